/*
 * Declares the abstract sort with two cases, PositionConstructor and PositionSelectorCall, and the
 * means to branch on them. Switch is the double-dispatch hook: a caller passes a Switch with one
 * method per case, and the term invokes the method for its own kind and returns its result. The
 * nested Visitor is built on such Switch objects. Its final methods for abstract sorts forward to
 * per-case visit methods that are left to a subclass and listed in VisitorType.
 */
package lanrabex.spec.isabelle;

public interface PositionWitness extends lanrabex.common.LanrabexSort
{
  /**
   * Subclasses supply the concrete-case visit methods; the final methods here only classify an
   * abstract sort and forward it.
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
    { _sort.Switch(sortDescriptorSwitch); }
    public final void visitWitness(lanrabex.spec.isabelle.Witness _sort) throws E
    { _sort.Switch(witnessSwitch); }
    /**
     * Position selectors have two cases, tuple and list, and each is forwarded to its own visit
     * method.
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
    /**
     * Its cases map one-to-one onto the Switch interface below; each returns null because the
     * visit methods are void.
     */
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
     * Covers the position sort descriptor plus the four term sort descriptor cases.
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
    /**
     * Witness has four cases, and EmptyListWitness gets its own visit method apart from
     * ListWitness.
     */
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
   * Every callback of the visitor family, including leaf values and sorts that Visitor does not
   * dispatch itself; any callback not implemented in Visitor stays abstract for concrete
   * subclasses.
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
    public abstract void visitTupleWitnessParams(lanrabex.spec.isabelle.TupleWitnessParams term) throws E;
    public abstract void visitListWitness(lanrabex.spec.isabelle.ListWitness _sort) throws E;
    public abstract void visitEmptyListWitness(lanrabex.spec.isabelle.EmptyListWitness _sort) throws E;
    public abstract void visitExternWitness(lanrabex.spec.isabelle.ExternWitness _sort) throws E;
    public abstract void visitTupleTermSortDescriptor(lanrabex.spec.descriptors.TupleTermSortDescriptor _sort) throws E;
    public abstract void visitListTermSortDescriptor(lanrabex.spec.descriptors.ListTermSortDescriptor _sort) throws E;
    public abstract void visitVariantTermSortDescriptor(lanrabex.spec.descriptors.VariantTermSortDescriptor _sort) throws E;
    public abstract void visitExternTermSortDescriptor(lanrabex.spec.descriptors.ExternTermSortDescriptor _sort) throws E;
    public abstract void visitPosSortDescriptor(lanrabex.spec.descriptors.PosSortDescriptor _sort) throws E;
    public abstract void visitInteger(Integer term) throws E;
    public abstract void visitBoolean(Boolean term) throws E;
    public abstract void visitPosStructDescriptor(lanrabex.spec.descriptors.PosStructDescriptor _sort) throws E;
  }
  /**
   * One method per case of this sort; CT is the result type, and E is the exception a case may
   * throw, which the Switch call passes through to its caller.
   */
  interface Switch<CT, E extends Throwable>
  {
    public abstract CT CasePositionConstructor(lanrabex.spec.isabelle.PositionConstructor element) throws E;
    public abstract CT CasePositionSelectorCall(lanrabex.spec.isabelle.PositionSelectorCall element) throws E;
  }
  /**
   * Each case implements this by calling its own Case method on the given switch and returning
   * that result; for example, a PositionSelectorCall term calls CasePositionSelectorCall.
   */
  public abstract <CT, E extends Throwable> CT Switch(Switch<CT, E> _sort_switch) throws E;
}
