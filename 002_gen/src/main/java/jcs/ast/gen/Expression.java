/*
 * Declares the open sort of expressions, whose kinds are the eight cases of the nested Switch: Or,
 * And, Eq and Not expressions, literals, identifiers, boolean values and integer values. A kind
 * answers Switch by calling its own case, as EqExpression calls CaseEqExpression. That lets a
 * Switch implementation produce one result per kind without instanceof tests. Visitor builds on
 * this: visitExpression dispatches through a private switch to the matching visit method and
 * leaves every other visit method to subclasses.
 */
package jcs.ast.gen;

import lanrabex.common.LanrabexSort;

// lanrabex.interface.openSort
public interface Expression extends LanrabexSort {

  // lanrabex.method.abstract.switch
  public <CT, E extends Throwable> CT Switch(Switch<CT, E> th) throws E;

  // lanrabex.interface.visitor
  public interface VisitorType<E extends Throwable> {
    public abstract void visitExpression(Expression t) throws E;
    public abstract void visitString(String t) throws E;
    public abstract void visitBoolean(Boolean t) throws E;
    public abstract void visitInteger(Integer t) throws E;
    public abstract void visitOrExpression(OrExpression t) throws E;
    public abstract void visitAndExpression(AndExpression t) throws E;
    public abstract void visitEqExpression(EqExpression t) throws E;
    public abstract void visitNotExpression(NotExpression t) throws E;
    public abstract void visitLiteral(Literal t) throws E;
    public abstract void visitIdentifier(Identifier t) throws E;
    public abstract void visitBoolValue(BoolValue t) throws E;
    public abstract void visitIntValue(IntValue t) throws E;
  }

  /**
   * visitExpression is final here, so subclasses supply the per-kind methods; visitString,
   * visitBoolean and visitInteger are required too, although no case of the switch reaches them.
   */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    /**
     * Created once per visitor instance and reused; its cases return null because visitExpression
     * ignores the result.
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
      // Dispatch relies on the term's own Switch; for example, an EqExpression calls
      // CaseEqExpression, which then calls visitEqExpression.
      t.Switch(expressionSwitch);
    }
  }

  // lanrabex.interface.switch
  public interface Switch<CT, E extends Throwable> {
    /**
     * Adding a kind of expression means adding a case here, and every implementation, including
     * the anonymous visitor switches, must then provide it.
     */
    public CT CaseOrExpression(OrExpression t) throws E;
    public CT CaseAndExpression(AndExpression t) throws E;
    public CT CaseEqExpression(EqExpression t) throws E;
    public CT CaseNotExpression(NotExpression t) throws E;
    public CT CaseLiteral(Literal t) throws E;
    public CT CaseIdentifier(Identifier t) throws E;
    public CT CaseBoolValue(BoolValue t) throws E;
    public CT CaseIntValue(IntValue t) throws E;
  }
}
