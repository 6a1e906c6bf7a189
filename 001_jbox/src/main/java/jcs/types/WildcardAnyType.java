/*
 * Single shared instance for the any-wildcard; its matches returns false for every class.
 */
package jcs.types;

public class WildcardAnyType extends Type {
	private static final WildcardAnyType singleton = new WildcardAnyType();
	private WildcardAnyType() {}
	public static WildcardAnyType instance() { return singleton; }
	public boolean matches(Class<?> clazz) { return false; }
}
