/*
 * Defines the position (zipper) view of an MMethods list inside an MFile tree, with typed list
 * edits, typed navigation and a visitor. Each list edit in Impl applies the matching operation to
 * the held immutable MMethods term and passes the new term to replace, so callers get back an
 * MMethodsInFile for the result rather than a changed list. Element positions are built lazily by
 * getElementInstance and cached in the values array, which toList fills before wrapping it in a
 * ListImpl. Visitor routes visits of abstract position sorts through Switch objects to the
 * concrete visit methods that subclasses supply.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

/**
 * Zippers and positions for terms of sort MMethods.
 * @see MMethods
 * @see Model.SortInFile
 */
public interface MMethodsInFile extends Model.ListInFile<MMethods, MMethodInFile, MMethod> {

  // inhibit subtype polymorphism
  public abstract MMethods term();

  // inhibit subtype polymorphism
  public abstract MMethodsInFile add(MMethod elem);

  // inhibit subtype polymorphism
  public abstract MMethodsInFile addAll(LanrabexList<? extends MMethod> other);

  // inhibit subtype polymorphism
  public abstract MMethodsInFile remove(MMethod elem);

  // inhibit subtype polymorphism
  public abstract MMethodsInFile removeAll(LanrabexList<? extends MMethod> other);

  // inhibit subtype polymorphism
  public abstract MMethodsInFile appBack(MMethod elem);

  // inhibit subtype polymorphism
  public abstract MMethodsInFile appFront(MMethod elem);

  // inhibit subtype polymorphism
  public abstract MMethodsInFile conc(LanrabexList<? extends MMethod> other);

  // inhibit subtype polymorphism
  public abstract MMethodsInFile reverse();

  // inhibit subtype polymorphism
  public abstract MMethodsInFile toSet();

  // inhibit subtype polymorphism
  public abstract MMethodsInFile setAdd(MMethod elem);

  // inhibit subtype polymorphism
  public abstract MMethodsInFile setRemove(MMethod elem);

  // inhibit subtype polymorphism
  public abstract MMethodsInFile setUnion(LanrabexList<? extends MMethod> other);

  // inhibit subtype polymorphism
  public abstract MMethodsInFile setWithout(LanrabexList<? extends MMethod> other);

  // inhibit subtype polymorphism
  public abstract MMethodsInFile setIntersection(LanrabexList<? extends MMethod> other);

  // inhibit subtype polymorphism
  public abstract LanrabexList<MMethodInFile> toList();

  /**
   * Returns the position at which replaceBy stands in place of the current term; Impl narrows the
   * inherited result to this sort with a cast.
   */
  public abstract MMethodsInFile replace(MMethods replaceBy);

  // inhibit subtype polymorphism
  public abstract MClassInFile parent();

  // inhibit subtype polymorphism
  public abstract MAttributesInFile lsib();

  // inhibit subtype polymorphism
  public abstract MClassesInFile rsib();

  // inhibit subtype polymorphism
  public abstract Model.SortInFile preOrder();

  // inhibit subtype polymorphism
  public abstract Model.SortInFile postOrder();

  // inhibit subtype polymorphism
  public abstract Model.SortInFile postOrderStart();

  // inhibit subtype polymorphism
  public abstract Model.SortInFile follow(List<Integer> path);

  /**
   * Base visitor for subclasses that want to write only the concrete visit methods. It implements
   * the abstract-sort visit methods of VisitorType as final, and each one calls Switch on the
   * visited position with one of the private switch objects below. Those switch objects forward
   * each case to the matching visit method of the enclosing visitor. Exceptions of type E thrown
   * by a visit method pass through Switch to the caller.
   */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {

    @Override
    public final void visitMAnyTypeInFile(MAnyTypeInFile vis) throws E {
      vis.Switch(paramtypeDeclInFileSwitch);
    }

    /**
     * A modifier position is resolved to PROTECTED, PRIVATE, PUBLIC, STATIC, ABSTRACT or FINAL,
     * and the matching visit method runs; because this method is final, a subclass cannot
     * intercept the abstract sort itself.
     */
    @Override
    public final void visitMModifierInFile(MModifierInFile vis) throws E {
      vis.Switch(modifierInFileSwitch);
    }

    @Override
    public final void visitMNonGenericTypeInFile(MNonGenericTypeInFile vis) throws E {
      vis.Switch(anyTypeInFileSwitch);
    }

    @Override
    public final void visitMParamtypeDeclInFile(MParamtypeDeclInFile vis) throws E {
      vis.Switch(paramtypeDeclInFileSwitch);
    }

    @Override
    public final void visitMParamtypeInFile(MParamtypeInFile vis) throws E {
      vis.Switch(paramtypeDeclInFileSwitch);
    }

    @Override
    public final void visitMReturnTypeInFile(MReturnTypeInFile vis) throws E {
      // Return-type positions go either to visitMNoneInFile or to one of the five type visit
      // methods, following the cases of returnTypeInFileSwitch.
      vis.Switch(returnTypeInFileSwitch);
    }

    @Override
    public final void visitMTypeInFile(MTypeInFile vis) throws E {
      vis.Switch(anyTypeInFileSwitch);
    }

    @Override
    public final void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile vis) throws E {
      vis.Switch(typeOrWildcardInFileSwitch);
    }

    @Override
    public final void visitSortDescriptorInFile(SortDescriptorInFile vis) throws E {
      // Both descriptor sorts share one switch, so a term sort descriptor ends up in the same
      // concrete visit methods as any other descriptor.
      vis.Switch(sortDescriptorInFileSwitch);
    }

    @Override
    public final void visitTermSortDescriptorInFile(TermSortDescriptorInFile vis) throws E {
      vis.Switch(sortDescriptorInFileSwitch);
    }

    /**
     * The switch objects are instance fields, built once per visitor and kept for its lifetime;
     * the anonymous classes reach the visitor through Visitor.this. Each case returns null because
     * the calling visit method discards the Object result of Switch.
     */
    private final MAnyTypeInFile.Switch<Object, E> anyTypeInFileSwitch =
    new MAnyTypeInFile.Switch<Object, E>() {
      @Override
      public final Object CaseMArrayTypeInFile(MArrayTypeInFile v) throws E {
        Visitor.this.visitMArrayTypeInFile(v);
        return null;
      }
      @Override
      public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile v) throws E {
        Visitor.this.visitMGenericTypeAppInFile(v);
        return null;
      }
      @Override
      public final Object CaseMJavaTypeInFile(MJavaTypeInFile v) throws E {
        Visitor.this.visitMJavaTypeInFile(v);
        return null;
      }
      @Override
      public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile v) throws E {
        Visitor.this.visitMLanrabexTypeInFile(v);
        return null;
      }
      @Override
      public final Object CaseMInnerTypeInFile(MInnerTypeInFile v) throws E {
        Visitor.this.visitMInnerTypeInFile(v);
        return null;
      }
    };

    /**
     * One case per modifier, each forwarding to the visit method of the same name.
     */
    private final MModifierInFile.Switch<Object, E> modifierInFileSwitch =
    new MModifierInFile.Switch<Object, E>() {
      @Override
      public final Object CasePROTECTEDInFile(PROTECTEDInFile v) throws E {
        Visitor.this.visitPROTECTEDInFile(v);
        return null;
      }
      @Override
      public final Object CasePRIVATEInFile(PRIVATEInFile v) throws E {
        Visitor.this.visitPRIVATEInFile(v);
        return null;
      }
      @Override
      public final Object CasePUBLICInFile(PUBLICInFile v) throws E {
        Visitor.this.visitPUBLICInFile(v);
        return null;
      }
      @Override
      public final Object CaseSTATICInFile(STATICInFile v) throws E {
        Visitor.this.visitSTATICInFile(v);
        return null;
      }
      @Override
      public final Object CaseABSTRACTInFile(ABSTRACTInFile v) throws E {
        Visitor.this.visitABSTRACTInFile(v);
        return null;
      }
      @Override
      public final Object CaseFINALInFile(FINALInFile v) throws E {
        Visitor.this.visitFINALInFile(v);
        return null;
      }
    };

    /**
     * Covers the final and vararg parameter forms as well as the five type forms, so a value
     * reaching this switch lands on one of seven concrete visit methods.
     */
    private final MParamtypeDeclInFile.Switch<Object, E> paramtypeDeclInFileSwitch =
    new MParamtypeDeclInFile.Switch<Object, E>() {
      @Override
      public final Object CaseMFinalInFile(MFinalInFile v) throws E {
        Visitor.this.visitMFinalInFile(v);
        return null;
      }
      @Override
      public final Object CaseMVarargInFile(MVarargInFile v) throws E {
        Visitor.this.visitMVarargInFile(v);
        return null;
      }
      @Override
      public final Object CaseMArrayTypeInFile(MArrayTypeInFile v) throws E {
        Visitor.this.visitMArrayTypeInFile(v);
        return null;
      }
      @Override
      public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile v) throws E {
        Visitor.this.visitMGenericTypeAppInFile(v);
        return null;
      }
      @Override
      public final Object CaseMJavaTypeInFile(MJavaTypeInFile v) throws E {
        Visitor.this.visitMJavaTypeInFile(v);
        return null;
      }
      @Override
      public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile v) throws E {
        Visitor.this.visitMLanrabexTypeInFile(v);
        return null;
      }
      @Override
      public final Object CaseMInnerTypeInFile(MInnerTypeInFile v) throws E {
        Visitor.this.visitMInnerTypeInFile(v);
        return null;
      }
    };

    /**
     * Adds an MNone case ahead of the five type cases.
     */
    private final MReturnTypeInFile.Switch<Object, E> returnTypeInFileSwitch =
    new MReturnTypeInFile.Switch<Object, E>() {
      @Override
      public final Object CaseMNoneInFile(MNoneInFile v) throws E {
        Visitor.this.visitMNoneInFile(v);
        return null;
      }
      @Override
      public final Object CaseMArrayTypeInFile(MArrayTypeInFile v) throws E {
        Visitor.this.visitMArrayTypeInFile(v);
        return null;
      }
      @Override
      public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile v) throws E {
        Visitor.this.visitMGenericTypeAppInFile(v);
        return null;
      }
      @Override
      public final Object CaseMJavaTypeInFile(MJavaTypeInFile v) throws E {
        Visitor.this.visitMJavaTypeInFile(v);
        return null;
      }
      @Override
      public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile v) throws E {
        Visitor.this.visitMLanrabexTypeInFile(v);
        return null;
      }
      @Override
      public final Object CaseMInnerTypeInFile(MInnerTypeInFile v) throws E {
        Visitor.this.visitMInnerTypeInFile(v);
        return null;
      }
    };

    /**
     * Covers the three wildcard forms (plain, LB, UB) plus the generic, Java, Lanrabex and inner type
     * forms; unlike the other type switches here, it has no array case.
     */
    private final MTypeOrWildcardInFile.Switch<Object, E> typeOrWildcardInFileSwitch =
    new MTypeOrWildcardInFile.Switch<Object, E>() {
      @Override
      public final Object CaseMWildcardInFile(MWildcardInFile v) throws E {
        Visitor.this.visitMWildcardInFile(v);
        return null;
      }
      @Override
      public final Object CaseMWildcardLBInFile(MWildcardLBInFile v) throws E {
        Visitor.this.visitMWildcardLBInFile(v);
        return null;
      }
      @Override
      public final Object CaseMWildcardUBInFile(MWildcardUBInFile v) throws E {
        Visitor.this.visitMWildcardUBInFile(v);
        return null;
      }
      @Override
      public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile v) throws E {
        Visitor.this.visitMGenericTypeAppInFile(v);
        return null;
      }
      @Override
      public final Object CaseMJavaTypeInFile(MJavaTypeInFile v) throws E {
        Visitor.this.visitMJavaTypeInFile(v);
        return null;
      }
      @Override
      public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile v) throws E {
        Visitor.this.visitMLanrabexTypeInFile(v);
        return null;
      }
      @Override
      public final Object CaseMInnerTypeInFile(MInnerTypeInFile v) throws E {
        Visitor.this.visitMInnerTypeInFile(v);
        return null;
      }
    };

    /**
     * Descriptor cases: position descriptors and the four term descriptor kinds (tuple, list,
     * variant, extern).
     */
    private final SortDescriptorInFile.Switch<Object, E> sortDescriptorInFileSwitch =
    new SortDescriptorInFile.Switch<Object, E>() {
      @Override
      public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile v) throws E {
        Visitor.this.visitPosSortDescriptorInFile(v);
        return null;
      }
      @Override
      public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile v) throws E {
        Visitor.this.visitTupleTermSortDescriptorInFile(v);
        return null;
      }
      @Override
      public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile v) throws E {
        Visitor.this.visitListTermSortDescriptorInFile(v);
        return null;
      }
      @Override
      public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile v) throws E {
        Visitor.this.visitVariantTermSortDescriptorInFile(v);
        return null;
      }
      @Override
      public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile v) throws E {
        Visitor.this.visitExternTermSortDescriptorInFile(v);
        return null;
      }
    };

  }

  /**
   * Lists the visit methods a visitor of this sort must provide, for both abstract and concrete
   * position sorts; Visitor supplies the abstract-sort ones by dispatch and leaves the rest
   * abstract.
   */
  public static interface VisitorType<E extends Throwable> {

    public abstract void visitMMethodInFile(MMethodInFile v) throws E;

    public abstract void visitMModifiersInFile(MModifiersInFile v) throws E;

    public abstract void visitMTypeVariablesInFile(MTypeVariablesInFile v) throws E;

    public abstract void visitMReturnTypeInFile(MReturnTypeInFile v) throws E;

    public abstract void visitStringInFile(StringInFile v) throws E;

    public abstract void visitMParametersInFile(MParametersInFile v) throws E;

    public abstract void visitMTypesInFile(MTypesInFile v) throws E;

    public abstract void visitMCodeInFile(MCodeInFile v) throws E;

    public abstract void visitMNoneInFile(MNoneInFile v) throws E;

    // inhibit subtype polymorphism
    public abstract void visitMAnyTypeInFile(MAnyTypeInFile v) throws E;

    public abstract void visitMTypeInFile(MTypeInFile v) throws E;

    public abstract void visitMArrayTypeInFile(MArrayTypeInFile v) throws E;

    public abstract void visitMNonGenericTypeInFile(MNonGenericTypeInFile v) throws E;

    public abstract void visitMGenericTypeAppInFile(MGenericTypeAppInFile v) throws E;

    public abstract void visitMJavaTypeInFile(MJavaTypeInFile v) throws E;

    public abstract void visitMLanrabexTypeInFile(MLanrabexTypeInFile v) throws E;

    public abstract void visitMInnerTypeInFile(MInnerTypeInFile v) throws E;

    // inhibit subtype polymorphism
    public abstract void visitMModifierInFile(MModifierInFile v) throws E;

    public abstract void visitMTypeVariableInFile(MTypeVariableInFile v) throws E;

    public abstract void visitMParameterInFile(MParameterInFile v) throws E;

    public abstract void visitStringsInFile(StringsInFile v) throws E;

    public abstract void visitMTypeOrWildcardsInFile(MTypeOrWildcardsInFile v) throws E;

    // inhibit subtype polymorphism
    public abstract void visitSortDescriptorInFile(SortDescriptorInFile v) throws E;

    public abstract void visitPROTECTEDInFile(PROTECTEDInFile v) throws E;

    public abstract void visitPRIVATEInFile(PRIVATEInFile v) throws E;

    public abstract void visitPUBLICInFile(PUBLICInFile v) throws E;

    public abstract void visitSTATICInFile(STATICInFile v) throws E;

    public abstract void visitABSTRACTInFile(ABSTRACTInFile v) throws E;

    public abstract void visitFINALInFile(FINALInFile v) throws E;

    // inhibit subtype polymorphism
    public abstract void visitTermSortDescriptorInFile(TermSortDescriptorInFile v) throws E;

    public abstract void visitPosSortDescriptorInFile(PosSortDescriptorInFile v) throws E;

    public abstract void visitTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile v) throws E;

    public abstract void visitListTermSortDescriptorInFile(ListTermSortDescriptorInFile v) throws E;

    public abstract void visitVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile v) throws E;

    public abstract void visitExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile v) throws E;

    // inhibit subtype polymorphism
    public abstract void visitMParamtypeDeclInFile(MParamtypeDeclInFile v) throws E;

    // inhibit subtype polymorphism
    public abstract void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile v) throws E;

    public abstract void visitIntegerInFile(IntegerInFile v) throws E;

    public abstract void visitBooleanInFile(BooleanInFile v) throws E;

    public abstract void visitPosStructDescriptorInFile(PosStructDescriptorInFile v) throws E;

    // inhibit subtype polymorphism
    public abstract void visitMParamtypeInFile(MParamtypeInFile v) throws E;

    public abstract void visitMFinalInFile(MFinalInFile v) throws E;

    public abstract void visitMVarargInFile(MVarargInFile v) throws E;

    public abstract void visitMWildcardInFile(MWildcardInFile v) throws E;

    public abstract void visitMWildcardLBInFile(MWildcardLBInFile v) throws E;

    public abstract void visitMWildcardUBInFile(MWildcardUBInFile v) throws E;

    /**
     * Visit method for this list position sort itself.
     */
    public abstract void visitMMethodsInFile(MMethodsInFile v) throws E;

  }

  /**
   * Implementation of the LanrabexList&lt;MMethodInFile&gt; interface by extending LanrabexListImpl.
   * Not meant for direct use.
   */
  public static class ListImpl extends LanrabexListImpl<MMethodInFile> implements LanrabexList<MMethodInFile> {

    /**
     * Java runs super(values) before the loop, so the null check follows the superclass setup; any
     * null element, for example the second of three, raises IllegalArgumentException.
     */
    ListImpl(MMethodInFile... values) {
      super(values);
      for (MMethodInFile v : values) {
        if (v == null) throw new IllegalArgumentException("constructor of lanrabex list for position sort MMethodInFile invoked with null element");
      }
    }

    /**
     * No-argument constructor for createInstance, which sets values directly and so skips the null
     * check of the varargs constructor.
     */
    private ListImpl() {}

    /**
     * Internal method to get a new LanrabexList instance containing a new array 
     * of the given elements.
     * @param values The elements for the array the LanrabexList will contain.
     * @param isSet True if it is known that the given values are distinct.
     * @return A new LanrabexList instance with the given field.
     */
    @Override
    protected LanrabexList<MMethodInFile> createInstance(MMethodInFile[] values, boolean isSet) {
      // The null check is repeated here because this path does not go through the varargs
      // constructor.
      for (MMethodInFile v : values) {
        if (v == null) throw new IllegalArgumentException("constructor of lanrabex list for position sort MMethodInFile invoked with null element");
      }
      ListImpl res = new ListImpl();
      res.values = values;
      // From here on, res is the instance that Model.unique returns; values has to be set
      // beforehand because unique receives the filled list, and the set mark below is applied to
      // the returned instance.
      res = (ListImpl) Model.unique(res);
      // When the caller knows the elements are distinct, the list records itself as its own set
      // form.
      if (isSet) res.set = res;
      return res;
    }

    /**
     * Lets the generic superclass allocate arrays of the element type, which it cannot create from
     * its type parameter alone.
     */
    @Override
    protected MMethodInFile[] createArray(int length) {
      return new MMethodInFile[length];
    }

    @Override
    public final String sortName() {
      // Anonymous lists of positions have no sort name of their own.
      return "<anonymous>";
    }

    @Override
    public Appendable toString(Appendable s) throws IOException {
      // Prints as LanrabexList( a, b ), with each element written by its own toString; an empty list
      // gives "LanrabexList(  )".
      boolean first = true;
      s.append("LanrabexList"+"( ");
      for (MMethodInFile v : values) {
        if (first) first = false;
        else s.append(", ");
        v.toString(s);
      }
      s.append(" )");
      return s;
    }

    @Override
    public Appendable toJavaCode(Appendable s) throws IOException {
      // Always throws UnsupportedOperationException, whatever the list holds; code output is
      // provided by the position itself in Impl.toJavaCode.
      throw new UnsupportedOperationException(
        "toJavaCode invoked on an anonymous list of positions, you do not want to do that");
    }

  } // ListImpl

  /**
   * Implementation of the MMethodsInFile interface by extending LanrabexListPosImpl.
   * Not meant for direct use.
   */
  public static class Impl extends LanrabexListPosImpl<MFileInFile, MMethods, MMethodInFile, MMethod> implements MMethodsInFile {

    /**
     * Builds the position of term at index within the parent position parentPos; the root of this
     * tree is an MFileInFile.
     */
    Impl(LanrabexNodePos<MFileInFile, ?> parentPos, MMethods term, int index) {
      super(parentPos, term, index);
    }

    /**
     * Delegates to the immutable term: _term.add yields a new MMethods, and replace turns it into
     * the position that is returned. Every list method down to setIntersection follows this same
     * two-step pattern.
     */
    public MMethodsInFile add(MMethod v) {
      return replace(_term.add(v));
    }

    public MMethodsInFile addAll(LanrabexList<? extends MMethod> v) {
      return replace(_term.addAll(v));
    }

    public MMethodsInFile remove(MMethod v) {
      return replace(_term.remove(v));
    }

    public MMethodsInFile removeAll(LanrabexList<? extends MMethod> v) {
      return replace(_term.removeAll(v));
    }

    public MMethodsInFile appBack(MMethod v) {
      return replace(_term.appBack(v));
    }

    public MMethodsInFile appFront(MMethod v) {
      return replace(_term.appFront(v));
    }

    public MMethodsInFile conc(LanrabexList<? extends MMethod> v) {
      return replace(_term.conc(v));
    }

    public MMethodsInFile reverse() {
      return replace(_term.reverse());
    }

    /**
     * The set methods work the same way, building the new term first and then asking replace for
     * its position.
     */
    public MMethodsInFile toSet() {
      return replace(_term.toSet());
    }

    public MMethodsInFile setAdd(MMethod v) {
      return replace(_term.setAdd(v));
    }

    public MMethodsInFile setRemove(MMethod v) {
      return replace(_term.setRemove(v));
    }

    public MMethodsInFile setUnion(LanrabexList<? extends MMethod> v) {
      return replace(_term.setUnion(v));
    }

    public MMethodsInFile setWithout(LanrabexList<? extends MMethod> v) {
      return replace(_term.setWithout(v));
    }

    public MMethodsInFile setIntersection(LanrabexList<? extends MMethod> v) {
      return replace(_term.setIntersection(v));
    }

    public LanrabexList<MMethodInFile> toList() {
      // create all element positions not yet created before handing out the array
      for (int i = 0; i < size(); i++) {
        // A null slot means that element position has not been built yet; for example, with size 3
        // and only slot 1 built, slots 0 and 2 are filled from getElementInstance(0) and
        // getElementInstance(2).
        if (values[i] == null) values[i] = getElementInstance(i);
      }
      // The qualified name is needed because, inside Impl, the simple name ListImpl would resolve
      // to the nested Impl.ListImpl.
      return new MMethodsInFile.ListImpl(values);
    }

    @Override
    protected MMethodInFile getElementInstance(int i) {
      // Builds the position of element i from this list position, the i-th element of the term and
      // the same index i.
      return Model.MMethodInFile(this, _term.get(i), i);
    }

    @Override
    protected MMethodInFile[] createArray(int length) {
      return new MMethodInFile[length];
    }

    @Override
    public final String sortName() {
      return "MMethodsInFile";
    }

    @Override
    public Appendable toString(Appendable s) throws IOException {
      term().toString(s);
      s.append("@MFile");
      for (Integer i : path()) {
        s.append(""+"."+i);
      }
      return s;
    }

    @Override
    public Appendable toJavaCode(Appendable s) throws IOException {
      // Emits code that rebuilds the root position and then walks down the path; for example, path
      // [1, 0] gives Model.MFileInFile( <root term code> ).get(1).get(0).
      s.append("Model.MFileInFile");
      s.append("( ");
      root().term().toJavaCode(s);
      s.append(" )");
      for (Integer i : path()) {
        s.append(".get("+i+")");
      }
      return s;
    }

    @Override
    protected MFileInFile freshRootPosition(LanrabexSort sort) {
      // The root of this tree must be an MFile; any other sort, such as an MMethods term, is
      // rejected with IllegalArgumentException.
      if (!(sort instanceof MFile)) throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      return Model.MFileInFile((MFile) sort);
    }

    @Override
    public MMethodsInFile replace(MMethods replaceBy) {
      // The inherited result is cast to this sort.
      return (MMethodsInFile) super.replace(replaceBy);
    }

    @Override
    public MClassInFile parent() {
      // These casts assume a fixed tree shape: the parent of a methods list is an MClassInFile,
      // its left sibling an MAttributesInFile and its right sibling an MClassesInFile. Any other
      // shape would fail with ClassCastException.
      return (MClassInFile) super.parent();
    }

    @Override
    public MAttributesInFile lsib() {
      return (MAttributesInFile) super.lsib();
    }

    @Override
    public MClassesInFile rsib() {
      return (MClassesInFile) super.rsib();
    }

    @Override
    public Model.SortInFile preOrder() {
      // Traversal can reach a position of any sort in the model, so the result is narrowed only to
      // Model.SortInFile.
      return (Model.SortInFile) super.preOrder();
    }

    @Override
    public Model.SortInFile postOrder() {
      return (Model.SortInFile) super.postOrder();
    }

    @Override
    public Model.SortInFile postOrderStart() {
      return (Model.SortInFile) super.postOrderStart();
    }

    @Override
    public Model.SortInFile follow(List<Integer> path) {
      return (Model.SortInFile) super.follow(path);
    }

    /**
     * Implementation of the LanrabexList&lt;MMethodInFile&gt; interface by extending 
     * LanrabexListImpl.
     * Not meant for direct use.
     */
    static class ListImpl extends LanrabexListImpl<MMethodInFile> implements LanrabexList<MMethodInFile> {

      /**
       * Same null-checking constructor as the outer ListImpl; this nested copy is a separate
       * class, so its instances are never of the outer ListImpl type.
       */
      ListImpl(MMethodInFile... values) {
        super(values);
        for (MMethodInFile v : values) {
          if (v == null) throw new IllegalArgumentException("constructor of lanrabex list for position sort MMethodInFile invoked with null element");
        }
      }

      private ListImpl() {}

      /**
       * Internal method to get a new LanrabexList instance containing a new array 
       * of the given elements.
       * @param values The elements for the array the LanrabexList will contain.
       * @param isSet True if it is known that the given values are distinct.
       * @return A new LanrabexList instance with the given field.
       */
      @Override
      protected LanrabexList<MMethodInFile> createInstance(MMethodInFile[] values, boolean isSet) {
        for (MMethodInFile v : values) {
          if (v == null) throw new IllegalArgumentException("constructor of lanrabex list for position sort MMethodInFile invoked with null element");
        }
        ListImpl res = new ListImpl();
        res.values = values;
        // The result of Model.unique is cast back to Impl.ListImpl before the set mark is applied.
        res = (Impl.ListImpl) Model.unique(res);
        if (isSet) res.set = res;
        return res;
      }

      @Override
      protected MMethodInFile[] createArray(int length) {
        return new MMethodInFile[length];
      }

      @Override
      public final String sortName() {
        return "<anonymous>";
      }

      @Override
      public Appendable toString(Appendable s) throws IOException {
        boolean first = true;
        s.append("LanrabexList"+"( ");
        for (MMethodInFile v : values) {
          if (first) first = false;
          else s.append(", ");
          v.toString(s);
        }
        s.append(" )");
        return s;
      }

      @Override
      public Appendable toJavaCode(Appendable s) throws IOException {
        // Always throws, as in the outer ListImpl.
        throw new UnsupportedOperationException(
          "toJavaCode invoked on an anonymous list of positions, you do not want to do that");
      }

    } // ListImpl

  } // Impl

} // MMethodsInFile
