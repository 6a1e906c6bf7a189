/*
 * Generated position class of the Lanrabex specification language: position of a VariantProd
 * inside a Specification tree.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Position of a VariantProd term inside a Specification tree. Children are sortId at index 0 and a
 * VariantParamList position at index 1. Each replace method yields a VariantProdPos for the
 * rebuilt term.
 */
public interface VariantProdPos extends ProductionPos, Lanrabex.TuplePos<VariantProd> {
    /* components */

    lanrabex.spec.SortIdPos sortId();
    /**
     * Builds the new VariantProd with the term's replaceSortId, which checks the value. The new
     * term is then placed here through replace(VariantProd).
     */
    VariantProdPos replaceSortId(SortId val);

    lanrabex.spec.VariantParamListPos params();
    /**
     * Same as replaceSortId but for component 1, the VariantParamList.
     */
    VariantProdPos replaceParams(VariantParamList val);

    /* indexed component access */

    Lanrabex.NodePos<?> get(int idx);
    int size();
    /**
     * Whole-term replacement. The component-wise replace methods above end here.
     */
    VariantProdPos replace(VariantProd term);

    lanrabex.spec.VariantProd term();
    /**
     * Returns the term under the type each supertype expects. All three of these return the same
     * object as term().
     */
    lanrabex.spec.VariantProd termProduction();
    lanrabex.spec.VariantProd termVariantParam();
    lanrabex.spec.VariantProd termSortSpec();

    /* general pos related methods */

    Lanrabex.ListPos<?,?,?> parent();
    VariantParamPos lsib();
    /**
     * Siblings are typed as VariantParamPos, so the neighbours of this position can be handled as
     * variant parameters.
     */
    VariantParamPos rsib();

    Lanrabex.SortPos preOrder();
    Lanrabex.SortPos postOrder();
    Lanrabex.SortPos postOrderStart();
    /**
     * Follows the given child indexes one by one, starting from this position. The target's sort
     * is unknown, so the result is widened to SortPos.
     */
    Lanrabex.SortPos follow(java.util.List<Integer> childIndex);

    /* switch */

    <CT, E extends Throwable> CT Switch(ProductionPos.Switch<CT, E> p) throws E;
    <CT, E extends Throwable> CT Switch(VariantParamPos.Switch<CT, E> p) throws E;
    <CT, E extends Throwable> CT Switch(SortSpecPos.Switch<CT, E> p) throws E;

    /* visitor stuff */

    interface VisitorType<E extends Throwable> {
        void visitSortIdPos(SortIdPos arg) throws E;
        void visitVariantParamListPos(VariantParamListPos arg) throws E;
        void visitStringPos(StringPos arg) throws E;
        void visitBooleanPos(BooleanPos arg) throws E;
        void visitIntegerPos(IntegerPos arg) throws E;
        void visitVariantParamPos(VariantParamPos arg) throws E;
        void visitTupleProdPos(TupleProdPos arg) throws E;
        void visitListProdPos(ListProdPos arg) throws E;
        void visitTupleParamListPos(TupleParamListPos arg) throws E;
        void visitTupleParamPos(TupleParamPos arg) throws E;
        void visitSelectorOptPos(SelectorOptPos arg) throws E;
        void visitSelectorPos(SelectorPos arg) throws E;
        void visitEmptyPos(EmptyPos arg) throws E;
        void visitVariantProdPos(VariantProdPos arg) throws E;
    }

    /**
     * Supplies final routing for SelectorOptPos and VariantParamPos. Subclasses implement the
     * visit methods for concrete position sorts.
     */
    public static abstract class Visitor<E extends Throwable> implements VariantProdPos.VisitorType<E> {
        /**
         * Created once per visitor and reused. The Case methods call the visit method and return
         * null.
         */
        private final SelectorOptPos.Switch<Object, E> variantVisit$SelectorOptPos = new SelectorOptPos.Switch<Object, E>() {
            public final Object CaseSelectorPos(SelectorPos arg) throws E { visitSelectorPos(arg); return null; }
            public final Object CaseEmptyPos(EmptyPos arg) throws E { visitEmptyPos(arg); return null; }
        };
        public final void visitSelectorOptPos(SelectorOptPos arg) throws E { arg.Switch(variantVisit$SelectorOptPos); }
        /**
         * Maps each VariantParamPos alternative to its visit method: SortIdPos, TupleProdPos,
         * VariantProdPos and ListProdPos.
         */
        private final VariantParamPos.Switch<Object, E> variantVisit$VariantParamPos = new VariantParamPos.Switch<Object, E>() {
            public final Object CaseSortIdPos(SortIdPos arg) throws E { visitSortIdPos(arg); return null; }
            public final Object CaseTupleProdPos(TupleProdPos arg) throws E { visitTupleProdPos(arg); return null; }
            public final Object CaseVariantProdPos(VariantProdPos arg) throws E { visitVariantProdPos(arg); return null; }
            public final Object CaseListProdPos(ListProdPos arg) throws E { visitListProdPos(arg); return null; }
        };
        /**
         * Final, so the position's own Switch always decides which single concrete visit runs.
         */
        public final void visitVariantParamPos(VariantParamPos arg) throws E { arg.Switch(variantVisit$VariantParamPos); }
    }

    /* implementation class */

    class Impl extends LanrabexTuplePosImpl<SpecificationPos,VariantProd> implements VariantProdPos {
        /**
         * Lazy cache for child 0. It is filled by sortId() or get(0), and both then return the
         * same object.
         */
        private SortIdPos _sortId = null;
        public SortIdPos sortId() {
            // The child is created with this position as its parent and 0 as its index, which is
            // what path-based navigation relies on.
            if(null == _sortId) _sortId = Lanrabex.SortIdPos(this, _term.sortId(), 0); 
            return _sortId;
        }
        public VariantProdPos replaceSortId(SortId val) { return this.replace(this._term.replaceSortId(val)); }
        /**
         * Lazy cache for child 1. It holds a VariantParamListPos, the list-position counterpart of
         * the params term.
         */
        private VariantParamListPos _params = null;
        public VariantParamListPos params() {
            if(null == _params) _params = Lanrabex.VariantParamListPos(this, _term.params(), 1); 
            return _params;
        }
        public VariantProdPos replaceParams(VariantParamList val) { return this.replace(this._term.replaceParams(val)); }

        /**
         * Package-private. Passes the parent, the term and its index under the parent to
         * LanrabexTuplePosImpl.
         */
        Impl(LanrabexNodePos<SpecificationPos,?> parent, VariantProd term, int indexInParent) {
            super(parent, term, indexInParent);
        }

        /**
         * -1 and -2 count from the end and map to 1 and 0. The children are built lazily into the
         * same fields the named accessors use, so no duplicate position objects appear.
         */
        public Lanrabex.NodePos<?> get(int arg) {
            int idx = arg;
            if(idx < 0) idx += 2;
            switch(idx) {
                case 0: if(null == _sortId) _sortId = Lanrabex.SortIdPos(this, _term.sortId(), 0);return _sortId;
                case 1: if(null == _params) _params = Lanrabex.VariantParamListPos(this, _term.params(), 1);return _params;
            }
            // Both error messages report the caller's original argument, not the shifted index.
            if(idx < 0) throw new IllegalArgumentException("get on sort VariantProdPos invoked with negative parameter "+arg);
            throw new IllegalArgumentException("get on sort VariantProdPos invoked with too large parameter "+arg+", sort has only 2 components");
        }

        @Override
        public int size() {
            return 2;
        }

        @Override
        public VariantProdPos replace(VariantProd term) {
            return (VariantProdPos)super.replace(term);
        }

        @Override
        protected SpecificationPos freshRootPosition(LanrabexSort newroot) {
            if(!(newroot instanceof Specification)){
                throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
            }
            return Lanrabex.SpecificationPos((Specification)newroot);
        }

        public lanrabex.spec.VariantProd termProduction() { return term(); }
        public lanrabex.spec.VariantProd termVariantParam() { return term(); }
        public lanrabex.spec.VariantProd termSortSpec() { return term(); }

        @Override
        public Lanrabex.ListPos<?,?,?> parent() { return (Lanrabex.ListPos<?,?,?>)super.parent(); }
        @Override
        public VariantParamPos lsib() { return (VariantParamPos)super.lsib(); }
        @Override
        public VariantParamPos rsib() { return (VariantParamPos)super.rsib(); }

        @Override
        public Lanrabex.SortPos preOrder() { return (Lanrabex.SortPos)super.preOrder(); }
        @Override
        public Lanrabex.SortPos postOrder() { return (Lanrabex.SortPos)super.postOrder(); }
        @Override
        public Lanrabex.SortPos postOrderStart() { return (Lanrabex.SortPos)super.postOrderStart(); }
        @Override
        public Lanrabex.SortPos follow(java.util.List<Integer> childIndex) { return (Lanrabex.SortPos)super.follow(childIndex); }

        /**
         * Each overload calls the switch's CaseVariantProdPos with this position. This picks the
         * case for the concrete position without instanceof checks.
         */
        public <CT, E extends Throwable> CT Switch(ProductionPos.Switch<CT, E> p) throws E { return p.CaseVariantProdPos(this); }
        public <CT, E extends Throwable> CT Switch(VariantParamPos.Switch<CT, E> p) throws E { return p.CaseVariantProdPos(this); }
        public <CT, E extends Throwable> CT Switch(SortSpecPos.Switch<CT, E> p) throws E { return p.CaseVariantProdPos(this); }

        @Override
        public Appendable toJavaCode(Appendable buf) throws java.io.IOException {
            buf.append("Lanrabex."+"SpecificationPos");
            buf.append("( ");
            root().term().toJavaCode(buf);
            buf.append(" )");
            for(int i : this.path()) {
                buf.append(".get("+i+")");
            }
            return buf;
        }

        @Override
        public Appendable toString(Appendable buf) throws java.io.IOException {
            this.term().toString(buf);
            buf.append("@Specification");
            for(int i : this.path()) {
                buf.append("."+i);
            }
            return buf;
        }

        @Override
        public final String sortName() { return "VariantProdPos"; }

    }

}
