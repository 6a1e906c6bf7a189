/*
 * Holds the member types of an intersection; its matches returns false for every class.
 */
package jcs.types;

import java.util.HashSet;
import java.util.Set;

public class IntersectionType extends Type {
	Set<Type> types = new HashSet<Type>();
	public IntersectionType(Set<Type> types) {
		this.types = types;
	}
	public boolean matches(Class<?> clazz) { return false;}
}
