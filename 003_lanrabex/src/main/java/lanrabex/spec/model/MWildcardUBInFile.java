/*
 * Wraps an MWildcardUB term together with its place inside an MFile tree, so code can move from
 * the wildcard to its parent, siblings, children and traversal neighbours. Impl hands tree
 * bookkeeping such as path, root, replacement and traversal to LanrabexTuplePosImpl and narrows each
 * returned position to the types this sort's grammar allows. The position of the single child, the
 * bound, is created lazily on first request and then reused by both bound and get. Editing a
 * component builds a new term and hands it to replace, which yields a position for the modified
 * tree instead of changing this one. The InFile Visitor mirrors the term Visitor and dispatches
 * InFile positions by concrete sort.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * The parent of such a position is always an MTypeOrWildcardsInFile, as the narrowed parent below
 * declares, and the root of the tree is an MFile.
 */
public interface MWildcardUBInFile extends MTypeOrWildcardInFile, Model.TupleInFile<MWildcardUB> {
  //##################################################################
  //#### getters
  //##################################################################

  /** Returns the represented term as tuple. */
  public MWildcardUB termMTypeOrWildcard();

  /** Returns the represented term as correct tuple. */
  public MWildcardUB term();

  /** Returns the wrapped component at position 0 together with its position: bound. */
  public MTypeInFile bound();

  /** Returns a file position with the same parent  this this MWildcardUBInFile and replaced the wrapped component bound with the given one. */
  public MWildcardUBInFile replaceBound(MType bound);


  //##################################################################
  //#### Switch method
  //##################################################################

  /**
   * Applies the given MTypeOrWildcardInFile.Switch to this MWildcardUBInFile.
   *
   * @param s  the Switch to apply
   *
   * @return   result
   */
  public <CT, E extends Throwable> CT Switch(MTypeOrWildcardInFile.Switch<CT,E> s) throws E;

  /**
   * An abstract Switch class which may be used to apply different actions to
   * sort terms by using the visitor pattern but without being forced to override
   * all Case*-methods.
   * This is a helper class with the purpose to let overriding subclasses
   * handle those Case*-methods which are non abstract in their superclasses.
   * To do this the actions performed in the Case*-methods are encapsulated in
   * the method visit within the helper class and all the Case*-methods are
   * implemented as calls of this method.
   * The actual action which is applied to a term is then performed by the
   * overriding visit method.
   */
  public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {
    /**
     * Routes each concrete MTypeOrWildcardInFile case to its visit method and returns null, so
     * positions are visited like terms.
     */
    private final MTypeOrWildcardInFile.Switch<Object,E> mTypeOrWildcardInFileVisit =
      new MTypeOrWildcardInFile.Switch<Object,E>() {
        public final Object CaseMWildcardInFile(MWildcardInFile s) throws E {
          visitMWildcardInFile(s);
          return null;
        }
        public final Object CaseMWildcardLBInFile(MWildcardLBInFile s) throws E {
          visitMWildcardLBInFile(s);
          return null;
        }
        public final Object CaseMWildcardUBInFile(MWildcardUBInFile s) throws E {
          visitMWildcardUBInFile(s);
          return null;
        }
        public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile s) throws E {
          visitMGenericTypeAppInFile(s);
          return null;
        }
        public final Object CaseMJavaTypeInFile(MJavaTypeInFile s) throws E {
          visitMJavaTypeInFile(s);
          return null;
        }
        public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile s) throws E {
          visitMLanrabexTypeInFile(s);
          return null;
        }
        public final Object CaseMInnerTypeInFile(MInnerTypeInFile s) throws E {
          visitMInnerTypeInFile(s);
          return null;
        }
      };
    /**
     * Adapter for the SortDescriptorInFile family, one case for each of the five concrete
     * descriptor positions.
     */
    private final SortDescriptorInFile.Switch<Object,E> sortDescriptorInFileVisit =
      new SortDescriptorInFile.Switch<Object,E>() {
        public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile s) throws E {
          visitPosSortDescriptorInFile(s);
          return null;
        }
        public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile s) throws E {
          visitTupleTermSortDescriptorInFile(s);
          return null;
        }
        public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile s) throws E {
          visitListTermSortDescriptorInFile(s);
          return null;
        }
        public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile s) throws E {
          visitVariantTermSortDescriptorInFile(s);
          return null;
        }
        public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile s) throws E {
          visitExternTermSortDescriptorInFile(s);
          return null;
        }
      };
    /**
     * Final re-dispatch for an abstract position sort; subclasses handle the concrete InFile sorts
     * instead.
     */
    public final void visitMNonGenericTypeInFile(MNonGenericTypeInFile s) throws E {
        s.Switch(mTypeOrWildcardInFileVisit);
    }
    public final void visitMTypeInFile(MTypeInFile s) throws E {
        s.Switch(mTypeOrWildcardInFileVisit);
    }
    public final void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile s) throws E {
        s.Switch(mTypeOrWildcardInFileVisit);
    }
    public final void visitSortDescriptorInFile(SortDescriptorInFile s) throws E {
        s.Switch(sortDescriptorInFileVisit);
    }
    public final void visitTermSortDescriptorInFile(TermSortDescriptorInFile s) throws E {
        s.Switch(sortDescriptorInFileVisit);
    }
  }

  /**
   * An interface listing all visitable sorts and non-terminals a visitor for
   * this sort should provide handlers for.
   * Classes implementing this interface can be used as visit parameter for the
   * accept methods. For instance, a term t of sort T can be visited with a
   * visitor v by calling v.visitT(t).
   */
  public static interface VisitorType<E extends Throwable> {
    // inherited non-terminals
    public void visitMTypeInFile(MTypeInFile s) throws E;
    public void visitMNonGenericTypeInFile(MNonGenericTypeInFile s) throws E;
    public void visitMGenericTypeAppInFile(MGenericTypeAppInFile s) throws E;
    public void visitMJavaTypeInFile(MJavaTypeInFile s) throws E;
    public void visitMLanrabexTypeInFile(MLanrabexTypeInFile s) throws E;
    public void visitMInnerTypeInFile(MInnerTypeInFile s) throws E;
    public void visitMTypeOrWildcardsInFile(MTypeOrWildcardsInFile s) throws E;
    public void visitStringInFile(StringInFile s) throws E;
    public void visitStringsInFile(StringsInFile s) throws E;
    public void visitSortDescriptorInFile(SortDescriptorInFile s) throws E;
    public void visitTermSortDescriptorInFile(TermSortDescriptorInFile s) throws E;
    public void visitPosSortDescriptorInFile(PosSortDescriptorInFile s) throws E;
    public void visitTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile s) throws E;
    public void visitListTermSortDescriptorInFile(ListTermSortDescriptorInFile s) throws E;
    public void visitVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile s) throws E;
    public void visitExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile s) throws E;
    public void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile s) throws E;
    // inherited terminals
    public void visitIntegerInFile(IntegerInFile t) throws E;
    public void visitBooleanInFile(BooleanInFile t) throws E;
    public void visitPosStructDescriptorInFile(PosStructDescriptorInFile t) throws E;
  // directly defined non-terminals
    public void visitMWildcardInFile(MWildcardInFile s) throws E;
    public void visitMWildcardLBInFile(MWildcardLBInFile s) throws E;
    public void visitMWildcardUBInFile(MWildcardUBInFile s) throws E;
  }

  //##################################################################
  //#### members of LanrabexTuplePosImpl
  //##################################################################

  /**
   * Returns the i'th child of the wrapped tuple together with its position (or a more specialized class object).
   */
  public MTypeInFile get(int arg);

 /**
  * Returns the number of children the MWildcardUB position has (is 1).
  */
  public int size();

  /**
   * Returns this MWildcardUBInFile if the arguments equal the existing ones.
   * Otherwise a copy of this MWildcardUBInFile with same the parent position is returned. The
   * copy's parent child however now represents the given child and path.
   *
   * @param child  the child of the new parent represented by the new position
   *
   * @return  new position with given child and parent this.posInParent()
   */
  public MWildcardUBInFile replace(MWildcardUB child);

  /**
   * Returns the parent position.
   */
  public MTypeOrWildcardsInFile parent();

  /**
   * Returns the left sibling.
   */
  public MTypeOrWildcardInFile lsib();

  /**
   * Returns the right sibling.
   */
  public MTypeOrWildcardInFile rsib();

  /**
   * Returns the next position in a pre-order traversal.
   */
  public Model.SortInFile preOrder();

  /**
   * Returns the next position in a post-order traversal.
   */
  public Model.SortInFile postOrder();

  /**
   * Returns the first position in a post-order traversal.
   */
  public Model.SortInFile postOrderStart();

  /**
   * Returns the position represented by following a given path.
   *
   * @param path  a list of integer to follow
   *
   * @return the position
   */
  public Model.SortInFile follow(List<Integer> path);


  //##################################################################
  //#### implementation
  //##################################################################

  static class Impl extends LanrabexTuplePosImpl<MFileInFile,MWildcardUB> implements MWildcardUBInFile {
    /**
     * Cache of the child position for the bound; it stays null until bound or get(0) first asks
     * for it.
     */
    private MTypeInFile _bound = null;

    /**
     * Satisfies the accessor inherited from MTypeOrWildcardInFile by returning the same term as
     * term, typed as MWildcardUB.
     */
    public MWildcardUB termMTypeOrWildcard() {
      return term();
    }

    public MTypeInFile bound() {
      // Built with this position as parent and child index 0, so the child's path is this path
      // extended by 0; later calls return the cached object.
      if(_bound == null) _bound = Model.MTypeInFile(this, _term.bound(), 0);
      return _bound;
    }

    /**
     * Builds the changed term first, then asks replace for a position of that term at the same
     * place in the tree; this position itself is left unchanged.
     */
    public MWildcardUBInFile replaceBound(MType bound) {
      return replace(_term.replaceBound(bound));
    }

    /**
     * The parent position, the wrapped term and the index within the parent are passed on to the
     * superclass, which keeps them.
     */
    Impl(LanrabexNodePos<MFileInFile,?> p, MWildcardUB term, int posInParent) {
      super(p,term,posInParent);
    }

    public MTypeInFile get(int arg) {
      int index = arg;
      // As in the term sort, -1 is shifted to 0 by adding the size 1; any other negative index
      // still fails.
      if(index < 0) index += 1; // fix negative args
      switch(index) {
        case 0:
          // Shares the cache with bound, so get(0) and bound() return the same position object.
          if(_bound == null) _bound = Model.MTypeInFile(this, _term.bound(), 0);
          return _bound;
        default:
          if(index < 0)
            throw new IllegalArgumentException("get on sort MWildcardUBInFile invoked with negative parameter " + arg);
          else
            throw new IllegalArgumentException("get on sort MWildcardUBInFile invoked with too large parameter " + arg + ", sort has only 1 components");
      }
    }
    public int size() {
      return 1;
    }

    /**
     * Only narrows the superclass result to this sort's position type.
     */
    @Override
    public MWildcardUBInFile replace(MWildcardUB child) {
      return (MWildcardUBInFile) super.replace(child);
    }
    /**
     * Accepts only an MFile term as a new root and wraps it with Model.MFileInFile; any other sort
     * throws IllegalArgumentException.
     */
    @Override
    protected MFileInFile freshRootPosition(LanrabexSort term) {
      if(!(term instanceof MFile))
        throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      return Model.MFileInFile((MFile)term);
    }

    /**
     * The following overrides only cast superclass results to the narrower types declared by this
     * interface.
     */
    @Override
    public MTypeOrWildcardsInFile parent() {
      return (MTypeOrWildcardsInFile) super.parent();
    }

    @Override
    public MTypeOrWildcardInFile lsib() {
      return (MTypeOrWildcardInFile) super.lsib();
    }

    @Override
    public MTypeOrWildcardInFile rsib() {
      return (MTypeOrWildcardInFile) super.rsib();
    }

    /**
     * Traversal neighbours can be of any sort in the tree, so they are typed only as
     * Model.SortInFile.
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
    /**
     * Double dispatch for positions, mirroring the term Switch.
     */
    public <CT, E extends Throwable> CT Switch(MTypeOrWildcardInFile.Switch<CT,E> s)
        throws E {
      return s.CaseMWildcardUBInFile(this);
    }

    /**
     * Recreates the position as code: the root file term's Java code followed by one get call per
     * path step, so path [2, 0] appends ".get(2).get(0)".
     */
    public Appendable toJavaCode(Appendable app) throws IOException {
      app.append("Model.MFileInFile");
      app.append("( ");
      root().term().toJavaCode(app);
      app.append(" )");
      for(int i: path()) {
        app.append( ".get(" + i + ")");
      }
      return app;
    }

    public Appendable toString(Appendable app) throws IOException {
      term().toString(app);
      app.append("@MFile");
      for(int i: path()) {
        app.append( "." + i);
      }
      return app;
    }

    /**
     * Distinct from the term's sort name, so positions and terms are told apart by name.
     */
    public final String sortName() {
      return "MWildcardUBInFile";
    }

  }
}
