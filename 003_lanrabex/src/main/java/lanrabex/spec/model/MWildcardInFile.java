/*
 * Wraps one MWildcard term together with its position inside an MFile tree, so the wildcard can be
 * navigated to its parent, its siblings and its tree-walk successors. The Impl class keeps the
 * term, the parent and the child index in its LanrabexTuplePosImpl superclass, and most of its
 * methods narrow the superclass results to the types this interface declares. The wildcard has no
 * components, so size is 0 and get rejects every index. Switch routes the node to the
 * MWildcardInFile case of an MTypeOrWildcardInFile switch. The two printing methods render the
 * node either as Java code that rebuilds its path from the file root or as a short term@MFile path
 * string.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Positions of this sort are typed both as a general type-or-wildcard position and as a tuple
 * position whose term is an MWildcard, so code holding either view can reach the wrapped term.
 */
@SuppressWarnings("all")
public interface MWildcardInFile extends MTypeOrWildcardInFile, Model.TupleInFile<MWildcard> {
  /**
   * Gets the term at this position as MTypeOrWildcard.
   */     @Override
  
  MWildcard termMTypeOrWildcard();
  /**
   * Returns the same object as termMTypeOrWildcard, which the Impl forwards here.
   */
  MWildcard term();
  /**
   * Gets the i-th component of this sort in the program.
   * 
   * @param i  the 0-based number of the component
   * @return  the component itself, 
   *          where all positions are set correctly (may be <code>null</code> for nullable components)
   * @throws  IllegalArgumentException  if this sort has less than <code>i+1</code> components
   */     
  LanrabexSortPos<MFileInFile> get(final int i);
  /**
   * Gets the number of components of this sort (0 .. n-1).
   * 
   * @return  the number of components
   */     
  int size();
  /**
   * Returns a new term of the same sort as this term,
   * but with the old term replaced by {@code newObj}.
   * 
   * @param newObj  the new term replacing the old one
   * @return  the replaced term at this position
   * @throws  java.lang.IllegalArgumentException  if {@code newObj} has a different sort in Java than the old term
   */      @Override
  
  MWildcardInFile replace(MWildcard newObj);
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
   * Empty base for visitors of this single sort; a subclass must supply visitMWildcardInFile, the
   * only method VisitorType requires.
   */
  public static abstract class Visitor<E extends Throwable> implements MWildcardInFile.VisitorType<E> {
  }
  static interface VisitorType<E extends Throwable> {
    /**
     * Visit method handling instances of sort MWildcardInFile.
     */
    void visitMWildcardInFile(final MWildcardInFile obj) throws E;
  }
  /**
   * The implementation class for objects of this sort.
   */
  public static class Impl extends LanrabexTuplePosImpl<MFileInFile, MWildcard> implements MWildcardInFile {
    /**
     * Forwards to term(), so the type-or-wildcard view and the tuple view return the same
     * MWildcard object.
     */
    public MWildcard termMTypeOrWildcard() {
          return term();
    }
    
    /**
     * The constructor.
     */
    Impl(final LanrabexNodePos<MFileInFile, ?> parent, final MWildcard t, final int i) {
      // The parent position, the wrapped term and the child index all go to the superclass, which
      // the navigation methods below rely on; the constructor is package-private, so instances are
      // created by code in this package.
      super(parent, t, i);
      
    }
    
    /**
     * Get the i-th component of this sort in the program (positions might not yet be computed).
     * 
     * @param ii  the 0-based number of the component
     * @return  the already existing component itself 
     */
    public LanrabexSortPos<MFileInFile> get(final int ii) {
      // translate negative numbers into greater ones
      final int i = (ii >= 0) ? ii : ii + 0;
        // Only the default branch exists because a wildcard has no components. get(0) keeps i = 0
        // and throws the too-large message; get(-1) stays at -1 because the offset added is 0, and
        // throws the negative message.
        switch (i) {
          default:
            if (i < 0) throw new java.lang.IllegalArgumentException("get on sort MWildcardInFile invoked with negative parameter " + ii);
            // The message quotes the caller's argument ii rather than the adjusted i, though the
            // two are always equal here.
            throw new java.lang.IllegalArgumentException("get on sort MWildcardInFile invoked with too large parameter " + ii + ", sort has only 0 components");
        }
    }
    
    /**
     * Gets the number of components of this sort.
     * 
     * @return  the number of components
     */
    public int size() {
      // Must agree with get: with 0 components, a loop from 0 to size() - 1 never calls get.
      return 0;
    }
    
    /**
     * Returns a new term of the same sort as this term,
     * but with the old term replaced by newObj.
     * 
     * @param newObj  the new term replacing the old one
     * @return  the replaced term at this position
     */
    public MWildcardInFile replace(final MWildcard newObj) {
      // The superclass performs the replacement; the cast narrows its result so callers keep the
      // MWildcardInFile type without casting.
      return (MWildcardInFile) super.replace(newObj);
    }
    
    /**
     * Creates an own root node, if none exists, because of replacing this term as root.
     * 
     * @param rootTerm  the new root term returned
     * @return the new root node
     * @throws an IllegalArgumentException if the given rootTerm is not of sort MFile
     */
    protected MFileInFile freshRootPosition(final LanrabexSort rootTerm) {
      // The sort is checked before the cast, so a term of the wrong sort produces this
      // IllegalArgumentException instead of a ClassCastException.
      if (!(rootTerm instanceof MFile)) throw new java.lang.IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      // The new root position is built from the given MFile term through the Model factory.
      return Model.MFileInFile((MFile) rootTerm);
    }
    
    /**
     * Gets the parent of this term, that is, the the next node toward the root where this node is a subterm.
     * 
     * @return the parent node
     */
    public MTypeOrWildcardsInFile parent() {
      // Narrows the superclass result to the list-of-types-or-wildcards parent; a null result,
      // which means there is no parent, passes through the cast unchanged.
      return (MTypeOrWildcardsInFile) super.parent();
    }
    
    /**
     * Gets the left sibling of this term, i.e. the next different child to the left of this term with the same parent.
     * 
     * @return the sibling node, or null if this term was the left-most child
     */
    public MTypeOrWildcardInFile lsib() {
      // Siblings share the same list parent, so both lsib and rsib narrow to the list element
      // type; a null at either end of the list survives the cast.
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
      // A tree walk can step into any sort of the file, so preOrder, postOrder and postOrderStart
      // narrow only to the common Model.SortInFile type.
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
      // The path may end at a node of any sort, or at no node at all, which gives null. For that
      // reason only the common SortInFile type is promised.
      return (Model.SortInFile) super.follow(path);
    }
    
    /**
     * Calls the visitor's method specific to this sort. 
     * 
     * @param visitor  the visitor providing the implementation of the visit method
     * @return the value computed by the visitor's method
     */
    public <CT, E extends Throwable> CT Switch(final MTypeOrWildcardInFile.Switch<CT, E> visitor) throws E {
      // Double dispatch: the visitor's MWildcardInFile case runs with this node, and its result,
      // or any exception of type E, passes straight to the caller.
      return visitor.CaseMWildcardInFile(this);
    }
    
    /**
     * Creates a Java data structure term as String as Java source code for this term
     * 
     * @param app  the Appendable to append the data structure to
     * @return  the Appendable (for chaining)
     * @throws IOException from the Appendable
     */
    public Appendable toJavaCode(final Appendable app) throws IOException {
      // The emitted expression rebuilds the whole file position and then walks down to this node.
      // For example, a wildcard at path [2, 0] in file F prints Model.MFileInFile( <code of F>
      // ).get(2).get(0).
      app.append("Model.MFileInFile");
      app.append("( ");
      // The entire root file term is written out, not only this wildcard, because the path is
      // replayed from the root.
      root().term().toJavaCode(app);
      app.append(" )");
        // Path indices run from the root downward, one get call per level; an empty path leaves
        // only the root expression.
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
        // Prints the wildcard term first and then its location; a wildcard at path [2, 0], for
        // example, ends with @MFile.2.0.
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
      // Differs from the plain MWildcard sort name, which separates positioned terms from plain
      // ones.
      return "MWildcardInFile";
    }
    
  }
}
