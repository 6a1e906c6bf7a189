/*
 * Defines the term sort for a loop statement: a tuple wrapping exactly one Statement, the body.
 * Loop.Impl rejects a null body on construction, and replaceStatement or replace build a new Loop
 * passed through JCS.unique rather than changing this one. Loop.Visitor turns visiting into double
 * dispatch: its final visitExpression, visitIdentifierOpt, visitStatement and visitType run the
 * term's Switch with a stored anonymous Switch, whose cases forward to the concrete visit methods
 * a subclass implements. toJavaCode and toString print the body recursively inside Loop( ... ).
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

public interface Loop extends Statement, LanrabexTuple {
  
  // Components
  
  public Statement statement();
  
  // Replacement of components
  
  public Loop replaceStatement(Statement newChild);
  
  
  // Raw Component Access (negative indices count from the end)
  
  public Statement get(int i);
  
  // LanrabexTuple Interface
  
  public int size();
  public Loop replace(int i, Object t);
  
  // Override Statement Switch
  
  public abstract <CT, E extends Throwable> CT Switch(Statement.Switch<CT, E> _statement_variantlist) throws E;
  
  
  /**
   * One visit method per sort named here, covering abstract sorts such as Statement, Expression,
   * Type and IdentifierOpt as well as their concrete variants and String, Boolean and Integer
   * values.
   */
  public interface VisitorType<E extends Throwable> {
    void visitStatement(Statement node) throws E;
    void visitOr(Or node) throws E;
    void visitLoop(Loop node) throws E;
    void visitBlock(Block node) throws E;
    void visitAssume(Assume node) throws E;
    void visitAssert(Assert node) throws E;
    void visitCall(Call node) throws E;
    void visitEmptyStatement(EmptyStatement node) throws E;
    void visitBreak(Break node) throws E;
    void visitExpression(Expression node) throws E;
    void visitType(Type node) throws E;
    void visitIdentifierOpt(IdentifierOpt node) throws E;
    void visitIdentifier(Identifier node) throws E;
    void visitParameterList(ParameterList node) throws E;
    void visitOrExpression(OrExpression node) throws E;
    void visitAndExpression(AndExpression node) throws E;
    void visitEqExpression(EqExpression node) throws E;
    void visitNotExpression(NotExpression node) throws E;
    void visitLiteral(Literal node) throws E;
    void visitBoolValue(BoolValue node) throws E;
    void visitIntValue(IntValue node) throws E;
    void visitWildcardOne(WildcardOne node) throws E;
    void visitWildcardAny(WildcardAny node) throws E;
    void visitIdentifierList(IdentifierList node) throws E;
    void visitIntersectionType(IntersectionType node) throws E;
    void visitBasicType(BasicType node) throws E;
    void visitIdentifierNone(IdentifierNone node) throws E;
    void visitString(String node) throws E;
    void visitParameter(Parameter node) throws E;
    void visitBoolean(Boolean node) throws E;
    void visitInteger(Integer node) throws E;
  }
  
  /**
   * Implements only the four abstract-sort visits, all final; every concrete visit method stays
   * abstract, so a subclass must supply them and cannot change how abstract sorts are routed.
   */
  public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {
    
    /**
     * Built once per visitor instance and reused on every visitExpression call; each case forwards
     * its argument to the matching concrete visit method and returns null, since the Switch has to
     * produce a value.
     */
    private final Expression.Switch<Object, E> variantVisit$Expression = 
    new Expression.Switch<Object, E>() {
      
      // Self-visitor logic
      public final Object CaseOrExpression(OrExpression _expression) throws E {
        visitOrExpression(_expression);
        return null;
      }
      
      // Self-visitor logic
      public final Object CaseAndExpression(AndExpression _expression) throws E {
        visitAndExpression(_expression);
        return null;
      }
      
      // Self-visitor logic
      public final Object CaseEqExpression(EqExpression _expression) throws E {
        visitEqExpression(_expression);
        return null;
      }
      
      // Self-visitor logic
      public final Object CaseNotExpression(NotExpression _expression) throws E {
        visitNotExpression(_expression);
        return null;
      }
      
      // Self-visitor logic
      public final Object CaseLiteral(Literal _expression) throws E {
        visitLiteral(_expression);
        return null;
      }
      
      // Self-visitor logic
      public final Object CaseIdentifier(Identifier _expression) throws E {
        // Identifier is a case of the Expression, IdentifierOpt and Type switches alike, and all
        // three send it to the same visitIdentifier.
        visitIdentifier(_expression);
        return null;
      }
      
      // Self-visitor logic
      public final Object CaseBoolValue(BoolValue _expression) throws E {
        visitBoolValue(_expression);
        return null;
      }
      
      // Self-visitor logic
      public final Object CaseIntValue(IntValue _expression) throws E {
        visitIntValue(_expression);
        return null;
      }
      
    };
    public final void visitExpression(Expression _expression) throws E {
      // The term's own Switch picks the Case method for its concrete class; e.g. a Literal calls
      // CaseLiteral, which reaches visitLiteral.
      _expression.Switch(variantVisit$Expression);
    }
    
    private final IdentifierOpt.Switch<Object, E> variantVisit$IdentifierOpt = 
    new IdentifierOpt.Switch<Object, E>() {
      
      // Self-visitor logic
      public final Object CaseIdentifier(Identifier _identifierOpt) throws E {
        visitIdentifier(_identifierOpt);
        return null;
      }
      
      // Self-visitor logic
      public final Object CaseIdentifierNone(IdentifierNone _identifierOpt) throws E {
        visitIdentifierNone(_identifierOpt);
        return null;
      }
      
    };
    public final void visitIdentifierOpt(IdentifierOpt _identifierOpt) throws E {
      // Routes an optional identifier to visitIdentifier or to visitIdentifierNone, depending on
      // which variant the term is.
      _identifierOpt.Switch(variantVisit$IdentifierOpt);
    }
    
    private final Statement.Switch<Object, E> variantVisit$Statement = 
    new Statement.Switch<Object, E>() {
      
      // Self-visitor logic
      public final Object CaseOr(Or _statement) throws E {
        visitOr(_statement);
        return null;
      }
      
      // Self-visitor logic
      public final Object CaseLoop(Loop _statement) throws E {
        // A Loop term reaches visitLoop only; this visitor does not descend into its body, so any
        // recursion into it is left to the subclass.
        visitLoop(_statement);
        return null;
      }
      
      // Self-visitor logic
      public final Object CaseBlock(Block _statement) throws E {
        visitBlock(_statement);
        return null;
      }
      
      // Self-visitor logic
      public final Object CaseAssume(Assume _statement) throws E {
        visitAssume(_statement);
        return null;
      }
      
      // Self-visitor logic
      public final Object CaseAssert(Assert _statement) throws E {
        visitAssert(_statement);
        return null;
      }
      
      // Self-visitor logic
      public final Object CaseCall(Call _statement) throws E {
        visitCall(_statement);
        return null;
      }
      
      // Self-visitor logic
      public final Object CaseEmptyStatement(EmptyStatement _statement) throws E {
        visitEmptyStatement(_statement);
        return null;
      }
      
      // Self-visitor logic
      public final Object CaseBreak(Break _statement) throws E {
        visitBreak(_statement);
        return null;
      }
      
    };
    public final void visitStatement(Statement _statement) throws E {
      // Any Statement, such as a Loop's body, goes through this switch to visitOr, visitLoop,
      // visitBlock or one of the other statement visits.
      _statement.Switch(variantVisit$Statement);
    }
    
    private final Type.Switch<Object, E> variantVisit$Type = 
    new Type.Switch<Object, E>() {
      
      // Self-visitor logic
      public final Object CaseWildcardOne(WildcardOne _type) throws E {
        visitWildcardOne(_type);
        return null;
      }
      
      // Self-visitor logic
      public final Object CaseWildcardAny(WildcardAny _type) throws E {
        visitWildcardAny(_type);
        return null;
      }
      
      // Self-visitor logic
      public final Object CaseIdentifier(Identifier _type) throws E {
        visitIdentifier(_type);
        return null;
      }
      
      // Self-visitor logic
      public final Object CaseIdentifierList(IdentifierList _type) throws E {
        visitIdentifierList(_type);
        return null;
      }
      
      // Self-visitor logic
      public final Object CaseIntersectionType(IntersectionType _type) throws E {
        visitIntersectionType(_type);
        return null;
      }
      
      // Self-visitor logic
      public final Object CaseBasicType(BasicType _type) throws E {
        visitBasicType(_type);
        return null;
      }
      
    };
    public final void visitType(Type _type) throws E {
      _type.Switch(variantVisit$Type);
    }
  }
  
  
  class Impl extends LanrabexTupleImpl implements Loop {
    
    /**
     * Holds the loop body; only the constructor assigns it, after rejecting null.
     */
    private Statement _statement = null;
    
    public final String sortName() { return _sortName; }
    private static final String _sortName = "Loop";
    
    // Components Access
    
    public Statement statement() { return _statement; }
    
    // Components Replacement
    
    public Loop replaceStatement(Statement newChild) { 
      return replace(0, newChild);
    }
    
    
    
    // Encapsulated Constructor
    
    Impl(Statement statement) {
      if (statement == null) {
        throw new IllegalArgumentException("constructor of sort Loop invoked with null parameter statement");
      }
      this._statement = statement;
    }
    
    
    // Raw Component Access (negative indices count from the end)
    
    @SuppressWarnings("hiding")
    public Statement get(int i) {
      int index = i;
      // Shifts -1 to 0, so get(0) and get(-1) both return the body, while get(1) and get(-2)
      // throw.
      if (index < 0) index = index + 1;
      switch (index) {
        case 0: return _statement;
      }
      if (index < 0) {
        throw new IllegalArgumentException("get on sort Loop invoked with negative parameter " + i);
      } else {
        throw new IllegalArgumentException("get on sort Loop invoked with too large parameter " + i + ", sort has only 1 components");
      }
    }
    
    // LanrabexTuple Interface
    
    public int size() {
      return 1;
    }
    
    public @SuppressWarnings("unchecked") Loop replace(int i, Object t) { 
      // Negative indices are rejected here, unlike in get.
      if (i < 0) {
        throw new IllegalArgumentException("replace on sort Loop invoked with negative parameter " + i);
      }
      if (i < 1) {
        if (i == 0) {
          // Checks the sort of the new body; a non-Statement or null value throws instead of
          // building a Loop.
          if (!(t instanceof Statement)) {
            throw new IllegalArgumentException("replace on sort Loop invoked with term of incorrect sort, Statement expected");
          }
          // Produces a new Loop around t via JCS.unique; this Loop keeps its old body.
          return (Loop) JCS.unique(new Loop.Impl((Statement) (i == 0 ? t : _statement)));
        }
      }
      throw new IllegalArgumentException("replace on sort Loop invoked with too large parameter " + i + ", sort has only 1 components");
    }
    
    // Other Functionality
    
    @SuppressWarnings("hiding")
    public <CT, E extends Throwable> CT Switch(Statement.Switch<CT, E> _statement_variantlist) throws E {
      return _statement_variantlist.CaseLoop(this);
    }
    
    public Appendable toJavaCode(Appendable _a) throws IOException {
      _a.append("JCS.Loop");
      _a.append("( ");
      // Delegates to the body's own printer, so nested statements print recursively inside the
      // JCS.Loop( ... ) wrapper.
      _statement.toJavaCode(_a);
      _a.append(" )");
      return _a;
    }
    
    public Appendable toString(Appendable _a) throws IOException {
      _a.append("Loop");
      _a.append("( ");
      // Same recursion as toJavaCode but in the readable form, giving Loop( followed by the body
      // text and a closing ).
      _statement.toString(_a);
      _a.append(" )");
      return _a;
    }
    
  }
  
}
