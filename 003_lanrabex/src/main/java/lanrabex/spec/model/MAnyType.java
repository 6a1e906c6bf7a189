/*
 * Defines the MAnyType sort as a common supertype of parameter and return types, together with a
 * Switch that adds an array-type case to the MType cases. The abstract Visitor turns type-level
 * dispatch into per-variant visit calls. It holds three prebuilt switch objects whose cases only
 * forward to the matching visitX method and return null. Its final visit methods for variant sorts
 * call the argument's Switch with one of these objects, so a subclass implements only the
 * concrete-sort visit methods listed in VisitorType.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

/**
 * MAnyType Module
 */
public interface MAnyType extends MParamtype, MReturnType, LanrabexSort {

  <CT,E extends Throwable> CT Switch(MAnyType.Switch<CT,E> visitor) throws E;

  /**
   * Switch for MAnyType.
   **/
  interface Switch<CT,E extends Throwable>
      extends MType.Switch<CT,E>
  {

    /**
     * Together with the cases inherited from MType.Switch, implementers handle arrays, generic
     * applications, Java, Lanrabex and inner types.
     */
    CT CaseMArrayType(MArrayType t) throws E;
  }

  /**
   * The visit methods for MAnyType, MNonGenericType, MType, MTypeOrWildcard, SortDescriptor and
   * TermSortDescriptor are final here; the remaining VisitorType methods stay abstract.
   */
  abstract class Visitor<E extends Throwable>
      implements MAnyType.VisitorType<E>
  {
    /**
     * The null result is never used; the switch exists only to choose which visit method runs.
     */
    private final MAnyType.Switch<Object,E> variantVisit$MAnyType = new MAnyType.Switch<Object,E>() {
      @Override public final Object CaseMArrayType(MArrayType t) throws E { visitMArrayType(t); return null; }
      @Override public final Object CaseMGenericTypeApp(MGenericTypeApp t) throws E { visitMGenericTypeApp(t); return null; }
      @Override public final Object CaseMJavaType(MJavaType t) throws E { visitMJavaType(t); return null; }
      @Override public final Object CaseMLanrabexType(MLanrabexType t) throws E { visitMLanrabexType(t); return null; }
      @Override public final Object CaseMInnerType(MInnerType t) throws E { visitMInnerType(t); return null; }
      
    };
    /**
     * Lists only the cases for this switch type, including the wildcard variants; the array case
     * is absent.
     */
    private final MTypeOrWildcard.Switch<Object,E> variantVisit$MTypeOrWildcard = new MTypeOrWildcard.Switch<Object,E>() {
      @Override public final Object CaseMWildcard(MWildcard t) throws E { visitMWildcard(t); return null; }
      @Override public final Object CaseMWildcardLB(MWildcardLB t) throws E { visitMWildcardLB(t); return null; }
      @Override public final Object CaseMWildcardUB(MWildcardUB t) throws E { visitMWildcardUB(t); return null; }
      @Override public final Object CaseMGenericTypeApp(MGenericTypeApp t) throws E { visitMGenericTypeApp(t); return null; }
      @Override public final Object CaseMJavaType(MJavaType t) throws E { visitMJavaType(t); return null; }
      @Override public final Object CaseMLanrabexType(MLanrabexType t) throws E { visitMLanrabexType(t); return null; }
      @Override public final Object CaseMInnerType(MInnerType t) throws E { visitMInnerType(t); return null; }
      
    };
    /**
     * Shared by visitSortDescriptor and visitTermSortDescriptor, so a term descriptor reaches the
     * same per-variant visit methods as any other descriptor.
     */
    private final SortDescriptor.Switch<Object,E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object,E>() {
      @Override public final Object CasePosSortDescriptor(PosSortDescriptor t) throws E { visitPosSortDescriptor(t); return null; }
      @Override public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor t) throws E { visitTupleTermSortDescriptor(t); return null; }
      @Override public final Object CaseListTermSortDescriptor(ListTermSortDescriptor t) throws E { visitListTermSortDescriptor(t); return null; }
      @Override public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor t) throws E { visitVariantTermSortDescriptor(t); return null; }
      @Override public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor t) throws E { visitExternTermSortDescriptor(t); return null; }
      
    };

    @Override
    public final void visitMAnyType(MAnyType v) throws E { v.Switch(variantVisit$MAnyType); }
    /**
     * Reuses the MAnyType switch object; this compiles because that object is a subtype of the
     * switch type these narrower sorts accept.
     */
    @Override
    public final void visitMNonGenericType(MNonGenericType v) throws E { v.Switch(variantVisit$MAnyType); }
    @Override
    public final void visitMType(MType v) throws E { v.Switch(variantVisit$MAnyType); }

    @Override
    public final void visitMTypeOrWildcard(MTypeOrWildcard v) throws E { v.Switch(variantVisit$MTypeOrWildcard); }

    @Override
    public final void visitSortDescriptor(SortDescriptor v) throws E { v.Switch(variantVisit$SortDescriptor); }
    @Override
    public final void visitTermSortDescriptor(TermSortDescriptor v) throws E { v.Switch(variantVisit$SortDescriptor); }

  }

  /**
   * Covers the variant sorts and every sort reached from their components, including String,
   * Integer and Boolean as well as the list sorts Strings and MTypeOrWildcards.
   */
  interface VisitorType<E extends Throwable>
  {

    void visitMAnyType(MAnyType t) throws E;
    void visitMNonGenericType(MNonGenericType t) throws E;
    void visitMTypeOrWildcards(MTypeOrWildcards t) throws E;
    void visitString(String t) throws E;
    void visitStrings(Strings t) throws E;
    void visitSortDescriptor(SortDescriptor t) throws E;
    void visitMType(MType t) throws E;
    void visitMArrayType(MArrayType t) throws E;
    void visitMGenericTypeApp(MGenericTypeApp t) throws E;
    void visitMJavaType(MJavaType t) throws E;
    void visitMLanrabexType(MLanrabexType t) throws E;
    void visitMInnerType(MInnerType t) throws E;
    void visitTermSortDescriptor(TermSortDescriptor t) throws E;
    void visitPosSortDescriptor(PosSortDescriptor t) throws E;
    void visitTupleTermSortDescriptor(TupleTermSortDescriptor t) throws E;
    void visitListTermSortDescriptor(ListTermSortDescriptor t) throws E;
    void visitVariantTermSortDescriptor(VariantTermSortDescriptor t) throws E;
    void visitExternTermSortDescriptor(ExternTermSortDescriptor t) throws E;
    void visitMTypeOrWildcard(MTypeOrWildcard t) throws E;
    void visitInteger(Integer t) throws E;
    void visitBoolean(Boolean t) throws E;
    void visitPosStructDescriptor(PosStructDescriptor t) throws E;
    void visitMWildcard(MWildcard t) throws E;
    void visitMWildcardLB(MWildcardLB t) throws E;
    void visitMWildcardUB(MWildcardUB t) throws E;
  }

}
