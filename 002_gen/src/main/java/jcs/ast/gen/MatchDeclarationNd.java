/*
 * Models one node of a navigable tree: it pairs a MatchDeclaration term with its position below a
 * BoxSpecification root, and has two child list nodes, the types at position 0 and the methods at
 * position 1. Impl builds each child node on first request and caches it, so the named accessors
 * and get hand out the same instance. Edits are made on the wrapped term and then passed to
 * replace(MatchDeclaration), which returns the result as a node. The navigation overrides narrow
 * the base class results to this tree's node types. VisitorType and Visitor give a node-level
 * visitor, and the two output methods write the node as its root term plus an index path.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * The parameter MatchDeclaration ties this node interface to its term sort, so term() and replace
 * work with MatchDeclaration rather than a general sort.
 */
public interface MatchDeclarationNd extends JCS.TupleNd<MatchDeclaration> {

    /* direct access to unlayered sort */

    /**
     * Gets the term wrapped by this node, ignoring the layer.
     *
     * @return the raw term that this node wraps.
     */
    public abstract MatchDeclaration term();

    /* children accessors */

    /**
     * Gets the element at position 0 of this node.
     *
     * @return the element at position 0 of this node.
     */
    public abstract TypeListNd types();

    /**
     * Returns a copy of this node with the child at position 0 replaced
     * by the given term.
     *
     * @param t the term to use as replacement.
     * @return the copied term with replacement at position 0.
     */
    public abstract MatchDeclarationNd replaceTypes(TypeList t);

    /**
     * Gets the element at position 1 of this node.
     *
     * @return the element at position 1 of this node.
     */
    public abstract MethodDeclarationListNd methods();

    /**
     * Returns a copy of this node with the child at position 1 replaced
     * by the given term.
     *
     * @param t the term to use as replacement.
     * @return the copied term with replacement at position 1.
     */
    public abstract MatchDeclarationNd replaceMethods(MethodDeclarationList t);

    /**
     * Returns the element at position <code>i</code>.
     *
     * @param i the number of position to read; negative values count from the end.
     * @return element at position <code>i</code> cast as child sort.
     * @throws IllegalArgumentException
     *             if the argument <code>i</code> is out of range.
     */
    public abstract JCS.ListNd<?,?,?> get(int i);

    /**
     * Gets the number of components of this node.
     *
     * @return the number of components of this node.
     */
    public abstract int size();

    /* modification operations */

    /**
     * Creates a copy of this node with the given replacement term.
     *
     * @param t the replacement term.
     * @return a replacing copy of this node.
     */
    public abstract MatchDeclarationNd replace(MatchDeclaration t);

    /* position based navigation */

    /**
     * Returns plain list node that is directly above this node.
     *
     * @return plain list node that is directly above this node.
     */
    public abstract MatchDeclarationListNd parent();

    /**
     * Returns plain sort node that is lsib this node but on the
     * same iteration level.
     *
     * @return plain sort node that is lsib this node but on the
     * same iteration level.
     */
    public abstract MatchDeclarationNd lsib();

    /**
     * Returns plain sort node that is rsib this node but on the
     * same iteration level.
     *
     * @return plain sort node that is rsib this node but on the
     * same iteration level.
     */
    public abstract MatchDeclarationNd rsib();

    /**
     * Returns the next node in the pre order iteration on plain sort nodes.
     *
     * @return returns the next node in the pre order iteration on plain sort nodes.
     */
    public abstract JCS.SortNd preOrder();

    /**
     * Returns the next node in the pre order iteration on plain sort nodes
     * that is not a descendant of the current node.
     *
     * @return returns the next node in the pre order iteration on plain sort nodes that is not a descendant of the current node.
     */
    public abstract JCS.SortNd preOrderSkip();

    /**
     * Returns the first node in the post order iteration on plain sort nodes.
     *
     * @return returns the first node in the post order iteration on plain sort nodes, i.e., the left most lowest node.
     */
    public abstract JCS.SortNd postOrderStart();

    /**
     * Returns the next node in the post order iteration on plain sort nodes.
     *
     * @return returns the next node in the post order iteration on plain sort nodes.
     */
    public abstract JCS.SortNd postOrder();

    /**
     * Follow a path given by a list of integers to descendant positions.
     *
     * @param cursor a list of integers to follow to a descendant of the current position.
     * @return returns the target sort node.
     * @throws IllegalArgumentException if invalid element in the path.
     */
    public JCS.SortNd follow(List<Integer> cursor);

    /**
     * Generated helper class. Our visitor, aka case switch.
     *
     * @param <E> the throwable type that the visitor throws.
     */
    public static interface VisitorType<E extends Throwable> {

        /**
         * Each node sort that can be reached here has its own visit method; implementors must
         * supply all of them, or extend Visitor, which supplies the four variant sorts.
         */
        public abstract void visitTypeListNd(TypeListNd t) throws E;

        public abstract void visitMethodDeclarationListNd(MethodDeclarationListNd t) throws E;

        public abstract void visitTypeNd(TypeNd t) throws E;

        public abstract void visitMethodDeclarationNd(MethodDeclarationNd t) throws E;

        public abstract void visitWildcardOneNd(WildcardOneNd t) throws E;

        public abstract void visitWildcardAnyNd(WildcardAnyNd t) throws E;

        public abstract void visitIdentifierNd(IdentifierNd t) throws E;

        public abstract void visitIdentifierListNd(IdentifierListNd t) throws E;

        public abstract void visitIntersectionTypeNd(IntersectionTypeNd t) throws E;

        public abstract void visitBasicTypeNd(BasicTypeNd t) throws E;

        public abstract void visitParameterListNd(ParameterListNd t) throws E;

        public abstract void visitBlockNd(BlockNd t) throws E;

        public abstract void visitStringNd(StringNd t) throws E;

        public abstract void visitParameterNd(ParameterNd t) throws E;

        public abstract void visitStatementNd(StatementNd t) throws E;

        public abstract void visitOrNd(OrNd t) throws E;

        public abstract void visitLoopNd(LoopNd t) throws E;

        public abstract void visitAssumeNd(AssumeNd t) throws E;

        public abstract void visitAssertNd(AssertNd t) throws E;

        public abstract void visitCallNd(CallNd t) throws E;

        public abstract void visitEmptyStatementNd(EmptyStatementNd t) throws E;

        public abstract void visitBreakNd(BreakNd t) throws E;

        public abstract void visitIdentifierOptNd(IdentifierOptNd t) throws E;

        /**
         * ExpressionNd, IdentifierOptNd, StatementNd and TypeNd are variant sorts; Visitor
         * implements these as final dispatchers, so subclasses only implement the concrete cases.
         */
        public abstract void visitExpressionNd(ExpressionNd t) throws E;

        public abstract void visitIdentifierNoneNd(IdentifierNoneNd t) throws E;

        public abstract void visitOrExpressionNd(OrExpressionNd t) throws E;

        public abstract void visitAndExpressionNd(AndExpressionNd t) throws E;

        public abstract void visitEqExpressionNd(EqExpressionNd t) throws E;

        public abstract void visitNotExpressionNd(NotExpressionNd t) throws E;

        public abstract void visitLiteralNd(LiteralNd t) throws E;

        public abstract void visitBoolValueNd(BoolValueNd t) throws E;

        public abstract void visitIntValueNd(IntValueNd t) throws E;

        public abstract void visitBooleanNd(BooleanNd t) throws E;

        public abstract void visitIntegerNd(IntegerNd t) throws E;

        /**
         * The tuple sort itself is also a visit target, so a visitor can be handed a
         * MatchDeclarationNd directly.
         */
        public abstract void visitMatchDeclarationNd(MatchDeclarationNd t) throws E;
    }

    /**
     * Generated helper class. Convenience visitor that dispatches variant sorts to their concrete cases.
     *
     * @param <E> the throwable type that the visitor throws.
     */
    public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {

        /**
         * Dispatches to the visit method of the concrete variant.
         *
         * @param t the node to dispatch on.
         * @throws E if the called visit method throws.
         */
        public final void visitExpressionNd(final ExpressionNd t) throws E {
            // Switch picks the case method that matches the runtime variant of t; the field's
            // cases then call the concrete visit method, so visiting an OrExpressionNd here ends
            // in visitOrExpressionNd.
            t.Switch(variantVisit$ExpressionNd);
        }

        /**
         * Switch used by the variant method. Always returns null.
         */
        private final ExpressionNd.Switch<java.lang.Object,E> variantVisit$ExpressionNd=new ExpressionNd.Switch<java.lang.Object,E>(){
            // Switch cases must return a value; the visit methods return void, so each case
            // returns null and Switch's result is discarded.
            public final java.lang.Object CaseOrExpressionNd(OrExpressionNd x) throws E { visitOrExpressionNd(x); return null;}
            public final java.lang.Object CaseAndExpressionNd(AndExpressionNd x) throws E { visitAndExpressionNd(x); return null;}
            public final java.lang.Object CaseEqExpressionNd(EqExpressionNd x) throws E { visitEqExpressionNd(x); return null;}
            public final java.lang.Object CaseNotExpressionNd(NotExpressionNd x) throws E { visitNotExpressionNd(x); return null;}
            public final java.lang.Object CaseLiteralNd(LiteralNd x) throws E { visitLiteralNd(x); return null;}
            // IdentifierNd is a variant of ExpressionNd, IdentifierOptNd and TypeNd alike; in all
            // three switches it ends in the same visitIdentifierNd method.
            public final java.lang.Object CaseIdentifierNd(IdentifierNd x) throws E { visitIdentifierNd(x); return null;}
            public final java.lang.Object CaseBoolValueNd(BoolValueNd x) throws E { visitBoolValueNd(x); return null;}
            public final java.lang.Object CaseIntValueNd(IntValueNd x) throws E { visitIntValueNd(x); return null;}
        };

        /**
         * Dispatches to the visit method of the concrete variant.
         *
         * @param t the node to dispatch on.
         * @throws E if the called visit method throws.
         */
        public final void visitIdentifierOptNd(final IdentifierOptNd t) throws E {
            // An optional identifier resolves to either visitIdentifierNd or
            // visitIdentifierNoneNd, depending on which variant t holds at run time.
            t.Switch(variantVisit$IdentifierOptNd);
        }

        /**
         * Switch used by the variant method. Always returns null.
         */
        private final IdentifierOptNd.Switch<java.lang.Object,E> variantVisit$IdentifierOptNd=new IdentifierOptNd.Switch<java.lang.Object,E>(){
            public final java.lang.Object CaseIdentifierNd(IdentifierNd x) throws E { visitIdentifierNd(x); return null;}
            public final java.lang.Object CaseIdentifierNoneNd(IdentifierNoneNd x) throws E { visitIdentifierNoneNd(x); return null;}
        };

        /**
         * Dispatches to the visit method of the concrete variant.
         *
         * @param t the node to dispatch on.
         * @throws E if the called visit method throws.
         */
        public final void visitStatementNd(final StatementNd t) throws E {
            // Statement nodes dispatch to one of eight concrete visits; a new statement variant
            // also needs a case in the switch below.
            t.Switch(variantVisit$StatementNd);
        }

        /**
         * Switch used by the variant method. Always returns null.
         */
        private final StatementNd.Switch<java.lang.Object,E> variantVisit$StatementNd=new StatementNd.Switch<java.lang.Object,E>(){
            public final java.lang.Object CaseOrNd(OrNd x) throws E { visitOrNd(x); return null;}
            public final java.lang.Object CaseLoopNd(LoopNd x) throws E { visitLoopNd(x); return null;}
            // BlockNd is a statement variant as well as a standalone sort, so a block met as a
            // statement still goes to visitBlockNd.
            public final java.lang.Object CaseBlockNd(BlockNd x) throws E { visitBlockNd(x); return null;}
            public final java.lang.Object CaseAssumeNd(AssumeNd x) throws E { visitAssumeNd(x); return null;}
            public final java.lang.Object CaseAssertNd(AssertNd x) throws E { visitAssertNd(x); return null;}
            public final java.lang.Object CaseCallNd(CallNd x) throws E { visitCallNd(x); return null;}
            public final java.lang.Object CaseEmptyStatementNd(EmptyStatementNd x) throws E { visitEmptyStatementNd(x); return null;}
            public final java.lang.Object CaseBreakNd(BreakNd x) throws E { visitBreakNd(x); return null;}
        };

        /**
         * Dispatches to the visit method of the concrete variant.
         *
         * @param t the node to dispatch on.
         * @throws E if the called visit method throws.
         */
        public final void visitTypeNd(final TypeNd t) throws E {
            // A type node dispatches to one of six concrete type visits through the switch held in
            // the field below.
            t.Switch(variantVisit$TypeNd);
        }

        /**
         * Switch used by the variant method. Always returns null.
         */
        private final TypeNd.Switch<java.lang.Object,E> variantVisit$TypeNd=new TypeNd.Switch<java.lang.Object,E>(){
            public final java.lang.Object CaseWildcardOneNd(WildcardOneNd x) throws E { visitWildcardOneNd(x); return null;}
            public final java.lang.Object CaseWildcardAnyNd(WildcardAnyNd x) throws E { visitWildcardAnyNd(x); return null;}
            // As in the other switches, an identifier used as a type goes to visitIdentifierNd.
            public final java.lang.Object CaseIdentifierNd(IdentifierNd x) throws E { visitIdentifierNd(x); return null;}
            public final java.lang.Object CaseIdentifierListNd(IdentifierListNd x) throws E { visitIdentifierListNd(x); return null;}
            public final java.lang.Object CaseIntersectionTypeNd(IntersectionTypeNd x) throws E { visitIntersectionTypeNd(x); return null;}
            public final java.lang.Object CaseBasicTypeNd(BasicTypeNd x) throws E { visitBasicTypeNd(x); return null;}
        };
    }

    /**
     * Generated implementation class.
     *
     * Instances of this class are nodes that wrap a MatchDeclaration term together with
     * its position below a BoxSpecification root. The child nodes are: <br>
     *
     * <code><ul>
     * <li> _types: TypeListNd
     * <li> _methods: MethodDeclarationListNd
     * </ul></code>
     *
     * Children are created lazily and provided through accessor methods.
     */
    public static class Impl extends LanrabexTuplePosImpl<BoxSpecificationNd,MatchDeclaration> implements MatchDeclarationNd {

        /**
         * Cache for the child node at position 0; null until types() or get(0) first builds it,
         * and both paths then return this instance.
         */
        private TypeListNd _types = null;
        /**
         * Cache for the child node at position 1, filled by methods() or get(1) in the same way as
         * _types.
         */
        private MethodDeclarationListNd _methods = null;

        /**
         * Builds the child node from the wrapped term's types() the first time only; later calls
         * return the cached node.
         */
        public TypeListNd types() {

            if ( _types == null ) {

                // The child is given this node as its parent and index 0; that index must agree
                // with get(0) so that path-based navigation and output find the same child.
                _types = JCS.TypeListNd(this,this._term.types(),0);
            }

            return _types;
        }

        /**
         * Replaces the types in the wrapped term, which returns a new term, then hands that term
         * to replace so the edit comes back as a MatchDeclarationNd.
         */
        public MatchDeclarationNd replaceTypes(final TypeList t) {
            return replace(this._term.replaceTypes(t));
        }
        /**
         * Same lazy build and cache as types(), for the method list at index 1.
         */
        public MethodDeclarationListNd methods() {

            if ( _methods == null ) {

                // Index 1 must match case 1 of get so that both routes see the same position.
                _methods = JCS.MethodDeclarationListNd(this,this._term.methods(),1);
            }

            return _methods;
        }

        /**
         * Term-level edit of the methods, turned into a node by replace(MatchDeclaration), in the
         * same way as replaceTypes.
         */
        public MatchDeclarationNd replaceMethods(final MethodDeclarationList t) {
            return replace(this._term.replaceMethods(t));
        }

        /**
         * Package-private, so instances are created from within the package, with a parent
         * position, the term and this node's index below that parent.
         */
        Impl(final LanrabexNodePos<BoxSpecificationNd,?> _parent, final MatchDeclaration _t, final int _p) {
            // The parent is cast to the raw LanrabexSortPos type that the base constructor takes; the
            // generic BoxSpecificationNd parameter is not checked at this point.
            super((LanrabexSortPos)_parent,_t,_p);
        }

        /**
         * Shares the child caches with types() and methods(), so get(0) and types() return the
         * same object.
         */
        @Override
        public JCS.ListNd<?,?,?> get(int i) {

            int j = i;
            // Negative indices count from the end with size 2: get(-1) becomes 1 (methods) and
            // get(-2) becomes 0 (types).
            if (j<0) j=j+2;
            switch(j) {

            case 0:
                if ( _types == null ) {

                    _types = JCS.TypeListNd(this,this._term.types(),0);
                }

                return _types;

            case 1:
                if ( _methods == null ) {

                    _methods = JCS.MethodDeclarationListNd(this,this._term.methods(),1);
                }

                return _methods;

            default:
                // Reached for i below -2; for example get(-3) gives j = -1, and the message
                // reports the original -3.
                if (j<0) throw new IllegalArgumentException("get on sort MatchDeclarationNd invoked with negative parameter " + i);
                // Reached for i of 2 or more; the message repeats the component count, which must
                // stay in step with size().
                throw new IllegalArgumentException("get on sort MatchDeclarationNd invoked with too large parameter " + i + ", sort has only 2 components");
            }
        }

        /**
         * Fixed at 2, matching the two cases in get and the valid range -2 to 1.
         */
        @Override
        public int size() { return 2; }



        /**
         * The base replace returns a general node; the cast assumes it is still a node of this
         * sort.
         */
        @Override
        public MatchDeclarationNd replace(final MatchDeclaration t) {
            return (MatchDeclarationNd)super.replace(t);
        }

        /**
         * Hook for the base class: it must turn a term into a fresh root node, and the root sort
         * of this tree is BoxSpecification.
         */
        @Override
        protected BoxSpecificationNd freshRootPosition(final LanrabexSort s) {
            // Terms of any other sort, null included, since instanceof is false for null, cannot
            // head this tree and are rejected.
            if ( ! (s instanceof BoxSpecification) ) {
                throw new IllegalArgumentException("given term to replace root position has not the correct sort BoxSpecification");
            }
            // The new root is built through the JCS factory from the checked and cast term.
            return JCS.BoxSpecificationNd((BoxSpecification)s);
        }

        /**
         * A match declaration node sits inside a match declaration list, so the parent is narrowed
         * to MatchDeclarationListNd.
         */
        @Override
        public MatchDeclarationListNd parent() { return (MatchDeclarationListNd)super.parent(); };
        @Override
        public MatchDeclarationNd lsib() { return (MatchDeclarationNd)super.lsib(); };
        @Override
        public MatchDeclarationNd rsib() { return (MatchDeclarationNd)super.rsib(); };
        /**
         * Traversals can move to nodes of any sort in this tree, so the result is only narrowed to
         * the common JCS.SortNd type.
         */
        @Override
        public JCS.SortNd preOrder() { return (JCS.SortNd)super.preOrder(); };
        @Override
        public JCS.SortNd preOrderSkip() { return (JCS.SortNd)super.preOrderSkip(); };
        @Override
        public JCS.SortNd postOrder() { return (JCS.SortNd)super.postOrder(); };
        @Override
        public JCS.SortNd postOrderStart() { return (JCS.SortNd)super.postOrderStart(); };
        /**
         * Each integer in cursor selects a child index one level down, starting from this node.
         */
        @Override
        public JCS.SortNd follow(List<Integer> cursor) { return (JCS.SortNd)super.follow(cursor); };

        /**
         * Writes a Java expression that rebuilds this node: the root is rebuilt from its term, and
         * then each path index is applied with get.
         */
        public java.lang.Appendable toJavaCode(java.lang.Appendable sb) throws IOException {
            sb.append("JCS.BoxSpecificationNd");
            sb.append("( ");
            // The root's term is written, not this node's term; the path that follows moves down
            // to this node.
            this.root().term().toJavaCode(sb);
            sb.append(" )");

            List<Integer> p = this.path();
            // A path of [3, 0], for example, appends .get(3).get(0) after the root expression.
            for (int i:p) sb.append(".get("+i+")");
            return sb;
        }

        public java.lang.Appendable toString(java.lang.Appendable sb) throws IOException {
            this.term().toString(sb);
            sb.append("@BoxSpecification");
            List<Integer> p = this.path();
            for (int i:p) sb.append("."+i);
            return sb;
        }

        /**
         * Returns the node sort name as a constant; the error messages in get use the same
         * spelling.
         */
        @Override
        public final String sortName() { return "MatchDeclarationNd"; }
    }
}
