/*
 * Represents a witness term that carries exactly one SortDescriptor and behaves as a tuple of size
 * one. Impl stores the descriptor, returns it from witnessSort and get, and produces modified
 * copies via replace, which validates the position and the component type, creates a fresh Impl
 * and hands it to Isabelle.unique. Switch selects the CaseExternWitness branch of a
 * Witness.Switch. The abstract Visitor forwards visitSortDescriptor and visitTermSortDescriptor
 * through the descriptor's Switch, so every concrete descriptor kind arrives at its own visit
 * method.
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
 * Being a Witness and a LanrabexTuple at once, a term of this sort works with Witness.Switch as well
 * as with positional get, size and replace.
 */
public interface ExternWitness extends Witness, LanrabexTuple {
  public SortDescriptor witnessSort();
  public ExternWitness replaceWitnessSort(SortDescriptor witnessSort);
  public SortDescriptor get(int i);
  public int size();
  public ExternWitness replace(int pos, Object sub);
  public <CT,E extends Throwable> CT Switch(Witness.Switch<CT,E> s) throws E;

  /**
   * Visitor class for terms of sort ExternWitness
   * @param &lt;E&gt; exception thrown by this visitor
   */
  public abstract static class Visitor<E extends Throwable> implements VisitorType<E>  {
    /**
     * Final, so subclasses supply only the concrete callbacks; this method reaches them by letting
     * descr dispatch on its own variant.
     */
    public final void visitSortDescriptor(final SortDescriptor descr) throws E {
      descr.Switch(variantVisit$SortDescriptor);
    }
    /**
     * Routed through the same switch as visitSortDescriptor, so a TermSortDescriptor lands in its
     * concrete callback.
     */
    public final void visitTermSortDescriptor(final TermSortDescriptor descr) throws E {
      descr.Switch(variantVisit$SortDescriptor);
    }

    /**
     * Each visitor instance holds one such switch; every case forwards to the enclosing visitor's
     * matching method and returns null, since the visit methods are void.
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
   * Visitor interface for terms of sort ExternWitness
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
    public void visitExternWitness(ExternWitness descr) throws E;
  }

  /** Implementation of sort ExternWitness */
  public static class Impl extends LanrabexTupleImpl implements ExternWitness {

    /**
     * Assigned only in the constructor, which refuses null, so the other methods may treat it as
     * non-null.
     */
    private SortDescriptor _witnessSort = null;

    public SortDescriptor witnessSort() { return _witnessSort; }
    /**
     * Goes through replace at position 0, so callers get a new term that has passed
     * Isabelle.unique rather than a changed one.
     */
    public ExternWitness replaceWitnessSort(final SortDescriptor witnessSort) { return replace(0, witnessSort); }

    Impl(final SortDescriptor witnessSort) {
      if (witnessSort == null)
        throw new IllegalArgumentException("constructor of sort ExternWitness invoked with null parameter witnessSort");
      this._witnessSort = witnessSort;
    }

    /**
     * Valid indices are 0 and -1: negatives are raised by the size 1, so -1 maps to 0 and yields
     * the witness sort, -2 maps to -1 and is rejected as negative, and any i of 1 or more is
     * rejected as too large.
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
            throw new IllegalArgumentException("get on sort ExternWitness invoked with negative parameter "+i);
          else
            throw new IllegalArgumentException
              ("get on sort ExternWitness invoked with too large parameter "+i+", sort has only 1 components");
      }
    }

    public int size() {
      return 1;
    }

    /**
     * Produces a new term; this one is left as is. Only position 0 passes, so -1, accepted by get,
     * fails here.
     */
    public ExternWitness replace(int pos, Object sub) {
      if (pos < 0)
        throw new IllegalArgumentException("replace on sort ExternWitness invoked with negative parameter "+pos);
      if (pos >= 1)
        throw new IllegalArgumentException
          ("replace on sort ExternWitness invoked with too large parameter "+pos+", sort has only 1 components");
      // A null sub fails instanceof and is reported as a term of incorrect sort.
      if (pos == 0 && !(sub instanceof SortDescriptor))
        throw new IllegalArgumentException("replace on sort ExternWitness invoked with term of incorrect sort, SortDescriptor expected");
      Witness t = new ExternWitness.Impl
        ((pos == 0) ? (SortDescriptor)sub : _witnessSort);
      // Callers receive the term Isabelle.unique returns, cast to ExternWitness.
      t = Isabelle.unique(t);
      return (ExternWitness) t;
    }

    /**
     * Double dispatch: this method chooses CaseExternWitness, which tells the caller's Switch the
     * concrete sort.
     */
    public <CT,E extends Throwable> CT Switch(Witness.Switch<CT, E> s) throws E {
      return s.CaseExternWitness(this);
    }

    /**
     * Writes Isabelle.ExternWitness( S ), with S produced by the witness sort's toJavaCode, and
     * returns sb so calls can be chained.
     */
    public Appendable toJavaCode(final Appendable sb) throws java.io.IOException {
      sb.append("Isabelle.ExternWitness");
      sb.append("( ");
      _witnessSort.toJavaCode(sb);
      sb.append(" )");
      return sb;
    }

    /**
     * Layout matches toJavaCode except that the Isabelle. prefix is left out.
     */
    public Appendable toString(final Appendable sb) throws java.io.IOException {
      sb.append("ExternWitness");
      sb.append("( ");
      _witnessSort.toString(sb);
      sb.append(" )");
      return sb;
    }

    /**
     * Fixed sort name, the same text toString writes ahead of the parentheses.
     */
    public final String sortName() { return "ExternWitness"; }
  }

}
