/*
 * Defines a navigable position inside a Specification term tree: it pairs a Specification tuple
 * with its place under a parent, and it exposes the tuple's eight components as child positions.
 * Impl creates each child position on first access and keeps it in a field, so the named getters
 * and get(int) share one cache. Each replaceX method asks the term for a changed copy and then
 * hands that copy to replace, which yields the resulting position. Visitor routes the variant
 * sorts (production, variant parameter, selector option) to their concrete callbacks through
 * Switch objects. DefaultVisitor walks each tuple's components and each list's members in order,
 * down to leaf callbacks that do nothing.
 */
package lanrabex.spec;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Component indices are fixed: name 0, backendBlocks 1, rootlist 2, externalList 3, importList 4,
 * includeList 5, prodList 6, filenames 7. Impl passes these as the child offset when it builds
 * each child position, and get uses the same numbering.
 */
public interface SpecificationPos extends Lanrabex.TuplePos<Specification>
{
  @Override
  public Specification term();

  // components

  public StringPos name();
  /**
   * Like every replace method below, this builds the new Specification through the term's own
   * replace method and passes it to replace(Specification), returning that call's position.
   */
  public SpecificationPos replaceName(String _param);

  public BackendBlockListPos backendBlocks();
  public SpecificationPos replaceBackendBlocks(BackendBlockList _param);

  public RootListPos rootlist();
  public SpecificationPos replaceRootlist(RootList _param);

  public ExternalListPos externalList();
  public SpecificationPos replaceExternalList(ExternalList _param);

  public ImportListPos importList();
  public SpecificationPos replaceImportList(ImportList _param);

  public IncludeListPos includeList();
  public SpecificationPos replaceIncludeList(IncludeList _param);

  public ProductionListPos prodList();
  public SpecificationPos replaceProdList(ProductionList _param);

  public FileNameListPos filenames();
  public SpecificationPos replaceFilenames(FileNameList _param);

  /**
   * Accepts 0 to 7, or -8 to -1 counted back from the end; any other index throws
   * IllegalArgumentException.
   */
  public Lanrabex.TermPos<?> get(int index);
  public int size();

  @Override
  public SpecificationPos replace(Specification _term);

  /**
   * Impl narrows these navigation results by casting what the base class returns to Lanrabex.SortPos.
   */
  @Override
  public Lanrabex.SortPos parent();
  @Override
  public Lanrabex.SortPos lsib();
  @Override
  public Lanrabex.SortPos rsib();

  @Override
  public Lanrabex.SortPos preOrder();
  @Override
  public Lanrabex.SortPos postOrder();
  @Override
  public Lanrabex.SortPos postOrderStart();

  @Override
  public Lanrabex.SortPos follow(List<Integer> path);

  /**
   * Base class for visitors of the {@link SpecificationPos} type.
   */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E>
  {
    /**
     * Maps the two selector-option cases to visitSelectorPos or visitEmptyPos; the Object result
     * is unused, so each case returns null.
     */
    private final SelectorOptPos.Switch<Object,E> selectorOptVisitor = new SelectorOptPos.Switch<Object,E>() {
      @Override
      public final Object CaseSelectorPos(SelectorPos pos) throws E
      {
        // Visitor.this targets the enclosing visitor, so a subclass override of visitSelectorPos
        // receives the call.
        Visitor.this.visitSelectorPos(pos);
        return null;
      }
      @Override
      public final Object CaseEmptyPos(EmptyPos pos) throws E
      {
        Visitor.this.visitEmptyPos(pos);
        return null;
      }
    };

    /**
     * Maps four cases to their callbacks: sort ids, tuple productions, variant productions and
     * list productions. visitProductionPos and visitVariantParamPos both dispatch through this one
     * switch.
     */
    private final VariantParamPos.Switch<Object,E> variantParamVisitor = new VariantParamPos.Switch<Object,E>() {
      @Override
      public final Object CaseSortIdPos(SortIdPos pos) throws E
      {
        Visitor.this.visitSortIdPos(pos);
        return null;
      }
      @Override
      public final Object CaseTupleProdPos(TupleProdPos pos) throws E
      {
        Visitor.this.visitTupleProdPos(pos);
        return null;
      }
      @Override
      public final Object CaseVariantProdPos(VariantProdPos pos) throws E
      {
        Visitor.this.visitVariantProdPos(pos);
        return null;
      }
      @Override
      public final Object CaseListProdPos(ListProdPos pos) throws E
      {
        Visitor.this.visitListProdPos(pos);
        return null;
      }
    };

    /**
     * Declared final, so subclasses cannot handle the variant node itself; they override the
     * concrete case callbacks that the switch reaches.
     */
    @Override
    public final void visitProductionPos(ProductionPos pos) throws E
    {
      pos.Switch(variantParamVisitor);
    }

    @Override
    public final void visitSelectorOptPos(SelectorOptPos pos) throws E
    {
      pos.Switch(selectorOptVisitor);
    }

    @Override
    public final void visitVariantParamPos(VariantParamPos pos) throws E
    {
      pos.Switch(variantParamVisitor);
    }
  }

  /**
   * Base class for visitors of the {@link SpecificationPos} type with a default implementation for all
   * implementable callbacks.
   */
  public static abstract class DefaultVisitor<E extends Throwable> extends Visitor<E>
  {
    /**
     * This leaf callback and the other empty ones (integer, boolean, empty selector) end the
     * descent; override them to act on values.
     */
    @Override
    public void visitStringPos(StringPos pos) throws E
    {}

    /**
     * Each list callback visits its members in iteration order. An override that does not call
     * super stops the walk into that list.
     */
    @Override
    public void visitBackendBlockListPos(BackendBlockListPos pos) throws E
    {
      for (BackendBlockPos member: pos)
        visitBackendBlockPos(member);
    }

    @Override
    public void visitRootListPos(RootListPos pos) throws E
    {
      for (RootPos member: pos)
        visitRootPos(member);
    }

    @Override
    public void visitExternalListPos(ExternalListPos pos) throws E
    {
      for (ExternalPos member: pos)
        visitExternalPos(member);
    }

    @Override
    public void visitImportListPos(ImportListPos pos) throws E
    {
      for (ImportPos member: pos)
        visitImportPos(member);
    }

    @Override
    public void visitIncludeListPos(IncludeListPos pos) throws E
    {
      for (IncludePos member: pos)
        visitIncludePos(member);
    }

    @Override
    public void visitProductionListPos(ProductionListPos pos) throws E
    {
      for (ProductionPos member: pos)
        visitProductionPos(member);
    }

    @Override
    public void visitFileNameListPos(FileNameListPos pos) throws E
    {
      for (StringPos member: pos)
        visitStringPos(member);
    }

    /**
     * Each tuple callback visits its components in component order, here line, then backendName,
     * then content.
     */
    @Override
    public void visitBackendBlockPos(BackendBlockPos pos) throws E
    {
      visitIntegerPos(pos.line());
      visitStringPos(pos.backendName());
      visitStringPos(pos.content());
    }

    @Override
    public void visitRootPos(RootPos pos) throws E
    {
      visitSortIdPos(pos.sortId());
      visitStringPos(pos.suffix());
    }

    @Override
    public void visitExternalPos(ExternalPos pos) throws E
    {
      visitSortIdPos(pos.sortId());
    }

    @Override
    public void visitImportPos(ImportPos pos) throws E
    {
      visitStringPos(pos.name());
      visitStringPos(pos.filename());
      visitIntegerPos(pos.line());
    }

    @Override
    public void visitIncludePos(IncludePos pos) throws E
    {
      visitStringPos(pos.name());
      visitStringPos(pos.filename());
      visitIntegerPos(pos.line());
    }

    @Override
    public void visitTupleProdPos(TupleProdPos pos) throws E
    {
      visitSortIdPos(pos.sortId());
      visitTupleParamListPos(pos.params());
    }

    @Override
    public void visitVariantProdPos(VariantProdPos pos) throws E
    {
      visitSortIdPos(pos.sortId());
      visitVariantParamListPos(pos.params());
    }

    @Override
    public void visitListProdPos(ListProdPos pos) throws E
    {
      visitSortIdPos(pos.sortId());
      visitSortIdPos(pos.param());
    }

    @Override
    public void visitIntegerPos(IntegerPos pos) throws E
    {}

    /**
     * Sort ids are reached from roots, externals, every production kind and tuple parameters, so
     * an override here sees every sort reference in the walk.
     */
    @Override
    public void visitSortIdPos(SortIdPos pos) throws E
    {
      visitStringPos(pos.name());
      visitBooleanPos(pos.isList());
      visitStringPos(pos.filename());
      visitIntegerPos(pos.line());
    }

    @Override
    public void visitTupleParamListPos(TupleParamListPos pos) throws E
    {
      for (TupleParamPos member: pos)
        visitTupleParamPos(member);
    }

    @Override
    public void visitVariantParamListPos(VariantParamListPos pos) throws E
    {
      for (VariantParamPos member: pos)
        visitVariantParamPos(member);
    }

    @Override
    public void visitBooleanPos(BooleanPos pos) throws E
    {}

    @Override
    public void visitTupleParamPos(TupleParamPos pos) throws E
    {
      visitSortIdPos(pos.sortId());
      // Goes through the final visitSelectorOptPos, so the selector ends up in visitSelectorPos or
      // visitEmptyPos rather than in one generic callback.
      visitSelectorOptPos(pos.selector());
      visitBooleanPos(pos.isOpt());
    }

    @Override
    public void visitSelectorPos(SelectorPos pos) throws E
    {
      visitStringPos(pos.name());
    }

    @Override
    public void visitEmptyPos(EmptyPos pos) throws E
    {}

    /**
     * Visits the eight components in index order 0 to 7. Starting a walk here therefore reaches
     * every node beneath the specification depth-first.
     */
    @Override
    public void visitSpecificationPos(SpecificationPos pos) throws E
    {
      visitStringPos(pos.name());
      visitBackendBlockListPos(pos.backendBlocks());
      visitRootListPos(pos.rootlist());
      visitExternalListPos(pos.externalList());
      visitImportListPos(pos.importList());
      visitIncludeListPos(pos.includeList());
      visitProductionListPos(pos.prodList());
      visitFileNameListPos(pos.filenames());
    }
  }

  /**
   * Child position fields start null and are filled on first access. The Specification term is
   * kept in the inherited _term field.
   */
  static class Impl extends LanrabexTuplePosImpl<SpecificationPos,Specification> implements SpecificationPos
  {
    // components

    private StringPos _name =  null;
    @Override
    public StringPos name()
    {
      // The child is created with this as parent and offset 0. get(0) runs the same check, so
      // whichever call comes first fills the field and the other returns it.
      if (_name == null)
        _name = Lanrabex.StringPos(this,_term.name(),0);
      return _name;
    }
    @Override
    public SpecificationPos replaceName(String _param)
    {
      return replace(_term.replaceName(_param));
    }

    private BackendBlockListPos _backendBlocks =  null;
    @Override
    public BackendBlockListPos backendBlocks()
    {
      if (_backendBlocks == null)
        _backendBlocks = Lanrabex.BackendBlockListPos(this,_term.backendBlocks(),1);
      return _backendBlocks;
    }
    @Override
    public SpecificationPos replaceBackendBlocks(BackendBlockList _param)
    {
      return replace(_term.replaceBackendBlocks(_param));
    }

    private RootListPos _rootlist =  null;
    @Override
    public RootListPos rootlist()
    {
      if (_rootlist == null)
        _rootlist = Lanrabex.RootListPos(this,_term.rootlist(),2);
      return _rootlist;
    }
    @Override
    public SpecificationPos replaceRootlist(RootList _param)
    {
      return replace(_term.replaceRootlist(_param));
    }

    private ExternalListPos _externalList =  null;
    @Override
    public ExternalListPos externalList()
    {
      if (_externalList == null)
        _externalList = Lanrabex.ExternalListPos(this,_term.externalList(),3);
      return _externalList;
    }
    @Override
    public SpecificationPos replaceExternalList(ExternalList _param)
    {
      return replace(_term.replaceExternalList(_param));
    }

    private ImportListPos _importList =  null;
    @Override
    public ImportListPos importList()
    {
      if (_importList == null)
        _importList = Lanrabex.ImportListPos(this,_term.importList(),4);
      return _importList;
    }
    @Override
    public SpecificationPos replaceImportList(ImportList _param)
    {
      return replace(_term.replaceImportList(_param));
    }

    private IncludeListPos _includeList =  null;
    @Override
    public IncludeListPos includeList()
    {
      if (_includeList == null)
        _includeList = Lanrabex.IncludeListPos(this,_term.includeList(),5);
      return _includeList;
    }
    @Override
    public SpecificationPos replaceIncludeList(IncludeList _param)
    {
      return replace(_term.replaceIncludeList(_param));
    }

    private ProductionListPos _prodList =  null;
    @Override
    public ProductionListPos prodList()
    {
      if (_prodList == null)
        _prodList = Lanrabex.ProductionListPos(this,_term.prodList(),6);
      return _prodList;
    }
    @Override
    public SpecificationPos replaceProdList(ProductionList _param)
    {
      return replace(_term.replaceProdList(_param));
    }

    private FileNameListPos _filenames =  null;
    @Override
    public FileNameListPos filenames()
    {
      if (_filenames == null)
        _filenames = Lanrabex.FileNameListPos(this,_term.filenames(),7);
      return _filenames;
    }
    @Override
    public SpecificationPos replaceFilenames(FileNameList _param)
    {
      return replace(_term.replaceFilenames(_param));
    }

    /**
     * Builds a position that sits under parentPos at component offset compOffset.
     */
    Impl(LanrabexNodePos<SpecificationPos,?> parentPos, Specification term, int compOffset)
    {
      super(parentPos,term,compOffset);
    }

    /**
     * Builds a root position for a term with no parent.
     */
    Impl(Specification term)
    {
      super(term);
    }

    @Override
    public Lanrabex.TermPos<?> get(int index)
    {
      // negative indices count from the end
      int i = index;
      // Worked example: get(-1) gives i = 7, which returns filenames, and get(-8) gives i = 0,
      // which returns name. get(-9) gives i = -1 and reaches default, while get(8) stays 8 and
      // also reaches default.
      if (i < 0)
        i += 8;
      switch (i) {
        case 0:
          if (_name == null)
            _name = Lanrabex.StringPos(this,_term.name(),0);
          return _name;
        case 1:
          if (_backendBlocks == null)
            _backendBlocks = Lanrabex.BackendBlockListPos(this,_term.backendBlocks(),1);
          return _backendBlocks;
        case 2:
          if (_rootlist == null)
            _rootlist = Lanrabex.RootListPos(this,_term.rootlist(),2);
          return _rootlist;
        case 3:
          if (_externalList == null)
            _externalList = Lanrabex.ExternalListPos(this,_term.externalList(),3);
          return _externalList;
        case 4:
          if (_importList == null)
            _importList = Lanrabex.ImportListPos(this,_term.importList(),4);
          return _importList;
        case 5:
          if (_includeList == null)
            _includeList = Lanrabex.IncludeListPos(this,_term.includeList(),5);
          return _includeList;
        case 6:
          if (_prodList == null)
            _prodList = Lanrabex.ProductionListPos(this,_term.prodList(),6);
          return _prodList;
        case 7:
          if (_filenames == null)
            _filenames = Lanrabex.FileNameListPos(this,_term.filenames(),7);
          return _filenames;
        default:
          // The messages report the original index, not the shifted i, so get(-9) reports -9.
          if (i < 0)
            throw new IllegalArgumentException("get on sort SpecificationPos invoked with negative parameter " + index);
          else
            throw new IllegalArgumentException("get on sort SpecificationPos invoked with too large parameter " + index + ", sort has only 8 components");
      }
    }

    @Override
    public int size()
    {
      // The count is fixed at 8 and matches the eight switch cases and the +8 shift in get.
      return 8;
    }

    @Override
    public SpecificationPos replace(Specification _term)
    {
      // Narrows the base class result to SpecificationPos so callers can chain the specific
      // accessors.
      return (SpecificationPos) super.replace(_term);
    }

    /**
     * Rejects any term that is not a Specification with IllegalArgumentException before casting.
     * It then builds a parentless position for the term through Lanrabex.SpecificationPos.
     */
    @Override
    protected SpecificationPos freshRootPosition(LanrabexSort term)
    {
      if (!(term instanceof Specification))
        throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
      return Lanrabex.SpecificationPos((Specification) term);
    }

    @Override
    public Lanrabex.SortPos parent()
    {
      return (Lanrabex.SortPos) super.parent();
    }

    @Override
    public Lanrabex.SortPos lsib()
    {
      return (Lanrabex.SortPos) super.lsib();
    }

    @Override
    public Lanrabex.SortPos rsib()
    {
      return (Lanrabex.SortPos) super.rsib();
    }

    @Override
    public Lanrabex.SortPos preOrder()
    {
      return (Lanrabex.SortPos) super.preOrder();
    }

    @Override
    public Lanrabex.SortPos postOrder()
    {
      return (Lanrabex.SortPos) super.postOrder();
    }

    @Override
    public Lanrabex.SortPos postOrderStart()
    {
      return (Lanrabex.SortPos) super.postOrderStart();
    }

    @Override
    public Lanrabex.SortPos follow(List<Integer> path)
    {
      return (Lanrabex.SortPos) super.follow(path);
    }
    /**
     * Writes Java source that rebuilds this position: the root term's code wrapped in
     * Lanrabex.SpecificationPos( ), then one .get(n) per path step. For a path of [6, 2] the output
     * ends in ".get(6).get(2)".
     */
    @Override
    public Appendable toJavaCode(Appendable a) throws IOException
    {
      a.append("Lanrabex.SpecificationPos");
      a.append("( ");
      root().term().toJavaCode(a);
      a.append(" )");
      for (int childnum: path())
        a.append(".get("+childnum+")");
      return a;
    }
    @Override
    public Appendable toString(Appendable a) throws IOException
    {
      term().toString(a);
      a.append("@Specification");
      for (int childnum: path())
        a.append("."+childnum);
      return a;
    }
    @Override
    public final String sortName()
    {
    return "SpecificationPos";
    }
}

  /**
   * Visitor interface for the {@link SpecificationPos} type.
   */
  public static interface VisitorType<E extends Throwable>
  {
    /**
     * There is one callback per position sort reachable from a specification. Visitor supplies the
     * three variant callbacks and leaves the rest to subclasses; DefaultVisitor fills in all the
     * others.
     */
    public void visitStringPos(StringPos pos) throws E;
    public void visitBackendBlockListPos(BackendBlockListPos pos) throws E;
    public void visitRootListPos(RootListPos pos) throws E;
    public void visitExternalListPos(ExternalListPos pos) throws E;
    public void visitImportListPos(ImportListPos pos) throws E;
    public void visitIncludeListPos(IncludeListPos pos) throws E;
    public void visitProductionListPos(ProductionListPos pos) throws E;
    public void visitFileNameListPos(FileNameListPos pos) throws E;
    public void visitBackendBlockPos(BackendBlockPos pos) throws E;
    public void visitRootPos(RootPos pos) throws E;
    public void visitExternalPos(ExternalPos pos) throws E;
    public void visitImportPos(ImportPos pos) throws E;
    public void visitIncludePos(IncludePos pos) throws E;
    public void visitProductionPos(ProductionPos pos) throws E;
    public void visitTupleProdPos(TupleProdPos pos) throws E;
    public void visitVariantProdPos(VariantProdPos pos) throws E;
    public void visitListProdPos(ListProdPos pos) throws E;
    public void visitIntegerPos(IntegerPos pos) throws E;
    public void visitSortIdPos(SortIdPos pos) throws E;
    public void visitTupleParamListPos(TupleParamListPos pos) throws E;
    public void visitVariantParamListPos(VariantParamListPos pos) throws E;
    public void visitBooleanPos(BooleanPos pos) throws E;
    public void visitTupleParamPos(TupleParamPos pos) throws E;
    public void visitVariantParamPos(VariantParamPos pos) throws E;
    public void visitSelectorOptPos(SelectorOptPos pos) throws E;
    public void visitSelectorPos(SelectorPos pos) throws E;
    public void visitEmptyPos(EmptyPos pos) throws E;

  // this tuple
    public void visitSpecificationPos(SpecificationPos pos) throws E;
  }
}
