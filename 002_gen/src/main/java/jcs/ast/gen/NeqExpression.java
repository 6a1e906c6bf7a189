/*
 * Builds immutable pairs of two Expression operands, e1 and e2. The constructor rejects null for
 * either operand, so both fields are always set and toString and toJavaCode can use them directly.
 * replace checks the index and the sort of the new value, builds a new Impl that copies the
 * untouched operand, and returns it through JCS.unique; the receiver itself never changes.
 * NeqExpression extends only LanrabexTuple, not Expression, and has no Switch method of its own. Its
 * nested Visitor routes Expression variants to their concrete visit methods.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

public interface NeqExpression extends LanrabexTuple {

	/*
	 * Components and their manipulation
	 */

	public Expression e1();

	/**
	 * Delegates to replace(0, e1), which returns a new tuple and leaves this one unchanged.
	 */
	public NeqExpression replaceE1(Expression e1);

	public Expression e2();

	/**
	 * Same as replaceE1 but for index 1.
	 */
	public NeqExpression replaceE2(Expression e2);

	/*
	 * Reflection (wrt to children)
	 */

	public Expression get(int index);

	public int size();

	public NeqExpression replace(int index, Object value);

	/*
	 * Visitor (wrt syntac sorts)
	 */

	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
	    
	    /**
	     * Sends each concrete Expression variant to its visit method; the result is always null
	     * because only the side effects count.
	     */
	    private final Expression.Switch<Object,E> variantVisitExpression = new Expression.Switch<Object,E>() {
	        @Override
			public final Object  CaseOrExpression(OrExpression term  ) throws E {
				Visitor.this.visitOrExpression(term);
				return null;
			}
	        @Override
			public final Object  CaseAndExpression(AndExpression term  ) throws E {
				Visitor.this.visitAndExpression(term);
				return null;
			}
	        @Override
			public final Object  CaseEqExpression(EqExpression term  ) throws E {
				Visitor.this.visitEqExpression(term);
				return null;
			}
	        @Override
			public final Object  CaseNotExpression(NotExpression term  ) throws E {
				Visitor.this.visitNotExpression(term);
				return null;
			}
	        @Override
			public final Object  CaseLiteral(Literal term  ) throws E {
				Visitor.this.visitLiteral(term);
				return null;
			}
	        @Override
			public final Object  CaseIdentifier(Identifier term  ) throws E {
				Visitor.this.visitIdentifier(term);
				return null;
			}
	        @Override
			public final Object  CaseBoolValue(BoolValue term  ) throws E {
				Visitor.this.visitBoolValue(term);
				return null;
			}
	        @Override
			public final Object  CaseIntValue(IntValue term  ) throws E {
				Visitor.this.visitIntValue(term);
				return null;
			}
	    } ;
	    
	    /**
	     * The expression's own Switch chooses the case, so subclasses implement only the concrete
	     * visit methods.
	     */
	    public final void visitExpression(Expression t) throws E {
	        t.Switch(variantVisitExpression);
	    }

	}

	/**
	 * Covers the Expression variants, the value sorts String, Boolean and Integer, and
	 * NeqExpression itself.
	 */
	public static interface VisitorType<E extends Throwable> {

		void visitExpression(Expression term) throws E;

		void visitOrExpression(OrExpression term) throws E;

		void visitAndExpression(AndExpression term) throws E;

		void visitEqExpression(EqExpression term) throws E;

		void visitNotExpression(NotExpression term) throws E;

		void visitLiteral(Literal term) throws E;

		void visitIdentifier(Identifier term) throws E;

		void visitBoolValue(BoolValue term) throws E;

		void visitIntValue(IntValue term) throws E;

		void visitString(String term) throws E;

		void visitBoolean(Boolean term) throws E;

		void visitInteger(Integer term) throws E;

		void visitNeqExpression(NeqExpression term) throws E;

	}

	/**
	 * Implementation class.
	 */
	public static class Impl extends LanrabexTupleImpl implements NeqExpression {

		/*
		 * Components and their manipulation
		 */

		private Expression _e1;

		@Override
		public Expression e1() {
			return _e1;
		}

		@Override
		public NeqExpression replaceE1(Expression e1) {
			return this.replace(0, e1);
		}

		private Expression _e2;

		@Override
		public Expression e2() {
			return _e2;
		}

		@Override
		public NeqExpression replaceE2(Expression e2) {
			return this.replace(1, e2);
		}

		// Constructor --- intended only for internal use
		Impl(Expression e1, Expression e2) {
			// Both null checks run before any field is assigned, so a failed construction leaves
			// no partly built tuple behind.
			if (e1 == null)
				throw new IllegalArgumentException(
						"constructor of sort " + "NeqExpression" + " invoked with null parameter e1");
			if (e2 == null)
				throw new IllegalArgumentException(
						"constructor of sort " + "NeqExpression" + " invoked with null parameter e2");
			_e1 = e1;
			_e2 = e2;
		}

		@Override
		public Expression get(int index) {
			// negative indices count from the end
			int position = index;
			// A negative index counts from the end: get(-1) gives e2, get(-2) gives e1, and
			// get(-3) becomes -1 and gets the negative-parameter message.
			if(position < 0)
				position += size();
			
			switch (position) {
			case 0:
				return _e1;
			case 1:
				return _e2;
			default:
				if (position < 0) {
					throw new IllegalArgumentException(
							"get on sort " + "NeqExpression" + " invoked with negative parameter " + index);
				} else {
					throw new IllegalArgumentException("get on sort " + "NeqExpression" + " invoked with too large parameter "
							+ index + ", sort has only " + 2 + " components");
				}
			}
		}

		@Override
		public int size() {
			return 2;
		}

		@Override
		public NeqExpression replace(int index, Object value) {
			// Unlike get, replace does not count negative indices from the end; any negative index
			// is an error here.
			if (index < 0)
				throw new IllegalArgumentException("replace on sort " + "NeqExpression" + " invoked with negative parameter " + index);
			if (index >= 2)
				throw new IllegalArgumentException("replace on sort " + "NeqExpression" + " invoked with too large parameter " + index
						+ ", sort has only " + 2 + " components");
			// Both slots require an Expression, and a null value fails the instanceof test, so
			// null is reported here as a wrong sort before the constructor sees it.
			if (index == 0 && !(value instanceof Expression))
				throw new IllegalArgumentException("replace on sort " + "NeqExpression"
						+ " invoked with term of incorrect sort, " + "Expression" + " expected");
			if (index == 1 && !(value instanceof Expression))
				throw new IllegalArgumentException("replace on sort " + "NeqExpression"
						+ " invoked with term of incorrect sort, " + "Expression" + " expected");
			// Copies the operand that is not being replaced; for example replace(1, x) builds
			// Impl(_e1, x).
			return (NeqExpression) JCS.unique(new Impl(index == 0 ? (Expression) value : _e1, index == 1 ? (Expression) value : _e2));
		}

		@Override
		public final String sortName() {
	        return "NeqExpression";
		}

		@Override
		public Appendable toString(Appendable a) throws IOException {
	        // The output looks like "NeqExpression( a, b )", where a and b are the operands' own
	        // string forms.
	        a.append("NeqExpression").append("( ");
	        _e1.toString(a);
	        a.append(", ");
	        _e2.toString(a);
	        a.append(" )");
	        return a;
		}

		@Override
		public Appendable toJavaCode(Appendable a) throws IOException {
	        // Produces a constructor call of the form JCS.NeqExpression( a, b ), with each operand
	        // written through its own toJavaCode.
	        a.append("JCS").append(".").append("NeqExpression");
	        a.append("( ");
	        _e1.toJavaCode(a);
	        a.append(", ");
	        _e2.toJavaCode(a);
	        a.append(" )");
	        return a;
		}
	}

}
