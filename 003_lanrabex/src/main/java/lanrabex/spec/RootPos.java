/*
 * Generated position class of the Lanrabex specification language: position of a Root inside a
 * Specification tree.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Position of a Root term inside a Specification tree, with two child positions: sortId at index 0
 * and suffix at index 1. Each replace method builds a changed Root from the current term and
 * passes it to replace(Root).
 */
public interface RootPos extends Lanrabex.TuplePos<Root> {
    /* components */

    lanrabex.spec.SortIdPos sortId();
    RootPos replaceSortId(SortId val);

    lanrabex.spec.StringPos suffix();
    RootPos replaceSuffix(String val);

    /* indexed component access */

    Lanrabex.TermPos<?> get(int idx);
    int size();
    RootPos replace(Root term);

    lanrabex.spec.Root term();

    /* general pos related methods */

    RootListPos parent();
    RootPos lsib();
    RootPos rsib();

    Lanrabex.SortPos preOrder();
    Lanrabex.SortPos postOrder();
    Lanrabex.SortPos postOrderStart();
    Lanrabex.SortPos follow(java.util.List<Integer> childIndex);

    /* visitor stuff */

    interface VisitorType<E extends Throwable> {
        /**
         * A Root position has only SortId and String children, so these visit methods cover the
         * position kinds reachable from it, plus the RootPos itself.
         */
        void visitSortIdPos(SortIdPos arg) throws E;
        void visitStringPos(StringPos arg) throws E;
        void visitBooleanPos(BooleanPos arg) throws E;
        void visitIntegerPos(IntegerPos arg) throws E;
        void visitRootPos(RootPos arg) throws E;
    }

    /**
     * Declares none of the five visit methods, so a concrete subclass must implement all of them.
     */
    public static abstract class Visitor<E extends Throwable> implements RootPos.VisitorType<E> {
    }

    /* implementation class */

    class Impl extends LanrabexTuplePosImpl<SpecificationPos,Root> implements RootPos {
        private SortIdPos _sortId = null;
        public SortIdPos sortId() {
            // The child position is created on first use and cached in _sortId, so repeated calls
            // return the same object. The index 0 passed here must match case 0 in get, which
            // fills the same field.
            if(null == _sortId) _sortId = Lanrabex.SortIdPos(this, _term.sortId(), 0); 
            return _sortId;
        }
        /**
         * Builds a new Root from the current term with the SortId swapped and returns whatever
         * replace(Root) yields for it.
         */
        public RootPos replaceSortId(SortId val) { return this.replace(this._term.replaceSortId(val)); }
        private StringPos _suffix = null;
        public StringPos suffix() {
            if(null == _suffix) _suffix = Lanrabex.StringPos(this, _term.suffix(), 1); 
            return _suffix;
        }
        public RootPos replaceSuffix(String val) { return this.replace(this._term.replaceSuffix(val)); }

        /**
         * Package-private, so code outside lanrabex.spec cannot construct positions directly.
         */
        Impl(LanrabexNodePos<SpecificationPos,?> parent, Root term, int indexInParent) {
            super(parent, term, indexInParent);
        }

        public Lanrabex.TermPos<?> get(int arg) {
            int idx = arg;
            // Negative indices count from the end. For example, -1 becomes 1 (suffix) and -2
            // becomes 0 (sortId). -3 becomes -1, misses the switch, and gets the
            // negative-parameter error, which quotes the original argument.
            if(idx < 0) idx += 2;
            switch(idx) {
                // Fills the same cache fields as sortId() and suffix(), so get(0) and sortId()
                // return the identical position object.
                case 0: if(null == _sortId) _sortId = Lanrabex.SortIdPos(this, _term.sortId(), 0);return _sortId;
                case 1: if(null == _suffix) _suffix = Lanrabex.StringPos(this, _term.suffix(), 1);return _suffix;
            }
            if(idx < 0) throw new IllegalArgumentException("get on sort RootPos invoked with negative parameter "+arg);
            // Reached for any index of 2 or more, for example get(2).
            throw new IllegalArgumentException("get on sort RootPos invoked with too large parameter "+arg+", sort has only 2 components");
        }

        @Override
        public int size() {
            // Must stay equal to the number of cases in get.
            return 2;
        }

        @Override
        public RootPos replace(Root term) {
            return (RootPos)super.replace(term);
        }

        @Override
        protected SpecificationPos freshRootPosition(LanrabexSort newroot) {
            if(!(newroot instanceof Specification)){
                throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
            }
            return Lanrabex.SpecificationPos((Specification)newroot);
        }


        @Override
        public RootListPos parent() { return (RootListPos)super.parent(); }
        @Override
        public RootPos lsib() { return (RootPos)super.lsib(); }
        @Override
        public RootPos rsib() { return (RootPos)super.rsib(); }

        @Override
        public Lanrabex.SortPos preOrder() { return (Lanrabex.SortPos)super.preOrder(); }
        @Override
        public Lanrabex.SortPos postOrder() { return (Lanrabex.SortPos)super.postOrder(); }
        @Override
        public Lanrabex.SortPos postOrderStart() { return (Lanrabex.SortPos)super.postOrderStart(); }
        @Override
        public Lanrabex.SortPos follow(java.util.List<Integer> childIndex) { return (Lanrabex.SortPos)super.follow(childIndex); }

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
        public final String sortName() { return "RootPos"; }

    }

}
