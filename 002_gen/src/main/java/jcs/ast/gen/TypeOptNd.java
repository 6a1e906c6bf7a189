/*
 * Defines the tree-node view of the optional type sort, in which each node pairs a term with its
 * place in a tree. Its Switch lets callers branch on the concrete node kind. The Switch interface
 * takes every case of TypeNd.Switch and adds CaseTypeNoneNd, the case for an absent type. Visitor
 * fixes visitTypeNd and visitTypeOptNd to route through one shared Switch, so visiting any such
 * node reaches the visit method of its concrete kind. Subclasses must supply those concrete visit
 * methods.
 */
package jcs.ast.gen;

import lanrabex.common.LanrabexSort;

/**
  *
 * The generated sort tree interfaces
 *
*/
public interface TypeOptNd extends JCS.SortNd  {

  /**
  * @return term at this node
  */
  LanrabexSort term();
  
  /**
  * @return term at this node as TypeOpt
  */
  TypeOpt termTypeOpt();

  /**
   * Performs a Switch-Case distinction on this sort tree node matching
   * the corresponding term at this node
   */
  <CT, E extends Throwable> CT Switch(final TypeOptNd.Switch<CT,E> swArg)throws E;

  /**
   * An interface for the type preserving case distinction.
   * 
   * @param <CT>
   *          the type of the result of the case distinction
   * @param <E>
   *          the type of an exception that can be thrown during the case
   *          selection
   */
  @SuppressWarnings("javadoc")
  interface Switch<CT,E extends Throwable> extends TypeNd.Switch<CT,E> {
    /**
     * This is the only case added on top of the inherited TypeNd cases, so an implementer must
     * handle the none-node as well as every TypeNd kind.
     */
    CT CaseTypeNoneNd(final TypeNoneNd pt) throws E;
  }

  /**
   * A visitor class that dispatches visitTypeNd and visitTypeOptNd to the
   * visit method of the concrete node; the other visit methods are left to
   * subclasses.
   * 
   * @param <E>
   *          the type of an exception that can be thrown during the traversal
   */
  @SuppressWarnings("javadoc")
  abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    /**
     * One instance is built per visitor and shared by both dispatch methods below. Each case
     * forwards to the visit method of the same name and returns null, because visiting produces no
     * value; Object is just the result type the Switch generic needs.
     */
    private final Switch<Object, E> variantVisit$TypeOptNd = new Switch<Object, E>() {
      public final Object CaseTypeNoneNd(final TypeNoneNd pt) throws E {
        visitTypeNoneNd(pt);
        return null;
      }
      public final Object CaseWildcardOneNd(final WildcardOneNd pt) throws E {
        visitWildcardOneNd(pt);
        return null;
      }
      public final Object CaseWildcardAnyNd(final WildcardAnyNd pt) throws E {
        visitWildcardAnyNd(pt);
        return null;
      }
      public final Object CaseIdentifierNd(final IdentifierNd pt) throws E {
        visitIdentifierNd(pt);
        return null;
      }
      public final Object CaseIdentifierListNd(final IdentifierListNd pt) throws E {
        visitIdentifierListNd(pt);
        return null;
      }
      public final Object CaseIntersectionTypeNd(final IntersectionTypeNd pt) throws E {
        visitIntersectionTypeNd(pt);
        return null;
      }
      public final Object CaseBasicTypeNd(final BasicTypeNd pt) throws E {
        visitBasicTypeNd(pt);
        return null;
      }
    };

    /**
     * The node chooses the Case method for its own kind, and that case calls the concrete visit
     * method. The method is final so a subclass cannot break this routing by overriding it.
     */
    public final void visitTypeNd(final TypeNd pt) throws E {
      pt.Switch(variantVisit$TypeOptNd);
    }
    
    /**
     * Uses the same switch as visitTypeNd, but starts from the wider optional sort, so a
     * TypeNoneNd can also reach visitTypeNoneNd here.
     */
    public final void visitTypeOptNd(final TypeOptNd pt) throws E {
      pt.Switch(variantVisit$TypeOptNd);
    }
  }

  /**
   * The visit methods for the sort tree nodes reachable from TypeOptNd.
   */

  @SuppressWarnings("javadoc")
  interface VisitorType<E extends Throwable> {
    /**
     * Visitor implements visitTypeNd and visitTypeOptNd itself, so a concrete subclass must
     * provide every other method listed here.
     */
    void visitStringNd(final StringNd pt) throws E;   
    void visitIdentifierNd(final IdentifierNd pt) throws E;  
    void visitTypeNd(final TypeNd pt) throws E;     
    void visitWildcardOneNd(final WildcardOneNd pt) throws E; 
    void visitWildcardAnyNd(final WildcardAnyNd pt) throws E; 
    void visitIdentifierListNd(final IdentifierListNd pt) throws E;
    void visitIntersectionTypeNd(final IntersectionTypeNd pt) throws E;
    void visitBasicTypeNd(final BasicTypeNd pt) throws E;      
    void visitTypeOptNd(final TypeOptNd pt) throws E;
    void visitTypeNoneNd(final TypeNoneNd pt) throws E;
  }
}
