/*
 * Declares PositionSelector, an abstract variant sort with exactly two cases, TupleSelector and
 * ListSelector, told apart by double dispatch. A caller passes a Switch implementation to a
 * selector's Switch method and gets back the CT that the matching case returns. Any E thrown by
 * that case propagates to the caller. The nested Visitor builds on this: its final methods route
 * the abstract sorts PositionSelector, SortDescriptor and TermSortDescriptor to the concrete visit
 * methods a subclass must supply.
 */
package lanrabex.spec.isabelle;

import lanrabex.common.LanrabexSort;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SelectorDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

public interface PositionSelector
  extends
    LanrabexSort
{

  /**
   * The caller's Switch fixes both the result type CT and the exception type E that may escape.
   */
  public <CT, E extends Throwable> CT Switch(Switch<CT, E> swt) throws E;

  /**
   * One case per concrete selector. Adding a case here forces every Switch implementation,
   * including the Visitor adapter below, to handle it.
   */
  public static interface Switch<CT, E extends Throwable> {
    public CT CaseTupleSelector(TupleSelector it) throws E;
    public CT CaseListSelector(ListSelector it) throws E;
  }

  /**
   * Covers both selector kinds and the descriptor sorts and leaf types that sit alongside them.
   * Only the three abstract-sort methods get final bodies in Visitor.
   */
  public static interface VisitorType<E extends Throwable> {
    void visitSelectorDescriptor(SelectorDescriptor it) throws E;
    void visitTermSortDescriptor(TermSortDescriptor it) throws E;
    void visitString(String it) throws E;
    void visitSortDescriptor(SortDescriptor it) throws E;
    void visitTupleTermSortDescriptor(TupleTermSortDescriptor it) throws E;
    void visitListTermSortDescriptor(ListTermSortDescriptor it) throws E;
    void visitVariantTermSortDescriptor(VariantTermSortDescriptor it) throws E;
    void visitExternTermSortDescriptor(ExternTermSortDescriptor it) throws E;
    void visitPosSortDescriptor(PosSortDescriptor it) throws E;
    void visitInteger(Integer it) throws E;
    void visitBoolean(Boolean it) throws E;
    void visitPosStructDescriptor(PosStructDescriptor it) throws E;
    void visitPositionSelector(PositionSelector it) throws E;
    void visitTupleSelector(TupleSelector it) throws E;
    void visitListSelector(ListSelector it) throws E;
  }

  /**
   * A subclass writes the concrete visit methods. The final methods below turn an abstract-typed
   * argument into a call of the right one.
   */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {

    // implementation of visitor, final
    public final void visitPositionSelector(PositionSelector it) throws E {
      // A TupleSelector, for example, reaches visitTupleSelector through CaseTupleSelector of the
      // adapter.
      it.Switch(variantVisit$PositionSelector);
    }
    // implementation of visitor, final
    public final void visitSortDescriptor(SortDescriptor it) throws E {
      it.Switch(variantVisit$SortDescriptor);
    }
    // implementation of visitor, final
    public final void visitTermSortDescriptor(TermSortDescriptor it) throws E {
      // Unlike visitSortDescriptor, this uses the narrower TermSortDescriptor adapter, which has
      // no PosSortDescriptor case.
      it.Switch(variantVisit$TermSortDescriptor);
    }

    // visitor implementation for abstract base sort PositionSelector
    private final PositionSelector.Switch<Object, E> variantVisit$PositionSelector =
        new PositionSelector.Switch<Object, E>() {
      public final Object CaseTupleSelector(TupleSelector it) throws E {
        visitTupleSelector(it);
        return null;
      }
      public final Object CaseListSelector(ListSelector it) throws E {
        visitListSelector(it);
        return null;
      }
    };

    // visitor implementation for abstract base sort SortDescriptor
    private final SortDescriptor.Switch<Object, E> variantVisit$SortDescriptor =
        new SortDescriptor.Switch<Object, E>() {
      public final Object CasePosSortDescriptor(PosSortDescriptor it) throws E {
        visitPosSortDescriptor(it);
        return null;
      }
      public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor it) throws E {
        visitTupleTermSortDescriptor(it);
        return null;
      }
      public final Object CaseListTermSortDescriptor(ListTermSortDescriptor it) throws E {
        visitListTermSortDescriptor(it);
        return null;
      }
      public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor it) throws E {
        visitVariantTermSortDescriptor(it);
        return null;
      }
      public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor it) throws E {
        visitExternTermSortDescriptor(it);
        return null;
      }
    };

    // visitor implementation for abstract base sort TermSortDescriptor
    private final TermSortDescriptor.Switch<Object, E> variantVisit$TermSortDescriptor =
        new TermSortDescriptor.Switch<Object, E>() {
      public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor it) throws E {
        visitTupleTermSortDescriptor(it);
        return null;
      }
      public final Object CaseListTermSortDescriptor(ListTermSortDescriptor it) throws E {
        visitListTermSortDescriptor(it);
        return null;
      }
      public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor it) throws E {
        visitVariantTermSortDescriptor(it);
        return null;
      }
      public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor it) throws E {
        visitExternTermSortDescriptor(it);
        return null;
      }
    };

  }

}
