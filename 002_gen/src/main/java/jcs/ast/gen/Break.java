/*
 * Defines Break, a statement term with no components. Its Impl reports size 0, throws
 * IllegalArgumentException from get and replace for every index, and answers Switch with
 * CaseBreak. Its rendered forms have nothing between the parentheses.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

public interface Break
extends Statement, LanrabexTuple {

	public abstract Object get(int childnr);
	public abstract int size();

	public Break replace(int childnr, Object newchild);

	// from Statement
	public abstract <CT,E extends Throwable> CT Switch(Statement.Switch<CT,E> s) throws E;

	abstract class Visitor<E extends Throwable> implements Break.VisitorType<E> {
	}

	/**
	 * Has no fields, so every Break.Impl holds the same data.
	 */
	public static class Impl extends LanrabexTupleImpl implements Break {
		Impl() {
			super();
		}

		/**
		 * With no components, every index reaches the default branch and throws. The message
		 * depends on the sign.
		 */
		@Override public Object get(int childnr) {
			if (childnr < 0)
				childnr = childnr + 0;
			switch (childnr) {
				default:
					if (childnr < 0)
						throw new IllegalArgumentException("get on sort Break invoked with negative parameter " + childnr);
					else
						throw new IllegalArgumentException("get on sort Break invoked with too large parameter " + childnr + ", sort has only 0 components");
			}
		}

		@Override public int size() {
			return 0;
		}

		/**
		 * Any index is either negative or non-negative, so one of the two checks always throws.
		 */
		@Override public Break replace(int childnr, Object newchild) {
			if (childnr < 0)
				throw new IllegalArgumentException("replace on sort Break invoked with negative parameter " + childnr);
			if (childnr >= 0)
				throw new IllegalArgumentException("replace on sort Break invoked with too large parameter " + childnr + ", sort has only 0 components");
			return (Break) JCS.unique(new Break.Impl());
		}

		/**
		 * Lets a Statement.Switch pick its Break case without an instanceof test.
		 */
		public <CT,E extends Throwable> CT Switch(Statement.Switch<CT,E> s) throws E {
			return s.CaseBreak(this);
		}

		@Override public Appendable toJavaCode(Appendable buf) throws IOException {
			buf.append("JCS.Break");
			buf.append("( ");
			buf.append(" )");
			return buf;
		}
		/**
		 * Renders as "Break(  )", with the same empty parentheses as toJavaCode.
		 */
		@Override public Appendable toString(Appendable buf) throws IOException {
			buf.append("Break");
			buf.append("( ");
			buf.append(" )");
			return buf;
		}
		@Override public final String sortName() {
			return "Break";
		}
	}

	interface VisitorType<E extends Throwable> {
		public void visitBreak(Break nd) throws E;
	}

}
