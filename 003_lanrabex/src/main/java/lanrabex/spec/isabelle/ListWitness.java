/*
 * Defines ListWitness, a two-part tuple that joins the Witness variant through Switch: a
 * SortDescriptor sits at position 0 and a Witness at position 1. Impl sets both fields once in its
 * package-private constructor, and the shown code never assigns them again. Every replace call
 * checks its input, builds a new Impl and hands it to Isabelle.unique, so callers must keep the
 * returned object. The nested Visitor turns visits of the abstract sorts SortDescriptor and
 * Witness into calls of the concrete visit methods that a subclass supplies.
 */
package lanrabex.spec.isabelle;

import java.io.IOException;

import lanrabex.common.LanrabexSort;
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

public interface ListWitness
  extends
    Witness,
    LanrabexTuple
{

  /**
   * Component 0. Impl rejects null for it, so it is never null on an Impl.
   */
  public SortDescriptor /* ! */  witnessSort();

  public ListWitness  replaceWitnessSort(SortDescriptor arg0);

  /**
   * Component 1. Impl also rejects null for it.
   */
  public Witness /* ! */  element();

  public ListWitness  replaceElement(Witness arg1);
  /**
   * Positional access: 0 or -2 yields witnessSort, 1 or -1 yields element, and any other index
   * throws IllegalArgumentException.
   */
  public LanrabexSort get(int pos);
  public int size();

  /**
   * Returns a tuple with one component swapped and leaves the receiver unchanged. pos must be 0 or
   * 1, and term must be of the sort for that position.
   */
  public ListWitness replace(int pos, Object term);

  /**
   * Double dispatch into the Witness variant: Impl answers by calling CaseListWitness on swt and
   * returning that case's result.
   */
  public <CT, E extends Throwable> CT Switch(Witness.Switch<CT, E> swt) throws E;

  /**
   * One visit method per sort this visitor can be given, including the leaf types String, Integer
   * and Boolean. Visitor below implements the abstract-sort methods and leaves the rest to
   * subclasses.
   */
  public static interface VisitorType<E extends Throwable> {
    void visitSortDescriptor(SortDescriptor it) throws E;
    void visitWitness(Witness it) throws E;
    void visitTermSortDescriptor(TermSortDescriptor it) throws E;
    void visitPosSortDescriptor(PosSortDescriptor it) throws E;
    void visitTupleTermSortDescriptor(TupleTermSortDescriptor it) throws E;
    void visitListTermSortDescriptor(ListTermSortDescriptor it) throws E;
    void visitVariantTermSortDescriptor(VariantTermSortDescriptor it) throws E;
    void visitExternTermSortDescriptor(ExternTermSortDescriptor it) throws E;
    void visitTupleWitness(TupleWitness it) throws E;
    void visitListWitness(ListWitness it) throws E;
    void visitEmptyListWitness(EmptyListWitness it) throws E;
    void visitExternWitness(ExternWitness it) throws E;
    void visitString(String it) throws E;
    void visitInteger(Integer it) throws E;
    void visitBoolean(Boolean it) throws E;
    void visitPosStructDescriptor(PosStructDescriptor it) throws E;
    void visitTupleWitnessParams(TupleWitnessParams it) throws E;
  }

  /**
   * A subclass implements only the concrete visit methods. The three final methods forward
   * abstract sorts to them through the Switch adapters, so a subclass cannot change that routing.
   */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {

    // implementation of visitor, final
    public final void visitSortDescriptor(SortDescriptor it) throws E {
      it.Switch(variantVisit$SortDescriptor);
    }
    // implementation of visitor, final
    public final void visitWitness(Witness it) throws E {
      it.Switch(variantVisit$Witness);
    }
    // implementation of visitor, final
    public final void visitTermSortDescriptor(TermSortDescriptor it) throws E {
      // A TermSortDescriptor goes through the same SortDescriptor adapter as visitSortDescriptor,
      // so it lands in the visit method for its actual descriptor type.
      it.Switch(variantVisit$SortDescriptor);
    }

    // visitor implementation for abstract base sort SortDescriptor
    private final SortDescriptor.Switch<Object, E> variantVisit$SortDescriptor =
        new SortDescriptor.Switch<Object, E>() {
      public final Object CasePosSortDescriptor(PosSortDescriptor it) throws E {
        visitPosSortDescriptor(it);
        return null;
      }
      public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor it) throws E {
        visitTupleTermSortDescriptor(it);
        return null;
      }
      public final Object CaseListTermSortDescriptor(ListTermSortDescriptor it) throws E {
        visitListTermSortDescriptor(it);
        return null;
      }
      public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor it) throws E {
        visitVariantTermSortDescriptor(it);
        return null;
      }
      public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor it) throws E {
        visitExternTermSortDescriptor(it);
        return null;
      }
    };

    // visitor implementation for abstract base sort Witness
    private final Witness.Switch<Object, E> variantVisit$Witness =
        new Witness.Switch<Object, E>() {
      public final Object CaseTupleWitness(TupleWitness it) throws E {
        visitTupleWitness(it);
        return null;
      }
      public final Object CaseListWitness(ListWitness it) throws E {
        visitListWitness(it);
        return null;
      }
      public final Object CaseEmptyListWitness(EmptyListWitness it) throws E {
        visitEmptyListWitness(it);
        return null;
      }
      public final Object CaseExternWitness(ExternWitness it) throws E {
        visitExternWitness(it);
        return null;
      }
    };

  }

  public static class Impl
    extends LanrabexTupleImpl
    implements
      ListWitness
  {

    private SortDescriptor _witnessSort = null;

    public SortDescriptor witnessSort() {
      return _witnessSort;
    }

    public ListWitness replaceWitnessSort(SortDescriptor witnessSort) {
      return replace(0, witnessSort);
    }

    private Witness _element = null;

    public Witness element() {
      return _element;
    }

    public ListWitness replaceElement(Witness element) {
      return replace(1, element);
    }

    /* package private */ Impl(SortDescriptor witnessSort, Witness element) {
      // Both components are checked here, which is why get, toString and toJavaCode use them
      // without null checks.
      if (witnessSort == null) {
        throw new IllegalArgumentException("constructor of sort ListWitness invoked with null parameter witnessSort");
      }
      if (element == null) {
        throw new IllegalArgumentException("constructor of sort ListWitness invoked with null parameter element");
      }
      _witnessSort = witnessSort;
      _element = element;
    }

    public LanrabexSort get(int i) {
      // negative indices count from the end
      int idx = i;
      // Counting from the end: -1 becomes 1 (element) and -2 becomes 0 (witnessSort). -3 becomes
      // -1 and falls through to the negative-parameter error below.
      if (idx < 0) idx += 2;
      switch (idx) {
        case 0:
          return _witnessSort;
        case 1:
          return _element;
        default:
          // idx is still negative only when i < -2. The message shows the caller's i, not the
          // shifted value.
          if (idx < 0) {
            throw new IllegalArgumentException(
              "get on sort ListWitness invoked with negative parameter " + i);
          } else {
            throw new IllegalArgumentException(
              "get on sort ListWitness invoked with too large parameter " + i +
              ", sort has only " + 2 + " components");
          }
      }
    }

    public int size() {
      return 2;
    }

    public ListWitness replace(int pos, Object term) {
      // Unlike get, replace does not accept negative positions counted from the end.
      if (pos < 0) {
        throw new IllegalArgumentException("replace on sort ListWitness invoked with negative parameter " + pos);
      }
      if (pos >= 2) {
        throw new IllegalArgumentException(
          "replace on sort ListWitness invoked with too large parameter " + pos +
          ", sort has only " + 2 + " components");
      }
      // instanceof is false for null, so a null term is reported as a wrong sort instead of reaching
      // the constructor's null check.
      if (pos == 0 && !(term instanceof SortDescriptor)) {
        throw new IllegalArgumentException("replace on sort ListWitness invoked with term of incorrect sort, SortDescriptor expected");
      }
      if (pos == 1 && !(term instanceof Witness)) {
        throw new IllegalArgumentException("replace on sort ListWitness invoked with term of incorrect sort, Witness expected");
      }
      // The unchanged component is copied from this object; for example, replace(1, w) builds
      // Impl(_witnessSort, w). Callers receive whatever Isabelle.unique returns, cast to
      // ListWitness.
      return (ListWitness)Isabelle.unique(new ListWitness.Impl(
        pos == 0 ? (SortDescriptor)term : _witnessSort,
        pos == 1 ? (Witness)term : _element));
    }

    public <CT, E extends Throwable> CT Switch(Witness.Switch<CT, E> swt) throws E {
      return swt.CaseListWitness(this);
    }

    /**
     * Writes a Java expression of the form Isabelle.ListWitness( <sort>, <element> ), recursing
     * into both components. If an IOException is thrown midway, the text already appended stays in
     * out.
     */
    public Appendable toJavaCode(Appendable out) throws IOException {
      out.append("Isabelle.ListWitness");
      out.append( "( "); 
      _witnessSort.toJavaCode(out);
      out.append(", ");
      _element.toJavaCode(out);
      out.append(" )"); 
      return out;
    }

    /**
     * Same layout as toJavaCode, but without the Isabelle. prefix and using each component's
     * toString.
     */
    public Appendable toString(Appendable out) throws IOException {
      out.append("ListWitness");
      out.append( "( "); 
      _witnessSort.toString(out);
      out.append(", ");
      _element.toString(out);
      out.append(" )"); 
      return out;
    }

    /**
     * Fixed name that matches the prefix used by toString and in the error messages.
     */
    public final String sortName() {
      return "ListWitness";
    }

  }

}
