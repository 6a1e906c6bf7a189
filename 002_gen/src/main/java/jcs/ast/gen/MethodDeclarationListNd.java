/*
 * Gives a position-aware view of a MethodDeclarationList term inside a tree rooted at a
 * BoxSpecification, with list editing, navigation, printing and visiting. Impl pairs the term with
 * its parent position and its index in that parent, and creates element positions lazily through
 * getElementInstance. Every editing method computes a changed list term and passes it to replace.
 * ListImpl holds plain lists of element positions; it rejects null elements and interns each list
 * through JCS.unique. Visitor routes the variant sorts through per-sort Switch objects to the
 * visit methods that VisitorType declares.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;

/**
 * The type arguments link this position to its list term sort, its element position sort and its
 * element term sort. The navigation methods below narrow the inherited return types: the parent is
 * a MatchDeclarationNd and the left sibling is a TypeListNd.
 */
public interface MethodDeclarationListNd
	extends
		JCS.ListNd<MethodDeclarationList,
				MethodDeclarationNd,
				MethodDeclaration> {
	
	/*
	------------------------
	 -- abstract methods --
	------------------------
	 */
	MethodDeclarationList term();

	/*
	--------------------------------------
	 -- creation of new terms (methods) --
	--------------------------------------
	 */
	MethodDeclarationListNd add(MethodDeclaration arg);

	MethodDeclarationListNd addAll(LanrabexList<? extends MethodDeclaration> arg);

	MethodDeclarationListNd remove(MethodDeclaration arg);

	MethodDeclarationListNd removeAll(LanrabexList<? extends MethodDeclaration> arg);

	MethodDeclarationListNd appBack(MethodDeclaration arg);

	MethodDeclarationListNd appFront(MethodDeclaration arg);

	MethodDeclarationListNd conc(LanrabexList<? extends MethodDeclaration> arg);

	MethodDeclarationListNd reverse();

	MethodDeclarationListNd toSet();

	MethodDeclarationListNd setAdd(MethodDeclaration arg);

	MethodDeclarationListNd setRemove(MethodDeclaration arg);

	MethodDeclarationListNd setUnion(LanrabexList<? extends MethodDeclaration> arg);

	MethodDeclarationListNd setWithout(LanrabexList<? extends MethodDeclaration> arg);

	MethodDeclarationListNd setIntersection(LanrabexList<? extends MethodDeclaration> arg);

	/*
	-------------------
	 -- non-modifying --
	-------------------
	 */
	LanrabexList<MethodDeclarationNd> toList();

	/*
	----------------
	 -- replacing --
	----------------
	 */
	MethodDeclarationListNd replace(MethodDeclarationList arg);

	/*
	-----------------
	 -- navigation --
	-----------------
	 */
	MatchDeclarationNd parent();

	/**
	 * The left sibling in the parent is typed as a TypeListNd, but the right sibling and the
	 * traversal steps are only known to be some JCS.SortNd.
	 */
	TypeListNd lsib();

	JCS.SortNd rsib();

	JCS.SortNd preOrder();

	JCS.SortNd preOrderSkip();

	JCS.SortNd postOrder();

	JCS.SortNd postOrderStart();

	/*
	-------------------------------
	 -- other convenience methods --
	-------------------------------
	 */
	JCS.SortNd follow(List<Integer> path);

	/*
	--------------------------
	 -- helper for creation --
	--------------------------
	 */
	static class ListImpl extends LanrabexListImpl<MethodDeclarationNd> implements LanrabexList<MethodDeclarationNd> {

		/**
		 * Java requires the super call to come first, so null elements are checked only after the
		 * array has been handed to LanrabexListImpl; any null element still aborts construction with
		 * IllegalArgumentException.
		 */
		ListImpl(MethodDeclarationNd... values) {
			super(values);
			for (MethodDeclarationNd v : values) {
				if (v == null) {
					throw new IllegalArgumentException("constructor of lanrabex list for position sort " + "MethodDeclarationNd" + " invoked with null element");
				}
			}
		}

		private ListImpl() {
			//used to create an empty representative which can create new objects
		}

		@Override
		protected LanrabexList<MethodDeclarationNd> createInstance(MethodDeclarationNd[] newValues, boolean delayedUnique) {
			for (MethodDeclarationNd v : newValues) {
				if (v == null) {
					throw new IllegalArgumentException("constructor of lanrabex list for position sort " + "MethodDeclarationNd" + " invoked with null element");
				}
			}
			ListImpl tmp = new ListImpl();
			tmp.values = newValues;
			// tmp is reassigned to the interned result, so the set assignment below applies to the
			// instance that is actually returned, not to the discarded candidate.
			tmp = (ListImpl)JCS.unique(tmp);

			if (delayedUnique) {
				tmp.set = tmp;
			}

			return tmp;
		}

		@Override
		protected MethodDeclarationNd[] createArray(int length) {
			return new MethodDeclarationNd[length];
		}
		
		@Override
		public Appendable toString(Appendable app) throws IOException {
			// Output looks like "LanrabexList( a, b )"; an empty list yields "LanrabexList(  )" with two
			// spaces, because both fixed parts carry their own space.
			app.append("LanrabexList( ");
			boolean tmpFirstElement = true;
			for (MethodDeclarationNd v : values) {
				// The flag suppresses the separator before the first element only, so n elements
				// get n-1 commas.
				if (tmpFirstElement) {tmpFirstElement = false;} else {app.append(", ");}
					v.toString(app);
			}
			app.append(" )");
			return app;
		}

		@Override
		public final String sortName() {
			// These lists are not a named sort of the grammar, so they report a placeholder name.
			return "<anonymous>";
		}

		@Override
		public Appendable toJavaCode(Appendable app) throws IOException {
			// Always throws: a list of positions has no Java expression that could rebuild it, so
			// callers must not ask for one.
			throw new java.lang.UnsupportedOperationException(
					"toJavaCode invoked on an anonymous list of positions, you do not want to do that");
		}
	}

	/*
	-----------------
	 -- for casing --
	-----------------
	 */
	public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {

		//visit for TypeNd
		public final void visitTypeNd(TypeNd term) throws E {
			// The node selects the Case method that matches its concrete variant, and that method
			// calls the matching visit method. Because these entry methods are final, dispatch
			// cannot be bypassed by subclasses.
			term.Switch(variantVisit$TypeNd);
		}
		//visit for StatementNd
		public final void visitStatementNd(StatementNd term) throws E {
			term.Switch(variantVisit$StatementNd);
		}
		//visit for IdentifierOptNd
		public final void visitIdentifierOptNd(IdentifierOptNd term) throws E {
			term.Switch(variantVisit$IdentifierOptNd);
		}
		//visit for ExpressionNd
		public final void visitExpressionNd(ExpressionNd term) throws E {
			term.Switch(variantVisit$ExpressionNd);
		}

		//switch for TypeNd
		private final TypeNd.Switch<Object, E> variantVisit$TypeNd =
				new TypeNd.Switch<Object, E>() {
					// Visit methods are void, so every Case returns null and the Object result of
					// Switch is discarded.
					@Override public final Object CaseWildcardOneNd(WildcardOneNd term) throws E {
						visitWildcardOneNd(term);
						return null;
					}
					@Override public final Object CaseWildcardAnyNd(WildcardAnyNd term) throws E {
						visitWildcardAnyNd(term);
						return null;
					}
					// IdentifierNd is a variant of TypeNd, IdentifierOptNd and ExpressionNd; all
					// three switches end in the same visitIdentifierNd, so the visitor cannot tell
					// which sort the identifier was reached through.
					@Override public final Object CaseIdentifierNd(IdentifierNd term) throws E {
						visitIdentifierNd(term);
						return null;
					}
					@Override public final Object CaseIdentifierListNd(IdentifierListNd term) throws E {
						visitIdentifierListNd(term);
						return null;
					}
					@Override public final Object CaseIntersectionTypeNd(IntersectionTypeNd term) throws E {
						visitIntersectionTypeNd(term);
						return null;
					}
					@Override public final Object CaseBasicTypeNd(BasicTypeNd term) throws E {
						visitBasicTypeNd(term);
						return null;
					}};

		//switch for StatementNd
		private final StatementNd.Switch<Object, E> variantVisit$StatementNd =
				new StatementNd.Switch<Object, E>() {
					// BlockNd reached as a statement goes to the same visitBlockNd that
					// VisitorType also declares for blocks reached directly.
					@Override public final Object CaseOrNd(OrNd term) throws E {
						visitOrNd(term);
						return null;
					}
					@Override public final Object CaseLoopNd(LoopNd term) throws E {
						visitLoopNd(term);
						return null;
					}
					@Override public final Object CaseBlockNd(BlockNd term) throws E {
						visitBlockNd(term);
						return null;
					}
					@Override public final Object CaseAssumeNd(AssumeNd term) throws E {
						visitAssumeNd(term);
						return null;
					}
					@Override public final Object CaseAssertNd(AssertNd term) throws E {
						visitAssertNd(term);
						return null;
					}
					@Override public final Object CaseCallNd(CallNd term) throws E {
						visitCallNd(term);
						return null;
					}
					@Override public final Object CaseEmptyStatementNd(EmptyStatementNd term) throws E {
						visitEmptyStatementNd(term);
						return null;
					}
					@Override public final Object CaseBreakNd(BreakNd term) throws E {
						visitBreakNd(term);
						return null;
					}};

		//switch for IdentifierOptNd
		private final IdentifierOptNd.Switch<Object, E> variantVisit$IdentifierOptNd =
				new IdentifierOptNd.Switch<Object, E>() {
					@Override public final Object CaseIdentifierNd(IdentifierNd term) throws E {
						visitIdentifierNd(term);
						return null;
					}
					// The absent-identifier variant has its own visit method, so subclasses must
					// handle the none case explicitly.
					@Override public final Object CaseIdentifierNoneNd(IdentifierNoneNd term) throws E {
						visitIdentifierNoneNd(term);
						return null;
					}};

		//switch for ExpressionNd
		private final ExpressionNd.Switch<Object, E> variantVisit$ExpressionNd =
				new ExpressionNd.Switch<Object, E>() {
					// Literal values can be reached both wrapped in LiteralNd and directly as
					// BoolValueNd or IntValueNd, each with its own visit method.
					@Override public final Object CaseOrExpressionNd(OrExpressionNd term) throws E {
						visitOrExpressionNd(term);
						return null;
					}
					@Override public final Object CaseAndExpressionNd(AndExpressionNd term) throws E {
						visitAndExpressionNd(term);
						return null;
					}
					@Override public final Object CaseEqExpressionNd(EqExpressionNd term) throws E {
						visitEqExpressionNd(term);
						return null;
					}
					@Override public final Object CaseNotExpressionNd(NotExpressionNd term) throws E {
						visitNotExpressionNd(term);
						return null;
					}
					@Override public final Object CaseLiteralNd(LiteralNd term) throws E {
						visitLiteralNd(term);
						return null;
					}
					@Override public final Object CaseIdentifierNd(IdentifierNd term) throws E {
						visitIdentifierNd(term);
						return null;
					}
					@Override public final Object CaseBoolValueNd(BoolValueNd term) throws E {
						visitBoolValueNd(term);
						return null;
					}
					@Override public final Object CaseIntValueNd(IntValueNd term) throws E {
						visitIntValueNd(term);
						return null;
					}};
	}

	/**
	 * The first type argument is the root position sort, BoxSpecificationNd, which
	 * freshRootPosition must produce; the others repeat the list term, element position and
	 * element term sorts.
	 */
	static class Impl extends LanrabexListPosImpl<BoxSpecificationNd,
			MethodDeclarationList,
			MethodDeclarationNd,
			MethodDeclaration>
			implements MethodDeclarationListNd {

		Impl(
				LanrabexNodePos<BoxSpecificationNd, ?> parent,
				MethodDeclarationList term,
				int positionInParent) {
			// The parent is passed through a raw LanrabexSortPos cast to satisfy the superclass
			// constructor; positionInParent is this list's child index in that parent.
			super((LanrabexSortPos) parent, term, positionInParent);
		}

		@Override
		protected MethodDeclarationNd getElementInstance(int index) {
			// Builds the position for one element on demand, using this list as the parent, the
			// term's element at index, and index as its child number.
			return JCS.MethodDeclarationNd(this, _term.get(index), index);
		}

		@Override
		protected MethodDeclarationNd[] createArray(int length) {
			return new MethodDeclarationNd[length];
		}

		@Override
		public MethodDeclarationListNd add(MethodDeclaration arg) {
			// Each editing method here follows one pattern: compute the changed list term from
			// _term, then call replace, so the result is a position for the new term and not this
			// position.
			return replace(_term.add(arg));
		}

		@Override
		public MethodDeclarationListNd addAll(LanrabexList<? extends MethodDeclaration> arg) {
			return replace(_term.addAll(arg));
		}

		@Override
		public MethodDeclarationListNd remove(MethodDeclaration arg) {
			return replace(_term.remove(arg));
		}

		@Override
		public MethodDeclarationListNd removeAll(LanrabexList<? extends MethodDeclaration> arg) {
			return replace(_term.removeAll(arg));
		}

		@Override
		public MethodDeclarationListNd appBack(MethodDeclaration arg) {
			return replace(_term.appBack(arg));
		}

		@Override
		public MethodDeclarationListNd appFront(MethodDeclaration arg) {
			return replace(_term.appFront(arg));
		}

		@Override
		public MethodDeclarationListNd conc(LanrabexList<? extends MethodDeclaration> arg) {
			return replace(_term.conc(arg));
		}

		@Override
		public MethodDeclarationListNd reverse() {
			return replace(_term.reverse());
		}

		@Override
		public MethodDeclarationListNd toSet() {
			return replace(_term.toSet());
		}

		@Override
		public MethodDeclarationListNd setAdd(MethodDeclaration arg) {
			return replace(_term.setAdd(arg));
		}

		@Override
		public MethodDeclarationListNd setRemove(MethodDeclaration arg) {
			return replace(_term.setRemove(arg));
		}

		@Override
		public MethodDeclarationListNd setUnion(LanrabexList<? extends MethodDeclaration> arg) {
			return replace(_term.setUnion(arg));
		}

		@Override
		public MethodDeclarationListNd setWithout(LanrabexList<? extends MethodDeclaration> arg) {
			return replace(_term.setWithout(arg));
		}

		@Override
		public MethodDeclarationListNd setIntersection(LanrabexList<? extends MethodDeclaration> arg) {
			return replace(_term.setIntersection(arg));
		}

		@Override
		public LanrabexList<MethodDeclarationNd> toList() {
			// Fills each slot that has not been created yet, because ListImpl rejects null
			// elements. For example, in a 3-element list where only element 1 was visited, slots 0
			// and 2 are built here before the copy.
			for (int i = 0; i < size(); i++) {
				//trigger lazy creation
				if (values[i] == null) {
					values[i] = getElementInstance(i);
				}
			}
			// The qualified name selects the interface-level ListImpl; inside Impl the simple name
			// would resolve to Impl's own nested ListImpl.
			return new MethodDeclarationListNd.ListImpl(values);
		}

		@Override
		public MethodDeclarationListNd replace(MethodDeclarationList arg) {
			// The superclass returns a general position; the cast relies on it producing a
			// position of this list sort.
			return (MethodDeclarationListNd)super.replace(arg);
		}

		@Override
		protected BoxSpecificationNd freshRootPosition(LanrabexSort root) {
			// A root replacement must be a BoxSpecification term; any other sort fails here with
			// IllegalArgumentException instead of building a root of the wrong type.
			if (!(root instanceof BoxSpecification)) {
				throw new IllegalArgumentException("given term to replace root position has not the correct sort BoxSpecification");
			}
			return JCS.BoxSpecificationNd((BoxSpecification)root);
		}

		@Override
		public MatchDeclarationNd parent() {
			// The cast holds only when this list sits directly under a MatchDeclaration; any other
			// parent would raise ClassCastException.
			return (MatchDeclarationNd)super.parent();
		}

		@Override
		public TypeListNd lsib() {
			return (TypeListNd)super.lsib();
		}

		@Override
		public JCS.SortNd rsib() {
			return (JCS.SortNd)super.rsib();
		}

		@Override
		public JCS.SortNd preOrder() {
			return (JCS.SortNd)super.preOrder();
		}

		@Override
		public JCS.SortNd preOrderSkip() {
			return (JCS.SortNd)super.preOrderSkip();
		}

		@Override
		public JCS.SortNd postOrder() {
			return (JCS.SortNd)super.postOrder();
		}

		@Override
		public JCS.SortNd postOrderStart() {
			return (JCS.SortNd)super.postOrderStart();
		}

		@Override
		public JCS.SortNd follow(List<Integer> path) {
			return (JCS.SortNd)super.follow(path);
		}

		@Override
		public Appendable toJavaCode(Appendable app) throws IOException {
			// Emits an expression that rebuilds the root position and walks back down. For
			// example, path [1, 0] yields "JCS.BoxSpecificationNd( <root code> ).get(1).get(0)".
			app.append("JCS.BoxSpecificationNd");
			app.append("( ");
			root().term().toJavaCode(app);
			app.append(" )");
			for (int i : path()) {
				app.append(".get(" + i + ")");
			}
			return app;
		}

		@Override
		public Appendable toString(Appendable app) throws IOException {
			// Prints the term, then the root sort and the path. For example, path [1, 0] yields
			// "<term>@BoxSpecification.1.0".
			term().toString(app);
			app.append("@BoxSpecification");
			for (int i : path()) {
				app.append("." + i);
			}
			return app;
		}

		@Override
		public final String sortName() {
			return "MethodDeclarationListNd";
		}

		/**
		 * Same null checks, interning, typed arrays and formatting as the interface-level
		 * ListImpl.
		 */
		static class ListImpl extends LanrabexListImpl<MethodDeclarationNd> implements LanrabexList<MethodDeclarationNd> {

			ListImpl(MethodDeclarationNd... values) {
				super(values);
				for (MethodDeclarationNd v : values) {
					if (v == null) {
						throw new IllegalArgumentException("constructor of lanrabex list for position sort " + "MethodDeclarationNd" + " invoked with null element");
					}
				}
			}

			private ListImpl() {
				//used to create an empty representative which can create new objects
			}

			@Override
			protected LanrabexList<MethodDeclarationNd> createInstance(MethodDeclarationNd[] newValues, boolean delayedUnique) {
				for (MethodDeclarationNd v : newValues) {
					if (v == null) {
						throw new IllegalArgumentException("constructor of lanrabex list for position sort " + "MethodDeclarationNd" + " invoked with null element");
					}
				}
				ListImpl tmp = new ListImpl();
				tmp.values = newValues;
				tmp = (ListImpl)JCS.unique(tmp);

				// As in the outer createInstance, the set assignment targets the interned instance
				// returned by JCS.unique.
				if (delayedUnique) {
					tmp.set = tmp;
				}

				return tmp;
			}

			@Override
			protected MethodDeclarationNd[] createArray(int length) {
				return new MethodDeclarationNd[length];
			}

			@Override
			public Appendable toString(Appendable app) throws IOException {
				app.append("LanrabexList( ");
				boolean tmpFirstElement = true;
				for (MethodDeclarationNd v : values) {
					if (tmpFirstElement) {tmpFirstElement = false;} else {app.append(", ");}
						v.toString(app);
				}
				app.append(" )");
				return app;
			}

			@Override
			public Appendable toJavaCode(Appendable app) throws IOException {
				throw new java.lang.UnsupportedOperationException(
						"toJavaCode invoked on an anonymous list of positions, you do not want to do that");
			}

			@Override
			public final String sortName() {
				return "<anonymous>";
			}
		}
	}

	/**
	 * Declares one visit method for each position sort reachable from a method declaration list.
	 * Visitor implements the four variant-sort entries by dispatch, and a concrete subclass must
	 * supply all the others.
	 */
	public interface VisitorType<E extends Throwable> {
		void visitMethodDeclarationNd(MethodDeclarationNd term) throws E;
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
		void visitMethodDeclarationListNd(MethodDeclarationListNd term) throws E;
	}
}
