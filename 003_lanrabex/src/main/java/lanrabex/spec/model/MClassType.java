/*
 * A variant sort for a class kind with exactly two cases, INTERFACE and CLASS. Switch picks the
 * matching case, and Visitor turns visitMClassType into visitINTERFACE or visitCLASS.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;

public interface MClassType extends LanrabexSort {
  public <CT, X extends Throwable> CT Switch(Switch<CT,X> _cases) throws X;
  public static  abstract class Visitor<X extends Throwable> implements VisitorType<X> {
    /* visit subsorts */
    /** Visitor on the sort MClassType. */
    private final Switch<Object,X> variantVisit$MClassType = new Switch<Object,X>(){
      // Returns null because visitMClassType drops the Switch result.
      @Override
      public final Object CaseINTERFACE(INTERFACE term) throws X{
        visitINTERFACE(term);
        return null;
      }
      @Override
      public final Object CaseCLASS(CLASS term) throws X{
        visitCLASS(term);
        return null;
      }
    };
    /** Default case to visit MClassType. */
    @Override
    public final void visitMClassType(MClassType sort) throws X {
      sort.Switch(variantVisit$MClassType);
    }

  }

  @SuppressWarnings("unused") public static  interface VisitorType<X extends Throwable> {
    void visitMClassType(MClassType term) throws X;
    void visitINTERFACE(INTERFACE term) throws X;
    void visitCLASS(CLASS term) throws X;
  }

  /**
   * Implementers must define both case methods, so each Switch call handles both kinds.
   */
  public interface Switch<CT,X extends Throwable> {
    public CT CaseINTERFACE(INTERFACE term) throws X;
    public CT CaseCLASS(CLASS term) throws X;
  }
}
