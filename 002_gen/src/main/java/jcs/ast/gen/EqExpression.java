/*
 * Represents an equality expression as a pair of Expression operands, e1 at index 0 and e2 at
 * index 1, set once in the constructor. Reads go through the named accessors or through get, which
 * also takes negative indices counted from the end. Every change builds a new instance through
 * replace and JCS.unique; the fields are never assigned again. Switch sends the term to the
 * CaseEqExpression branch of an Expression.Switch. The nested Visitor routes visitExpression
 * through that same kind of switch to the visit method for the concrete kind.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

// lanrabex.interface.tupleSort
public interface EqExpression extends Expression, LanrabexTuple {

  // lanrabex.method.abstract.getComponent
  public Expression e1();
  public EqExpression replaceE1(Expression e1);
  public Expression e2();
  public EqExpression replaceE2(Expression i1);
  public Expression get(int i);

  // lanrabex.method.abstract.getArity
  @Override
  public int size();

  // lanrabex.method.abstract.replaceComponent
  public EqExpression replace(int i, Object t);

  // lanrabex.method.abstract.switch
  @Override
  public <CT, E extends Throwable> CT Switch(Switch<CT, E> th) throws E;

  // lanrabex.interface.visitor
  public interface VisitorType<E extends Throwable> {
    public abstract void visitExpression(Expression t) throws E;
    public abstract void visitOrExpression(OrExpression t) throws E;
    public abstract void visitAndExpression(AndExpression t) throws E;
    public abstract void visitEqExpression(EqExpression t) throws E;
    public abstract void visitNotExpression(NotExpression t) throws E;
    public abstract void visitLiteral(Literal t) throws E;
    public abstract void visitIdentifier(Identifier t) throws E;
    public abstract void visitBoolValue(BoolValue t) throws E;
    public abstract void visitIntValue(IntValue t) throws E;
    public abstract void visitString(String t) throws E;
    public abstract void visitBoolean(Boolean t) throws E;
    public abstract void visitInteger(Integer t) throws E;
  }

  /**
   * visitExpression is fixed to dispatch through the switch below, so a subclass implements the
   * per-kind visit methods plus visitString, visitBoolean and visitInteger, which no case of the
   * switch calls.
   */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    /**
     * One switch is shared by each visitor instance; every case forwards to the matching visit
     * method and returns null, because visitExpression discards the result.
     */
    private final Expression.Switch<Object, E> expressionSwitch =
      new Expression.Switch<Object, E>() {
        @Override
        public final Object CaseOrExpression(OrExpression t) throws E {
          visitOrExpression(t);
          return null;
        }

        @Override
        public final Object CaseAndExpression(AndExpression t) throws E {
          visitAndExpression(t);
          return null;
        }

        @Override
        public final Object CaseEqExpression(EqExpression t) throws E {
          visitEqExpression(t);
          return null;
        }

        @Override
        public final Object CaseNotExpression(NotExpression t) throws E {
          visitNotExpression(t);
          return null;
        }

        @Override
        public final Object CaseLiteral(Literal t) throws E {
          visitLiteral(t);
          return null;
        }

        @Override
        public final Object CaseIdentifier(Identifier t) throws E {
          visitIdentifier(t);
          return null;
        }

        @Override
        public final Object CaseBoolValue(BoolValue t) throws E {
          visitBoolValue(t);
          return null;
        }

        @Override
        public final Object CaseIntValue(IntValue t) throws E {
          visitIntValue(t);
          return null;
        }
    };

    @Override
    public final void visitExpression(Expression t) throws E {
      // Double dispatch: the term's own Switch picks the case, so an EqExpression calls
      // CaseEqExpression, which in turn calls visitEqExpression.
      t.Switch(expressionSwitch);
    }
  }

  public static class Impl extends LanrabexTupleImpl implements EqExpression {
    private Expression _e1 = null;
    private Expression _e2 = null;
  
    public Expression e1() {
      return _e1;
    }
  
    public EqExpression replaceE1(Expression t) {
      // Delegates to replace with index 0, so the new instance keeps e2 and goes through the same
      // sort checks.
      return replace(0, t);
    }
  
    public Expression e2() {
      return _e2;
    }
  
    public EqExpression replaceE2(Expression t) {
      return replace(1, t);
    }
  
    /**
     * Both operands must be non-null, because toJavaCode and toString call methods on the fields
     * without checking them.
     */
    Impl(Expression e1,Expression e2) {
      if (e1==null) {
        throw new IllegalArgumentException("constructor of sort EqExpression invoked with null parameter e1");
      }
      if (e2==null) {
        throw new IllegalArgumentException("constructor of sort EqExpression invoked with null parameter e2");
      }
      this._e1 = e1;
      this._e2 = e2;
    }
  
    // lanrabex.method.concrete.getComponent
    @Override
    public Expression get(int index) {
      // negative indices count from the end
      int idx = index;
      // For example, get(-1) becomes index 1 and returns e2, and get(-2) returns e1; get(-3) stays
      // at -1 and throws, with the message showing the original -3.
      if (idx < 0) {
        idx += size();
      }
  
      switch (idx) {
        case 0: return _e1;
        case 1: return _e2;
        default:
          if (idx < 0) {
            throw new IllegalArgumentException("get on sort EqExpression invoked with negative parameter " + index);
          } else {
            throw new IllegalArgumentException("get on sort EqExpression invoked with too large parameter "
              + index + ", sort has only " + size() + " components");
          }
      }
    }
  
    // lanrabex.method.concrete.getArity
    @Override
    public int size() {
      return 2;
    }
  
    // lanrabex.method.concrete.replaceComponent
    @Override
    public EqExpression replace(int index, Object o) {
      // Unlike get, replace accepts no negative index.
      if (index<0) {
        throw new IllegalArgumentException("replace on sort EqExpression invoked with negative parameter " + index);
      }
  
      if (index >= size()) {
        throw new IllegalArgumentException("replace on sort EqExpression invoked with too large parameter "
              + index + ", sort has only " + size() + " components");
      }
  
      // Both slots require an Expression; a null o also fails instanceof and is rejected here, so
      // a null operand never reaches the constructor.
      if (index==0 && !(o instanceof Expression)) {
        throw new IllegalArgumentException("replace on sort EqExpression invoked with term of incorrect sort, Expression expected");
      }
      if (index==1 && !(o instanceof Expression)) {
        throw new IllegalArgumentException("replace on sort EqExpression invoked with term of incorrect sort, Expression expected");
      }
  
      // Builds a new instance with o in the chosen slot and the other operand carried over; for
      // example, replace(1, x) gives EqExpression(e1, x). The receiver is left unchanged, and the
      // result passes through JCS.unique before the cast.
      return (EqExpression) JCS.unique(new EqExpression.Impl((Expression) ((index==0) ? o : _e1),(Expression) ((index==1) ? o : _e2)));
    }
  
    // lanrabex.method.concrete.switch
    @Override
    public <CT, E extends Throwable> CT Switch(Expression.Switch<CT, E> th) throws E {
      return th.CaseEqExpression(this);
    }
  
    // lanrabex.method.concrete.toJavaCode
    @Override
    public Appendable toJavaCode(Appendable out) throws IOException {
      out.append("JCS.EqExpression");
      out.append("( ");
      // Operands print recursively, giving 'JCS.EqExpression( <e1>, <e2> )'.
      _e1.toJavaCode(out);
      out.append(", ");
      _e2.toJavaCode(out);
      out.append(" )");
  
      return out;
    }
  
    // lanrabex.method.concrete.toString
    @Override
    public Appendable toString(Appendable out) throws IOException {
      out.append("EqExpression");
      out.append("( ");
      _e1.toString(out);
      out.append(", ");
      _e2.toString(out);
      out.append(" )");
  
      return out;
    }
  
    // lanrabex.method.concrete.sortName
    @Override
    public final String sortName() {
      return "EqExpression";
    }
  }
}
