/*
 * Declares the sort of Java modifiers, with six cases and two ways to branch on them. Switch gives
 * a typed result for each case, while Visitor turns the general visitMModifier call into the
 * specific visit method by running Switch with its own switch object.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;

public interface MModifier extends LanrabexSort {

  /**
   * Calls the case of switchObj that matches this modifier and returns its result; exceptions of
   * type E propagate to the caller.
   */
  public abstract <CT, E extends Throwable> CT Switch(Switch<CT, E> switchObj) throws E;

  public interface Switch<CT, E extends Throwable> {
    public abstract CT CasePROTECTED(PROTECTED o) throws E;
    public abstract CT CasePRIVATE(PRIVATE o) throws E;
    public abstract CT CasePUBLIC(PUBLIC o) throws E;
    public abstract CT CaseSTATIC(STATIC o) throws E;
    public abstract CT CaseABSTRACT(ABSTRACT o) throws E;
    public abstract CT CaseFINAL(FINAL o) throws E;
  }

  /**
   * Subclasses implement only the six specific visit methods; visitMModifier is final and
   * dispatches to them.
   */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    @Override
    public final void visitMModifier(MModifier vis) throws E {
      vis.Switch(modifierSwitch);
    }
    /**
     * Created once per visitor; each case forwards to the enclosing visitor and returns null, the
     * value that visitMModifier discards.
     */
    private final Switch<Object, E> modifierSwitch =
    new Switch<Object, E>() {
      @Override
      public final Object CasePROTECTED(PROTECTED v) throws E {
        Visitor.this.visitPROTECTED(v);
        return null;
      }
      @Override
      public final Object CasePRIVATE(PRIVATE v) throws E {
        Visitor.this.visitPRIVATE(v);
        return null;
      }
      @Override
      public final Object CasePUBLIC(PUBLIC v) throws E {
        Visitor.this.visitPUBLIC(v);
        return null;
      }
      @Override
      public final Object CaseSTATIC(STATIC v) throws E {
        Visitor.this.visitSTATIC(v);
        return null;
      }
      @Override
      public final Object CaseABSTRACT(ABSTRACT v) throws E {
        Visitor.this.visitABSTRACT(v);
        return null;
      }
      @Override
      public final Object CaseFINAL(FINAL v) throws E {
        Visitor.this.visitFINAL(v);
        return null;
      }
    };
  }

  public static interface VisitorType<E extends Throwable> {
    public abstract void visitMModifier(MModifier vis) throws E;
    public abstract void visitPROTECTED(PROTECTED vis) throws E;
    public abstract void visitPRIVATE(PRIVATE vis) throws E;
    public abstract void visitPUBLIC(PUBLIC vis) throws E;
    public abstract void visitSTATIC(STATIC vis) throws E;
    public abstract void visitABSTRACT(ABSTRACT vis) throws E;
    public abstract void visitFINAL(FINAL vis) throws E;
  }

} // MModifier
