/*
 * Stand-in for the positronic satisfiability library, written for this project; solving is
 * handed to sat4j.
 */
package positronic.satisfiability.elements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.sat4j.core.VecInt;
import org.sat4j.specs.ContradictionException;
import org.sat4j.specs.ISolver;
import org.sat4j.specs.TimeoutException;

/** Holds the clauses of a problem and solves them with sat4j. */
abstract class Problem implements IProblem {

	private final IClause[] clauses;

	Problem(List<IClause> clauses) {
		this.clauses = clauses.toArray(new IClause[clauses.size()]);
	}

	public IClause[] getClauses() {
		return this.clauses.clone();
	}

	/**
	 * Variables are numbered 1.. in order of first occurrence. After each model found, a clause
	 * excluding exactly that assignment is added, until the solver finds no more.
	 */
	public List<Map<String, Boolean>> findModel(ISolver solver) throws TimeoutException {
		Map<IBooleanVariable, Integer> index = new LinkedHashMap<IBooleanVariable, Integer>();
		for (IClause c : this.clauses)
			for (int i = 0; i < c.size(); i++)
				if (!index.containsKey(c.getLiteralAt(i).getBooleanVariable()))
					index.put(c.getLiteralAt(i).getBooleanVariable(), index.size() + 1);
		List<Map<String, Boolean>> models = new ArrayList<Map<String, Boolean>>();
		solver.newVar(index.size());
		try {
			for (IClause c : this.clauses) {
				VecInt vec = new VecInt();
				for (int i = 0; i < c.size(); i++) {
					IBooleanLiteral l = c.getLiteralAt(i);
					int v = index.get(l.getBooleanVariable());
					vec.push(l.isNegated() ? -v : v);
				}
				solver.addClause(vec);
			}
			while (solver.isSatisfiable()) {
				Map<String, Boolean> model = new LinkedHashMap<String, Boolean>();
				VecInt block = new VecInt();
				for (Map.Entry<IBooleanVariable, Integer> e : index.entrySet()) {
					boolean value = solver.model(e.getValue());
					model.put(e.getKey().getName(), value);
					block.push(value ? -e.getValue() : e.getValue());
				}
				models.add(model);
				if (block.isEmpty())
					break;
				solver.addClause(block);
			}
		} catch (ContradictionException e) {
			// the clauses (with the exclusions added so far) are unsatisfiable: no more models
		}
		return models;
	}

	/** Prints the clauses joined by &&, as (x)&&(!x||y); no clauses prints true. */
	public String toString() {
		if (this.clauses.length == 0)
			return "true";
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < this.clauses.length; j++) {
			if (j > 0)
				sb.append("&&");
			sb.append(this.clauses[j]);
		}
		return sb.toString();
	}
}
