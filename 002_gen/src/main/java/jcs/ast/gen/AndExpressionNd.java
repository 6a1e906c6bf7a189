/*
 * Represents an AndExpression at a position inside a BoxSpecification tree, adding navigation to
 * the plain term. The term, path, root and parent navigation come from LanrabexTuplePosImpl; Impl
 * adds lazily built child positions for the two operands and narrows the inherited navigation
 * methods to the sorts of this tree. replaceE1 and replaceE2 build a new AndExpression through the
 * term's own replace methods and hand it to replace, whose superclass result is cast back to
 * AndExpressionNd. Visitor and Switch mirror the term-level dispatch for position nodes.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

/** A position of a conjunction of two expressions inside a BoxSpecification
 */
public interface AndExpressionNd extends ExpressionNd,JCS.TupleNd<AndExpression> {
  /** underlying object of this node */
  public AndExpression termExpression();
  /**
   * Narrows the inherited term() to AndExpression; termExpression in Impl returns this same object
   * through a cast.
   */
  public AndExpression term();
  /** image of the first node attribute of this AndExpressionNd */
  public ExpressionNd e1();
  /** a new AndExpressionNd identical to this AndExpressionNd but where the first node attribute is replaced by the given t.
   *  t must have sort Expression. */
  public AndExpressionNd replaceE1(Expression t);
  /** image of the second node attribute of this AndExpressionNd */
  public ExpressionNd e2();
  /** a new AndExpressionNd identical to this AndExpressionNd but where the second node attribute is replaced by the given t.
   *  t must have sort Expression. */
  public AndExpressionNd replaceE2(Expression t);
  /** image of the i-th component of this AndExpressionNd; a negative i counts from the end
   * @throws IllegalArgumentException if i is out of range */
  public ExpressionNd get(int i);
  /** number of components of this AndExpressionNd */
  public int size();
  /** a new AndExpressionNd identical to this AndExpressionNd but where the term is replaced by the given t. */
  public AndExpressionNd replace(AndExpression t);
  /**
   * These declarations and their overrides in Impl only narrow the return types of inherited
   * navigation methods; each override casts the superclass result, which throws ClassCastException
   * if that result is of another kind.
   */
  public JCS.TupleNd<?> parent();
  public ExpressionNd lsib();
  public ExpressionNd rsib();
  public JCS.SortNd preOrder();
  public JCS.SortNd preOrderSkip();
  public JCS.SortNd postOrder();
  public JCS.SortNd postOrderStart();
  public JCS.SortNd follow(List<Integer> path);

  public <CT,E extends Throwable> CT Switch(ExpressionNd.Switch<CT,E> sw) throws E;
  /**
   * Same pattern as the term-level Visitor: visitExpressionNd asks the node to Switch, and the
   * anonymous adapter forwards each variant to its visit method and returns null.
   */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    private final ExpressionNd.Switch<Object,E> variantVisit$ExpressionNd = new ExpressionNd.Switch<Object,E>(){
      public final Object CaseOrExpressionNd(OrExpressionNd n) throws E {
        Visitor.this.visitOrExpressionNd(n);
        return null; }
      public final Object CaseAndExpressionNd(AndExpressionNd n) throws E {
        Visitor.this.visitAndExpressionNd(n);
        return null; }
      public final Object CaseEqExpressionNd(EqExpressionNd n) throws E {
        Visitor.this.visitEqExpressionNd(n);
        return null; }
      public final Object CaseNotExpressionNd(NotExpressionNd n) throws E {
        Visitor.this.visitNotExpressionNd(n);
        return null; }
      public final Object CaseLiteralNd(LiteralNd n) throws E {
        Visitor.this.visitLiteralNd(n);
        return null; }
      public final Object CaseIdentifierNd(IdentifierNd n) throws E {
        Visitor.this.visitIdentifierNd(n);
        return null; }
      public final Object CaseBoolValueNd(BoolValueNd n) throws E {
        Visitor.this.visitBoolValueNd(n);
        return null; }
      public final Object CaseIntValueNd(IntValueNd n) throws E {
        Visitor.this.visitIntValueNd(n);
        return null; }};
    public final void visitExpressionNd(ExpressionNd n) throws E {
      n.Switch(variantVisit$ExpressionNd); }
  }

  public static class Impl extends LanrabexTuplePosImpl<BoxSpecificationNd,AndExpression>
                           implements AndExpressionNd {
    // lazily created child positions
    private ExpressionNd _e1 = null;
    private ExpressionNd _e2 = null;

    public AndExpression termExpression() {
      return term();
    }

    public ExpressionNd e1() {
      // On first use builds the child position from this position and the term's first operand,
      // passing 0 (e2 passes 1); later calls reuse it.
      if (_e1 == null) _e1 = JCS.ExpressionNd(this,_term.e1(),0);
      return _e1;
    }

    public AndExpressionNd replaceE1(Expression t) {
      // Builds the edited term through AndExpression.replaceE1, so its sort check applies, and
      // then asks replace for the position of that term.
      return replace(_term.replaceE1(t));
    }

    public ExpressionNd e2() {
      if (_e2 == null) _e2 = JCS.ExpressionNd(this,_term.e2(),1);
      return _e2;
    }

    public AndExpressionNd replaceE2(Expression t) {
      return replace(_term.replaceE2(t));
    }

    /**
     * Package-private; the given position is cast to the raw LanrabexSortPos that the superclass
     * constructor takes.
     */
    Impl (LanrabexNodePos<BoxSpecificationNd,?> pos,AndExpression term,int lsib) {
      super((LanrabexSortPos)pos,term,lsib);
    }

    @Override
    public ExpressionNd get(int i) {
      int j = i;
      // As in the term: -1 becomes 1, -2 becomes 0, and -3 becomes -1, which is reported as
      // negative with the original i.
      if (j < 0) j = j + 2;
      switch (j) {
        // Fills the same cache as e1() and e2(), so mixing these accessors never creates a second
        // position for one operand.
        case 0: if (_e1 == null) _e1 = JCS.ExpressionNd(this,_term.e1(),0); return _e1;
        case 1: if (_e2 == null) _e2 = JCS.ExpressionNd(this,_term.e2(),1); return _e2;
        default: if (j < 0) throw new IllegalArgumentException("get on sort AndExpressionNd invoked with negative parameter "+i);
                 throw new IllegalArgumentException("get on sort AndExpressionNd invoked with too large parameter "+i+", sort has only 2 components");
      }
    }

    public int size() {
      return 2;
    }

    @Override
    public AndExpressionNd replace(AndExpression t) {
      // Delegates the rebuild to the superclass and narrows the result; the cast assumes the
      // superclass returns a position of this sort for an AndExpression term.
      return (AndExpressionNd)super.replace(t);
    }

    @Override
    protected BoxSpecificationNd freshRootPosition(LanrabexSort t) {
      if (!(t instanceof BoxSpecification)) throw new IllegalArgumentException("given term to replace root position has not the correct sort BoxSpecification");
      return JCS.BoxSpecificationNd((BoxSpecification)t);
    }

    @Override
    public JCS.TupleNd<?> parent() {
      return (JCS.TupleNd<?>)super.parent();
    }

    @Override
    public ExpressionNd lsib() {
      return (ExpressionNd)super.lsib();
    }

    @Override
    public ExpressionNd rsib() {
      return (ExpressionNd)super.rsib();
    }

    @Override
    public JCS.SortNd preOrder() {
      return (JCS.SortNd)super.preOrder();
    }

    @Override
    public JCS.SortNd preOrderSkip() {
      return (JCS.SortNd)super.preOrderSkip();
    }

    @Override
    public JCS.SortNd postOrder() {
      return (JCS.SortNd)super.postOrder();
    }

    @Override
    public JCS.SortNd postOrderStart() {
      return (JCS.SortNd)super.postOrderStart();
    }

    @Override
    public JCS.SortNd follow(List<Integer> path) {
      return (JCS.SortNd)super.follow(path);
    }

    public <CT,E extends Throwable> CT Switch(ExpressionNd.Switch<CT,E> sw) throws E {
      return sw.CaseAndExpressionNd(this);
    }

    /**
     * Writes code that rebuilds this position: the root BoxSpecification's Java code wrapped in
     * JCS.BoxSpecificationNd( ... ), then one .get(i) per path index, e.g. path [0, 2] gives
     * JCS.BoxSpecificationNd( ... ).get(0).get(2).
     */
    public Appendable toJavaCode(Appendable w) throws IOException {
      w.append("JCS.BoxSpecificationNd");
      w.append("( ");
      root().term().toJavaCode(w);
      w.append(" )");
      for (int i : (List<Integer>)(List)path()) w.append(".get("+i+")");
      return w;
    }
    public Appendable toString(Appendable w) throws IOException {
      termExpression().toString(w);
      w.append("@BoxSpecification");
      for (int i : (List<Integer>)(List)path()) w.append("."+i);
      return w;
    }
    public final String sortName() { return "AndExpressionNd"; }

  }

  /**
   * Visit methods for every position variant, including StringNd, BooleanNd and IntegerNd; Visitor
   * implements only visitExpressionNd.
   */
  public static interface VisitorType<E extends Throwable> {
    public void visitExpressionNd(ExpressionNd n) throws E;
    public void visitOrExpressionNd(OrExpressionNd n) throws E;
    public void visitAndExpressionNd(AndExpressionNd n) throws E;
    public void visitEqExpressionNd(EqExpressionNd n) throws E;
    public void visitNotExpressionNd(NotExpressionNd n) throws E;
    public void visitLiteralNd(LiteralNd n) throws E;
    public void visitIdentifierNd(IdentifierNd n) throws E;
    public void visitBoolValueNd(BoolValueNd n) throws E;
    public void visitIntValueNd(IntValueNd n) throws E;
    public void visitStringNd(StringNd n) throws E;
    public void visitBooleanNd(BooleanNd n) throws E;
    public void visitIntegerNd(IntegerNd n) throws E;
  }
}
