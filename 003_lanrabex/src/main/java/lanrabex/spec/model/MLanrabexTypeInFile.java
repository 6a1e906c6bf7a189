/*
 * Wraps an MLanrabexType term at a position inside an MFile tree, as a tuple position with exactly
 * one child: the sort descriptor at index 0. Impl builds that child position the first time
 * sortDesc or get(0) is called and caches it, so both calls return the same object afterwards.
 * Replacing the child goes through the underlying term first, then through the inherited replace.
 * Every Switch overload answers with CaseMLanrabexTypeInFile, and Visitor sends a sort descriptor
 * position to the visit method for its concrete variant.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;
import lanrabex.spec.descriptors.SortDescriptor;

/**
 * Exposes the same position under each variant sort it belongs to, so callers typed against any of
 * those sorts can use it directly.
 */
@SuppressWarnings("all")
public interface MLanrabexTypeInFile extends MNonGenericTypeInFile, Model.TupleInFile<MLanrabexType> {
  /**
   * Each termM… accessor below returns the same term as term(), once for every supertype view.
   */
  public abstract MLanrabexType termMNonGenericType();
  
  public abstract MLanrabexType termMType();
  
  public abstract MLanrabexType termMAnyType();
  
  public abstract MLanrabexType termMTypeOrWildcard();
  
  public abstract MLanrabexType termMParamtype();
  
  public abstract MLanrabexType termMReturnType();
  
  public abstract MLanrabexType termMParamtypeDecl();
  
  public abstract MLanrabexType term();
  
  public abstract SortDescriptorInFile sortDesc();
  
  public abstract MLanrabexTypeInFile replaceSortDesc(final SortDescriptor newChild);
  
  /**
   * Index 0 is the only valid child index, matching size() of 1.
   */
  public abstract SortDescriptorInFile get(final int index);
  
  public abstract int size();
  
  public abstract MLanrabexTypeInFile replace(final MLanrabexType replacement);
  
  public abstract Model.NodeInFile<?> parent();
  
  public abstract Model.SortInFile lsib();
  
  public abstract Model.SortInFile rsib();
  
  public abstract Model.SortInFile preOrder();
  
  public abstract Model.SortInFile postOrder();
  
  public abstract Model.SortInFile postOrderStart();
  
  public abstract Model.SortInFile follow(final List<Integer> paths);
  
  public abstract <CT extends Object, E extends java.lang.Throwable>CT Switch(final MNonGenericTypeInFile.Switch<CT, E> caller) throws E;
  
  public abstract <CT extends Object, E extends java.lang.Throwable>CT Switch(final MTypeInFile.Switch<CT, E> caller) throws E;
  
  public abstract <CT extends Object, E extends java.lang.Throwable>CT Switch(final MAnyTypeInFile.Switch<CT, E> caller) throws E;
  
  public abstract <CT extends Object, E extends java.lang.Throwable>CT Switch(final MTypeOrWildcardInFile.Switch<CT, E> caller) throws E;
  
  public abstract <CT extends Object, E extends java.lang.Throwable>CT Switch(final MParamtypeInFile.Switch<CT, E> caller) throws E;
  
  public abstract <CT extends Object, E extends java.lang.Throwable>CT Switch(final MReturnTypeInFile.Switch<CT, E> caller) throws E;
  
  public abstract <CT extends Object, E extends java.lang.Throwable>CT Switch(final MParamtypeDeclInFile.Switch<CT, E> caller) throws E;
  
  /**
   * Implements only the two dispatching visit methods; subclasses must supply the per-variant
   * ones, which the switch below forwards to.
   */
  public abstract static class Visitor<E extends java.lang.Throwable> implements MLanrabexTypeInFile.VisitorType<E> {
    /**
     * Each case forwards to the matching visit method and returns null, because the visit methods
     * are void but Switch must yield a value.
     */
    private final SortDescriptorInFile.Switch<Object, E> variantVisit$SortDescriptorInFile = new SortDescriptorInFile.Switch<Object, E>() {
      public final Object CasePosSortDescriptorInFile(final PosSortDescriptorInFile term) throws E {
        MLanrabexTypeInFile.Visitor.this.visitPosSortDescriptorInFile(term);
        return null;
      }
      
      public final Object CaseTupleTermSortDescriptorInFile(final TupleTermSortDescriptorInFile term) throws E {
        MLanrabexTypeInFile.Visitor.this.visitTupleTermSortDescriptorInFile(term);
        return null;
      }
      
      public final Object CaseListTermSortDescriptorInFile(final ListTermSortDescriptorInFile term) throws E {
        MLanrabexTypeInFile.Visitor.this.visitListTermSortDescriptorInFile(term);
        return null;
      }
      
      public final Object CaseVariantTermSortDescriptorInFile(final VariantTermSortDescriptorInFile term) throws E {
        MLanrabexTypeInFile.Visitor.this.visitVariantTermSortDescriptorInFile(term);
        return null;
      }
      
      public final Object CaseExternTermSortDescriptorInFile(final ExternTermSortDescriptorInFile term) throws E {
        MLanrabexTypeInFile.Visitor.this.visitExternTermSortDescriptorInFile(term);
        return null;
      }
    };
    
    /**
     * Double dispatch: the descriptor calls back the case for its own variant.
     */
    public final void visitSortDescriptorInFile(final SortDescriptorInFile term) throws E {
      term.Switch(this.variantVisit$SortDescriptorInFile);
    }
    
    /**
     * Uses the same switch as visitSortDescriptorInFile, so a term descriptor ends up in whichever
     * variant case it really is.
     */
    public final void visitTermSortDescriptorInFile(final TermSortDescriptorInFile term) throws E {
      term.Switch(this.variantVisit$SortDescriptorInFile);
    }
  }
  
  /**
   * A position whose root is an MFileInFile and whose term is an MLanrabexType.
   */
  public static class Impl extends LanrabexTuplePosImpl<MFileInFile,MLanrabexType> implements MLanrabexTypeInFile {
    public MLanrabexType termMNonGenericType() {
      return this.term();
    }
    
    public MLanrabexType termMType() {
      return this.term();
    }
    
    public MLanrabexType termMAnyType() {
      return this.term();
    }
    
    public MLanrabexType termMTypeOrWildcard() {
      return this.term();
    }
    
    public MLanrabexType termMParamtype() {
      return this.term();
    }
    
    public MLanrabexType termMReturnType() {
      return this.term();
    }
    
    public MLanrabexType termMParamtypeDecl() {
      return this.term();
    }
    
    /**
     * Holds the child position once built; it stays null until sortDesc or get(0) is first called.
     */
    private SortDescriptorInFile _sortDesc = null;
    
    public SortDescriptorInFile sortDesc() {
      if (this._sortDesc == null) {
        // The child is built with path step 0, the same index get uses for it.
        this._sortDesc = Model.SortDescriptorInFile(this, this._term.sortDesc(), 0);
      }
      return this._sortDesc;
    }
    
    /**
     * Builds a new MLanrabexType with the new descriptor, then puts it in place of this term via
     * replace.
     */
    public MLanrabexTypeInFile replaceSortDesc(final SortDescriptor newChild) {
      return this.replace(this._term.replaceSortDesc(newChild));
    }
    
    /**
     * Package-private, so only code in lanrabex.spec.model can create positions directly.
     */
    Impl(final LanrabexNodePos<MFileInFile, ? extends LanrabexSort> parent, final MLanrabexType term, final int pathFromParent) {
      super(parent, term, pathFromParent);
    }
    
    /**
     * Negative indexes count from the end: i = -1 becomes 0 and returns the descriptor; i = -2
     * becomes -1 and gets the negative-parameter error; i = 1 stays 1 and gets the too-large
     * error.
     */
    public SortDescriptorInFile get(final int i) {
      int _switchValue = i;
      if (_switchValue < 0) {        _switchValue += 1;      }
      switch (_switchValue) {
        case 0:
          // Same lazy setup as sortDesc(), so either entry point fills the shared cache.
          if (this._sortDesc == null) {
            this._sortDesc = Model.SortDescriptorInFile(this, this._term.sortDesc(), 0);
          }
          return this._sortDesc;
        
        default:
          if (_switchValue < 0) {
            throw new IllegalArgumentException(("get on sort MLanrabexTypeInFile invoked with negative parameter " + Integer.valueOf(i)));
          }
          // The message always reports one component, because this tuple has a single child.
          throw new IllegalArgumentException((((("get on sort MLanrabexTypeInFile invoked with too large parameter " + Integer.valueOf(i)) + ", sort has only ") + Integer.valueOf(1)) + " components"));
      }
    }
    
    /**
     * Fixed at one, the descriptor child.
     */
    public int size() {
      return 1;
    }
    
    /**
     * Narrows the inherited result so callers get an MLanrabexTypeInFile without casting.
     */
    public MLanrabexTypeInFile replace(final MLanrabexType replacement) {
      return ((MLanrabexTypeInFile) super.replace(replacement));
    }
    
    /**
     * Only an MFile may become the new root; any other sort is rejected with
     * IllegalArgumentException, and an MFile is wrapped as a fresh root position.
     */
    protected MFileInFile freshRootPosition(final LanrabexSort term) {
      if (!(term instanceof MFile)) {
        throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      }
      
      return Model.MFileInFile(((MFile)term));
    }
    
    /**
     * This and the navigation methods below only narrow the inherited results to the model's
     * common position types.
     */
    public Model.NodeInFile<?> parent() {
      return ((Model.NodeInFile<?>) super.parent());
    }
    
    public Model.SortInFile lsib() {
      return ((Model.SortInFile) super.lsib());
    }
    
    public Model.SortInFile rsib() {
      return ((Model.SortInFile) super.rsib());
    }
    
    public Model.SortInFile preOrder() {
      return ((Model.SortInFile) super.preOrder());
    }
    
    public Model.SortInFile postOrder() {
      return ((Model.SortInFile) super.postOrder());
    }
    
    public Model.SortInFile postOrderStart() {
      return ((Model.SortInFile) super.postOrderStart());
    }
    
    /**
     * Each entry in paths is one child index taken from this position in turn.
     */
    public Model.SortInFile follow(final List<Integer> paths) {
      return ((Model.SortInFile) super.follow(paths));
    }
    
    /**
     * This sort is a case of every variant listed in these overloads, so each one answers with
     * CaseMLanrabexTypeInFile.
     */
    public <CT extends Object, E extends java.lang.Throwable>CT Switch(final MNonGenericTypeInFile.Switch<CT, E> caller) throws E {
      return caller.CaseMLanrabexTypeInFile(this);
    }
    
    public <CT extends Object, E extends java.lang.Throwable>CT Switch(final MTypeInFile.Switch<CT, E> caller) throws E {
      return caller.CaseMLanrabexTypeInFile(this);
    }
    
    public <CT extends Object, E extends java.lang.Throwable>CT Switch(final MAnyTypeInFile.Switch<CT, E> caller) throws E {
      return caller.CaseMLanrabexTypeInFile(this);
    }
    
    public <CT extends Object, E extends java.lang.Throwable>CT Switch(final MTypeOrWildcardInFile.Switch<CT, E> caller) throws E {
      return caller.CaseMLanrabexTypeInFile(this);
    }
    
    public <CT extends Object, E extends java.lang.Throwable>CT Switch(final MParamtypeInFile.Switch<CT, E> caller) throws E {
      return caller.CaseMLanrabexTypeInFile(this);
    }
    
    public <CT extends Object, E extends java.lang.Throwable>CT Switch(final MReturnTypeInFile.Switch<CT, E> caller) throws E {
      return caller.CaseMLanrabexTypeInFile(this);
    }
    
    public <CT extends Object, E extends java.lang.Throwable>CT Switch(final MParamtypeDeclInFile.Switch<CT, E> caller) throws E {
      return caller.CaseMLanrabexTypeInFile(this);
    }
    
    /**
     * Writes a Java expression that rebuilds this position: the root MFile term wrapped in
     * Model.MFileInFile, then one get call per path step. For path [2, 0] the output ends in
     * ".get(2).get(0)".
     */
    public Appendable toJavaCode(final Appendable b) throws IOException {
      b.append("Model.MFileInFile");
      b.append("( ");
      this.root().term().toJavaCode(b);
      b.append(" )");
      {
        for(final int i : this.path()) {
          b.append((".get(" + Integer.valueOf(i)));
          b.append(")");
        }
      }
      
      return b;
    }
    
    public Appendable toString(final Appendable b) throws IOException {
      this.term().toString(b);
      b.append("@MFile");
      {
        for(final int i : this.path()) {
          b.append(("." + Integer.valueOf(i)));
        }
      }
      
      return b;
    }
    
    /**
     * Final, so the sort name can't be changed by a subclass.
     */
    public final String sortName() {
      return "MLanrabexTypeInFile";
    }
  }
  
  /**
   * Lists a visit method for each position sort named here; Visitor implements only the
   * sort-descriptor dispatchers and leaves the rest abstract.
   */
  public abstract static interface VisitorType<E extends java.lang.Throwable> {
    public abstract void visitSortDescriptorInFile(final SortDescriptorInFile term) throws E;
    
    public abstract void visitTermSortDescriptorInFile(final TermSortDescriptorInFile term) throws E;
    
    public abstract void visitPosSortDescriptorInFile(final PosSortDescriptorInFile term) throws E;
    
    public abstract void visitTupleTermSortDescriptorInFile(final TupleTermSortDescriptorInFile term) throws E;
    
    public abstract void visitListTermSortDescriptorInFile(final ListTermSortDescriptorInFile term) throws E;
    
    public abstract void visitVariantTermSortDescriptorInFile(final VariantTermSortDescriptorInFile term) throws E;
    
    public abstract void visitExternTermSortDescriptorInFile(final ExternTermSortDescriptorInFile term) throws E;
    
    public abstract void visitStringInFile(final StringInFile term) throws E;
    
    public abstract void visitIntegerInFile(final IntegerInFile term) throws E;
    
    public abstract void visitBooleanInFile(final BooleanInFile term) throws E;
    
    public abstract void visitPosStructDescriptorInFile(final PosStructDescriptorInFile term) throws E;
    
    public abstract void visitMLanrabexTypeInFile(final MLanrabexTypeInFile term) throws E;
  }
}
