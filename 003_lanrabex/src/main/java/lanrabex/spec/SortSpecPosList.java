/*
 * Defines a typed list of SortSpecPos elements on top of LanrabexListImpl. The interface redeclares
 * the list and set operations with a SortSpecPosList return type, and Impl meets this by casting
 * each base-class result. Impl rejects null elements both in its constructor and in
 * createInstance. createInstance passes each new instance through Lanrabex.unique before returning
 * it, and can record the result as its own set form. The file also prints lists as Java code or
 * plain text, and provides a visitor whose final methods route variant nodes to leaf visits
 * through prepared Switch objects.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

public interface SortSpecPosList extends LanrabexList<SortSpecPos> {

  /// operations

  public SortSpecPosList add(SortSpecPos elem);

  public SortSpecPosList addAll(LanrabexList<? extends SortSpecPos> list);

  public SortSpecPosList remove(SortSpecPos elem);

  public SortSpecPosList removeAll(LanrabexList<? extends SortSpecPos> elems);

  public SortSpecPosList appBack(SortSpecPos elem);

  public SortSpecPosList appFront(SortSpecPos elem);

  public SortSpecPosList conc(LanrabexList<? extends SortSpecPos> list);

  public SortSpecPosList front();

  public SortSpecPosList back();

  public SortSpecPosList reverse();

  public SortSpecPosList sublist(int start, int end);

  /**
   * Takes an Object rather than a SortSpecPos, so this signature does not check the element type.
   */
  public SortSpecPosList replace(int i, Object elem);

  public SortSpecPosList toSet();

  /// operations on sets

  public SortSpecPosList setAdd(SortSpecPos elem);

  public SortSpecPosList setRemove(SortSpecPos elem);

  public SortSpecPosList setUnion(LanrabexList<? extends SortSpecPos> elems);

  public SortSpecPosList setIntersection(LanrabexList<? extends SortSpecPos> elems);

  public SortSpecPosList setWithout(LanrabexList<? extends SortSpecPos> elems);

  public static class Impl extends LanrabexListImpl<SortSpecPos> implements SortSpecPosList {

    /**
     * Package-private; super(values) runs first, so the null check happens after the base
     * constructor, and the exception still keeps the instance from reaching the caller.
     */
    Impl(SortSpecPos... values) {
      super(values);
      for (SortSpecPos elem : values) {
        if (elem == null) {
          throw new IllegalArgumentException("constructor of sort SortSpecPosList invoked with null element");
        } 
      }
    }

    /**
     * Leaves values unset so that createInstance can assign them directly, bypassing the varargs
     * constructor's checks.
     */
    private Impl() {
      super();
    }

    /**
     * Builds the result instance the base class asks for. Nulls are rejected before any instance
     * exists. The new Impl takes the given array as its values, and the caller receives the object
     * Lanrabex.unique returns, cast to Impl, rather than fresh.
     */
    @Override
    protected SortSpecPosList createInstance(SortSpecPos[] values, boolean setFlag) {
      for (SortSpecPos elem : values) {
        if (elem == null) {
          throw new IllegalArgumentException("constructor of sort SortSpecPosList invoked with null element");
        } 
      }
      final Impl fresh = new Impl();
      fresh.values = values;
      final Impl shared = (Impl) Lanrabex.unique(fresh);
      // With setFlag true, the returned instance stores itself in its set field; with false the
      // field is left as unique returned it.
      if (setFlag) {
        shared.set = shared;
      }
      return shared;
    }

    /**
     * Gives the base class a correctly typed array, since generic code cannot create a
     * SortSpecPos[] itself.
     */
    @Override
    protected SortSpecPos[] createArray(int length) {
      return new SortSpecPos[length];
    }

    // declare return types in single LanrabexList operations

    @Override
    public SortSpecPosList add(SortSpecPos elem) {
      // Each override only narrows the base return type to SortSpecPosList; the cast depends on
      // the base result implementing this interface.
      return (SortSpecPosList) super.add(elem);
    }

    @Override
    public SortSpecPosList addAll(LanrabexList<? extends SortSpecPos> list) {
      return (SortSpecPosList) super.addAll(list);
    }

    @Override
    public SortSpecPosList remove(SortSpecPos elem) {
      return (SortSpecPosList) super.remove(elem);
    }

    @Override
    public SortSpecPosList removeAll(LanrabexList<? extends SortSpecPos> elems) {
      return (SortSpecPosList) super.removeAll(elems);
    }

    @Override
    public SortSpecPosList appBack(SortSpecPos elem) {
      return (SortSpecPosList) super.appBack(elem);
    }

    @Override
    public SortSpecPosList appFront(SortSpecPos elem) {
      return (SortSpecPosList) super.appFront(elem);
    }

    @Override
    public SortSpecPosList conc(LanrabexList<? extends SortSpecPos> list) {
      return (SortSpecPosList) super.conc(list);
    }

    @Override
    public SortSpecPosList front() {
      return (SortSpecPosList) super.front();
    }

    @Override
    public SortSpecPosList back() {
      return (SortSpecPosList) super.back();
    }

    @Override
    public SortSpecPosList reverse() {
      return (SortSpecPosList) super.reverse();
    }

    @Override
    public SortSpecPosList sublist(int start, int end) {
      return (SortSpecPosList) super.sublist(start, end);
    }

    @Override
    public SortSpecPosList replace(int i, Object elem) {
      return (SortSpecPosList) super.replace(i, elem);
    }

    @Override
    public SortSpecPosList toSet() {
      return (SortSpecPosList) super.toSet();
    }

    @Override
    public SortSpecPosList setAdd(SortSpecPos elem) {
      return (SortSpecPosList) super.setAdd(elem);
    }

    @Override
    public SortSpecPosList setRemove(SortSpecPos elem) {
      return (SortSpecPosList) super.setRemove(elem);
    }

    @Override
    public SortSpecPosList setUnion(LanrabexList<? extends SortSpecPos> elems) {
      return (SortSpecPosList) super.setUnion(elems);
    }

    @Override
    public SortSpecPosList setIntersection(LanrabexList<? extends SortSpecPos> elems) {
      return (SortSpecPosList) super.setIntersection(elems);
    }

    @Override
    public SortSpecPosList setWithout(LanrabexList<? extends SortSpecPos> elems) {
      return (SortSpecPosList) super.setWithout(elems);
    }

    // pretty printing

    /**
     * Output a Java code representation of this sort object.
     */
    public Appendable toJavaCode(Appendable out) throws IOException {
      // first suppresses the separator before the opening element. Two elements a and b therefore
      // print as Lanrabex.SortSpecPosList( a, b ), and an empty list prints Lanrabex.SortSpecPosList(  )
      // with two spaces.
      boolean first = true;
      out.append("Lanrabex.");
      out.append(sortName());
      out.append("( ");
      for (SortSpecPos elem : values) {
        if (first) {
          first = false;
        } else {
          out.append(", ");
        }
        // Each element writes its own Java code form into the same Appendable.
        elem.toJavaCode(out);
      }
      out.append(" )");
      return out;
    }

    /**
     * Output a string representation of this sort object.
     */
    public Appendable toString(Appendable out) throws IOException {
      // Same layout as toJavaCode without the Lanrabex. prefix, using each element's toString(out) in
      // place of its Java code.
      boolean first = true;
      out.append(sortName());
      out.append("( ");
      for (SortSpecPos elem : values) {
        if (first) {
          first = false;
        } else {
          out.append(", ");
        }
        elem.toString(out);
      }
      out.append(" )");
      return out;
    }

    /**
     * Return the sort name of sort SortSpecPosList.
     */
    public final String sortName() {
      // Constant name used by both printers; final so subclasses cannot change it.
      return "SortSpecPosList";
    }
  }


  /* VISITOR */


  public static interface VisitorType<E extends Throwable> {
    /**
     * Extends the element visitor's method set with visitSortSpecPosList for the list itself.
     */
    public void visitSortSpecPos(SortSpecPos p) throws E;
    public void visitProductionPos(ProductionPos p) throws E;
    public void visitExternalPos(ExternalPos p) throws E;
    public void visitTupleProdPos(TupleProdPos p) throws E;
    public void visitVariantProdPos(VariantProdPos p) throws E;
    public void visitListProdPos(ListProdPos p) throws E;
    public void visitSortIdPos(SortIdPos p) throws E;
    public void visitTupleParamListPos(TupleParamListPos p) throws E;
    public void visitVariantParamListPos(VariantParamListPos p) throws E;
    public void visitStringPos(StringPos p) throws E;
    public void visitBooleanPos(BooleanPos p) throws E;
    public void visitIntegerPos(IntegerPos p) throws E;
    public void visitTupleParamPos(TupleParamPos p) throws E;
    public void visitVariantParamPos(VariantParamPos p) throws E;
    public void visitSelectorOptPos(SelectorOptPos p) throws E;
    public void visitSelectorPos(SelectorPos p) throws E;
    public void visitEmptyPos(EmptyPos p) throws E;
    public void visitSortSpecPosList(final SortSpecPosList s) throws E;
  }

  /**
   * Implements the four variant-level visits as final dispatchers and leaves the other visit
   * methods, including visitSortSpecPosList, to subclasses.
   */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    private final SelectorOptPos.Switch<Object, E> variantVisit$SelectorOptPos = new SelectorOptPos.Switch<Object, E>() {
      public final Object CaseSelectorPos(SelectorPos e) throws E { visitSelectorPos(e); return null; }
      public final Object CaseEmptyPos(EmptyPos e) throws E { visitEmptyPos(e); return null; }
    };
    /**
     * Cases for the external variant and the three production variants, each forwarding to its
     * leaf visit and returning null.
     */
    private final SortSpecPos.Switch<Object, E> variantVisit$SortSpecPos = new SortSpecPos.Switch<Object, E>() {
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
     * Hands the node the VariantParamPos switch, whose cases cover the sort identifier and the
     * three production variants.
     */
    public final void visitProductionPos(ProductionPos p) throws E { 
	p.Switch(variantVisit$VariantParamPos);
    }
    public final void visitSortSpecPos(SortSpecPos p) throws E { 
	p.Switch(variantVisit$SortSpecPos);
    }
    public final void visitVariantParamPos(VariantParamPos p) throws E { 
	p.Switch(variantVisit$VariantParamPos);
    }
    /**
     * Selects between visitSelectorPos and visitEmptyPos through the selector-option switch.
     */
    public final void visitSelectorOptPos(SelectorOptPos p) throws E { 
	p.Switch(variantVisit$SelectorOptPos);
    }
  }
}
