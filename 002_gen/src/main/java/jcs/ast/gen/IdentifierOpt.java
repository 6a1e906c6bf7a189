/*
 * Defines the optional-identifier sort as a choice between Identifier and IdentifierNone, with
 * Switch as the typed dispatch over the two cases. The abstract Visitor turns visitIdentifierOpt
 * into a call to visitIdentifier or visitIdentifierNone by passing a private Switch to the term.
 */
package jcs.ast.gen;

import lanrabex.common.LanrabexSort;

@SuppressWarnings("all")
public interface IdentifierOpt extends LanrabexSort {
  
  public <CT,E extends Throwable> CT Switch(Switch<CT,E> _switch) throws E;
  
  @SuppressWarnings("hiding")
  abstract public class Visitor<E extends Throwable> implements VisitorType<E> {
    /**
     * Created once per visitor. Each branch returns null because the visit methods return nothing
     * and the Switch result is discarded.
     */
    private final Switch<Object, E> variantVisit$IdentifierOpt =
    new Switch<Object, E>() { 
      public final Object CaseIdentifier(Identifier t) throws E {
        visitIdentifier(t);
        return null;
      }
      public final Object CaseIdentifierNone(IdentifierNone t) throws E {
        visitIdentifierNone(t);
        return null;
      }
    };
    
    public final void visitIdentifierOpt(IdentifierOpt _sort) throws E {
      _sort.Switch(variantVisit$IdentifierOpt);
    }
  }

  @SuppressWarnings("hiding")
  static public interface VisitorType<E extends Throwable> {
    public void visitString(String _sort) throws E;
    public void visitIdentifierOpt(IdentifierOpt _sort) throws E;
    public void visitIdentifier(Identifier _sort) throws E;
    public void visitIdentifierNone(IdentifierNone _sort) throws E;
  }

  static public interface Switch<CT,E extends Throwable> {
    CT CaseIdentifier(Identifier u) throws E;
    CT CaseIdentifierNone(IdentifierNone u) throws E;
  }
}
