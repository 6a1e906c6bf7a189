/*
 * Wraps an MInnerType term at a fixed position inside an MFile tree, so code can navigate to
 * parents, siblings and traversal neighbours while still reading the plain term. Impl is created
 * from a parent position, the wrapped term and its index under that parent. Its two children, the
 * outer type at index 0 and the inner name at index 1, are built lazily and cached. Edits never
 * touch the wrapped term: each replace method derives a new MInnerType and passes it to the
 * inherited replace. Switch and Visitor mirror MInnerType for the positional sorts.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * A parameterless Lanrabex or Java (inner) class with respect to a possible outer class.
 */
public interface MInnerTypeInFile
extends MNonGenericTypeInFile, Model.TupleInFile<MInnerType> {
  /**
   * All seven termX accessors in Impl return term() unchanged, so the wrapped term can be fetched
   * under whichever supertype accessor name a caller uses.
   */
  MInnerType termMNonGenericType();
  MInnerType termMType();
  MInnerType termMAnyType();
  MInnerType termMTypeOrWildcard();
  MInnerType termMParamtype();
  MInnerType termMReturnType();
  MInnerType termMParamtypeDecl();
  MInnerType term();
  /**
   * Child positions: the outer type sits at index 0 and the inner name at index 1, each with this
   * node as parent.
   */
  MNonGenericTypeInFile outerClass();
  /**
   * Builds the edited term with MInnerType.replaceOuterClass and hands it to replace; the wrapped
   * term itself is immutable and stays unchanged.
   */
  MInnerTypeInFile replaceOuterClass(final MNonGenericType term);
  StringInFile innerClass();
  MInnerTypeInFile replaceInnerClass(final String term);
  Model.SortInFile get(int idx);
  int size();
  MInnerTypeInFile replace(final MInnerType term);
  /**
   * Navigation comes from the positional base class; Impl's overrides only narrow the results to
   * this model's position interfaces.
   */
  Model.NodeInFile<?> parent();
  Model.SortInFile lsib();
  Model.SortInFile rsib();
  Model.SortInFile preOrder();
  Model.SortInFile postOrder();
  Model.SortInFile postOrderStart();
  Model.SortInFile follow(final List<Integer> path);
/**
 * Dispatch mirrors MInnerType: every overload calls CaseMInnerTypeInFile with this position.
 */
public <CT,E extends Throwable> CT Switch(final MNonGenericTypeInFile.Switch<CT,E> sw)
  throws E;

  public <CT,E extends Throwable> CT Switch(final MTypeInFile.Switch<CT,E> sw)
  throws E;

  public <CT,E extends Throwable> CT Switch(final MAnyTypeInFile.Switch<CT,E> sw)
  throws E;

  public <CT,E extends Throwable> CT Switch(final MTypeOrWildcardInFile.Switch<CT,E> sw)
  throws E;

  public <CT,E extends Throwable> CT Switch(final MParamtypeInFile.Switch<CT,E> sw)
  throws E;

  public <CT,E extends Throwable> CT Switch(final MReturnTypeInFile.Switch<CT,E> sw)
  throws E;

  public <CT,E extends Throwable> CT Switch(final MParamtypeDeclInFile.Switch<CT,E> sw)
  throws E;

/**
 * Positional counterpart of MInnerType.Visitor: variant position sorts are dispatched through
 * Switch to the specific visit method, and all other visits stay abstract.
 */
public static abstract class Visitor<E extends Throwable>
  implements VisitorType<E> {
    
    public final void visitMNonGenericTypeInFile(final MNonGenericTypeInFile term)
    throws E {
      term.Switch(variantVisit$MNonGenericTypeInFile);
    }
    private final MNonGenericTypeInFile.Switch<Object, E> variantVisit$MNonGenericTypeInFile =
    new MNonGenericTypeInFile.Switch<Object, E>() {
      public final Object CaseMJavaTypeInFile(final MJavaTypeInFile term)
      throws E {
        visitMJavaTypeInFile(term); return null;
      }
      public final Object CaseMLanrabexTypeInFile(final MLanrabexTypeInFile term)
      throws E {
        visitMLanrabexTypeInFile(term); return null;
      }
      public final Object CaseMInnerTypeInFile(final MInnerTypeInFile term)
      throws E {
        visitMInnerTypeInFile(term); return null;
      }
    };
    
    
    public final void visitSortDescriptorInFile(final SortDescriptorInFile term)
    throws E {
      term.Switch(variantVisit$SortDescriptorInFile);
    }
    public final void visitTermSortDescriptorInFile(final TermSortDescriptorInFile term)
    throws E {
      term.Switch(variantVisit$SortDescriptorInFile);
    }
    /**
     * One switch instance serves both visitSortDescriptorInFile and visitTermSortDescriptorInFile;
     * each case discards its null result.
     */
    private final SortDescriptorInFile.Switch<Object, E> variantVisit$SortDescriptorInFile =
    new SortDescriptorInFile.Switch<Object, E>() {
      public final Object CasePosSortDescriptorInFile(final PosSortDescriptorInFile term)
      throws E {
        visitPosSortDescriptorInFile(term); return null;
      }
      public final Object CaseTupleTermSortDescriptorInFile(final TupleTermSortDescriptorInFile term)
      throws E {
        visitTupleTermSortDescriptorInFile(term); return null;
      }
      public final Object CaseListTermSortDescriptorInFile(final ListTermSortDescriptorInFile term)
      throws E {
        visitListTermSortDescriptorInFile(term); return null;
      }
      public final Object CaseVariantTermSortDescriptorInFile(final VariantTermSortDescriptorInFile term)
      throws E {
        visitVariantTermSortDescriptorInFile(term); return null;
      }
      public final Object CaseExternTermSortDescriptorInFile(final ExternTermSortDescriptorInFile term)
      throws E {
        visitExternTermSortDescriptorInFile(term); return null;
      }
    };
    
  }
  
  /**
   * Callbacks a positional visitor must supply, one for each sort of the family that can occur as
   * a position in the tree.
   */
  public static interface VisitorType<E extends Throwable> {
    void visitMNonGenericTypeInFile(final MNonGenericTypeInFile term)
    throws E;
    void visitStringInFile(final StringInFile term)
    throws E;
    void visitMJavaTypeInFile(final MJavaTypeInFile term)
    throws E;
    void visitMLanrabexTypeInFile(final MLanrabexTypeInFile term)
    throws E;
    void visitMInnerTypeInFile(final MInnerTypeInFile term)
    throws E;
    
    void visitStringsInFile(final StringsInFile term)
    throws E;
    void visitSortDescriptorInFile(final SortDescriptorInFile term)
    throws E;
    void visitTermSortDescriptorInFile(final TermSortDescriptorInFile term)
    throws E;
    void visitPosSortDescriptorInFile(final PosSortDescriptorInFile term)
    throws E;
    void visitTupleTermSortDescriptorInFile(final TupleTermSortDescriptorInFile term)
    throws E;
    void visitListTermSortDescriptorInFile(final ListTermSortDescriptorInFile term)
    throws E;
    void visitVariantTermSortDescriptorInFile(final VariantTermSortDescriptorInFile term)
    throws E;
    void visitExternTermSortDescriptorInFile(final ExternTermSortDescriptorInFile term)
    throws E;
    void visitIntegerInFile(final IntegerInFile term)
    throws E;
    void visitBooleanInFile(final BooleanInFile term)
    throws E;
    void visitPosStructDescriptorInFile(final PosStructDescriptorInFile term)
    throws E;
  }
  
  /**
   * The type arguments fix MFileInFile as the root position type and MInnerType as the wrapped
   * term type.
   */
  public static class Impl
  extends LanrabexTuplePosImpl<MFileInFile,MInnerType>
  implements MInnerTypeInFile {
    public MInnerType termMNonGenericType() { return term(); }
    public MInnerType termMType() { return term(); }
    public MInnerType termMAnyType() { return term(); }
    public MInnerType termMTypeOrWildcard() { return term(); }
    public MInnerType termMParamtype() { return term(); }
    public MInnerType termMReturnType() { return term(); }
    public MInnerType termMParamtypeDecl() { return term(); }
    /**
     * Cache for child 0, filled on first access by outerClass() or get(0); both paths write this
     * same field, so only the first access creates the child and later calls return that same
     * object.
     */
    private MNonGenericTypeInFile _outerClass = null;
    public MNonGenericTypeInFile outerClass() {
      if (_outerClass == null) {
        _outerClass =
          Model.MNonGenericTypeInFile(
            this,_term.outerClass(),0
          );
      }
      return _outerClass;
    }
    public MInnerTypeInFile replaceOuterClass(final MNonGenericType term) {
      return replace(_term.replaceOuterClass(term));
    }
    /**
     * Cache for child 1, shared in the same way by innerClass() and get(1).
     */
    private StringInFile _innerClass = null;
    public StringInFile innerClass() {
      if (_innerClass == null) {
        _innerClass =
          Model.StringInFile(
            this,_term.innerClass(),1
          );
      }
      return _innerClass;
    }
    public MInnerTypeInFile replaceInnerClass(final String term) {
      return replace(_term.replaceInnerClass(term));
    }
    /**
     * The index is this node's slot in its parent; the wildcard lets any position under an MFile
     * root act as parent.
     */
    Impl(final LanrabexNodePos<MFileInFile,?> parent, final MInnerType term, final int idx) {
      super(parent, term, idx);
    }
    /**
     * Same index rules as MInnerType.Impl.get: -1 yields the inner-name child, -2 the outer-type
     * child, and anything else outside 0..1 throws with the original idx.
     */
    public Model.SortInFile get(int idx) {
      int pos = idx;
      if (pos < 0) pos = pos + size();
      switch (pos) {
        case 0:
          if (_outerClass == null) {
            _outerClass =
              Model.MNonGenericTypeInFile(
                this,_term.outerClass(),0
              );
          }
          return _outerClass;
        case 1:
          if (_innerClass == null) {
            _innerClass =
              Model.StringInFile(
                this,_term.innerClass(),1
              );
          }
          return _innerClass;
        default:
          if (pos < 0) throw new IllegalArgumentException("get on sort " + sortName() + " invoked with negative parameter " + idx);
          throw new IllegalArgumentException(
            "get on sort " + sortName() +
            " invoked with too large parameter " + idx +
            ", sort has only " + size() + " components"
          );
      }
    }
    public int size() { return 2; }
    /**
     * Narrows the inherited replace result by cast, so callers of replaceOuterClass and
     * replaceInnerClass get an MInnerTypeInFile back.
     */
    public MInnerTypeInFile replace(final MInnerType term) {
      return (MInnerTypeInFile)super.replace(term);
    }
    /**
     * Root hook: accepts only an MFile and wraps it as a new root position; any other sort fails
     * with IllegalArgumentException.
     */
    protected MFileInFile freshRootPosition(final LanrabexSort whole) {
      if (!(whole instanceof MFile))
        throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      return Model.MFileInFile((MFile)whole);
    }
    public Model.NodeInFile<?> parent() { return (Model.NodeInFile<?>)super.parent(); }
    public Model.SortInFile lsib() { return (Model.SortInFile)super.lsib(); }
    public Model.SortInFile rsib() { return (Model.SortInFile)super.rsib(); }
    public Model.SortInFile preOrder() { return (Model.SortInFile)super.preOrder(); }
    public Model.SortInFile postOrder() { return (Model.SortInFile)super.postOrder(); }
    public Model.SortInFile postOrderStart() { return (Model.SortInFile)super.postOrderStart(); }
    public Model.SortInFile follow(final List<Integer> path) { return (Model.SortInFile)super.follow(path); }
public <CT,E extends Throwable> CT Switch(final MNonGenericTypeInFile.Switch<CT,E> sw)
    throws E { return sw.CaseMInnerTypeInFile(this); }
    public <CT,E extends Throwable> CT Switch(final MTypeInFile.Switch<CT,E> sw)
    throws E { return sw.CaseMInnerTypeInFile(this); }
    public <CT,E extends Throwable> CT Switch(final MAnyTypeInFile.Switch<CT,E> sw)
    throws E { return sw.CaseMInnerTypeInFile(this); }
    public <CT,E extends Throwable> CT Switch(final MTypeOrWildcardInFile.Switch<CT,E> sw)
    throws E { return sw.CaseMInnerTypeInFile(this); }
    public <CT,E extends Throwable> CT Switch(final MParamtypeInFile.Switch<CT,E> sw)
    throws E { return sw.CaseMInnerTypeInFile(this); }
    public <CT,E extends Throwable> CT Switch(final MReturnTypeInFile.Switch<CT,E> sw)
    throws E { return sw.CaseMInnerTypeInFile(this); }
    public <CT,E extends Throwable> CT Switch(final MParamtypeDeclInFile.Switch<CT,E> sw)
    throws E { return sw.CaseMInnerTypeInFile(this); }
    /**
     * Emits Java that rebuilds the root position and then walks down to this node: with path()
     * equal to [2, 0] the output is Model.MFileInFile( <root term code> ).get(2).get(0).
     */
    public Appendable toJavaCode(final Appendable target)
    throws IOException {
      final Appendable t = target;
      // Path steps are gathered into a string and appended only after the root expression is
      // closed.
      String pathtext = "";
      t.append("Model.MFileInFile").append("( ");
      root().term().toJavaCode(t);
      t.append(" )");
      for (int pe : path()) pathtext = pathtext + ".get(" + pe + ")";
      return t.append(pathtext);
    }
    public Appendable toString(final Appendable target)
    throws IOException {
      final Appendable t = target;
      String pathtext = "";
      term().toString(t);
      t.append("@MFile");
      for (int pe : path()) pathtext = pathtext + "." + pe;
      return t.append(pathtext);
    }
    /**
     * Differs from the wrapped term's sort name, so exceptions from this class name the positional
     * sort.
     */
    public final String sortName() { return "MInnerTypeInFile"; }
  }
}
