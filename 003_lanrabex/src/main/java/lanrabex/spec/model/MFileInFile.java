/*
 * Cursor over an MFile term tree, plus the visitors that walk such trees. An MFile has three
 * components: name at index 0, packageName at 1 and classes at 2. Impl builds a child position for
 * each component the first time it is asked for and caches it; get(i) reads and fills the same
 * three caches. The replace methods build a new MFile term with one component swapped and pass it
 * to the inherited replace. Visitor sends each variant position through a prebuilt Switch to the
 * visit method of its concrete alternative. DefaultVisitor walks the children in component order
 * and leaves leaf visits empty.
 */
package lanrabex.spec.model;

import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * A position of an MFile term inside a larger tree; its methods narrow the generic position API to
 * MFile's own component and move types.
 */
public interface MFileInFile extends
  lanrabex.spec.model.Model.TupleInFile<MFile> {

  /*****************************************************************************
   * Term at this position
   ****************************************************************************/
  public MFile term();

  /*****************************************************************************
   * Components
   ****************************************************************************/
  public StringInFile name();
  /**
   * Gives a position for the term with its name replaced; the current position is not changed.
   * Impl builds the new term with _term.replaceName and then hands it to replace.
   */
  public MFileInFile replaceName(String s);
  /**
   * Position of the package name component, index 1 among this tuple's three children.
   */
  public StringInFile packageName();
  public MFileInFile replacePackageName(String s);
  /**
   * Position of the class list, index 2, the last component; get(-1) reaches it as well.
   */
  public MClassesInFile classes();
  public MFileInFile replaceClasses(MClasses s);

  /*****************************************************************************
   * get and size
   ****************************************************************************/
  public lanrabex.spec.model.Model.TermInFile<?> get(int i);
  /**
   * Number of components, fixed at 3 in Impl; get accepts indices from -3 to 2.
   */
  public int size();

  /*****************************************************************************
   * replace
   ****************************************************************************/
  public MFileInFile replace(MFile that);

  /*****************************************************************************
   * moves
   ****************************************************************************/
  public lanrabex.spec.model.Model.SortInFile parent();
  /**
   * Moves return the general SortInFile type because a sibling or parent can be of any sort, not
   * only MFile.
   */
  public lanrabex.spec.model.Model.SortInFile lsib();
  public lanrabex.spec.model.Model.SortInFile rsib();
  public lanrabex.spec.model.Model.SortInFile preOrder();
  public lanrabex.spec.model.Model.SortInFile postOrder();
  public lanrabex.spec.model.Model.SortInFile postOrderStart();
  /**
   * Walks down from this position by the given list of component indices, the same kind of indices
   * that path() yields in toJavaCode and toString.
   */
  public lanrabex.spec.model.Model.SortInFile follow(List<Integer> path);

  /*****************************************************************************
   * Visitor dispatching variant sorts to the visit methods of their
   * alternatives.
   ****************************************************************************/
  public static abstract class Visitor<E extends java.lang.Throwable> implements
    VisitorType<E> {

    /**
     * One Switch per variant sort, created once for each visitor instance and reused on every
     * dispatch. Each case forwards to the outer visitor through Visitor.this and returns null,
     * since the visit methods return void while Switch needs a result type.
     */
    private final MClassTypeInFile.Switch<java.lang.Object, E> variantVisit$MClassTypeInFile =
      new MClassTypeInFile.Switch<java.lang.Object, E>() {

        @Override
        public final java.lang.Object
          CaseINTERFACEInFile(INTERFACEInFile in)
            throws E {
          // Visitor.this is needed because a bare this here would be the anonymous Switch, which
          // has no visit methods.
          Visitor.this.visitINTERFACEInFile(in); return null;
        }

        @Override
        public final java.lang.Object
          CaseCLASSInFile(CLASSInFile in)
            throws E {
          Visitor.this.visitCLASSInFile(in); return null;
        }

      };

    /**
     * Covers six modifier alternatives; visitMModifierInFile dispatches through it, so a subclass
     * overrides visitPUBLICInFile and the others, not the variant method.
     */
    private final MModifierInFile.Switch<java.lang.Object, E> variantVisit$MModifierInFile =
      new MModifierInFile.Switch<java.lang.Object, E>() {

        @Override
        public final java.lang.Object
          CasePROTECTEDInFile(PROTECTEDInFile in)
            throws E {
          Visitor.this.visitPROTECTEDInFile(in); return null;
        }

        @Override
        public final java.lang.Object
          CasePRIVATEInFile(PRIVATEInFile in)
            throws E {
          Visitor.this.visitPRIVATEInFile(in); return null;
        }

        @Override
        public final java.lang.Object
          CasePUBLICInFile(PUBLICInFile in)
            throws E {
          Visitor.this.visitPUBLICInFile(in); return null;
        }

        @Override
        public final java.lang.Object
          CaseSTATICInFile(STATICInFile in)
            throws E {
          Visitor.this.visitSTATICInFile(in); return null;
        }

        @Override
        public final java.lang.Object
          CaseABSTRACTInFile(ABSTRACTInFile in)
            throws E {
          Visitor.this.visitABSTRACTInFile(in); return null;
        }

        @Override
        public final java.lang.Object
          CaseFINALInFile(FINALInFile in)
            throws E {
          Visitor.this.visitFINALInFile(in); return null;
        }

      };

    /**
     * Parameter-type switch with seven cases: MFinal and MVararg plus five plain type
     * alternatives. The same object also serves visitMParamtypeInFile, so both sorts end in the
     * same alternative visit methods.
     */
    private final MParamtypeDeclInFile.Switch<java.lang.Object, E> variantVisit$MParamtypeDeclInFile =
      new MParamtypeDeclInFile.Switch<java.lang.Object, E>() {

        @Override
        public final java.lang.Object
          CaseMFinalInFile(MFinalInFile in)
            throws E {
          Visitor.this.visitMFinalInFile(in); return null;
        }

        @Override
        public final java.lang.Object
          CaseMVarargInFile(MVarargInFile in)
            throws E {
          Visitor.this.visitMVarargInFile(in); return null;
        }

        @Override
        public final java.lang.Object
          CaseMArrayTypeInFile(MArrayTypeInFile in)
            throws E {
          Visitor.this.visitMArrayTypeInFile(in); return null;
        }

        @Override
        public final java.lang.Object
          CaseMGenericTypeAppInFile(MGenericTypeAppInFile in)
            throws E {
          Visitor.this.visitMGenericTypeAppInFile(in); return null;
        }

        @Override
        public final java.lang.Object
          CaseMJavaTypeInFile(MJavaTypeInFile in)
            throws E {
          Visitor.this.visitMJavaTypeInFile(in); return null;
        }

        @Override
        public final java.lang.Object
          CaseMLanrabexTypeInFile(MLanrabexTypeInFile in)
            throws E {
          Visitor.this.visitMLanrabexTypeInFile(in); return null;
        }

        @Override
        public final java.lang.Object
          CaseMInnerTypeInFile(MInnerTypeInFile in)
            throws E {
          Visitor.this.visitMInnerTypeInFile(in); return null;
        }

      };

    /**
     * Return-type switch: MNone plus five type alternatives. visitMAnyTypeInFile,
     * visitMNonGenericTypeInFile and visitMReturnTypeInFile all pass this one object, and each
     * position takes the case of its own concrete alternative.
     */
    private final MReturnTypeInFile.Switch<java.lang.Object, E> variantVisit$MReturnTypeInFile =
      new MReturnTypeInFile.Switch<java.lang.Object, E>() {

        @Override
        public final java.lang.Object
          CaseMNoneInFile(MNoneInFile in)
            throws E {
          Visitor.this.visitMNoneInFile(in); return null;
        }

        @Override
        public final java.lang.Object
          CaseMArrayTypeInFile(MArrayTypeInFile in)
            throws E {
          Visitor.this.visitMArrayTypeInFile(in); return null;
        }

        @Override
        public final java.lang.Object
          CaseMGenericTypeAppInFile(MGenericTypeAppInFile in)
            throws E {
          Visitor.this.visitMGenericTypeAppInFile(in); return null;
        }

        @Override
        public final java.lang.Object
          CaseMJavaTypeInFile(MJavaTypeInFile in)
            throws E {
          Visitor.this.visitMJavaTypeInFile(in); return null;
        }

        @Override
        public final java.lang.Object
          CaseMLanrabexTypeInFile(MLanrabexTypeInFile in)
            throws E {
          Visitor.this.visitMLanrabexTypeInFile(in); return null;
        }

        @Override
        public final java.lang.Object
          CaseMInnerTypeInFile(MInnerTypeInFile in)
            throws E {
          Visitor.this.visitMInnerTypeInFile(in); return null;
        }

      };

    /**
     * Type definitions have two alternatives: a plain Java type or a generic type definition.
     */
    private final MTypeDefInFile.Switch<java.lang.Object, E> variantVisit$MTypeDefInFile =
      new MTypeDefInFile.Switch<java.lang.Object, E>() {

        @Override
        public final java.lang.Object
          CaseMJavaTypeInFile(MJavaTypeInFile in)
            throws E {
          Visitor.this.visitMJavaTypeInFile(in); return null;
        }

        @Override
        public final java.lang.Object
          CaseMGenericTypeDefInFile(MGenericTypeDefInFile in)
            throws E {
          Visitor.this.visitMGenericTypeDefInFile(in); return null;
        }

      };

    /**
     * Serves both visitMTypeInFile and visitMTypeOrWildcardInFile: three wildcard forms plus four
     * type alternatives.
     */
    private final MTypeOrWildcardInFile.Switch<java.lang.Object, E> variantVisit$MTypeOrWildcardInFile =
      new MTypeOrWildcardInFile.Switch<java.lang.Object, E>() {

        @Override
        public final java.lang.Object
          CaseMWildcardInFile(MWildcardInFile in)
            throws E {
          Visitor.this.visitMWildcardInFile(in); return null;
        }

        @Override
        public final java.lang.Object
          CaseMWildcardLBInFile(MWildcardLBInFile in)
            throws E {
          Visitor.this.visitMWildcardLBInFile(in); return null;
        }

        @Override
        public final java.lang.Object
          CaseMWildcardUBInFile(MWildcardUBInFile in)
            throws E {
          Visitor.this.visitMWildcardUBInFile(in); return null;
        }

        @Override
        public final java.lang.Object
          CaseMGenericTypeAppInFile(MGenericTypeAppInFile in)
            throws E {
          Visitor.this.visitMGenericTypeAppInFile(in); return null;
        }

        @Override
        public final java.lang.Object
          CaseMJavaTypeInFile(MJavaTypeInFile in)
            throws E {
          Visitor.this.visitMJavaTypeInFile(in); return null;
        }

        @Override
        public final java.lang.Object
          CaseMLanrabexTypeInFile(MLanrabexTypeInFile in)
            throws E {
          Visitor.this.visitMLanrabexTypeInFile(in); return null;
        }

        @Override
        public final java.lang.Object
          CaseMInnerTypeInFile(MInnerTypeInFile in)
            throws E {
          Visitor.this.visitMInnerTypeInFile(in); return null;
        }

      };

    /**
     * Sort-descriptor switch with five alternatives. It is shared by visitSortDescriptorInFile and
     * visitTermSortDescriptorInFile, so a term descriptor reaches the same alternative visits.
     */
    private final SortDescriptorInFile.Switch<java.lang.Object, E> variantVisit$SortDescriptorInFile =
      new SortDescriptorInFile.Switch<java.lang.Object, E>() {

        @Override
        public final java.lang.Object
          CasePosSortDescriptorInFile(PosSortDescriptorInFile in)
            throws E {
          Visitor.this.visitPosSortDescriptorInFile(in); return null;
        }

        @Override
        public final java.lang.Object
          CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile in)
            throws E {
          Visitor.this.visitTupleTermSortDescriptorInFile(in); return null;
        }

        @Override
        public final java.lang.Object
          CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile in)
            throws E {
          Visitor.this.visitListTermSortDescriptorInFile(in); return null;
        }

        @Override
        public final java.lang.Object
          CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile in)
            throws E {
          Visitor.this.visitVariantTermSortDescriptorInFile(in); return null;
        }

        @Override
        public final java.lang.Object
          CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile in)
            throws E {
          Visitor.this.visitExternTermSortDescriptorInFile(in); return null;
        }

      };

    /**
     * The variant visit methods are final. They only dispatch, so a subclass hooks into a type by
     * overriding the visit method of the alternative, such as visitMJavaTypeInFile.
     */
    @Override
    public final void visitMAnyTypeInFile(MAnyTypeInFile in) throws E {
      in.Switch(variantVisit$MReturnTypeInFile);
    }

    /**
     * Leads to visitINTERFACEInFile or visitCLASSInFile, depending on the alternative.
     */
    @Override
    public final void visitMClassTypeInFile(MClassTypeInFile in) throws E {
      in.Switch(variantVisit$MClassTypeInFile);
    }

    @Override
    public final void visitMModifierInFile(MModifierInFile in) throws E {
      in.Switch(variantVisit$MModifierInFile);
    }

    @Override
    public final void visitMNonGenericTypeInFile(MNonGenericTypeInFile in) throws E {
      in.Switch(variantVisit$MReturnTypeInFile);
    }

    @Override
    public final void visitMParamtypeDeclInFile(MParamtypeDeclInFile in) throws E {
      in.Switch(variantVisit$MParamtypeDeclInFile);
    }

    @Override
    public final void visitMParamtypeInFile(MParamtypeInFile in) throws E {
      in.Switch(variantVisit$MParamtypeDeclInFile);
    }

    @Override
    public final void visitMReturnTypeInFile(MReturnTypeInFile in) throws E {
      in.Switch(variantVisit$MReturnTypeInFile);
    }

    @Override
    public final void visitMTypeDefInFile(MTypeDefInFile in) throws E {
      in.Switch(variantVisit$MTypeDefInFile);
    }

    @Override
    public final void visitMTypeInFile(MTypeInFile in) throws E {
      in.Switch(variantVisit$MTypeOrWildcardInFile);
    }

    @Override
    public final void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile in) throws E {
      in.Switch(variantVisit$MTypeOrWildcardInFile);
    }

    @Override
    public final void visitSortDescriptorInFile(SortDescriptorInFile in) throws E {
      in.Switch(variantVisit$SortDescriptorInFile);
    }

    @Override
    public final void visitTermSortDescriptorInFile(TermSortDescriptorInFile in) throws E {
      in.Switch(variantVisit$SortDescriptorInFile);
    }

  }

  /**
   * Fills in every method Visitor leaves open with a depth-first walk: tuple visits call the child
   * visits in component order, list visits loop over their elements, and leaf sorts do nothing. A
   * subclass overrides only the sorts it cares about and can call super to keep descending.
   */
  public static abstract class DefaultVisitor<E extends java.lang.Throwable> extends Visitor<E> {

    @Override
    public void visitStringInFile(StringInFile in) throws E { }

    @Override
    public void visitMClassesInFile(MClassesInFile in) throws E {
      // Walks the list positions in order; an empty list visits nothing.
      for (MClassInFile c : in) this.visitMClassInFile(c);
    }

    @Override
    public void visitMClassInFile(MClassInFile in) throws E {
      // The children are visited in component order: modifiers, kind, name, extends, implements,
      // attributes, methods, nested classes.
      this.visitMModifiersInFile(in.modifiers());
      this.visitMClassTypeInFile(in.type());
      // The class name is a type definition, so this goes through the MTypeDef switch to
      // visitMJavaTypeInFile or visitMGenericTypeDefInFile.
      this.visitMTypeDefInFile(in.name());
      this.visitMTypesInFile(in.extend());
      this.visitMTypesInFile(in.implement());
      this.visitMAttributesInFile(in.attributes());
      this.visitMMethodsInFile(in.methods());
      // Nested classes recurse through visitMClassesInFile, so the walk goes as deep as classes
      // are nested.
      this.visitMClassesInFile(in.nested());
    }

    @Override
    public void visitMModifiersInFile(MModifiersInFile in) throws E {
      for (MModifierInFile c : in) this.visitMModifierInFile(c);
    }

    @Override
    public void visitMTypesInFile(MTypesInFile in) throws E {
      for (MTypeInFile c : in) this.visitMTypeInFile(c);
    }

    @Override
    public void visitMAttributesInFile(MAttributesInFile in) throws E {
      for (MAttributeInFile c : in) this.visitMAttributeInFile(c);
    }

    @Override
    public void visitMMethodsInFile(MMethodsInFile in) throws E {
      for (MMethodInFile c : in) this.visitMMethodInFile(c);
    }

    @Override
    public void visitINTERFACEInFile(INTERFACEInFile in) throws E { }

    @Override
    public void visitCLASSInFile(CLASSInFile in) throws E { }

    @Override
    public void visitMJavaTypeInFile(MJavaTypeInFile in) throws E {
      // A Java type's children are its name string and its list of import names.
      this.visitStringInFile(in.name());
      this.visitStringsInFile(in.importNames());
    }

    @Override
    public void visitMGenericTypeDefInFile(MGenericTypeDefInFile in) throws E {
      this.visitMJavaTypeInFile(in.type());
      this.visitMTypeVariablesInFile(in.typeVars());
    }

    @Override
    public void visitMAttributeInFile(MAttributeInFile in) throws E {
      this.visitMModifiersInFile(in.modifiers());
      // The attribute type goes through the variant visit, which sends it to the alternative
      // visit, for example visitMArrayTypeInFile.
      this.visitMAnyTypeInFile(in.type());
      this.visitStringInFile(in.name());
      // The initializer is a code fragment, which visits its text and the types it needs.
      this.visitMCodeFragmentInFile(in.initial());
    }

    @Override
    public void visitMMethodInFile(MMethodInFile in) throws E {
      this.visitMModifiersInFile(in.modifiers());
      this.visitMTypeVariablesInFile(in.generics());
      // The return type can be MNone; that case ends in the empty visitMNoneInFile.
      this.visitMReturnTypeInFile(in.returnType());
      this.visitStringInFile(in.name());
      this.visitMParametersInFile(in.parameter());
      this.visitMTypesInFile(in.exceptions());
      this.visitMCodeInFile(in.body());
    }

    @Override
    public void visitStringsInFile(StringsInFile in) throws E {
      for (StringInFile c : in) this.visitStringInFile(c);
    }

    @Override
    public void visitMTypeVariablesInFile(MTypeVariablesInFile in) throws E {
      for (MTypeVariableInFile c : in) this.visitMTypeVariableInFile(c);
    }

    @Override
    public void visitPROTECTEDInFile(PROTECTEDInFile in) throws E { }

    @Override
    public void visitPRIVATEInFile(PRIVATEInFile in) throws E { }

    @Override
    public void visitPUBLICInFile(PUBLICInFile in) throws E { }

    @Override
    public void visitSTATICInFile(STATICInFile in) throws E { }

    @Override
    public void visitABSTRACTInFile(ABSTRACTInFile in) throws E { }

    @Override
    public void visitFINALInFile(FINALInFile in) throws E { }

    @Override
    public void visitMGenericTypeAppInFile(MGenericTypeAppInFile in) throws E {
      // A generic application visits its base type as a non-generic type first, then each type
      // argument or wildcard.
      this.visitMNonGenericTypeInFile(in.type());
      this.visitMTypeOrWildcardsInFile(in.types());
    }

    @Override
    public void visitMLanrabexTypeInFile(MLanrabexTypeInFile in) throws E {
      // A Lanrabex type holds only a sort descriptor, which the descriptor switch sends to one of
      // five alternative visits.
      this.visitSortDescriptorInFile(in.sortDesc());
    }

    @Override
    public void visitMInnerTypeInFile(MInnerTypeInFile in) throws E {
      // The outer class goes through the non-generic variant dispatch; the inner class is just a
      // string.
      this.visitMNonGenericTypeInFile(in.outerClass());
      this.visitStringInFile(in.innerClass());
    }

    @Override
    public void visitMCodeFragmentInFile(MCodeFragmentInFile in) throws E {
      this.visitStringInFile(in.part());
      this.visitMTypesInFile(in.needed());
    }

    @Override
    public void visitMParametersInFile(MParametersInFile in) throws E {
      for (MParameterInFile c : in) this.visitMParameterInFile(c);
    }

    @Override
    public void visitMCodeInFile(MCodeInFile in) throws E {
      this.visitStringsInFile(in.lines());
      this.visitMTypesInFile(in.needed());
    }

    @Override
    public void visitMTypeVariableInFile(MTypeVariableInFile in) throws E {
      this.visitStringInFile(in.name());
      this.visitMTypesInFile(in.bounds());
    }

    @Override
    public void visitMTypeOrWildcardsInFile(MTypeOrWildcardsInFile in) throws E {
      for (MTypeOrWildcardInFile c : in) this.visitMTypeOrWildcardInFile(c);
    }

    @Override
    public void visitMArrayTypeInFile(MArrayTypeInFile in) throws E {
      // The element type goes back through visitMAnyTypeInFile, so nested array types recurse one
      // level per dimension.
      this.visitMAnyTypeInFile(in.type());
    }

    @Override
    public void visitMNoneInFile(MNoneInFile in) throws E { }

    @Override
    public void visitPosSortDescriptorInFile(PosSortDescriptorInFile in) throws E {
      // A positional sort descriptor visits four leaf attributes and then two nested structures.
      this.visitStringInFile(in.name());
      this.visitStringInFile(in.filename());
      this.visitIntegerInFile(in.line());
      this.visitBooleanInFile(in.imported());
      // The base sort and the struct's root sort both go through visitTermSortDescriptorInFile,
      // which dispatches again through the descriptor switch.
      this.visitTermSortDescriptorInFile(in.baseSort());
      this.visitPosStructDescriptorInFile(in.struct());
    }

    @Override
    public void visitTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile in) throws E {
      // The other four descriptor kinds visit only the same four leaf attributes and have no
      // nested descriptors.
      this.visitStringInFile(in.name());
      this.visitStringInFile(in.filename());
      this.visitIntegerInFile(in.line());
      this.visitBooleanInFile(in.imported());
    }

    @Override
    public void visitListTermSortDescriptorInFile(ListTermSortDescriptorInFile in) throws E {
      this.visitStringInFile(in.name());
      this.visitStringInFile(in.filename());
      this.visitIntegerInFile(in.line());
      this.visitBooleanInFile(in.imported());
    }

    @Override
    public void visitVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile in) throws E {
      this.visitStringInFile(in.name());
      this.visitStringInFile(in.filename());
      this.visitIntegerInFile(in.line());
      this.visitBooleanInFile(in.imported());
    }

    @Override
    public void visitExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile in) throws E {
      this.visitStringInFile(in.name());
      this.visitStringInFile(in.filename());
      this.visitIntegerInFile(in.line());
      this.visitBooleanInFile(in.imported());
    }

    @Override
    public void visitMParameterInFile(MParameterInFile in) throws E {
      // The declaration goes through the parameter-type switch, so a final or vararg wrapper is
      // visited before the type inside it.
      this.visitMParamtypeDeclInFile(in.decl());
      this.visitStringInFile(in.name());
    }

    @Override
    public void visitIntegerInFile(IntegerInFile in) throws E { }

    @Override
    public void visitBooleanInFile(BooleanInFile in) throws E { }

    @Override
    public void visitPosStructDescriptorInFile(PosStructDescriptorInFile in) throws E {
      // The root sort goes through the descriptor dispatch; the suffix is a leaf string.
      this.visitTermSortDescriptorInFile(in.rootSort());
      this.visitStringInFile(in.suffix());
    }

    @Override
    public void visitMWildcardInFile(MWildcardInFile in) throws E { }

    @Override
    public void visitMWildcardLBInFile(MWildcardLBInFile in) throws E {
      // Lower and upper bounded wildcards both visit their bound as a type; a plain wildcard has
      // no children.
      this.visitMTypeInFile(in.bound());
    }

    @Override
    public void visitMWildcardUBInFile(MWildcardUBInFile in) throws E {
      this.visitMTypeInFile(in.bound());
    }

    @Override
    public void visitMFinalInFile(MFinalInFile in) throws E {
      // A final parameter's inner type goes through visitMParamtypeInFile, which uses the same
      // switch as the declaration.
      this.visitMParamtypeInFile(in.type());
    }

    @Override
    public void visitMVarargInFile(MVarargInFile in) throws E {
      this.visitMAnyTypeInFile(in.type());
    }

    /**
     * Entry point for a whole file: name, package name, then every class under it.
     */
    @Override
    public void visitMFileInFile(MFileInFile in) throws E {
      this.visitStringInFile(in.name());
      this.visitStringInFile(in.packageName());
      this.visitMClassesInFile(in.classes());
    }

  }

  /**
   * One visit method per sort reachable from MFile. Visitor supplies the variant ones, and
   * DefaultVisitor supplies the rest.
   */
  public static interface VisitorType<E extends java.lang.Throwable> {
    public void visitStringInFile(StringInFile s) throws E;
    public void visitMClassesInFile(MClassesInFile s) throws E;
    public void visitMClassInFile(MClassInFile s) throws E;
    public void visitMModifiersInFile(MModifiersInFile s) throws E;
    public void visitMClassTypeInFile(MClassTypeInFile s) throws E;
    public void visitMTypeDefInFile(MTypeDefInFile s) throws E;
    public void visitMTypesInFile(MTypesInFile s) throws E;
    public void visitMAttributesInFile(MAttributesInFile s) throws E;
    public void visitMMethodsInFile(MMethodsInFile s) throws E;
    public void visitINTERFACEInFile(INTERFACEInFile s) throws E;
    public void visitCLASSInFile(CLASSInFile s) throws E;
    public void visitMJavaTypeInFile(MJavaTypeInFile s) throws E;
    public void visitMGenericTypeDefInFile(MGenericTypeDefInFile s) throws E;
    public void visitMModifierInFile(MModifierInFile s) throws E;
    public void visitMTypeInFile(MTypeInFile s) throws E;
    public void visitMAttributeInFile(MAttributeInFile s) throws E;
    public void visitMMethodInFile(MMethodInFile s) throws E;
    public void visitStringsInFile(StringsInFile s) throws E;
    public void visitMTypeVariablesInFile(MTypeVariablesInFile s) throws E;
    public void visitPROTECTEDInFile(PROTECTEDInFile s) throws E;
    public void visitPRIVATEInFile(PRIVATEInFile s) throws E;
    public void visitPUBLICInFile(PUBLICInFile s) throws E;
    public void visitSTATICInFile(STATICInFile s) throws E;
    public void visitABSTRACTInFile(ABSTRACTInFile s) throws E;
    public void visitFINALInFile(FINALInFile s) throws E;
    public void visitMNonGenericTypeInFile(MNonGenericTypeInFile s) throws E;
    public void visitMGenericTypeAppInFile(MGenericTypeAppInFile s) throws E;
    public void visitMLanrabexTypeInFile(MLanrabexTypeInFile s) throws E;
    public void visitMInnerTypeInFile(MInnerTypeInFile s) throws E;
    public void visitMAnyTypeInFile(MAnyTypeInFile s) throws E;
    public void visitMCodeFragmentInFile(MCodeFragmentInFile s) throws E;
    public void visitMReturnTypeInFile(MReturnTypeInFile s) throws E;
    public void visitMParametersInFile(MParametersInFile s) throws E;
    public void visitMCodeInFile(MCodeInFile s) throws E;
    public void visitMTypeVariableInFile(MTypeVariableInFile s) throws E;
    public void visitMTypeOrWildcardsInFile(MTypeOrWildcardsInFile s) throws E;
    public void visitSortDescriptorInFile(SortDescriptorInFile s) throws E;
    public void visitMArrayTypeInFile(MArrayTypeInFile s) throws E;
    public void visitMNoneInFile(MNoneInFile s) throws E;
    public void visitTermSortDescriptorInFile(TermSortDescriptorInFile s) throws E;
    public void visitPosSortDescriptorInFile(PosSortDescriptorInFile s) throws E;
    public void visitTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile s) throws E;
    public void visitListTermSortDescriptorInFile(ListTermSortDescriptorInFile s) throws E;
    public void visitVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile s) throws E;
    public void visitExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile s) throws E;
    public void visitMParameterInFile(MParameterInFile s) throws E;
    public void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile s) throws E;
    public void visitIntegerInFile(IntegerInFile s) throws E;
    public void visitBooleanInFile(BooleanInFile s) throws E;
    public void visitPosStructDescriptorInFile(PosStructDescriptorInFile s) throws E;
    public void visitMWildcardInFile(MWildcardInFile s) throws E;
    public void visitMWildcardLBInFile(MWildcardLBInFile s) throws E;
    public void visitMWildcardUBInFile(MWildcardUBInFile s) throws E;
    public void visitMParamtypeDeclInFile(MParamtypeDeclInFile s) throws E;
    public void visitMParamtypeInFile(MParamtypeInFile s) throws E;
    public void visitMFinalInFile(MFinalInFile s) throws E;
    public void visitMVarargInFile(MVarargInFile s) throws E;
    public void visitMFileInFile(MFileInFile s) throws E;
  }

  /*****************************************************************************
   * Implementation of MFileInFile.
   ****************************************************************************/
  public static class Impl extends LanrabexTuplePosImpl<MFileInFile, MFile>
      implements MFileInFile {

    /*******************************************************************
     * Components
     ******************************************************************/
    private StringInFile _name = null;
    /**
     * Builds the child position from this position, the name term and index 0 on first call. Later
     * calls, and get(0), return the cached object, so they yield the same instance.
     */
    public StringInFile name() {
      if (this._name == null) {
        this._name = lanrabex.spec.model.Model.StringInFile(this, this._term.name(), 0);
      }
      return this._name;
    }
    /**
     * Builds the new term first. replace then yields a position for it, leaving this position and
     * its cached children unchanged.
     */
    public MFileInFile replaceName(String s) {
      return this.replace(this._term.replaceName(s));
    }
    private StringInFile _packageName = null;
    public StringInFile packageName() {
      if (this._packageName == null) {
        this._packageName = lanrabex.spec.model.Model.StringInFile(this, this._term.packageName(), 1);
      }
      return this._packageName;
    }
    public MFileInFile replacePackageName(String s) {
      return this.replace(this._term.replacePackageName(s));
    }
    /**
     * Cache for the classes child, shared by classes() and get(2); null until first requested.
     */
    private MClassesInFile _classes = null;
    public MClassesInFile classes() {
      if (this._classes == null) {
        this._classes = lanrabex.spec.model.Model.MClassesInFile(this, this._term.classes(), 2);
      }
      return this._classes;
    }
    public MFileInFile replaceClasses(MClasses s) {
      return this.replace(this._term.replaceClasses(s));
    }

    /*******************************************************************
     * Constructor
     ******************************************************************/
    Impl(LanrabexNodePos<MFileInFile, ?> prev, MFile term, int index) {
      // Child position: prev is the parent position and index is this term's component index
      // within it.
      super(prev, term, index);
    }
    /**
     * Root position over a whole MFile term, with no parent.
     */
    Impl(MFile term) {
      super(term);
    }

    /*******************************************************************
     * get and size
     ******************************************************************/
    public lanrabex.spec.model.Model.TermInFile<?> get(int i) {
      // negative indices count from the end
      int index = i;
      // Adding the component count maps negative indices: -1 gives 2 (classes) and -3 gives 0
      // (name). -4 becomes -1, matches no case and falls through to the error below.
      if (index < 0) {
        index += 3;
      }
      switch (index) {
        case 0:
          if (this._name == null) {
            this._name = lanrabex.spec.model.Model.StringInFile(this, this._term.name(), 0);
          }
          return this._name;
        case 1:
          if (this._packageName == null) {
            this._packageName = lanrabex.spec.model.Model.StringInFile(this, this._term.packageName(), 1);
          }
          return this._packageName;
        case 2:
          if (this._classes == null) {
            this._classes = lanrabex.spec.model.Model.MClassesInFile(this, this._term.classes(), 2);
          }
          return this._classes;
      }
      // Chooses the message by the adjusted index but reports the caller's original value. get(5)
      // reports "too large" with 5, and get(-4) reports a negative parameter with -4.
      if (index < 0) {
        throw new java.lang.IllegalArgumentException("get on sort MFileInFile invoked with negative parameter " + i);
      } else {
        throw new java.lang.IllegalArgumentException("get on sort MFileInFile invoked with too large parameter " + i + ", sort has only 3 components");
      }
    }

    public int size() {
      return  3;
    }

    /*******************************************************************
     * replace
     ******************************************************************/
    @Override
    public MFileInFile replace(MFile that) {
      // Only narrows the inherited result to MFileInFile; the work happens in the superclass.
      return (MFileInFile) super.replace(that);
    }
    @Override
    protected MFileInFile freshRootPosition(LanrabexSort t) {
      // Rejects any term that is not an MFile with IllegalArgumentException; otherwise creates a
      // new root position through the Model factory.
      if (! (t instanceof MFile)) {
        throw new java.lang.IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      }
      return lanrabex.spec.model.Model.MFileInFile((MFile) t);
    }

    /*******************************************************************
     * override moves to get correct type
     ******************************************************************/
    @Override
    public lanrabex.spec.model.Model.SortInFile parent() {
      // Each move delegates to the superclass and casts the result to SortInFile so callers get
      // the model's position type.
      return (lanrabex.spec.model.Model.SortInFile) super.parent();
    }
    @Override
    public lanrabex.spec.model.Model.SortInFile lsib() {
      return (lanrabex.spec.model.Model.SortInFile) super.lsib();
    }
    @Override
    public lanrabex.spec.model.Model.SortInFile rsib() {
      return (lanrabex.spec.model.Model.SortInFile) super.rsib();
    }
    @Override
    public lanrabex.spec.model.Model.SortInFile preOrder() {
      return (lanrabex.spec.model.Model.SortInFile) super.preOrder();
    }
    @Override
    public lanrabex.spec.model.Model.SortInFile postOrder() {
      return (lanrabex.spec.model.Model.SortInFile) super.postOrder();
    }
    @Override
    public lanrabex.spec.model.Model.SortInFile postOrderStart() {
      return (lanrabex.spec.model.Model.SortInFile) super.postOrderStart();
    }
    @Override
    public lanrabex.spec.model.Model.SortInFile follow(java.util.List<java.lang.Integer> path) {
      return (lanrabex.spec.model.Model.SortInFile) super.follow(path);
    }

    /*******************************************************************
     * Extra methods
     ******************************************************************/
    public java.lang.Appendable toJavaCode(java.lang.Appendable a) throws java.io.IOException {
      // Writes a Java expression that rebuilds this position: the root term's code inside
      // Model.MFileInFile( … ), then one .get(i) per path step. With path [2, 0] the result ends
      // in ".get(2).get(0)".
      a.append("Model.MFileInFile");
      a.append("( ");
      // Uses the root's term, not this position's term, because the path steps that follow start
      // from the root.
      this.root().term().toJavaCode(a);
      a.append(" )");
      for (int i : path()) {
        a.append(".get(" + i + ")");
      }
      return a;
    }
    public java.lang.Appendable toString(java.lang.Appendable a) throws java.io.IOException {
      // Prints the term, the "@MFile" marker, and then each path index prefixed by a dot; for path
      // [2, 0] it ends in "@MFile.2.0".
      this.term().toString(a);
      a.append("@MFile");
      for (int i : path()) {
        a.append("." + i);
      }
      return a;
    }
    /**
     * Fixed sort name that identifies the position sort, not the term sort MFile.
     */
    public final java.lang.String sortName() {
      return "MFileInFile";
    }

  }

}
