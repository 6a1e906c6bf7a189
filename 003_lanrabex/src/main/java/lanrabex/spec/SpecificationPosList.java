/*
 * Declares an ordered list of SpecificationPos elements whose list and set operations all return a
 * SpecificationPosList again. Impl narrows the inherited LanrabexListImpl results, rejects null
 * elements and renders the list as Java construction code or as readable text. VisitorType pairs
 * one visit method with each position sort it names, plus one for the list itself. The abstract
 * Visitor fixes the methods for variant positions so that they dispatch through Switch objects to
 * the visit methods of their concrete cases, which leaves subclasses to implement only those.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

public interface SpecificationPosList extends LanrabexList<SpecificationPos> {
  public SpecificationPosList add(SpecificationPos elem);
  public SpecificationPosList addAll(LanrabexList<? extends SpecificationPos> list);
  public SpecificationPosList remove(SpecificationPos elem);
  public SpecificationPosList removeAll(LanrabexList<? extends SpecificationPos> list);
  public SpecificationPosList appBack(SpecificationPos elem);
  public SpecificationPosList appFront(SpecificationPos elem);
  public SpecificationPosList conc(LanrabexList<? extends SpecificationPos> list);
  public SpecificationPosList front();
  public SpecificationPosList back();
  public SpecificationPosList reverse();
  public SpecificationPosList sublist(int startIndex, int endIndex);
  public SpecificationPosList replace(int index, Object elem);
  public SpecificationPosList toSet();
  public SpecificationPosList setAdd(SpecificationPos elem);
  public SpecificationPosList setRemove(SpecificationPos elem);
  public SpecificationPosList setUnion(LanrabexList<? extends SpecificationPos> list);
  public SpecificationPosList setIntersection(LanrabexList<? extends SpecificationPos> list);
  public SpecificationPosList setWithout(LanrabexList<? extends SpecificationPos> list);

  /**
   * Elements live in the inherited values array. Each override below casts the inherited result to
   * this interface, so a ClassCastException would surface if an inherited operation yielded a list
   * of another type.
   */
  class Impl extends LanrabexListImpl<SpecificationPos> implements SpecificationPosList {
    /**
     * The null scan runs after super(v) because Java requires the superclass call first, so a null
     * element fails construction with IllegalArgumentException after super has already received
     * the array. Calling it with no arguments gives an empty list.
     */
    Impl(SpecificationPos... v) {
      super(v);
      for (SpecificationPos e : v) {
        if (e == null) {
          throw new IllegalArgumentException("constructor of sort SpecificationPosList invoked with null element");
        }
      }
    }
    /**
     * Gives createInstance a bare instance whose values it fills directly, without going through
     * the varargs constructor.
     */
    private Impl() { }

    /**
     * Factory for derived lists. It repeats the constructor's null check, then returns the
     * instance that Lanrabex.unique hands back rather than the one built here.
     */
    protected SpecificationPosList createInstance(SpecificationPos[] array, boolean isSet) {
      for (SpecificationPos e : array) {
        if (e == null) {
          throw new IllegalArgumentException("constructor of sort SpecificationPosList invoked with null element");
        }
      }
      SpecificationPosList.Impl list = new SpecificationPosList.Impl();
      // The caller's array becomes the list's storage without a copy, so changing that array later
      // would change the list.
      list.values = array;
      list = (SpecificationPosList.Impl) Lanrabex.unique(list);
      // When isSet is true, the list records itself in the inherited set field. This happens after
      // Lanrabex.unique, so the mark lands on the instance actually returned.
      if (isSet) {
        list.set = list;
      }
      return list;
    }
    /**
     * Supplies typed arrays to the generic superclass, which cannot allocate a SpecificationPos[]
     * from its type parameter alone because of erasure.
     */
    protected SpecificationPos[] createArray(int size) {
      return new SpecificationPos[size];
    }

    public SpecificationPosList add(SpecificationPos elem) { return (SpecificationPosList) super.add(elem); }
    public SpecificationPosList addAll(LanrabexList<? extends SpecificationPos> list) { return (SpecificationPosList) super.addAll(list); }
    public SpecificationPosList remove(SpecificationPos elem) { return (SpecificationPosList) super.remove(elem); }
    public SpecificationPosList removeAll(LanrabexList<? extends SpecificationPos> list) { return (SpecificationPosList) super.removeAll(list); }
    public SpecificationPosList appBack(SpecificationPos elem) { return (SpecificationPosList) super.appBack(elem); }
    public SpecificationPosList appFront(SpecificationPos elem) { return (SpecificationPosList) super.appFront(elem); }
    public SpecificationPosList conc(LanrabexList<? extends SpecificationPos> list) { return (SpecificationPosList) super.conc(list); }
    public SpecificationPosList front() { return (SpecificationPosList) super.front(); }
    public SpecificationPosList back() { return (SpecificationPosList) super.back(); }
    public SpecificationPosList reverse() { return (SpecificationPosList) super.reverse(); }
    public SpecificationPosList sublist(int startIndex, int endIndex) { return (SpecificationPosList) super.sublist(startIndex, endIndex); }
    public SpecificationPosList replace(int index, Object elem) { return (SpecificationPosList) super.replace(index, elem); }
    public SpecificationPosList toSet() { return (SpecificationPosList) super.toSet(); }
    public SpecificationPosList setAdd(SpecificationPos elem) { return (SpecificationPosList) super.setAdd(elem); }
    public SpecificationPosList setRemove(SpecificationPos elem) { return (SpecificationPosList) super.setRemove(elem); }
    public SpecificationPosList setUnion(LanrabexList<? extends SpecificationPos> list) { return (SpecificationPosList) super.setUnion(list); }
    public SpecificationPosList setIntersection(LanrabexList<? extends SpecificationPos> list) { return (SpecificationPosList) super.setIntersection(list); }
    public SpecificationPosList setWithout(LanrabexList<? extends SpecificationPos> list) { return (SpecificationPosList) super.setWithout(list); }

    /**
     * Writes "Lanrabex.SpecificationPosList( ", then each element's own Java code, then " )". The
     * first flag keeps ", " out before the first element, so two elements give
     * Lanrabex.SpecificationPosList( A, B ) and an empty list gives Lanrabex.SpecificationPosList(  ).
     * The Appendable passed in is returned for chaining, and any IOException from it propagates.
     */
    public Appendable toJavaCode(Appendable a) throws IOException {
      boolean first = true;
      a.append("Lanrabex.SpecificationPosList");
      a.append("( ");
      for (SpecificationPos e : values) {
        if (first) {
          first = false;
        } else {
          a.append(", ");
        }
        e.toJavaCode(a);
      }
      a.append(" )");
      return a;
    }
    /**
     * Uses the same layout as toJavaCode, but without the Lanrabex. prefix and with each element's
     * toString form.
     */
    public Appendable toString(Appendable a) throws IOException {
      boolean first = true;
      a.append("SpecificationPosList");
      a.append("( ");
      for (SpecificationPos e : values) {
        if (first) {
          first = false;
        } else {
          a.append(", ");
        }
        e.toString(a);
      }
      a.append(" )");
      return a;
    }
    /**
     * Being final, no subclass can report a different sort name.
     */
    public final String sortName() {
      return "SpecificationPosList";
    }
  }

  /**
   * E lets an implementation declare the checked exception its visits may throw; RuntimeException
   * means none.
   */
  public interface VisitorType<E extends Throwable> {
    public void visitSpecificationPos(SpecificationPos e) throws E;
    public void visitStringPos(StringPos e) throws E;
    public void visitBackendBlockListPos(BackendBlockListPos e) throws E;
    public void visitRootListPos(RootListPos e) throws E;
    public void visitExternalListPos(ExternalListPos e) throws E;
    public void visitImportListPos(ImportListPos e) throws E;
    public void visitIncludeListPos(IncludeListPos e) throws E;
    public void visitProductionListPos(ProductionListPos e) throws E;
    public void visitFileNameListPos(FileNameListPos e) throws E;
    public void visitBackendBlockPos(BackendBlockPos e) throws E;
    public void visitRootPos(RootPos e) throws E;
    public void visitExternalPos(ExternalPos e) throws E;
    public void visitImportPos(ImportPos e) throws E;
    public void visitIncludePos(IncludePos e) throws E;
    public void visitProductionPos(ProductionPos e) throws E;
    public void visitTupleProdPos(TupleProdPos e) throws E;
    public void visitVariantProdPos(VariantProdPos e) throws E;
    public void visitListProdPos(ListProdPos e) throws E;
    public void visitIntegerPos(IntegerPos e) throws E;
    public void visitSortIdPos(SortIdPos e) throws E;
    public void visitTupleParamListPos(TupleParamListPos e) throws E;
    public void visitVariantParamListPos(VariantParamListPos e) throws E;
    public void visitBooleanPos(BooleanPos e) throws E;
    public void visitTupleParamPos(TupleParamPos e) throws E;
    public void visitVariantParamPos(VariantParamPos e) throws E;
    public void visitSelectorOptPos(SelectorOptPos e) throws E;
    public void visitSelectorPos(SelectorPos e) throws E;
    public void visitEmptyPos(EmptyPos e) throws E;
    public void visitSpecificationPosList(SpecificationPosList e) throws E;
  }

  /**
   * Implementers fill in the visit methods for concrete sorts. The three final methods here only
   * forward a variant position to a switch object, so they never need overriding.
   */
  abstract class Visitor<E extends Throwable> implements SpecificationPosList.VisitorType<E> {

    public final void visitProductionPos(ProductionPos e) throws E { e.Switch(variantVisit$VariantParamPos); }
    public final void visitSelectorOptPos(SelectorOptPos e) throws E { e.Switch(variantVisit$SelectorOptPos); }
    public final void visitVariantParamPos(VariantParamPos e) throws E { e.Switch(variantVisit$VariantParamPos); }


    /**
     * Built once per visitor instance. Each case calls the outer visitor's method, so which code
     * runs depends on the subclass's override, and it returns null because the Switch result is
     * unused.
     */
    private final SelectorOptPos.Switch<Object, E> variantVisit$SelectorOptPos = new SelectorOptPos.Switch<Object, E>() {
      public final Object CaseSelectorPos(SelectorPos e) throws E { visitSelectorPos(e); return null; }
      public final Object CaseEmptyPos(EmptyPos e) throws E { visitEmptyPos(e); return null; }
    };
    /**
     * Maps the four cases of a VariantParamPos switch onto visitSortIdPos, visitTupleProdPos,
     * visitVariantProdPos and visitListProdPos.
     */
    private final VariantParamPos.Switch<Object, E> variantVisit$VariantParamPos = new VariantParamPos.Switch<Object, E>() {
      public final Object CaseSortIdPos(SortIdPos e) throws E { visitSortIdPos(e); return null; }
      public final Object CaseTupleProdPos(TupleProdPos e) throws E { visitTupleProdPos(e); return null; }
      public final Object CaseVariantProdPos(VariantProdPos e) throws E { visitVariantProdPos(e); return null; }
      public final Object CaseListProdPos(ListProdPos e) throws E { visitListProdPos(e); return null; }
    };

  }

}
