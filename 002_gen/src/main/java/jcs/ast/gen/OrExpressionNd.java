/*
 * Wraps an OrExpression term as a position inside a tree rooted at a BoxSpecification, so code can
 * walk up, down and sideways from it. Each position holds its term, parent and index, and builds
 * positions for its two operands on demand. Replacing an operand builds a new term through the
 * term's own replace method and hands it to replace. Navigation methods narrow the generic results
 * of LanrabexTuplePosImpl to the JCS types. Visitor dispatches any ExpressionNd through Switch, which
 * here calls CaseOrExpressionNd.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

public interface OrExpressionNd extends ExpressionNd,
		JCS.TupleNd<OrExpression> {

	OrExpression termExpression();

	OrExpression term();

	ExpressionNd e1();
	/**
	 * Returns whatever replace yields for the changed term; the receiver and its cached children
	 * are left as they were.
	 */
	OrExpressionNd replaceE1(Expression newTerm);

	ExpressionNd e2();
	OrExpressionNd replaceE2(Expression newTerm);

	ExpressionNd get(int i);

	/** always returns 2 */
	int size();

	OrExpressionNd replace(OrExpression newTerm);

	JCS.TupleNd<?> parent();

	ExpressionNd lsib();

	ExpressionNd rsib();

	JCS.SortNd preOrder();

	JCS.SortNd preOrderSkip();

	JCS.SortNd postOrder();

	JCS.SortNd postOrderStart();

	JCS.SortNd follow(List<Integer> path);

	<CT, E extends Throwable> CT Switch(ExpressionNd.Switch<CT, E> vis)
			throws E;

	static abstract class Visitor<E extends Throwable> implements
			OrExpressionNd.VisitorType<E> {

		/**
		 * Routes each of the eight ExpressionNd cases to its visit method and returns null, so
		 * visitExpressionNd works as a dispatch with no result.
		 */
		private final Switch<Object, E> variantVisit$ExpressionNd = new Switch<Object, E>() {
			public final Object CaseOrExpressionNd(OrExpressionNd nd) throws E {
				visitOrExpressionNd(nd);
				return null;
			}

			public final Object CaseAndExpressionNd(AndExpressionNd nd) throws E {
				visitAndExpressionNd(nd);
				return null;
			}

			public final Object CaseEqExpressionNd(EqExpressionNd nd) throws E {
				visitEqExpressionNd(nd);
				return null;
			}

			public final Object CaseNotExpressionNd(NotExpressionNd nd) throws E {
				visitNotExpressionNd(nd);
				return null;
			}

			public final Object CaseLiteralNd(LiteralNd nd) throws E {
				visitLiteralNd(nd);
				return null;
			}

			public final Object CaseIdentifierNd(IdentifierNd nd) throws E {
				visitIdentifierNd(nd);
				return null;
			}

			public final Object CaseBoolValueNd(BoolValueNd nd) throws E {
				visitBoolValueNd(nd);
				return null;
			}

			public final Object CaseIntValueNd(IntValueNd nd) throws E {
				visitIntValueNd(nd);
				return null;
			}

		};

		public final void visitExpressionNd(ExpressionNd nd) throws E {
			nd.Switch(variantVisit$ExpressionNd);
		}

	}

	/**
	 * Also declares visits for StringNd, BooleanNd and IntegerNd, which the Switch in Visitor does
	 * not route to; implementers must still provide them.
	 */
	static interface VisitorType<E extends Throwable> {
		void visitExpressionNd(ExpressionNd nd) throws E;

		void visitOrExpressionNd(OrExpressionNd nd) throws E;

		void visitAndExpressionNd(AndExpressionNd nd) throws E;

		void visitEqExpressionNd(EqExpressionNd nd) throws E;

		void visitNotExpressionNd(NotExpressionNd nd) throws E;

		void visitLiteralNd(LiteralNd nd) throws E;

		void visitIdentifierNd(IdentifierNd nd) throws E;

		void visitBoolValueNd(BoolValueNd nd) throws E;

		void visitIntValueNd(IntValueNd nd) throws E;

		void visitStringNd(StringNd nd) throws E;

		void visitBooleanNd(BooleanNd nd) throws E;

		void visitIntegerNd(IntegerNd nd) throws E;
	}

	static class Impl extends
			LanrabexTuplePosImpl<BoxSpecificationNd, OrExpression> implements
			OrExpressionNd {
		/**
		 * Cached child positions, built on first use by e1, e2 or get. Both paths use index 0 for
		 * e1 and 1 for e2, so they share one cached object per operand.
		 */
		private ExpressionNd _e1 = null;
		private ExpressionNd _e2 = null;
		public OrExpression termExpression() {
			return term();
		}


		public ExpressionNd e1() {
			if (_e1 == null)
				_e1 = JCS.ExpressionNd(this, term().e1(), 0);
			return _e1;
		}
		public OrExpressionNd replaceE1(Expression newTerm) {
			return this.replace(term().replaceE1(newTerm));
		}


		public ExpressionNd e2() {
			if (_e2 == null)
				_e2 = JCS.ExpressionNd(this, term().e2(), 1);
			return _e2;
		}
		public OrExpressionNd replaceE2(Expression newTerm) {
			return this.replace(term().replaceE2(newTerm));
		}




		/**
		 * The index is this node's slot in its parent, just as 0 and 1 are passed when this node
		 * builds its own children.
		 */
		Impl(LanrabexNodePos<BoxSpecificationNd, ?> parent, OrExpression term,
				int index) {
			super((LanrabexSortPos) parent, term, index);
		}

		/**
		 * Negative indexes count from the end. For example, get(-1) becomes 1 and returns e2, and
		 * get(-2) returns e1. get(-3) becomes -1 and falls to default, where i-n restores the
		 * original -3 for the message.
		 */
		public ExpressionNd get(int i) {
			int n = 2;
			if (i < 0)
				i += n;
			switch(i) {
			case 0:
				if (_e1 == null)
					_e1 = JCS.ExpressionNd(this, term().e1(), 0);
				return _e1;
			case 1:
				if (_e2 == null)
					_e2 = JCS.ExpressionNd(this, term().e2(), 1);
				return _e2;
			// An index of 2 or more, or one still negative after the shift, ends here with
			// IllegalArgumentException.
			default:
				if (i<0)
					throw new IllegalArgumentException("get on sort OrExpressionNd invoked with negative parameter " + (i-n));
				else
					throw new IllegalArgumentException("get on sort OrExpressionNd invoked with too large parameter " + (i) + ", sort has only " + n + " components");
			}
		}

		public int size() {
			return 2;
		}

		public OrExpressionNd replace(OrExpression t) {
			return (OrExpressionNd)super.replace(t);
		}

		@Override
		protected BoxSpecificationNd freshRootPosition(LanrabexSort newRoot) {
			if (!(newRoot instanceof BoxSpecification))
				throw new IllegalArgumentException("given term to replace root position has not the correct sort BoxSpecification");
			return JCS.BoxSpecificationNd((BoxSpecification) newRoot);
		}

		@Override
		public JCS.TupleNd<?> parent() {
			return (JCS.TupleNd<?>) super.parent();
		}

		@Override
		public ExpressionNd lsib() {
			return (ExpressionNd) super.lsib();
		}

		@Override
		public ExpressionNd rsib() {
			return (ExpressionNd) super.rsib();
		}

		@Override
		public JCS.SortNd preOrder() {
			return (JCS.SortNd) super.preOrder();
		}

		@Override
		public JCS.SortNd preOrderSkip() {
			return (JCS.SortNd) super.preOrderSkip();
		}

		@Override
		public JCS.SortNd postOrder() {
			return (JCS.SortNd) super.postOrder();
		}

		@Override
		public JCS.SortNd postOrderStart() {
			return (JCS.SortNd) super.postOrderStart();
		}

		@Override
		public JCS.SortNd follow(List<Integer> path) {
			return (JCS.SortNd) super.follow(path);
		}

		/**
		 * Double dispatch: the visitor learns the concrete case without casts.
		 */
		public <CT, E extends Throwable> CT Switch(
				ExpressionNd.Switch<CT, E> vis) throws E {
			return vis.CaseOrExpressionNd(this);
		}

		/**
		 * Writes Java source that rebuilds this position: the root term inside
		 * JCS.BoxSpecificationNd( ... ), then one .get(i) per path step. For example, path [0, 1]
		 * ends in ".get(0).get(1)".
		 */
		public Appendable toJavaCode(Appendable a) throws IOException {
			a.append("JCS." + "BoxSpecificationNd");
			a.append("( ");
			root().term().toJavaCode(a);
			a.append(" )");
			for (int i : path()) {
				a.append(".get(" + i + ")");
			}
			return a;
		}

		public Appendable toString(Appendable a) throws IOException {
			term().toString(a);
			a.append("@BoxSpecification");
			for (int i : path()) {
				a.append("." + i);
			}
			return a;
		}

		public final String sortName() {
			return "OrExpressionNd";
		}
	}

}
