/*
 * Defines the positional node for a negation inside a tree rooted at a BoxSpecification, wrapping
 * an immutable NotExpression term together with its parent position and index. The single child,
 * the negated expression, is exposed through e() and get(0) as a child position node that is built
 * on first access and cached. Navigation, traversal and replacement methods defer to
 * LanrabexTuplePosImpl and only narrow the return types. Dispatch goes through Switch to the
 * CaseNotExpressionNd branch, which the nested Visitor uses to route a generic visitExpressionNd
 * call to the matching specific visit method.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

public interface NotExpressionNd
extends ExpressionNd, JCS.TupleNd<NotExpression>
{
  public NotExpression termExpression();
  
  @Override
  public NotExpression term();


  /**
   * Child position at index 0 wrapping the negated expression; repeated calls on the same Impl
   * return the same cached node.
   */
  public ExpressionNd e();
  
  /**
   * Builds a term with the operand swapped and hands it to replace, so the result is a position
   * for the new term rather than this node.
   */
  public NotExpressionNd replaceE(Expression e);
  
  @Override
  public ExpressionNd get(int n);
  
  @Override
  public int size();
  
  @Override
  public NotExpressionNd replace(NotExpression newTerm);


  @Override
  public JCS.TupleNd<?> parent();
  
  @Override
  public ExpressionNd lsib();
  
  @Override
  public ExpressionNd rsib();


  @Override
  public JCS.SortNd preOrder();

  @Override
  public JCS.SortNd preOrderSkip();

  @Override
  public JCS.SortNd postOrder();
  
  @Override
  public JCS.SortNd postOrderStart();
  
  @Override
  public JCS.SortNd follow(List<Integer> path);
  
  
  @Override
  public <CT,E extends Throwable> CT Switch(ExpressionNd.Switch<CT,E> visitor)
  throws E;
  
  
  /**
   * One visit method per expression position sort; visitExpressionNd is the entry point for a node
   * whose concrete sort is not known.
   */
  public static interface VisitorType<E extends Throwable>
  {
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
  
  /**
   * Subclasses implement only the specific visit methods; visitExpressionNd is final and picks
   * among them by dispatching through Switch.
   */
  public static abstract class Visitor<E extends Throwable>
  implements VisitorType<E>
  {
    /**
     * Adapter from the value-returning Switch to the void visit methods, so every case returns
     * null; its eight cases cover the sorts reachable from visitExpressionNd, while the String,
     * Boolean and Integer visits are not reached from here.
     */
    private final ExpressionNd.Switch<Object,E> variantVisit$ExpressionNd =
  new ExpressionNd.Switch<Object,E>() {
    @Override
    public final Object CaseOrExpressionNd(OrExpressionNd n) throws E {
      visitOrExpressionNd(n);
      return null;
    }
    @Override
    public final Object CaseAndExpressionNd(AndExpressionNd n) throws E {
      visitAndExpressionNd(n);
      return null;
    }
    @Override
    public final Object CaseEqExpressionNd(EqExpressionNd n) throws E {
      visitEqExpressionNd(n);
      return null;
    }
    @Override
    public final Object CaseNotExpressionNd(NotExpressionNd n) throws E {
      visitNotExpressionNd(n);
      return null;
    }
    @Override
    public final Object CaseLiteralNd(LiteralNd n) throws E {
      visitLiteralNd(n);
      return null;
    }
    @Override
    public final Object CaseIdentifierNd(IdentifierNd n) throws E {
      visitIdentifierNd(n);
      return null;
    }
    @Override
    public final Object CaseBoolValueNd(BoolValueNd n) throws E {
      visitBoolValueNd(n);
      return null;
    }
    @Override
    public final Object CaseIntValueNd(IntValueNd n) throws E {
      visitIntValueNd(n);
      return null;
    }
  };
    
    /**
     * Hands the node to its own Switch, so a NotExpressionNd ends in visitNotExpressionNd via
     * CaseNotExpressionNd.
     */
    @Override
  public final void visitExpressionNd(ExpressionNd n) throws E {
      n.Switch(variantVisit$ExpressionNd);
    }
  }
  
  public class Impl 
  extends LanrabexTuplePosImpl<BoxSpecificationNd, NotExpression>
  implements NotExpressionNd
  {
    @Override
    public NotExpression termExpression() {
      return this.term();
    }
    
    /**
     * Cache for the child position; null until e() or get(0) first builds it.
     */
    private ExpressionNd _e = null;
    
    @Override
    public ExpressionNd e() {
      // Builds the child with this node as parent and list index 0, the only slot a negation has.
      if(_e == null) {
        _e = JCS.ExpressionNd(this, _term.e(), 0);
      }
      return _e;
    }
    
    @Override
    public NotExpressionNd replaceE(Expression e) {
      return this.replace(_term.replaceE(e));
    }
    
    /**
     * listpos is this node's index among its parent's children; the parent position is passed to
     * the superclass as a raw LanrabexSortPos.
     */
    Impl(LanrabexNodePos<BoxSpecificationNd,?> parpos,
                NotExpression term, int listpos)
    {
      super((LanrabexSortPos) parpos, term, listpos);
    }

    @Override
    public ExpressionNd get(int n) {
      int i = n;
      // Negative indices count from the end: with size 1, get(-1) becomes 0 and returns the
      // operand, while get(-2) becomes -1 and is rejected below.
      if(i < 0) i = i + size();
      switch(i) {
        case 0:
          // Shares the cache with e(), so both accessors hand out the same child node.
          if(_e == null) {
            _e = JCS.ExpressionNd(this, _term.e(), 0);
          }
          return _e;
        default :
          // The message reports the caller's original n, not the shifted index.
          throw i < 0 ?
                new IllegalArgumentException(
                      "get on sort NotExpressionNd invoked with negative parameter " + n) :
                new IllegalArgumentException(
                      "get on sort NotExpressionNd invoked with too large parameter " +
                      n +
                      ", sort has only " +
                      size() +
                      " components");
      }
    }

    @Override
    public int size() {
      return 1;
    }

    @Override
    public NotExpressionNd replace(NotExpression newTerm) {
      return (NotExpressionNd) super.replace(newTerm);
    }

    /**
     * Wraps a replacement root term in a fresh BoxSpecificationNd; a term of any other sort is
     * refused, since the root of this tree must be a BoxSpecification.
     */
    @Override
    protected BoxSpecificationNd freshRootPosition(LanrabexSort termReplace) {
      if(!(termReplace instanceof BoxSpecification)) throw new IllegalArgumentException("given term to replace root position has not the correct sort BoxSpecification");
      return JCS.BoxSpecificationNd((BoxSpecification)termReplace);
    }
    
  
    @Override
    public JCS.TupleNd<?> parent() {
      return (JCS.TupleNd<?>) super.parent();
    }
    
    @Override
    public ExpressionNd lsib() {
      return (ExpressionNd) super.lsib();
    }
    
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
    public JCS.SortNd follow(List<Integer> p) {
      return (JCS.SortNd) super.follow(p);
    }
    
    
    @Override
    public <CT,E extends Throwable> CT Switch(ExpressionNd.Switch<CT,E> visitor)
    throws E
    {
      return visitor.CaseNotExpressionNd(this);
    }
  
    /**
     * Writes a Java expression that rebuilds the root position from the root term and then walks
     * down by index; for path [2, 0] the output ends in ".get(2).get(0)".
     */
    @Override
    public Appendable toJavaCode(Appendable app) throws IOException {
      app.append("JCS.BoxSpecificationNd");
      app.append("( ");
      root().term().toJavaCode(app);
      app.append(" )");
      for(int n : path())
        app.append(".get(" + n + ")");
      return app;
    }

    @Override
    public Appendable toString(Appendable app) throws IOException {
      termExpression().toString(app);
      app.append("@BoxSpecification");
        for(int n : path())
          app.append("." + n);
      return app;
    }
    
    @Override
    public final String sortName() { return "NotExpressionNd"; }
  }
  
}
