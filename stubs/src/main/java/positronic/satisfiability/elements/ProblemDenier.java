/*
 * Stand-in for the positronic satisfiability library, written for this project; solving is
 * handed to sat4j.
 */
package positronic.satisfiability.elements;

import java.util.ArrayList;
import java.util.List;

/**
 * The negation of a problem, over the same variables. Not (C1 && ... && Cn) is the disjunction of
 * the negated clauses, each a conjunction of negated literals; distributing gives one clause per
 * choice of one literal from every Ci, holding the negations of the chosen literals. So a problem
 * with no clauses (true) is denied by the empty clause (false), and one holding an empty clause
 * (false) by no clauses (true). The number of clauses is the product of the clause sizes.
 */
public class ProblemDenier extends Problem {

	public ProblemDenier(IProblem problem) {
		super(deny(problem.getClauses()));
	}

	private static List<IClause> deny(IClause[] clauses) {
		List<List<IBooleanLiteral>> choices = new ArrayList<List<IBooleanLiteral>>();
		choices.add(new ArrayList<IBooleanLiteral>());
		for (IClause c : clauses) {
			List<List<IBooleanLiteral>> next = new ArrayList<List<IBooleanLiteral>>();
			for (List<IBooleanLiteral> chosen : choices) {
				for (int i = 0; i < c.size(); i++) {
					List<IBooleanLiteral> l = new ArrayList<IBooleanLiteral>(chosen);
					l.add(BooleanLiteral.negate(c.getLiteralAt(i)));
					next.add(l);
				}
			}
			choices = next;
		}
		List<IClause> result = new ArrayList<IClause>();
		for (List<IBooleanLiteral> chosen : choices)
			result.add(new Clause(chosen));
		return result;
	}
}
