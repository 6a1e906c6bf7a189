/*
 * Declares the position-aware counterpart of MAnyType, used to walk type nodes at their place in a
 * tree instead of as bare terms. Its Switch extends the MTypeInFile switch with an array-type
 * case. The abstract Visitor holds three fixed switch objects that forward each case to the
 * matching visitXInFile method and return null. Its final variant-level visit methods dispatch
 * through those objects, leaving subclasses to implement the concrete-sort and leaf visit methods
 * declared in VisitorType.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;

/**
 * Augmented model sort MAnyTypeInFile
 * Implements the Java interfaces  MParamtypeInFile, MReturnTypeInFile, Model.SortInFile
 */
public interface MAnyTypeInFile extends MParamtypeInFile, MReturnTypeInFile, Model.SortInFile {
  // ------------------- Implemented sort specializations -------------------
  MAnyType termMParamtype();
  /**
   * These specializations give the wrapped term as MAnyType, while term() is typed only as
   * LanrabexSort.
   */
  MAnyType termMReturnType();
  MAnyType termMParamtypeDecl();
  LanrabexSort term();
  MAnyType termMAnyType();

  <CT,E extends Throwable> CT Switch(MAnyTypeInFile.Switch<CT,E> visitor) throws E;


  /**
   * Switch for MAnyTypeInFile.
   **/
  interface Switch<CT,E extends Throwable>
      extends MTypeInFile.Switch<CT,E>
  {

    /**
     * Added to the cases inherited from MTypeInFile.Switch, so a full implementation handles
     * array, generic application, Java, Lanrabex and inner type positions.
     */
    CT CaseMArrayTypeInFile(MArrayTypeInFile t) throws E;
  }

  /**
   * Variant-level visits are final and routed through the switch fields below; any visit method
   * not implemented here must be supplied by a subclass.
   */
  abstract class Visitor<E extends Throwable>
      implements MAnyTypeInFile.VisitorType<E>
  {
    /**
     * Each case discards nothing of interest: it calls one visit method and returns null, which
     * the caller ignores.
     */
    private final MAnyTypeInFile.Switch<Object,E> variantVisit$MAnyTypeInFile = new MAnyTypeInFile.Switch<Object,E>() {
      @Override public final Object CaseMArrayTypeInFile(MArrayTypeInFile t) throws E { visitMArrayTypeInFile(t); return null; }
      @Override public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile t) throws E { visitMGenericTypeAppInFile(t); return null; }
      @Override public final Object CaseMJavaTypeInFile(MJavaTypeInFile t) throws E { visitMJavaTypeInFile(t); return null; }
      @Override public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile t) throws E { visitMLanrabexTypeInFile(t); return null; }
      @Override public final Object CaseMInnerTypeInFile(MInnerTypeInFile t) throws E { visitMInnerTypeInFile(t); return null; }
      
    };
    /**
     * Includes the three wildcard cases besides the type cases, matching what an
     * MTypeOrWildcardInFile can be.
     */
    private final MTypeOrWildcardInFile.Switch<Object,E> variantVisit$MTypeOrWildcardInFile = new MTypeOrWildcardInFile.Switch<Object,E>() {
      @Override public final Object CaseMWildcardInFile(MWildcardInFile t) throws E { visitMWildcardInFile(t); return null; }
      @Override public final Object CaseMWildcardLBInFile(MWildcardLBInFile t) throws E { visitMWildcardLBInFile(t); return null; }
      @Override public final Object CaseMWildcardUBInFile(MWildcardUBInFile t) throws E { visitMWildcardUBInFile(t); return null; }
      @Override public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile t) throws E { visitMGenericTypeAppInFile(t); return null; }
      @Override public final Object CaseMJavaTypeInFile(MJavaTypeInFile t) throws E { visitMJavaTypeInFile(t); return null; }
      @Override public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile t) throws E { visitMLanrabexTypeInFile(t); return null; }
      @Override public final Object CaseMInnerTypeInFile(MInnerTypeInFile t) throws E { visitMInnerTypeInFile(t); return null; }
      
    };
    /**
     * Used both for descriptor and term-descriptor positions, so both route to the same five
     * per-variant visit methods.
     */
    private final SortDescriptorInFile.Switch<Object,E> variantVisit$SortDescriptorInFile = new SortDescriptorInFile.Switch<Object,E>() {
      @Override public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile t) throws E { visitPosSortDescriptorInFile(t); return null; }
      @Override public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile t) throws E { visitTupleTermSortDescriptorInFile(t); return null; }
      @Override public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile t) throws E { visitListTermSortDescriptorInFile(t); return null; }
      @Override public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile t) throws E { visitVariantTermSortDescriptorInFile(t); return null; }
      @Override public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile t) throws E { visitExternTermSortDescriptorInFile(t); return null; }
      
    };

    @Override
    public final void visitMAnyTypeInFile(MAnyTypeInFile v) throws E { v.Switch(variantVisit$MAnyTypeInFile); }
    /**
     * Passes the MAnyTypeInFile switch to narrower sorts; this is accepted because it is a subtype
     * of the switch type those sorts take.
     */
    @Override
    public final void visitMNonGenericTypeInFile(MNonGenericTypeInFile v) throws E { v.Switch(variantVisit$MAnyTypeInFile); }
    @Override
    public final void visitMTypeInFile(MTypeInFile v) throws E { v.Switch(variantVisit$MAnyTypeInFile); }

    @Override
    public final void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile v) throws E { v.Switch(variantVisit$MTypeOrWildcardInFile); }

    @Override
    public final void visitSortDescriptorInFile(SortDescriptorInFile v) throws E { v.Switch(variantVisit$SortDescriptorInFile); }
    @Override
    public final void visitTermSortDescriptorInFile(TermSortDescriptorInFile v) throws E { v.Switch(variantVisit$SortDescriptorInFile); }

  }

  /**
   * Lists every sort position a visitor can meet from MAnyTypeInFile downward, including the leaf
   * positions for strings, integers and booleans.
   */
  interface VisitorType<E extends Throwable>
  {

    void visitMAnyTypeInFile(MAnyTypeInFile t) throws E;
    void visitMTypeInFile(MTypeInFile t) throws E;
    void visitMArrayTypeInFile(MArrayTypeInFile t) throws E;
    void visitMNonGenericTypeInFile(MNonGenericTypeInFile t) throws E;
    void visitMGenericTypeAppInFile(MGenericTypeAppInFile t) throws E;
    void visitMJavaTypeInFile(MJavaTypeInFile t) throws E;
    void visitMLanrabexTypeInFile(MLanrabexTypeInFile t) throws E;
    void visitMInnerTypeInFile(MInnerTypeInFile t) throws E;
    void visitMTypeOrWildcardsInFile(MTypeOrWildcardsInFile t) throws E;
    void visitStringInFile(StringInFile t) throws E;
    void visitStringsInFile(StringsInFile t) throws E;
    void visitSortDescriptorInFile(SortDescriptorInFile t) throws E;
    void visitTermSortDescriptorInFile(TermSortDescriptorInFile t) throws E;
    void visitPosSortDescriptorInFile(PosSortDescriptorInFile t) throws E;
    void visitTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile t) throws E;
    void visitListTermSortDescriptorInFile(ListTermSortDescriptorInFile t) throws E;
    void visitVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile t) throws E;
    void visitExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile t) throws E;
    void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile t) throws E;
    void visitIntegerInFile(IntegerInFile t) throws E;
    void visitBooleanInFile(BooleanInFile t) throws E;
    void visitPosStructDescriptorInFile(PosStructDescriptorInFile t) throws E;
    void visitMWildcardInFile(MWildcardInFile t) throws E;
    void visitMWildcardLBInFile(MWildcardLBInFile t) throws E;
    void visitMWildcardUBInFile(MWildcardUBInFile t) throws E;
  }

}
