/*
 * Wraps a MethodDeclaration term as a node at a fixed place in a tree rooted at a
 * BoxSpecificationNd. Callers can reach the term's four children (type, id, params, block) as
 * child position nodes, reach the enclosing list and the neighbouring declarations, and walk
 * descendants in pre- or post-order. Child nodes are built lazily and cached per instance. Each
 * replaceX method edits the term and passes the result to replace; the inherited logic does the
 * repositioning, and freshRootPosition turns a BoxSpecification term into a root node for it. The
 * nested Visitor routes each variant sort to its concrete visit method through that sort's Switch.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * A MethodDeclaration term paired with its path from a BoxSpecification root; term() gives the
 * plain term back without position information.
 */
public interface MethodDeclarationNd extends JCS.TupleNd<MethodDeclaration> {
	MethodDeclaration term();

	/*
	 * Components and their manipulation
	 */

	public TypeNd type();

	/**
	 * Returns a node for a modified term instead of changing this one; the Impl builds it as
	 * replace(term().replaceType(type)), and the other replaceX methods follow the same pattern.
	 */
	public MethodDeclarationNd replaceType(Type type);

	public IdentifierNd id();

	public MethodDeclarationNd replaceId(Identifier id);

	public ParameterListNd params();

	public MethodDeclarationNd replaceParams(ParameterList params);

	public BlockNd block();

	public MethodDeclarationNd replaceBlock(Block block);

	/*
	 * Reflection for children
	 */

	public JCS.SortNd/* TypeNd | IdentifierNd | ParameterListNd | BlockNd */get(int index);

	/**
	 * Always 4 in the Impl, matching the child indices 0 to 3 that get accepts.
	 */
	public int size();

	/**
	 * Substitutes a whole MethodDeclaration at this position; the replaceX methods all end up
	 * here.
	 */
	public MethodDeclarationNd replace(MethodDeclaration child);

	/*
	 * Access of parents and siblings
	 */
	public MethodDeclarationListNd parent();

	/**
	 * Siblings are typed as MethodDeclarationNd because the parent is a MethodDeclarationListNd,
	 * whose elements are all method declarations.
	 */
	public MethodDeclarationNd lsib();

	public MethodDeclarationNd rsib();

	/*
	 * Iteration over descendants
	 */

	public JCS.SortNd preOrder();

	public JCS.SortNd preOrderSkip();

	public JCS.SortNd postOrder();

	public JCS.SortNd postOrderStart();

	/**
	 * The path is a list of child indices, applied one level at a time from the starting node.
	 */
	public JCS.SortNd follow(java.util.List<Integer> path);

	/*
	 * Visitor for descendants
	 */

	public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {

	    /**
	     * Maps each concrete expression node to its own visit method. It is bound to this visitor
	     * through Visitor.this, and it returns null because only the side effects of the visit
	     * matter.
	     */
	    private final ExpressionNd.Switch<Object,E> variantVisitExpressionNd = new ExpressionNd.Switch<Object,E>() {
	        @Override
			public final Object  CaseOrExpressionNd(OrExpressionNd term  ) throws E {
				Visitor.this.visitOrExpressionNd(term);
				return null;
			}
	        @Override
			public final Object  CaseAndExpressionNd(AndExpressionNd term  ) throws E {
				Visitor.this.visitAndExpressionNd(term);
				return null;
			}
	        @Override
			public final Object  CaseEqExpressionNd(EqExpressionNd term  ) throws E {
				Visitor.this.visitEqExpressionNd(term);
				return null;
			}
	        @Override
			public final Object  CaseNotExpressionNd(NotExpressionNd term  ) throws E {
				Visitor.this.visitNotExpressionNd(term);
				return null;
			}
	        @Override
			public final Object  CaseLiteralNd(LiteralNd term  ) throws E {
				Visitor.this.visitLiteralNd(term);
				return null;
			}
	        @Override
			public final Object  CaseIdentifierNd(IdentifierNd term  ) throws E {
				Visitor.this.visitIdentifierNd(term);
				return null;
			}
	        @Override
			public final Object  CaseBoolValueNd(BoolValueNd term  ) throws E {
				Visitor.this.visitBoolValueNd(term);
				return null;
			}
	        @Override
			public final Object  CaseIntValueNd(IntValueNd term  ) throws E {
				Visitor.this.visitIntValueNd(term);
				return null;
			}
	    } ;

	    /**
	     * An optional identifier is either a real IdentifierNd or the IdentifierNoneNd
	     * placeholder; each goes to its own visit method.
	     */
	    private final IdentifierOptNd.Switch<Object,E> variantVisitIdentifierOptNd = new IdentifierOptNd.Switch<Object,E>() {
	        @Override
			public final Object  CaseIdentifierNd(IdentifierNd term  ) throws E {
				Visitor.this.visitIdentifierNd(term);
				return null;
			}
	        @Override
			public final Object  CaseIdentifierNoneNd(IdentifierNoneNd term  ) throws E {
				Visitor.this.visitIdentifierNoneNd(term);
				return null;
			}
	    } ;

	    /**
	     * A BlockNd is one of the statement variants, so a nested block reaches visitBlockNd
	     * through here as well.
	     */
	    private final StatementNd.Switch<Object,E> variantVisitStatementNd = new StatementNd.Switch<Object,E>() {
	        @Override
			public final Object  CaseOrNd(OrNd term  ) throws E {
				Visitor.this.visitOrNd(term);
				return null;
			}
	        @Override
			public final Object  CaseLoopNd(LoopNd term  ) throws E {
				Visitor.this.visitLoopNd(term);
				return null;
			}
	        @Override
			public final Object  CaseBlockNd(BlockNd term  ) throws E {
				Visitor.this.visitBlockNd(term);
				return null;
			}
	        @Override
			public final Object  CaseAssumeNd(AssumeNd term  ) throws E {
				Visitor.this.visitAssumeNd(term);
				return null;
			}
	        @Override
			public final Object  CaseAssertNd(AssertNd term  ) throws E {
				Visitor.this.visitAssertNd(term);
				return null;
			}
	        @Override
			public final Object  CaseCallNd(CallNd term  ) throws E {
				Visitor.this.visitCallNd(term);
				return null;
			}
	        @Override
			public final Object  CaseEmptyStatementNd(EmptyStatementNd term  ) throws E {
				Visitor.this.visitEmptyStatementNd(term);
				return null;
			}
	        @Override
			public final Object  CaseBreakNd(BreakNd term  ) throws E {
				Visitor.this.visitBreakNd(term);
				return null;
			}
	    } ;

	    /**
	     * IdentifierNd also appears as a type variant, so it shares visitIdentifierNd with the
	     * expression and optional-identifier switches.
	     */
	    private final TypeNd.Switch<Object,E> variantVisitTypeNd = new TypeNd.Switch<Object,E>() {
	        @Override
			public final Object  CaseWildcardOneNd(WildcardOneNd term  ) throws E {
				Visitor.this.visitWildcardOneNd(term);
				return null;
			}
	        @Override
			public final Object  CaseWildcardAnyNd(WildcardAnyNd term  ) throws E {
				Visitor.this.visitWildcardAnyNd(term);
				return null;
			}
	        @Override
			public final Object  CaseIdentifierNd(IdentifierNd term  ) throws E {
				Visitor.this.visitIdentifierNd(term);
				return null;
			}
	        @Override
			public final Object  CaseIdentifierListNd(IdentifierListNd term  ) throws E {
				Visitor.this.visitIdentifierListNd(term);
				return null;
			}
	        @Override
			public final Object  CaseIntersectionTypeNd(IntersectionTypeNd term  ) throws E {
				Visitor.this.visitIntersectionTypeNd(term);
				return null;
			}
	        @Override
			public final Object  CaseBasicTypeNd(BasicTypeNd term  ) throws E {
				Visitor.this.visitBasicTypeNd(term);
				return null;
			}
	    } ;

	    /**
	     * Final so the dispatch cannot be overridden: the node's own Switch picks the case, and
	     * subclasses only implement the concrete visit methods.
	     */
	    public final void visitExpressionNd(ExpressionNd t) throws E {
	        t.Switch(variantVisitExpressionNd);
	    }

	    public final void visitIdentifierOptNd(IdentifierOptNd t) throws E {
	        t.Switch(variantVisitIdentifierOptNd);
	    }

	    public final void visitStatementNd(StatementNd t) throws E {
	        t.Switch(variantVisitStatementNd);
	    }

	    public final void visitTypeNd(TypeNd t) throws E {
	        t.Switch(variantVisitTypeNd);
	    }

	}

	/**
	 * Declares one visit method for each sort reachable under a method declaration: variant sorts,
	 * their concrete cases, and leaf value sorts such as StringNd, BooleanNd and IntegerNd.
	 */
	public static interface VisitorType<E extends Throwable> {

		void visitTypeNd(TypeNd term) throws E;

		void visitIdentifierNd(IdentifierNd term) throws E;

		void visitParameterListNd(ParameterListNd term) throws E;

		void visitBlockNd(BlockNd term) throws E;

		void visitWildcardOneNd(WildcardOneNd term) throws E;

		void visitWildcardAnyNd(WildcardAnyNd term) throws E;

		void visitIdentifierListNd(IdentifierListNd term) throws E;

		void visitIntersectionTypeNd(IntersectionTypeNd term) throws E;

		void visitBasicTypeNd(BasicTypeNd term) throws E;

		void visitStringNd(StringNd term) throws E;

		void visitParameterNd(ParameterNd term) throws E;

		void visitStatementNd(StatementNd term) throws E;

		void visitOrNd(OrNd term) throws E;

		void visitLoopNd(LoopNd term) throws E;

		void visitAssumeNd(AssumeNd term) throws E;

		void visitAssertNd(AssertNd term) throws E;

		void visitCallNd(CallNd term) throws E;

		void visitEmptyStatementNd(EmptyStatementNd term) throws E;

		void visitBreakNd(BreakNd term) throws E;

		void visitIdentifierOptNd(IdentifierOptNd term) throws E;

		void visitExpressionNd(ExpressionNd term) throws E;

		void visitIdentifierNoneNd(IdentifierNoneNd term) throws E;

		void visitOrExpressionNd(OrExpressionNd term) throws E;

		void visitAndExpressionNd(AndExpressionNd term) throws E;

		void visitEqExpressionNd(EqExpressionNd term) throws E;

		void visitNotExpressionNd(NotExpressionNd term) throws E;

		void visitLiteralNd(LiteralNd term) throws E;

		void visitBoolValueNd(BoolValueNd term) throws E;

		void visitIntValueNd(IntValueNd term) throws E;

		void visitBooleanNd(BooleanNd term) throws E;

		void visitIntegerNd(IntegerNd term) throws E;

		void visitMethodDeclarationNd(MethodDeclarationNd term) throws E;

	}

	/**
	 * The first type argument makes BoxSpecificationNd the root sort for every position this class
	 * produces.
	 */
	public static class Impl extends LanrabexTuplePosImpl<BoxSpecificationNd, MethodDeclaration> implements MethodDeclarationNd {

		// Constructor --- intended only for internal use
		Impl(LanrabexNodePos<BoxSpecificationNd, ?> parent, MethodDeclaration term, int child) {
			// The parent is cast to the raw LanrabexSortPos to fit the base constructor; child is
			// this node's index within that parent.
			super((LanrabexSortPos) parent, term, child);
		}

		/*
		 * Components and their manipulation
		 */

		/**
		 * Cache for child position node on type.
		 */
		private TypeNd _type;

		/**
		 * Created on first call with index 0 and cached, so repeated calls return the same node.
		 * These indices must stay in step with the cases in get.
		 */
		@Override
		public TypeNd type() {
			if (_type == null) {
				_type = JCS.TypeNd(this, term().type(), 0);
			}
			return _type;
		}

		@Override
		public MethodDeclarationNd replaceType(Type type) {
			// replaceType on the term builds a new MethodDeclaration, and replace positions it
			// where this node stands.
			return replace(term().replaceType(type));
		}

		/**
		 * Cache for child position node on id.
		 */
		private IdentifierNd _id;

		@Override
		public IdentifierNd id() {
			if (_id == null) {
				_id = JCS.IdentifierNd(this, term().id(), 1);
			}
			return _id;
		}

		@Override
		public MethodDeclarationNd replaceId(Identifier id) {
			return replace(term().replaceId(id));
		}

		/**
		 * Cache for child position node on params.
		 */
		private ParameterListNd _params;

		@Override
		public ParameterListNd params() {
			if (_params == null) {
				_params = JCS.ParameterListNd(this, term().params(), 2);
			}
			return _params;
		}

		@Override
		public MethodDeclarationNd replaceParams(ParameterList params) {
			return replace(term().replaceParams(params));
		}

		/**
		 * Cache for child position node on block.
		 */
		private BlockNd _block;

		@Override
		public BlockNd block() {
			if (_block == null) {
				_block = JCS.BlockNd(this, term().block(), 3);
			}
			return _block;
		}

		@Override
		public MethodDeclarationNd replaceBlock(Block block) {
			return replace(term().replaceBlock(block));
		}

		/*
		 * Reflection interface
		 */

		@Override
		public JCS.SortNd/* TypeNd | IdentifierNd | ParameterListNd | BlockNd */get(int index) {
			// negative indices count from the end
			int position = index;
			// A negative index counts back from size(); for example get(-1) becomes 3 and returns
			// the block, and get(-4) becomes 0 and returns the type.
			if(position < 0)
				position += size();
			
			switch (position) {
			case 0:
				// Repeats the lazy caching of the accessor methods, so get(0) and type() hand back
				// the same cached node.
				if (_type == null) {
					_type = JCS.TypeNd(this, term().type(), 0);
				}
				return _type;
			case 1:
				if (_id == null) {
					_id = JCS.IdentifierNd(this, term().id(), 1);
				}
				return _id;
			case 2:
				if (_params == null) {
					_params = JCS.ParameterListNd(this, term().params(), 2);
				}
				return _params;
			case 3:
				if (_block == null) {
					_block = JCS.BlockNd(this, term().block(), 3);
				}
				return _block;
			// Reached with index 4 or more (the too-large message), or with an index below -4; for
			// example -5 + 4 = -1 stays negative and gives the negative-parameter message.
			default:
				if (position < 0) {
					throw new IllegalArgumentException("get on sort MethodDeclarationNd invoked with negative parameter " + index);
				} else {
					throw new IllegalArgumentException("get on sort MethodDeclarationNd invoked with too large parameter " + index + ", sort has only " + 4 + " components");
				}
			}
		}

		@Override
		public int size() {
			return 4;
		}

		@Override
		public MethodDeclarationNd replace(MethodDeclaration child) {
			// The cast holds because the replacement is itself a MethodDeclaration term.
			return (MethodDeclarationNd) super.replace(child);
		}

		@Override
		protected BoxSpecificationNd freshRootPosition(LanrabexSort term) {
			// Any term that is not a BoxSpecification is rejected, since only that sort can be the
			// root of these positions.
			if (!(term instanceof BoxSpecification)) {
				throw new IllegalArgumentException("given term to replace root position has not the correct sort BoxSpecification");
			} else {
				return JCS.BoxSpecificationNd((BoxSpecification) term);
			}
		}

		@Override
		public MethodDeclarationListNd parent() {
			// The cast fixes the parent sort to a method declaration list.
			return (MethodDeclarationListNd) super.parent();
		}

		@Override
		public MethodDeclarationNd lsib() {
			return (MethodDeclarationNd) super.lsib();
		}

		@Override
		public MethodDeclarationNd rsib() {
			return (MethodDeclarationNd) super.rsib();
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
		public JCS.SortNd follow(java.util.List<Integer> path) {
			return (JCS.SortNd) super.follow(path);
		}

		@Override
		public final String sortName() {
	        return "MethodDeclarationNd";
		}

		@Override
		public Appendable toString(Appendable a) throws IOException {
	        term().toString(a);
	        a.append("@").append("BoxSpecification");
	        // Writes the term, then "@BoxSpecification", then ".i" for each path index; a node at
	        // path [0, 2] ends in "@BoxSpecification.0.2".
	        for(int i : path()) {
	        	a.append("." + i);
	        }
	        return a;
		}

		@Override
		public Appendable toJavaCode(Appendable a) throws IOException {
	        // Produces Java source that rebuilds the root from its term and then steps down with
	        // one get(i) per path index, for example JCS.BoxSpecificationNd( ... ).get(0).get(2).
	        a.append("JCS").append(".").append("BoxSpecificationNd");
	        a.append("( ");
	        root().term().toJavaCode(a);
	        a.append(" )");
	        for(int i : path()) {
	            a.append(".get(" + i + ")");
	        }
	        return a;
		}

	}

}
