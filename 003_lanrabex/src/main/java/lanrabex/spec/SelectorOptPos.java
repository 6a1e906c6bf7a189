/*
 * Generated position class of the Lanrabex specification language: positions of the variant sort
 * SelectorOpt (SelectorPos or EmptyPos).
 */
package lanrabex.spec;

import lanrabex.common.LanrabexSort;

/**
 * Position counterpart of SelectorOpt. term() returns the generic LanrabexSort, while
 * termSelectorOpt() gives the same term typed as SelectorOpt.
 */
public interface SelectorOptPos extends Lanrabex.SortPos {

    public LanrabexSort term();

    public SelectorOpt termSelectorOpt();

    public <CT, E extends Throwable> CT Switch(Switch<CT, E> cases) throws E;

    /**
     * One method per position case; callers use it to branch between SelectorPos and EmptyPos.
     */
    public static interface Switch<CT, E extends Throwable> {
        public CT CaseSelectorPos(SelectorPos arg) throws E;
        public CT CaseEmptyPos(EmptyPos arg) throws E;
    }

    interface VisitorType<E extends Throwable> {
        void visitSelectorPos(SelectorPos arg) throws E;
        void visitEmptyPos(EmptyPos arg) throws E;
        void visitStringPos(StringPos arg) throws E;
        void visitSelectorOptPos(SelectorOptPos arg) throws E;
    }

    /**
     * visitSelectorOptPos is final and dispatches through the private switch to visitSelectorPos
     * or visitEmptyPos, leaving those and visitStringPos to subclasses.
     */
    public static abstract class Visitor<E extends Throwable> implements SelectorOptPos.VisitorType<E> {
        /**
         * Results are discarded, so each case returns null.
         */
        private final SelectorOptPos.Switch<Object, E> variantVisit$SelectorOptPos = new SelectorOptPos.Switch<Object, E>() {
            public final Object CaseSelectorPos(SelectorPos arg) throws E { visitSelectorPos(arg); return null; }
            public final Object CaseEmptyPos(EmptyPos arg) throws E { visitEmptyPos(arg); return null; }
        };
        public final void visitSelectorOptPos(SelectorOptPos arg) throws E { arg.Switch(variantVisit$SelectorOptPos); }
    }

}
