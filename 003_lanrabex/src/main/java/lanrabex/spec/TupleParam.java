/*
 * Holds a three-component tuple of a SortId, a SelectorOpt and a Boolean flag, each reachable by
 * name or by index 0 to 2. The constructor rejects null, so every built tuple has all three
 * components. Replacing a component builds a new tuple through Lanrabex.unique and leaves this one
 * unchanged. The Visitor forwards SelectorOpt values through a Switch to visitSelector or
 * visitEmpty.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

public interface TupleParam extends LanrabexTuple {
  public SortId sortId();
  public TupleParam replaceSortId(SortId component);
  public SelectorOpt selector();
  public TupleParam replaceSelector(SelectorOpt component);
  public Boolean isOpt();
  public TupleParam replaceIsOpt(Boolean component);

  public Object get(int index);
  public int size();
  public TupleParam replace(int index, Object component);

  public static class Impl extends LanrabexTupleImpl implements TupleParam {
    public SortId sortId() { return _sortId; }
    /**
     * Delegates to replace with index 0, so the same type check and Lanrabex.unique step apply; the
     * selector and isOpt replacers do the same with indices 1 and 2.
     */
    public TupleParam replaceSortId(SortId component) {
      return replace(0, component);
    }
    private SortId _sortId = null;
    public SelectorOpt selector() { return _selector; }
    public TupleParam replaceSelector(SelectorOpt component) {
      return replace(1, component);
    }
    private SelectorOpt _selector = null;
    public Boolean isOpt() { return _isOpt; }
    public TupleParam replaceIsOpt(Boolean component) {
      return replace(2, component);
    }
    private Boolean _isOpt = null;

    /**
     * Checks the components in the order sortId, selector, isOpt, so the exception message names
     * the first null one.
     */
    Impl(
        SortId sortId,
        SelectorOpt selector,
        Boolean isOpt) {
      if (sortId == null) {
        throw new IllegalArgumentException("constructor of sort TupleParam invoked with null parameter sortId");
      }
      if (selector == null) {
        throw new IllegalArgumentException("constructor of sort TupleParam invoked with null parameter selector");
      }
      if (isOpt == null) {
        throw new IllegalArgumentException("constructor of sort TupleParam invoked with null parameter isOpt");
      }
      this._sortId = sortId;
      this._selector = selector;
      this._isOpt = isOpt;
    }

    /**
     * A negative index has 3 added, so -1 selects isOpt and -3 selects sortId. The index -4
     * becomes -1 and raises the negative-index error, while 3 or more raises the too-large error.
     * Both messages quote the index as it was given.
     */
    public Object get(int index) {
      // negative indices count from the end
      int i = index;
      if (i < 0) i += 3;
      switch (i) {
      case 0: return _sortId;
      case 1: return _selector;
      case 2: return _isOpt;
      default:
        if (i < 0) {
          throw new IllegalArgumentException("get on sort TupleParam invoked with negative parameter "+index);
        } else {
          throw new IllegalArgumentException("get on sort TupleParam invoked with too large parameter "
              +index+", sort has only 3 components");
        }
      }
    }
    public int size() {
      return 3;
    }

    /**
     * Unlike get, this rejects negative indices. After the range check, the component must be an
     * instance of the sort at that index. Null always fails instanceof, so replace(1, null) throws
     * the incorrect-sort error.
     */
    public TupleParam replace(int index, Object component) {
      if (index < 0) {
        throw new IllegalArgumentException("replace on sort TupleParam invoked with negative parameter "+index);
      }
      if (index >= 3) {
        throw new IllegalArgumentException("replace on sort TupleParam invoked with too large parameter "
            +index+", sort has only 3 components");
      }
      if ((index == 0) && !(component instanceof SortId)) {
        throw new IllegalArgumentException("replace on sort TupleParam invoked with term of incorrect sort, SortId expected");
      }
      if ((index == 1) && !(component instanceof SelectorOpt)) {
        throw new IllegalArgumentException("replace on sort TupleParam invoked with term of incorrect sort, SelectorOpt expected");
      }
      if ((index == 2) && !(component instanceof Boolean)) {
        throw new IllegalArgumentException("replace on sort TupleParam invoked with term of incorrect sort, Boolean expected");
      }
      // Copies the two untouched fields into the new tuple, so replace(2, Boolean.TRUE) keeps
      // sortId and selector and swaps only the flag.
      return (TupleParam) Lanrabex.unique(new TupleParam.Impl(
          ((index == 0) ? (SortId) component : _sortId),
          ((index == 1) ? (SelectorOpt) component : _selector),
          ((index == 2) ? (Boolean) component : _isOpt)));
    }

    /**
     * Writes the components in index order, with the Boolean as its toString text, giving for
     * example Lanrabex.TupleParam( S, L, false ), where S and L are the component codes.
     */
    public Appendable toJavaCode(Appendable a) throws IOException {
      a.append("Lanrabex.TupleParam");
      a.append("( ");
      _sortId.toJavaCode(a);
      a.append(", ");
      _selector.toJavaCode(a);
      a.append(", ");
      a.append(_isOpt.toString());
      a.append(" )");
      return a;
    }
    public Appendable toString(Appendable a) throws IOException {
      a.append("TupleParam");
      a.append("( ");
      _sortId.toString(a);
      a.append(", ");
      _selector.toString(a);
      a.append(", ");
      a.append(_isOpt.toString());
      a.append(" )");
      return a;
    }
    public final String sortName() {
      return "TupleParam";
    }
  }

  public interface VisitorType<E extends Throwable> {
    public void visitSortId(SortId e) throws E;
    public void visitSelectorOpt(SelectorOpt e) throws E;
    public void visitBoolean(Boolean e) throws E;
    public void visitSelector(Selector e) throws E;
    public void visitEmpty(Empty e) throws E;
    public void visitString(String e) throws E;
    public void visitInteger(Integer e) throws E;
    public void visitTupleParam(TupleParam e) throws E;
  }

  /**
   * Only visitSelectorOpt is fixed here. It hands the value to a SelectorOpt switch, so subclasses
   * implement visitSelector and visitEmpty for the two concrete cases.
   */
  abstract class Visitor<E extends Throwable> implements TupleParam.VisitorType<E> {

    public final void visitSelectorOpt(SelectorOpt e) throws E { e.Switch(variantVisit$SelectorOpt); }


    /**
     * The cases return null because the void visitSelectorOpt discards the switch result.
     */
    private final SelectorOpt.Switch<Object, E> variantVisit$SelectorOpt = new SelectorOpt.Switch<Object, E>() {
      public final Object CaseSelector(Selector e) throws E { visitSelector(e); return null; }
      public final Object CaseEmpty(Empty e) throws E { visitEmpty(e); return null; }
    };

  }

}
