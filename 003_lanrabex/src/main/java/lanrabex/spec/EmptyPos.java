/*
 * Generated position class of the Lanrabex specification language: position of an Empty selector
 * inside a Specification tree.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Position of an Empty term in a Specification tree, usable wherever a SelectorOptPos is expected.
 * Its parent is typed as TupleParamPos, with a SortIdPos to its left and a BooleanPos to its
 * right.
 */
public interface EmptyPos extends SelectorOptPos, Lanrabex.TuplePos<Empty> {
    /* components */

    /* indexed component access */

    Lanrabex.SortPos get(int idx);
    int size();
    EmptyPos replace(Empty term);

    lanrabex.spec.Empty term();
    /**
     * Gives the Empty term to code that works through the SelectorOptPos view; Impl simply returns
     * term().
     */
    lanrabex.spec.Empty termSelectorOpt();

    /* general pos related methods */

    TupleParamPos parent();
    SortIdPos lsib();
    BooleanPos rsib();

    Lanrabex.SortPos preOrder();
    Lanrabex.SortPos postOrder();
    Lanrabex.SortPos postOrderStart();
    Lanrabex.SortPos follow(java.util.List<Integer> childIndex);

    /* switch */

    <CT, E extends Throwable> CT Switch(SelectorOptPos.Switch<CT, E> p) throws E;

    /* visitor stuff */

    interface VisitorType<E extends Throwable> {
        void visitEmptyPos(EmptyPos arg) throws E;
    }

    public static abstract class Visitor<E extends Throwable> implements EmptyPos.VisitorType<E> {
    }

    /* implementation class */

    class Impl extends LanrabexTuplePosImpl<SpecificationPos,Empty> implements EmptyPos {

        /**
         * Records the parent, the term and the index within the parent through the tuple-position
         * base class.
         */
        Impl(LanrabexNodePos<SpecificationPos,?> parent, Empty term, int indexInParent) {
            super(parent, term, indexInParent);
        }

        /**
         * An Empty position has no children, so every index throws. Negatives report as negative
         * and all others as too large.
         */
        public Lanrabex.SortPos get(int arg) {
            int idx = arg;
            if(idx < 0) idx += 0;
            switch(idx) {
            }
            if(idx < 0) throw new IllegalArgumentException("get on sort EmptyPos invoked with negative parameter "+arg);
            throw new IllegalArgumentException("get on sort EmptyPos invoked with too large parameter "+arg+", sort has only 0 components");
        }

        @Override
        public int size() {
            return 0;
        }

        /**
         * Only narrows the inherited replace result to EmptyPos.
         */
        @Override
        public EmptyPos replace(Empty term) {
            return (EmptyPos)super.replace(term);
        }

        /**
         * Throws IllegalArgumentException unless the new root is a Specification, then wraps it in
         * a fresh SpecificationPos.
         */
        @Override
        protected SpecificationPos freshRootPosition(LanrabexSort newroot) {
            if(!(newroot instanceof Specification)){
                throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
            }
            return Lanrabex.SpecificationPos((Specification)newroot);
        }

        public lanrabex.spec.Empty termSelectorOpt() { return term(); }

        /**
         * These casts assume the fixed layout inside a TupleParamPos, and a different parent or
         * sibling type fails with ClassCastException.
         */
        @Override
        public TupleParamPos parent() { return (TupleParamPos)super.parent(); }
        @Override
        public SortIdPos lsib() { return (SortIdPos)super.lsib(); }
        @Override
        public BooleanPos rsib() { return (BooleanPos)super.rsib(); }

        @Override
        public Lanrabex.SortPos preOrder() { return (Lanrabex.SortPos)super.preOrder(); }
        @Override
        public Lanrabex.SortPos postOrder() { return (Lanrabex.SortPos)super.postOrder(); }
        @Override
        public Lanrabex.SortPos postOrderStart() { return (Lanrabex.SortPos)super.postOrderStart(); }
        @Override
        public Lanrabex.SortPos follow(java.util.List<Integer> childIndex) { return (Lanrabex.SortPos)super.follow(childIndex); }

        /**
         * Dispatches to CaseEmptyPos of the given position switch.
         */
        public <CT, E extends Throwable> CT Switch(SelectorOptPos.Switch<CT, E> p) throws E { return p.CaseEmptyPos(this); }

        /**
         * Rebuilds the root Specification in Java source and appends one .get(i) per path step,
         * for example .get(2).get(0) for path [2, 0].
         */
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
        public final String sortName() { return "EmptyPos"; }

    }

}
