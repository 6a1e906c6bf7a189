/*
 * A position type for a sort descriptor term inside a file model: it exposes the descriptor term,
 * its name, file name, line and imported flag as their own positions, and supports double dispatch
 * over its variants. Switch adds the pos-sort case to the four term-sort cases it inherits from
 * TermSortDescriptorInFile.Switch. Visitor turns the two abstract visits, for sort descriptor and
 * term sort descriptor, into calls on the concrete visit methods by passing prebuilt anonymous
 * Switch objects to Switch. A subclass therefore implements only the leaf and concrete-variant
 * visits.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;
import lanrabex.spec.descriptors.SortDescriptor;

public interface SortDescriptorInFile extends Model.SortInFile {
  public abstract LanrabexSort term();
  public abstract SortDescriptor termSortDescriptor();
  public abstract StringInFile name();
  public abstract StringInFile filename();
  public abstract IntegerInFile line();
  public abstract BooleanInFile imported();

  /**
   * CT is the type returned from the chosen Case method and E is the checked exception that the
   * cases may throw, so a caller can get a value back without casting.
   */
  public abstract <CT,E extends Throwable> CT Switch(final Switch<CT,E> variantObject) throws E;

  /**
   * Five cases in all: the tuple, list, variant and extern cases inherited from
   * TermSortDescriptorInFile.Switch, plus the pos-sort case declared here.
   */
  public static interface Switch<CT,E extends Throwable>
      extends TermSortDescriptorInFile.Switch<CT,E>
      {
    public abstract CT CasePosSortDescriptorInFile(PosSortDescriptorInFile pos) throws E;

  }

  /**
   * Holds one visit method for each leaf position kind and each descriptor position kind; the
   * abstract kinds also appear so that Visitor can route them.
   */
  public static interface VisitorType<E extends Throwable> {
    public abstract void visitStringInFile(StringInFile pos) throws E;

    public abstract void visitIntegerInFile(IntegerInFile pos) throws E;

    public abstract void visitBooleanInFile(BooleanInFile pos) throws E;

    public abstract void visitTermSortDescriptorInFile(TermSortDescriptorInFile pos) throws E;

    public abstract void visitPosStructDescriptorInFile(PosStructDescriptorInFile pos) throws E;

    public abstract void visitTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile pos) throws E;

    public abstract void visitListTermSortDescriptorInFile(ListTermSortDescriptorInFile pos) throws E;

    public abstract void visitVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile pos) throws E;

    public abstract void visitExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile pos) throws E;

    public abstract void visitSortDescriptorInFile(SortDescriptorInFile pos) throws E;

    public abstract void visitPosSortDescriptorInFile(PosSortDescriptorInFile pos) throws E;

  }

  /**
   * Both abstract-kind visit methods are final here, so a subclass cannot bypass the dispatch; it
   * supplies only the concrete and leaf visits.
   */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    public final void visitSortDescriptorInFile(SortDescriptorInFile pos) throws E {
      // Reuses the switch held in the field, so no object is allocated per visit; the null the
      // case returns is discarded.
      pos.Switch(variantVisit$SortDescriptorInFile);
    }

    /**
     * An anonymous inner class, so each case calls the enclosing visitor's methods; the field is
     * set when the visitor is constructed.
     */
    private final Switch<Object,E> variantVisit$SortDescriptorInFile = new Switch<Object,E>() {
      public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile pos) throws E {
        visitPosSortDescriptorInFile(pos); return null;
      }

      public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile pos) throws E {
        visitTupleTermSortDescriptorInFile(pos); return null;
      }

      public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile pos) throws E {
        visitListTermSortDescriptorInFile(pos); return null;
      }

      public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile pos) throws E {
        visitVariantTermSortDescriptorInFile(pos); return null;
      }

      public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile pos) throws E {
        visitExternTermSortDescriptorInFile(pos); return null;
      }
    };

    public final void visitTermSortDescriptorInFile(TermSortDescriptorInFile pos) throws E {
      pos.Switch(variantVisit$TermSortDescriptorInFile);
    }

    /**
     * Lacks the pos-sort case, so a term-sort position reaching visitTermSortDescriptorInFile can
     * only end in one of these four visits.
     */
    private final TermSortDescriptorInFile.Switch<Object,E> variantVisit$TermSortDescriptorInFile = new TermSortDescriptorInFile.Switch<Object,E>() {
      public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile pos) throws E {
        visitTupleTermSortDescriptorInFile(pos); return null;
      }

      public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile pos) throws E {
        visitListTermSortDescriptorInFile(pos); return null;
      }

      public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile pos) throws E {
        visitVariantTermSortDescriptorInFile(pos); return null;
      }

      public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile pos) throws E {
        visitExternTermSortDescriptorInFile(pos); return null;
      }
    };

  }
}
