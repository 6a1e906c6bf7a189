/*
 * Stand-in for the positronic satisfiability library, written for this project; solving is
 * handed to sat4j.
 */
package positronic.satisfiability.elements;

/** A named boolean variable; one instance per name. */
public interface IBooleanVariable {

	String getName();
}
