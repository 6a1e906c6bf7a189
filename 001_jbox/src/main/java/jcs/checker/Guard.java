/*
 * Wraps an optional IProblem in which null stands for true, which both and and toString honour.
 */
package jcs.checker;

import positronic.satisfiability.elements.Conjunction;
import positronic.satisfiability.elements.IBooleanLiteral;
import positronic.satisfiability.elements.IClause;
import positronic.satisfiability.elements.IProblem;

/**
 * 
 * A guard is represented with a boolean formula of 
 * object state variables.
 * 
 */

public class Guard {
	
	public IProblem problem;
	
	/**
	 * Both problems set gives a Conjunction, one set is reused as is, and both null stays null.
	 */
	public Guard and(Guard g) {
		Guard result = new Guard();
		if (this.problem != null && g.problem != null) {
			IProblem p = new Conjunction(this.problem,g.problem);
			result.problem = p;
		} else { 
			if (this.problem == null)
				result.problem = g.problem;
			else
				result.problem = this.problem;
		}
		return result;
	}
	
	public String toString() {
		if (this.problem == null)
			return ("true");
		// Clauses join with && and literals with ||, so clauses {a,b} and {c} print as a||b&&c;
		// unreadable literals are skipped.
		IClause[] clauses = this.problem.getClauses();
		
		StringBuffer sb = new StringBuffer();
		for (int j = 0; j < clauses.length; j++) {
			IClause clause = clauses[j];
			for (int i = 0; i < clause.size(); i++) {
				try {
					IBooleanLiteral bl = clause.getLiteralAt(i);
					sb.append(bl.toString());
					if (i < clause.size()-1) {
						sb.append("||");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (j < clauses.length-1) {
				sb.append("&&");
			}
		}
		return sb.toString();
	}

}
