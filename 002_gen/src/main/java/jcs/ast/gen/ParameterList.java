/*
 * Represents a sequence of Parameter terms as a LanrabexList whose list operations hand back a
 * ParameterList rather than a plain LanrabexList. Impl builds instances through createInstance, which
 * rejects null elements and passes each new list through JCS.unique, and its overrides cast the
 * superclass result to the narrower type. Visitor and VisitorType give double dispatch over the
 * sorts that can occur inside a parameter, routing the two variant sorts Type and IdentifierOpt to
 * per-variant visit methods. toJavaCode and toString render the list element by element in a
 * constructor-call layout.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

public interface ParameterList extends LanrabexList<Parameter>
{

  /**
   * Each redeclaration narrows the inherited return type to ParameterList, so chains such as
   * add(a).reverse() keep the sort without casts at the call site.
   */
  ParameterList add( Parameter term );
  @Override ParameterList addAll( LanrabexList<? extends Parameter> list );
  @Override ParameterList remove( Parameter term );
  @Override ParameterList removeAll( LanrabexList<? extends Parameter> list );
  @Override ParameterList appBack( Parameter term );
  @Override ParameterList appFront( Parameter term );
  @Override ParameterList conc( LanrabexList<? extends Parameter> list );
  @Override ParameterList front();
  @Override ParameterList back();
  @Override ParameterList reverse();
  @Override ParameterList sublist( int from , int to );
  @Override ParameterList replace( int position , Object term );
  @Override ParameterList toSet();
  @Override ParameterList setAdd( Parameter term );
  @Override ParameterList setRemove( Parameter term );
  @Override ParameterList setUnion( LanrabexList<? extends Parameter> list );
  @Override ParameterList setIntersection( LanrabexList<? extends Parameter> list );
  @Override ParameterList setWithout( LanrabexList<? extends Parameter> list );


  /**
   * Subclasses implement only the per-variant visit methods; visitType and visitIdentifierOpt are
   * final and resolve the concrete variant through the sort's Switch, so a Type or IdentifierOpt
   * value ends in the leaf method for its variant.
   */
  public static
  abstract
  class Visitor<E extends Throwable>
      implements VisitorType<E>
  {

    @Override public final void visitType( Type s ) throws E
    { s.Switch(variantVisit$Type); }
    @Override public final void visitIdentifierOpt( IdentifierOpt s ) throws E
    { s.Switch(variantVisit$IdentifierOpt); }

    /**
     * Switch handler reused by every visitType call; the Object result is not used, so each case
     * returns null after delegating.
     */
    private final Type.Switch<Object,E>
    variantVisit$Type = new Type.Switch<Object,E>()
    {
      @Override
      public final Object CaseWildcardOne( WildcardOne s ) throws E
      {
        visitWildcardOne(s);
        return null;
      }
      @Override
      public final Object CaseWildcardAny( WildcardAny s ) throws E
      {
        visitWildcardAny(s);
        return null;
      }
      @Override
      public final Object CaseIdentifier( Identifier s ) throws E
      {
        visitIdentifier(s);
        return null;
      }
      @Override
      public final Object CaseIdentifierList( IdentifierList s ) throws E
      {
        visitIdentifierList(s);
        return null;
      }
      @Override
      public final Object CaseIntersectionType( IntersectionType s ) throws E
      {
        visitIntersectionType(s);
        return null;
      }
      @Override
      public final Object CaseBasicType( BasicType s ) throws E
      {
        visitBasicType(s);
        return null;
      }
    };

    /**
     * Identifier is a case of both Type and IdentifierOpt, so an Identifier reached through either
     * sort ends in the same visitIdentifier call.
     */
    private final IdentifierOpt.Switch<Object,E>
    variantVisit$IdentifierOpt = new IdentifierOpt.Switch<Object,E>()
    {
      @Override
      public final Object CaseIdentifier( Identifier s ) throws E
      {
        visitIdentifier(s);
        return null;
      }
      @Override
      public final Object CaseIdentifierNone( IdentifierNone s ) throws E
      {
        visitIdentifierNone(s);
        return null;
      }
    };

  }


  /**
   * One visit method per sort reachable from a ParameterList, including the variant sorts, their
   * cases, String and the list itself; Visitor implements only the two variant dispatchers.
   */
  public static
  interface VisitorType<E extends Throwable>
  {

    public void visitParameter( Parameter s ) throws E;
    public void visitType( Type s ) throws E;
    public void visitIdentifierOpt( IdentifierOpt s ) throws E;
    public void visitWildcardOne( WildcardOne s ) throws E;
    public void visitWildcardAny( WildcardAny s ) throws E;
    public void visitIdentifier( Identifier s ) throws E;
    public void visitIdentifierList( IdentifierList s ) throws E;
    public void visitIntersectionType( IntersectionType s ) throws E;
    public void visitBasicType( BasicType s ) throws E;
    public void visitIdentifierNone( IdentifierNone s ) throws E;
    public void visitString( String s ) throws E;
    public void visitParameterList( ParameterList s ) throws E;

  }


  static
  class Impl
      extends LanrabexListImpl<Parameter>
      implements ParameterList
  {

    /** Constructs an empty sequence. */
    private Impl() {}

    /** Constructs a sequence with the given elements. */
    Impl( Parameter... values )
    {
      // The array is handed to super before the check, so a null element still aborts construction
      // with IllegalArgumentException.
      super(values);
      for (Parameter e : values)
        if (e==null)
          throw new IllegalArgumentException(
              "constructor of sort ParameterList "+
              "invoked with null element"
          );
    }

    /**
     * Hook through which LanrabexListImpl wraps a result array; the array is adopted directly rather
     * than copied through the varargs constructor, but gets the same null check.
     */
    @Override
    protected ParameterList createInstance( Parameter[] values, boolean unique )
    {
      for (Parameter e : values)
        if (e==null)
          throw new IllegalArgumentException(
              "constructor of sort ParameterList "+
              "invoked with null element"
          );
      Impl b = new Impl();
      b.values = values;
      // JCS.unique may return another instance than b, so the result replaces b and the set marker
      // below is written on the returned instance.
      b = (Impl) JCS.unique(b);
      // When unique is true the list records itself as its own set form.
      if (unique)
        b.set = b;
      return b;
    }
    @Override
    protected Parameter[] createArray( int length )
    { return new Parameter[length]; }

    @Override
    public ParameterList add( Parameter term )
    { return (ParameterList) super.add(term); }

    @Override
    public ParameterList addAll( LanrabexList<? extends Parameter> l )
    { return (ParameterList) super.addAll(l); }

    @Override
    public ParameterList remove( Parameter term )
    { return (ParameterList) super.remove(term); }

    @Override
    public ParameterList removeAll( LanrabexList<? extends Parameter> l )
    { return (ParameterList) super.removeAll(l); }

    @Override
    public ParameterList appBack( Parameter e  )
    { return (ParameterList) super.appBack(e); }

    @Override
    public ParameterList appFront( Parameter e )
    { return (ParameterList) super.appFront(e); }

    @Override
    public ParameterList conc( LanrabexList<? extends Parameter> list )
    { return (ParameterList) super.conc(list); }

    @Override
    public ParameterList front()
    { return (ParameterList) super.front(); }

    @Override
    public ParameterList back()
    { return (ParameterList) super.back(); }

    @Override
    public ParameterList reverse()
    { return (ParameterList) super.reverse(); }

    @Override
    public ParameterList sublist( int from , int to )
    { return (ParameterList) super.sublist(from,to); }

    @Override
    public ParameterList replace( int position, Object term )
    { return (ParameterList) super.replace(position,term); }

    @Override
    public ParameterList toSet()
    { return (ParameterList) super.toSet(); }

    @Override
    public ParameterList setAdd( Parameter term )
    { return (ParameterList) super.setAdd(term); }

    @Override
    public ParameterList setRemove( Parameter term )
    { return (ParameterList) super.setRemove(term); }

    @Override
    public ParameterList setUnion( LanrabexList<? extends Parameter> list )
    { return (ParameterList) super.setUnion(list); }

    @Override
    public ParameterList setIntersection( LanrabexList<? extends Parameter> list )
    { return (ParameterList) super.setIntersection(list); }

    @Override
    public ParameterList setWithout( LanrabexList<? extends Parameter> list )
    { return (ParameterList) super.setWithout(list); }


    /**
     * Emits a Java expression that rebuilds the list: two elements give JCS.ParameterList( p1, p2
     * ) and an empty list gives JCS.ParameterList(  ), each element written by its own toJavaCode.
     */
    @Override
    public Appendable toJavaCode( Appendable o ) throws IOException
    {
      boolean first = true;
      o.append("JCS.ParameterList");
      o.append("( ");
      for (Parameter e : values)
      {
        // The first flag suppresses the separator before the first element only.
        if (first) first = false;
        else       o.append(", ");
        e.toJavaCode(o);
      }
      o.append(" )");
      return o;
    }

    /**
     * Same layout as toJavaCode but without the JCS. prefix and using each element's toString.
     */
    @Override
    public Appendable toString( Appendable o ) throws IOException
    {
      boolean first = true;
      o.append("ParameterList");
      o.append("( ");
      for (Parameter e : values)
      {
        if (first) first = false;
        else       o.append(", ");
        e.toString(o);
      }
      o.append(" )");
      return o;
    }
  
    @Override
    public final
    String sortName()
    { return "ParameterList"; }

  }

}
