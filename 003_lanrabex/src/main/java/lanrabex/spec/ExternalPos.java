/*
 * Generated position class of the Lanrabex specification language: position of an External inside
 * a Specification tree.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Position of an External term in a Specification tree, handled as a tuple with a single
 * component, the SortId at child index 0. The position-returning methods narrow the general
 * position types to the sorts that can occur around an External.
 */
public interface ExternalPos extends SortSpecPos, Lanrabex.TuplePos<External> {
    /* components */

    lanrabex.spec.SortIdPos sortId();
    /**
     * Builds a new External with the given SortId through the term's own replaceSortId and hands
     * it to replace, so the result is a position on the changed tree rather than on this one.
     */
    ExternalPos replaceSortId(SortId val);

    /* indexed component access */

    SortIdPos get(int idx);
    int size();
    ExternalPos replace(External term);

    lanrabex.spec.External term();
    lanrabex.spec.External termSortSpec();

    /* general pos related methods */

    ExternalListPos parent();
    ExternalPos lsib();
    ExternalPos rsib();

    Lanrabex.SortPos preOrder();
    Lanrabex.SortPos postOrder();
    Lanrabex.SortPos postOrderStart();
    Lanrabex.SortPos follow(java.util.List<Integer> childIndex);

    /* switch */

    <CT, E extends Throwable> CT Switch(SortSpecPos.Switch<CT, E> p) throws E;

    /* visitor stuff */

    interface VisitorType<E extends Throwable> {
        void visitSortIdPos(SortIdPos arg) throws E;
        void visitStringPos(StringPos arg) throws E;
        void visitBooleanPos(BooleanPos arg) throws E;
        void visitIntegerPos(IntegerPos arg) throws E;
        void visitExternalPos(ExternalPos arg) throws E;
    }

    public static abstract class Visitor<E extends Throwable> implements ExternalPos.VisitorType<E> {
    }

    /* implementation class */

    class Impl extends LanrabexTuplePosImpl<SpecificationPos,External> implements ExternalPos {
        /**
         * Lazily built child position: it is created on the first call to sortId() or get(0), with
         * this as parent and index 0, and reused on later calls.
         */
        private SortIdPos _sortId = null;
        public SortIdPos sortId() {
            if(null == _sortId) _sortId = Lanrabex.SortIdPos(this, _term.sortId(), 0); 
            return _sortId;
        }
        public ExternalPos replaceSortId(SortId val) { return this.replace(this._term.replaceSortId(val)); }

        Impl(LanrabexNodePos<SpecificationPos,?> parent, External term, int indexInParent) {
            super(parent, term, indexInParent);
        }

        public SortIdPos get(int arg) {
            int idx = arg;
            // A negative index counts from the end. With one component, -1 becomes 0, while -2
            // becomes -1, matches no case and reaches the negative-index error.
            if(idx < 0) idx += 1;
            switch(idx) {
                case 0: if(null == _sortId) _sortId = Lanrabex.SortIdPos(this, _term.sortId(), 0);return _sortId;
            }
            // Both messages report the caller's original argument, not the adjusted index.
            if(idx < 0) throw new IllegalArgumentException("get on sort ExternalPos invoked with negative parameter "+arg);
            throw new IllegalArgumentException("get on sort ExternalPos invoked with too large parameter "+arg+", sort has only 1 components");
        }

        @Override
        public int size() {
            return 1;
        }

        @Override
        public ExternalPos replace(External term) {
            return (ExternalPos)super.replace(term);
        }

        @Override
        protected SpecificationPos freshRootPosition(LanrabexSort newroot) {
            // Called when a replacement reaches the root; the new root term must be a
            // Specification, otherwise an IllegalArgumentException is thrown.
            if(!(newroot instanceof Specification)){
                throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
            }
            return Lanrabex.SpecificationPos((Specification)newroot);
        }

        public lanrabex.spec.External termSortSpec() { return term(); }

        @Override
        public ExternalListPos parent() { return (ExternalListPos)super.parent(); }
        @Override
        public ExternalPos lsib() { return (ExternalPos)super.lsib(); }
        @Override
        public ExternalPos rsib() { return (ExternalPos)super.rsib(); }

        @Override
        public Lanrabex.SortPos preOrder() { return (Lanrabex.SortPos)super.preOrder(); }
        @Override
        public Lanrabex.SortPos postOrder() { return (Lanrabex.SortPos)super.postOrder(); }
        @Override
        public Lanrabex.SortPos postOrderStart() { return (Lanrabex.SortPos)super.postOrderStart(); }
        @Override
        public Lanrabex.SortPos follow(java.util.List<Integer> childIndex) { return (Lanrabex.SortPos)super.follow(childIndex); }

        /**
         * Dispatches to the CaseExternalPos branch of the given switch object, passing this
         * position.
         */
        public <CT, E extends Throwable> CT Switch(SortSpecPos.Switch<CT, E> p) throws E { return p.CaseExternalPos(this); }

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
        public final String sortName() { return "ExternalPos"; }

    }

}
