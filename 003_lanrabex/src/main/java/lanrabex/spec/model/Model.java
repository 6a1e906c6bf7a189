/*
 * Factory of the term sorts of the Java model (package lanrabex.spec.model), in the generated form
 * of lanrabex.spec.Lanrabex: every public factory interns its term through the inherited
 * _termcache, so equal terms are shared; the package-level *InFile methods wrap a term as a
 * position below a parent, the variant ones dispatching on the concrete sort; the parentless root
 * position of an MFile is cached in _InFilecache. The nested interfaces fix the root position type
 * MFileInFile.
 */
package lanrabex.spec.model;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import lanrabex.common.LanrabexLeafPos;
import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListPos;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexSpecification;
import lanrabex.common.LanrabexTerm;
import lanrabex.common.LanrabexTermPos;
import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTuplePos;

import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SelectorDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

/**
 * Term specification of the Java model
 */
public class Model extends LanrabexSpecification {

  // this map is used for position wrapping
  private final static Map<MFile, MFileInFile> _InFilecache =
    new TreeMap<MFile, MFileInFile>();

  /**
   * term cache
   */
  @SuppressWarnings("unchecked")
  static final <T extends LanrabexTerm> T unique(LanrabexTerm t)
  {
    if (_termcache.containsKey(t))
      return (T) _termcache.get(t);
    else {
      _termcache.put(t, t);
      return (T) t;
    }
  }

  /**
   * Interns an ABSTRACT term; equal terms are shared instances.
   */
  public final static ABSTRACT ABSTRACT() {
    ABSTRACT.Impl res = new ABSTRACT.Impl();
    if (_termcache.containsKey(res))
      return (ABSTRACT) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a CLASS term; equal terms are shared instances.
   */
  public final static CLASS CLASS() {
    CLASS.Impl res = new CLASS.Impl();
    if (_termcache.containsKey(res))
      return (CLASS) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a FINAL term; equal terms are shared instances.
   */
  public final static FINAL FINAL() {
    FINAL.Impl res = new FINAL.Impl();
    if (_termcache.containsKey(res))
      return (FINAL) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns an INTERFACE term; equal terms are shared instances.
   */
  public final static INTERFACE INTERFACE() {
    INTERFACE.Impl res = new INTERFACE.Impl();
    if (_termcache.containsKey(res))
      return (INTERFACE) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a MAnyTypes term; equal terms are shared instances.
   */
  public final static MAnyTypes MAnyTypes(MAnyType... arg0) {
    MAnyTypes.Impl res = new MAnyTypes.Impl(arg0);
    if (_termcache.containsKey(res))
      return (MAnyTypes) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a MArrayType term; equal terms are shared instances.
   */
  public final static MArrayType MArrayType(MAnyType arg0) {
    MArrayType.Impl res = new MArrayType.Impl(arg0);
    if (_termcache.containsKey(res))
      return (MArrayType) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a MAttribute term; equal terms are shared instances.
   */
  public final static MAttribute MAttribute(MModifiers arg0, MAnyType arg1, String arg2, MCodeFragment arg3) {
    MAttribute.Impl res = new MAttribute.Impl(arg0, arg1, arg2, arg3);
    if (_termcache.containsKey(res))
      return (MAttribute) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a MAttributes term; equal terms are shared instances.
   */
  public final static MAttributes MAttributes(lanrabex.spec.model.MAttribute... arg0) {
    MAttributes.Impl res = new MAttributes.Impl(arg0);
    if (_termcache.containsKey(res))
      return (MAttributes) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a MClass term; equal terms are shared instances.
   */
  public final static MClass MClass(MModifiers arg0, MClassType arg1, MTypeDef arg2, MTypes arg3, MTypes arg4, MAttributes arg5, MMethods arg6, MClasses arg7) {
    MClass.Impl res = new MClass.Impl(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    if (_termcache.containsKey(res))
      return (MClass) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a MClasses term; equal terms are shared instances.
   */
  public final static MClasses MClasses(MClass... arg0) {
    MClasses.Impl res = new MClasses.Impl(arg0);
    if (_termcache.containsKey(res))
      return (MClasses) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a MCode term; equal terms are shared instances.
   */
  public final static MCode MCode(Strings arg0, MTypes arg1) {
    MCode.Impl res = new MCode.Impl(arg0, arg1);
    if (_termcache.containsKey(res))
      return (MCode) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a MCodeFragment term; equal terms are shared instances.
   */
  public final static MCodeFragment MCodeFragment(String arg0, MTypes arg1) {
    MCodeFragment.Impl res = new MCodeFragment.Impl(arg0, arg1);
    if (_termcache.containsKey(res))
      return (MCodeFragment) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a MFile term; equal terms are shared instances.
   */
  public final static MFile MFile(String arg0, String arg1, MClasses arg2) {
    MFile.Impl res = new MFile.Impl(arg0, arg1, arg2);
    if (_termcache.containsKey(res))
      return (MFile) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a MFiles term; equal terms are shared instances.
   */
  public final static MFiles MFiles(MFile... arg0) {
    MFiles.Impl res = new MFiles.Impl(arg0);
    if (_termcache.containsKey(res))
      return (MFiles) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a MFinal term; equal terms are shared instances.
   */
  public final static MFinal MFinal(MParamtype arg0) {
    MFinal.Impl res = new MFinal.Impl(arg0);
    if (_termcache.containsKey(res))
      return (MFinal) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a MGenericTypeApp term; equal terms are shared instances.
   */
  public final static MGenericTypeApp MGenericTypeApp(MNonGenericType arg0, MTypeOrWildcards arg1) {
    MGenericTypeApp.Impl res = new MGenericTypeApp.Impl(arg0, arg1);
    if (_termcache.containsKey(res))
      return (MGenericTypeApp) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a MGenericTypeDef term; equal terms are shared instances.
   */
  public final static MGenericTypeDef MGenericTypeDef(MJavaType arg0, MTypeVariables arg1) {
    MGenericTypeDef.Impl res = new MGenericTypeDef.Impl(arg0, arg1);
    if (_termcache.containsKey(res))
      return (MGenericTypeDef) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a MInnerType term; equal terms are shared instances.
   */
  public final static MInnerType MInnerType(MNonGenericType arg0, String arg1) {
    MInnerType.Impl res = new MInnerType.Impl(arg0, arg1);
    if (_termcache.containsKey(res))
      return (MInnerType) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a MJavaType term; equal terms are shared instances.
   */
  public final static MJavaType MJavaType(String arg0, Strings arg1) {
    MJavaType.Impl res = new MJavaType.Impl(arg0, arg1);
    if (_termcache.containsKey(res))
      return (MJavaType) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a MLanrabexType term; equal terms are shared instances.
   */
  public final static MLanrabexType MLanrabexType(SortDescriptor arg0) {
    MLanrabexType.Impl res = new MLanrabexType.Impl(arg0);
    if (_termcache.containsKey(res))
      return (MLanrabexType) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a MMethod term; equal terms are shared instances.
   */
  public final static MMethod MMethod(MModifiers arg0, MTypeVariables arg1, MReturnType arg2, String arg3, MParameters arg4, MTypes arg5, MCode arg6) {
    MMethod.Impl res = new MMethod.Impl(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    if (_termcache.containsKey(res))
      return (MMethod) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a MMethods term; equal terms are shared instances.
   */
  public final static MMethods MMethods(MMethod... arg0) {
    MMethods.Impl res = new MMethods.Impl(arg0);
    if (_termcache.containsKey(res))
      return (MMethods) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a MModifiers term; equal terms are shared instances.
   */
  public final static MModifiers MModifiers(MModifier... arg0) {
    MModifiers.Impl res = new MModifiers.Impl(arg0);
    if (_termcache.containsKey(res))
      return (MModifiers) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a MNone term; equal terms are shared instances.
   */
  public final static MNone MNone() {
    MNone.Impl res = new MNone.Impl();
    if (_termcache.containsKey(res))
      return (MNone) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a MParameter term; equal terms are shared instances.
   */
  public final static MParameter MParameter(MParamtypeDecl arg0, String arg1) {
    MParameter.Impl res = new MParameter.Impl(arg0, arg1);
    if (_termcache.containsKey(res))
      return (MParameter) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a MParameters term; equal terms are shared instances.
   */
  public final static MParameters MParameters(MParameter... arg0) {
    MParameters.Impl res = new MParameters.Impl(arg0);
    if (_termcache.containsKey(res))
      return (MParameters) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a MTypeOrWildcards term; equal terms are shared instances.
   */
  public final static MTypeOrWildcards MTypeOrWildcards(MTypeOrWildcard... arg0) {
    MTypeOrWildcards.Impl res = new MTypeOrWildcards.Impl(arg0);
    if (_termcache.containsKey(res))
      return (MTypeOrWildcards) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a MTypeVariable term; equal terms are shared instances.
   */
  public final static MTypeVariable MTypeVariable(String arg0, MTypes arg1) {
    MTypeVariable.Impl res = new MTypeVariable.Impl(arg0, arg1);
    if (_termcache.containsKey(res))
      return (MTypeVariable) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a MTypeVariables term; equal terms are shared instances.
   */
  public final static MTypeVariables MTypeVariables(MTypeVariable... arg0) {
    MTypeVariables.Impl res = new MTypeVariables.Impl(arg0);
    if (_termcache.containsKey(res))
      return (MTypeVariables) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a MTypes term; equal terms are shared instances.
   */
  public final static MTypes MTypes(MType... arg0) {
    MTypes.Impl res = new MTypes.Impl(arg0);
    if (_termcache.containsKey(res))
      return (MTypes) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a MVararg term; equal terms are shared instances.
   */
  public final static MVararg MVararg(MAnyType arg0) {
    MVararg.Impl res = new MVararg.Impl(arg0);
    if (_termcache.containsKey(res))
      return (MVararg) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a MWildcard term; equal terms are shared instances.
   */
  public final static MWildcard MWildcard() {
    MWildcard.Impl res = new MWildcard.Impl();
    if (_termcache.containsKey(res))
      return (MWildcard) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a MWildcardLB term; equal terms are shared instances.
   */
  public final static MWildcardLB MWildcardLB(MType arg0) {
    MWildcardLB.Impl res = new MWildcardLB.Impl(arg0);
    if (_termcache.containsKey(res))
      return (MWildcardLB) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a MWildcardUB term; equal terms are shared instances.
   */
  public final static MWildcardUB MWildcardUB(MType arg0) {
    MWildcardUB.Impl res = new MWildcardUB.Impl(arg0);
    if (_termcache.containsKey(res))
      return (MWildcardUB) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a PRIVATE term; equal terms are shared instances.
   */
  public final static PRIVATE PRIVATE() {
    PRIVATE.Impl res = new PRIVATE.Impl();
    if (_termcache.containsKey(res))
      return (PRIVATE) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a PROTECTED term; equal terms are shared instances.
   */
  public final static PROTECTED PROTECTED() {
    PROTECTED.Impl res = new PROTECTED.Impl();
    if (_termcache.containsKey(res))
      return (PROTECTED) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a PUBLIC term; equal terms are shared instances.
   */
  public final static PUBLIC PUBLIC() {
    PUBLIC.Impl res = new PUBLIC.Impl();
    if (_termcache.containsKey(res))
      return (PUBLIC) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a STATIC term; equal terms are shared instances.
   */
  public final static STATIC STATIC() {
    STATIC.Impl res = new STATIC.Impl();
    if (_termcache.containsKey(res))
      return (STATIC) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a Strings term; equal terms are shared instances.
   */
  public final static Strings Strings(String... arg0) {
    Strings.Impl res = new Strings.Impl(arg0);
    if (_termcache.containsKey(res))
      return (Strings) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps an ABSTRACT term as a position below the given parent
   */
  final static ABSTRACTInFile ABSTRACTInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    ABSTRACT t, int pos) {
      return new ABSTRACTInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a Boolean term as a position below the given parent
   */
  final static BooleanInFile BooleanInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    Boolean t, int pos) {
      return new BooleanInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a CLASS term as a position below the given parent
   */
  final static CLASSInFile CLASSInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    CLASS t, int pos) {
      return new CLASSInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps an ExternTermSortDescriptor term as a position below the given parent
   */
  final static ExternTermSortDescriptorInFile ExternTermSortDescriptorInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    ExternTermSortDescriptor t, int pos) {
      return new ExternTermSortDescriptorInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a FINAL term as a position below the given parent
   */
  final static FINALInFile FINALInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    FINAL t, int pos) {
      return new FINALInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps an INTERFACE term as a position below the given parent
   */
  final static INTERFACEInFile INTERFACEInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    INTERFACE t, int pos) {
      return new INTERFACEInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps an Integer term as a position below the given parent
   */
  final static IntegerInFile IntegerInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    Integer t, int pos) {
      return new IntegerInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a ListTermSortDescriptor term as a position below the given parent
   */
  final static ListTermSortDescriptorInFile ListTermSortDescriptorInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    ListTermSortDescriptor t, int pos) {
      return new ListTermSortDescriptorInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a MAnyType term, dynamically
   * dispatching on its concrete sort
   */
  final static MAnyTypeInFile MAnyTypeInFile(
    final LanrabexNodePos<MFileInFile, ?> parent, 
    MAnyType t, final int pos) {
    return t.Switch(
      new MAnyType.Switch<MAnyTypeInFile,RuntimeException>() {
        public final MAnyTypeInFile CaseMArrayType(MArrayType t) { return new MArrayTypeInFile.Impl(parent, t, pos); }
        public final MAnyTypeInFile CaseMGenericTypeApp(MGenericTypeApp t) { return new MGenericTypeAppInFile.Impl(parent, t, pos); }
        public final MAnyTypeInFile CaseMInnerType(MInnerType t) { return new MInnerTypeInFile.Impl(parent, t, pos); }
        public final MAnyTypeInFile CaseMJavaType(MJavaType t) { return new MJavaTypeInFile.Impl(parent, t, pos); }
        public final MAnyTypeInFile CaseMLanrabexType(MLanrabexType t) { return new MLanrabexTypeInFile.Impl(parent, t, pos); }
      });
  }

  /**
   * Wraps a MArrayType term as a position below the given parent
   */
  final static MArrayTypeInFile MArrayTypeInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    MArrayType t, int pos) {
      return new MArrayTypeInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a MAttribute term as a position below the given parent
   */
  final static MAttributeInFile MAttributeInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    MAttribute t, int pos) {
      return new MAttributeInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a MAttributes term as a position below the given parent
   */
  final static MAttributesInFile MAttributesInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    MAttributes t, int pos) {
      return new MAttributesInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a MClass term as a position below the given parent
   */
  final static MClassInFile MClassInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    MClass t, int pos) {
      return new MClassInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a MClassType term, dynamically
   * dispatching on its concrete sort
   */
  final static MClassTypeInFile MClassTypeInFile(
    final LanrabexNodePos<MFileInFile, ?> parent, 
    MClassType t, final int pos) {
    return t.Switch(
      new MClassType.Switch<MClassTypeInFile,RuntimeException>() {
        public final MClassTypeInFile CaseCLASS(CLASS t) { return new CLASSInFile.Impl(parent, t, pos); }
        public final MClassTypeInFile CaseINTERFACE(INTERFACE t) { return new INTERFACEInFile.Impl(parent, t, pos); }
      });
  }

  /**
   * Wraps a MClasses term as a position below the given parent
   */
  final static MClassesInFile MClassesInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    MClasses t, int pos) {
      return new MClassesInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a MCodeFragment term as a position below the given parent
   */
  final static MCodeFragmentInFile MCodeFragmentInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    MCodeFragment t, int pos) {
      return new MCodeFragmentInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a MCode term as a position below the given parent
   */
  final static MCodeInFile MCodeInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    MCode t, int pos) {
      return new MCodeInFile.Impl(parent, t, pos);
  }

  /**
   * static creator method for the repetitive use
   * of wrapped MFile terms
   */
  public final static MFileInFile MFileInFile(MFile t)
  {
    if (_InFilecache.containsKey(t))
      return _InFilecache.get(t);
    else {
      _InFilecache.put(t, new MFileInFile.Impl(t));
      return _InFilecache.get(t);
    }
  }

  /**
   * Wraps a MFile term as a position below the given parent
   */
  final static MFileInFile MFileInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    MFile t, int pos) {
      return new MFileInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a MFinal term as a position below the given parent
   */
  final static MFinalInFile MFinalInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    MFinal t, int pos) {
      return new MFinalInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a MGenericTypeApp term as a position below the given parent
   */
  final static MGenericTypeAppInFile MGenericTypeAppInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    MGenericTypeApp t, int pos) {
      return new MGenericTypeAppInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a MGenericTypeDef term as a position below the given parent
   */
  final static MGenericTypeDefInFile MGenericTypeDefInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    MGenericTypeDef t, int pos) {
      return new MGenericTypeDefInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a MInnerType term as a position below the given parent
   */
  final static MInnerTypeInFile MInnerTypeInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    MInnerType t, int pos) {
      return new MInnerTypeInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a MJavaType term as a position below the given parent
   */
  final static MJavaTypeInFile MJavaTypeInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    MJavaType t, int pos) {
      return new MJavaTypeInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a MLanrabexType term as a position below the given parent
   */
  final static MLanrabexTypeInFile MLanrabexTypeInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    MLanrabexType t, int pos) {
      return new MLanrabexTypeInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a MMethod term as a position below the given parent
   */
  final static MMethodInFile MMethodInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    MMethod t, int pos) {
      return new MMethodInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a MMethods term as a position below the given parent
   */
  final static MMethodsInFile MMethodsInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    MMethods t, int pos) {
      return new MMethodsInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a MModifier term, dynamically
   * dispatching on its concrete sort
   */
  final static MModifierInFile MModifierInFile(
    final LanrabexNodePos<MFileInFile, ?> parent, 
    MModifier t, final int pos) {
    return t.Switch(
      new MModifier.Switch<MModifierInFile,RuntimeException>() {
        public final MModifierInFile CaseABSTRACT(ABSTRACT t) { return new ABSTRACTInFile.Impl(parent, t, pos); }
        public final MModifierInFile CaseFINAL(FINAL t) { return new FINALInFile.Impl(parent, t, pos); }
        public final MModifierInFile CasePRIVATE(PRIVATE t) { return new PRIVATEInFile.Impl(parent, t, pos); }
        public final MModifierInFile CasePROTECTED(PROTECTED t) { return new PROTECTEDInFile.Impl(parent, t, pos); }
        public final MModifierInFile CasePUBLIC(PUBLIC t) { return new PUBLICInFile.Impl(parent, t, pos); }
        public final MModifierInFile CaseSTATIC(STATIC t) { return new STATICInFile.Impl(parent, t, pos); }
      });
  }

  /**
   * Wraps a MModifiers term as a position below the given parent
   */
  final static MModifiersInFile MModifiersInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    MModifiers t, int pos) {
      return new MModifiersInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a MNonGenericType term, dynamically
   * dispatching on its concrete sort
   */
  final static MNonGenericTypeInFile MNonGenericTypeInFile(
    final LanrabexNodePos<MFileInFile, ?> parent, 
    MNonGenericType t, final int pos) {
    return t.Switch(
      new MNonGenericType.Switch<MNonGenericTypeInFile,RuntimeException>() {
        public final MNonGenericTypeInFile CaseMInnerType(MInnerType t) { return new MInnerTypeInFile.Impl(parent, t, pos); }
        public final MNonGenericTypeInFile CaseMJavaType(MJavaType t) { return new MJavaTypeInFile.Impl(parent, t, pos); }
        public final MNonGenericTypeInFile CaseMLanrabexType(MLanrabexType t) { return new MLanrabexTypeInFile.Impl(parent, t, pos); }
      });
  }

  /**
   * Wraps a MNone term as a position below the given parent
   */
  final static MNoneInFile MNoneInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    MNone t, int pos) {
      return new MNoneInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a MParameter term as a position below the given parent
   */
  final static MParameterInFile MParameterInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    MParameter t, int pos) {
      return new MParameterInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a MParameters term as a position below the given parent
   */
  final static MParametersInFile MParametersInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    MParameters t, int pos) {
      return new MParametersInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a MParamtypeDecl term, dynamically
   * dispatching on its concrete sort
   */
  final static MParamtypeDeclInFile MParamtypeDeclInFile(
    final LanrabexNodePos<MFileInFile, ?> parent, 
    MParamtypeDecl t, final int pos) {
    return t.Switch(
      new MParamtypeDecl.Switch<MParamtypeDeclInFile,RuntimeException>() {
        public final MParamtypeDeclInFile CaseMArrayType(MArrayType t) { return new MArrayTypeInFile.Impl(parent, t, pos); }
        public final MParamtypeDeclInFile CaseMFinal(MFinal t) { return new MFinalInFile.Impl(parent, t, pos); }
        public final MParamtypeDeclInFile CaseMGenericTypeApp(MGenericTypeApp t) { return new MGenericTypeAppInFile.Impl(parent, t, pos); }
        public final MParamtypeDeclInFile CaseMInnerType(MInnerType t) { return new MInnerTypeInFile.Impl(parent, t, pos); }
        public final MParamtypeDeclInFile CaseMJavaType(MJavaType t) { return new MJavaTypeInFile.Impl(parent, t, pos); }
        public final MParamtypeDeclInFile CaseMLanrabexType(MLanrabexType t) { return new MLanrabexTypeInFile.Impl(parent, t, pos); }
        public final MParamtypeDeclInFile CaseMVararg(MVararg t) { return new MVarargInFile.Impl(parent, t, pos); }
      });
  }

  /**
   * Wraps a MParamtype term, dynamically
   * dispatching on its concrete sort
   */
  final static MParamtypeInFile MParamtypeInFile(
    final LanrabexNodePos<MFileInFile, ?> parent, 
    MParamtype t, final int pos) {
    return t.Switch(
      new MParamtype.Switch<MParamtypeInFile,RuntimeException>() {
        public final MParamtypeInFile CaseMArrayType(MArrayType t) { return new MArrayTypeInFile.Impl(parent, t, pos); }
        public final MParamtypeInFile CaseMGenericTypeApp(MGenericTypeApp t) { return new MGenericTypeAppInFile.Impl(parent, t, pos); }
        public final MParamtypeInFile CaseMInnerType(MInnerType t) { return new MInnerTypeInFile.Impl(parent, t, pos); }
        public final MParamtypeInFile CaseMJavaType(MJavaType t) { return new MJavaTypeInFile.Impl(parent, t, pos); }
        public final MParamtypeInFile CaseMLanrabexType(MLanrabexType t) { return new MLanrabexTypeInFile.Impl(parent, t, pos); }
        public final MParamtypeInFile CaseMVararg(MVararg t) { return new MVarargInFile.Impl(parent, t, pos); }
      });
  }

  /**
   * Wraps a MReturnType term, dynamically
   * dispatching on its concrete sort
   */
  final static MReturnTypeInFile MReturnTypeInFile(
    final LanrabexNodePos<MFileInFile, ?> parent, 
    MReturnType t, final int pos) {
    return t.Switch(
      new MReturnType.Switch<MReturnTypeInFile,RuntimeException>() {
        public final MReturnTypeInFile CaseMArrayType(MArrayType t) { return new MArrayTypeInFile.Impl(parent, t, pos); }
        public final MReturnTypeInFile CaseMGenericTypeApp(MGenericTypeApp t) { return new MGenericTypeAppInFile.Impl(parent, t, pos); }
        public final MReturnTypeInFile CaseMInnerType(MInnerType t) { return new MInnerTypeInFile.Impl(parent, t, pos); }
        public final MReturnTypeInFile CaseMJavaType(MJavaType t) { return new MJavaTypeInFile.Impl(parent, t, pos); }
        public final MReturnTypeInFile CaseMLanrabexType(MLanrabexType t) { return new MLanrabexTypeInFile.Impl(parent, t, pos); }
        public final MReturnTypeInFile CaseMNone(MNone t) { return new MNoneInFile.Impl(parent, t, pos); }
      });
  }

  /**
   * Wraps a MTypeDef term, dynamically
   * dispatching on its concrete sort
   */
  final static MTypeDefInFile MTypeDefInFile(
    final LanrabexNodePos<MFileInFile, ?> parent, 
    MTypeDef t, final int pos) {
    return t.Switch(
      new MTypeDef.Switch<MTypeDefInFile,RuntimeException>() {
        public final MTypeDefInFile CaseMGenericTypeDef(MGenericTypeDef t) { return new MGenericTypeDefInFile.Impl(parent, t, pos); }
        public final MTypeDefInFile CaseMJavaType(MJavaType t) { return new MJavaTypeInFile.Impl(parent, t, pos); }
      });
  }

  /**
   * Wraps a MType term, dynamically
   * dispatching on its concrete sort
   */
  final static MTypeInFile MTypeInFile(
    final LanrabexNodePos<MFileInFile, ?> parent, 
    MType t, final int pos) {
    return t.Switch(
      new MType.Switch<MTypeInFile,RuntimeException>() {
        public final MTypeInFile CaseMGenericTypeApp(MGenericTypeApp t) { return new MGenericTypeAppInFile.Impl(parent, t, pos); }
        public final MTypeInFile CaseMInnerType(MInnerType t) { return new MInnerTypeInFile.Impl(parent, t, pos); }
        public final MTypeInFile CaseMJavaType(MJavaType t) { return new MJavaTypeInFile.Impl(parent, t, pos); }
        public final MTypeInFile CaseMLanrabexType(MLanrabexType t) { return new MLanrabexTypeInFile.Impl(parent, t, pos); }
      });
  }

  /**
   * Wraps a MTypeOrWildcard term, dynamically
   * dispatching on its concrete sort
   */
  final static MTypeOrWildcardInFile MTypeOrWildcardInFile(
    final LanrabexNodePos<MFileInFile, ?> parent, 
    MTypeOrWildcard t, final int pos) {
    return t.Switch(
      new MTypeOrWildcard.Switch<MTypeOrWildcardInFile,RuntimeException>() {
        public final MTypeOrWildcardInFile CaseMGenericTypeApp(MGenericTypeApp t) { return new MGenericTypeAppInFile.Impl(parent, t, pos); }
        public final MTypeOrWildcardInFile CaseMInnerType(MInnerType t) { return new MInnerTypeInFile.Impl(parent, t, pos); }
        public final MTypeOrWildcardInFile CaseMJavaType(MJavaType t) { return new MJavaTypeInFile.Impl(parent, t, pos); }
        public final MTypeOrWildcardInFile CaseMLanrabexType(MLanrabexType t) { return new MLanrabexTypeInFile.Impl(parent, t, pos); }
        public final MTypeOrWildcardInFile CaseMWildcard(MWildcard t) { return new MWildcardInFile.Impl(parent, t, pos); }
        public final MTypeOrWildcardInFile CaseMWildcardLB(MWildcardLB t) { return new MWildcardLBInFile.Impl(parent, t, pos); }
        public final MTypeOrWildcardInFile CaseMWildcardUB(MWildcardUB t) { return new MWildcardUBInFile.Impl(parent, t, pos); }
      });
  }

  /**
   * Wraps a MTypeOrWildcards term as a position below the given parent
   */
  final static MTypeOrWildcardsInFile MTypeOrWildcardsInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    MTypeOrWildcards t, int pos) {
      return new MTypeOrWildcardsInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a MTypeVariable term as a position below the given parent
   */
  final static MTypeVariableInFile MTypeVariableInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    MTypeVariable t, int pos) {
      return new MTypeVariableInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a MTypeVariables term as a position below the given parent
   */
  final static MTypeVariablesInFile MTypeVariablesInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    MTypeVariables t, int pos) {
      return new MTypeVariablesInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a MTypes term as a position below the given parent
   */
  final static MTypesInFile MTypesInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    MTypes t, int pos) {
      return new MTypesInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a MVararg term as a position below the given parent
   */
  final static MVarargInFile MVarargInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    MVararg t, int pos) {
      return new MVarargInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a MWildcard term as a position below the given parent
   */
  final static MWildcardInFile MWildcardInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    MWildcard t, int pos) {
      return new MWildcardInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a MWildcardLB term as a position below the given parent
   */
  final static MWildcardLBInFile MWildcardLBInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    MWildcardLB t, int pos) {
      return new MWildcardLBInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a MWildcardUB term as a position below the given parent
   */
  final static MWildcardUBInFile MWildcardUBInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    MWildcardUB t, int pos) {
      return new MWildcardUBInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a PRIVATE term as a position below the given parent
   */
  final static PRIVATEInFile PRIVATEInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    PRIVATE t, int pos) {
      return new PRIVATEInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a PROTECTED term as a position below the given parent
   */
  final static PROTECTEDInFile PROTECTEDInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    PROTECTED t, int pos) {
      return new PROTECTEDInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a PUBLIC term as a position below the given parent
   */
  final static PUBLICInFile PUBLICInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    PUBLIC t, int pos) {
      return new PUBLICInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a PosSortDescriptor term as a position below the given parent
   */
  final static PosSortDescriptorInFile PosSortDescriptorInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    PosSortDescriptor t, int pos) {
      return new PosSortDescriptorInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a PosStructDescriptor term as a position below the given parent
   */
  final static PosStructDescriptorInFile PosStructDescriptorInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    PosStructDescriptor t, int pos) {
      return new PosStructDescriptorInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a STATIC term as a position below the given parent
   */
  final static STATICInFile STATICInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    STATIC t, int pos) {
      return new STATICInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a SortDescriptor term, dynamically
   * dispatching on its concrete sort
   */
  final static SortDescriptorInFile SortDescriptorInFile(
    final LanrabexNodePos<MFileInFile, ?> parent, 
    SortDescriptor t, final int pos) {
    return t.Switch(
      new SortDescriptor.Switch<SortDescriptorInFile,RuntimeException>() {
        public final SortDescriptorInFile CaseExternTermSortDescriptor(ExternTermSortDescriptor t) { return new ExternTermSortDescriptorInFile.Impl(parent, t, pos); }
        public final SortDescriptorInFile CaseListTermSortDescriptor(ListTermSortDescriptor t) { return new ListTermSortDescriptorInFile.Impl(parent, t, pos); }
        public final SortDescriptorInFile CasePosSortDescriptor(PosSortDescriptor t) { return new PosSortDescriptorInFile.Impl(parent, t, pos); }
        public final SortDescriptorInFile CaseTupleTermSortDescriptor(TupleTermSortDescriptor t) { return new TupleTermSortDescriptorInFile.Impl(parent, t, pos); }
        public final SortDescriptorInFile CaseVariantTermSortDescriptor(VariantTermSortDescriptor t) { return new VariantTermSortDescriptorInFile.Impl(parent, t, pos); }
      });
  }

  /**
   * Wraps a String term as a position below the given parent
   */
  final static StringInFile StringInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    String t, int pos) {
      return new StringInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a Strings term as a position below the given parent
   */
  final static StringsInFile StringsInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    Strings t, int pos) {
      return new StringsInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a TermSortDescriptor term, dynamically
   * dispatching on its concrete sort
   */
  final static TermSortDescriptorInFile TermSortDescriptorInFile(
    final LanrabexNodePos<MFileInFile, ?> parent, 
    TermSortDescriptor t, final int pos) {
    return t.Switch(
      new TermSortDescriptor.Switch<TermSortDescriptorInFile,RuntimeException>() {
        public final TermSortDescriptorInFile CaseExternTermSortDescriptor(ExternTermSortDescriptor t) { return new ExternTermSortDescriptorInFile.Impl(parent, t, pos); }
        public final TermSortDescriptorInFile CaseListTermSortDescriptor(ListTermSortDescriptor t) { return new ListTermSortDescriptorInFile.Impl(parent, t, pos); }
        public final TermSortDescriptorInFile CaseTupleTermSortDescriptor(TupleTermSortDescriptor t) { return new TupleTermSortDescriptorInFile.Impl(parent, t, pos); }
        public final TermSortDescriptorInFile CaseVariantTermSortDescriptor(VariantTermSortDescriptor t) { return new VariantTermSortDescriptorInFile.Impl(parent, t, pos); }
      });
  }

  /**
   * Wraps a TupleTermSortDescriptor term as a position below the given parent
   */
  final static TupleTermSortDescriptorInFile TupleTermSortDescriptorInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    TupleTermSortDescriptor t, int pos) {
      return new TupleTermSortDescriptorInFile.Impl(parent, t, pos);
  }

  /**
   * Wraps a VariantTermSortDescriptor term as a position below the given parent
   */
  final static VariantTermSortDescriptorInFile VariantTermSortDescriptorInFile(
    LanrabexNodePos<MFileInFile, ?> parent, 
    VariantTermSortDescriptor t, int pos) {
      return new VariantTermSortDescriptorInFile.Impl(parent, t, pos);
  }

  /**
   * Interface of every node position in MFile
   */
  public static interface NodeInFile<T extends LanrabexTerm> extends TermInFile<T>, LanrabexNodePos<MFileInFile, T>
  {
    // no specific operations for this type of position here
  }

  /**
   * Interface of every leaf position in MFile
   */
  public static interface LeafInFile<T> extends TermInFile<T>, LanrabexLeafPos<MFileInFile, T>
  {
    // no specific operations for this type of position here
  }

  /**
   * Interface of every tuple position in MFile
   */
  public static interface TupleInFile<T extends LanrabexTuple> extends NodeInFile<T>, LanrabexTuplePos<MFileInFile, T>
  {
    // no specific operations for this type of position here
  }

  /**
   * Interface of every list position in MFile
   */
  public static interface ListInFile<T extends LanrabexList<E>, L extends LanrabexSortPos<MFileInFile>, E> extends NodeInFile<T>, LanrabexListPos<MFileInFile, T, L, E>
  {
    // no specific operations for this type of position here
  }

  /**
   * Interface of every term position in MFile
   */
  public static interface TermInFile<T> extends SortInFile, LanrabexTermPos<MFileInFile, T>
  {
    // no specific operations for this type of position here
  }

  /**
   * Basic sort interface corresponding to a sort in the Java model
   */
  public static interface SortInFile extends LanrabexSortPos<MFileInFile>
  {
    // the standard navigation interface methods adapted to more specific
    // return types

    public SortInFile parent();
    public SortInFile lsib(); 
    public SortInFile rsib(); 
    public SortInFile preOrder(); 
    public SortInFile postOrder();
    public SortInFile postOrderStart();
    public SortInFile follow(List<Integer> p);

  }

}
