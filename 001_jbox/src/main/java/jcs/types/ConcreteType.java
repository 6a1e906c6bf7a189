/*
 * A named Java class or primitive type; it matches that class and its subclasses.
 */
package jcs.types;

public class ConcreteType extends Type {
	private final Class<?> clazz;
	public ConcreteType(Class<?> clazz) {
		this.clazz = clazz;
	}
	public boolean matches(Class<?> clazz) { return this.clazz.isAssignableFrom(clazz); }
}
