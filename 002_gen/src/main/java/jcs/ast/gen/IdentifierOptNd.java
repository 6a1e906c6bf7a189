/*
 * Mirrors IdentifierOpt for positions in the tree: such a node is either an IdentifierNd or an
 * IdentifierNoneNd, and Switch dispatches between the two. The abstract Visitor maps
 * visitIdentifierOptNd onto visitIdentifierNd or visitIdentifierNoneNd through a private Switch,
 * which leaves subclasses to supply those visits and visitStringNd.
 */
package jcs.ast.gen;

import lanrabex.common.LanrabexSort;

@SuppressWarnings("all")
public interface IdentifierOptNd extends JCS.SortNd {
  /**
   * term() returns the raw LanrabexSort, while termIdentifierOpt gives the same node's term typed as
   * IdentifierOpt.
   */
  LanrabexSort term();
  IdentifierOpt termIdentifierOpt();
  
  
  public <CT,E extends Throwable> CT Switch(Switch<CT,E> _switch) throws E;
  
  @SuppressWarnings("hiding")
  abstract public class Visitor<E extends Throwable> implements VisitorType<E> {
    /**
     * Created once per visitor; the branches return null because only the side effect of the visit
     * matters.
     */
    private final Switch<Object, E> variantVisit$IdentifierOptNd =
    new Switch<Object, E>() { 
      public final Object CaseIdentifierNd(IdentifierNd t) throws E {
        visitIdentifierNd(t);
        return null;
      }
      public final Object CaseIdentifierNoneNd(IdentifierNoneNd t) throws E {
        visitIdentifierNoneNd(t);
        return null;
      }
    };
    
    public final void visitIdentifierOptNd(IdentifierOptNd _sort) throws E {
      _sort.Switch(variantVisit$IdentifierOptNd);
    }
  }

  @SuppressWarnings("hiding")
  static public interface VisitorType<E extends Throwable> {
    public void visitStringNd(StringNd _sort) throws E;
    public void visitIdentifierOptNd(IdentifierOptNd _sort) throws E;
    public void visitIdentifierNd(IdentifierNd _sort) throws E;
    public void visitIdentifierNoneNd(IdentifierNoneNd _sort) throws E;
  }

  static public interface Switch<CT,E extends Throwable> {
    CT CaseIdentifierNd(IdentifierNd u) throws E;
    CT CaseIdentifierNoneNd(IdentifierNoneNd u) throws E;
  }
}
