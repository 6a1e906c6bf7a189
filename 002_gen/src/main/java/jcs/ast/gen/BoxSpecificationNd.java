/*
 * Wraps a BoxSpecification term in a tree position, so code can walk or rewrite a parsed
 * specification and still know where each node sits. Child positions for the package identifier
 * list, the imports and the box declaration are built lazily at indices 0, 1 and 2. Each replace
 * method builds a new term and hands it to replace(BoxSpecification). Visitor routes abstract
 * sorts to concrete visit methods through Switch objects, and DefaultVisitor walks all children in
 * a fixed order. toJavaCode and toString render a term followed by this node's path of child
 * indices.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Position-aware counterpart of the BoxSpecification term: the term supplies the data, and the
 * node adds parent, sibling and traversal navigation.
 */
public interface BoxSpecificationNd
extends JCS.TupleNd<BoxSpecification> {

	/**
	 * The wrapped term that every child accessor and replace method reads from.
	 */
	public BoxSpecification term();

	/** Access: identPackage() */
	public IdentifierListNd identPackage();
	/** Replace: replaceIdentPackage(IdentifierList) */
	public BoxSpecificationNd replaceIdentPackage(IdentifierList identPackage);

	/** Access: imports() */
	public ImportDeclarationListNd imports();
	/** Replace: replaceImports(ImportDeclarationList) */
	public BoxSpecificationNd replaceImports(ImportDeclarationList imports);

	/** Access: box() */
	public BoxDeclarationNd box();
	/** Replace: replaceBox(BoxDeclaration) */
	public BoxSpecificationNd replaceBox(BoxDeclaration box);

	/**
	 * Accepts 0 to 2, or -1 to -3 counted from the end; any other index throws
	 * IllegalArgumentException.
	 */
	public abstract JCS.NodeNd<?> get(int childnr);
	public abstract int size();

	/**
	 * Each replaceIdentPackage, replaceImports and replaceBox call ends here once it has built the
	 * changed term.
	 */
	public BoxSpecificationNd replace(BoxSpecification newterm);

	/**
	 * The navigation and traversal methods only narrow the superclass result to JCS.SortNd, so
	 * callers need no cast.
	 */
	public abstract JCS.SortNd parent();
	public abstract JCS.SortNd lsib();
	public abstract JCS.SortNd rsib();
	public abstract JCS.SortNd preOrder();
	public abstract JCS.SortNd preOrderSkip();
	public abstract JCS.SortNd postOrder();
	public abstract JCS.SortNd postOrderStart();
	public abstract JCS.SortNd follow(List<Integer> p);

	/**
	 * Implements each abstract-sort visit method, such as visitExpressionNd, by calling the node's
	 * Switch with a matching Switch object. Every case forwards to the concrete visit method and
	 * returns null, because only the visit's side effects matter. Subclasses supply the concrete
	 * methods.
	 */
	abstract class Visitor<E extends Throwable> implements BoxSpecificationNd.VisitorType<E> {
		/**
		 * Created once per visitor instance and reused for every expression dispatch, so visiting
		 * builds no new Switch objects.
		 */
		private final ExpressionNd.Switch<Object,E> expressionSwitch = new ExpressionNd.Switch<Object,E>() {
			@Override public final Object CaseOrExpressionNd(OrExpressionNd nd) throws E {
				visitOrExpressionNd(nd);
				return null;
			}
			@Override public final Object CaseAndExpressionNd(AndExpressionNd nd) throws E {
				visitAndExpressionNd(nd);
				return null;
			}
			@Override public final Object CaseEqExpressionNd(EqExpressionNd nd) throws E {
				visitEqExpressionNd(nd);
				return null;
			}
			@Override public final Object CaseNotExpressionNd(NotExpressionNd nd) throws E {
				visitNotExpressionNd(nd);
				return null;
			}
			@Override public final Object CaseLiteralNd(LiteralNd nd) throws E {
				visitLiteralNd(nd);
				return null;
			}
			// Identifier is a case of Expression, IdentifierOpt, Type and TypeOpt, and each of
			// these Switch objects sends it to the same visitIdentifierNd.
			@Override public final Object CaseIdentifierNd(IdentifierNd nd) throws E {
				visitIdentifierNd(nd);
				return null;
			}
			@Override public final Object CaseBoolValueNd(BoolValueNd nd) throws E {
				visitBoolValueNd(nd);
				return null;
			}
			@Override public final Object CaseIntValueNd(IntValueNd nd) throws E {
				visitIntValueNd(nd);
				return null;
			}
		};
		/**
		 * Final, so a subclass cannot skip dispatch and must override the concrete methods
		 * instead.
		 */
		@Override public final void visitExpressionNd(ExpressionNd nd) throws E {
			nd.Switch(expressionSwitch);
		}
		/**
		 * Splits an optional identifier into a present identifier or the IdentifierNone case.
		 */
		private final IdentifierOptNd.Switch<Object,E> identifierOptSwitch = new IdentifierOptNd.Switch<Object,E>() {
			@Override public final Object CaseIdentifierNd(IdentifierNd nd) throws E {
				visitIdentifierNd(nd);
				return null;
			}
			@Override public final Object CaseIdentifierNoneNd(IdentifierNoneNd nd) throws E {
				visitIdentifierNoneNd(nd);
				return null;
			}
		};
		@Override public final void visitIdentifierOptNd(IdentifierOptNd nd) throws E {
			nd.Switch(identifierOptSwitch);
		}
		/**
		 * Eight statement kinds. Assignment-like forms are absent, and calls appear only as
		 * CallNd.
		 */
		private final StatementNd.Switch<Object,E> statementSwitch = new StatementNd.Switch<Object,E>() {
			@Override public final Object CaseOrNd(OrNd nd) throws E {
				visitOrNd(nd);
				return null;
			}
			@Override public final Object CaseLoopNd(LoopNd nd) throws E {
				visitLoopNd(nd);
				return null;
			}
			@Override public final Object CaseBlockNd(BlockNd nd) throws E {
				visitBlockNd(nd);
				return null;
			}
			@Override public final Object CaseAssumeNd(AssumeNd nd) throws E {
				visitAssumeNd(nd);
				return null;
			}
			@Override public final Object CaseAssertNd(AssertNd nd) throws E {
				visitAssertNd(nd);
				return null;
			}
			@Override public final Object CaseCallNd(CallNd nd) throws E {
				visitCallNd(nd);
				return null;
			}
			@Override public final Object CaseEmptyStatementNd(EmptyStatementNd nd) throws E {
				visitEmptyStatementNd(nd);
				return null;
			}
			@Override public final Object CaseBreakNd(BreakNd nd) throws E {
				visitBreakNd(nd);
				return null;
			}
		};
		@Override public final void visitStatementNd(StatementNd nd) throws E {
			nd.Switch(statementSwitch);
		}
		/**
		 * Type cases include IdentifierList, so a dotted name can serve as a type.
		 */
		private final TypeNd.Switch<Object,E> typeSwitch = new TypeNd.Switch<Object,E>() {
			@Override public final Object CaseWildcardOneNd(WildcardOneNd nd) throws E {
				visitWildcardOneNd(nd);
				return null;
			}
			@Override public final Object CaseWildcardAnyNd(WildcardAnyNd nd) throws E {
				visitWildcardAnyNd(nd);
				return null;
			}
			@Override public final Object CaseIdentifierNd(IdentifierNd nd) throws E {
				visitIdentifierNd(nd);
				return null;
			}
			@Override public final Object CaseIdentifierListNd(IdentifierListNd nd) throws E {
				visitIdentifierListNd(nd);
				return null;
			}
			@Override public final Object CaseIntersectionTypeNd(IntersectionTypeNd nd) throws E {
				visitIntersectionTypeNd(nd);
				return null;
			}
			@Override public final Object CaseBasicTypeNd(BasicTypeNd nd) throws E {
				visitBasicTypeNd(nd);
				return null;
			}
		};
		@Override public final void visitTypeNd(TypeNd nd) throws E {
			nd.Switch(typeSwitch);
		}
		/**
		 * Holds every Type case plus TypeNone, because a TypeOpt is either absent or one of the
		 * Type kinds.
		 */
		private final TypeOptNd.Switch<Object,E> typeOptSwitch = new TypeOptNd.Switch<Object,E>() {
			@Override public final Object CaseTypeNoneNd(TypeNoneNd nd) throws E {
				visitTypeNoneNd(nd);
				return null;
			}
			@Override public final Object CaseWildcardOneNd(WildcardOneNd nd) throws E {
				visitWildcardOneNd(nd);
				return null;
			}
			@Override public final Object CaseWildcardAnyNd(WildcardAnyNd nd) throws E {
				visitWildcardAnyNd(nd);
				return null;
			}
			@Override public final Object CaseIdentifierNd(IdentifierNd nd) throws E {
				visitIdentifierNd(nd);
				return null;
			}
			@Override public final Object CaseIdentifierListNd(IdentifierListNd nd) throws E {
				visitIdentifierListNd(nd);
				return null;
			}
			@Override public final Object CaseIntersectionTypeNd(IntersectionTypeNd nd) throws E {
				visitIntersectionTypeNd(nd);
				return null;
			}
			@Override public final Object CaseBasicTypeNd(BasicTypeNd nd) throws E {
				visitBasicTypeNd(nd);
				return null;
			}
		};
		@Override public final void visitTypeOptNd(TypeOptNd nd) throws E {
			nd.Switch(typeOptSwitch);
		}
	}

	/**
	 * A full walk over a specification that does nothing at the nodes themselves. Leaf methods
	 * such as visitStringNd, visitBooleanNd and visitIntegerNd are empty. An override that does
	 * not call super stops the descent into that subtree.
	 */
	abstract class DefaultVisitor<E extends Throwable> extends Visitor<E> {
		@Override public void visitIdentifierListNd(IdentifierListNd nd) throws E {
			// List sorts are walked in iterator order, and an empty list visits nothing.
			for (Iterator<IdentifierNd> it = nd.iterator(); it.hasNext();) {
				IdentifierNd ndv = it.next();
				visitIdentifierNd(ndv);
			}
		}
		@Override public void visitImportDeclarationListNd(ImportDeclarationListNd nd) throws E {
			for (Iterator<ImportDeclarationNd> it = nd.iterator(); it.hasNext();) {
				ImportDeclarationNd ndv = it.next();
				visitImportDeclarationNd(ndv);
			}
		}
		/**
		 * Children are visited as identifier, optional type, states, then matches. Code that needs
		 * another order must override this method.
		 */
		@Override public void visitBoxDeclarationNd(BoxDeclarationNd nd) throws E {
			visitIdentifierNd(nd.ident());
			visitTypeOptNd(nd.type());
			visitStateDeclarationListNd(nd.states());
			visitMatchDeclarationListNd(nd.matches());
		}
		@Override public void visitIdentifierNd(IdentifierNd nd) throws E {
			visitStringNd(nd.child0());
		}
		/**
		 * The body is empty, so the walk never enters the children of an import declaration.
		 */
		@Override public void visitImportDeclarationNd(ImportDeclarationNd nd) throws E {
		}
		@Override public void visitStateDeclarationListNd(StateDeclarationListNd nd) throws E {
			for (Iterator<StateDeclarationNd> it = nd.iterator(); it.hasNext();) {
				StateDeclarationNd ndv = it.next();
				visitStateDeclarationNd(ndv);
			}
		}
		@Override public void visitMatchDeclarationListNd(MatchDeclarationListNd nd) throws E {
			for (Iterator<MatchDeclarationNd> it = nd.iterator(); it.hasNext();) {
				MatchDeclarationNd ndv = it.next();
				visitMatchDeclarationNd(ndv);
			}
		}
		@Override public void visitTypeNoneNd(TypeNoneNd nd) throws E {
		}
		@Override public void visitWildcardOneNd(WildcardOneNd nd) throws E {
		}
		@Override public void visitWildcardAnyNd(WildcardAnyNd nd) throws E {
		}
		@Override public void visitIntersectionTypeNd(IntersectionTypeNd nd) throws E {
			for (Iterator<TypeNd> it = nd.iterator(); it.hasNext();) {
				TypeNd ndv = it.next();
				visitTypeNd(ndv);
			}
		}
		@Override public void visitBasicTypeNd(BasicTypeNd nd) throws E {
			visitStringNd(nd.child0());
		}
		@Override public void visitStringNd(StringNd nd) throws E {
		}
		/**
		 * Visits the state's own identifier first, then its identifier list.
		 */
		@Override public void visitStateDeclarationNd(StateDeclarationNd nd) throws E {
			visitIdentifierNd(nd.ident());
			visitIdentifierListNd(nd.idents());
		}
		/**
		 * Visits the matched type list before the method declarations that belong to it.
		 */
		@Override public void visitMatchDeclarationNd(MatchDeclarationNd nd) throws E {
			visitTypeListNd(nd.types());
			visitMethodDeclarationListNd(nd.methods());
		}
		@Override public void visitTypeListNd(TypeListNd nd) throws E {
			for (Iterator<TypeNd> it = nd.iterator(); it.hasNext();) {
				TypeNd ndv = it.next();
				visitTypeNd(ndv);
			}
		}
		@Override public void visitMethodDeclarationListNd(MethodDeclarationListNd nd) throws E {
			for (Iterator<MethodDeclarationNd> it = nd.iterator(); it.hasNext();) {
				MethodDeclarationNd ndv = it.next();
				visitMethodDeclarationNd(ndv);
			}
		}
		/**
		 * Visits the return type, name, parameters and then the body block. The block goes through
		 * visitBlockNd directly rather than through visitStatementNd dispatch.
		 */
		@Override public void visitMethodDeclarationNd(MethodDeclarationNd nd) throws E {
			visitTypeNd(nd.type());
			visitIdentifierNd(nd.id());
			visitParameterListNd(nd.params());
			visitBlockNd(nd.block());
		}
		@Override public void visitParameterListNd(ParameterListNd nd) throws E {
			for (Iterator<ParameterNd> it = nd.iterator(); it.hasNext();) {
				ParameterNd ndv = it.next();
				visitParameterNd(ndv);
			}
		}
		@Override public void visitBlockNd(BlockNd nd) throws E {
			for (Iterator<StatementNd> it = nd.iterator(); it.hasNext();) {
				StatementNd ndv = it.next();
				visitStatementNd(ndv);
			}
		}
		/**
		 * The parameter name is optional, so it goes through visitIdentifierOptNd and may land in
		 * visitIdentifierNoneNd.
		 */
		@Override public void visitParameterNd(ParameterNd nd) throws E {
			visitTypeNd(nd.type());
			visitIdentifierOptNd(nd.ident());
		}
		/**
		 * An OrNd holds a sequence of statements, and each alternative is dispatched by kind.
		 */
		@Override public void visitOrNd(OrNd nd) throws E {
			for (Iterator<StatementNd> it = nd.iterator(); it.hasNext();) {
				StatementNd ndv = it.next();
				visitStatementNd(ndv);
			}
		}
		@Override public void visitLoopNd(LoopNd nd) throws E {
			visitStatementNd(nd.statement());
		}
		@Override public void visitAssumeNd(AssumeNd nd) throws E {
			visitExpressionNd(nd.expr());
		}
		@Override public void visitAssertNd(AssertNd nd) throws E {
			visitExpressionNd(nd.expr());
		}
		/**
		 * Visits the type, optional callee identifier, method name, parameters and optional return
		 * identifier, in that order.
		 */
		@Override public void visitCallNd(CallNd nd) throws E {
			visitTypeNd(nd.type());
			visitIdentifierOptNd(nd.identCallee());
			visitIdentifierNd(nd.methodName());
			visitParameterListNd(nd.params());
			visitIdentifierOptNd(nd.identReturn());
		}
		@Override public void visitEmptyStatementNd(EmptyStatementNd nd) throws E {
		}
		@Override public void visitBreakNd(BreakNd nd) throws E {
		}
		@Override public void visitIdentifierNoneNd(IdentifierNoneNd nd) throws E {
		}
		/**
		 * Binary expressions visit e1 before e2, giving a left-to-right walk.
		 */
		@Override public void visitOrExpressionNd(OrExpressionNd nd) throws E {
			visitExpressionNd(nd.e1());
			visitExpressionNd(nd.e2());
		}
		@Override public void visitAndExpressionNd(AndExpressionNd nd) throws E {
			visitExpressionNd(nd.e1());
			visitExpressionNd(nd.e2());
		}
		@Override public void visitEqExpressionNd(EqExpressionNd nd) throws E {
			visitExpressionNd(nd.e1());
			visitExpressionNd(nd.e2());
		}
		@Override public void visitNotExpressionNd(NotExpressionNd nd) throws E {
			visitExpressionNd(nd.e());
		}
		@Override public void visitLiteralNd(LiteralNd nd) throws E {
			visitStringNd(nd.child0());
		}
		@Override public void visitBoolValueNd(BoolValueNd nd) throws E {
			visitBooleanNd(nd.child0());
		}
		@Override public void visitIntValueNd(IntValueNd nd) throws E {
			visitIntegerNd(nd.child0());
		}
		@Override public void visitBooleanNd(BooleanNd nd) throws E {
		}
		@Override public void visitIntegerNd(IntegerNd nd) throws E {
		}
		/**
		 * Entry point for a whole specification. It visits the package identifiers, the imports
		 * and the box in child-index order.
		 */
		@Override public void visitBoxSpecificationNd(BoxSpecificationNd nd) throws E {
			visitIdentifierListNd(nd.identPackage());
			visitImportDeclarationListNd(nd.imports());
			visitBoxDeclarationNd(nd.box());
		}
	}

	/**
	 * Keeps one cached child node per component. Each field stays null until first requested,
	 * after which the same node object is returned every time.
	 */
	public static class Impl extends LanrabexTuplePosImpl<BoxSpecificationNd,BoxSpecification> implements BoxSpecificationNd {
		private IdentifierListNd _identPackage = null;
		private ImportDeclarationListNd _imports = null;
		private BoxDeclarationNd _box = null;

		/**
		 * The last argument, 0, is this child's index, matching case 0 in get.
		 */
		@Override public IdentifierListNd identPackage() {
			if (_identPackage == null)
				_identPackage = JCS.IdentifierListNd(this,_term.identPackage(),0);
			return _identPackage;
		}
		/**
		 * Changes the term, not this node: the new term goes through replace, which returns the
		 * node the superclass produces for it.
		 */
		@Override public BoxSpecificationNd replaceIdentPackage(IdentifierList identPackage) {
			return replace(_term.replaceIdentPackage(identPackage));
		}
		@Override public ImportDeclarationListNd imports() {
			if (_imports == null)
				_imports = JCS.ImportDeclarationListNd(this,_term.imports(),1);
			return _imports;
		}
		@Override public BoxSpecificationNd replaceImports(ImportDeclarationList imports) {
			return replace(_term.replaceImports(imports));
		}
		@Override public BoxDeclarationNd box() {
			if (_box == null)
				_box = JCS.BoxDeclarationNd(this,_term.box(),2);
			return _box;
		}
		@Override public BoxSpecificationNd replaceBox(BoxDeclaration box) {
			return replace(_term.replaceBox(box));
		}

		/**
		 * Builds a non-root position under parent. The parent is cast to the raw LanrabexSortPos the
		 * superclass expects, and ncomp is passed through unchanged.
		 */
		Impl(LanrabexNodePos<BoxSpecificationNd,?> parent, BoxSpecification term, int ncomp) {
			super((LanrabexSortPos)parent,term,ncomp);
		}
		/**
		 * Builds a root position with no parent.
		 */
		Impl(BoxSpecification term) {
			super(term);
		}

		/**
		 * Negative indices are shifted by the component count. For example, get(-1) becomes index
		 * 2 and returns the box, while get(-4) becomes -1 and falls to the negative-parameter
		 * error. get(3) gives the too-large error.
		 */
		@Override public JCS.NodeNd<?> get(int childnr) {
			int index = childnr;
			// negative indices count from the end
			if (index < 0)
				index = index + 3;
			switch (index) {
				case 0:
					// Shares the cache with identPackage(), so get(0) and identPackage() return
					// the same object.
					if (_identPackage == null)
						_identPackage = JCS.IdentifierListNd(this,_term.identPackage(),0);
					return _identPackage;
				case 1:
					if (_imports == null)
						_imports = JCS.ImportDeclarationListNd(this,_term.imports(),1);
					return _imports;
				case 2:
					if (_box == null)
						_box = JCS.BoxDeclarationNd(this,_term.box(),2);
					return _box;
				default:
					if (index < 0)
						throw new IllegalArgumentException("get on sort BoxSpecificationNd invoked with negative parameter " + childnr);
					else
						throw new IllegalArgumentException("get on sort BoxSpecificationNd invoked with too large parameter " + childnr + ", sort has only 3 components");
			}
		}
		/**
		 * Fixed at three: package identifiers, imports and box.
		 */
		@Override public int size() {
			return 3;
		}

		@Override public BoxSpecificationNd replace(BoxSpecification newterm) {
			return (BoxSpecificationNd)super.replace(newterm);
		}
		/**
		 * Used when a replacement needs a new root. A term of any other sort is rejected with
		 * IllegalArgumentException before a node is built through the JCS factory.
		 */
		@Override protected BoxSpecificationNd freshRootPosition(LanrabexSort term) {
			if (!(term instanceof BoxSpecification))
				throw new IllegalArgumentException("given term to replace root position has not the correct sort BoxSpecification");
			return JCS.BoxSpecificationNd((BoxSpecification)term);
		}

		@Override public JCS.SortNd parent() {
			return (JCS.SortNd)super.parent();
		}
		@Override public JCS.SortNd lsib() {
			return (JCS.SortNd)super.lsib();
		}
		@Override public JCS.SortNd rsib() {
			return (JCS.SortNd)super.rsib();
		}
		@Override public JCS.SortNd preOrder() {
			return (JCS.SortNd)super.preOrder();
		}
		@Override public JCS.SortNd preOrderSkip() {
			return (JCS.SortNd)super.preOrderSkip();
		}
		@Override public JCS.SortNd postOrder() {
			return (JCS.SortNd)super.postOrder();
		}
		@Override public JCS.SortNd postOrderStart() {
			return (JCS.SortNd)super.postOrderStart();
		}
		@Override public JCS.SortNd follow(List<Integer> p) {
			return (JCS.SortNd)super.follow(p);
		}

		/**
		 * Writes the root's term, not this node's term, and then one get call per path step. A
		 * node at path [2, 0] renders as JCS.BoxSpecificationNd( root term code ).get(2).get(0),
		 * which rebuilds the same position when evaluated.
		 */
		@Override public Appendable toJavaCode(Appendable buf) throws IOException {
			buf.append("JCS.BoxSpecificationNd");
			buf.append("( ");
			this.root().term().toJavaCode(buf);
			buf.append(" )");
			for ( Iterator<Integer> it = this.path().iterator(); it.hasNext(); ) {
				int child = it.next();
				buf.append(".get(" + child + ")");
			}
			return buf;
		}
		@Override public Appendable toString(Appendable buf) throws IOException {
			this.term().toString(buf);
			buf.append("@BoxSpecification");
			for ( Iterator<Integer> it = this.path().iterator(); it.hasNext(); ) {
				int child = it.next();
				buf.append("." + child);
			}
			return buf;
		}
		@Override public final String sortName() {
			return "BoxSpecificationNd";
		}
	}

	/**
	 * Declares one visit method per node sort that the Visitor classes handle. Visitor supplies
	 * the abstract-sort dispatchers, and DefaultVisitor supplies the rest.
	 */
	interface VisitorType<E extends Throwable> {
		public void visitIdentifierListNd(IdentifierListNd nd) throws E;
		public void visitImportDeclarationListNd(ImportDeclarationListNd nd) throws E;
		public void visitBoxDeclarationNd(BoxDeclarationNd nd) throws E;
		public void visitIdentifierNd(IdentifierNd nd) throws E;
		public void visitImportDeclarationNd(ImportDeclarationNd nd) throws E;
		public void visitTypeOptNd(TypeOptNd nd) throws E;
		public void visitStateDeclarationListNd(StateDeclarationListNd nd) throws E;
		public void visitMatchDeclarationListNd(MatchDeclarationListNd nd) throws E;
		public void visitTypeNd(TypeNd nd) throws E;
		public void visitTypeNoneNd(TypeNoneNd nd) throws E;
		public void visitWildcardOneNd(WildcardOneNd nd) throws E;
		public void visitWildcardAnyNd(WildcardAnyNd nd) throws E;
		public void visitIntersectionTypeNd(IntersectionTypeNd nd) throws E;
		public void visitBasicTypeNd(BasicTypeNd nd) throws E;
		public void visitStringNd(StringNd nd) throws E;
		public void visitStateDeclarationNd(StateDeclarationNd nd) throws E;
		public void visitMatchDeclarationNd(MatchDeclarationNd nd) throws E;
		public void visitTypeListNd(TypeListNd nd) throws E;
		public void visitMethodDeclarationListNd(MethodDeclarationListNd nd) throws E;
		public void visitMethodDeclarationNd(MethodDeclarationNd nd) throws E;
		public void visitParameterListNd(ParameterListNd nd) throws E;
		public void visitBlockNd(BlockNd nd) throws E;
		public void visitParameterNd(ParameterNd nd) throws E;
		public void visitStatementNd(StatementNd nd) throws E;
		public void visitOrNd(OrNd nd) throws E;
		public void visitLoopNd(LoopNd nd) throws E;
		public void visitAssumeNd(AssumeNd nd) throws E;
		public void visitAssertNd(AssertNd nd) throws E;
		public void visitCallNd(CallNd nd) throws E;
		public void visitEmptyStatementNd(EmptyStatementNd nd) throws E;
		public void visitBreakNd(BreakNd nd) throws E;
		public void visitIdentifierOptNd(IdentifierOptNd nd) throws E;
		public void visitExpressionNd(ExpressionNd nd) throws E;
		public void visitIdentifierNoneNd(IdentifierNoneNd nd) throws E;
		public void visitOrExpressionNd(OrExpressionNd nd) throws E;
		public void visitAndExpressionNd(AndExpressionNd nd) throws E;
		public void visitEqExpressionNd(EqExpressionNd nd) throws E;
		public void visitNotExpressionNd(NotExpressionNd nd) throws E;
		public void visitLiteralNd(LiteralNd nd) throws E;
		public void visitBoolValueNd(BoolValueNd nd) throws E;
		public void visitIntValueNd(IntValueNd nd) throws E;
		public void visitBooleanNd(BooleanNd nd) throws E;
		public void visitIntegerNd(IntegerNd nd) throws E;
		public void visitBoxSpecificationNd(BoxSpecificationNd nd) throws E;
	}

}
