/*
 * Defines a single-operand statement node that wraps one Expression, built like AndExpression.
 * Impl stores the operand, rejects null in its constructor, and exposes it through expr() and the
 * index-based get. replace builds a new Impl with the operand swapped and passes it through
 * JCS.unique. Switch dispatches on the Statement variant by calling CaseAssert, and the nested
 * Visitor routes Expression variants to their visit methods while VisitorType adds visitAssert.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/** An assert
 */
public interface Assert extends Statement,LanrabexTuple {
  /** image of the first parameter of this Assert */
  public Expression expr();
  /** a new Assert identical to this Assert but where the first parameter is replaced by the given t.
   *  t must have sort Expression. */
  public Assert replaceExpr(Expression t);
  /** image of the i-th parameter of this Assert; a negative i counts from the end
   * @throws IllegalArgumentException if i is out of range */
  public Expression get(int i);
  /** number of parameters of this Assert */
  public int size();
  /** a new Assert identical to this Assert but where the i-th parameter
   *  is replaced by the given t, which must have the sort of that component. */
  public Assert replace(int i,Object t);

  /**
   * Dispatches on the Statement variant, not the Expression one: Impl answers by calling
   * sw.CaseAssert.
   */
  public <CT,E extends Throwable> CT Switch(Statement.Switch<CT,E> sw) throws E;
  /**
   * Only Expression values are routed by type here; visitAssert and the other visit methods of
   * VisitorType are left to subclasses.
   */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    private final Expression.Switch<Object,E> variantVisit$Expression = new Expression.Switch<Object,E>(){
      public final Object CaseOrExpression(OrExpression n) throws E {
        Visitor.this.visitOrExpression(n);
        return null; }
      public final Object CaseAndExpression(AndExpression n) throws E {
        Visitor.this.visitAndExpression(n);
        return null; }
      public final Object CaseEqExpression(EqExpression n) throws E {
        Visitor.this.visitEqExpression(n);
        return null; }
      public final Object CaseNotExpression(NotExpression n) throws E {
        Visitor.this.visitNotExpression(n);
        return null; }
      public final Object CaseLiteral(Literal n) throws E {
        Visitor.this.visitLiteral(n);
        return null; }
      public final Object CaseIdentifier(Identifier n) throws E {
        Visitor.this.visitIdentifier(n);
        return null; }
      public final Object CaseBoolValue(BoolValue n) throws E {
        Visitor.this.visitBoolValue(n);
        return null; }
      public final Object CaseIntValue(IntValue n) throws E {
        Visitor.this.visitIntValue(n);
        return null; }};
    public final void visitExpression(Expression n) throws E {
      n.Switch(variantVisit$Expression); }
  }

  public static class Impl extends LanrabexTupleImpl
                           implements Assert {
    // components
    private Expression _expr = null;

    public Expression expr() {
      return _expr;
    }

    public Assert replaceExpr(Expression t) {
      return replace(0,t);
    }

    /**
     * A null operand is rejected here, so expr(), get and the printers can rely on _expr being
     * set.
     */
    Impl (Expression expr) {
      super();
      if (expr == null) throw new IllegalArgumentException("constructor of sort Assert invoked with null parameter expr");
      _expr = expr;
    }

    @Override
    public Expression get(int i) {
      // With one component, adding 1 maps -1 to 0 (expr); -2 maps to -1 and is reported as
      // negative with the original i, and any i of 1 or more is reported as too large.
      int j = i;
      if (j < 0) j = j + 1;
      switch (j) {
        case 0: return _expr;
        default: if (j < 0) throw new IllegalArgumentException("get on sort Assert invoked with negative parameter "+i);
                 throw new IllegalArgumentException("get on sort Assert invoked with too large parameter "+i+", sort has only 1 components");
      }
    }

    public int size() {
      return 1;
    }

    @Override
    public Assert replace(int i,Object t) {
      // The index must be exactly 0; negative values are rejected here even though get accepts -1.
      if (i < 0) throw new IllegalArgumentException("replace on sort Assert invoked with negative parameter "+i);
      if (i >= 1)
        throw new IllegalArgumentException("replace on sort Assert invoked with too large parameter "+i+", sort has only 1 components");
      // A null t also fails instanceof and is rejected with the incorrect-sort message.
      if (i == 0 && !(t instanceof Expression))
        throw new IllegalArgumentException("replace on sort Assert invoked with term of incorrect sort, Expression expected");
      // Since 0 is the only valid i, the new Impl always takes t; the result is whatever
      // JCS.unique returns for it, and this object is left as is.
      return (Assert)JCS.unique(new Impl((i == 0)?((Expression)t):_expr));
    }

    public <CT,E extends Throwable> CT Switch(Statement.Switch<CT,E> sw) throws E {
      return sw.CaseAssert(this);
    }

    /**
     * Writes JCS.Assert( x ), where x is the operand's own toJavaCode output, and returns w.
     */
    public Appendable toJavaCode(Appendable w) throws IOException {
      w.append("JCS.Assert");
      w.append("( ");
      _expr.toJavaCode(w);
      w.append(" )");
      return w;
    }
    public Appendable toString(Appendable w) throws IOException {
      w.append("Assert");
      w.append("( ");
      _expr.toString(w);
      w.append(" )");
      return w;
    }
    public final String sortName() { return "Assert"; }

  }
  /**
   * Visit methods a Visitor subclass must implement: every Expression variant, String, Boolean and
   * Integer, plus visitAssert for this statement.
   */
  public static interface VisitorType<E extends Throwable> {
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
    public void visitAssert(Assert n) throws E;
  }
}
