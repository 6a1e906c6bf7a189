/*
 * Defines an error sort with a message and two variants, spec error and usage error, chosen
 * through a Switch whose case methods each return a value. The Visitor fixes visitLanrabexError so
 * that it dispatches through a stored Switch to the matching variant visit method.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexSort;

public interface LanrabexError extends LanrabexSort {
public String message();public interface Switch<CT,E extends Throwable> {
public CT CaseLanrabexSpecError(LanrabexSpecError n) throws E;
public CT CaseLanrabexUsageError(LanrabexUsageError n) throws E;
}
public <CT,E extends Throwable> CT Switch(Switch<CT,E> s) throws E;
public interface VisitorType<E extends Throwable> {
public void visitString(String s) throws E;
public void visitInteger(Integer i) throws E;
public void visitLanrabexError(LanrabexError n) throws E;
public void visitLanrabexSpecError(LanrabexSpecError n) throws E;
public void visitLanrabexUsageError(LanrabexUsageError n) throws E;
}
public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {
    
    @Override public final void visitLanrabexError(LanrabexError n) throws E {
        n.Switch(variantVisit$LanrabexError);
    }
    /**
     * Each case only forwards to the variant's visit method and returns null, because visiting
     * produces no value.
     */
    private final Switch<Object,E> variantVisit$LanrabexError = new Switch<Object,E>() {
        public final Object CaseLanrabexSpecError(LanrabexSpecError n) throws E {
            visitLanrabexSpecError(n);
            return null;
        }
        public final Object CaseLanrabexUsageError(LanrabexUsageError n) throws E {
            visitLanrabexUsageError(n);
            return null;
        }
    };
}
}
