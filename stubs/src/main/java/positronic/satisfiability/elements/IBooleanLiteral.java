/*
 * Stand-in for the positronic satisfiability library, written for this project; solving is
 * handed to sat4j.
 */
package positronic.satisfiability.elements;

/** A variable or its negation. */
public interface IBooleanLiteral {

	IBooleanVariable getBooleanVariable();

	boolean isNegated();
}
