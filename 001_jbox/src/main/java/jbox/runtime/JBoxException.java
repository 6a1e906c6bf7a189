/*
 * Unchecked exception raised when an object crosses a box rule at runtime.
 */
package jbox.runtime;

/**
 * An exception due to the invalidation of the boundary conditions
 *
 */
@SuppressWarnings("serial")
public class JBoxException extends RuntimeException
{
		public JBoxException(String s)
		{
				super(s);
		}
}
