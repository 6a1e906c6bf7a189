/*
 * Gives positions for a ParameterList inside a tree whose root is a BoxSpecificationNd, so a list
 * can be located, navigated and edited within that tree. Impl wraps the list term in
 * LanrabexListPosImpl, creates ParameterNd child positions from the term's elements, and implements
 * each editing operation by computing a new ParameterList from _term and handing it to replace.
 * freshRootPosition is the hook through which the superclass obtains a root position for a
 * replacement term, and it accepts only a BoxSpecification. ListImpl is a plain list of
 * ParameterNd positions returned by toList, and Visitor and VisitorType mirror the term-level
 * visitor over position sorts.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;

/**
 * Binds JCS.ListNd to the list term, element position and element term types, and narrows the
 * return types of its operations.
 */
public interface ParameterListNd
    extends
      JCS.ListNd<ParameterList,ParameterNd,Parameter>
{
  @Override ParameterList term();
  /**
   * Editing methods return a position for the edited list rather than a bare term.
   */
  @Override ParameterListNd add( Parameter term );
  @Override ParameterListNd addAll( LanrabexList<? extends Parameter> list );
  @Override ParameterListNd remove( Parameter term );
  @Override ParameterListNd removeAll( LanrabexList<? extends Parameter> list );
  @Override ParameterListNd appBack( Parameter term );
  @Override ParameterListNd appFront( Parameter term );
  @Override ParameterListNd conc( LanrabexList<? extends Parameter> list );
  @Override ParameterListNd reverse();
  @Override ParameterListNd toSet();
  @Override ParameterListNd setAdd( Parameter term );
  @Override ParameterListNd setRemove( Parameter term );
  @Override ParameterListNd setUnion( LanrabexList<? extends Parameter> list );
  @Override ParameterListNd setWithout( LanrabexList<? extends Parameter> list );
  @Override ParameterListNd setIntersection( LanrabexList<? extends Parameter> list );

  /**
   * Yields the element positions, not the element terms.
   */
  @Override LanrabexList<ParameterNd> toList();
  @Override ParameterListNd replace( ParameterList term );

  /**
   * Navigation results are narrowed to JCS sorts; lsib is typed IdentifierNd, so Impl's cast
   * assumes the sibling before a parameter list in its parent tuple is an identifier position.
   */
  @Override JCS.TupleNd<?> parent();
  @Override IdentifierNd lsib();
  @Override JCS.SortNd rsib();
  @Override JCS.SortNd preOrder();
  @Override JCS.SortNd preOrderSkip();
  @Override JCS.SortNd postOrder();
  @Override JCS.SortNd postOrderStart();
  @Override JCS.SortNd follow( List<Integer> path );

  /**
   * List of ParameterNd positions: built like a term list, rendered only by toString, since
   * toJavaCode throws.
   */
  static
  class ListImpl
      extends LanrabexListImpl<ParameterNd>
      implements LanrabexList<ParameterNd>
  {

    /** Constructs a sequence with the given elements. */
    ListImpl( ParameterNd... values )
    {
      super(values);
      for (ParameterNd e : values)
        if (e==null)
          throw new IllegalArgumentException(
              "constructor of lanrabex list for position sort ParameterNd "+
              "invoked with null element"
          );
    }

    /** Constructs an empty sequence. */
    private ListImpl() {}

    /**
     * Hook through which LanrabexListImpl wraps result arrays; rejects null elements, passes the list
     * through JCS.unique and, when unique is set, marks the returned instance as its own set form.
     */
    @Override
    protected LanrabexList<ParameterNd> createInstance( ParameterNd[] values, boolean unique )
    {
      for (ParameterNd e : values)
        if (e==null)
          throw new IllegalArgumentException(
              "constructor of lanrabex list for position sort ParameterNd "+
              "invoked with null element"
          );
      ListImpl b = new ListImpl();
      b.values = values;
      b = (ListImpl) JCS.unique(b);
      if (unique)
        b.set = b;
      return b;
    }
    @Override
    protected ParameterNd[] createArray( int length )
    { return new ParameterNd[length]; }

    @Override
    public
    Appendable toString( Appendable o ) throws IOException
    {
      boolean first = true;
      o.append("LanrabexList");
      o.append("( ");
      for (ParameterNd e : values)
      {
        if (first) first = false;
        else       o.append(", ");
        e.toString(o);
      }
      o.append(" )");
      return o;
    }

    @Override
    public
    Appendable toJavaCode( Appendable o )
        throws IOException
    {
      // Throws unconditionally; a bare list of positions has no constructor expression, whereas
      // Impl.toJavaCode rebuilds a single position from its root and path.
      throw new UnsupportedOperationException(
          "toJavaCode invoked on an anonymous list of positions, "+
          "you do not want to do that"
      );
    }

    @Override
    public final
    String sortName()
    { return "<anonymous>"; }

  }

  /**
   * Position counterpart of ParameterList.Visitor: visitTypeNd and visitIdentifierOptNd are final
   * and dispatch through the node Switch types to the per-variant methods that subclasses
   * implement.
   */
  public static
  abstract
  class Visitor<E extends Throwable>
      implements VisitorType<E>
  {

    @Override public final void visitTypeNd( TypeNd s ) throws E
    { s.Switch(variantVisit$TypeNd); }
    @Override public final void visitIdentifierOptNd( IdentifierOptNd s ) throws E
    { s.Switch(variantVisit$IdentifierOptNd); }

    private final TypeNd.Switch<Object,E>
    variantVisit$TypeNd = new TypeNd.Switch<Object,E>()
    {
      @Override public final Object CaseWildcardOneNd( WildcardOneNd s ) throws E
      {
        visitWildcardOneNd(s);
        return null;
      }
      @Override public final Object CaseWildcardAnyNd( WildcardAnyNd s ) throws E
      {
        visitWildcardAnyNd(s);
        return null;
      }
      @Override public final Object CaseIdentifierNd( IdentifierNd s ) throws E
      {
        visitIdentifierNd(s);
        return null;
      }
      @Override public final Object CaseIdentifierListNd( IdentifierListNd s ) throws E
      {
        visitIdentifierListNd(s);
        return null;
      }
      @Override public final Object CaseIntersectionTypeNd( IntersectionTypeNd s ) throws E
      {
        visitIntersectionTypeNd(s);
        return null;
      }
      @Override public final Object CaseBasicTypeNd( BasicTypeNd s ) throws E
      {
        visitBasicTypeNd(s);
        return null;
      }
    };

    private final IdentifierOptNd.Switch<Object,E>
    variantVisit$IdentifierOptNd = new IdentifierOptNd.Switch<Object,E>()
    {
      // IdentifierNd is also a TypeNd case, so both routes reach visitIdentifierNd.
      @Override public final Object CaseIdentifierNd( IdentifierNd s ) throws E
      {
        visitIdentifierNd(s);
        return null;
      }
      @Override public final Object CaseIdentifierNoneNd( IdentifierNoneNd s ) throws E
      {
        visitIdentifierNoneNd(s);
        return null;
      }
    };

  }


  /**
   * One method per position sort reachable from ParameterListNd, including StringNd and the list
   * position itself.
   */
  public static
  interface VisitorType<E extends Throwable>
  {

    public void visitParameterNd( ParameterNd s ) throws E;
    public void visitTypeNd( TypeNd s ) throws E;
    public void visitIdentifierOptNd( IdentifierOptNd s ) throws E;
    public void visitWildcardOneNd( WildcardOneNd s ) throws E;
    public void visitWildcardAnyNd( WildcardAnyNd s ) throws E;
    public void visitIdentifierNd( IdentifierNd s ) throws E;
    public void visitIdentifierListNd( IdentifierListNd s ) throws E;
    public void visitIntersectionTypeNd( IntersectionTypeNd s ) throws E;
    public void visitBasicTypeNd( BasicTypeNd s ) throws E;
    public void visitIdentifierNoneNd( IdentifierNoneNd s ) throws E;
    public void visitStringNd( StringNd s ) throws E;
    public void visitParameterListNd( ParameterListNd s ) throws E;

  }


  /**
   * Position of a ParameterList below a BoxSpecificationNd root; the list term sits in _term and
   * element positions are kept in values, filled where toList finds them null.
   */
  static
  class Impl
      extends LanrabexListPosImpl<
        BoxSpecificationNd,
        ParameterList,
        ParameterNd,
        Parameter
      >
      implements ParameterListNd
  {

    /**
     * p is the parent position, t the list term, and l is forwarded unchanged; the parent reaches
     * the superclass as a raw LanrabexSortPos.
     */
    Impl( LanrabexNodePos<BoxSpecificationNd,?> p, ParameterList t, int l )
    { super((LanrabexSortPos) p,t,l); }

    /**
     * Builds the position for one element from this list, the term at that index and the index
     * itself; index 1 wraps the second Parameter of _term.
     */
    @Override @SuppressWarnings("unchecked")
    protected ParameterNd getElementInstance( int index )
    { return JCS.ParameterNd(this,_term.get(index),index); }

    @Override
    protected ParameterNd[] createArray( int length )
    { return new ParameterNd[length]; }

    /**
     * Every editing method follows one pattern: apply the term-level operation to _term, which
     * yields a ParameterList, then pass it to replace and return the position that replace
     * produces.
     */
    @Override
    public ParameterListNd add( Parameter term )
    { return replace(_term.add(term)); }

    @Override
    public ParameterListNd addAll( LanrabexList<? extends Parameter> list )
    { return replace(_term.addAll(list)); }

    @Override
    public ParameterListNd remove( Parameter term )
    { return replace(_term.remove(term)); }

    @Override
    public ParameterListNd removeAll( LanrabexList<? extends Parameter> list )
    { return replace(_term.removeAll(list)); }

    @Override
    public ParameterListNd appBack( Parameter term )
    { return replace(_term.appBack(term)); }

    @Override
    public ParameterListNd appFront( Parameter term )
    { return replace(_term.appFront(term)); }

    @Override
    public ParameterListNd conc( LanrabexList<? extends Parameter> list )
    { return replace(_term.conc(list)); }

    @Override
    public ParameterListNd reverse()
    { return replace(_term.reverse()); }

    @Override
    public ParameterListNd toSet()
    { return replace(_term.toSet()); }

    @Override
    public ParameterListNd setAdd( Parameter term )
    { return replace(_term.setAdd(term)); }

    @Override
    public ParameterListNd setRemove( Parameter term )
    { return replace(_term.setRemove(term)); }

    @Override
    public ParameterListNd setUnion( LanrabexList<? extends Parameter> list )
    { return replace(_term.setUnion(list)); }

    @Override
    public ParameterListNd setWithout( LanrabexList<? extends Parameter> list )
    { return replace(_term.setWithout(list)); }

    @Override
    public ParameterListNd setIntersection( LanrabexList<? extends Parameter> list )
    { return replace(_term.setIntersection(list)); }

    /**
     * Fills each missing element position before wrapping the array, so the returned list holds a
     * position for every index below size(); with three parameters and only values[1] set,
     * positions for indices 0 and 2 are created here.
     */
    @Override
    public LanrabexList<ParameterNd> toList()
    {
      for (int i = 0; i < size(); i++)
        if (values[i]==null) values[i] = getElementInstance(i);
      // The qualified name selects the interface-level ListImpl; inside Impl the bare name would
      // resolve to the nested Impl.ListImpl.
      return new ParameterListNd.ListImpl(values);
    }

    /**
     * Narrows the superclass result; the editing methods above rely on this cast for their return
     * type.
     */
    @Override
    public ParameterListNd replace( ParameterList term )
    { return (ParameterListNd) super.replace(term); }

    /**
     * Receives the term that is to become the root; any term that is not a BoxSpecification fails
     * with IllegalArgumentException, otherwise a new root position is built for it.
     */
    @Override
    protected BoxSpecificationNd freshRootPosition( LanrabexSort term )
    {
      if (!(term instanceof BoxSpecification))
        throw new IllegalArgumentException(
            "given term to replace root position has not the correct sort BoxSpecification"
        );
      return JCS.BoxSpecificationNd((BoxSpecification) term);
    }

    /**
     * The superclass navigators return general positions; these casts supply the static types
     * declared in ParameterListNd and throw ClassCastException if the tree holds another sort
     * there.
     */
    @Override public                    JCS.TupleNd<?>    parent()                           { return (JCS.TupleNd<?>) super.parent(); }
    @Override public                    IdentifierNd      lsib()                             { return (IdentifierNd)  super.lsib(); }
    @Override public                    JCS.SortNd        rsib()                             { return (JCS.SortNd) super.rsib(); }
    @Override public                    JCS.SortNd        preOrder()                         { return (JCS.SortNd) super.preOrder(); }
    @Override public                    JCS.SortNd        preOrderSkip()                     { return (JCS.SortNd) super.preOrderSkip(); }
    @Override public                    JCS.SortNd        postOrder()                        { return (JCS.SortNd) super.postOrder(); }
    @Override public                    JCS.SortNd        postOrderStart()                   { return (JCS.SortNd) super.postOrderStart(); }
    @Override public                    JCS.SortNd        follow( List<Integer> relpath )    { return (JCS.SortNd) super.follow(relpath); }

    /**
     * Writes a Java expression that reaches this position from a rebuilt root: with path [2, 0] it
     * yields JCS.BoxSpecificationNd( <root term> ).get(2).get(0).
     */
    @Override
    public Appendable toJavaCode( Appendable o ) throws IOException
    {
      o.append("JCS.BoxSpecificationNd");
      o.append("( ");
      root().term().toJavaCode(o);
      o.append(" )");
      // Each path index becomes one get call, walking from the root down to this list.
      for (int index : path())
      o.append(".get("+index+")");
      return o;
    }

    @Override
    public Appendable toString( Appendable o ) throws IOException
    {
      term().toString(o);
      o.append("@BoxSpecification");
      for (int index : path())
      o.append("."+index);
      return o;
    }
  
    @Override
    public final
    String sortName()
    { return "ParameterListNd"; }

    /**
     * Nested copy of the interface-level ListImpl with the same null checks, rendering and sort
     * name.
     */
    static
    class ListImpl
        extends LanrabexListImpl<ParameterNd>
        implements LanrabexList<ParameterNd>
    {

      /** Constructs a sequence with the given elements. */
      ListImpl( ParameterNd... values )
      {
        super(values);
        for (ParameterNd e : values)
          if (e==null)
            throw new IllegalArgumentException(
                "constructor of lanrabex list for position sort ParameterNd "+
                "invoked with null element"
            );
      }

      /** Constructs an empty sequence. */
      private ListImpl() {}

      /**
       * Same factory steps as the outer ListImpl: null check, pass through JCS.unique, optional
       * marking as its own set form.
       */
      @Override
      protected LanrabexList<ParameterNd> createInstance( ParameterNd[] values, boolean unique )
      {
        for (ParameterNd e : values)
          if (e==null)
            throw new IllegalArgumentException(
                "constructor of lanrabex list for position sort ParameterNd "+
                "invoked with null element"
            );
        ListImpl b = new ListImpl();
        b.values = values;
        b = (ListImpl) JCS.unique(b);
        if (unique)
          b.set = b;
        return b;
      }
      @Override
      protected ParameterNd[] createArray( int length )
      { return new ParameterNd[length]; }

      @Override
      public
      Appendable toString( Appendable o ) throws IOException
      {
        boolean first = true;
        o.append("LanrabexList");
        o.append("( ");
        for (ParameterNd e : values)
        {
          if (first) first = false;
          else       o.append(", ");
          e.toString(o);
        }
        o.append(" )");
        return o;
      }
  
      @Override
      public
      Appendable toJavaCode( Appendable o )
          throws IOException
      {
        throw new UnsupportedOperationException(
            "toJavaCode invoked on an anonymous list of positions, "+
            "you do not want to do that"
        );
      }
  
      @Override
      public final
      String sortName()
      { return "<anonymous>"; }

    }

  }

}
