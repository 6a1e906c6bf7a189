/*
 * Defines a term sort with exactly one component, an MAnyType, plus a visitor for the sorts that
 * can occur below it. Impl holds the child and checks index range and child kind in get and
 * replace. Each change builds a fresh Impl, passes it through Model.unique, and returns it without
 * altering the receiver. The two Switch methods hand the term to CaseMVararg of whichever
 * parent-sort switch is given. Visitor resolves visits on variant sorts to their concrete cases,
 * so a subclass writes only the leaf visit methods.
 */
package lanrabex.spec.model;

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

/**
 * As a LanrabexTuple its components are reached by index through get, size and replace. In Impl,
 * index 0 and type() give the same value.
 */
public interface MVararg extends MParamtype, LanrabexTuple {

  MAnyType type();
  /**
   * Returns a term with a new child; in Impl the receiver is left unchanged because the work is
   * done by replace, which builds a new instance.
   */
  MVararg replaceType(MAnyType type);

  /**
   * Impl accepts 0 and also -1, which it treats as the last (and only) component; any other index
   * throws IllegalArgumentException.
   */
  MAnyType get(int index); 

  int size();

  /**
   * Takes Object so callers can work by index alone; for index 0 the value must be an MAnyType, or
   * Impl throws IllegalArgumentException.
   */
  MVararg replace(int index, Object term);

  <CT,E extends Throwable> CT Switch(MParamtype.Switch<CT,E> visitor) throws E;
  <CT,E extends Throwable> CT Switch(MParamtypeDecl.Switch<CT,E> visitor)
                                    throws E;

  /**
   * Declares one visit method per sort this visitor can meet: MVararg itself, the type and
   * wildcard sorts, the descriptor sorts, and plain String, Integer and Boolean values.
   */
  interface VisitorType<E extends Throwable> {
    /**
     * Variant sorts such as MAnyType get their own entry here; Visitor below routes them on to the
     * concrete case.
     */
    void visitMAnyType(MAnyType term) throws E;
    void visitMType(MType term) throws E;
    void visitMArrayType(MArrayType term) throws E;
    void visitMNonGenericType(MNonGenericType term) throws E;
    void visitMGenericTypeApp(MGenericTypeApp term) throws E;
    void visitMJavaType(MJavaType term) throws E;
    void visitMLanrabexType(MLanrabexType term) throws E;
    void visitMInnerType(MInnerType term) throws E;
    void visitMTypeOrWildcards(MTypeOrWildcards term) throws E;

    void visitString(String term) throws E;
    void visitStrings(Strings term) throws E;
    void visitSortDescriptor(SortDescriptor term) throws E;
    void visitTermSortDescriptor(TermSortDescriptor term) throws E;
    void visitPosSortDescriptor(PosSortDescriptor term) throws E;
    void visitTupleTermSortDescriptor(TupleTermSortDescriptor term)
                                                              throws E;
    void visitListTermSortDescriptor(ListTermSortDescriptor term)
                                                            throws E;
    void visitVariantTermSortDescriptor(VariantTermSortDescriptor term)
                                                                  throws E;
    void visitExternTermSortDescriptor(ExternTermSortDescriptor term)
                                                                throws E;

    void visitMTypeOrWildcard(MTypeOrWildcard term) throws E;

    void visitInteger(Integer term) throws E;
    void visitBoolean(Boolean term) throws E;

    void visitPosStructDescriptor(PosStructDescriptor term) throws E;
    void visitMWildcard(MWildcard term) throws E;
    void visitMWildcardLB(MWildcardLB term) throws E;
    void visitMWildcardUB(MWildcardUB term) throws E;

    void visitMVararg(MVararg term) throws E;
  }

  /**
   * Implements only the six variant-sort entries, each final, by dispatching through one of three
   * prebuilt Switch objects; every concrete-case method stays abstract for a subclass. Calling
   * visitMAnyType on an MJavaType runs term.Switch, which lands in CaseMJavaType and then calls
   * visitMJavaType.
   */
  @SuppressWarnings({"unchecked","rawtypes"})
  abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    // Routes each of the five concrete MAnyType cases to its visit method; the Object result is
    // always null and ignored because the visit methods return void.
    private final MAnyType.Switch<Object,E>
                                  variantVisit$MAnyType =
                                        new MAnyType.Switch<Object,E>() {
                                          public final Object CaseMArrayType(MArrayType term) throws E {
                                                        visitMArrayType(term);
                                                        return null;
                                                      }
                                          public final Object CaseMGenericTypeApp(MGenericTypeApp term) throws E {
                                                        visitMGenericTypeApp(term);
                                                        return null;
                                                      }
                                          public final Object CaseMJavaType(MJavaType term) throws E {
                                                        visitMJavaType(term);
                                                        return null;
                                                      }
                                          public final Object CaseMLanrabexType(MLanrabexType term) throws E {
                                                        visitMLanrabexType(term);
                                                        return null;
                                                      }
                                          public final Object CaseMInnerType(MInnerType term) throws E {
                                                        visitMInnerType(term);
                                                        return null;
                                                      }
                                        };

    // Same routing for MTypeOrWildcard, whose switch has seven cases: the three wildcard kinds and
    // four type kinds.
    private final MTypeOrWildcard.Switch<Object,E>
                                  variantVisit$MTypeOrWildcard =
                                        new MTypeOrWildcard.Switch<Object,E>() {
                                          public final Object CaseMWildcard(MWildcard term) throws E {
                                                        visitMWildcard(term);
                                                        return null;
                                                      }
                                          public final Object CaseMWildcardLB(MWildcardLB term) throws E {
                                                        visitMWildcardLB(term);
                                                        return null;
                                                      }
                                          public final Object CaseMWildcardUB(MWildcardUB term) throws E {
                                                        visitMWildcardUB(term);
                                                        return null;
                                                      }
                                          public final Object CaseMGenericTypeApp(MGenericTypeApp term) throws E {
                                                        visitMGenericTypeApp(term);
                                                        return null;
                                                      }
                                          public final Object CaseMJavaType(MJavaType term) throws E {
                                                        visitMJavaType(term);
                                                        return null;
                                                      }
                                          public final Object CaseMLanrabexType(MLanrabexType term) throws E {
                                                        visitMLanrabexType(term);
                                                        return null;
                                                      }
                                          public final Object CaseMInnerType(MInnerType term) throws E {
                                                        visitMInnerType(term);
                                                        return null;
                                                      }
                                        };

    // Routes the five concrete SortDescriptor cases to their visit methods.
    private final SortDescriptor.Switch<Object,E>
                                  variantVisit$SortDescriptor =
                                        new SortDescriptor.Switch<Object,E>() {
                                          public final Object CasePosSortDescriptor(PosSortDescriptor term) throws E {
                                                        visitPosSortDescriptor(term);
                                                        return null;
                                                      }
                                          public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor term) throws E {
                                                        visitTupleTermSortDescriptor(term);
                                                        return null;
                                                      }
                                          public final Object CaseListTermSortDescriptor(ListTermSortDescriptor term) throws E {
                                                        visitListTermSortDescriptor(term);
                                                        return null;
                                                      }
                                          public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor term) throws E {
                                                        visitVariantTermSortDescriptor(term);
                                                        return null;
                                                      }
                                          public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor term) throws E {
                                                        visitExternTermSortDescriptor(term);
                                                        return null;
                                                      }
                                        };

    // Final, so dispatch cannot be bypassed; the actual work happens in the concrete visit method
    // the switch selects.
    public final void visitMAnyType(MAnyType term) throws E {
      term.Switch(variantVisit$MAnyType);
    }

    // MNonGenericType and MType are dispatched with the MAnyType switch as well, so their terms
    // reach the same concrete visit methods.
    public final void visitMNonGenericType(MNonGenericType term) throws E {
      term.Switch(variantVisit$MAnyType);
    }

    public final void visitMType(MType term) throws E {
      term.Switch(variantVisit$MAnyType);
    }

    public final void visitMTypeOrWildcard(MTypeOrWildcard term) throws E {
      term.Switch(variantVisit$MTypeOrWildcard);
    }

    public final void visitSortDescriptor(SortDescriptor term) throws E {
      term.Switch(variantVisit$SortDescriptor);
    }

    // TermSortDescriptor shares the SortDescriptor switch, just as MType shares the MAnyType one.
    public final void visitTermSortDescriptor(TermSortDescriptor term) throws E {
      term.Switch(variantVisit$SortDescriptor);
    }
  }

  /**
   * Only the constructor assigns _type, so an instance does not change after construction; replace
   * and replaceType return new instances instead.
   */
  class Impl extends LanrabexTupleImpl implements MVararg {
    private MAnyType _type;

    public MAnyType type() {
      return _type;
    }

    @Override
    public MVararg replaceType(MAnyType _type) {
      // Index 0 is the only component, so replacing the type goes through the general replace
      // checks.
      return replace(0, _type);
    }

    /**
     * Package-private; it rejects a null child, so get, toJavaCode and toString can use _type
     * without a null check.
     */
    Impl(MAnyType _type) {
      this._type = _type;
      if (this._type == null) {
        throw new IllegalArgumentException("constructor of sort " + sortName() + " invoked with null parameter type");
      }
    }

    public MAnyType get(int i) {
      int n = i;
      // Negative indexes are shifted by the size (1), so -1 means the last component: get(-1)
      // gives n = 0 and returns _type, while get(-2) gives n = -1 and throws the
      // negative-parameter error.
      if (n < 0) n += 1;
      switch (n) {
        case 0: return _type;
        default: 
          // The branch tests the shifted n, but the message reports the caller's original i.
          if (n < 0) {
            throw new IllegalArgumentException("get on sort " + sortName() +
                  " invoked with negative parameter " + i);
          } else {
            throw new IllegalArgumentException("get on sort " + sortName() +
                  " invoked with too large parameter " + i +
                  ", sort has only 1 components");
          }
      }
    }

    public int size() {
      return 1;
    }

    /**
     * Unlike get, replace does not wrap negative indexes. The range is checked before the value's
     * kind, so a bad index is reported ahead of a bad value.
     */
    public MVararg replace(int i, Object o) {
      if (i < 0) {
        throw new IllegalArgumentException("replace on sort " + sortName() + " invoked with negative parameter " + i);
      }
      if (i >= 1) {
        throw new IllegalArgumentException("replace on sort " + sortName() + " invoked with too large parameter " + i + ", sort has only 1 components");
      }
      // This check also rejects null, since null instanceof MAnyType is false.
      if (i == 0 && !(o instanceof MAnyType)) {
        throw new IllegalArgumentException("replace on sort " + sortName() + " invoked with term of incorrect sort, MAnyType expected");
      }
      // Because only index 0 gets past the checks, the conditional always takes the new value; the
      // new Impl is passed through Model.unique before it is returned.
      return (MVararg) Model.unique(new Impl(
                                    (i == 0
                                      ? (MAnyType) o
                                      : _type)));
    }

    /**
     * Double dispatch: the visitor's CaseMVararg receives this term typed as MVararg.
     */
    public <CT,E extends Throwable> CT Switch(MParamtype.Switch<CT,E> visitor) throws E {
      return visitor.CaseMVararg(this);
    }

    @Override
    public <CT,E extends Throwable> CT Switch(MParamtypeDecl.Switch<CT,E> visitor) throws E {
      return visitor.CaseMVararg(this);
    }

    /**
     * Writes an expression of the form Model.MVararg( child ), with the child written by its own
     * toJavaCode; a child that writes X yields Model.MVararg( X ).
     */
    public Appendable toJavaCode(Appendable writer) throws IOException {
      writer.append("Model.");
      writer.append(sortName());
      writer.append("( ");
      _type.toJavaCode(writer);
      writer.append(" )");
      return writer;
    }

    /**
     * Same layout as toJavaCode without the Model. prefix; the writer is returned so calls can be
     * chained.
     */
    public Appendable toString(Appendable writer) throws IOException {
      writer.append(sortName());
      writer.append("( ");
      _type.toString(writer);
      writer.append(" )");
      return writer;
    }

    /**
     * Feeds the error messages and both printers; final, so subclasses keep the name.
     */
    public final String sortName() {
      return "MVararg";
    }
  }
}
