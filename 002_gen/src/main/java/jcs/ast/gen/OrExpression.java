/*
 * Represents a binary OrExpression as an immutable tuple of two non-null Expressions, e1 at index
 * 0 and e2 at index 1. Reads go through the named accessors or get, which also accepts negative
 * indices. Changes never mutate an instance: replace checks the index and the sort of the new
 * value, builds a new Impl with one slot swapped and interns it with JCS.unique, and replaceE1 and
 * replaceE2 are shorthands for it. The nested Visitor routes a generic visitExpression call to the
 * specific visit method through Switch.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

public interface OrExpression
extends Expression, LanrabexTuple
{
  public Expression e1();
  
  public OrExpression replaceE1(Expression e1);
  
  public Expression e2();
  
  public OrExpression replaceE2(Expression e2);
  
  @Override
  public Expression get(int n);
  
  @Override
  public int size();
  
  @Override
  public OrExpression replace(int n, Object newValue);


  @Override
  public <CT,E extends Throwable> CT Switch(Expression.Switch<CT,E> visitor)
  throws E;
  
  
  /**
   * Covers the expression sorts and the String, Boolean and Integer sorts that expressions can
   * contain.
   */
  public static interface VisitorType<E extends Throwable>
  {
    public void visitExpression(Expression n) throws E;

    public void visitOrExpression(OrExpression n) throws E;
    public void visitAndExpression(AndExpression n) throws E;
    public void visitEqExpression(EqExpression n) throws E;
    public void visitNotExpression(NotExpression n) throws E;
    public void visitLiteral(Literal n) throws E;
    public void visitIdentifier(Identifier n) throws E;
    public void visitBoolValue(BoolValue n) throws E;
    public void visitIntValue(IntValue n) throws E;
    public void visitString(String n) throws E;
    public void visitBoolean(Boolean n) throws E;
    public void visitInteger(Integer n) throws E;
  }
  
  /**
   * visitExpression is final; it dispatches through Switch to the concrete visit method, and every
   * case returns null because the visits are void.
   */
  public static abstract class Visitor<E extends Throwable>
  implements VisitorType<E>
  {
    private final Expression.Switch<Object,E> variantVisit$Expression =
  new Expression.Switch<Object,E>() {
    @Override
    public final Object CaseOrExpression(OrExpression n) throws E {
      visitOrExpression(n);
      return null;
    }
    @Override
    public final Object CaseAndExpression(AndExpression n) throws E {
      visitAndExpression(n);
      return null;
    }
    @Override
    public final Object CaseEqExpression(EqExpression n) throws E {
      visitEqExpression(n);
      return null;
    }
    @Override
    public final Object CaseNotExpression(NotExpression n) throws E {
      visitNotExpression(n);
      return null;
    }
    @Override
    public final Object CaseLiteral(Literal n) throws E {
      visitLiteral(n);
      return null;
    }
    @Override
    public final Object CaseIdentifier(Identifier n) throws E {
      visitIdentifier(n);
      return null;
    }
    @Override
    public final Object CaseBoolValue(BoolValue n) throws E {
      visitBoolValue(n);
      return null;
    }
    @Override
    public final Object CaseIntValue(IntValue n) throws E {
      visitIntValue(n);
      return null;
    }
  };
    
    @Override
  public final void visitExpression(Expression n) throws E {
      n.Switch(variantVisit$Expression);
    }
  }
  
  public class Impl 
  extends LanrabexTupleImpl
  implements OrExpression
  {
    /**
     * Set only by the constructor, which rejects null, so e1() never returns null.
     */
    private Expression _e1 = null;
  
    @Override
    public Expression e1() {
        return _e1;
    }
    
    /**
     * Index 0 is e1; the replace checks apply, so a null or non-Expression argument throws.
     */
    @Override
    public OrExpression replaceE1(Expression e1) {
      return this.replace(0,e1);
    }
    
    
    
    private Expression _e2 = null;
  
    @Override
    public Expression e2() {
        return _e2;
    }
    
    @Override
    public OrExpression replaceE2(Expression e2) {
      return this.replace(1,e2);
    }
    
    
    /**
     * Both operands are required; a null e1 is reported before e2 is checked.
     */
    Impl(Expression e1, Expression e2) 
  {
      super();
    if(e1 == null) {
      throw new IllegalArgumentException("constructor of sort OrExpression invoked with null parameter e1");
    }
    this._e1 = e1;
    if(e2 == null) {
      throw new IllegalArgumentException("constructor of sort OrExpression invoked with null parameter e2");
    }
    this._e2 = e2;
  }

    @Override
  public Expression get(int n) {
      int i = n;
      // Negative indices wrap by the tuple size: get(-1) becomes 1 and returns e2, get(-2) becomes
      // 0 and returns e1, and get(-3) stays negative and throws.
      if(i < 0) i = i + 2;
      switch(i) {
        case 0: return _e1;
        case 1: return _e2;
        default :
          throw i < 0 ?
                new IllegalArgumentException(
                      "get on sort OrExpression invoked with negative parameter " +
                      n) :
                new IllegalArgumentException(
                      "get on sort OrExpression invoked with too large parameter " +
                      n +
                      ", sort has only " +
                      2 +
                      " components");
      
      }
    }

    @Override
  public int size() {
      return 2;
    }

    
      /**
       * Unlike get, replace accepts no negative indices; the valid range is only 0 to 1.
       */
      @Override
  public OrExpression replace(int n, Object newValue)
    {
        if(n < 0) {
          throw new IllegalArgumentException("replace on sort OrExpression invoked with negative parameter " + n);
        }
        if(n >= 2) {
          throw new IllegalArgumentException("replace on sort OrExpression invoked with too large parameter " + n + ", sort has only " + 2 + " components");
        }
        // A null newValue fails the instanceof test, so it is reported as a term of the wrong
        // sort.
        if(n == 0 && !(newValue instanceof Expression)) {
          throw new IllegalArgumentException("replace on sort OrExpression invoked with term of incorrect sort, Expression expected");
        }
        
        if(n == 1 && !(newValue instanceof Expression)) {
          throw new IllegalArgumentException("replace on sort OrExpression invoked with term of incorrect sort, Expression expected");
        }
        
      // Copies the untouched operand and inserts the new one, for example replace(1, x) yields
      // OrExpression(e1, x); the canonical instance from JCS.unique is returned.
      return (OrExpression) JCS.unique(new OrExpression.Impl(
                                   (n==0) ? (Expression)newValue : _e1
                              ,
                                   (n==1) ? (Expression)newValue : _e2
                              ));
    }

    @Override
  public <CT,E extends Throwable> CT Switch(Expression.Switch<CT,E> visitor)
    throws E
    {
      return visitor.CaseOrExpression(this);
    }
  
    /**
     * Emits a constructor call such as "JCS.OrExpression( a, b )", with each operand written by
     * its own toJavaCode.
     */
    @Override
  public Appendable toJavaCode(Appendable app) throws IOException {
      app.append("JCS.OrExpression");
      app.append("( ");
      _e1.toJavaCode(app);
      app.append(", ");
      _e2.toJavaCode(app);
      app.append(" )");
     return app;
    }

    @Override
  public Appendable toString(Appendable app) throws IOException {
      // Same shape as toJavaCode, but without the JCS prefix and using each operand's toString.
      app.append("OrExpression");
      app.append("( ");
      _e1.toString(app);
      app.append(", ");
      _e2.toString(app);
      app.append(" )");
     return app;
    }
    
    @Override
  public final String sortName() { return "OrExpression"; }
  }
  
}
