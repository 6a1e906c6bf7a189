/*
 * Stand-in for the positronic satisfiability library, written for this project; solving is
 * handed to sat4j.
 */
package positronic.satisfiability.elements;

import java.util.List;
import java.util.Map;

import org.sat4j.specs.ISolver;
import org.sat4j.specs.TimeoutException;

/** A boolean formula in CNF: the conjunction of its clauses; no clauses is true. */
public interface IProblem {

	IClause[] getClauses();

	/**
	 * Hands the clauses to the solver (a fresh one) and returns every model: one map per
	 * satisfying assignment, from the name of each variable of the problem to its value, in the
	 * order the variables first occur. Empty when the problem is unsatisfiable; a problem with no
	 * clauses has the one empty model.
	 */
	List<Map<String, Boolean>> findModel(ISolver solver) throws TimeoutException;
}
