/*
 * Declares the type variants of the term sort and a Switch over its six cases. Type.Visitor wraps
 * one Switch so that visitType routes each type to its own visit method and discards the null
 * result. Every Type is also a TypeOpt and a LanrabexSort.
 */
package jcs.ast.gen;

import lanrabex.common.LanrabexSort;

public interface Type extends TypeOpt, LanrabexSort {
  // Switch

  <CT, E extends Throwable> CT Switch(Switch<CT, E> variant) throws E;

  /**
   * Subclasses implement every VisitorType method except visitType, which is final here.
   */
  public abstract static class Visitor<E extends Throwable> implements
      VisitorType<E> {
    private final Switch<Object, E> variantVisit$Type = new Switch<Object, E>() {
      public final Object CaseWildcardOne( final WildcardOne wildcardone ) throws E {
        visitWildcardOne( wildcardone );
        return null;
      }

      public final Object
          CaseWildcardAny( final WildcardAny wildcardany ) throws E {
        visitWildcardAny( wildcardany );
        return null;
      }

      public final Object CaseIdentifier( final Identifier identifier ) throws E {
        visitIdentifier( identifier );
        return null;
      }

      public final Object CaseIdentifierList( final IdentifierList identifierlist )
          throws E {
        visitIdentifierList( identifierlist );
        return null;
      }

      public final Object CaseIntersectionType( final IntersectionType intersectiontype )
          throws E {
        visitIntersectionType( intersectiontype );
        return null;
      }

      public final Object CaseBasicType( final BasicType basictype ) throws E {
        visitBasicType( basictype );
        return null;
      }
    };

    /**
     * Calls exactly one visit method, the one for the type's variant, and does not descend into
     * its parts.
     */
    public final void visitType( final Type type ) throws E {
      type.Switch( variantVisit$Type );
    }
  }

  public interface Switch<CT, E extends Throwable> {
    CT CaseWildcardOne( WildcardOne wildcardone ) throws E;

    CT CaseWildcardAny( WildcardAny wildcardany ) throws E;

    CT CaseIdentifier( Identifier identifier ) throws E;

    CT CaseIdentifierList( IdentifierList identifierlist ) throws E;

    CT CaseIntersectionType( IntersectionType intersectiontype ) throws E;

    CT CaseBasicType( BasicType basictype ) throws E;
  }

  public interface VisitorType<E extends Throwable> {
    /**
     * visitString is part of the visitor contract, but nothing in Visitor calls it; a subclass
     * calls it itself.
     */
    void visitString( String string ) throws E;

    void visitIdentifier( Identifier identifier ) throws E;

    void visitType( Type type ) throws E;

    void visitWildcardOne( WildcardOne wildcardone ) throws E;

    void visitWildcardAny( WildcardAny wildcardany ) throws E;

    void visitIdentifierList( IdentifierList identifierlist ) throws E;

    void visitIntersectionType( IntersectionType intersectiontype ) throws E;

    void visitBasicType( BasicType basictype ) throws E;
  }
}
