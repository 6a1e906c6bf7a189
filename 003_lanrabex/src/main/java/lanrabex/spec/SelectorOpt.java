/*
 * Generated term class of the Lanrabex specification language: variant sort of an optional
 * selector, either Selector or Empty.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexSort;

/**
 * Sort with two cases, Selector and Empty. Callers branch on the case through Switch.
 */
public interface SelectorOpt extends LanrabexSort {
    /* switch */

    <CT, E extends Throwable> CT Switch(SelectorOpt.Switch<CT, E> p) throws E;
    /**
     * Each case's Switch implementation calls the method for its own case; for example, a Selector
     * calls CaseSelector.
     */
    public interface Switch<CT, E extends Throwable> {
        CT CaseSelector(Selector arg) throws E;
        CT CaseEmpty(Empty arg) throws E;
    }

    /* visitor stuff */

    interface VisitorType<E extends Throwable> {
        void visitSelector(Selector arg) throws E;
        void visitEmpty(Empty arg) throws E;
        void visitString(String arg) throws E;
        void visitSelectorOpt(SelectorOpt arg) throws E;
    }

    /**
     * visitSelectorOpt is final and routes through the private switch to visitSelector or
     * visitEmpty. Subclasses therefore implement the case methods and visitString, not the
     * dispatch.
     */
    public static abstract class Visitor<E extends Throwable> implements SelectorOpt.VisitorType<E> {
        /**
         * The switch result is unused, so each case returns null.
         */
        private final SelectorOpt.Switch<Object, E> variantVisit$SelectorOpt = new SelectorOpt.Switch<Object, E>() {
            public final Object CaseSelector(Selector arg) throws E { visitSelector(arg); return null; }
            public final Object CaseEmpty(Empty arg) throws E { visitEmpty(arg); return null; }
        };
        public final void visitSelectorOpt(SelectorOpt arg) throws E { arg.Switch(variantVisit$SelectorOpt); }
    }

}
