/*
 * Wraps a BoxDeclaration term as a positioned node inside a tree rooted at a BoxSpecification, so
 * code can move between parent, siblings and children. The four components (ident, type, states,
 * matches) sit at indices 0 to 3 and are wrapped into child nodes on first access and then cached.
 * Each replaceX call rebuilds the term with one component swapped and hands it to replace, which
 * returns a BoxDeclarationNd rather than changing this node. The nested Visitor turns a variant
 * node into the matching specific visit call through that variant's Switch. toJavaCode and
 * toString render the root term followed by this node's index path.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/** Node type of sort {@link BoxDeclaration}. */
public interface BoxDeclarationNd extends JCS.TupleNd<BoxDeclaration> {
	/**
	 * Returns the BoxDeclaration term this node wraps; the child accessors below wrap that term's
	 * components.
	 */
	BoxDeclaration term();

	IdentifierNd ident();
	/**
	 * Returns a node for the updated declaration and leaves this node as it is; the other replaceX
	 * methods follow the same pattern.
	 */
	BoxDeclarationNd replaceIdent(Identifier ident);

	TypeOptNd type();
	BoxDeclarationNd replaceType(TypeOpt type);

	StateDeclarationListNd states();
	BoxDeclarationNd replaceStates(StateDeclarationList states);

	MatchDeclarationListNd matches();
	BoxDeclarationNd replaceMatches(MatchDeclarationList matches);

	/**
	 * Valid indices run from 0 to 3, and the negative values -1 to -4 count back from the end.
	 */
	JCS.SortNd get(final int i);
	int size();

	BoxDeclarationNd replace(BoxDeclaration term);

	BoxSpecificationNd parent();
	/**
	 * The left sibling is typed as an import declaration list, so within its parent this
	 * declaration directly follows the import declarations.
	 */
	ImportDeclarationListNd lsib();
	JCS.SortNd rsib();
	JCS.SortNd preOrder();
	JCS.SortNd preOrderSkip();
	JCS.SortNd postOrder();
	JCS.SortNd postOrderStart();
	JCS.SortNd follow(final List<Integer> path);

	/**
	 * Only the dispatch for the six variant sorts is defined here; a concrete subclass supplies
	 * every remaining visit method of VisitorType. Each Case method returns null because the visit
	 * methods return nothing.
	 */
	abstract public static class Visitor<E extends Throwable> implements VisitorType<E> {
		private final ExpressionNd.Switch<Object, E> variantVisit$ExpressionNd = new ExpressionNd.Switch<Object, E>() {
			public final Object CaseOrExpressionNd(OrExpressionNd n) throws E { visitOrExpressionNd(n); return null; }

			public final Object CaseAndExpressionNd(AndExpressionNd n) throws E { visitAndExpressionNd(n); return null; }

			public final Object CaseEqExpressionNd(EqExpressionNd n) throws E { visitEqExpressionNd(n); return null; }

			public final Object CaseNotExpressionNd(NotExpressionNd n) throws E { visitNotExpressionNd(n); return null; }

			public final Object CaseLiteralNd(LiteralNd n) throws E { visitLiteralNd(n); return null; }

			public final Object CaseIdentifierNd(IdentifierNd n) throws E { visitIdentifierNd(n); return null; }

			public final Object CaseBoolValueNd(BoolValueNd n) throws E { visitBoolValueNd(n); return null; }

			public final Object CaseIntValueNd(IntValueNd n) throws E { visitIntValueNd(n); return null; }

		};
		/**
		 * n.Switch selects the Case method for the node's actual variant. For example, an
		 * AndExpressionNd reaches CaseAndExpressionNd, which calls visitAndExpressionNd.
		 */
		public final void visitExpressionNd(ExpressionNd n) throws E { n.Switch(variantVisit$ExpressionNd); }

		private final IdentifierOptNd.Switch<Object, E> variantVisit$IdentifierOptNd = new IdentifierOptNd.Switch<Object, E>() {
			public final Object CaseIdentifierNd(IdentifierNd n) throws E { visitIdentifierNd(n); return null; }

			public final Object CaseIdentifierNoneNd(IdentifierNoneNd n) throws E { visitIdentifierNoneNd(n); return null; }

		};
		public final void visitIdentifierOptNd(IdentifierOptNd n) throws E { n.Switch(variantVisit$IdentifierOptNd); }

		private final StatementNd.Switch<Object, E> variantVisit$StatementNd = new StatementNd.Switch<Object, E>() {
			public final Object CaseOrNd(OrNd n) throws E { visitOrNd(n); return null; }

			public final Object CaseLoopNd(LoopNd n) throws E { visitLoopNd(n); return null; }

			public final Object CaseBlockNd(BlockNd n) throws E { visitBlockNd(n); return null; }

			public final Object CaseAssumeNd(AssumeNd n) throws E { visitAssumeNd(n); return null; }

			public final Object CaseAssertNd(AssertNd n) throws E { visitAssertNd(n); return null; }

			public final Object CaseCallNd(CallNd n) throws E { visitCallNd(n); return null; }

			public final Object CaseEmptyStatementNd(EmptyStatementNd n) throws E { visitEmptyStatementNd(n); return null; }

			public final Object CaseBreakNd(BreakNd n) throws E { visitBreakNd(n); return null; }

		};
		public final void visitStatementNd(StatementNd n) throws E { n.Switch(variantVisit$StatementNd); }

		private final TypeNd.Switch<Object, E> variantVisit$TypeNd = new TypeNd.Switch<Object, E>() {
			public final Object CaseWildcardOneNd(WildcardOneNd n) throws E { visitWildcardOneNd(n); return null; }

			public final Object CaseWildcardAnyNd(WildcardAnyNd n) throws E { visitWildcardAnyNd(n); return null; }

			// IdentifierNd appears in the Expression, IdentifierOpt, Type and TypeOpt switches,
			// and each of them routes it to the same visitIdentifierNd.
			public final Object CaseIdentifierNd(IdentifierNd n) throws E { visitIdentifierNd(n); return null; }

			public final Object CaseIdentifierListNd(IdentifierListNd n) throws E { visitIdentifierListNd(n); return null; }

			public final Object CaseIntersectionTypeNd(IntersectionTypeNd n) throws E { visitIntersectionTypeNd(n); return null; }

			public final Object CaseBasicTypeNd(BasicTypeNd n) throws E { visitBasicTypeNd(n); return null; }

		};
		public final void visitTypeNd(TypeNd n) throws E { n.Switch(variantVisit$TypeNd); }

		/**
		 * This switch has the six Type cases plus TypeNoneNd, so an absent type gets its own visit
		 * method.
		 */
		private final TypeOptNd.Switch<Object, E> variantVisit$TypeOptNd = new TypeOptNd.Switch<Object, E>() {
			public final Object CaseTypeNoneNd(TypeNoneNd n) throws E { visitTypeNoneNd(n); return null; }

			public final Object CaseWildcardOneNd(WildcardOneNd n) throws E { visitWildcardOneNd(n); return null; }

			public final Object CaseWildcardAnyNd(WildcardAnyNd n) throws E { visitWildcardAnyNd(n); return null; }

			public final Object CaseIdentifierNd(IdentifierNd n) throws E { visitIdentifierNd(n); return null; }

			public final Object CaseIdentifierListNd(IdentifierListNd n) throws E { visitIdentifierListNd(n); return null; }

			public final Object CaseIntersectionTypeNd(IntersectionTypeNd n) throws E { visitIntersectionTypeNd(n); return null; }

			public final Object CaseBasicTypeNd(BasicTypeNd n) throws E { visitBasicTypeNd(n); return null; }

		};
		public final void visitTypeOptNd(TypeOptNd n) throws E { n.Switch(variantVisit$TypeOptNd); }

	}
	/**
	 * Declares a visit method for every node sort that the Visitor can reach; the variant ones are
	 * made final in Visitor and route to the specific ones.
	 */
	interface VisitorType<E extends Throwable> {
		void visitIdentifierNd(IdentifierNd n) throws E;
		void visitExpressionNd(ExpressionNd n) throws E;
		void visitIdentifierOptNd(IdentifierOptNd n) throws E;
		void visitStatementNd(StatementNd n) throws E;
		void visitTypeNd(TypeNd n) throws E;
		void visitTypeOptNd(TypeOptNd n) throws E;
		void visitStateDeclarationListNd(StateDeclarationListNd n) throws E;
		void visitMatchDeclarationListNd(MatchDeclarationListNd n) throws E;
		void visitTypeNoneNd(TypeNoneNd n) throws E;
		void visitWildcardOneNd(WildcardOneNd n) throws E;
		void visitWildcardAnyNd(WildcardAnyNd n) throws E;
		void visitIdentifierListNd(IdentifierListNd n) throws E;
		void visitIntersectionTypeNd(IntersectionTypeNd n) throws E;
		void visitBasicTypeNd(BasicTypeNd n) throws E;
		void visitStringNd(StringNd n) throws E;
		void visitStateDeclarationNd(StateDeclarationNd n) throws E;
		void visitMatchDeclarationNd(MatchDeclarationNd n) throws E;
		void visitTypeListNd(TypeListNd n) throws E;
		void visitMethodDeclarationListNd(MethodDeclarationListNd n) throws E;
		void visitMethodDeclarationNd(MethodDeclarationNd n) throws E;
		void visitParameterListNd(ParameterListNd n) throws E;
		void visitBlockNd(BlockNd n) throws E;
		void visitParameterNd(ParameterNd n) throws E;
		void visitOrNd(OrNd n) throws E;
		void visitLoopNd(LoopNd n) throws E;
		void visitAssumeNd(AssumeNd n) throws E;
		void visitAssertNd(AssertNd n) throws E;
		void visitCallNd(CallNd n) throws E;
		void visitEmptyStatementNd(EmptyStatementNd n) throws E;
		void visitBreakNd(BreakNd n) throws E;
		void visitIdentifierNoneNd(IdentifierNoneNd n) throws E;
		void visitOrExpressionNd(OrExpressionNd n) throws E;
		void visitAndExpressionNd(AndExpressionNd n) throws E;
		void visitEqExpressionNd(EqExpressionNd n) throws E;
		void visitNotExpressionNd(NotExpressionNd n) throws E;
		void visitLiteralNd(LiteralNd n) throws E;
		void visitBoolValueNd(BoolValueNd n) throws E;
		void visitIntValueNd(IntValueNd n) throws E;
		void visitBooleanNd(BooleanNd n) throws E;
		void visitIntegerNd(IntegerNd n) throws E;
		void visitBoxDeclarationNd(BoxDeclarationNd n) throws E;
	}

	/** Implementation class of {@link BoxDeclarationNd}. */
	class Impl extends LanrabexTuplePosImpl<BoxSpecificationNd, BoxDeclaration> implements BoxDeclarationNd {

		/**
		 * Stays null until ident() or get(0) first needs it; from then on both return the same
		 * child node object.
		 */
		private IdentifierNd _ident = null;
		public IdentifierNd ident() {
			if (_ident == null) {
				// The index 0 given here is the child's position in this tuple and must match case
				// 0 in get.
				_ident = JCS.IdentifierNd(this, _term.ident(), 0);
			}
			return _ident;
		}
		@Override
		public BoxDeclarationNd replaceIdent(final Identifier ident) {
			// Swaps the identifier in the term first, then lets replace produce the node for the
			// changed declaration.
			return this.replace(_term.replaceIdent(ident));
		}

		private TypeOptNd _type = null;
		public TypeOptNd type() {
			if (_type == null) {
				// Index 1 must match case 1 in get, and the result is cached the same way as
				// _ident.
				_type = JCS.TypeOptNd(this, _term.type(), 1);
			}
			return _type;
		}
		@Override
		public BoxDeclarationNd replaceType(final TypeOpt type) {
			return this.replace(_term.replaceType(type));
		}

		private StateDeclarationListNd _states = null;
		public StateDeclarationListNd states() {
			if (_states == null) {
				// Index 2 matches case 2 in get; the states list is wrapped only once.
				_states = JCS.StateDeclarationListNd(this, _term.states(), 2);
			}
			return _states;
		}
		@Override
		public BoxDeclarationNd replaceStates(final StateDeclarationList states) {
			return this.replace(_term.replaceStates(states));
		}

		private MatchDeclarationListNd _matches = null;
		public MatchDeclarationListNd matches() {
			if (_matches == null) {
				// Index 3 matches case 3 in get; the matches list is wrapped only once.
				_matches = JCS.MatchDeclarationListNd(this, _term.matches(), 3);
			}
			return _matches;
		}
		@Override
		public BoxDeclarationNd replaceMatches(final MatchDeclarationList matches) {
			return this.replace(_term.replaceMatches(matches));
		}

		/**
		 * posOf is the parent's position and idx is this declaration's index among the parent's
		 * components.
		 */
		Impl(final LanrabexNodePos<BoxSpecificationNd, ?> posOf, final BoxDeclaration term, final int idx) {
			super(posOf, term, idx);
		}

		@Override
		public JCS.SortNd get(final int i) {
			// A negative index gets 4 added. For example, -1 becomes 3 and returns matches, -4
			// becomes 0, and -5 stays negative and ends in the negative-parameter error.
			int var = i;
			if (var < 0) {
				var += 4;
			}
			switch (var) {
			case 0:
				// This repeats the lazy caching of the named accessor, so get(0) and ident() share
				// one child node.
				if (this._ident == null) {
					this._ident = JCS.IdentifierNd(this, _term.ident(), 0);
				}
				return this._ident;
			case 1:
				if (this._type == null) {
					this._type = JCS.TypeOptNd(this, _term.type(), 1);
				}
				return this._type;
			case 2:
				if (this._states == null) {
					this._states = JCS.StateDeclarationListNd(this, _term.states(), 2);
				}
				return this._states;
			case 3:
				if (this._matches == null) {
					this._matches = JCS.MatchDeclarationListNd(this, _term.matches(), 3);
				}
				return this._matches;
			default:
				// var is still negative only when i was below -4; in any other default case i was
				// 4 or more.
				if (var < 0) { throw new IllegalArgumentException("get on sort BoxDeclarationNd invoked with negative parameter " + i); }
				throw new IllegalArgumentException("get on sort BoxDeclarationNd invoked with too large parameter " + i + ", sort has only 4 components");
			}
		}
		@Override
		public int size() { return 4; }
		@Override
		public BoxDeclarationNd replace(final BoxDeclaration term) {
			// The cast relies on the base replace returning a node of this same sort for a
			// BoxDeclaration term.
			return (BoxDeclarationNd) super.replace(term);
		}
		@Override
		protected BoxSpecificationNd freshRootPosition(final LanrabexSort rootTerm) {
			// Only a BoxSpecification term can act as the root here; a term of any other sort is
			// rejected before a root node is built.
			if (!(rootTerm instanceof BoxSpecification)) { throw new IllegalArgumentException("given term to replace root position has not the correct sort BoxSpecification"); }
			return JCS.BoxSpecificationNd((BoxSpecification) rootTerm);
		}
		@Override
		public BoxSpecificationNd parent() {
			// The cast narrows the base result to the sort of this node's parent.
			return (BoxSpecificationNd) super.parent();
		}
		@Override
		public ImportDeclarationListNd lsib() {
			return (ImportDeclarationListNd) super.lsib();
		}
		@Override
		public JCS.SortNd rsib() {
			return (JCS.SortNd) super.rsib();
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
		public JCS.SortNd follow(final List<Integer> path) {
			// Each step of the base follow is left unchanged; only the return type is narrowed
			// here.
			return (JCS.SortNd) super.follow(path);
		}

		@Override
		public Appendable toJavaCode(final Appendable a) throws IOException {
			// Emits a Java expression that would rebuild the root node from its term and walk down
			// to this node.
			a.append("JCS.BoxSpecificationNd");
			a.append("( ");
			root().term().toJavaCode(a);
			a.append(" )");
			// Each index in path() becomes one get call. For example, the path [1, 0] produces
			// JCS.BoxSpecificationNd( ... ).get(1).get(0).
			for (final int idx : path()) {
				a.append(".get(" + idx + ")");
			}
			return a;
		}

		@Override
		public Appendable toString(final Appendable a) throws IOException {
			// Prints this node's term, not the root's, and marks it as lying inside a
			// BoxSpecification. For example, the path [1] adds ".1".
			this.term().toString(a);
			a.append("@BoxSpecification");
			for (final int idx : path()) {
				a.append("." + idx);
			}
			return a;
		}

		@Override
		public final String sortName() { return "BoxDeclarationNd"; }
	}
}
