/*
 * Narrows SortDescriptorInFile to positions on term sort descriptors, which come in four variants:
 * tuple, list, variant and extern. It narrows the descriptor return type to TermSortDescriptor and
 * declares the four-case Switch that SortDescriptorInFile.Switch extends. Visitor routes
 * visitTermSortDescriptorInFile through a prebuilt Switch to the concrete visit method for the
 * variant.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;
import lanrabex.spec.descriptors.TermSortDescriptor;

public interface TermSortDescriptorInFile extends SortDescriptorInFile, Model.SortInFile {
  /**
   * A covariant override: same member as in SortDescriptorInFile, with the return type narrowed
   * from SortDescriptor.
   */
  public abstract TermSortDescriptor termSortDescriptor();
  public abstract LanrabexSort term();
  public abstract TermSortDescriptor termTermSortDescriptor();

  public abstract <CT,E extends Throwable> CT Switch(final Switch<CT,E> variantObject) throws E;

  /**
   * Because SortDescriptorInFile.Switch extends this interface, a switch of that type can also be
   * passed to a term sort position.
   */
  public static interface Switch<CT,E extends Throwable> {
    public abstract CT CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile pos) throws E;

    public abstract CT CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile pos) throws E;

    public abstract CT CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile pos) throws E;

    public abstract CT CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile pos) throws E;

  }

  /**
   * Unlike SortDescriptorInFile.VisitorType, it has no visits for pos-sort or pos-struct
   * positions.
   */
  public static interface VisitorType<E extends Throwable> {
    public abstract void visitStringInFile(StringInFile pos) throws E;

    public abstract void visitIntegerInFile(IntegerInFile pos) throws E;

    public abstract void visitBooleanInFile(BooleanInFile pos) throws E;

    public abstract void visitTermSortDescriptorInFile(TermSortDescriptorInFile pos) throws E;

    public abstract void visitTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile pos) throws E;

    public abstract void visitListTermSortDescriptorInFile(ListTermSortDescriptorInFile pos) throws E;

    public abstract void visitVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile pos) throws E;

    public abstract void visitExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile pos) throws E;

  }

  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    /**
     * Final, so every term sort position is visited through the variant switch below.
     */
    public final void visitTermSortDescriptorInFile(TermSortDescriptorInFile pos) throws E {
      pos.Switch(variantVisit$TermSortDescriptorInFile);
    }

    /**
     * Each case calls the matching visit on the enclosing visitor and returns null, which the
     * caller discards.
     */
    private final Switch<Object,E> variantVisit$TermSortDescriptorInFile = new Switch<Object,E>() {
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
