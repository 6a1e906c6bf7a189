/*
 * Base for resolved types, each deciding whether a class matches it.
 */
package jcs.types;

public abstract class Type {
	/** Returns true if the given class matches this type. */
	public abstract boolean matches(Class<?> clazz);
}
