/*
 * Defines MClasses, an immutable list sort of MClass values, and the helper types that go with it.
 * Each list operation inherited from LanrabexList is redeclared so that it returns MClasses, and Impl
 * implements them by delegating to LanrabexListImpl and casting the result. The nested Visitor holds
 * one Switch object per variant sort; each visitX method for a variant hands the value to the
 * matching Switch, which calls the visit method of the concrete case. VisitorType declares every
 * visit method a concrete visitor must supply. Impl rejects null elements, passes each instance it
 * builds through Model.unique, and prints itself in a readable form or as Java source.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

/**
 * The element type is fixed to MClass, and each redeclared operation below narrows its return type
 * from LanrabexList to MClasses. Results can therefore be chained without a cast at the call site.
 */
public interface MClasses extends LanrabexList<MClass>{

  // Inherited

  MClasses add(MClass val);

  /**
   * Each redeclaration from here to setWithout adds no behaviour of its own; Impl implements every
   * one by calling the LanrabexListImpl method and casting its result to MClasses.
   */
  MClasses addAll(LanrabexList<? extends MClass> vals);

  MClasses remove(MClass val);

  MClasses removeAll(LanrabexList<? extends MClass> vals);

  MClasses appBack(MClass val);

  MClasses appFront(MClass val);

  MClasses conc(LanrabexList<? extends MClass> other);

  MClasses front();

  MClasses back();

  MClasses reverse();

  MClasses sublist(int start, int length);

  /**
   * The new value is typed Object rather than MClass, so this signature does not check the element
   * type at compile time.
   */
  MClasses replace(int position, Object val);

  /**
   * toSet and the set operations after it return MClasses as well; Impl.createInstance marks a
   * list built in set form by pointing its set field at itself.
   */
  MClasses toSet();

  MClasses setAdd(MClass val);

  MClasses setRemove(MClass val);

  MClasses setUnion(LanrabexList<? extends MClass> other);

  MClasses setIntersection(LanrabexList<? extends MClass> other);

  MClasses setWithout(LanrabexList<? extends MClass> other);

  /**
   * Visitor base class that dispatches values of variant sorts to the visit method of their
   * concrete case.
   */
  static public abstract class Visitor<E extends Throwable> implements VisitorType<E> {

    /**
     * Each Switch field turns one variant sort into calls to the visit method of the matching
     * concrete case. The visit methods return nothing, so every case returns null to satisfy the
     * Switch's Object result type. All fields are created once per Visitor instance and are reused
     * on every dispatch.
     */
    private final MClassType.Switch<Object, E> variantVisitMClassType = 
        new MClassType.Switch<Object, E>() {

      public final Object CaseINTERFACE(INTERFACE value) throws E {
        Visitor.this.visitINTERFACE(value);
        return null;
      }

      public final Object CaseCLASS(CLASS value) throws E {
        Visitor.this.visitCLASS(value);
        return null;
      }

    };

    private final MModifier.Switch<Object, E> variantVisitMModifier = 
        new MModifier.Switch<Object, E>() {

      public final Object CasePROTECTED(PROTECTED value) throws E {
        Visitor.this.visitPROTECTED(value);
        return null;
      }

      public final Object CasePRIVATE(PRIVATE value) throws E {
        Visitor.this.visitPRIVATE(value);
        return null;
      }

      public final Object CasePUBLIC(PUBLIC value) throws E {
        Visitor.this.visitPUBLIC(value);
        return null;
      }

      public final Object CaseSTATIC(STATIC value) throws E {
        Visitor.this.visitSTATIC(value);
        return null;
      }

      public final Object CaseABSTRACT(ABSTRACT value) throws E {
        Visitor.this.visitABSTRACT(value);
        return null;
      }

      public final Object CaseFINAL(FINAL value) throws E {
        Visitor.this.visitFINAL(value);
        return null;
      }

    };

    /**
     * Covers the six cases of MParamtype; the MParamtypeDecl switch below adds MFinal to the same
     * six cases.
     */
    private final MParamtype.Switch<Object, E> variantVisitMParamtype = 
        new MParamtype.Switch<Object, E>() {

      public final Object CaseMVararg(MVararg value) throws E {
        Visitor.this.visitMVararg(value);
        return null;
      }

      public final Object CaseMArrayType(MArrayType value) throws E {
        Visitor.this.visitMArrayType(value);
        return null;
      }

      public final Object CaseMGenericTypeApp(MGenericTypeApp value) throws E {
        Visitor.this.visitMGenericTypeApp(value);
        return null;
      }

      public final Object CaseMJavaType(MJavaType value) throws E {
        Visitor.this.visitMJavaType(value);
        return null;
      }

      public final Object CaseMLanrabexType(MLanrabexType value) throws E {
        Visitor.this.visitMLanrabexType(value);
        return null;
      }

      public final Object CaseMInnerType(MInnerType value) throws E {
        Visitor.this.visitMInnerType(value);
        return null;
      }

    };

    /**
     * Identical to the MParamtype switch apart from the extra CaseMFinal branch, which routes to
     * visitMFinal.
     */
    private final MParamtypeDecl.Switch<Object, E> variantVisitMParamtypeDecl = 
        new MParamtypeDecl.Switch<Object, E>() {

      public final Object CaseMFinal(MFinal value) throws E {
        Visitor.this.visitMFinal(value);
        return null;
      }

      public final Object CaseMVararg(MVararg value) throws E {
        Visitor.this.visitMVararg(value);
        return null;
      }

      public final Object CaseMArrayType(MArrayType value) throws E {
        Visitor.this.visitMArrayType(value);
        return null;
      }

      public final Object CaseMGenericTypeApp(MGenericTypeApp value) throws E {
        Visitor.this.visitMGenericTypeApp(value);
        return null;
      }

      public final Object CaseMJavaType(MJavaType value) throws E {
        Visitor.this.visitMJavaType(value);
        return null;
      }

      public final Object CaseMLanrabexType(MLanrabexType value) throws E {
        Visitor.this.visitMLanrabexType(value);
        return null;
      }

      public final Object CaseMInnerType(MInnerType value) throws E {
        Visitor.this.visitMInnerType(value);
        return null;
      }

    };

    /**
     * Besides MReturnType, this switch also serves visitMAnyType and visitMNonGenericType. Those
     * sorts therefore reach the same concrete visits, with MNone among the cases.
     */
    private final MReturnType.Switch<Object, E> variantVisitMReturnType = 
        new MReturnType.Switch<Object, E>() {

      public final Object CaseMNone(MNone value) throws E {
        Visitor.this.visitMNone(value);
        return null;
      }

      public final Object CaseMArrayType(MArrayType value) throws E {
        Visitor.this.visitMArrayType(value);
        return null;
      }

      public final Object CaseMGenericTypeApp(MGenericTypeApp value) throws E {
        Visitor.this.visitMGenericTypeApp(value);
        return null;
      }

      public final Object CaseMJavaType(MJavaType value) throws E {
        Visitor.this.visitMJavaType(value);
        return null;
      }

      public final Object CaseMLanrabexType(MLanrabexType value) throws E {
        Visitor.this.visitMLanrabexType(value);
        return null;
      }

      public final Object CaseMInnerType(MInnerType value) throws E {
        Visitor.this.visitMInnerType(value);
        return null;
      }

    };

    /**
     * Has just two cases: a value of MTypeDef is either an MJavaType or an MGenericTypeDef.
     */
    private final MTypeDef.Switch<Object, E> variantVisitMTypeDef = 
        new MTypeDef.Switch<Object, E>() {

      public final Object CaseMJavaType(MJavaType value) throws E {
        Visitor.this.visitMJavaType(value);
        return null;
      }

      public final Object CaseMGenericTypeDef(MGenericTypeDef value) throws E {
        Visitor.this.visitMGenericTypeDef(value);
        return null;
      }

    };

    /**
     * Besides MTypeOrWildcard, this switch also serves visitMType. Because of that, the wildcard
     * cases appear in the same table that plain type values are dispatched through.
     */
    private final MTypeOrWildcard.Switch<Object, E> variantVisitMTypeOrWildcard = 
        new MTypeOrWildcard.Switch<Object, E>() {

      public final Object CaseMWildcard(MWildcard value) throws E {
        Visitor.this.visitMWildcard(value);
        return null;
      }

      public final Object CaseMWildcardLB(MWildcardLB value) throws E {
        Visitor.this.visitMWildcardLB(value);
        return null;
      }

      public final Object CaseMWildcardUB(MWildcardUB value) throws E {
        Visitor.this.visitMWildcardUB(value);
        return null;
      }

      public final Object CaseMGenericTypeApp(MGenericTypeApp value) throws E {
        Visitor.this.visitMGenericTypeApp(value);
        return null;
      }

      public final Object CaseMJavaType(MJavaType value) throws E {
        Visitor.this.visitMJavaType(value);
        return null;
      }

      public final Object CaseMLanrabexType(MLanrabexType value) throws E {
        Visitor.this.visitMLanrabexType(value);
        return null;
      }

      public final Object CaseMInnerType(MInnerType value) throws E {
        Visitor.this.visitMInnerType(value);
        return null;
      }

    };

    /**
     * Serves both visitSortDescriptor and visitTermSortDescriptor, so term descriptors are routed
     * through the full descriptor table, including the PosSortDescriptor case.
     */
    private final SortDescriptor.Switch<Object, E> variantVisitSortDescriptor = 
        new SortDescriptor.Switch<Object, E>() {

      public final Object CasePosSortDescriptor(PosSortDescriptor value) throws E {
        Visitor.this.visitPosSortDescriptor(value);
        return null;
      }

      public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor value) throws E {
        Visitor.this.visitTupleTermSortDescriptor(value);
        return null;
      }

      public final Object CaseListTermSortDescriptor(ListTermSortDescriptor value) throws E {
        Visitor.this.visitListTermSortDescriptor(value);
        return null;
      }

      public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor value) throws E {
        Visitor.this.visitVariantTermSortDescriptor(value);
        return null;
      }

      public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor value) throws E {
        Visitor.this.visitExternTermSortDescriptor(value);
        return null;
      }

    };

    /**
     * The dispatch methods are final, so a subclass implements only the concrete case visits;
     * calling visitMTypeOrWildcard(x) ends in exactly one of the seven case methods, chosen by x's
     * actual case.
     */
    public final void visitMTypeOrWildcard(MTypeOrWildcard value) throws E {
      value.Switch(variantVisitMTypeOrWildcard);
    }

    public final void visitSortDescriptor(SortDescriptor value) throws E {
      value.Switch(variantVisitSortDescriptor);
    }

    /**
     * Reuses the switch built for the wider SortDescriptor sort instead of keeping a separate
     * table for term descriptors.
     */
    public final void visitTermSortDescriptor(TermSortDescriptor value) throws E {
      value.Switch(variantVisitSortDescriptor);
    }

    public final void visitMParamtype(MParamtype value) throws E {
      value.Switch(variantVisitMParamtype);
    }

    public final void visitMTypeDef(MTypeDef value) throws E {
      value.Switch(variantVisitMTypeDef);
    }

    /**
     * MAnyType values are dispatched through the MReturnType table.
     */
    public final void visitMAnyType(MAnyType value) throws E {
      value.Switch(variantVisitMReturnType);
    }

    public final void visitMClassType(MClassType value) throws E {
      value.Switch(variantVisitMClassType);
    }

    public final void visitMReturnType(MReturnType value) throws E {
      value.Switch(variantVisitMReturnType);
    }

    public final void visitMParamtypeDecl(MParamtypeDecl value) throws E {
      value.Switch(variantVisitMParamtypeDecl);
    }

    public final void visitMModifier(MModifier value) throws E {
      value.Switch(variantVisitMModifier);
    }

    /**
     * MNonGenericType values share the MReturnType table, as MAnyType values do.
     */
    public final void visitMNonGenericType(MNonGenericType value) throws E {
      value.Switch(variantVisitMReturnType);
    }

    /**
     * MType values go through the MTypeOrWildcard table, so a plain type still lands in one of its
     * type cases, such as visitMJavaType.
     */
    public final void visitMType(MType value) throws E {
      value.Switch(variantVisitMTypeOrWildcard);
    }

  }

  /**
   * Lists one visit method for every sort, every variant case and every simple type that a visitor
   * may meet. Visitor implements only the variant dispatchers here; every other method is left to
   * its concrete subclasses. The type parameter E lets a visitor declare a checked exception that
   * each visit method may throw.
   */
  static public interface VisitorType<E extends Throwable> {

    void visitMTypeVariables(MTypeVariables m) throws E;

    void visitMTypeVariable(MTypeVariable m) throws E;

    // Simple types

    void visitBoolean(Boolean m) throws E;

    void visitInteger(Integer m) throws E;

    void visitString(String m) throws E;

    // Sort MClasses

    void visitMClasses(MClasses m) throws E;

    // Sort MClass

    void visitMClass(MClass m) throws E;

    // Sort MModifiers

    void visitMModifiers(MModifiers m) throws E;

    // Sort MTypes

    void visitMTypes(MTypes m) throws E;

    // Sort MAttributes

    void visitMAttributes(MAttributes m) throws E;

    // Sort MMethods

    void visitMMethods(MMethods m) throws E;

    // Sort Strings

    void visitStrings(Strings m) throws E;

    // Sort MClassType

    void visitMClassType(MClassType m) throws E;

    /**
     * visitINTERFACE and visitCLASS are the two targets reached from visitMClassType.
     */
    void visitINTERFACE(INTERFACE m) throws E;

    void visitCLASS(CLASS m) throws E;

    // Sort MTypeDef

    void visitMTypeDef(MTypeDef m) throws E;

    void visitMJavaType(MJavaType m) throws E;

    void visitMGenericTypeDef(MGenericTypeDef m) throws E;

    // Sort MModifier

    void visitMModifier(MModifier m) throws E;

    /**
     * The six modifier cases are reached through the MModifier switch in Visitor; which one runs
     * depends only on the concrete case of the value.
     */
    void visitPROTECTED(PROTECTED m) throws E;

    void visitPRIVATE(PRIVATE m) throws E;

    void visitPUBLIC(PUBLIC m) throws E;

    void visitSTATIC(STATIC m) throws E;

    void visitABSTRACT(ABSTRACT m) throws E;

    void visitFINAL(FINAL m) throws E;

    // Sort MType

    void visitMType(MType m) throws E;

    void visitMTypeOrWildcard(MTypeOrWildcard m) throws E;

    void visitMWildcard(MWildcard m) throws E;

    void visitMWildcardLB(MWildcardLB m) throws E;

    void visitMWildcardUB(MWildcardUB m) throws E;

    /**
     * visitMParamtype, visitMParamtypeDecl, visitMReturnType and visitMNonGenericType are the
     * variant entry points; each concrete type case below is reached from one or more of them.
     */
    void visitMParamtype(MParamtype m) throws E;

    void visitMVararg(MVararg m) throws E;

    void visitMParamtypeDecl(MParamtypeDecl m) throws E;

    void visitMFinal(MFinal m) throws E;

    void visitMReturnType(MReturnType m) throws E;

    void visitMNonGenericType(MNonGenericType m) throws E;

    void visitMGenericTypeApp(MGenericTypeApp m) throws E;

    void visitMLanrabexType(MLanrabexType m) throws E;

    void visitMInnerType(MInnerType m) throws E;

    void visitMArrayType(MArrayType m) throws E;

    void visitMAnyType(MAnyType m) throws E;

    void visitMNone(MNone m) throws E;

    // Sort MAttribute

    void visitMAttribute(MAttribute m) throws E;

    // Sort MMethod

    void visitMMethod(MMethod m) throws E;

    // Sort MParameters

    void visitMParameters(MParameters m) throws E;

    // Sort MCode

    void visitMCode(MCode m) throws E;

    // Sort MParameter

    void visitMParameter(MParameter m) throws E;

    // Sort MCodeFragment

    void visitMCodeFragment(MCodeFragment m) throws E;

    // Sort MTypeOrWildcards

    void visitMTypeOrWildcards(MTypeOrWildcards m) throws E;

    // Sort SortDescriptor

    void visitSortDescriptor(SortDescriptor m) throws E;

    /**
     * Visitor implements this by dispatching through the SortDescriptor table.
     */
    void visitTermSortDescriptor(TermSortDescriptor m) throws E;

    void visitPosSortDescriptor(PosSortDescriptor m) throws E;

    void visitTupleTermSortDescriptor(TupleTermSortDescriptor m) throws E;

    void visitListTermSortDescriptor(ListTermSortDescriptor m) throws E;

    void visitVariantTermSortDescriptor(VariantTermSortDescriptor m) throws E;

    void visitExternTermSortDescriptor(ExternTermSortDescriptor m) throws E;

    /**
     * No switch in Visitor routes to visitPosStructDescriptor; it is reached only when a caller
     * invokes it directly.
     */
    void visitPosStructDescriptor(PosStructDescriptor m) throws E;

  }

  /**
   * Implementation of the sort MClasses.
   */
  static class Impl extends LanrabexListImpl<MClass> implements MClasses {

    /**
     * The superclass stores the elements first, and the loop then rejects any null with
     * IllegalArgumentException. For example, Impl(a, null) throws. Unlike createInstance, this
     * constructor does not pass the new object through Model.unique.
     */
    Impl(MClass... values) {
      super(values);
      for (MClass value: values) {
        if (value == null) {
          throw new IllegalArgumentException("constructor of sort MClasses" + " invoked with null element");
        }
      }
    }

    /**
     * Used only by createInstance, which fills in the values field itself after the null check.
     */
    private Impl() {
    }

    /**
     * Builds the result of a list operation from a finished array. The null check runs before any
     * object is created, so a null element throws IllegalArgumentException and nothing is built.
     * The toSet flag marks the returned list as its own set form.
     */
    @Override
    protected MClasses createInstance(MClass[] values, boolean toSet) {
      for (MClass value: values) {
        if (value == null) {
          throw new IllegalArgumentException("constructor of sort MClasses" + " invoked with null element");
        }
      }
      Impl instance = new Impl();
      // Assigns the array directly to the inherited field rather than passing it through the
      // varargs constructor.
      instance.values = values;
      // The instance kept is whatever Model.unique returns, which may be a different object from
      // the one just built. Any later change, such as the set mark, therefore applies to the
      // returned object.
      instance = (Impl)Model.unique(instance);
      // Setting set to the instance itself records that this list already is in set form.
      if (toSet) {
        instance.set = instance;
      }
      return instance;
    }

    @Override
    protected MClass[] createArray(int size) {
      return new MClass[size];
    }

    @Override
    public MClasses add(MClass val) {
      // The cast succeeds only if the superclass returns an MClasses, that is, only if it builds
      // its result through createInstance; the same holds for every delegating override below.
      return (MClasses) super.add(val);
    }

    @Override
    public MClasses addAll(LanrabexList<? extends MClass> vals) {
      return (MClasses) super.addAll(vals);
    }

    @Override
    public MClasses remove(MClass val) {
      return (MClasses) super.remove(val);
    }

    @Override
    public MClasses removeAll(LanrabexList<? extends MClass> vals) {
      return (MClasses) super.removeAll(vals);
    }

    @Override
    public MClasses appBack(MClass val) {
      return (MClasses) super.appBack(val);
    }

    @Override
    public MClasses appFront(MClass val) {
      return (MClasses) super.appFront(val);
    }

    @Override
    public MClasses conc(LanrabexList<? extends MClass> other) {
      return (MClasses) super.conc(other);
    }

    @Override
    public MClasses front() {
      return (MClasses) super.front();
    }

    @Override
    public MClasses back() {
      return (MClasses) super.back();
    }

    @Override
    public MClasses reverse() {
      return (MClasses) super.reverse();
    }

    @Override
    public MClasses sublist(int start, int length) {
      return (MClasses) super.sublist(start, length);
    }

    @Override
    public MClasses replace(int position, Object val) {
      // The value passed on is an Object, so its type is not checked in this override.
      return (MClasses) super.replace(position, val);
    }

    @Override
    public MClasses toSet() {
      return (MClasses) super.toSet();
    }

    @Override
    public MClasses setAdd(MClass val) {
      return (MClasses) super.setAdd(val);
    }

    @Override
    public MClasses setRemove(MClass val) {
      return (MClasses) super.setRemove(val);
    }

    @Override
    public MClasses setUnion(LanrabexList<? extends MClass> other) {
      return (MClasses) super.setUnion(other);
    }

    @Override
    public MClasses setIntersection(LanrabexList<? extends MClass> other) {
      return (MClasses) super.setIntersection(other);
    }

    @Override
    public MClasses setWithout(LanrabexList<? extends MClass> other) {
      return (MClasses) super.setWithout(other);
    }

    /**
     * Writes the sort name, then the elements separated by ", " inside "( " and " )", using each
     * element's own toString(Appendable). For elements a and b the output is "MClasses( a, b )";
     * an empty list gives "MClasses(  )" with two spaces. isFirst keeps the separator off the
     * first element. The same Appendable is returned so calls can be chained.
     */
    public Appendable toString(Appendable sb) throws IOException {
      boolean isFirst = true;
      sb.append("MClasses");
      sb.append("( ");
      for (MClass value: values) {
        if (isFirst) {
          isFirst = false;
        } else {
          sb.append(", ");
        }
        value.toString(sb);
      }
      sb.append(" )");
      return sb;
    }

    /**
     * Same layout as toString, but prefixed with "Model.MClasses" and each element written through
     * its toJavaCode, so the text reads as a Java call expression that would rebuild the list. For
     * two elements the output is "Model.MClasses( a', b' )", where a' and b' are the elements' own
     * Java forms.
     */
    public Appendable toJavaCode(Appendable sb) throws IOException {
      boolean isFirst = true;
      sb.append("Model.MClasses");
      sb.append("( ");
      for (MClass value: values) {
        if (isFirst) {
          isFirst = false;
        } else {
          sb.append(", ");
        }
        value.toJavaCode(sb);
      }
      sb.append(" )");
      return sb;
    }

    /**
     * Returns the fixed name "MClasses", the same text that toString writes before the element
     * list.
     */
    public final String sortName() {
      return "MClasses";
    }

  }

}
