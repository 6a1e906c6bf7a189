/*
 * Defines PositionConstructor, the case of PositionWitness that wraps a single root Witness. Impl
 * stores that Witness once in its package-private constructor and offers indexed access in which
 * negative indices count from the end. It answers replace by checking the argument and passing a
 * new Impl through Isabelle.unique. Switch hands the object to CasePositionConstructor of a
 * PositionWitness.Switch. The nested Visitor resolves the abstract sorts Witness and
 * SortDescriptor to concrete visit methods, while visitPositionConstructor itself stays for
 * subclasses to write.
 */
package lanrabex.spec.isabelle;

import java.io.IOException;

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

public interface PositionConstructor
  extends
    PositionWitness,
    LanrabexTuple
// implements rootWitness: Witness
{

  /**
   * The only component, at position 0. It is non-null on every Impl.
   */
  public Witness /* ! */  rootWitness();

  public PositionConstructor  replaceRootWitness(Witness arg0);

  /**
   * Narrowed to Witness because the sole component is one. Indices 0 and -1 both select it.
   */
  public Witness get(int pos);
  public int size();

  /**
   * Only position 0 is valid, so this is the general form of replaceRootWitness and likewise
   * returns a new tuple.
   */
  public PositionConstructor replace(int pos, Object term);

  /**
   * Dispatch is over PositionWitness, not Witness, so this object is a case of the position
   * variant.
   */
  public <CT, E extends Throwable> CT Switch(PositionWitness.Switch<CT, E> swt) throws E;

  /**
   * Contains visitPositionConstructor but no method for PositionWitness as a whole, so Visitor has
   * no dispatcher for that variant.
   */
  public static interface VisitorType<E extends Throwable> {
    void visitWitness(Witness it) throws E;
    void visitTupleWitness(TupleWitness it) throws E;
    void visitListWitness(ListWitness it) throws E;
    void visitEmptyListWitness(EmptyListWitness it) throws E;
    void visitExternWitness(ExternWitness it) throws E;
    void visitSortDescriptor(SortDescriptor it) throws E;
    void visitTupleWitnessParams(TupleWitnessParams it) throws E;
    void visitTermSortDescriptor(TermSortDescriptor it) throws E;
    void visitPosSortDescriptor(PosSortDescriptor it) throws E;
    void visitTupleTermSortDescriptor(TupleTermSortDescriptor it) throws E;
    void visitListTermSortDescriptor(ListTermSortDescriptor it) throws E;
    void visitVariantTermSortDescriptor(VariantTermSortDescriptor it) throws E;
    void visitExternTermSortDescriptor(ExternTermSortDescriptor it) throws E;
    void visitString(String it) throws E;
    void visitInteger(Integer it) throws E;
    void visitBoolean(Boolean it) throws E;
    void visitPosStructDescriptor(PosStructDescriptor it) throws E;
    void visitPositionConstructor(PositionConstructor it) throws E;
  }

  /**
   * A subclass supplies every non-final visit method, including visitPositionConstructor. The
   * three final ones route abstract sorts through the adapters below.
   */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {

    // implementation of visitor, final
    public final void visitWitness(Witness it) throws E {
      it.Switch(variantVisit$Witness);
    }
    // implementation of visitor, final
    public final void visitSortDescriptor(SortDescriptor it) throws E {
      it.Switch(variantVisit$SortDescriptor);
    }
    // implementation of visitor, final
    public final void visitTermSortDescriptor(TermSortDescriptor it) throws E {
      // A TermSortDescriptor goes through the SortDescriptor adapter, so it reaches the visit
      // method for its concrete descriptor type.
      it.Switch(variantVisit$SortDescriptor);
    }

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

  }

  public static class Impl
    extends LanrabexTupleImpl
    implements
      PositionConstructor
  {

    /**
     * Set only by the constructor. replace makes a new Impl instead of changing this field.
     */
    private Witness _rootWitness = null;

    public Witness rootWitness() {
      return _rootWitness;
    }

    public PositionConstructor replaceRootWitness(Witness rootWitness) {
      return replace(0, rootWitness);
    }

    /* package private */ Impl(Witness rootWitness) {
      // Rejecting null here lets toJavaCode and toString call methods on _rootWitness directly.
      if (rootWitness == null) {
        throw new IllegalArgumentException("constructor of sort PositionConstructor invoked with null parameter rootWitness");
      }
      _rootWitness = rootWitness;
    }

    @Override
    public Witness get(int i) {
      // negative indices count from the end
      int idx = i;
      // With one component, -1 maps to 0 and every other negative index stays below 0. For
      // example, get(-2) gives idx -1 and the negative-parameter error.
      if (idx < 0) idx += 1;
      switch (idx) {
        case 0:
          return _rootWitness;
        default:
          if (idx < 0) {
            throw new IllegalArgumentException(
              "get on sort PositionConstructor invoked with negative parameter " + i);
          } else {
            throw new IllegalArgumentException(
              "get on sort PositionConstructor invoked with too large parameter " + i +
              ", sort has only " + 1 + " components");
          }
      }
    }

    @Override
    public int size() {
      return 1;
    }

    public PositionConstructor replace(int pos, Object term) {
      if (pos < 0) {
        throw new IllegalArgumentException("replace on sort PositionConstructor invoked with negative parameter " + pos);
      }
      // Any pos of 1 or more fails, since the tuple has a single slot.
      if (pos >= 1) {
        throw new IllegalArgumentException(
          "replace on sort PositionConstructor invoked with too large parameter " + pos +
          ", sort has only " + 1 + " components");
      }
      // Also rejects null, because instanceof is false for it.
      if (pos == 0 && !(term instanceof Witness)) {
        throw new IllegalArgumentException("replace on sort PositionConstructor invoked with term of incorrect sort, Witness expected");
      }
      // Builds the replacement around term and returns what Isabelle.unique gives back, cast to
      // PositionConstructor. This object keeps its old root.
      return (PositionConstructor)Isabelle.unique(new PositionConstructor.Impl(
        pos == 0 ? (Witness)term : _rootWitness));
    }

    public <CT, E extends Throwable> CT Switch(PositionWitness.Switch<CT, E> swt) throws E {
      return swt.CasePositionConstructor(this);
    }

    /**
     * Emits Isabelle.PositionConstructor( <root> ) with the root's Java code nested inside, and
     * returns out for chaining.
     */
    public Appendable toJavaCode(Appendable out) throws IOException {
      out.append("Isabelle.PositionConstructor");
      out.append( "( "); 
      _rootWitness.toJavaCode(out);
      out.append(" )"); 
      return out;
    }

    /**
     * Same shape as toJavaCode, without the Isabelle. prefix, using the root's toString.
     */
    public Appendable toString(Appendable out) throws IOException {
      out.append("PositionConstructor");
      out.append( "( "); 
      _rootWitness.toString(out);
      out.append(" )"); 
      return out;
    }

    public final String sortName() {
      return "PositionConstructor";
    }

  }

}
