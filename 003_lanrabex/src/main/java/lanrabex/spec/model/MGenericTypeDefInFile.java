/*
 * Pairs an MGenericTypeDef term with its position inside an MFile tree, extending
 * LanrabexTuplePosImpl with the root, the term and an index. Child positions for the two components
 * are created on first request and cached in fields. The named accessors and get share these
 * fields, so repeated access returns the same child object. Each replaceX method builds a new term
 * with the term's own replace method, then hands it to the inherited replace. The
 * freshRootPosition hook turns an MFile term into a new root position. Navigation methods call the
 * superclass and cast its result to the sort this position can have.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Unlike MGenericTypeDef, the accessors here return positions that know their parent and path, not
 * bare terms.
 */
public interface MGenericTypeDefInFile extends MTypeDefInFile, Model.TupleInFile<MGenericTypeDef> {
  /** Returns the term which is associated to this position. */
  public MGenericTypeDef termMTypeDef();
  
  /**
   * Returns the plain term at this position; termMTypeDef returns the same value under the
   * MTypeDefInFile signature.
   */
  public MGenericTypeDef term();
  
  /** Returns the name of this classifier type (component 0 of MGenericTypeDef). */
  public MJavaTypeInFile type();
  
  /** Replaces the name of this classifier type (component 0 of MGenericTypeDef). */
  public MGenericTypeDefInFile replaceType(MJavaType newType);
  
  /**
   * Returns the variables for which type arguments have to be substituted. (component 1 of MGenericTypeDef). 
   */
  public MTypeVariablesInFile typeVars();
  
  /**
   * Replaces the variables for which type arguments have to be substituted. (component 1 of MGenericTypeDef). 
   */
  public MGenericTypeDefInFile replaceTypeVars(MTypeVariables newTypeVars);
  
  /**
   * Returns child positions rather than terms. As in the term class, negative indices count from
   * the end.
   */
  public Model.NodeInFile<?> get(int i);
  
  public int size();
  
  /**
   * Takes a whole replacement term and returns a position for it, not this object changed.
   */
  public MGenericTypeDefInFile replace(MGenericTypeDef term);

  /**
   * The result type is narrowed to MClassInFile, the only parent sort Impl's cast accepts.
   */
  public MClassInFile parent();

  /**
   * The left sibling is typed as MClassTypeInFile and the right sibling as MTypesInFile, matching
   * the casts in Impl.
   */
  public MClassTypeInFile lsib();

  public MTypesInFile rsib();

  public Model.SortInFile preOrder();

  public Model.SortInFile postOrder();

  public Model.SortInFile postOrderStart();

  /**
   * Each integer in path selects a child index in turn; the result is the position reached.
   */
  public Model.SortInFile follow(List<Integer> path);
  
  /**
   * Dispatches to the case for this variant, mirroring the term-level Switch.
   */
  public <CT,E extends Throwable> CT Switch(MTypeDefInFile.Switch<CT,E> sw) throws E;
  /**
   * A visitor for {@link MGenericTypeDefInFile} providing default implementations. 
   * 
   * @param <E>
   *        The type of {@link Throwable}s that may be thrown by the visitor methods.
   */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {

    /**
     * Plays the same role as the term visitor's switch, but over positioned variants, so each
     * visit receives the InFile wrapper.
     */
    private final MTypeOrWildcardInFile.Switch<Object, E> typeOrWildcardInFileSwitch = new MTypeOrWildcardInFile.Switch<Object, E>() {

      @Override public final Void CaseMWildcardInFile (MWildcardInFile _t) throws E {
        visitMWildcardInFile(_t);
        return null;
      }
      @Override public final Void CaseMWildcardLBInFile (MWildcardLBInFile _t) throws E {
        visitMWildcardLBInFile(_t);
        return null;
      }
      @Override public final Void CaseMWildcardUBInFile (MWildcardUBInFile _t) throws E {
        visitMWildcardUBInFile(_t);
        return null;
      }
      @Override public final Void CaseMGenericTypeAppInFile (MGenericTypeAppInFile _t) throws E {
        visitMGenericTypeAppInFile(_t);
        return null;
      }
      @Override public final Void CaseMJavaTypeInFile (MJavaTypeInFile _t) throws E {
        visitMJavaTypeInFile(_t);
        return null;
      }
      @Override public final Void CaseMLanrabexTypeInFile (MLanrabexTypeInFile _t) throws E {
        visitMLanrabexTypeInFile(_t);
        return null;
      }
      @Override public final Void CaseMInnerTypeInFile (MInnerTypeInFile _t) throws E {
        visitMInnerTypeInFile(_t);
        return null;
      }
    };
    
    /**
     * Routes the five positioned sort descriptor variants to their concrete visit methods.
     */
    private final SortDescriptorInFile.Switch<Object, E> sortDescriptorInFileSwitch = new SortDescriptorInFile.Switch<Object, E>() {

      @Override public final Void CasePosSortDescriptorInFile (PosSortDescriptorInFile _t) throws E {
        visitPosSortDescriptorInFile(_t);
        return null;
      }
      @Override public final Void CaseTupleTermSortDescriptorInFile (TupleTermSortDescriptorInFile _t) throws E {
        visitTupleTermSortDescriptorInFile(_t);
        return null;
      }
      @Override public final Void CaseListTermSortDescriptorInFile (ListTermSortDescriptorInFile _t) throws E {
        visitListTermSortDescriptorInFile(_t);
        return null;
      }
      @Override public final Void CaseVariantTermSortDescriptorInFile (VariantTermSortDescriptorInFile _t) throws E {
        visitVariantTermSortDescriptorInFile(_t);
        return null;
      }
      @Override public final Void CaseExternTermSortDescriptorInFile (ExternTermSortDescriptorInFile _t) throws E {
        visitExternTermSortDescriptorInFile(_t);
        return null;
      }
    };
    
    /**
     * Final, so an MNonGenericTypeInFile always ends up in the visit method for its concrete
     * variant.
     */
    @Override public final void visitMNonGenericTypeInFile (MNonGenericTypeInFile _t) throws E {
      _t.Switch(typeOrWildcardInFileSwitch);
    }
    
    @Override public final void visitMTypeInFile (MTypeInFile _t) throws E {
      _t.Switch(typeOrWildcardInFileSwitch);
    }
    
    @Override public final void visitMTypeOrWildcardInFile (MTypeOrWildcardInFile _t) throws E {
      _t.Switch(typeOrWildcardInFileSwitch);
    }
    
    /**
     * Both descriptor-level visits share sortDescriptorInFileSwitch, so they dispatch identically.
     */
    @Override public final void visitSortDescriptorInFile (SortDescriptorInFile _t) throws E {
      _t.Switch(sortDescriptorInFileSwitch);
    }
    
    @Override public final void visitTermSortDescriptorInFile (TermSortDescriptorInFile _t) throws E {
      _t.Switch(sortDescriptorInFileSwitch);
    }
  }
  /** An interface for the parameter of the exception transparent visitor on MGenericTypeDefInFile. */
  public static interface VisitorType<E extends Throwable> {

    /**
     * Mirrors the term visitor interface, with one method per positioned sort.
     */
    public void visitMJavaTypeInFile (MJavaTypeInFile _t) throws E;
    public void visitMTypeVariablesInFile (MTypeVariablesInFile _t) throws E;
    public void visitStringInFile (StringInFile _t) throws E;
    public void visitStringsInFile (StringsInFile _t) throws E;
    public void visitMTypeVariableInFile (MTypeVariableInFile _t) throws E;
    public void visitMTypesInFile (MTypesInFile _t) throws E;
    public void visitMTypeInFile (MTypeInFile _t) throws E;
    public void visitMNonGenericTypeInFile (MNonGenericTypeInFile _t) throws E;
    public void visitMGenericTypeAppInFile (MGenericTypeAppInFile _t) throws E;
    public void visitMLanrabexTypeInFile (MLanrabexTypeInFile _t) throws E;
    public void visitMInnerTypeInFile (MInnerTypeInFile _t) throws E;
    public void visitMTypeOrWildcardsInFile (MTypeOrWildcardsInFile _t) throws E;
    public void visitSortDescriptorInFile (SortDescriptorInFile _t) throws E;
    public void visitTermSortDescriptorInFile (TermSortDescriptorInFile _t) throws E;
    public void visitPosSortDescriptorInFile (PosSortDescriptorInFile _t) throws E;
    public void visitTupleTermSortDescriptorInFile (TupleTermSortDescriptorInFile _t) throws E;
    public void visitListTermSortDescriptorInFile (ListTermSortDescriptorInFile _t) throws E;
    public void visitVariantTermSortDescriptorInFile (VariantTermSortDescriptorInFile _t) throws E;
    public void visitExternTermSortDescriptorInFile (ExternTermSortDescriptorInFile _t) throws E;
    public void visitMTypeOrWildcardInFile (MTypeOrWildcardInFile _t) throws E;
    public void visitIntegerInFile (IntegerInFile _t) throws E;
    public void visitBooleanInFile (BooleanInFile _t) throws E;
    public void visitPosStructDescriptorInFile (PosStructDescriptorInFile _t) throws E;
    public void visitMWildcardInFile (MWildcardInFile _t) throws E;
    public void visitMWildcardLBInFile (MWildcardLBInFile _t) throws E;
    public void visitMWildcardUBInFile (MWildcardUBInFile _t) throws E;
    public void visitMGenericTypeDefInFile (MGenericTypeDefInFile _t) throws E;
  }

  /** Implementation of {@link MGenericTypeDefInFile} by a position pair. */
  static class Impl  extends LanrabexTuplePosImpl<MFileInFile, MGenericTypeDef> implements MGenericTypeDefInFile {
    /**
     * These stay null until type(), typeVars() or get first asks for them. From then on the same
     * position object is returned.
     */
    private MJavaTypeInFile _type = null;
    private MTypeVariablesInFile _typeVars = null;
    @Override
    public MGenericTypeDef termMTypeDef() {
      return term();
    }
    public MJavaTypeInFile type() {
      // Index 0 records that this child is component 0 of the parent tuple.
      if (_type == null) _type = Model.MJavaTypeInFile(this, _term.type(), 0);
      return _type;
    }
    public MGenericTypeDefInFile replaceType(MJavaType newType) {
      // Builds the changed term first, then lets replace produce a position for it. This position
      // keeps its old term and cached children.
      return replace(_term.replaceType(newType));
    }
    public MTypeVariablesInFile typeVars() {
      if (_typeVars == null) _typeVars = Model.MTypeVariablesInFile(this, _term.typeVars(), 1);
      return _typeVars;
    }
    public MGenericTypeDefInFile replaceTypeVars(MTypeVariables newTypeVars) {
      return replace(_term.replaceTypeVars(newTypeVars));
    }
    /**
     * Package-private. _pos is this node's index within its parent.
     */
    Impl(LanrabexNodePos<MFileInFile, ?> _root, MGenericTypeDef _term, int _pos) {
      super(_root, _term, _pos);
    }
    public Model.NodeInFile<?> get(int _n) {
      int _p = _n;
      // Same index rule as the term: -1 maps to 1 and -2 to 0, and anything else out of range
      // throws below.
      if (_p < 0) _p += 2;
      
      switch (_p) {
        case 0:
          // Shares its cache with type() and typeVars(), so get(0) and type() return the same
          // object.
          if (_type == null) _type = Model.MJavaTypeInFile(this, _term.type(), 0);
          return _type;
        case 1:
          if (_typeVars == null) _typeVars = Model.MTypeVariablesInFile(this, _term.typeVars(), 1);
          return _typeVars;
      }
      // As in the term class, only inputs below -2 arrive here still negative.
      if (_p < 0) 
        throw new IllegalArgumentException("get on sort MGenericTypeDefInFile invoked with negative parameter " + _n);
      else
        throw new IllegalArgumentException("get on sort MGenericTypeDefInFile invoked with too large parameter " + _n + ", sort has only 2 components");
    }
    public int size() {
      return 2;
    }
    @Override
    public MGenericTypeDefInFile replace(MGenericTypeDef _t) {
      // Narrows the inherited replace result to this sort.
      return (MGenericTypeDefInFile)super.replace(_t);
    }

    /**
     * Accepts only an MFile term and wraps it with Model.MFileInFile. Any other sort raises
     * IllegalArgumentException.
     */
    @Override
    protected MFileInFile freshRootPosition(LanrabexSort term) {
      if (term instanceof MFile)
        return Model.MFileInFile((MFile)term );
      else
      throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
    }

    /**
     * The cast throws ClassCastException if the superclass returns a parent of another sort.
     */
    @Override
    public MClassInFile parent() {
      return (MClassInFile) super.parent();
    }

    @Override
    public MClassTypeInFile lsib() {
      return (MClassTypeInFile) super.lsib();
    }

    @Override
    public MTypesInFile rsib() {
      return (MTypesInFile) super.rsib();
    }

    /**
     * preOrder, postOrder, postOrderStart and follow all return positions typed only as the
     * general Model.SortInFile. The sort of the next node is not fixed.
     */
    @Override
    public Model.SortInFile preOrder() {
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

    public <CT,E extends Throwable> CT Switch(MTypeDefInFile.Switch<CT,E> sw) throws E {
      return sw.CaseMGenericTypeDefInFile(this);
    }
    /**
     * Writes code that rebuilds the root and then walks the path. For path [2, 0], the output ends
     * in "Model.MFileInFile( <root> ).get(2).get(0)".
     */
    public Appendable toJavaCode(Appendable app) throws IOException {
      app.append("Model.MFileInFile");
      app.append("( ");
      root().term().toJavaCode(app);
      app.append(" )");
      for (int c: path()) {
        app.append(".get(" + c + ")");
      }
      return app;
    }
    public Appendable toString(Appendable app) throws IOException {
      term().toString(app);
      app.append("@MFile");
      for (int c: path()) {
        app.append("." + c);
      }
      return app;
    }
    /**
     * Gives the positioned sort its own name, separate from the wrapped term's "MGenericTypeDef".
     */
    @Override
    public final String sortName() {
      return "MGenericTypeDefInFile";
    }
  }
}
