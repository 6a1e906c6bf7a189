/*
 * Defines a two-component term that pairs a position witness with a position selector, and a
 * visitor base for walking the related sorts. Terms are built through the package-private Impl
 * constructor, which rejects null components. replacePosWit and replaceSelector both go through
 * replace, which checks the index and the component's sort and returns a new term passed through
 * Isabelle.unique instead of altering this one. The Visitor's final methods for abstract sorts use
 * that sort's Switch to forward to per-case visit methods that a subclass must supply.
 */
package lanrabex.spec.isabelle;

 public interface PositionSelectorCall extends  lanrabex.spec.isabelle.PositionWitness, lanrabex.common.LanrabexTuple
{
  /**
   * Component 0 of the tuple; get(0) and get(-2) return the same value.
   */
  public lanrabex.spec.isabelle.PositionWitness posWit();
  /**
   * Returns a new term with component 0 swapped and leaves this term as it is; it delegates to
   * replace(0, ...), so a null or wrong-sort argument raises IllegalArgumentException.
   */
  public lanrabex.spec.isabelle.PositionSelectorCall replacePosWit(lanrabex.spec.isabelle.PositionWitness posWit);
  /**
   * Component 1 of the tuple, also reachable as get(1) or get(-1).
   */
  public lanrabex.spec.isabelle.PositionSelector selector();
  public lanrabex.spec.isabelle.PositionSelectorCall replaceSelector(lanrabex.spec.isabelle.PositionSelector selector);
  public lanrabex.common.LanrabexSort get(int i);
  public int size();
  /**
   * Index-based counterpart of the typed replace methods; x arrives as Object, so its sort is
   * checked at run time instead of by the compiler.
   */
  public lanrabex.spec.isabelle.PositionSelectorCall replace(int i, Object x);
  /**
   * Double dispatch: an implementing term calls the case of the given switch that matches its own
   * kind and returns that case's result.
   */
  public <CT, E extends Throwable> CT Switch(lanrabex.spec.isabelle.PositionWitness.Switch<CT, E> _sort_switch) throws E;
  /**
   * Subclasses implement the concrete-case visit methods of VisitorType, and the final methods
   * here take an abstract sort, switch on its actual kind and forward to the matching concrete
   * method; it covers the witness and descriptor sorts, not only PositionSelectorCall terms.
   */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E>
  {
    public final void visitPositionSelector(lanrabex.spec.isabelle.PositionSelector _sort) throws E
    { _sort.Switch(positionSelectorSwitch); }
    public final void visitPositionWitness(lanrabex.spec.isabelle.PositionWitness _sort) throws E
    { _sort.Switch(positionWitnessSwitch); }
    public final void visitSortDescriptor(lanrabex.spec.descriptors.SortDescriptor _sort) throws E
    { _sort.Switch(sortDescriptorSwitch); }
    public final void visitTermSortDescriptor(lanrabex.spec.descriptors.TermSortDescriptor _sort) throws E
    { _sort.Switch(termSortDescriptorSwitch); }
    public final void visitWitness(lanrabex.spec.isabelle.Witness _sort) throws E
    { _sort.Switch(witnessSwitch); }
    /**
     * Each switch field maps every case of one abstract sort to its visit method; because the
     * visit methods are void, each case returns null and the Switch result is discarded.
     */
    private final lanrabex.spec.isabelle.PositionSelector.Switch<Object, E> positionSelectorSwitch =
      new lanrabex.spec.isabelle.PositionSelector.Switch<Object, E>()
      {
        public final Object CaseTupleSelector(lanrabex.spec.isabelle.TupleSelector _sort) throws E
        {
          visitTupleSelector(_sort);
          return null;
        }
        public final Object CaseListSelector(lanrabex.spec.isabelle.ListSelector _sort) throws E
        {
          visitListSelector(_sort);
          return null;
        }
      };
    private final lanrabex.spec.isabelle.PositionWitness.Switch<Object, E> positionWitnessSwitch =
      new lanrabex.spec.isabelle.PositionWitness.Switch<Object, E>()
      {
        public final Object CasePositionConstructor(lanrabex.spec.isabelle.PositionConstructor _sort) throws E
        {
          visitPositionConstructor(_sort);
          return null;
        }
        public final Object CasePositionSelectorCall(lanrabex.spec.isabelle.PositionSelectorCall _sort) throws E
        {
          visitPositionSelectorCall(_sort);
          return null;
        }
      };
    /**
     * SortDescriptor has a position-sort case in addition to the four term-sort cases that the
     * next switch handles on their own.
     */
    private final lanrabex.spec.descriptors.SortDescriptor.Switch<Object, E> sortDescriptorSwitch =
      new lanrabex.spec.descriptors.SortDescriptor.Switch<Object, E>()
      {
        public final Object CasePosSortDescriptor(lanrabex.spec.descriptors.PosSortDescriptor _sort) throws E
        {
          visitPosSortDescriptor(_sort);
          return null;
        }
        public final Object CaseTupleTermSortDescriptor(lanrabex.spec.descriptors.TupleTermSortDescriptor _sort) throws E
        {
          visitTupleTermSortDescriptor(_sort);
          return null;
        }
        public final Object CaseListTermSortDescriptor(lanrabex.spec.descriptors.ListTermSortDescriptor _sort) throws E
        {
          visitListTermSortDescriptor(_sort);
          return null;
        }
        public final Object CaseVariantTermSortDescriptor(lanrabex.spec.descriptors.VariantTermSortDescriptor _sort) throws E
        {
          visitVariantTermSortDescriptor(_sort);
          return null;
        }
        public final Object CaseExternTermSortDescriptor(lanrabex.spec.descriptors.ExternTermSortDescriptor _sort) throws E
        {
          visitExternTermSortDescriptor(_sort);
          return null;
        }
      };
    private final lanrabex.spec.descriptors.TermSortDescriptor.Switch<Object, E> termSortDescriptorSwitch =
      new lanrabex.spec.descriptors.TermSortDescriptor.Switch<Object, E>()
      {
        public final Object CaseTupleTermSortDescriptor(lanrabex.spec.descriptors.TupleTermSortDescriptor _sort) throws E
        {
          visitTupleTermSortDescriptor(_sort);
          return null;
        }
        public final Object CaseListTermSortDescriptor(lanrabex.spec.descriptors.ListTermSortDescriptor _sort) throws E
        {
          visitListTermSortDescriptor(_sort);
          return null;
        }
        public final Object CaseVariantTermSortDescriptor(lanrabex.spec.descriptors.VariantTermSortDescriptor _sort) throws E
        {
          visitVariantTermSortDescriptor(_sort);
          return null;
        }
        public final Object CaseExternTermSortDescriptor(lanrabex.spec.descriptors.ExternTermSortDescriptor _sort) throws E
        {
          visitExternTermSortDescriptor(_sort);
          return null;
        }
      };
    private final lanrabex.spec.isabelle.Witness.Switch<Object, E> witnessSwitch =
      new lanrabex.spec.isabelle.Witness.Switch<Object, E>()
      {
        public final Object CaseTupleWitness(lanrabex.spec.isabelle.TupleWitness _sort) throws E
        {
          visitTupleWitness(_sort);
          return null;
        }
        public final Object CaseListWitness(lanrabex.spec.isabelle.ListWitness _sort) throws E
        {
          visitListWitness(_sort);
          return null;
        }
        public final Object CaseEmptyListWitness(lanrabex.spec.isabelle.EmptyListWitness _sort) throws E
        {
          visitEmptyListWitness(_sort);
          return null;
        }
        public final Object CaseExternWitness(lanrabex.spec.isabelle.ExternWitness _sort) throws E
        {
          visitExternWitness(_sort);
          return null;
        }
      };
  }
  /**
   * Lists every callback of the visitor family, including leaf values (String, Integer, Boolean)
   * and sorts that Visitor does not dispatch itself, such as SelectorDescriptor,
   * TupleWitnessParams and PosStructDescriptor; a concrete visitor must implement each one Visitor
   * leaves abstract.
   */
  interface VisitorType<E extends Throwable>
  {
    public abstract void visitPositionWitness(lanrabex.spec.isabelle.PositionWitness _sort) throws E;
    public abstract void visitPositionSelector(lanrabex.spec.isabelle.PositionSelector _sort) throws E;
    public abstract void visitPositionConstructor(lanrabex.spec.isabelle.PositionConstructor _sort) throws E;
    public abstract void visitPositionSelectorCall(lanrabex.spec.isabelle.PositionSelectorCall _sort) throws E;
    public abstract void visitTupleSelector(lanrabex.spec.isabelle.TupleSelector _sort) throws E;
    public abstract void visitListSelector(lanrabex.spec.isabelle.ListSelector _sort) throws E;
    public abstract void visitWitness(lanrabex.spec.isabelle.Witness _sort) throws E;
    public abstract void visitSelectorDescriptor(lanrabex.spec.descriptors.SelectorDescriptor _sort) throws E;
    public abstract void visitTermSortDescriptor(lanrabex.spec.descriptors.TermSortDescriptor _sort) throws E;
    public abstract void visitString(String term) throws E;
    public abstract void visitSortDescriptor(lanrabex.spec.descriptors.SortDescriptor _sort) throws E;
    public abstract void visitTupleWitness(lanrabex.spec.isabelle.TupleWitness _sort) throws E;
    public abstract void visitListWitness(lanrabex.spec.isabelle.ListWitness _sort) throws E;
    public abstract void visitEmptyListWitness(lanrabex.spec.isabelle.EmptyListWitness _sort) throws E;
    public abstract void visitExternWitness(lanrabex.spec.isabelle.ExternWitness _sort) throws E;
    public abstract void visitTupleTermSortDescriptor(lanrabex.spec.descriptors.TupleTermSortDescriptor _sort) throws E;
    public abstract void visitListTermSortDescriptor(lanrabex.spec.descriptors.ListTermSortDescriptor _sort) throws E;
    public abstract void visitVariantTermSortDescriptor(lanrabex.spec.descriptors.VariantTermSortDescriptor _sort) throws E;
    public abstract void visitExternTermSortDescriptor(lanrabex.spec.descriptors.ExternTermSortDescriptor _sort) throws E;
    public abstract void visitPosSortDescriptor(lanrabex.spec.descriptors.PosSortDescriptor _sort) throws E;
    public abstract void visitInteger(Integer term) throws E;
    public abstract void visitTupleWitnessParams(lanrabex.spec.isabelle.TupleWitnessParams _term) throws E;
    public abstract void visitBoolean(Boolean term) throws E;
    public abstract void visitPosStructDescriptor(lanrabex.spec.descriptors.PosStructDescriptor _sort) throws E;
  }
  /**
   * Concrete term; both fields are assigned only in the constructor within this class.
   */
  public static class Impl extends lanrabex.common.LanrabexTupleImpl implements PositionSelectorCall
  {
    private lanrabex.spec.isabelle.PositionWitness _posWit = null;
    private lanrabex.spec.isabelle.PositionSelector _selector = null;
    /**
     * Package-private, so new terms are created inside this package, for example by replace below;
     * a null component is rejected before either field is set.
     */
    Impl(
        lanrabex.spec.isabelle.PositionWitness posWit,
        lanrabex.spec.isabelle.PositionSelector selector)
    {
      if (posWit == null) {
        throw new IllegalArgumentException("constructor of sort PositionSelectorCall invoked with null parameter posWit");
      }
      if (selector == null) {
        throw new IllegalArgumentException("constructor of sort PositionSelectorCall invoked with null parameter selector");
      }
      this._posWit = posWit;
      this._selector = selector;
    }
    public lanrabex.spec.isabelle.PositionWitness posWit()
    {
      return this._posWit;
    }
    public lanrabex.spec.isabelle.PositionSelectorCall replacePosWit(lanrabex.spec.isabelle.PositionWitness posWit)
    {
      return replace(0, posWit);
    }
    public lanrabex.spec.isabelle.PositionSelector selector()
    {
      return this._selector;
    }
    public lanrabex.spec.isabelle.PositionSelectorCall replaceSelector(lanrabex.spec.isabelle.PositionSelector selector)
    {
      return replace(1, selector);
    }
    @Override
    public lanrabex.common.LanrabexSort get(int i)
    {
      // a negative index counts once from the end
      int index = i;
      // Only one wrap is applied: -1 becomes 1 and -2 becomes 0, while -3 becomes -1 and reaches
      // the negative-parameter error below.
      if (index < 0) {
        index += 2;
      }
      switch (index) {
        case 0:
          return this._posWit;
        case 1:
          return this._selector;
        // Reached for index 2 and above, or for an index still negative after the single wrap;
        // both messages quote the caller's original i, not the adjusted index.
        default:
          if (index < 0) {
            throw new IllegalArgumentException("get on sort PositionSelectorCall invoked with negative parameter " + i);
          }
          throw new IllegalArgumentException("get on sort PositionSelectorCall invoked with too large parameter " + i + ", sort has only 2 components");
      }
    }
    @Override
    public int size()
    {
      // Fixed arity, matching the two cases in get and the upper bound checked in replace.
      return 2;
    }
    @Override
    public PositionSelectorCall replace(int i, Object x)
    {
      // Unlike get, replace accepts no negative index; -1 is rejected here rather than wrapped to
      // the last component.
      if (i < 0) {
        throw new IllegalArgumentException("replace on sort PositionSelectorCall invoked with negative parameter " + i);
      }
      if (i >= 2) {
        throw new IllegalArgumentException("replace on sort PositionSelectorCall invoked with too large parameter " + i + ", sort has only 2 components");
      }
      // A null x fails instanceof, so replacing a component with null raises the incorrect-sort
      // exception; the Impl constructor would also reject it.
      if (i == 0)
      {
        if (!(x instanceof lanrabex.spec.isabelle.PositionWitness)) {
          throw new IllegalArgumentException("replace on sort PositionSelectorCall invoked with term of incorrect sort, PositionWitness expected");
        }
      }
      if (i == 1)
      {
        if (!(x instanceof lanrabex.spec.isabelle.PositionSelector)) {
          throw new IllegalArgumentException("replace on sort PositionSelectorCall invoked with term of incorrect sort, PositionSelector expected");
        }
      }
      // Builds a new term whose component i comes from x and whose other component is copied from
      // this term, then passes it through Isabelle.unique. For example, replace(1, s) yields a
      // term of (this.posWit, s).
      return (PositionSelectorCall) Isabelle.unique(new Impl(
        i == 0 ? (lanrabex.spec.isabelle.PositionWitness) x : this._posWit, 
        i == 1 ? (lanrabex.spec.isabelle.PositionSelector) x : this._selector
      ));
    }
    @Override
    public <CT, E extends Throwable> CT Switch(lanrabex.spec.isabelle.PositionWitness.Switch<CT, E> _sort_switch) throws E
    {
      // Always calls the PositionSelectorCall case, so a PositionWitness.Switch reaching this term
      // never takes its PositionConstructor branch.
      return _sort_switch.CasePositionSelectorCall(this);
    }
    @Override
    public Appendable toJavaCode(Appendable a) throws java.io.IOException
    {
      a.append("Isabelle.PositionSelectorCall");
      a.append("( ");
      this._posWit.toJavaCode(a);
      a.append(", ");
      this._selector.toJavaCode(a);
      a.append(" )");
      return a;
    }
    @Override
    public Appendable toString(Appendable a) throws java.io.IOException
    {
      a.append("PositionSelectorCall");
      a.append("( ");
      this._posWit.toString(a);
      a.append(", ");
      this._selector.toString(a);
      a.append(" )");
      return a;
    }
    public final String sortName()
    {
      // Constant sort name, matching the prefix that toString writes.
      return "PositionSelectorCall";
    }
  }
}
