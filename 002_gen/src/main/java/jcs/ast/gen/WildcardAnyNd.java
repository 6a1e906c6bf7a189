/*
 * Places a WildcardAny term at a position in a sort tree whose root is a BoxSpecificationNd. Root,
 * term and index number go to LanrabexTuplePosImpl. The tree-walking methods (parent, siblings, pre-
 * and post-order, follow) call the superclass and cast its results to this package's node types.
 * As a leaf with no components, get turns down every index. The printing methods render the
 * position either as Java code that rebuilds the root and steps down with get calls, or as the
 * term followed by its path.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

/**
  *
 * = Wildcard Types
 *     
` WildcardType ::= '?' [WildcardBounds]
 
 *
*/
@SuppressWarnings("deprecation")
public interface WildcardAnyNd extends  TypeNd , JCS.TupleNd<WildcardAny> {

  /**
  * @return term at this node
  */
  WildcardAny term();
  
  /**
  * @return term at this node as Type
  */
  WildcardAny termType();
  
  /**
  * @return term at this node as TypeOpt
  */
  WildcardAny termTypeOpt();
  
  /**
  * @return term at this node's member at index i wrapped with the position of the member in its sort tree
  */
  LanrabexSortPos<BoxSpecificationNd> get(final int i);

  @SuppressWarnings("javadoc") int size();
  @SuppressWarnings("javadoc") WildcardAnyNd replace(final WildcardAny t); 
  @SuppressWarnings("javadoc") JCS.NodeNd<?> parent(); 
  @SuppressWarnings("javadoc") TypeNd lsib(); 
  @SuppressWarnings("javadoc") JCS.SortNd rsib();
  @SuppressWarnings("javadoc") JCS.SortNd preOrder();
  @SuppressWarnings("javadoc") JCS.SortNd preOrderSkip();
  @SuppressWarnings("javadoc") JCS.SortNd postOrder();
  @SuppressWarnings("javadoc") JCS.SortNd postOrderStart();
  @SuppressWarnings("javadoc") JCS.SortNd follow(final List<Integer> p);

  /**
   * Performs a Switch-Case distinction on this sort tree node matching
   * the corresponding term at this node
   */
  <CT, E extends Throwable> CT Switch(final TypeNd.Switch<CT,E> swArg)throws E;

  /**
   * Performs a Switch-Case distinction on this sort tree node matching
   * the corresponding term at this node
   */
  <CT, E extends Throwable> CT Switch(final TypeOptNd.Switch<CT,E> swArg)throws E;

  /**
   * A visitor class that leaves the visit methods to subclasses.
   * 
   * @param <E>
   *          the type of an exception that can be thrown during the traversal
   */
  @SuppressWarnings("javadoc")
  abstract class Visitor<E extends Throwable> implements VisitorType<E> {
  }

  public static class Impl extends LanrabexTuplePosImpl<BoxSpecificationNd, WildcardAny> implements WildcardAnyNd {

    /**
     * termType and termTypeOpt return the very same term as term(). They exist only so the node
     * satisfies the TypeNd and TypeOptNd views with a narrow return type.
     */
    public WildcardAny termType() {
      return term();
    }
            

    public WildcardAny termTypeOpt() {
      return term();
    }
            

    /**
     * Package-private: the root node, the term held here and the index number are passed straight
     * to LanrabexTuplePosImpl, which keeps the position data.
     */
    Impl(final LanrabexNodePos<BoxSpecificationNd, ?> root, 
        final WildcardAny sort, 
        final int number) {
      super(root, sort, number);
    }
    
    
    @SuppressWarnings("fallthrough")
    @Override 
    public LanrabexSortPos<BoxSpecificationNd> get(final int i) {
      // Wraps negative indices from the end just as the term version does. Since size() is zero,
      // -1 stays negative and 0 counts as too large, so every call throws.
      int _i = i;
      if (_i < 0)
        _i += size();
      switch (_i) {
      default:
        if (_i < 0)
          throw new IllegalArgumentException(
              "get on sort WildcardAnyNd invoked with negative parameter " + i);
        throw new IllegalArgumentException(
            "get on sort WildcardAnyNd invoked with too large parameter " + i
                + ", sort has only " + size() + " components");
      }
    }

    @Override 
    public int size() {
      // No child positions exist under this node.
      final int i = 0;
      return i;
    }


    @Override
    public WildcardAnyNd replace(final WildcardAny s) {

      // The cast relies on the superclass handing back a node for the replacement term; since the
      // parameter is a WildcardAny, that node is expected to be a WildcardAnyNd.
      return (WildcardAnyNd) super.replace(s);
            
    }
                
    @Override
    protected BoxSpecificationNd freshRootPosition(final LanrabexSort s) {
      // Builds a root position from a term, and only a BoxSpecification is accepted because every
      // tree of these nodes is rooted at a BoxSpecificationNd. Any other sort throws
      // IllegalArgumentException.
      if (s instanceof BoxSpecification) {
        return JCS.BoxSpecificationNd((BoxSpecification) s);
      } else {
        throw new IllegalArgumentException(
            "given term to replace root position has not the correct sort "
                + "BoxSpecification");
      }
    }

    @Override
    public JCS.NodeNd<?> parent() {
      // This and the following methods add no logic. They narrow the superclass result to the node
      // types of this package so callers need no cast.
      return (JCS.NodeNd<?>) super.parent();
    }

    @Override
    public TypeNd lsib() {
      // A left sibling is typed as TypeNd, unlike rsib, which returns the general JCS.SortNd.
      return (TypeNd) super.lsib();
    }

    @Override
    public JCS.SortNd rsib() {
      return (JCS.SortNd) super.rsib();
    }

    @Override
    public JCS.SortNd preOrder() {
      return (JCS.SortNd) super.preOrder();
    }
    
    @Override
    public JCS.SortNd preOrderSkip() {
      return (JCS.SortNd) super.preOrderSkip();
    }
    
    @Override
    public JCS.SortNd postOrder() {
      return (JCS.SortNd) super.postOrder();
    }
    
    @Override
    public JCS.SortNd postOrderStart() {
      return (JCS.SortNd) super.postOrderStart();
    }    
    
    @Override
    public JCS.SortNd follow(final List<Integer> p) {
      // Walks the index path in p through the superclass and returns the node it reaches, typed as
      // the common node interface.
      return (JCS.SortNd) super.follow(p);
    }
    
            
    /**
     * Calls the WildcardAnyNd case of whichever node switch is passed in, for either the Type or
     * the TypeOpt node view.
     */
    public <CT, E extends Throwable> CT Switch(final TypeNd.Switch<CT,E> swArg)throws E {
      return swArg.CaseWildcardAnyNd(this);
    }
         
    public <CT, E extends Throwable> CT Switch(final TypeOptNd.Switch<CT,E> swArg)throws E {
      return swArg.CaseWildcardAnyNd(this);
    }
                    
    @Override
    public Appendable toJavaCode(final Appendable a) throws IOException {
      // Rebuilds the root from its term, then steps down the path. For path [2, 0] the output is
      // "JCS.BoxSpecificationNd( <root term code> ).get(2).get(0)".
      a.append("JCS.BoxSpecificationNd");
      a.append("( ");
      root().term().toJavaCode(a);
      a.append(" )");
      for (int i : path()) {
        a.append(".get(" + i + ")");
      }
      return a;
    }
                
    @Override 
    public Appendable toString(final Appendable a) throws IOException {
      // Prints the term, then the root sort and the path. For path [2, 0] the output is
      // "WildcardAny(  )@BoxSpecification.2.0".
      term().toString(a);
      a.append("@BoxSpecification");
      for (int i : path()) {
         a.append("." + i);
      }
      return a;
    }
 
    @Override public final String sortName() {
      // The name carries the Nd suffix, which sets node positions apart from the bare terms in
      // sortName results.
      return "WildcardAnyNd";
    }
  }
  
  
  @SuppressWarnings("javadoc")
  interface VisitorType<E extends Throwable> {
    void visitWildcardAnyNd(final WildcardAnyNd pt) throws E;  
  }
}
