/*
 * Stand-in for the positronic satisfiability library, written for this project; solving is
 * handed to sat4j.
 */
package positronic.satisfiability.elements;

import java.util.ArrayList;
import java.util.List;

/** Repeated literals are kept once; a clause holding x and !x stays (it is simply true). */
class Clause implements IClause {

	private final List<IBooleanLiteral> literals = new ArrayList<IBooleanLiteral>();

	Clause(List<IBooleanLiteral> literals) {
		for (IBooleanLiteral l : literals)
			if (!this.literals.contains(l))
				this.literals.add(l);
	}

	public int size() {
		return this.literals.size();
	}

	public IBooleanLiteral getLiteralAt(int i) {
		return this.literals.get(i);
	}

	/** Prints (a||!b), or false when empty. */
	public String toString() {
		if (this.literals.isEmpty())
			return "false";
		StringBuilder sb = new StringBuilder("(");
		for (int i = 0; i < this.literals.size(); i++) {
			if (i > 0)
				sb.append("||");
			sb.append(this.literals.get(i));
		}
		return sb.append(")").toString();
	}
}
