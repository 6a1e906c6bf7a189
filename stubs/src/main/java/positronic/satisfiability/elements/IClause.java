/*
 * Stand-in for the positronic satisfiability library, written for this project; solving is
 * handed to sat4j.
 */
package positronic.satisfiability.elements;

/** A disjunction of literals; the empty clause is false. */
public interface IClause {

	int size();

	IBooleanLiteral getLiteralAt(int i);
}
