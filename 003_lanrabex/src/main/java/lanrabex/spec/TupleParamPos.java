/*
 * Generated position class of the Lanrabex specification language: position of a TupleParam inside
 * a Specification tree.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Position of a TupleParam, with three child positions: sortId at 0, selector at 1 and isOpt at 2.
 * Each replace method builds a changed TupleParam from the current term and returns the result of
 * replace(TupleParam).
 */
public interface TupleParamPos extends Lanrabex.TuplePos<TupleParam> {
    /* components */

    lanrabex.spec.SortIdPos sortId();
    TupleParamPos replaceSortId(SortId val);

    lanrabex.spec.SelectorOptPos selector();
    TupleParamPos replaceSelector(SelectorOpt val);

    lanrabex.spec.BooleanPos isOpt();
    TupleParamPos replaceIsOpt(Boolean val);

    /* indexed component access */

    Lanrabex.SortPos get(int idx);
    int size();
    TupleParamPos replace(TupleParam term);

    lanrabex.spec.TupleParam term();

    /* general pos related methods */

    TupleParamListPos parent();
    TupleParamPos lsib();
    TupleParamPos rsib();

    Lanrabex.SortPos preOrder();
    Lanrabex.SortPos postOrder();
    Lanrabex.SortPos postOrderStart();
    Lanrabex.SortPos follow(java.util.List<Integer> childIndex);

    /* visitor stuff */

    interface VisitorType<E extends Throwable> {
        /**
         * Lists the position kinds reachable below a TupleParam, including both SelectorOpt cases.
         */
        void visitSortIdPos(SortIdPos arg) throws E;
        void visitSelectorOptPos(SelectorOptPos arg) throws E;
        void visitBooleanPos(BooleanPos arg) throws E;
        void visitStringPos(StringPos arg) throws E;
        void visitIntegerPos(IntegerPos arg) throws E;
        void visitSelectorPos(SelectorPos arg) throws E;
        void visitEmptyPos(EmptyPos arg) throws E;
        void visitTupleParamPos(TupleParamPos arg) throws E;
    }

    /**
     * visitSelectorOptPos is final and dispatches to visitSelectorPos or visitEmptyPos through the
     * private switch.
     */
    public static abstract class Visitor<E extends Throwable> implements TupleParamPos.VisitorType<E> {
        private final SelectorOptPos.Switch<Object, E> variantVisit$SelectorOptPos = new SelectorOptPos.Switch<Object, E>() {
            public final Object CaseSelectorPos(SelectorPos arg) throws E { visitSelectorPos(arg); return null; }
            public final Object CaseEmptyPos(EmptyPos arg) throws E { visitEmptyPos(arg); return null; }
        };
        public final void visitSelectorOptPos(SelectorOptPos arg) throws E { arg.Switch(variantVisit$SelectorOptPos); }
    }

    /* implementation class */

    class Impl extends LanrabexTuplePosImpl<SpecificationPos,TupleParam> implements TupleParamPos {
        private SortIdPos _sortId = null;
        public SortIdPos sortId() {
            // Created on first call and cached, so get(0) and sortId() share one position object.
            // Index 0 must match the case in get.
            if(null == _sortId) _sortId = Lanrabex.SortIdPos(this, _term.sortId(), 0); 
            return _sortId;
        }
        public TupleParamPos replaceSortId(SortId val) { return this.replace(this._term.replaceSortId(val)); }
        private SelectorOptPos _selector = null;
        public SelectorOptPos selector() {
            // The factory is given the SelectorOpt term and returns a SelectorOptPos, whose Switch
            // tells a SelectorPos from an EmptyPos.
            if(null == _selector) _selector = Lanrabex.SelectorOptPos(this, _term.selector(), 1); 
            return _selector;
        }
        public TupleParamPos replaceSelector(SelectorOpt val) { return this.replace(this._term.replaceSelector(val)); }
        private BooleanPos _isOpt = null;
        public BooleanPos isOpt() {
            // The flag is stored as a Boolean term, so its position is a BooleanPos at index 2.
            if(null == _isOpt) _isOpt = Lanrabex.BooleanPos(this, _term.isOpt(), 2); 
            return _isOpt;
        }
        /**
         * Takes a Boolean object and passes it to the term's replaceIsOpt; the TupleParam term
         * handles a null value.
         */
        public TupleParamPos replaceIsOpt(Boolean val) { return this.replace(this._term.replaceIsOpt(val)); }

        /**
         * Package-private; indexInParent is this parameter's index in the enclosing
         * TupleParamList.
         */
        Impl(LanrabexNodePos<SpecificationPos,?> parent, TupleParam term, int indexInParent) {
            super(parent, term, indexInParent);
        }

        public Lanrabex.SortPos get(int arg) {
            int idx = arg;
            // Negative indices count from the end: -1 gives 2 (isOpt) and -3 gives 0 (sortId). -4
            // becomes -1, misses the switch and gets the negative-parameter error.
            if(idx < 0) idx += 3;
            switch(idx) {
                // Uses the same cache fields as the named accessors, so both ways of reaching a
                // child return the identical object.
                case 0: if(null == _sortId) _sortId = Lanrabex.SortIdPos(this, _term.sortId(), 0);return _sortId;
                case 1: if(null == _selector) _selector = Lanrabex.SelectorOptPos(this, _term.selector(), 1);return _selector;
                case 2: if(null == _isOpt) _isOpt = Lanrabex.BooleanPos(this, _term.isOpt(), 2);return _isOpt;
            }
            if(idx < 0) throw new IllegalArgumentException("get on sort TupleParamPos invoked with negative parameter "+arg);
            // Reached for 3 or more, for example get(3).
            throw new IllegalArgumentException("get on sort TupleParamPos invoked with too large parameter "+arg+", sort has only 3 components");
        }

        @Override
        public int size() {
            // Must stay equal to the number of cases in get.
            return 3;
        }

        @Override
        public TupleParamPos replace(TupleParam term) {
            return (TupleParamPos)super.replace(term);
        }

        @Override
        protected SpecificationPos freshRootPosition(LanrabexSort newroot) {
            if(!(newroot instanceof Specification)){
                throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
            }
            return Lanrabex.SpecificationPos((Specification)newroot);
        }


        @Override
        public TupleParamListPos parent() { return (TupleParamListPos)super.parent(); }
        @Override
        public TupleParamPos lsib() { return (TupleParamPos)super.lsib(); }
        @Override
        public TupleParamPos rsib() { return (TupleParamPos)super.rsib(); }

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
        public final String sortName() { return "TupleParamPos"; }

    }

}
