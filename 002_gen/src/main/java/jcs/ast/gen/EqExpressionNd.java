/*
 * Gives a positional view of an EqExpression term inside a tree rooted at a BoxSpecification
 * position. Child positions for e1 and e2 are built lazily through JCS.ExpressionNd, with this
 * node as parent and index 0 or 1, and then cached on this object. Replacing an operand edits the
 * term first, then hands the new term to the inherited replace. Navigation results from the base
 * class are cast to this grammar's types. The nested Visitor dispatches ExpressionNd values
 * through a switch to per-kind visit methods, mirroring the term-level visitor.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

// lanrabex.interface.positionalSort
public interface EqExpressionNd extends ExpressionNd, JCS.TupleNd<EqExpression> {

  // lanrabex.method.abstract.getTerm
  public EqExpression termExpression();

  public EqExpression term();

  // lanrabex.method.abstract.get
  public ExpressionNd e1();
  public EqExpressionNd replaceE1(Expression e1);
  public ExpressionNd e2();
  public EqExpressionNd replaceE2(Expression i1);
  public ExpressionNd get(int i);

  // lanrabex.method.abstract.getArity
  public int size();

  // lanrabex.method.abstract.replacePositionalSort
  public EqExpressionNd replace(EqExpression t);

  // lanrabex.method.abstract.parent
  public JCS.TupleNd<?> parent();

  // lanrabex.method.abstract.lsib
  public ExpressionNd lsib();

  // lanrabex.method.abstract.rsib
  public ExpressionNd rsib();

  // lanrabex.method.abstract.preOrder
  public JCS.SortNd preOrder();

  // lanrabex.method.abstract.preOrderSkip
  public JCS.SortNd preOrderSkip();

  // lanrabex.method.abstract.postOrder
  public JCS.SortNd postOrder();

  // lanrabex.method.abstract.postOrderStart
  public JCS.SortNd postOrderStart();

  // lanrabex.method.abstract.follow
  public JCS.SortNd follow(List<Integer> path);

  // lanrabex.method.abstract.switch
  @Override
  public <CT, E extends Throwable> CT Switch(ExpressionNd.Switch<CT, E> th) throws E;

  // lanrabex.interface.visitor
  public interface VisitorType<E extends Throwable> {
    public abstract void visitExpressionNd(ExpressionNd t) throws E;
    public abstract void visitOrExpressionNd(OrExpressionNd t) throws E;
    public abstract void visitAndExpressionNd(AndExpressionNd t) throws E;
    public abstract void visitEqExpressionNd(EqExpressionNd t) throws E;
    public abstract void visitNotExpressionNd(NotExpressionNd t) throws E;
    public abstract void visitLiteralNd(LiteralNd t) throws E;
    public abstract void visitIdentifierNd(IdentifierNd t) throws E;
    public abstract void visitBoolValueNd(BoolValueNd t) throws E;
    public abstract void visitIntValueNd(IntValueNd t) throws E;
    public abstract void visitStringNd(StringNd t) throws E;
    public abstract void visitBooleanNd(BooleanNd t) throws E;
    public abstract void visitIntegerNd(IntegerNd t) throws E;
  }

  /**
   * Works like EqExpression.Visitor but over positions: visitExpressionNd is fixed to dispatch
   * through the switch, and visitStringNd, visitBooleanNd and visitIntegerNd are left to
   * subclasses, since no case calls them.
   */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    /**
     * Each case forwards to its visit method and returns null, which visitExpressionNd discards.
     */
    private final ExpressionNd.Switch<Object, E> expressionNdSwitch =
      new ExpressionNd.Switch<Object, E>() {
        @Override
        public final Object CaseOrExpressionNd(OrExpressionNd t) throws E {
          visitOrExpressionNd(t);
          return null;
        }

        @Override
        public final Object CaseAndExpressionNd(AndExpressionNd t) throws E {
          visitAndExpressionNd(t);
          return null;
        }

        @Override
        public final Object CaseEqExpressionNd(EqExpressionNd t) throws E {
          visitEqExpressionNd(t);
          return null;
        }

        @Override
        public final Object CaseNotExpressionNd(NotExpressionNd t) throws E {
          visitNotExpressionNd(t);
          return null;
        }

        @Override
        public final Object CaseLiteralNd(LiteralNd t) throws E {
          visitLiteralNd(t);
          return null;
        }

        @Override
        public final Object CaseIdentifierNd(IdentifierNd t) throws E {
          visitIdentifierNd(t);
          return null;
        }

        @Override
        public final Object CaseBoolValueNd(BoolValueNd t) throws E {
          visitBoolValueNd(t);
          return null;
        }

        @Override
        public final Object CaseIntValueNd(IntValueNd t) throws E {
          visitIntValueNd(t);
          return null;
        }
    };

    @Override
    public final void visitExpressionNd(ExpressionNd t) throws E {
      // For example, an EqExpressionNd argument runs its own Switch, which calls
      // CaseEqExpressionNd and so visitEqExpressionNd.
      t.Switch(expressionNdSwitch);
    }
  }

  public static class Impl extends LanrabexTuplePosImpl<BoxSpecificationNd, EqExpression>
      implements EqExpressionNd {
    // lanrabex.method.concrete.getTerm
    @Override
    public EqExpression termExpression() {
      return term();
    }
  
    /**
     * Cached child positions stay null until first requested through e1(), e2() or get. Once set,
     * they are never rebuilt by this object, so repeated calls return the same instance.
     */
    private ExpressionNd _e1 = null;
    private ExpressionNd _e2 = null;
  
    public ExpressionNd e1() {
      if (_e1 == null) {
        // Index 0 is e1's component index in EqExpression, the same number get uses below.
        _e1 = JCS.ExpressionNd(this, _term.e1(),0 );
      }
      return _e1;
    }
  
    public EqExpressionNd replaceE1(Expression t) {
      // Works in two steps: EqExpression.replaceE1 builds the new term, rejecting anything that is
      // not an Expression, and then replace asks the base class for the position of that term.
      EqExpression newTerm = _term.replaceE1(t);
      return replace(newTerm);
    }
  
    public ExpressionNd e2() {
      if (_e2 == null) {
        _e2 = JCS.ExpressionNd(this, _term.e2(),1 );
      }
      return _e2;
    }
  
    public EqExpressionNd replaceE2(Expression t) {
      EqExpression newTerm = _term.replaceE2(t);
      return replace(newTerm);
    }
  
    // lanrabex.method.concrete.constructor
    Impl(LanrabexNodePos<BoxSpecificationNd,?> parent, EqExpression term, int parentIndex) {
      // parentIndex is the slot this node takes in its parent, as shown by the 0 and 1 passed
      // below for e1 and e2.
      super((LanrabexSortPos) parent, term, parentIndex);
    }
  
    // lanrabex.method.concrete.get
    @Override
    public ExpressionNd get(int index) {
      // negative indices count from the end
      int idx = index;
      // For example, get(-2) becomes 0 and returns the e1 position; get(-3) stays negative and
      // throws.
      if (idx < 0) {
        idx += size();
      }
  
      switch (idx) {
        case 0:
          // Same lazy creation as in e1() and e2() on the same fields, so get(0) and e1() return
          // one object whichever is called first.
          if (_e1 == null) {
            _e1 = JCS.ExpressionNd(this, _term.e1(),0 );
          }
          return _e1;
        case 1:
          if (_e2 == null) {
            _e2 = JCS.ExpressionNd(this, _term.e2(),1 );
          }
          return _e2;
        default:
          if (idx < 0) {
            throw new IllegalArgumentException("get on sort EqExpressionNd invoked with negative parameter " + index);
          } else {
            throw new IllegalArgumentException("get on sort EqExpressionNd invoked with too large parameter "
              + index + ", sort has only " + size() + " components");
          }
      }
    }
  
    // lanrabex.method.concrete.getArity
    @Override
    public int size() {
      return 2;
    }
  
    // lanrabex.method.concrete.replacePositionalSort
    @Override
    public EqExpressionNd replace(EqExpression t) {
      // replaceE1 and replaceE2 both end here: the inherited replace receives the new term, and
      // its result is cast back to EqExpressionNd.
      return (EqExpressionNd) super.replace(t);
    }
  
    // lanrabex.method.concrete.getFreshRoot
    @Override
    protected BoxSpecificationNd freshRootPosition(LanrabexSort term) {
      // Same root check as in EmptyStatementNd: only a BoxSpecification term can become the new
      // root.
      if (!(term instanceof BoxSpecification)) {
        throw new IllegalArgumentException("given term to replace root position has not the correct sort BoxSpecification");
      }
      return JCS.BoxSpecificationNd((BoxSpecification) term);
    }
  
    // lanrabex.method.concrete.parent
    @Override
    public JCS.TupleNd<?> parent() {
      // Narrowed only to JCS.TupleNd, unlike the StatementNd parent of EmptyStatementNd; a parent
      // of another kind would raise ClassCastException.
      return (JCS.TupleNd<?>) super.parent();
    }
  
    // lanrabex.method.concrete.lsib
    @Override
    public ExpressionNd lsib() {
      // Siblings are cast to ExpressionNd; a sibling of another sort would raise
      // ClassCastException.
      return (ExpressionNd) super.lsib();
    }
  
    // lanrabex.method.concrete.rsib
    @Override
    public ExpressionNd rsib() {
      return (ExpressionNd) super.rsib();
    }
  
    @Override
    public JCS.SortNd preOrder() {
      return (JCS.SortNd) super.preOrder();
    }
  
    @Override
    public JCS.SortNd preOrderSkip() {
      return (JCS.SortNd) super.preOrderSkip();
    }
  
    @Override
    public JCS.SortNd postOrder() {
      return (JCS.SortNd) super.postOrder();
    }
  
    @Override
    public JCS.SortNd postOrderStart() {
      return (JCS.SortNd) super.postOrderStart();
    }
  
    @Override
    public JCS.SortNd follow(List<Integer> path) {
      return (JCS.SortNd) super.follow(path);
    }
  
    // lanrabex.method.concrete.switch
    @Override
    public <CT, E extends Throwable> CT Switch(ExpressionNd.Switch<CT, E> th) throws E {
      return th.CaseEqExpressionNd(this);
    }
  
    // lanrabex.method.concrete.toJavaCode
    @Override
    public Appendable toJavaCode(Appendable out) throws IOException {
      // Same root-plus-path form as in EmptyStatementNd; for example, path [3, 1] gives
      // 'JCS.BoxSpecificationNd( <root> ).get(3).get(1)'.
      StringBuilder sb = new StringBuilder("JCS.BoxSpecificationNd");
      sb.append("( ");
      root().term().toJavaCode(sb);
      sb.append(" )");
      for (int i : (List<Integer>) (List) path()) {
        sb.append(".get(" + i + ")");
      }
      out.append(sb.toString());
  
      return out;
    }
  
    // lanrabex.method.concrete.toString
    @Override
    public Appendable toString(Appendable out) throws IOException {
      // Prints the whole subterm, for example 'EqExpression( <e1>, <e2> )@BoxSpecification.3.1'
      // for path [3, 1].
      term().toString(out);
      out.append("@BoxSpecification");
      for (int i : (List<Integer>) (List) path()) {
        out.append("." + i);
      }
  
      return out;
    }
  
    // lanrabex.method.concrete.sortName
    @Override
    public final String sortName() {
      return "EqExpressionNd";
    }
  }
}
