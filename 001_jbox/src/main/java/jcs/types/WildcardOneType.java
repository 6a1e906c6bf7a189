/*
 * Single shared instance for the one-wildcard; its matches accepts every class it is given.
 */
package jcs.types;

public class WildcardOneType extends Type {
	private static final WildcardOneType singleton = new WildcardOneType();
	private WildcardOneType() {}
	public static WildcardOneType instance() { return singleton; }
	public boolean matches(Class<?> clazz) { return true; }
}
