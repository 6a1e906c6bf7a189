/*
 * Defines a two-operand conjunction node of the expression tree, with Impl as its only shown
 * implementation; no shown method writes Impl's fields after the constructor sets them. Reads go
 * through e1, e2 or the index-based get. Edits go through replace, which builds a new Impl with
 * one operand swapped and passes it through JCS.unique, and replaceE1 and replaceE2 are thin
 * wrappers over it. Type dispatch runs through Switch, which calls CaseAndExpression, and the
 * nested Visitor turns that dispatch into a call of the matching visit method. toJavaCode and
 * toString print the node recursively by asking each operand to print itself.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/** A conjunction of two expressions
 */
public interface AndExpression extends Expression,LanrabexTuple {
  /** image of the first parameter of this AndExpression */
  public Expression e1();
  /** a new AndExpression identical to this AndExpression but where the first parameter is replaced by the given t.
   *  t must have sort Expression. */
  public AndExpression replaceE1(Expression t);
  /** image of the second parameter of this AndExpression */
  public Expression e2();
  /** a new AndExpression identical to this AndExpression but where the second parameter is replaced by the given t.
   *  t must have sort Expression. */
  public AndExpression replaceE2(Expression t);
  /** image of the i-th parameter of this AndExpression; a negative i counts from the end
   * @throws IllegalArgumentException if i is out of range */
  public Expression get(int i);
  /** number of parameters of this AndExpression */
  public int size();
  /** a new AndExpression identical to this AndExpression but where the i-th parameter
   *  is replaced by the given t, which must have the sort of that component. */
  public AndExpression replace(int i,Object t);

  /**
   * Double dispatch entry: an implementation calls the Case method of sw for its own variant and
   * returns what that method returns, so callers can branch on the variant without instanceof
   * chains.
   */
  public <CT,E extends Throwable> CT Switch(Expression.Switch<CT,E> sw) throws E;
  /**
   * Base class for visitors: subclasses implement the per-variant visit methods of VisitorType,
   * and visitExpression routes an Expression of unknown variant to the right one; the shown code
   * only dispatches and does not walk into operands.
   */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    /**
     * Adapter from Switch to the visit methods: each Case forwards the node to the visit method of
     * the same variant and returns null, since a visit yields no value.
     */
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
    /**
     * For example, an AndExpression.Impl answers n.Switch with CaseAndExpression, so this call
     * ends in visitAndExpression(n).
     */
    public final void visitExpression(Expression n) throws E {
      n.Switch(variantVisit$Expression); }
  }

  public static class Impl extends LanrabexTupleImpl
                           implements AndExpression {
    // components
    private Expression _e1 = null;
    private Expression _e2 = null;

    public Expression e1() {
      return _e1;
    }

    public AndExpression replaceE1(Expression t) {
      return replace(0,t);
    }

    public Expression e2() {
      return _e2;
    }

    public AndExpression replaceE2(Expression t) {
      return replace(1,t);
    }

    /**
     * Rejects a null operand at once, so e1(), e2(), get and both printing methods can assume both
     * fields are set.
     */
    Impl (Expression e1,Expression e2) {
      super();
      if (e1 == null) throw new IllegalArgumentException("constructor of sort AndExpression invoked with null parameter e1");
      if (e2 == null) throw new IllegalArgumentException("constructor of sort AndExpression invoked with null parameter e2");
      _e1 = e1;
      _e2 = e2;
    }

    @Override
    public Expression get(int i) {
      // Maps a negative index to one counted from the end by adding the size 2: -1 gives 1 (e2),
      // -2 gives 0 (e1), and -3 gives -1, which falls to the default branch and is reported as
      // negative with the caller's original i; 2 or more is reported as too large.
      int j = i;
      if (j < 0) j = j + 2;
      switch (j) {
        case 0: return _e1;
        case 1: return _e2;
        default: if (j < 0) throw new IllegalArgumentException("get on sort AndExpression invoked with negative parameter "+i);
                 throw new IllegalArgumentException("get on sort AndExpression invoked with too large parameter "+i+", sort has only 2 components");
      }
    }

    public int size() {
      return 2;
    }

    @Override
    public AndExpression replace(int i,Object t) {
      // Unlike get, replace takes no negative index, so replace(-1, t) throws instead of replacing
      // e2.
      if (i < 0) throw new IllegalArgumentException("replace on sort AndExpression invoked with negative parameter "+i);
      if (i >= 2)
        throw new IllegalArgumentException("replace on sort AndExpression invoked with too large parameter "+i+", sort has only 2 components");
      // A null t fails instanceof and is rejected here with the incorrect-sort message, not with
      // the constructor's null message.
      if (i == 0 && !(t instanceof Expression))
        throw new IllegalArgumentException("replace on sort AndExpression invoked with term of incorrect sort, Expression expected");
      if (i == 1 && !(t instanceof Expression))
        throw new IllegalArgumentException("replace on sort AndExpression invoked with term of incorrect sort, Expression expected");
      // Copies the untouched operand from this object and puts t in slot i, leaving this object's
      // fields as they are; the result is whatever JCS.unique returns for the new Impl.
      return (AndExpression)JCS.unique(new Impl((i == 0)?((Expression)t):_e1,
          (i == 1)?((Expression)t):_e2));
    }

    public <CT,E extends Throwable> CT Switch(Expression.Switch<CT,E> sw) throws E {
      return sw.CaseAndExpression(this);
    }

    /**
     * Writes a JCS.AndExpression call whose two arguments are the operands' own toJavaCode output,
     * e.g. JCS.AndExpression( a, b ) where a and b stand for the operand texts; returns w so calls
     * can be chained.
     */
    public Appendable toJavaCode(Appendable w) throws IOException {
      w.append("JCS.AndExpression");
      w.append("( ");
      _e1.toJavaCode(w);
      w.append(", ");
      _e2.toJavaCode(w);
      w.append(" )");
      return w;
    }
    public Appendable toString(Appendable w) throws IOException {
      w.append("AndExpression");
      w.append("( ");
      _e1.toString(w);
      w.append(", ");
      _e2.toString(w);
      w.append(" )");
      return w;
    }
    public final String sortName() { return "AndExpression"; }

  }
  /**
   * Full set of visit methods a Visitor subclass must supply, covering each Expression variant
   * plus String, Boolean and Integer values; Visitor itself implements only visitExpression.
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
  }
}
