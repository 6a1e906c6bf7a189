/*
 * Stand-in for the positronic satisfiability library, written for this project; solving is
 * handed to sat4j.
 */
package positronic.satisfiability.elements;

/** A literal prints as its variable's name, with ! in front when negated. */
class BooleanLiteral implements IBooleanLiteral {

	private final IBooleanVariable variable;
	private final boolean negated;

	BooleanLiteral(IBooleanVariable variable, boolean negated) {
		this.variable = variable;
		this.negated = negated;
	}

	/** The literal of the opposite sign. */
	static IBooleanLiteral negate(IBooleanLiteral l) {
		return new BooleanLiteral(l.getBooleanVariable(), !l.isNegated());
	}

	public IBooleanVariable getBooleanVariable() {
		return this.variable;
	}

	public boolean isNegated() {
		return this.negated;
	}

	public boolean equals(Object o) {
		if (!(o instanceof IBooleanLiteral))
			return false;
		IBooleanLiteral l = (IBooleanLiteral) o;
		return l.getBooleanVariable() == this.variable && l.isNegated() == this.negated;
	}

	public int hashCode() {
		return this.variable.hashCode() * 2 + (this.negated ? 1 : 0);
	}

	public String toString() {
		return (this.negated ? "!" : "") + this.variable.getName();
	}
}
