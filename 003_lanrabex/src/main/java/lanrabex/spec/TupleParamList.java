/*
 * Declares an ordered list of TupleParam tuples whose operations keep the TupleParamList type.
 * Impl narrows the LanrabexListImpl results by casting, refuses null elements both in its constructor
 * and in createInstance, and renders a list as Java construction code or as readable text.
 * VisitorType has one visit method for the list, one for its TupleParam elements and one for each
 * further sort it names. The abstract Visitor routes SelectorOpt values through a Switch to the
 * Selector and Empty cases.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

public interface TupleParamList extends LanrabexList<TupleParam> {
  public TupleParamList add(TupleParam elem);
  public TupleParamList addAll(LanrabexList<? extends TupleParam> list);
  public TupleParamList remove(TupleParam elem);
  public TupleParamList removeAll(LanrabexList<? extends TupleParam> list);
  public TupleParamList appBack(TupleParam elem);
  public TupleParamList appFront(TupleParam elem);
  public TupleParamList conc(LanrabexList<? extends TupleParam> list);
  public TupleParamList front();
  public TupleParamList back();
  public TupleParamList reverse();
  public TupleParamList sublist(int startIndex, int endIndex);
  public TupleParamList replace(int index, Object elem);
  public TupleParamList toSet();
  public TupleParamList setAdd(TupleParam elem);
  public TupleParamList setRemove(TupleParam elem);
  public TupleParamList setUnion(LanrabexList<? extends TupleParam> list);
  public TupleParamList setIntersection(LanrabexList<? extends TupleParam> list);
  public TupleParamList setWithout(LanrabexList<? extends TupleParam> list);

  /**
   * Every override below only casts what LanrabexListImpl returns, so a result of another list type
   * would fail with ClassCastException at that cast.
   */
  class Impl extends LanrabexListImpl<TupleParam> implements TupleParamList {
    /**
     * super(v) must come first, so the null scan runs afterwards and fails the whole construction
     * on the first null element.
     */
    Impl(TupleParam... v) {
      super(v);
      for (TupleParam e : v) {
        if (e == null) {
          throw new IllegalArgumentException("constructor of sort TupleParamList invoked with null element");
        }
      }
    }
    /**
     * Left empty so that createInstance can set values itself.
     */
    private Impl() { }

    /**
     * Checks every element for null, stores the array itself as the list's values, and returns the
     * instance that Lanrabex.unique gives back. When isSet is true, that returned instance is stored
     * in its own set field; this comes after the unique step, so the mark reaches the list that
     * callers receive.
     */
    protected TupleParamList createInstance(TupleParam[] array, boolean isSet) {
      for (TupleParam e : array) {
        if (e == null) {
          throw new IllegalArgumentException("constructor of sort TupleParamList invoked with null element");
        }
      }
      TupleParamList.Impl list = new TupleParamList.Impl();
      list.values = array;
      list = (TupleParamList.Impl) Lanrabex.unique(list);
      if (isSet) {
        list.set = list;
      }
      return list;
    }
    /**
     * Needed because the generic superclass cannot allocate a TupleParam[] from its type parameter
     * under erasure.
     */
    protected TupleParam[] createArray(int size) {
      return new TupleParam[size];
    }

    public TupleParamList add(TupleParam elem) { return (TupleParamList) super.add(elem); }
    public TupleParamList addAll(LanrabexList<? extends TupleParam> list) { return (TupleParamList) super.addAll(list); }
    public TupleParamList remove(TupleParam elem) { return (TupleParamList) super.remove(elem); }
    public TupleParamList removeAll(LanrabexList<? extends TupleParam> list) { return (TupleParamList) super.removeAll(list); }
    public TupleParamList appBack(TupleParam elem) { return (TupleParamList) super.appBack(elem); }
    public TupleParamList appFront(TupleParam elem) { return (TupleParamList) super.appFront(elem); }
    public TupleParamList conc(LanrabexList<? extends TupleParam> list) { return (TupleParamList) super.conc(list); }
    public TupleParamList front() { return (TupleParamList) super.front(); }
    public TupleParamList back() { return (TupleParamList) super.back(); }
    public TupleParamList reverse() { return (TupleParamList) super.reverse(); }
    public TupleParamList sublist(int startIndex, int endIndex) { return (TupleParamList) super.sublist(startIndex, endIndex); }
    public TupleParamList replace(int index, Object elem) { return (TupleParamList) super.replace(index, elem); }
    public TupleParamList toSet() { return (TupleParamList) super.toSet(); }
    public TupleParamList setAdd(TupleParam elem) { return (TupleParamList) super.setAdd(elem); }
    public TupleParamList setRemove(TupleParam elem) { return (TupleParamList) super.setRemove(elem); }
    public TupleParamList setUnion(LanrabexList<? extends TupleParam> list) { return (TupleParamList) super.setUnion(list); }
    public TupleParamList setIntersection(LanrabexList<? extends TupleParam> list) { return (TupleParamList) super.setIntersection(list); }
    public TupleParamList setWithout(LanrabexList<? extends TupleParam> list) { return (TupleParamList) super.setWithout(list); }

    /**
     * Separators go only between elements, so three tuples produce Lanrabex.TupleParamList( A, B, C )
     * and an empty list produces Lanrabex.TupleParamList(  ) with two spaces. Each tuple writes its
     * own Lanrabex.TupleParam( ... ) code into the same Appendable.
     */
    public Appendable toJavaCode(Appendable a) throws IOException {
      boolean first = true;
      a.append("Lanrabex.TupleParamList");
      a.append("( ");
      for (TupleParam e : values) {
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
     * Mirrors toJavaCode, but with TupleParamList as the prefix and each tuple's toString output.
     */
    public Appendable toString(Appendable a) throws IOException {
      boolean first = true;
      a.append("TupleParamList");
      a.append("( ");
      for (TupleParam e : values) {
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
    public final String sortName() {
      return "TupleParamList";
    }
  }

  /**
   * Covers the list, its TupleParam elements and the sorts listed for their components, down to
   * String and Integer. E fixes the exception type that visits may throw.
   */
  public interface VisitorType<E extends Throwable> {
    public void visitTupleParam(TupleParam e) throws E;
    public void visitSortId(SortId e) throws E;
    public void visitSelectorOpt(SelectorOpt e) throws E;
    public void visitBoolean(Boolean e) throws E;
    public void visitSelector(Selector e) throws E;
    public void visitEmpty(Empty e) throws E;
    public void visitString(String e) throws E;
    public void visitInteger(Integer e) throws E;
    public void visitTupleParamList(TupleParamList e) throws E;
  }

  /**
   * Subclasses supply the concrete visits. visitSelectorOpt is final and dispatches through the
   * switch field below.
   */
  abstract class Visitor<E extends Throwable> implements TupleParamList.VisitorType<E> {

    public final void visitSelectorOpt(SelectorOpt e) throws E { e.Switch(variantVisit$SelectorOpt); }


    /**
     * A single switch per visitor, built when the visitor is constructed. Each case forwards to
     * the overridable visit method and returns null.
     */
    private final SelectorOpt.Switch<Object, E> variantVisit$SelectorOpt = new SelectorOpt.Switch<Object, E>() {
      public final Object CaseSelector(Selector e) throws E { visitSelector(e); return null; }
      public final Object CaseEmpty(Empty e) throws E { visitEmpty(e); return null; }
    };

  }

}
