/*
 * Wraps an MWildcardLB term with its position in an MFile tree and adds navigation to its single
 * child, the bound, as a positioned MTypeInFile. The Impl keeps the term, the parent and the index
 * in its LanrabexTuplePosImpl superclass. It caches the child position the first time bound() or
 * get(0) asks for it, so both calls return one shared object. A change never modifies a node:
 * replaceBound first builds a new bound term on the plain MWildcardLB and then hands it to
 * replace, which yields a node for the new term. The nested Visitor maps positioned abstract sorts
 * to their concrete visit methods, and the printing methods render the node as a root expression
 * followed by its path.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Positioned terms of the same sort as the term of MWildcardLB.
 * Delegates some methods to the sort of the term itself,
 * some others are implemented for all sorts in the same way using abstract methods specific to the sort.
 */
@SuppressWarnings("all")
public interface MWildcardLBInFile extends MTypeOrWildcardInFile, Model.TupleInFile<MWildcardLB> {
  /**
   * Gets the term at this position as MTypeOrWildcard.
   */     @Override
  
  MWildcardLB termMTypeOrWildcard();
  /**
   * Same object as termMTypeOrWildcard, which the Impl forwards here.
   */
  MWildcardLB term();
  /**
   * The first and only argument.
   * 
   * @return the value of this term's first argument
   */  
  MTypeInFile bound();
  /**
   * Returns a new node that is an exact copy of this node, except the first argument which is replaced by the new value.
   * The node itself is not changed, we only create a new MWildcardLBInFile object that has the appropriate new root.
   * 
   * @param bound_new  the new first argument to replace the old one
   * @return a new node with the given first argument and the same parent
   */
  MWildcardLBInFile replaceBound(final MType bound_new);
  /**
   * Gets the i-th component of this sort in the program.
   * 
   * @param i  the 0-based number of the component
   * @return  the component itself, 
   *          where all positions are set correctly (may be <code>null</code> for nullable components)
   * @throws  IllegalArgumentException  if this sort has less than <code>i+1</code> components
   */     @Override
  
  MTypeInFile get(final int i);
  /**
   * Gets the number of components of this sort (0 .. n-1).
   * 
   * @return  the number of components
   */      @Override
  
  int size();
  /**
   * Returns a new term of the same sort as this term,
   * but with the old term replaced by {@code newObj}.
   * 
   * @param newObj  the new term replacing the old one
   * @return  the replaced term at this position
   * @throws  java.lang.IllegalArgumentException  if {@code newObj} has a different sort in Java than the old term
   */      @Override
  
  MWildcardLBInFile replace(MWildcardLB newObj);
  /**
   * Gets the superior term having this term as component/child.
   * 
   * @return  the parent term, or {@code null} if there is none
   */      @Override
  
  MTypeOrWildcardsInFile parent();
  /**
   * Gets this term's sibling to the left, i.e. having this term as component/child to the right of the sibling.
   * 
   * @return  the left sibling, or {@code null} if there is none
   */      @Override
  
  MTypeOrWildcardInFile lsib();
  /**
   * Gets this term's sibling to the right, i.e. having this term as component/child to the left of the sibling.
   * 
   * @return  the right sibling, or {@code null} if there is none
   */      @Override
  
  MTypeOrWildcardInFile rsib();
  /**
   * Gets the successor in an inorder pre-order tree walk of this sort 
   * (with postions set correctly; <code>null</code> components are left out)
   * 
   * @return  the successor or {@code null} if this is the last node
   */      @Override
  
  Model.SortInFile preOrder();
  /**
   * Gets the successor in an inorder post-order tree walk of this sort 
   * (with postions set correctly; <code>null</code> components are left out)
   * 
   * @return  the root of the successor subtree, or {@code null} if there is none
   */      @Override
  
  Model.SortInFile postOrder();
  /**
   * Gets the first node in a post-order tree walk of this sort.
   * This node may be the node itself if it is a leaf.
   * 
   * @return  the root of the successor subtree
   */      @Override
  
  Model.SortInFile postOrderStart();
  /**
   * Follows a path in the program starting from this node.
   * 
   * @param path  the description of the path as sequence of component numbers
   * @return  the node where the path ends, 
   *          or {@code null} if there is no subterm at the given path
   */      @Override
  
  Model.SortInFile follow(final List<Integer> path);
  /**
   * Call the visitor's method specific to this sort. 
   * 
   * @param visitor  the visitor providing the implementation of the visit method
   * @return the value computed by the visitor's method
   */      
  <CT,E extends Throwable> CT Switch(final MTypeOrWildcardInFile.Switch<CT,E> visitor) throws E;
  /**
   * Mirrors MWildcardLB.Visitor, but every dispatcher works on InFile positions, so subclasses
   * receive nodes that still know their parent and path.
   */
  public static abstract class Visitor<E extends Throwable> implements MWildcardLBInFile.VisitorType<E> {
    /**
     * Each case forwards to the matching visit method of the enclosing visitor and returns null;
     * the adapter is created once per visitor instance, together with the field.
     */
    private final MTypeOrWildcardInFile.Switch<java.lang.Object,E> typeOrWildcardInFileSwitch = new MTypeOrWildcardInFile.Switch<java.lang.Object,E>() {
      public final java.lang.Object CaseMWildcardInFile(final MWildcardInFile obj) throws E {
        Visitor.this.visitMWildcardInFile(obj);
        return null;
      }
      public final java.lang.Object CaseMWildcardLBInFile(final MWildcardLBInFile obj) throws E {
        Visitor.this.visitMWildcardLBInFile(obj);
        return null;
      }
      public final java.lang.Object CaseMWildcardUBInFile(final MWildcardUBInFile obj) throws E {
        Visitor.this.visitMWildcardUBInFile(obj);
        return null;
      }
      public final java.lang.Object CaseMGenericTypeAppInFile(final MGenericTypeAppInFile obj) throws E {
        Visitor.this.visitMGenericTypeAppInFile(obj);
        return null;
      }
      public final java.lang.Object CaseMJavaTypeInFile(final MJavaTypeInFile obj) throws E {
        Visitor.this.visitMJavaTypeInFile(obj);
        return null;
      }
      public final java.lang.Object CaseMLanrabexTypeInFile(final MLanrabexTypeInFile obj) throws E {
        Visitor.this.visitMLanrabexTypeInFile(obj);
        return null;
      }
      public final java.lang.Object CaseMInnerTypeInFile(final MInnerTypeInFile obj) throws E {
        Visitor.this.visitMInnerTypeInFile(obj);
        return null;
      }
    };
    /**
     * Resolves an abstract positioned node to its concrete case; an MJavaTypeInFile, for example,
     * reaches visitMJavaTypeInFile.
     */
    public final void visitMTypeOrWildcardInFile(final MTypeOrWildcardInFile obj) throws E {
      obj.Switch(typeOrWildcardInFileSwitch);
    }
    /**
     * Adapter for the five concrete descriptor positions, shared by the two descriptor dispatchers
     * below.
     */
    private final SortDescriptorInFile.Switch<java.lang.Object,E> sortDescriptorInFileSwitch = new SortDescriptorInFile.Switch<java.lang.Object,E>() {
      public final java.lang.Object CasePosSortDescriptorInFile(final PosSortDescriptorInFile obj) throws E {
        Visitor.this.visitPosSortDescriptorInFile(obj);
        return null;
      }
      public final java.lang.Object CaseTupleTermSortDescriptorInFile(final TupleTermSortDescriptorInFile obj) throws E {
        Visitor.this.visitTupleTermSortDescriptorInFile(obj);
        return null;
      }
      public final java.lang.Object CaseListTermSortDescriptorInFile(final ListTermSortDescriptorInFile obj) throws E {
        Visitor.this.visitListTermSortDescriptorInFile(obj);
        return null;
      }
      public final java.lang.Object CaseVariantTermSortDescriptorInFile(final VariantTermSortDescriptorInFile obj) throws E {
        Visitor.this.visitVariantTermSortDescriptorInFile(obj);
        return null;
      }
      public final java.lang.Object CaseExternTermSortDescriptorInFile(final ExternTermSortDescriptorInFile obj) throws E {
        Visitor.this.visitExternTermSortDescriptorInFile(obj);
        return null;
      }
    };
    public final void visitSortDescriptorInFile(final SortDescriptorInFile obj) throws E {
      obj.Switch(sortDescriptorInFileSwitch);
    }
    public final void visitTermSortDescriptorInFile(final TermSortDescriptorInFile obj) throws E {
      obj.Switch(sortDescriptorInFileSwitch);
    }
    
    /**
     * Positioned types reuse the same switch as any type-or-wildcard position, so they end in the
     * concrete per-sort method.
     */
    public final void visitMTypeInFile(final MTypeInFile obj) throws E {
      obj.Switch(typeOrWildcardInFileSwitch);
    }
    public final void visitMNonGenericTypeInFile(final MNonGenericTypeInFile obj) throws E {
      obj.Switch(typeOrWildcardInFileSwitch);
    }
  }
  /**
   * One visit method for each positioned sort; Visitor makes five of them final dispatchers, and a
   * subclass implements the others.
   */
  static interface VisitorType<E extends Throwable> {
    /**
     * Visit method handling instances of sort MTypeInFile.
     */
    void visitMTypeInFile(final MTypeInFile obj) throws E;
    /**
     * Visit method handling instances of sort MNonGenericTypeInFile.
     */
    void visitMNonGenericTypeInFile(final MNonGenericTypeInFile obj) throws E;
    /**
     * Visit method handling instances of sort MGenericTypeAppInFile.
     */
    void visitMGenericTypeAppInFile(final MGenericTypeAppInFile obj) throws E;
    /**
     * Visit method handling instances of sort MJavaTypeInFile.
     */
    void visitMJavaTypeInFile(final MJavaTypeInFile obj) throws E;
    /**
     * Visit method handling instances of sort MLanrabexTypeInFile.
     */
    void visitMLanrabexTypeInFile(final MLanrabexTypeInFile obj) throws E;
    /**
     * Visit method handling instances of sort MInnerTypeInFile.
     */
    void visitMInnerTypeInFile(final MInnerTypeInFile obj) throws E;
    /**
     * Visit method handling instances of sort MTypeOrWildcardsInFile.
     */
    void visitMTypeOrWildcardsInFile(final MTypeOrWildcardsInFile obj) throws E;
    /**
     * Visit method handling instances of sort StringInFile.
     */
    void visitStringInFile(final StringInFile obj) throws E;
    /**
     * Visit method handling instances of sort StringsInFile.
     */
    void visitStringsInFile(final StringsInFile obj) throws E;
    /**
     * Visit method handling instances of sort SortDescriptorInFile.
     */
    void visitSortDescriptorInFile(final SortDescriptorInFile obj) throws E;
    /**
     * Visit method handling instances of sort TermSortDescriptorInFile.
     */
    void visitTermSortDescriptorInFile(final TermSortDescriptorInFile obj) throws E;
    /**
     * Visit method handling instances of sort PosSortDescriptorInFile.
     */
    void visitPosSortDescriptorInFile(final PosSortDescriptorInFile obj) throws E;
    /**
     * Visit method handling instances of sort TupleTermSortDescriptorInFile.
     */
    void visitTupleTermSortDescriptorInFile(final TupleTermSortDescriptorInFile obj) throws E;
    /**
     * Visit method handling instances of sort ListTermSortDescriptorInFile.
     */
    void visitListTermSortDescriptorInFile(final ListTermSortDescriptorInFile obj) throws E;
    /**
     * Visit method handling instances of sort VariantTermSortDescriptorInFile.
     */
    void visitVariantTermSortDescriptorInFile(final VariantTermSortDescriptorInFile obj) throws E;
    /**
     * Visit method handling instances of sort ExternTermSortDescriptorInFile.
     */
    void visitExternTermSortDescriptorInFile(final ExternTermSortDescriptorInFile obj) throws E;
    /**
     * Visit method handling instances of sort MTypeOrWildcardInFile.
     */
    void visitMTypeOrWildcardInFile(final MTypeOrWildcardInFile obj) throws E;
    /**
     * Visit method handling instances of sort IntegerInFile.
     */
    void visitIntegerInFile(final IntegerInFile obj) throws E;
    /**
     * Visit method handling instances of sort BooleanInFile.
     */
    void visitBooleanInFile(final BooleanInFile obj) throws E;
    /**
     * Visit method handling instances of sort PosStructDescriptorInFile.
     */
    void visitPosStructDescriptorInFile(final PosStructDescriptorInFile obj) throws E;
    /**
     * Visit method handling instances of sort MWildcardInFile.
     */
    void visitMWildcardInFile(final MWildcardInFile obj) throws E;
    /**
     * Visit method handling instances of sort MWildcardLBInFile.
     */
    void visitMWildcardLBInFile(final MWildcardLBInFile obj) throws E;
    /**
     * Visit method handling instances of sort MWildcardUBInFile.
     */
    void visitMWildcardUBInFile(final MWildcardUBInFile obj) throws E;
  }
  /**
   * The implementation class for objects of this sort.
   */
  public static class Impl extends LanrabexTuplePosImpl<MFileInFile, MWildcardLB> implements MWildcardLBInFile {
    /**
     * Forwards to term(), so both views return the same MWildcardLB.
     */
    public MWildcardLB termMTypeOrWildcard() {
          return term();
    }
    
    /**
     * The first and only argument, created lazily.
     */
    private MTypeInFile _bound = null;
    /**
     * Built on first access from the wrapped term's bound, with this node as parent and child
     * index 0, and reused afterwards. get(0) fills the same field, so whichever of the two runs
     * first creates the object that both return.
     */
    public MTypeInFile bound() {
      if (_bound == null) _bound = Model.MTypeInFile(this, _term.bound(), 0);
      return _bound;
    }
    
    /**
     * Returns a new node that is an exact copy of this node, except the first argument which is replaced by the new value.
     * The node itself is not changed, we only create a new MWildcardLBInFile object that has the appropriate new root.
     * 
     * @param bound_new  the new first argument to replace the old one
     * @return a new node with the given first argument and the same parent
     */
    public MWildcardLBInFile replaceBound(final MType bound_new) {
      // Works in two steps: the plain term builds a new MWildcardLB with the new bound and checks
      // its type, and then replace puts that term at this position. This node and its cached child
      // stay unchanged.
      return replace(_term.replaceBound(bound_new));
    }
    
    /**
     * The constructor.
     */
    Impl(final LanrabexNodePos<MFileInFile, ?> parent, final MWildcardLB t, final int i) {
      // The child cache starts empty and is filled only by bound() or get(0).
      super(parent, t, i);
      
    }
    
    /**
     * Get the i-th component of this sort in the program (positions might not yet be computed).
     * 
     * @param ii  the 0-based number of the component
     * @return  the already existing component itself 
     */
    public MTypeInFile get(final int ii) {
      // translate negative numbers into greater ones
      final int i = (ii >= 0) ? ii : ii + 1;
      // Negative indices count from the end. -1 becomes 0 and yields the bound, while -2 becomes
      // -1 and is rejected; the message quotes -2.
      final MTypeInFile result;
        switch (i) {
          case 0:
            // Same lazy creation as bound(), again with index 0, so the child's path ends in 0 and
            // the cached object is shared.
            if (_bound == null) _bound = Model.MTypeInFile(this, _term.bound(), 0);
            result = _bound;
            break;
          default:
            if (i < 0) throw new java.lang.IllegalArgumentException("get on sort MWildcardLBInFile invoked with negative parameter " + ii);
            // Adjusted indices of 1 and above land here, since there is only a single component.
            throw new java.lang.IllegalArgumentException("get on sort MWildcardLBInFile invoked with too large parameter " + ii + ", sort has only 1 components");
        }
        return result;
    }
    
    /**
     * Gets the number of components of this sort.
     * 
     * @return  the number of components
     */
    public int size() {
      // Agrees with get, which accepts only index 0 after the translation.
      return 1;
    }
    
    /**
     * Returns a new term of the same sort as this term,
     * but with the old term replaced by newObj.
     * 
     * @param newObj  the new term replacing the old one
     * @return  the replaced term at this position
     */
    public MWildcardLBInFile replace(final MWildcardLB newObj) {
      // Narrows the superclass result to this sort, which is what lets replaceBound return an
      // MWildcardLBInFile.
      return (MWildcardLBInFile) super.replace(newObj);
    }
    
    /**
     * Creates an own root node, if none exists, because of replacing this term as root.
     * 
     * @param rootTerm  the new root term returned
     * @return the new root node
     * @throws an IllegalArgumentException if the given rootTerm is not of sort MFile
     */
    protected MFileInFile freshRootPosition(final LanrabexSort rootTerm) {
      // The sort is checked before the cast, so a wrong root term fails with an
      // IllegalArgumentException instead of a ClassCastException.
      if (!(rootTerm instanceof MFile)) throw new java.lang.IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      return Model.MFileInFile((MFile) rootTerm);
    }
    
    /**
     * Gets the parent of this term, that is, the the next node toward the root where this node is a subterm.
     * 
     * @return the parent node
     */
    public MTypeOrWildcardsInFile parent() {
      // Narrowing cast; the interface promises null when there is no parent, and null passes the
      // cast.
      return (MTypeOrWildcardsInFile) super.parent();
    }
    
    /**
     * Gets the left sibling of this term, i.e. the next different child to the left of this term with the same parent.
     * 
     * @return the sibling node, or null if this term was the left-most child
     */
    public MTypeOrWildcardInFile lsib() {
      // Siblings are elements of the same list, hence the element type; a null at either end of
      // the list passes the cast.
      return (MTypeOrWildcardInFile) super.lsib();
    }
    
    /**
     * Gets the right sibling of this term, i.e. the next different child to the right of this term with the same parent.
     * 
     * @return the sibling node, or null if this term was the right-most child
     */
    public MTypeOrWildcardInFile rsib() {
      return (MTypeOrWildcardInFile) super.rsib();
    }
    
    /**
     * Gets the successor in an inorder pre-order tree walk of this sort 
     * (with postions set correctly; <code>null</code> components are left out)
     *
     * @return the successor position
     */
    public Model.SortInFile preOrder() {
      // A walk can leave this sort, so only the common SortInFile type is returned.
      return (Model.SortInFile) super.preOrder();
    }
    
    /**
     * Gets the successor in an inorder post-order tree walk of this sort 
     * (with postions set correctly; <code>null</code> components are left out)
     * 
     * @return the successor node
     */
    public Model.SortInFile postOrder() {
      return (Model.SortInFile) super.postOrder();
    }
    
    /**
     * Gets the first node in a post-order tree walk of this sort (this node may be the node itself if it is a leaf).
     * 
     * @return the start node
     */
    public Model.SortInFile postOrderStart() {
      return (Model.SortInFile) super.postOrderStart();
    }
    
    /**
     * Follows a path in the AST starting from this tuple.
     * 
     * @param path  the description of the path as sequence of component numbers
     * @return  the node where the path ends, or null if it could not be followed (e.g. wrong path, ended before)
     */
    public Model.SortInFile follow(final List<Integer> path) {
      // The path may end at a node of any sort, or at no node, which gives null; for that reason
      // the result type is the common SortInFile.
      return (Model.SortInFile) super.follow(path);
    }
    
    /**
     * Calls the visitor's method specific to this sort. 
     * 
     * @param visitor  the visitor providing the implementation of the visit method
     * @return the value computed by the visitor's method
     */
    public <CT, E extends Throwable> CT Switch(final MTypeOrWildcardInFile.Switch<CT, E> visitor) throws E {
      // Double dispatch to the MWildcardLBInFile case; its result, or any exception of type E,
      // returns to the caller.
      return visitor.CaseMWildcardLBInFile(this);
    }
    
    /**
     * Creates a Java data structure term as String as Java source code for this term
     * 
     * @param app  the Appendable to append the data structure to
     * @return  the Appendable (for chaining)
     * @throws IOException from the Appendable
     */
    public Appendable toJavaCode(final Appendable app) throws IOException {
      // Prints an expression that rebuilds the node from the file root; at path [1, 0], for
      // example, it prints Model.MFileInFile( <code of the file> ).get(1).get(0).
      app.append("Model.MFileInFile");
      app.append("( ");
      // The whole root file term is emitted, because the path is replayed from the root.
      root().term().toJavaCode(app);
      app.append(" )");
        // One get call per path step from the root downward; an empty path leaves only the root
        // expression.
        for (final int ii : path()) {
          app.append(".get("+ii+")");
          
        }
        return app;
    }
    
    /**
     * Creates a String representation of a term as appended to the given appendable.
     * 
     * @param app  the Appendable to append the data structure to
     * @return  the Appendable (for chaining)
     * @throws IOException from the Appendable
     */
    public Appendable toString(final Appendable app) throws IOException {
        // Prints the wildcard term, such as MWildcardLB( <bound> ), followed by its location, such
        // as @MFile.1.0.
        term().toString(app);
        app.append("@MFile");
        for (final int ii : path()) {
          app.append("." + ii);
          
        }
        return app;
    }
    
    /**
     * The name of this term's sort as String (for internal purposes only).
     */
    public final java.lang.String sortName() {
      // Differs from the plain MWildcardLB sort name, which separates positioned terms from plain
      // ones.
      return "MWildcardLBInFile";
    }
    
  }
}
