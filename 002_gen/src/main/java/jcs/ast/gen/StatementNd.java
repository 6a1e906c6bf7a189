/*
 * Declares the statement variants and two ways to branch on them. Switch is a typed case analysis:
 * a node answers it by calling the one Case method for its own variant. Visitor turns those cases
 * into calls of void visit methods. A Visitor holds one anonymous Switch each for expressions,
 * optional identifiers, statements and types, and each case forwards the node to the matching
 * visit method and returns null. Subclasses supply every visit method not made final here, and any
 * descent into children happens only in those methods.
 */
package jcs.ast.gen;

import lanrabex.common.LanrabexSort;

public interface StatementNd extends JCS.SortNd {

  // Sortmethods

  LanrabexSort term();

  /**
   * Gives the underlying term typed as Statement, where term() gives it only as LanrabexSort.
   */
  Statement termStatement();

  // Switch

  <CT, E extends Throwable> CT Switch(Switch<CT, E> variant) throws E;

  /**
   * Adapter from Switch to VisitorType; the four visit methods for sorts with variants are final
   * and route through a Switch, while the remaining VisitorType methods stay abstract for the
   * subclass.
   */
  public abstract static class Visitor<E extends Throwable> implements
      VisitorType<E> {
    /**
     * Built once per Visitor instance; as an anonymous inner class it calls the enclosing
     * visitor's methods, so overriding visitLiteralNd and the like changes what dispatch reaches.
     */
    private final ExpressionNd.Switch<Object, E> variantVisit$ExpressionNd = new ExpressionNd.Switch<Object, E>() {
      public final Object CaseOrExpressionNd(
          final OrExpressionNd orexpressionnd) throws E {
        visitOrExpressionNd(orexpressionnd);
        // visitExpressionNd ignores the Switch result, so each case returns null with CT fixed to
        // Object.
        return null;
      }

      public final Object CaseAndExpressionNd(final AndExpressionNd andexpressionnd)
          throws E {
        visitAndExpressionNd(andexpressionnd);
        return null;
      }

      public final Object CaseEqExpressionNd(final EqExpressionNd eqexpressionnd)
          throws E {
        visitEqExpressionNd(eqexpressionnd);
        return null;
      }

      public final Object CaseNotExpressionNd(final NotExpressionNd notexpressionnd)
          throws E {
        visitNotExpressionNd(notexpressionnd);
        return null;
      }

      public final Object CaseLiteralNd(final LiteralNd literalnd) throws E {
        visitLiteralNd(literalnd);
        return null;
      }

      public final Object CaseIdentifierNd(final IdentifierNd identifiernd) throws E {
        visitIdentifierNd(identifiernd);
        return null;
      }

      public final Object CaseBoolValueNd(final BoolValueNd boolvaluend) throws E {
        visitBoolValueNd(boolvaluend);
        return null;
      }

      public final Object CaseIntValueNd(final IntValueNd intvaluend) throws E {
        visitIntValueNd(intvaluend);
        return null;
      }
    };

    /**
     * Dispatch depends on the node's own Switch implementation; a null argument fails with
     * NullPointerException before any visit method runs.
     */
    public final void visitExpressionNd(final ExpressionNd expressionnd) throws E {
      expressionnd.Switch(variantVisit$ExpressionNd);
    }

    /**
     * IdentifierNd appears here and in the expression and type switches; all three routes end in
     * the same visitIdentifierNd, so that method cannot tell which context it was reached from.
     */
    private final IdentifierOptNd.Switch<Object, E> variantVisit$IdentifierOptNd = new IdentifierOptNd.Switch<Object, E>() {
      public final Object CaseIdentifierNd(final IdentifierNd identifiernd) throws E {
        visitIdentifierNd(identifiernd);
        return null;
      }

      public final Object CaseIdentifierNoneNd(final IdentifierNoneNd identifiernonend)
          throws E {
        visitIdentifierNoneNd(identifiernonend);
        return null;
      }
    };

    public final void visitIdentifierOptNd(final IdentifierOptNd identifieroptnd)
        throws E {
      identifieroptnd.Switch(variantVisit$IdentifierOptNd);
    }

    /**
     * Unqualified Switch here is StatementNd.Switch, the interface declared below in this type.
     */
    private final Switch<Object, E> variantVisit$StatementNd = new Switch<Object, E>() {
      public final Object CaseOrNd(final OrNd ornd) throws E {
        visitOrNd(ornd);
        return null;
      }

      public final Object CaseLoopNd(final LoopNd loopnd) throws E {
        visitLoopNd(loopnd);
        return null;
      }

      public final Object CaseBlockNd(final BlockNd blocknd) throws E {
        visitBlockNd(blocknd);
        return null;
      }

      public final Object CaseAssumeNd(final AssumeNd assumend) throws E {
        visitAssumeNd(assumend);
        return null;
      }

      public final Object CaseAssertNd(final AssertNd assertnd) throws E {
        visitAssertNd(assertnd);
        return null;
      }

      public final Object CaseCallNd(final CallNd callnd) throws E {
        visitCallNd(callnd);
        return null;
      }

      public final Object CaseEmptyStatementNd(final EmptyStatementNd emptystatementnd)
          throws E {
        visitEmptyStatementNd(emptystatementnd);
        return null;
      }

      public final Object CaseBreakNd(final BreakNd breaknd) throws E {
        visitBreakNd(breaknd);
        return null;
      }
    };

    /**
     * For a LoopNd this calls visitLoopNd once and does not visit the loop's parts unless that
     * method does.
     */
    public final void visitStatementNd(final StatementNd statementnd) throws E {
      statementnd.Switch(variantVisit$StatementNd);
    }

    /**
     * Six type variants; unlike the switch in Type.Visitor, these cases take the forms such as
     * WildcardOneNd.
     */
    private final TypeNd.Switch<Object, E> variantVisit$TypeNd = new TypeNd.Switch<Object, E>() {
      public final Object CaseWildcardOneNd(final WildcardOneNd wildcardonend) throws E {
        visitWildcardOneNd(wildcardonend);
        return null;
      }

      public final Object CaseWildcardAnyNd(final WildcardAnyNd wildcardanynd) throws E {
        visitWildcardAnyNd(wildcardanynd);
        return null;
      }

      public final Object CaseIdentifierNd(final IdentifierNd identifiernd) throws E {
        visitIdentifierNd(identifiernd);
        return null;
      }

      public final Object CaseIdentifierListNd(final IdentifierListNd identifierlistnd)
          throws E {
        visitIdentifierListNd(identifierlistnd);
        return null;
      }

      public final Object CaseIntersectionTypeNd(
          final IntersectionTypeNd intersectiontypend) throws E {
        visitIntersectionTypeNd(intersectiontypend);
        return null;
      }

      public final Object CaseBasicTypeNd(final BasicTypeNd basictypend) throws E {
        visitBasicTypeNd(basictypend);
        return null;
      }
    };

    public final void visitTypeNd(final TypeNd typend) throws E {
      typend.Switch(variantVisit$TypeNd);
    }
  }

  /**
   * One Case per statement variant; adding a variant means adding a method here, a case in
   * Visitor's statement switch and a visit method in VisitorType.
   */
  public interface Switch<CT, E extends Throwable> {
    CT CaseOrNd(OrNd ornd) throws E;

    CT CaseLoopNd(LoopNd loopnd) throws E;

    CT CaseBlockNd(BlockNd blocknd) throws E;

    CT CaseAssumeNd(AssumeNd assumend) throws E;

    CT CaseAssertNd(AssertNd assertnd) throws E;

    CT CaseCallNd(CallNd callnd) throws E;

    CT CaseEmptyStatementNd(EmptyStatementNd emptystatementnd) throws E;

    CT CaseBreakNd(BreakNd breaknd) throws E;
  }

  /**
   * Has a visit method for every sort reachable from statements. visitParameterListNd,
   * visitStringNd, visitParameterNd, visitBooleanNd and visitIntegerNd have no dispatching switch
   * in Visitor, so a subclass implements them and calls them itself.
   */
  public interface VisitorType<E extends Throwable> {
    void visitStatementNd(StatementNd statementnd) throws E;

    void visitOrNd(OrNd ornd) throws E;

    void visitLoopNd(LoopNd loopnd) throws E;

    void visitBlockNd(BlockNd blocknd) throws E;

    void visitAssumeNd(AssumeNd assumend) throws E;

    void visitAssertNd(AssertNd assertnd) throws E;

    void visitCallNd(CallNd callnd) throws E;

    void visitEmptyStatementNd(EmptyStatementNd emptystatementnd) throws E;

    void visitBreakNd(BreakNd breaknd) throws E;

    void visitExpressionNd(ExpressionNd expressionnd) throws E;

    void visitTypeNd(TypeNd typend) throws E;

    void visitIdentifierOptNd(IdentifierOptNd identifieroptnd) throws E;

    void visitIdentifierNd(IdentifierNd identifiernd) throws E;

    void visitParameterListNd(ParameterListNd parameterlistnd) throws E;

    void visitOrExpressionNd(OrExpressionNd orexpressionnd) throws E;

    void visitAndExpressionNd(AndExpressionNd andexpressionnd) throws E;

    void visitEqExpressionNd(EqExpressionNd eqexpressionnd) throws E;

    void visitNotExpressionNd(NotExpressionNd notexpressionnd) throws E;

    void visitLiteralNd(LiteralNd literalnd) throws E;

    void visitBoolValueNd(BoolValueNd boolvaluend) throws E;

    void visitIntValueNd(IntValueNd intvaluend) throws E;

    void visitWildcardOneNd(WildcardOneNd wildcardonend) throws E;

    void visitWildcardAnyNd(WildcardAnyNd wildcardanynd) throws E;

    void visitIdentifierListNd(IdentifierListNd identifierlistnd) throws E;

    void visitIntersectionTypeNd(IntersectionTypeNd intersectiontypend) throws E;

    void visitBasicTypeNd(BasicTypeNd basictypend) throws E;

    void visitIdentifierNoneNd(IdentifierNoneNd identifiernonend) throws E;

    void visitStringNd(StringNd stringnd) throws E;

    void visitParameterNd(ParameterNd parameternd) throws E;

    void visitBooleanNd(BooleanNd booleannd) throws E;

    void visitIntegerNd(IntegerNd integernd) throws E;
  }
}
