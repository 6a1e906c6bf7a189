/*
 * Declares the position-carrying form of a SortSpec term. The interface exposes the underlying
 * term, its SortSpec view and its sort identifier, plus a Switch that selects one case per
 * concrete variant. The Switch adds an external case to the cases inherited from
 * ProductionPos.Switch. The nested Visitor turns variant-level visits into leaf visits: each of
 * its final methods hands a prepared Switch object to the node's Switch method. Each case of that
 * object then calls the matching visit method, so a subclass only implements the leaf visits.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexSort;

public interface SortSpecPos extends Lanrabex.SortPos {

  /**
   * Switch on variants.
   */
  public static interface Switch<CT, E extends Throwable> extends ProductionPos.Switch<CT, E> {

    /**
     * Extra case beyond those inherited from ProductionPos.Switch; the Visitor's SortSpecPos
     * switch implements it together with the tuple, variant and list production cases.
     */
    public CT CaseExternalPos(ExternalPos e) throws E;
  }

  /**
   * SortSpec variant field selector accessor.
   */
  public LanrabexSort term();

  /**
   * SortSpec variant field selector accessor.
   */
  public SortSpec termSortSpec();

  /**
   * SortSpec variant field selector accessor (refinement).
   */
  public SortIdPos sortId();

  /**
   * Return the result of a switch statement with the given cases.
   */
  public <CT, E extends Throwable> CT Switch(Switch<CT, E> cases) throws E;


  /* VISITOR */


  public static interface VisitorType<E extends Throwable> {
    /**
     * One method per position sort; Visitor makes the variant-level ones final and leaves the rest
     * abstract for subclasses.
     */
    public void visitSortSpecPos(SortSpecPos p) throws E;
    public void visitProductionPos(ProductionPos p) throws E;
    public void visitExternalPos(ExternalPos p) throws E;
    public void visitSortIdPos(SortIdPos p) throws E;
    public void visitTupleProdPos(TupleProdPos p) throws E;
    public void visitVariantProdPos(VariantProdPos p) throws E;
    public void visitListProdPos(ListProdPos p) throws E;
    public void visitStringPos(StringPos p) throws E;
    public void visitBooleanPos(BooleanPos p) throws E;
    public void visitIntegerPos(IntegerPos p) throws E;
    public void visitTupleParamPos(TupleParamPos p) throws E;
    public void visitSelectorPos(SelectorPos p) throws E;
    public void visitEmptyPos(EmptyPos p) throws E;
    public void visitTupleParamListPos(TupleParamListPos p) throws E;
    public void visitVariantParamListPos(VariantParamListPos p) throws E;
    public void visitVariantParamPos(VariantParamPos p) throws E;
    public void visitSelectorOptPos(SelectorOptPos p) throws E;
  }

  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    /**
     * Each switch object is created once per visitor and reused for every dispatch; each case
     * forwards to the matching visit method and returns null because only the call's side effects
     * matter.
     */
    private final SelectorOptPos.Switch<Object, E> variantVisit$SelectorOptPos = new SelectorOptPos.Switch<Object, E>() {
      public final Object CaseSelectorPos(SelectorPos e) throws E { visitSelectorPos(e); return null; }
      public final Object CaseEmptyPos(EmptyPos e) throws E { visitEmptyPos(e); return null; }
    };
    private final Switch<Object, E> variantVisit$SortSpecPos = new Switch<Object, E>() {
      @Override public final Object CaseExternalPos(ExternalPos e) throws E { visitExternalPos(e); return null; }
      public final Object CaseTupleProdPos(TupleProdPos e) throws E { visitTupleProdPos(e); return null; }
      @Override public final Object CaseVariantProdPos(VariantProdPos e) throws E { visitVariantProdPos(e); return null; }
      @Override public final Object CaseListProdPos(ListProdPos e) throws E { visitListProdPos(e); return null; }
    };
    private final VariantParamPos.Switch<Object, E> variantVisit$VariantParamPos = new VariantParamPos.Switch<Object, E>() {
      @Override public final Object CaseSortIdPos(SortIdPos e) throws E { visitSortIdPos(e); return null; }
      @Override public final Object CaseTupleProdPos(TupleProdPos e) throws E { visitTupleProdPos(e); return null; }
      @Override public final Object CaseVariantProdPos(VariantProdPos e) throws E { visitVariantProdPos(e); return null; }
      @Override public final Object CaseListProdPos(ListProdPos e) throws E { visitListProdPos(e); return null; }
    };
    /**
     * Passes the SortSpecPos switch, which is accepted as a ProductionPos.Switch because that
     * interface is its supertype.
     */
    public final void visitProductionPos(ProductionPos p) throws E { 
	p.Switch(variantVisit$SortSpecPos);
    }
    public final void visitSortSpecPos(SortSpecPos p) throws E { 
	p.Switch(variantVisit$SortSpecPos);
    }
    /**
     * Dispatches through a switch whose cases are the sort identifier and the three production
     * variants.
     */
    public final void visitVariantParamPos(VariantParamPos p) throws E { 
	p.Switch(variantVisit$VariantParamPos);
    }
    public final void visitSelectorOptPos(SelectorOptPos p) throws E { 
	p.Switch(variantVisit$SelectorOptPos);
    }
  }
}
