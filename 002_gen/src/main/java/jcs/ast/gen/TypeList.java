/*
 * Provides a list sort of Type elements whose operations return TypeList values, built on
 * LanrabexListImpl. Instances made through createInstance are checked for null elements and passed to
 * JCS.unique, and whatever instance that call gives back is used. Each sort method overrides its
 * inherited one only to narrow the return type by a cast. The nested Visitor dispatches element
 * types as Type.Visitor does, and VisitorType adds visitTypeList for the list itself.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

public interface TypeList extends LanrabexList<Type> {
  // Sortmethods

  TypeList add( Type element );

  TypeList addAll( LanrabexList<? extends Type> sub );

  TypeList remove( Type element );

  TypeList removeAll( LanrabexList<? extends Type> sub );

  TypeList appBack( Type element );

  TypeList appFront( Type element );

  TypeList conc( LanrabexList<? extends Type> sub );

  TypeList front();

  TypeList back();

  TypeList reverse();

  TypeList sublist( int from, int len );

  TypeList replace( int from, Object newElt );

  TypeList toSet();

  TypeList setAdd( Type element );

  TypeList setRemove( Type element );

  TypeList setUnion( LanrabexList<? extends Type> sub );

  TypeList setIntersection( LanrabexList<? extends Type> sub );

  TypeList setWithout( LanrabexList<? extends Type> sub );

  public static class Impl extends LanrabexListImpl<Type> implements TypeList {
    // Konstruktor

    Impl( final Type... e ) {
      // The array goes to the base constructor first, since a super call must come first, so a
      // null element is found only afterwards and the exception drops the half-built object; an
      // empty call gives an empty list.
      super( e );
      for (final Type i : e)
        if (i == null)
          throw new IllegalArgumentException( "constructor of sort TypeList invoked with null element" );
    }

    /**
     * Leaves values unset; only createInstance uses it, and it fills values right after.
     */
    private Impl() {}

    // Hilfsmethoden

    @Override
    protected Type[] createArray( final int len ) {
      // Returns a Type[] rather than Object[], so arrays made through this hook keep the element
      // type.
      return new Type[ len ];
    }

    @Override
    protected TypeList createInstance(
        final Type[] array, final boolean isSet ) {
      // Checked before any instance is made, so a null element never reaches JCS.unique.
      for (final Type i : array)
        if (i == null)
          throw new IllegalArgumentException( "constructor of sort TypeList invoked with null element" );
      final Impl fresh = new Impl();
      fresh.values = array;
      // The returned instance may differ from fresh, so the set marker below is put on res, the
      // object callers actually get.
      final Impl res = (Impl)JCS.unique( fresh );
      // For a set result, set points back to the list itself, so res serves as its own set form.
      if (isSet)
        res.set = res;
      return res;
    }

    // Sortmethods

    @Override
    public TypeList add( final Type element ) {
      // Narrows the base result by a cast, the pattern every sort method below repeats; a base
      // result of another class would raise ClassCastException.
      return (TypeList)super.add( element );
    }

    @Override
    public TypeList addAll( final LanrabexList<? extends Type> sub ) {
      return (TypeList)super.addAll( sub );
    }

    @Override
    public TypeList remove( final Type element ) {
      return (TypeList)super.remove( element );
    }

    @Override
    public TypeList removeAll( final LanrabexList<? extends Type> sub ) {
      return (TypeList)super.removeAll( sub );
    }

    @Override
    public TypeList appBack( final Type element ) {
      return (TypeList)super.appBack( element );
    }

    @Override
    public TypeList appFront( final Type element ) {
      return (TypeList)super.appFront( element );
    }

    @Override
    public TypeList conc( final LanrabexList<? extends Type> sub ) {
      return (TypeList)super.conc( sub );
    }

    @Override
    public TypeList front() {
      return (TypeList)super.front();
    }

    @Override
    public TypeList back() {
      return (TypeList)super.back();
    }

    @Override
    public TypeList reverse() {
      return (TypeList)super.reverse();
    }

    @Override
    public TypeList sublist( final int from, final int len ) {
      return (TypeList)super.sublist( from, len );
    }

    @Override
    public TypeList replace( final int from, final Object newElt ) {
      // newElt is an Object, so nothing in this override checks that it is a Type.
      return (TypeList)super.replace( from, newElt );
    }

    @Override
    public TypeList toSet() {
      return (TypeList)super.toSet();
    }

    @Override
    public TypeList setAdd( final Type element ) {
      return (TypeList)super.setAdd( element );
    }

    @Override
    public TypeList setRemove( final Type element ) {
      return (TypeList)super.setRemove( element );
    }

    @Override
    public TypeList setUnion( final LanrabexList<? extends Type> sub ) {
      return (TypeList)super.setUnion( sub );
    }

    @Override
    public TypeList setIntersection( final LanrabexList<? extends Type> sub ) {
      return (TypeList)super.setIntersection( sub );
    }

    @Override
    public TypeList setWithout( final LanrabexList<? extends Type> sub ) {
      return (TypeList)super.setWithout( sub );
    }

    // Printing & Export

    @Override
    public Appendable toJavaCode( final Appendable buf) throws IOException {
      // first suppresses the separator before the first element: elements a and b give
      // JCS.TypeList( a, b ), and an empty list gives JCS.TypeList(  ) with two spaces.
      boolean first = true;
      buf.append( "JCS.TypeList" );
      buf.append( "( " );
      for (final Type e : values) {
        if (first)
          first = false;
        else
          buf.append( ", " );
        e.toJavaCode( buf);
      }
      buf.append( " )" );
      return buf;
    }

    @Override
    public Appendable toString( final Appendable buf) throws IOException {
      boolean first = true;
      // Same layout as toJavaCode without the JCS. prefix, with each element printed by its own
      // toString(Appendable).
      buf.append( "TypeList" );
      buf.append( "( " );
      for (final Type e : values) {
        if (first)
          first = false;
        else
          buf.append( ", " );
        e.toString( buf);
      }
      buf.append( " )" );
      return buf;
    }

    // Getters

    @Override
    public final String sortName() {
      return "TypeList";
    }

  }

  /**
   * Same dispatch as Type.Visitor: visitType routes each element type to its variant's visit
   * method, and visitTypeList and visitString are left for the subclass to implement and call.
   */
  public static abstract class Visitor<E extends Throwable> implements
      VisitorType<E> {
    private final Type.Switch<Object, E> variantVisit$Type = new Type.Switch<Object, E>() {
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

    public final void visitType( final Type type ) throws E {
      type.Switch( variantVisit$Type );
    }
  }

  public interface VisitorType<E extends Throwable> {
    void visitType( Type type ) throws E;

    void visitWildcardOne( WildcardOne wildcardone ) throws E;

    void visitWildcardAny( WildcardAny wildcardany ) throws E;

    void visitIdentifier( Identifier identifier ) throws E;

    void visitIdentifierList( IdentifierList identifierlist ) throws E;

    void visitIntersectionType( IntersectionType intersectiontype ) throws E;

    void visitBasicType( BasicType basictype ) throws E;

    void visitString( String string ) throws E;

    /**
     * Nothing in Visitor calls this; a subclass calls it for a list and calls visitType for the
     * elements as it chooses.
     */
    void visitTypeList( TypeList typelist ) throws E;
  }
}
