/*
 * Stand-in for the positronic satisfiability library, written for this project; solving is
 * handed to sat4j.
 */
package positronic.satisfiability.elements;

import java.util.Collections;

/** Fixes a variable to a value: the unit clause x for true, !x for false. */
public class BitFixer extends Problem {

	public BitFixer(IBooleanVariable variable, boolean value) {
		super(Collections.<IClause>singletonList(new Clause(
				Collections.<IBooleanLiteral>singletonList(new BooleanLiteral(variable, !value)))));
	}
}
