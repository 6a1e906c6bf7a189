/*
 * Defines the negation expression, an Expression variant with exactly one operand, e. The
 * constructor rejects a null operand. replace allows only index 0, checks that the value is an
 * Expression, and returns a new tuple through JCS.unique without changing the receiver. Switch
 * calls CaseNotExpression, which is how the Expression.Switch-based visitors, including the nested
 * one here, identify this variant.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * Unlike NeqExpression, this type extends Expression, so it can appear wherever an expression is
 * expected.
 */
public interface NotExpression extends Expression, LanrabexTuple {

	/*
	 * Components and their manipulation
	 */

	public Expression e();

	/**
	 * Delegates to replace(0, e) and returns a new tuple instead of changing this one.
	 */
	public NotExpression replaceE(Expression e);

	/*
	 * Reflection (wrt to children)
	 */

	public Expression get(int index);

	public int size();

	public NotExpression replace(int index, Object value);

	/*
	 * Nominal visitor
	 */
	public <CT,E extends Throwable> CT Switch(Switch<CT,E> s) throws E;

	/*
	 * Visitor (wrt syntac sorts)
	 */

	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
	    
	    /**
	     * Routes each Expression variant to its concrete visit method, and NotExpression itself
	     * arrives as the CaseNotExpression case.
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
	     * Final so that dispatch always goes through the expression's own Switch.
	     */
	    public final void visitExpression(Expression t) throws E {
	        t.Switch(variantVisitExpression);
	    }

	}

	/**
	 * Lists the Expression variants and the String, Boolean and Integer value sorts.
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

	}

	/**
	 * Implementation class.
	 */
	public static class Impl extends LanrabexTupleImpl implements NotExpression {

		/*
		 * Components and their manipulation
		 */

		private Expression _e;

		@Override
		public Expression e() {
			return _e;
		}

		@Override
		public NotExpression replaceE(Expression e) {
			return this.replace(0, e);
		}

		// Constructor --- intended only for internal use
		Impl(Expression e) {
			// The check makes _e non-null for the whole lifetime of the tuple, which the printing
			// methods rely on.
			if (e == null)
				throw new IllegalArgumentException(
						"constructor of sort " + "NotExpression" + " invoked with null parameter e");
			_e = e;
		}

		@Override
		public Expression get(int index) {
			// negative indices count from the end
			int position = index;
			// Only index 0 exists: get(-1) becomes 0 and returns e, while get(-2) becomes -1 and
			// gets the negative-parameter message.
			if(position < 0)
				position += size();
			
			switch (position) {
			case 0:
				return _e;
			default:
				if (position < 0) {
					throw new IllegalArgumentException(
							"get on sort " + "NotExpression" + " invoked with negative parameter " + index);
				} else {
					throw new IllegalArgumentException(
							"get on sort " + "NotExpression" + " invoked with too large parameter " + index + ", sort has only " + 1 + " components");
				}
			}
		}

		@Override
		public int size() {
			return 1;
		}

		@Override
		public NotExpression replace(int index, Object value) {
			if (index < 0)
				throw new IllegalArgumentException("replace on sort " + "NotExpression" + " invoked with negative parameter " + index);
			// With one component, any index of 1 or more is too large.
			if (index >= 1)
				throw new IllegalArgumentException("replace on sort " + "NotExpression" + " invoked with too large parameter " + index
						+ ", sort has only " + 1 + " components");
			if (index == 0 && !(value instanceof Expression))
				throw new IllegalArgumentException("replace on sort " + "NotExpression"
						+ " invoked with term of incorrect sort, " + "Expression" + " expected");
			// Builds the replacement from the new value and passes it through JCS.unique before
			// returning it.
			return (NotExpression) JCS.unique(new Impl(index == 0 ? (Expression) value : _e));
		}

		@Override
		public <CT,E extends Throwable> CT Switch(Switch<CT,E> s) throws E {
			// Double dispatch: this variant selects its own case on the supplied Switch and
			// returns that case's result.
			return s.CaseNotExpression(this);
		}

		@Override
		public final String sortName() {
	        return "NotExpression";
		}

		@Override
		public Appendable toString(Appendable a) throws IOException {
	        // The output looks like "NotExpression( a )", where a is the operand's own string
	        // form.
	        a.append("NotExpression").append("( ");
	        _e.toString(a);
	        a.append(" )");
	        return a;
		}

		@Override
		public Appendable toJavaCode(Appendable a) throws IOException {
	        // Produces a constructor call of the form JCS.NotExpression( a ), with the operand
	        // written through its own toJavaCode.
	        a.append("JCS").append(".").append("NotExpression");
	        a.append("( ");
	        _e.toJavaCode(a);
	        a.append(" )");
	        return a;
		}
	}

}
