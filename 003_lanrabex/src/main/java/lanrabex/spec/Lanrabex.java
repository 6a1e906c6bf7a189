/*
 * Factory of the term sorts of the Lanrabex specification language (package lanrabex.spec), in the
 * generated form: every public factory interns its term through the inherited _termcache, so equal
 * terms are shared; the package-level *Pos methods wrap a term as a position below a parent, the
 * variant ones dispatching on the concrete sort; the parentless root position of a Specification is
 * cached in _Poscache. The nested interfaces fix the root position type SpecificationPos.
 */
package lanrabex.spec;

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

/**
 * Term specification of Lanrabex
 */
public class Lanrabex extends LanrabexSpecification {

  // this map is used for position wrapping
  private final static Map<Specification, SpecificationPos> _Poscache =
    new TreeMap<Specification, SpecificationPos>();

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
   * Interns a BackendBlock term; equal terms are shared instances.
   */
  public final static BackendBlock BackendBlock(Integer arg0, String arg1, String arg2) {
    BackendBlock.Impl res = new BackendBlock.Impl(arg0, arg1, arg2);
    if (_termcache.containsKey(res))
      return (BackendBlock) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns the BackendBlockList of the given elements.
   */
  public final static BackendBlockList BackendBlockList(BackendBlock... arg0) {
    BackendBlockList.Impl res = new BackendBlockList.Impl(arg0);
    if (_termcache.containsKey(res))
      return (BackendBlockList) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps a BackendBlockList term as a node
   * position below the given parent
   */
  final static BackendBlockListPos BackendBlockListPos(
    LanrabexNodePos<SpecificationPos, ?> parent, 
    BackendBlockList t, int pos) {
      return new BackendBlockListPos.Impl(parent, t, pos);
  }

  /**
   * Wraps a BackendBlock term as a node
   * position below the given parent
   */
  final static BackendBlockPos BackendBlockPos(
    LanrabexNodePos<SpecificationPos, ?> parent, 
    BackendBlock t, int pos) {
      return new BackendBlockPos.Impl(parent, t, pos);
  }

  /**
   * Wraps a builtin Boolean value as a leaf
   * position below the given parent
   */
  final static BooleanPos BooleanPos(
    LanrabexNodePos<SpecificationPos, ?> parent, 
    Boolean t, int pos) {
      return new BooleanPos.Impl(parent, t, pos);
  }

  /**
   * Interns an Empty term; equal terms are shared instances.
   */
  public final static Empty Empty() {
    Empty.Impl res = new Empty.Impl();
    if (_termcache.containsKey(res))
      return (Empty) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps an Empty term as a node
   * position below the given parent
   */
  final static EmptyPos EmptyPos(
    LanrabexNodePos<SpecificationPos, ?> parent, 
    Empty t, int pos) {
      return new EmptyPos.Impl(parent, t, pos);
  }

  /**
   * Interns an External term; equal terms are shared instances.
   */
  public final static External External(SortId arg0) {
    External.Impl res = new External.Impl(arg0);
    if (_termcache.containsKey(res))
      return (External) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns the ExternalList of the given elements.
   */
  public final static ExternalList ExternalList(External... arg0) {
    ExternalList.Impl res = new ExternalList.Impl(arg0);
    if (_termcache.containsKey(res))
      return (ExternalList) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps an ExternalList term as a node
   * position below the given parent
   */
  final static ExternalListPos ExternalListPos(
    LanrabexNodePos<SpecificationPos, ?> parent, 
    ExternalList t, int pos) {
      return new ExternalListPos.Impl(parent, t, pos);
  }

  /**
   * Wraps an External term as a node
   * position below the given parent
   */
  final static ExternalPos ExternalPos(
    LanrabexNodePos<SpecificationPos, ?> parent, 
    External t, int pos) {
      return new ExternalPos.Impl(parent, t, pos);
  }

  /**
   * Interns the FileNameList of the given elements.
   */
  public final static FileNameList FileNameList(String... arg0) {
    FileNameList.Impl res = new FileNameList.Impl(arg0);
    if (_termcache.containsKey(res))
      return (FileNameList) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps a FileNameList term as a node
   * position below the given parent
   */
  final static FileNameListPos FileNameListPos(
    LanrabexNodePos<SpecificationPos, ?> parent, 
    FileNameList t, int pos) {
      return new FileNameListPos.Impl(parent, t, pos);
  }

  /**
   * Interns an Import term; equal terms are shared instances.
   */
  public final static Import Import(String arg0, String arg1, Integer arg2) {
    Import.Impl res = new Import.Impl(arg0, arg1, arg2);
    if (_termcache.containsKey(res))
      return (Import) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns the ImportList of the given elements.
   */
  public final static ImportList ImportList(Import... arg0) {
    ImportList.Impl res = new ImportList.Impl(arg0);
    if (_termcache.containsKey(res))
      return (ImportList) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps an ImportList term as a node
   * position below the given parent
   */
  final static ImportListPos ImportListPos(
    LanrabexNodePos<SpecificationPos, ?> parent, 
    ImportList t, int pos) {
      return new ImportListPos.Impl(parent, t, pos);
  }

  /**
   * Wraps an Import term as a node
   * position below the given parent
   */
  final static ImportPos ImportPos(
    LanrabexNodePos<SpecificationPos, ?> parent, 
    Import t, int pos) {
      return new ImportPos.Impl(parent, t, pos);
  }

  /**
   * Interns an Include term; equal terms are shared instances.
   */
  public final static Include Include(String arg0, String arg1, Integer arg2) {
    Include.Impl res = new Include.Impl(arg0, arg1, arg2);
    if (_termcache.containsKey(res))
      return (Include) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns the IncludeList of the given elements.
   */
  public final static IncludeList IncludeList(Include... arg0) {
    IncludeList.Impl res = new IncludeList.Impl(arg0);
    if (_termcache.containsKey(res))
      return (IncludeList) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps an IncludeList term as a node
   * position below the given parent
   */
  final static IncludeListPos IncludeListPos(
    LanrabexNodePos<SpecificationPos, ?> parent, 
    IncludeList t, int pos) {
      return new IncludeListPos.Impl(parent, t, pos);
  }

  /**
   * Wraps an Include term as a node
   * position below the given parent
   */
  final static IncludePos IncludePos(
    LanrabexNodePos<SpecificationPos, ?> parent, 
    Include t, int pos) {
      return new IncludePos.Impl(parent, t, pos);
  }

  /**
   * Wraps a builtin Integer value as a leaf
   * position below the given parent
   */
  final static IntegerPos IntegerPos(
    LanrabexNodePos<SpecificationPos, ?> parent, 
    Integer t, int pos) {
      return new IntegerPos.Impl(parent, t, pos);
  }

  /**
   * Interns a LanrabexSpecError term; equal terms are shared instances.
   */
  public final static LanrabexSpecError LanrabexSpecError(String arg0, String arg1, Integer arg2) {
    LanrabexSpecError.Impl res = new LanrabexSpecError.Impl(arg0, arg1, arg2);
    if (_termcache.containsKey(res))
      return (LanrabexSpecError) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a LanrabexUsageError term; equal terms are shared instances.
   */
  public final static LanrabexUsageError LanrabexUsageError(String arg0) {
    LanrabexUsageError.Impl res = new LanrabexUsageError.Impl(arg0);
    if (_termcache.containsKey(res))
      return (LanrabexUsageError) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a LanrabexWarning term; equal terms are shared instances.
   */
  public final static LanrabexWarning LanrabexWarning(String arg0, String arg1, Integer arg2) {
    LanrabexWarning.Impl res = new LanrabexWarning.Impl(arg0, arg1, arg2);
    if (_termcache.containsKey(res))
      return (LanrabexWarning) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns the LanrabexWarningList of the given elements.
   */
  public final static LanrabexWarningList LanrabexWarningList(LanrabexWarning... arg0) {
    LanrabexWarningList.Impl res = new LanrabexWarningList.Impl(arg0);
    if (_termcache.containsKey(res))
      return (LanrabexWarningList) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a ListProd term; equal terms are shared instances.
   */
  public final static ListProd ListProd(SortId arg0, SortId arg1) {
    ListProd.Impl res = new ListProd.Impl(arg0, arg1);
    if (_termcache.containsKey(res))
      return (ListProd) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps a ListProd term as a node
   * position below the given parent
   */
  final static ListProdPos ListProdPos(
    LanrabexNodePos<SpecificationPos, ?> parent, 
    ListProd t, int pos) {
      return new ListProdPos.Impl(parent, t, pos);
  }

  /**
   * Interns a PackageName term; equal terms are shared instances.
   */
  public final static PackageName PackageName(String arg0) {
    PackageName.Impl res = new PackageName.Impl(arg0);
    if (_termcache.containsKey(res))
      return (PackageName) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns the ProductionList of the given elements.
   */
  public final static ProductionList ProductionList(Production... arg0) {
    ProductionList.Impl res = new ProductionList.Impl(arg0);
    if (_termcache.containsKey(res))
      return (ProductionList) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps a ProductionList term as a node
   * position below the given parent
   */
  final static ProductionListPos ProductionListPos(
    LanrabexNodePos<SpecificationPos, ?> parent, 
    ProductionList t, int pos) {
      return new ProductionListPos.Impl(parent, t, pos);
  }

  /**
   * Wraps a Production term, dynamically
   * dispatching on its concrete sort
   */
  final static ProductionPos ProductionPos(
    final LanrabexNodePos<SpecificationPos, ?> parent, 
    Production t, final int pos) {
    return t.Switch(
      new Production.Switch<ProductionPos,RuntimeException>() {
        public final ProductionPos CaseTupleProd(TupleProd t) { return new TupleProdPos.Impl(parent, t, pos); }
        public final ProductionPos CaseVariantProd(VariantProd t) { return new VariantProdPos.Impl(parent, t, pos); }
        public final ProductionPos CaseListProd(ListProd t) { return new ListProdPos.Impl(parent, t, pos); }
      });
  }

  /**
   * Interns the ProductionPosList of the given elements.
   */
  public final static ProductionPosList ProductionPosList(ProductionPos... arg0) {
    ProductionPosList.Impl res = new ProductionPosList.Impl(arg0);
    if (_termcache.containsKey(res))
      return (ProductionPosList) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a Root term; equal terms are shared instances.
   */
  public final static Root Root(SortId arg0, String arg1) {
    Root.Impl res = new Root.Impl(arg0, arg1);
    if (_termcache.containsKey(res))
      return (Root) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns the RootList of the given elements.
   */
  public final static RootList RootList(Root... arg0) {
    RootList.Impl res = new RootList.Impl(arg0);
    if (_termcache.containsKey(res))
      return (RootList) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps a RootList term as a node
   * position below the given parent
   */
  final static RootListPos RootListPos(
    LanrabexNodePos<SpecificationPos, ?> parent, 
    RootList t, int pos) {
      return new RootListPos.Impl(parent, t, pos);
  }

  /**
   * Wraps a Root term as a node
   * position below the given parent
   */
  final static RootPos RootPos(
    LanrabexNodePos<SpecificationPos, ?> parent, 
    Root t, int pos) {
      return new RootPos.Impl(parent, t, pos);
  }

  /**
   * Interns a Selector term; equal terms are shared instances.
   */
  public final static Selector Selector(String arg0) {
    Selector.Impl res = new Selector.Impl(arg0);
    if (_termcache.containsKey(res))
      return (Selector) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps a SelectorOpt term, dynamically
   * dispatching on its concrete sort
   */
  final static SelectorOptPos SelectorOptPos(
    final LanrabexNodePos<SpecificationPos, ?> parent, 
    SelectorOpt t, final int pos) {
    return t.Switch(
      new SelectorOpt.Switch<SelectorOptPos,RuntimeException>() {
        public final SelectorOptPos CaseSelector(Selector t) { return new SelectorPos.Impl(parent, t, pos); }
        public final SelectorOptPos CaseEmpty(Empty t) { return new EmptyPos.Impl(parent, t, pos); }
      });
  }

  /**
   * Wraps a Selector term as a node
   * position below the given parent
   */
  final static SelectorPos SelectorPos(
    LanrabexNodePos<SpecificationPos, ?> parent, 
    Selector t, int pos) {
      return new SelectorPos.Impl(parent, t, pos);
  }

  /**
   * Interns a SortId term; equal terms are shared instances.
   */
  public final static SortId SortId(String arg0, Boolean arg1, String arg2, Integer arg3) {
    SortId.Impl res = new SortId.Impl(arg0, arg1, arg2, arg3);
    if (_termcache.containsKey(res))
      return (SortId) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns the SortIdList of the given elements.
   */
  public final static SortIdList SortIdList(SortId... arg0) {
    SortIdList.Impl res = new SortIdList.Impl(arg0);
    if (_termcache.containsKey(res))
      return (SortIdList) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps a SortId term as a node
   * position below the given parent
   */
  final static SortIdPos SortIdPos(
    LanrabexNodePos<SpecificationPos, ?> parent, 
    SortId t, int pos) {
      return new SortIdPos.Impl(parent, t, pos);
  }

  /**
   * Interns the SortSpecPosList of the given elements.
   */
  public final static SortSpecPosList SortSpecPosList(SortSpecPos... arg0) {
    SortSpecPosList.Impl res = new SortSpecPosList.Impl(arg0);
    if (_termcache.containsKey(res))
      return (SortSpecPosList) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a Specification term; equal terms are shared instances.
   */
  public final static Specification Specification(String arg0, BackendBlockList arg1, RootList arg2, ExternalList arg3, ImportList arg4, IncludeList arg5, ProductionList arg6, FileNameList arg7) {
    Specification.Impl res = new Specification.Impl(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    if (_termcache.containsKey(res))
      return (Specification) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps a Specification term as a node
   * position below the given parent
   */
  final static SpecificationPos SpecificationPos(
    LanrabexNodePos<SpecificationPos, ?> parent, 
    Specification t, int pos) {
      return new SpecificationPos.Impl(parent, t, pos);
  }

  /**
   * Interns the SpecificationPosList of the given elements.
   */
  public final static SpecificationPosList SpecificationPosList(SpecificationPos... arg0) {
    SpecificationPosList.Impl res = new SpecificationPosList.Impl(arg0);
    if (_termcache.containsKey(res))
      return (SpecificationPosList) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * static creator method for the repetitive use
   * of wrapped specification terms
   */
  public final static SpecificationPos SpecificationPos(Specification t) 
  {
    if (_Poscache.containsKey(t))
      return _Poscache.get(t);
    else {
      _Poscache.put(t, new SpecificationPos.Impl(t));
      return _Poscache.get(t);
    }
  }

  /**
   * Wraps a builtin String value as a leaf
   * position below the given parent
   */
  final static StringPos StringPos(
    LanrabexNodePos<SpecificationPos, ?> parent, 
    String t, int pos) {
      return new StringPos.Impl(parent, t, pos);
  }

  /**
   * Interns a TupleParam term; equal terms are shared instances.
   */
  public final static TupleParam TupleParam(SortId arg0, SelectorOpt arg1, Boolean arg2) {
    TupleParam.Impl res = new TupleParam.Impl(arg0, arg1, arg2);
    if (_termcache.containsKey(res))
      return (TupleParam) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns the TupleParamList of the given elements.
   */
  public final static TupleParamList TupleParamList(TupleParam... arg0) {
    TupleParamList.Impl res = new TupleParamList.Impl(arg0);
    if (_termcache.containsKey(res))
      return (TupleParamList) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps a TupleParamList term as a node
   * position below the given parent
   */
  final static TupleParamListPos TupleParamListPos(
    LanrabexNodePos<SpecificationPos, ?> parent, 
    TupleParamList t, int pos) {
      return new TupleParamListPos.Impl(parent, t, pos);
  }

  /**
   * Wraps a TupleParam term as a node
   * position below the given parent
   */
  final static TupleParamPos TupleParamPos(
    LanrabexNodePos<SpecificationPos, ?> parent, 
    TupleParam t, int pos) {
      return new TupleParamPos.Impl(parent, t, pos);
  }

  /**
   * Interns a TupleProd term; equal terms are shared instances.
   */
  public final static TupleProd TupleProd(SortId arg0, TupleParamList arg1) {
    TupleProd.Impl res = new TupleProd.Impl(arg0, arg1);
    if (_termcache.containsKey(res))
      return (TupleProd) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps a TupleProd term as a node
   * position below the given parent
   */
  final static TupleProdPos TupleProdPos(
    LanrabexNodePos<SpecificationPos, ?> parent, 
    TupleProd t, int pos) {
      return new TupleProdPos.Impl(parent, t, pos);
  }

  /**
   * Interns the VariantParamList of the given elements.
   */
  public final static VariantParamList VariantParamList(VariantParam... arg0) {
    VariantParamList.Impl res = new VariantParamList.Impl(arg0);
    if (_termcache.containsKey(res))
      return (VariantParamList) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps a VariantParamList term as a node
   * position below the given parent
   */
  final static VariantParamListPos VariantParamListPos(
    LanrabexNodePos<SpecificationPos, ?> parent, 
    VariantParamList t, int pos) {
      return new VariantParamListPos.Impl(parent, t, pos);
  }

  /**
   * Wraps a VariantParam term, dynamically
   * dispatching on its concrete sort
   */
  final static VariantParamPos VariantParamPos(
    final LanrabexNodePos<SpecificationPos, ?> parent, 
    VariantParam t, final int pos) {
    return t.Switch(
      new VariantParam.Switch<VariantParamPos,RuntimeException>() {
        public final VariantParamPos CaseSortId(SortId t) { return new SortIdPos.Impl(parent, t, pos); }
        public final VariantParamPos CaseTupleProd(TupleProd t) { return new TupleProdPos.Impl(parent, t, pos); }
        public final VariantParamPos CaseVariantProd(VariantProd t) { return new VariantProdPos.Impl(parent, t, pos); }
        public final VariantParamPos CaseListProd(ListProd t) { return new ListProdPos.Impl(parent, t, pos); }
      });
  }

  /**
   * Interns the VariantParamPosList of the given elements.
   */
  public final static VariantParamPosList VariantParamPosList(VariantParamPos... arg0) {
    VariantParamPosList.Impl res = new VariantParamPosList.Impl(arg0);
    if (_termcache.containsKey(res))
      return (VariantParamPosList) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns the VariantPosList of the given elements.
   */
  public final static VariantPosList VariantPosList(VariantProdPos... arg0) {
    VariantPosList.Impl res = new VariantPosList.Impl(arg0);
    if (_termcache.containsKey(res))
      return (VariantPosList) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a VariantProd term; equal terms are shared instances.
   */
  public final static VariantProd VariantProd(SortId arg0, VariantParamList arg1) {
    VariantProd.Impl res = new VariantProd.Impl(arg0, arg1);
    if (_termcache.containsKey(res))
      return (VariantProd) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps a VariantProd term as a node
   * position below the given parent
   */
  final static VariantProdPos VariantProdPos(
    LanrabexNodePos<SpecificationPos, ?> parent, 
    VariantProd t, int pos) {
      return new VariantProdPos.Impl(parent, t, pos);
  }

  /**
   * Interface of every node position in Specification
   */
  public static interface NodePos<T extends LanrabexTerm> extends TermPos<T>, LanrabexNodePos<SpecificationPos, T>
  {
    // no specific operations for this type of position here
  }

  /**
   * Interface of every leaf position in Specification
   */
  public static interface LeafPos<T> extends TermPos<T>, LanrabexLeafPos<SpecificationPos, T>
  {
    // no specific operations for this type of position here
  }

  /**
   * Interface of every tuple position in Specification
   */
  public static interface TuplePos<T extends LanrabexTuple> extends NodePos<T>, LanrabexTuplePos<SpecificationPos, T>
  {
    // no specific operations for this type of position here
  }

  /**
   * Interface of every list position in Specification
   */
  public static interface ListPos<T extends LanrabexList<E>, L extends LanrabexSortPos<SpecificationPos>, E> extends NodePos<T>, LanrabexListPos<SpecificationPos, T, L, E>
  {
    // no specific operations for this type of position here
  }

  /**
   * Interface of every term position in Specification
   */
  public static interface TermPos<T> extends SortPos, LanrabexTermPos<SpecificationPos, T>
  {
    // no specific operations for this type of position here
  }

  /**
   * Basic sort interface corresponding to a sort in Lanrabex
   */
  public static interface SortPos extends LanrabexSortPos<SpecificationPos>
  {
    // the standard navigation interface methods adapted to more specific
    // return types

    public SortPos parent();
    public SortPos lsib(); 
    public SortPos rsib(); 
    public SortPos preOrder(); 
    public SortPos postOrder();
    public SortPos postOrderStart();
    public SortPos follow(List<Integer> p);

  }

}
