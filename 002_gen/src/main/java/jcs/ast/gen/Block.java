/*
 * Statement sort that holds an ordered list of statements, so a Block can itself appear inside
 * another Block. The list and set operations of LanrabexList are declared again with Block as the
 * result, and Impl implements each one by casting the superclass result. Impl supplies
 * createInstance and createArray so that arrays and instances it builds are Statement arrays and
 * Block.Impl objects; createInstance rejects null elements and passes each new instance through
 * JCS.unique. Visitor turns the generic visitStatement, visitExpression, visitType and
 * visitIdentifierOpt calls into calls on the concrete visit methods by switching on the variant.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

public interface Block extends Statement, LanrabexList<Statement> {


  

  /**
   * Each list operation narrows the LanrabexList result type to Block, so chained calls keep the
   * Block type without casts at the call site.
   */
  Block add( Statement _constant );
  Block addAll( LanrabexList<? extends Statement> _list );
  Block remove( Statement _constant );
  Block removeAll( LanrabexList<? extends Statement> _list );
  Block appBack( Statement _statement );
  Block appFront( Statement _statement );
  
  Block conc( LanrabexList<? extends Statement> _list );
  Block front();
  Block back();
  Block reverse();
  Block sublist( int from, int to );
  Block replace( int _index, Object _newValue );
  
  /**
   * Set counterparts of the list operations, also narrowed to Block.
   */
  Block toSet();
  Block setAdd( Statement _constant );
  Block setRemove( Statement _constant );
  Block setUnion( LanrabexList<? extends Statement> _set );
  Block setIntersection( LanrabexList<? extends Statement> _set );
  Block setWithout( LanrabexList<? extends Statement> _set );
  
  <CT,E extends Throwable> CT Switch(Statement.Switch<CT,E> visitor) throws E;


  /**
   * Declares a visit method for each statement, expression and type sort and for the leaf values,
   * including plain Java String, Boolean and Integer.
   */
  static interface VisitorType<E extends Throwable> {
    public abstract void visitStatement( Statement _n ) throws E;
    public abstract void visitOr  (Or n) throws E;
    public abstract void visitLoop(Loop n) throws E;
    public abstract void visitBlock  (Block n) throws E;
    public abstract void visitAssume(Assume n) throws E;
    public abstract void visitAssert(Assert n) throws E;
    public abstract void visitCall(Call n) throws E;
    public abstract void visitEmptyStatement(EmptyStatement n) throws E;
    public abstract void visitBreak(Break n) throws E;


    public abstract void visitExpression( Expression _n ) throws E;
    public abstract void visitType( Type _n ) throws E;
    public abstract void visitIdentifierOpt( IdentifierOpt _n ) throws E;


    public abstract void visitIdentifier(Identifier n) throws E;
    


    public abstract void visitParameterList(ParameterList n) throws E;
    


    public abstract void visitOrExpression(OrExpression n) throws E;
    public abstract void visitAndExpression(AndExpression n) throws E;
    public abstract void visitEqExpression(EqExpression n) throws E;


    public abstract void visitNotExpression(NotExpression n) throws E;
    public abstract void visitLiteral(Literal n) throws E;


    public abstract void visitBoolValue(BoolValue n) throws E;
    public abstract void visitIntValue(IntValue n) throws E;


    public abstract void visitWildcardOne(WildcardOne n) throws E;
    public abstract void visitWildcardAny(WildcardAny n) throws E;


    public abstract void visitIdentifierList(IdentifierList n) throws E;
    public abstract void visitIntersectionType(IntersectionType n) throws E;
    public abstract void visitBasicType(BasicType n) throws E;


    public abstract void visitIdentifierNone(IdentifierNone n) throws E;


    public abstract void visitString(java.lang.String n) throws E;


    public abstract void visitParameter(Parameter n) throws E;


    public abstract void visitBoolean(java.lang.Boolean n) throws E;
    public abstract void visitInteger(java.lang.Integer n) throws E;
  }

  /**
   * Implements only the four variant-level methods, each by switching on the argument; for
   * example, visitStatement on a Block ends in visitBlock. All concrete visit methods stay
   * abstract for subclasses.
   */
  static abstract class Visitor<E extends Throwable> implements Block.VisitorType<E>  {
    public final void visitExpression( Expression _n ) throws E { _n.Switch(variantVisit$Expression); }
    public final void visitIdentifierOpt( IdentifierOpt _n ) throws E { _n.Switch(variantVisit$IdentifierOpt); }
    public final void visitStatement( Statement _n ) throws E { _n.Switch(variantVisit$Statement); }
    public final void visitType( Type _n ) throws E { _n.Switch(variantVisit$Type); }

    /**
     * The switches are instance fields, so each Visitor object creates its four switch objects
     * once and reuses them on every call. Each case forwards to the matching concrete visit and
     * returns null, since visit methods return nothing.
     */
    private final Expression.Switch<java.lang.Object,E> variantVisit$Expression = new Expression.Switch<java.lang.Object,E>() {
      public final java.lang.Object CaseOrExpression(OrExpression _n) throws E { visitOrExpression(_n); return null; };
      public final java.lang.Object CaseAndExpression(AndExpression _n) throws E { visitAndExpression(_n); return null; };
      public final java.lang.Object CaseEqExpression(EqExpression _n) throws E { visitEqExpression(_n); return null; };
      public final java.lang.Object CaseNotExpression(NotExpression _n) throws E { visitNotExpression(_n); return null; };
      public final java.lang.Object CaseLiteral(Literal _n) throws E { visitLiteral(_n); return null; };
      public final java.lang.Object CaseIdentifier(Identifier _n) throws E { visitIdentifier(_n); return null; };
      public final java.lang.Object CaseBoolValue(BoolValue _n) throws E { visitBoolValue(_n); return null; };
      public final java.lang.Object CaseIntValue(IntValue _n) throws E { visitIntValue(_n); return null; };
    };

    private final IdentifierOpt.Switch<java.lang.Object,E> variantVisit$IdentifierOpt = new IdentifierOpt.Switch<java.lang.Object,E>() {
      // Identifier is a case in the Expression, IdentifierOpt and Type switches, and all three
      // route it to the same visitIdentifier.
      public final java.lang.Object CaseIdentifier(Identifier _n) throws E { visitIdentifier(_n); return null; };
      public final java.lang.Object CaseIdentifierNone(IdentifierNone _n) throws E { visitIdentifierNone(_n); return null; };
    };

    private final Statement.Switch<java.lang.Object,E> variantVisit$Statement = new Statement.Switch<java.lang.Object,E>() {
      public final java.lang.Object CaseOr(Or _n) throws E { visitOr(_n); return null; };
      public final java.lang.Object CaseLoop(Loop _n) throws E { visitLoop(_n); return null; };
      public final java.lang.Object CaseBlock(Block _n) throws E { visitBlock(_n); return null; };
      public final java.lang.Object CaseAssume(Assume _n) throws E { visitAssume(_n); return null; };
      public final java.lang.Object CaseAssert(Assert _n) throws E { visitAssert(_n); return null; };
      public final java.lang.Object CaseCall(Call _n) throws E { visitCall(_n); return null; };
      public final java.lang.Object CaseEmptyStatement(EmptyStatement _n) throws E { visitEmptyStatement(_n); return null; };
      public final java.lang.Object CaseBreak(Break _n) throws E { visitBreak(_n); return null; };
    };

    private final Type.Switch<java.lang.Object,E> variantVisit$Type = new Type.Switch<java.lang.Object,E>() {
      public final java.lang.Object CaseWildcardOne(WildcardOne _n) throws E { visitWildcardOne(_n); return null; };
      public final java.lang.Object CaseWildcardAny(WildcardAny _n) throws E { visitWildcardAny(_n); return null; };
      public final java.lang.Object CaseIdentifier(Identifier _n) throws E { visitIdentifier(_n); return null; };
      public final java.lang.Object CaseIdentifierList(IdentifierList _n) throws E { visitIdentifierList(_n); return null; };
      public final java.lang.Object CaseIntersectionType(IntersectionType _n) throws E { visitIntersectionType(_n); return null; };
      public final java.lang.Object CaseBasicType(BasicType _n) throws E { visitBasicType(_n); return null; };
    };
  }

  /**
   * List implementation that keeps its statements in the inherited values array.
   */
  class Impl extends LanrabexListImpl<Statement> implements Block {

    /**
     * A null element throws IllegalArgumentException. The check runs after super has received the
     * array, and the exception still stops the constructor from completing.
     */
    Impl(Statement... _content) {
      super(_content);
      for (Statement element : _content)
        if (element == null)
          throw new IllegalArgumentException("constructor of sort Block invoked with null element");

    }

    /**
     * Used by createInstance, which fills values itself instead of going through the varargs
     * constructor.
     */
    private Impl() {
    }

    /**
     * Repeats the null check, stores the given array as values without copying it here, and then
     * continues with whatever JCS.unique returns rather than the object just built.
     */
    protected Block createInstance(Statement[] _values, boolean _isSet) {
      for (Statement element : _values)
        if (element == null)
          throw new IllegalArgumentException("constructor of sort Block invoked with null element");
      Block.Impl _res = new Block.Impl();
      _res.values = _values;
      _res = (Block.Impl) JCS.unique(_res);
      // The set mark is written after JCS.unique, so it lands on the instance that is actually
      // returned; that instance records itself as its own set.
      if (_isSet) _res.set = _res;
      return _res;
    }
    
    /**
     * A generic class cannot create an array of its type parameter, so this hook supplies a real
     * Statement[] of the requested length.
     */
    protected Statement[] createArray(int _length) {
      return new Statement[_length];
    }

    /**
     * Each override casts the superclass result to Block.
     */
    public Block add( Statement _constant ) { return (Block) super.add(_constant); }
    public Block addAll( LanrabexList<? extends Statement> _list ) { return (Block) super.addAll(_list); }
    public Block remove( Statement _constant ) { return (Block) super.remove(_constant); }
    public Block removeAll( LanrabexList<? extends Statement> _list ) { return (Block) super.removeAll(_list); }
    public Block appBack( Statement _statement ) { return (Block) super.appBack(_statement); }
    public Block appFront( Statement _statement ) { return (Block) super.appFront(_statement); }

    public Block conc( LanrabexList<? extends Statement> _list ) { return (Block) super.conc(_list); }
    public Block front() { return (Block) super.front(); }
    public Block back() { return (Block) super.back(); }
    public Block reverse() { return (Block) super.reverse(); }
    public Block sublist( int from, int to ) { return (Block) super.sublist(from, to); }
    public Block replace( int _index, Object _newValue ) { return (Block) super.replace(_index, _newValue); }

    public Block toSet() { return (Block) super.toSet(); }
    public Block setAdd( Statement _constant ) { return (Block) super.setAdd(_constant); }
    public Block setRemove( Statement _constant ) { return (Block) super.setRemove(_constant); }
    public Block setUnion( LanrabexList<? extends Statement> _set ) { return (Block) super.setUnion(_set); }
    public Block setIntersection( LanrabexList<? extends Statement> _set ) { return (Block) super.setIntersection(_set); }
    public Block setWithout( LanrabexList<? extends Statement> _set ) { return (Block) super.setWithout(_set); }

    /**
     * Handles a Block reached as a Statement through its CaseBlock entry.
     */
    public <CT,E extends Throwable> CT Switch(Statement.Switch<CT,E> visitor) throws E {
      return visitor.CaseBlock(this);
    }


  
    @Override
    public Appendable toJavaCode(Appendable _a) throws IOException {
      // first puts ", " only between elements. So two statements print as JCS.Block( s1, s2 ),
      // and an empty list prints as JCS.Block(  ) with two spaces inside.
      boolean first = true;
      _a.append("JCS.Block");
      _a.append("( ");
      for (Statement element : values) {
          if (first) { first = false; } else { _a.append(", "); }
          element.toJavaCode(_a);
      }
      _a.append(" )");
      return _a;
    }
        
    /**
     * Same layout as toJavaCode, but with the plain Block prefix and each statement's toString
     * form.
     */
    @Override
    public Appendable toString(Appendable _a) throws IOException {
      boolean first = true;
      _a.append("Block");
      _a.append("( ");
      for (Statement element : values) {
          if (first) { first = false; } else { _a.append(", "); }
          element.toString(_a);
      }
      _a.append(" )");
      return _a;
    }

    @Override
    public final String sortName() { return "Block"; }
  }
    
}
