/*
 * Types the list operations of LanrabexList to IsabelleSelectors and supplies their implementation,
 * plus visitor types over the selector and position sorts. Impl leaves the list logic to
 * LanrabexListImpl and only narrows each result by a cast. New lists it is asked for are built in
 * createInstance, which rejects null elements and passes the list through Isabelle.unique before
 * returning it. toJavaCode and toString print a list by delegating to each element in order.
 * Visitor turns a visit on a variant sort into a visit on one of its concrete cases through Switch
 * objects it keeps in fields.
 */
package lanrabex.spec.isabelle;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.spec.BooleanPos;
import lanrabex.spec.EmptyPos;
import lanrabex.spec.ExternalPos;
import lanrabex.spec.IntegerPos;
import lanrabex.spec.ListProdPos;
import lanrabex.spec.ProductionPos;
import lanrabex.spec.SelectorOptPos;
import lanrabex.spec.SelectorPos;
import lanrabex.spec.SortIdPos;
import lanrabex.spec.SortSpecPos;
import lanrabex.spec.StringPos;
import lanrabex.spec.TupleParamListPos;
import lanrabex.spec.TupleParamPos;
import lanrabex.spec.TupleProdPos;
import lanrabex.spec.VariantParamListPos;
import lanrabex.spec.VariantParamPos;
import lanrabex.spec.VariantProdPos;

/**
 * List (or set) of instances of {@link IsabelleSelector}.
 * 
 * @sort IsabelleSelectors
 */
public interface IsabelleSelectors extends LanrabexList<IsabelleSelector> {

  public IsabelleSelectors add(IsabelleSelector term);

  public IsabelleSelectors addAll(LanrabexList<? extends IsabelleSelector> other);

  public IsabelleSelectors remove(IsabelleSelector term);

  public IsabelleSelectors removeAll(LanrabexList<? extends IsabelleSelector> other);

  public IsabelleSelectors appBack(IsabelleSelector term);

  public IsabelleSelectors appFront(IsabelleSelector term);

  public IsabelleSelectors conc(LanrabexList<? extends IsabelleSelector> other);

  public IsabelleSelectors front();

  public IsabelleSelectors back();

  public IsabelleSelectors reverse();

  public IsabelleSelectors sublist(int from, int to);

  public IsabelleSelectors replace(int pos, Object term);

  public IsabelleSelectors toSet();

  public IsabelleSelectors setAdd(IsabelleSelector term);

  public IsabelleSelectors setRemove(IsabelleSelector term);

  public IsabelleSelectors setUnion(LanrabexList<? extends IsabelleSelector> other);

  public IsabelleSelectors setIntersection(LanrabexList<? extends IsabelleSelector> other);

  public IsabelleSelectors setWithout(LanrabexList<? extends IsabelleSelector> other);

  /**
   * Concrete list whose elements live in the inherited values field. The inherited set field is
   * pointed at the list itself when createInstance is asked for a set.
   */
  static class Impl extends LanrabexListImpl<IsabelleSelector> implements IsabelleSelectors {
    /**
     * Builds a list from the given elements. The superclass receives the array before the null
     * scan, but a null element still fails here with an IllegalArgumentException naming the sort.
     * Unlike createInstance, this constructor does not go through Isabelle.unique.
     */
    Impl(IsabelleSelector... v) {
      super(v);
      for (IsabelleSelector t : v)
        if (t == null)
          throw new IllegalArgumentException(
              "constructor of sort IsabelleSelectors invoked with null element");
    }

    /**
     * Bare instance for createInstance, which fills values itself instead of handing the array to
     * the superclass constructor.
     */
    private Impl() {
      super();
    }

    /**
     * Builds a list from a finished array and a set flag, and returns what Isabelle.unique gives
     * back for the new list.
     */
    @Override
    protected IsabelleSelectors createInstance(IsabelleSelector[] v, boolean set) {
      // Checking before construction means a failing call creates no instance.
      for (IsabelleSelector t : v)
        if (t == null)
          throw new IllegalArgumentException(
              "constructor of sort IsabelleSelectors invoked with null element");
      Impl l = new Impl();
      // The caller's array becomes the list's storage, so it must not be changed afterwards.
      l.values = v;
      // The returned list may be a different Impl from l, and the set flag below is applied to
      // whatever unique returned.
      l = (Impl) Isabelle.unique(l);
      // With set true the list records itself as its set form. With false the field keeps whatever
      // the result of unique already held.
      if (set)
        l.set = l;
      return l;
    }

    /**
     * Supplies arrays of the element type, so arrays made through it hold IsabelleSelector
     * elements.
     */
    @Override
    protected IsabelleSelector[] createArray(int length) {
      return new IsabelleSelector[length];
    }

    /**
     * These overrides only narrow the return type. Each casts the superclass result, which throws
     * ClassCastException if that result is not an IsabelleSelectors.
     */
    @Override
    public IsabelleSelectors add(IsabelleSelector term) {
      return (IsabelleSelectors) super.add(term);
    }

    @Override
    public IsabelleSelectors addAll(LanrabexList<? extends IsabelleSelector> other) {
      return (IsabelleSelectors) super.addAll(other);
    }

    @Override
    public IsabelleSelectors remove(IsabelleSelector term) {
      return (IsabelleSelectors) super.remove(term);
    }

    @Override
    public IsabelleSelectors removeAll(LanrabexList<? extends IsabelleSelector> other) {
      return (IsabelleSelectors) super.removeAll(other);
    }

    @Override
    public IsabelleSelectors appBack(IsabelleSelector term) {
      return (IsabelleSelectors) super.appBack(term);
    }

    @Override
    public IsabelleSelectors appFront(IsabelleSelector term) {
      return (IsabelleSelectors) super.appFront(term);
    }

    @Override
    public IsabelleSelectors conc(LanrabexList<? extends IsabelleSelector> other) {
      return (IsabelleSelectors) super.conc(other);
    }

    @Override
    public IsabelleSelectors front() {
      return (IsabelleSelectors) super.front();
    }

    @Override
    public IsabelleSelectors back() {
      return (IsabelleSelectors) super.back();
    }

    @Override
    public IsabelleSelectors reverse() {
      return (IsabelleSelectors) super.reverse();
    }

    @Override
    public IsabelleSelectors sublist(int from, int to) {
      return (IsabelleSelectors) super.sublist(from, to);
    }

    /**
     * replace accepts any Object. The only check in this class on what enters a list is the null
     * scan in createInstance.
     */
    @Override
    public IsabelleSelectors replace(int pos, Object term) {
      return (IsabelleSelectors) super.replace(pos, term);
    }

    @Override
    public IsabelleSelectors toSet() {
      return (IsabelleSelectors) super.toSet();
    }

    @Override
    public IsabelleSelectors setAdd(IsabelleSelector term) {
      return (IsabelleSelectors) super.setAdd(term);
    }

    @Override
    public IsabelleSelectors setRemove(IsabelleSelector term) {
      return (IsabelleSelectors) super.setRemove(term);
    }

    @Override
    public IsabelleSelectors setUnion(LanrabexList<? extends IsabelleSelector> other) {
      return (IsabelleSelectors) super.setUnion(other);
    }

    @Override
    public IsabelleSelectors setIntersection(LanrabexList<? extends IsabelleSelector> other) {
      return (IsabelleSelectors) super.setIntersection(other);
    }

    @Override
    public IsabelleSelectors setWithout(LanrabexList<? extends IsabelleSelector> other) {
      return (IsabelleSelectors) super.setWithout(other);
    }

    /**
     * Writes Java construction code: the prefix, then each element's own toJavaCode separated by
     * ", ", then " )". With elements a and b the output is Isabelle.IsabelleSelectors( a, b ), and
     * an empty list gives Isabelle.IsabelleSelectors(  ) with two spaces. Returns the same
     * Appendable so calls can be chained.
     */
    public Appendable toJavaCode(Appendable sb) throws IOException {
      // first suppresses the separator before the first element only.
      boolean first = true;
      sb.append("Isabelle.IsabelleSelectors");
      sb.append("( ");
      for (IsabelleSelector t : values) {
        if (first)
          first = false;
        else
          sb.append(", ");
        t.toJavaCode(sb);
      }
      sb.append(" )");
      return sb;
    }

    /**
     * Same layout as toJavaCode without the Isabelle. prefix, with each element printed by its own
     * toString(Appendable).
     */
    public Appendable toString(Appendable sb) throws IOException {
      boolean first = true;
      sb.append("IsabelleSelectors");
      sb.append("( ");
      for (IsabelleSelector t : values) {
        if (first)
          first = false;
        else
          sb.append(", ");
        t.toString(sb);
      }
      sb.append(" )");
      return sb;
    }

    /**
     * Being final, the sort name cannot be changed by a subclass.
     */
    public final String sortName() {
      return "IsabelleSelectors";
    }
  }

  /**
   * Callback interface with one method per sort reachable from IsabelleSelectors, including
   * variant sorts and their cases.
   */
  static interface VisitorType<E extends Throwable> {

    public void visitIsabelleSelector(IsabelleSelector t) throws E;

    public void visitString(String s) throws E;

    public void visitSortSpecPos(SortSpecPos v) throws E;

    public void visitBoolean(Boolean b) throws E;

    public void visitProductionPos(ProductionPos v) throws E;

    public void visitExternalPos(ExternalPos v) throws E;

    public void visitTupleProdPos(TupleProdPos v) throws E;

    public void visitVariantProdPos(VariantProdPos v) throws E;

    public void visitListProdPos(ListProdPos v) throws E;

    public void visitSortIdPos(SortIdPos v) throws E;

    public void visitTupleParamListPos(TupleParamListPos v) throws E;

    public void visitVariantParamListPos(VariantParamListPos v) throws E;

    public void visitStringPos(StringPos v) throws E;

    public void visitBooleanPos(BooleanPos v) throws E;

    public void visitIntegerPos(IntegerPos v) throws E;

    public void visitTupleParamPos(TupleParamPos v) throws E;

    public void visitVariantParamPos(VariantParamPos v) throws E;

    public void visitSelectorOptPos(SelectorOptPos v) throws E;

    public void visitSelectorPos(SelectorPos v) throws E;

    public void visitEmptyPos(EmptyPos v) throws E;

    public void visitIsabelleSelectors(IsabelleSelectors l) throws E;
  }

  /**
   * Implements the variant visits as final dispatchers. Each calls Switch on the value with a
   * stored Switch object, whose case methods call the matching concrete visit method and return
   * null. Subclasses implement only the concrete visits.
   */
  static abstract class Visitor<E extends Throwable> implements VisitorType<E> {

    public final void visitProductionPos(ProductionPos v) throws E {
      v.Switch(variantVisit$VariantParamPos);
    }

    /**
     * A SelectorOptPos value ends in visitSelectorPos or visitEmptyPos.
     */
    public final void visitSelectorOptPos(SelectorOptPos v) throws E {
      v.Switch(variantVisit$SelectorOptPos);
    }

    /**
     * A SortSpecPos value ends in one of visitExternalPos, visitTupleProdPos, visitVariantProdPos
     * or visitListProdPos.
     */
    public final void visitSortSpecPos(SortSpecPos v) throws E {
      v.Switch(variantVisit$SortSpecPos);
    }

    /**
     * Each Switch object is created once per visitor, when the visitor is constructed, and reused
     * for every dispatch. Visitor.this ties its cases back to the enclosing visitor.
     */
    private final SelectorOptPos.Switch<Object, E> variantVisit$SelectorOptPos = new SelectorOptPos.Switch<Object, E>() {

      @Override
      public final Object CaseSelectorPos(SelectorPos v) throws E {
        Visitor.this.visitSelectorPos(v);
        return null;
      }

      @Override
      public final Object CaseEmptyPos(EmptyPos v) throws E {
        Visitor.this.visitEmptyPos(v);
        return null;
      }
    };

    /**
     * A VariantParamPos value ends in visitSortIdPos, visitTupleProdPos, visitVariantProdPos or
     * visitListProdPos.
     */
    public final void visitVariantParamPos(VariantParamPos v) throws E {
      v.Switch(variantVisit$VariantParamPos);
    }

    private final SortSpecPos.Switch<Object, E> variantVisit$SortSpecPos = new SortSpecPos.Switch<Object, E>() {

      @Override
      public final Object CaseExternalPos(ExternalPos v) throws E {
        Visitor.this.visitExternalPos(v);
        return null;
      }

      @Override
      public final Object CaseTupleProdPos(TupleProdPos v) throws E {
        Visitor.this.visitTupleProdPos(v);
        return null;
      }

      @Override
      public final Object CaseVariantProdPos(VariantProdPos v) throws E {
        Visitor.this.visitVariantProdPos(v);
        return null;
      }

      @Override
      public final Object CaseListProdPos(ListProdPos v) throws E {
        Visitor.this.visitListProdPos(v);
        return null;
      }
    };

    private final VariantParamPos.Switch<Object, E> variantVisit$VariantParamPos = new VariantParamPos.Switch<Object, E>() {

      @Override
      public final Object CaseSortIdPos(SortIdPos v) throws E {
        Visitor.this.visitSortIdPos(v);
        return null;
      }

      @Override
      public final Object CaseTupleProdPos(TupleProdPos v) throws E {
        Visitor.this.visitTupleProdPos(v);
        return null;
      }

      @Override
      public final Object CaseVariantProdPos(VariantProdPos v) throws E {
        Visitor.this.visitVariantProdPos(v);
        return null;
      }

      @Override
      public final Object CaseListProdPos(ListProdPos v) throws E {
        Visitor.this.visitListProdPos(v);
        return null;
      }
    };
  }
}
