/*
 * Generated position class of the Lanrabex specification language: position of a TupleProd inside
 * a Specification tree.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Position of a TupleProd term inside a Specification tree, with two children: index 0 is the
 * sortId and index 1 is the params. Each replace method returns a TupleProdPos for the rebuilt
 * term. No change is made to the term held by this position.
 */
public interface TupleProdPos extends ProductionPos, Lanrabex.TuplePos<TupleProd> {
    /* components */

    lanrabex.spec.SortIdPos sortId();
    /**
     * Builds the changed TupleProd through the term's own replaceSortId, then places it at this
     * position through replace(TupleProd).
     */
    TupleProdPos replaceSortId(SortId val);

    lanrabex.spec.TupleParamListPos params();
    /**
     * Works the same way as replaceSortId, but for component 1, the TupleParamList.
     */
    TupleProdPos replaceParams(TupleParamList val);

    /* indexed component access */

    Lanrabex.NodePos<?> get(int idx);
    int size();
    /**
     * Takes a whole TupleProd, not an index and component. The component-wise replace methods all
     * end up here.
     */
    TupleProdPos replace(TupleProd term);

    lanrabex.spec.TupleProd term();
    /**
     * Returns the same term as term(), typed as TupleProd for callers that see this position as a
     * ProductionPos.
     */
    lanrabex.spec.TupleProd termProduction();
    lanrabex.spec.TupleProd termVariantParam();
    lanrabex.spec.TupleProd termSortSpec();

    /* general pos related methods */

    Lanrabex.ListPos<?,?,?> parent();
    VariantParamPos lsib();
    /**
     * Siblings are typed as VariantParamPos, so a TupleProd position next to another one can be
     * handled as a variant parameter.
     */
    VariantParamPos rsib();

    Lanrabex.SortPos preOrder();
    Lanrabex.SortPos postOrder();
    Lanrabex.SortPos postOrderStart();
    /**
     * Walks down from this position by following the child indexes in order. The result is widened
     * to SortPos because the target's sort is not known in advance.
     */
    Lanrabex.SortPos follow(java.util.List<Integer> childIndex);

    /* switch */

    <CT, E extends Throwable> CT Switch(ProductionPos.Switch<CT, E> p) throws E;
    <CT, E extends Throwable> CT Switch(VariantParamPos.Switch<CT, E> p) throws E;
    <CT, E extends Throwable> CT Switch(SortSpecPos.Switch<CT, E> p) throws E;

    /* visitor stuff */

    interface VisitorType<E extends Throwable> {
        void visitSortIdPos(SortIdPos arg) throws E;
        void visitTupleParamListPos(TupleParamListPos arg) throws E;
        void visitStringPos(StringPos arg) throws E;
        void visitBooleanPos(BooleanPos arg) throws E;
        void visitIntegerPos(IntegerPos arg) throws E;
        void visitTupleParamPos(TupleParamPos arg) throws E;
        void visitSelectorOptPos(SelectorOptPos arg) throws E;
        void visitSelectorPos(SelectorPos arg) throws E;
        void visitEmptyPos(EmptyPos arg) throws E;
        void visitTupleProdPos(TupleProdPos arg) throws E;
    }

    /**
     * Provides visitSelectorOptPos by dispatching on the concrete SelectorOptPos. A subclass only
     * implements the visit methods for concrete position sorts.
     */
    public static abstract class Visitor<E extends Throwable> implements TupleProdPos.VisitorType<E> {
        /**
         * Built once per visitor instance and reused for every SelectorOptPos dispatch, so no
         * object is created on each visit.
         */
        private final SelectorOptPos.Switch<Object, E> variantVisit$SelectorOptPos = new SelectorOptPos.Switch<Object, E>() {
            public final Object CaseSelectorPos(SelectorPos arg) throws E { visitSelectorPos(arg); return null; }
            public final Object CaseEmptyPos(EmptyPos arg) throws E { visitEmptyPos(arg); return null; }
        };
        /**
         * Marked final so the dispatch cannot be bypassed. The SelectorOptPos picks the case,
         * which then calls visitSelectorPos or visitEmptyPos.
         */
        public final void visitSelectorOptPos(SelectorOptPos arg) throws E { arg.Switch(variantVisit$SelectorOptPos); }
    }

    /* implementation class */

    class Impl extends LanrabexTuplePosImpl<SpecificationPos,TupleProd> implements TupleProdPos {
        /**
         * Cache for the child position at index 0. It starts as null and is filled on first access
         * through sortId() or get(0).
         */
        private SortIdPos _sortId = null;
        public SortIdPos sortId() {
            // The child position records this position as its parent and 0 as its index, so
            // path-based methods can find it again.
            if(null == _sortId) _sortId = Lanrabex.SortIdPos(this, _term.sortId(), 0); 
            return _sortId;
        }
        public TupleProdPos replaceSortId(SortId val) { return this.replace(this._term.replaceSortId(val)); }
        /**
         * Cache for the child position at index 1. It is shared by params() and get(1), so both
         * return the same object.
         */
        private TupleParamListPos _params = null;
        public TupleParamListPos params() {
            if(null == _params) _params = Lanrabex.TupleParamListPos(this, _term.params(), 1); 
            return _params;
        }
        public TupleProdPos replaceParams(TupleParamList val) { return this.replace(this._term.replaceParams(val)); }

        /**
         * Package-private. The parent position, the term and the index under that parent are all
         * passed on to the base class unchanged.
         */
        Impl(LanrabexNodePos<SpecificationPos,?> parent, TupleProd term, int indexInParent) {
            super(parent, term, indexInParent);
        }

        /**
         * Negative indexes count from the end: -1 becomes 1 (params) and -2 becomes 0 (sortId).
         * Each child is built lazily into the same cache fields the named accessors use.
         */
        public Lanrabex.NodePos<?> get(int arg) {
            int idx = arg;
            if(idx < 0) idx += 2;
            switch(idx) {
                case 0: if(null == _sortId) _sortId = Lanrabex.SortIdPos(this, _term.sortId(), 0);return _sortId;
                case 1: if(null == _params) _params = Lanrabex.TupleParamListPos(this, _term.params(), 1);return _params;
            }
            // Reached only when the adjusted index is outside 0..1. For example, -3 becomes -1 and
            // gives the negative-index message, while 2 gives the too-large message. Both messages
            // report the caller's original argument.
            if(idx < 0) throw new IllegalArgumentException("get on sort TupleProdPos invoked with negative parameter "+arg);
            throw new IllegalArgumentException("get on sort TupleProdPos invoked with too large parameter "+arg+", sort has only 2 components");
        }

        @Override
        public int size() {
            return 2;
        }

        @Override
        public TupleProdPos replace(TupleProd term) {
            return (TupleProdPos)super.replace(term);
        }

        /**
         * Rejects any new root term that is not a Specification with an IllegalArgumentException.
         * Otherwise it wraps the term in a fresh root position.
         */
        @Override
        protected SpecificationPos freshRootPosition(LanrabexSort newroot) {
            if(!(newroot instanceof Specification)){
                throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
            }
            return Lanrabex.SpecificationPos((Specification)newroot);
        }

        public lanrabex.spec.TupleProd termProduction() { return term(); }
        public lanrabex.spec.TupleProd termVariantParam() { return term(); }
        public lanrabex.spec.TupleProd termSortSpec() { return term(); }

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
         * Double dispatch: the switch object supplies the code, and this class picks the
         * TupleProdPos case. The other two overloads do the same for the other supertypes.
         */
        public <CT, E extends Throwable> CT Switch(ProductionPos.Switch<CT, E> p) throws E { return p.CaseTupleProdPos(this); }
        public <CT, E extends Throwable> CT Switch(VariantParamPos.Switch<CT, E> p) throws E { return p.CaseTupleProdPos(this); }
        public <CT, E extends Throwable> CT Switch(SortSpecPos.Switch<CT, E> p) throws E { return p.CaseTupleProdPos(this); }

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
        public final String sortName() { return "TupleProdPos"; }

    }

}
