/*
 * Defines a typed list sort of TupleParamPos elements built on LanrabexListImpl. Impl narrows each
 * inherited list and set operation to return TupleParamPosList by casting the base-class result.
 * It also overrides the protected createInstance and createArray methods, which build new lists
 * and element arrays. createInstance rejects null elements and passes each new list through
 * Isabelle.unique. The nested Visitor dispatches only the SelectorOptPos sort, to its SelectorPos
 * or EmptyPos case, and leaves the other callbacks abstract.
 */
package lanrabex.spec.isabelle;

/**
 * Redeclares each list operation with TupleParamPosList as its return type, so callers need no
 * cast.
 */
public interface TupleParamPosList extends lanrabex.common.LanrabexList<lanrabex.spec.TupleParamPos>
{
  public TupleParamPosList add(lanrabex.spec.TupleParamPos x);
  public TupleParamPosList addAll(lanrabex.common.LanrabexList<? extends lanrabex.spec.TupleParamPos> list);
  public TupleParamPosList remove(lanrabex.spec.TupleParamPos x);
  public TupleParamPosList removeAll(lanrabex.common.LanrabexList<? extends lanrabex.spec.TupleParamPos> list);
  public TupleParamPosList appBack(lanrabex.spec.TupleParamPos x);
  public TupleParamPosList appFront(lanrabex.spec.TupleParamPos x);
  public TupleParamPosList conc(lanrabex.common.LanrabexList<? extends lanrabex.spec.TupleParamPos> list);
  public TupleParamPosList front();
  public TupleParamPosList back();
  public TupleParamPosList reverse();
  public TupleParamPosList sublist(int from, int to);
  public TupleParamPosList replace(int i, Object x);
  public TupleParamPosList toSet();
  public TupleParamPosList setAdd(lanrabex.spec.TupleParamPos x);
  public TupleParamPosList setRemove(lanrabex.spec.TupleParamPos x);
  public TupleParamPosList setUnion(lanrabex.common.LanrabexList<? extends lanrabex.spec.TupleParamPos> list);
  public TupleParamPosList setIntersection(lanrabex.common.LanrabexList<? extends lanrabex.spec.TupleParamPos> list);
  public TupleParamPosList setWithout(lanrabex.common.LanrabexList<? extends lanrabex.spec.TupleParamPos> list);
  /**
   * Only SelectorOptPos is dispatched here, through a switch on its two cases; a concrete visitor
   * must implement every other callback of VisitorType.
   */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E>
  {
    public final void visitSelectorOptPos(lanrabex.spec.SelectorOptPos _sort) throws E
    { _sort.Switch(selectorOptPosSwitch); }
    private final lanrabex.spec.SelectorOptPos.Switch<Object, E> selectorOptPosSwitch =
      new lanrabex.spec.SelectorOptPos.Switch<Object, E>()
      {
        public final Object CaseSelectorPos(lanrabex.spec.SelectorPos _sort) throws E
        {
          visitSelectorPos(_sort);
          return null;
        }
        public final Object CaseEmptyPos(lanrabex.spec.EmptyPos _sort) throws E
        {
          visitEmptyPos(_sort);
          return null;
        }
      };
  }
  /**
   * Callbacks for the position sorts and for the list itself; Visitor implements only
   * visitSelectorOptPos.
   */
  interface VisitorType<E extends Throwable>
  {
    public abstract void visitTupleParamPos(lanrabex.spec.TupleParamPos _sort) throws E;
    public abstract void visitSortIdPos(lanrabex.spec.SortIdPos _sort) throws E;
    public abstract void visitSelectorOptPos(lanrabex.spec.SelectorOptPos _sort) throws E;
    public abstract void visitBooleanPos(lanrabex.spec.BooleanPos _sort) throws E;
    public abstract void visitSelectorPos(lanrabex.spec.SelectorPos _sort) throws E;
    public abstract void visitEmptyPos(lanrabex.spec.EmptyPos _sort) throws E;
    public abstract void visitStringPos(lanrabex.spec.StringPos _sort) throws E;
    public abstract void visitIntegerPos(lanrabex.spec.IntegerPos _sort) throws E;
    public abstract void visitTupleParamPosList(TupleParamPosList _sort) throws E;
  }
  public static class Impl extends lanrabex.common.LanrabexListImpl<lanrabex.spec.TupleParamPos> implements TupleParamPosList
  {
    /**
     * Used only by createInstance, which fills values itself after construction.
     */
    private Impl(){}
    /**
     * Takes the elements as varargs; super receives the array before the null scan, so a null
     * element still raises IllegalArgumentException, but only after the base constructor has run.
     */
    Impl(lanrabex.spec.TupleParamPos... values)
    {
      super(values);
      for (lanrabex.spec.TupleParamPos x : values) {
        if (x == null) {
          throw new java.lang.IllegalArgumentException("constructor of sort TupleParamPosList invoked with null element");
        }
      }
    }
    @Override
    protected TupleParamPosList createInstance(lanrabex.spec.TupleParamPos[] values, boolean elementsAreSet)
    {
      // Same null check as the varargs constructor, since lists built here do not go through that
      // constructor.
      for (lanrabex.spec.TupleParamPos x : values) {
        if (x == null) {
          throw new java.lang.IllegalArgumentException("constructor of sort TupleParamPosList invoked with null element");
        }
      }
      Impl result = new Impl();
      result.values = values;
      // Isabelle.unique may return an instance other than result, so the cast and the set marking
      // below apply to whichever instance it returns.
      result = (Impl) Isabelle.unique(result);
      // When the caller states that the elements already form a set, the list records itself as
      // its own set form; this happens after unique, so the returned instance is the one marked.
      if(elementsAreSet) {
        result.set = result;
      }
      return result;
    }
    @Override
    protected lanrabex.spec.TupleParamPos[] createArray(int length)
    {
      // Typed array, so values holds TupleParamPos elements rather than a plain Object array.
      return new lanrabex.spec.TupleParamPos[length];
    }
    @Override
    public TupleParamPosList add(lanrabex.spec.TupleParamPos x)
    {
      // Each override below calls the base operation and casts the result to this sort; a result
      // of any other class would raise ClassCastException.
      return (TupleParamPosList) super.add(x);
    }
    @Override
    public TupleParamPosList addAll(lanrabex.common.LanrabexList<? extends lanrabex.spec.TupleParamPos> list)
    {
      return (TupleParamPosList) super.addAll(list);
    }
    @Override
    public TupleParamPosList remove(lanrabex.spec.TupleParamPos x)
    {
      return (TupleParamPosList) super.remove(x);
    }
    @Override
    public TupleParamPosList removeAll(lanrabex.common.LanrabexList<? extends lanrabex.spec.TupleParamPos> list)
    {
      return (TupleParamPosList) super.removeAll(list);
    }
    @Override
    public TupleParamPosList appBack(lanrabex.spec.TupleParamPos x)
    {
      return (TupleParamPosList) super.appBack(x);
    }
    @Override
    public TupleParamPosList appFront(lanrabex.spec.TupleParamPos x)
    {
      return (TupleParamPosList) super.appFront(x);
    }
    @Override
    public TupleParamPosList conc(lanrabex.common.LanrabexList<? extends lanrabex.spec.TupleParamPos> list)
    {
      return (TupleParamPosList) super.conc(list);
    }
    @Override
    public TupleParamPosList front()
    {
      return (TupleParamPosList) super.front();
    }
    @Override
    public TupleParamPosList back()
    {
      return (TupleParamPosList) super.back();
    }
    @Override
    public TupleParamPosList reverse()
    {
      return (TupleParamPosList) super.reverse();
    }
    @Override
    public TupleParamPosList sublist(int from, int to)
    {
      return (TupleParamPosList) super.sublist(from, to);
    }
    @Override
    public TupleParamPosList replace(int i, Object x)
    {
      return (TupleParamPosList) super.replace(i, x);
    }
    @Override
    public TupleParamPosList toSet()
    {
      return (TupleParamPosList) super.toSet();
    }
    @Override
    public TupleParamPosList setAdd(lanrabex.spec.TupleParamPos x)
    {
      return (TupleParamPosList) super.setAdd(x);
    }
    @Override
    public TupleParamPosList setRemove(lanrabex.spec.TupleParamPos x)
    {
      return (TupleParamPosList) super.setRemove(x);
    }
    @Override
    public TupleParamPosList setUnion(lanrabex.common.LanrabexList<? extends lanrabex.spec.TupleParamPos> list)
    {
      return (TupleParamPosList) super.setUnion(list);
    }
    @Override
    public TupleParamPosList setIntersection(lanrabex.common.LanrabexList<? extends lanrabex.spec.TupleParamPos> list)
    {
      return (TupleParamPosList) super.setIntersection(list);
    }
    @Override
    public TupleParamPosList setWithout(lanrabex.common.LanrabexList<? extends lanrabex.spec.TupleParamPos> list)
    {
      return (TupleParamPosList) super.setWithout(list);
    }
    @Override
    public Appendable toJavaCode(Appendable a) throws java.io.IOException
    {
      {
        // first suppresses the separator before the first element: elements a and b give
        // Isabelle.TupleParamPosList( a, b ), and an empty list gives Isabelle.TupleParamPosList(
        // ) with two spaces between the brackets.
        boolean first = true;
        a.append("Isabelle.TupleParamPosList");
        a.append("( ");
        for (lanrabex.spec.TupleParamPos x : this.values) {
          if (first) {
            first = false;
          }
          else {
            a.append(", ");
          }
          // Each element writes its own Java form into the same Appendable.
          x.toJavaCode(a);
        }
        a.append(" )");
      }
      return a;
    }
    @Override
    public Appendable toString(Appendable a) throws java.io.IOException
    {
      {
        // Same layout as toJavaCode, but without the Isabelle. prefix and using each element's
        // toString form.
        boolean first = true;
        a.append("TupleParamPosList");
        a.append("( ");
        for (lanrabex.spec.TupleParamPos x : this.values) {
          if (first) {
            first = false;
          }
          else {
            a.append(", ");
          }
          x.toString(a);
        }
        a.append(" )");
      }
      return a;
    }
    public final String sortName()
    {
      // Constant sort name, matching the prefix that toString writes.
      return "TupleParamPosList";
    }
  }
}
