/*
 * Places a WildcardOne term at a position in a sort tree rooted at a BoxSpecificationNd. The
 * position state (root, term, index number) is held by LanrabexTuplePosImpl. Navigation and traversal
 * methods defer to that superclass and cast its results to this package's node types. The node has
 * no children, so get rejects all indices. It prints either as Java code that rebuilds the root
 * and applies get along the path, or as the term tagged with the root sort and the path.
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
public interface WildcardOneNd extends  TypeNd , JCS.TupleNd<WildcardOne> {

  /**
  * @return term at this node
  */
  WildcardOne term();
  
  /**
  * @return term at this node as Type
  */
  WildcardOne termType();
  
  /**
  * @return term at this node as TypeOpt
  */
  WildcardOne termTypeOpt();
  
  /**
  * @return term at this node's member at index i wrapped with the position of the member in its sort tree
  */
  LanrabexSortPos<BoxSpecificationNd> get(final int i);

  @SuppressWarnings("javadoc") int size();
  @SuppressWarnings("javadoc") WildcardOneNd replace(final WildcardOne t); 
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

  public static class Impl extends LanrabexTuplePosImpl<BoxSpecificationNd, WildcardOne> implements WildcardOneNd {

    /**
     * This and termTypeOpt both return term() unchanged. They give the TypeNd and TypeOptNd views
     * a return type narrowed to WildcardOne.
     */
    public WildcardOne termType() {
      return term();
    }
            

    public WildcardOne termTypeOpt() {
      return term();
    }
            

    /**
     * Package access only: the root, the WildcardOne term and the index number are all handed to
     * LanrabexTuplePosImpl.
     */
    Impl(final LanrabexNodePos<BoxSpecificationNd, ?> root, 
        final WildcardOne sort, 
        final int number) {
      super(root, sort, number);
    }
    
    
    @SuppressWarnings("fallthrough")
    @Override 
    public LanrabexSortPos<BoxSpecificationNd> get(final int i) {
      // Negative indices count from the end, but with a size of zero they stay out of range. Both
      // signs therefore reach an exception in the default branch.
      int _i = i;
      if (_i < 0)
        _i += size();
      switch (_i) {
      default:
        if (_i < 0)
          throw new IllegalArgumentException(
              "get on sort WildcardOneNd invoked with negative parameter " + i);
        throw new IllegalArgumentException(
            "get on sort WildcardOneNd invoked with too large parameter " + i
                + ", sort has only " + size() + " components");
      }
    }

    @Override 
    public int size() {
      // Leaf node: no child positions.
      final int i = 0;
      return i;
    }


    @Override
    public WildcardOneNd replace(final WildcardOne s) {

      // The superclass performs the replacement, and the cast narrows its result to this node
      // kind, as the new term passed in is a WildcardOne.
      return (WildcardOneNd) super.replace(s);
            
    }
                
    @Override
    protected BoxSpecificationNd freshRootPosition(final LanrabexSort s) {
      // Root positions can be built only from BoxSpecification terms, matching the
      // BoxSpecificationNd root type of this class. Any other term throws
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
      // These overrides only narrow the superclass results, so callers get JCS node types without
      // casting.
      return (JCS.NodeNd<?>) super.parent();
    }

    @Override
    public TypeNd lsib() {
      // Only the left sibling is narrowed to TypeNd; the other neighbour and traversal results
      // stay the general JCS.SortNd.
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
      // Follows the list of child indices in p from this node, through the superclass, and returns
      // the node reached.
      return (JCS.SortNd) super.follow(p);
    }
    
            
    /**
     * Double dispatch for both node switch kinds: each one runs its CaseWildcardOneNd with this
     * node.
     */
    public <CT, E extends Throwable> CT Switch(final TypeNd.Switch<CT,E> swArg)throws E {
      return swArg.CaseWildcardOneNd(this);
    }
         
    public <CT, E extends Throwable> CT Switch(final TypeOptNd.Switch<CT,E> swArg)throws E {
      return swArg.CaseWildcardOneNd(this);
    }
                    
    @Override
    public Appendable toJavaCode(final Appendable a) throws IOException {
      // Emits code that rebuilds the root and then the path. For path [1] the output is
      // "JCS.BoxSpecificationNd( <root term code> ).get(1)", and for an empty path there are no
      // get calls.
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
      // Output is the term, the root sort, then each index. For path [1] it reads "WildcardOne(
      // )@BoxSpecification.1".
      term().toString(a);
      a.append("@BoxSpecification");
      for (int i : path()) {
         a.append("." + i);
      }
      return a;
    }
 
    @Override public final String sortName() {
      // The Nd suffix tells this node sort apart from the bare WildcardOne term in sort names.
      return "WildcardOneNd";
    }
  }
  
  
  @SuppressWarnings("javadoc")
  interface VisitorType<E extends Throwable> {
    void visitWildcardOneNd(final WildcardOneNd pt) throws E;  
  }
}
