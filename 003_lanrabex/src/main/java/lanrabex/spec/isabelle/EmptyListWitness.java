/*
 * Models a witness term whose single component is the SortDescriptor it refers to, handled as a
 * one-element tuple. Impl keeps that component in a field, exposes it through witnessSort and get,
 * and builds changed copies through replace, which checks position and type, constructs a new Impl
 * and passes it to Isabelle.unique. Switch sends the term to the CaseEmptyListWitness branch of a
 * Witness.Switch. The abstract Visitor routes visitSortDescriptor and visitTermSortDescriptor
 * through the descriptor's own Switch so that each concrete descriptor kind reaches its specific
 * visit method.
 */
package lanrabex.spec.isabelle;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

/**
 * As both a Witness and a LanrabexTuple, a term of this sort is handled by Witness.Switch and also by
 * positional get, size and replace.
 */
public interface EmptyListWitness extends Witness, LanrabexTuple {
  public SortDescriptor witnessSort();
  public EmptyListWitness replaceWitnessSort(SortDescriptor witnessSort);
  public SortDescriptor get(int i);
  public int size();
  public EmptyListWitness replace(int pos, Object sub);
  public <CT,E extends Throwable> CT Switch(Witness.Switch<CT,E> s) throws E;

  /**
   * Visitor class for terms of sort EmptyListWitness
   * @param &lt;E&gt; exception thrown by this visitor
   */
  public abstract static class Visitor<E extends Throwable> implements VisitorType<E>  {
    /**
     * Final: subclasses implement only the concrete visit methods, and this entry point reaches
     * them by asking descr which variant it is.
     */
    public final void visitSortDescriptor(final SortDescriptor descr) throws E {
      descr.Switch(variantVisit$SortDescriptor);
    }
    /**
     * Uses the same switch as visitSortDescriptor, so a TermSortDescriptor always ends in its
     * concrete callback.
     */
    public final void visitTermSortDescriptor(final TermSortDescriptor descr) throws E {
      descr.Switch(variantVisit$SortDescriptor);
    }

    /**
     * One switch object per visitor instance; each case calls the matching visit method of the
     * enclosing visitor and returns null because those methods return nothing.
     */
    private final SortDescriptor.Switch<Object, E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object, E>() {
      public final Object CasePosSortDescriptor(final PosSortDescriptor posSortDescriptor) throws E {
        visitPosSortDescriptor(posSortDescriptor);
        return null;
      }
      public final Object CaseTupleTermSortDescriptor(final TupleTermSortDescriptor tupleTermSortDescriptor) throws E {
        visitTupleTermSortDescriptor(tupleTermSortDescriptor);
        return null;
      }
      public final Object CaseListTermSortDescriptor(final ListTermSortDescriptor listTermSortDescriptor) throws E {
        visitListTermSortDescriptor(listTermSortDescriptor);
        return null;
      }
      public final Object CaseVariantTermSortDescriptor(final VariantTermSortDescriptor variantTermSortDescriptor) throws E {
        visitVariantTermSortDescriptor(variantTermSortDescriptor);
        return null;
      }
      public final Object CaseExternTermSortDescriptor(final ExternTermSortDescriptor externTermSortDescriptor) throws E {
        visitExternTermSortDescriptor(externTermSortDescriptor);
        return null;
      }
    };
  }
  /**
   * Visitor interface for terms of sort EmptyListWitness
   * @param &lt;E&gt; exception thrown by this visitor
   */
  public interface VisitorType<E extends Throwable> {
    public void visitSortDescriptor(SortDescriptor descr) throws E;
    public void visitTermSortDescriptor(TermSortDescriptor descr) throws E;
    public void visitPosSortDescriptor(PosSortDescriptor descr) throws E;
    public void visitTupleTermSortDescriptor(TupleTermSortDescriptor descr) throws E;
    public void visitListTermSortDescriptor(ListTermSortDescriptor descr) throws E;
    public void visitVariantTermSortDescriptor(VariantTermSortDescriptor descr) throws E;
    public void visitExternTermSortDescriptor(ExternTermSortDescriptor descr) throws E;
    public void visitString(String s) throws E;
    public void visitInteger(Integer i) throws E;
    public void visitBoolean(Boolean b) throws E;
    public void visitPosStructDescriptor(PosStructDescriptor descr) throws E;
    public void visitEmptyListWitness(EmptyListWitness descr) throws E;
  }

  /** Implementation of sort EmptyListWitness */
  public static class Impl extends LanrabexTupleImpl implements EmptyListWitness {

    /**
     * Set only by the constructor, which rejects null, so readers may assume it is non-null.
     */
    private SortDescriptor _witnessSort = null;

    public SortDescriptor witnessSort() { return _witnessSort; }
    /**
     * Delegates to replace at position 0, so the result is a new term passed through
     * Isabelle.unique, not this one changed.
     */
    public EmptyListWitness replaceWitnessSort(final SortDescriptor witnessSort) { return replace(0, witnessSort); }

    Impl(final SortDescriptor witnessSort) {
      if (witnessSort == null)
        throw new IllegalArgumentException("constructor of sort EmptyListWitness invoked with null parameter witnessSort");
      this._witnessSort = witnessSort;
    }

    /**
     * Accepts 0 and -1: a negative i is shifted by the size 1, so -1 becomes 0 and returns the
     * witness sort, -2 becomes -1 and fails as negative, and 1 or more fails as too large.
     */
    public SortDescriptor get(int i) {
      // negative indices count from the end
      int pos = i;
      if (pos < 0)
        pos += 1;
      switch (pos) {
        case 0: return _witnessSort;
        default:
          if (pos < 0)
            throw new IllegalArgumentException("get on sort EmptyListWitness invoked with negative parameter "+i);
          else
            throw new IllegalArgumentException
              ("get on sort EmptyListWitness invoked with too large parameter "+i+", sort has only 1 components");
      }
    }

    public int size() {
      return 1;
    }

    /**
     * Builds a new term instead of changing this one. Only position 0 is accepted; unlike get, -1
     * is rejected here.
     */
    public EmptyListWitness replace(int pos, Object sub) {
      if (pos < 0)
        throw new IllegalArgumentException("replace on sort EmptyListWitness invoked with negative parameter "+pos);
      if (pos >= 1)
        throw new IllegalArgumentException
          ("replace on sort EmptyListWitness invoked with too large parameter "+pos+", sort has only 1 components");
      // instanceof is false for null, so a null sub is reported as a term of incorrect sort.
      if (pos == 0 && !(sub instanceof SortDescriptor))
        throw new IllegalArgumentException("replace on sort EmptyListWitness invoked with term of incorrect sort, SortDescriptor expected");
      Witness t = new EmptyListWitness.Impl
        ((pos == 0) ? (SortDescriptor)sub : _witnessSort);
      // The term returned is the one Isabelle.unique gives back, cast to EmptyListWitness.
      t = Isabelle.unique(t);
      return (EmptyListWitness) t;
    }

    /**
     * Double dispatch: the caller's Switch learns the concrete sort because this method picks
     * CaseEmptyListWitness.
     */
    public <CT,E extends Throwable> CT Switch(Witness.Switch<CT, E> s) throws E {
      return s.CaseEmptyListWitness(this);
    }

    /**
     * Writes Isabelle.EmptyListWitness( S ), where S is what the witness sort's own toJavaCode
     * writes, and returns sb for chaining.
     */
    public Appendable toJavaCode(final Appendable sb) throws java.io.IOException {
      sb.append("Isabelle.EmptyListWitness");
      sb.append("( ");
      _witnessSort.toJavaCode(sb);
      sb.append(" )");
      return sb;
    }

    /**
     * Same layout as toJavaCode, without the Isabelle. prefix.
     */
    public Appendable toString(final Appendable sb) throws java.io.IOException {
      sb.append("EmptyListWitness");
      sb.append("( ");
      _witnessSort.toString(sb);
      sb.append(" )");
      return sb;
    }

    /**
     * Fixed name of this sort, matching the text toString writes before the parentheses.
     */
    public final String sortName() { return "EmptyListWitness"; }
  }

}
