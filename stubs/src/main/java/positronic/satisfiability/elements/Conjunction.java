/*
 * Stand-in for the positronic satisfiability library, written for this project; solving is
 * handed to sat4j.
 */
package positronic.satisfiability.elements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The conjunction of problems: all their clauses together. */
public class Conjunction extends Problem {

	public Conjunction(IProblem... problems) {
		super(clausesOf(problems));
	}

	private static List<IClause> clausesOf(IProblem[] problems) {
		List<IClause> clauses = new ArrayList<IClause>();
		for (IProblem p : problems)
			clauses.addAll(Arrays.asList(p.getClauses()));
		return clauses;
	}
}
