/*
 * Wraps an EmptyStatement term together with its place in a tree rooted at a BoxSpecification
 * position. Callers can move from it to the parent, siblings and traversal neighbours, with
 * results typed for this grammar. Impl hands the parent, the term and the index within that parent
 * to the inherited positional base, then narrows each navigation result by casting. Because the
 * term has no components, get rejects every index. Output shows the root or the term followed by
 * the index path from the root.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

// lanrabex.interface.positionalSort
public interface EmptyStatementNd extends StatementNd, JCS.TupleNd<EmptyStatement> {

  // lanrabex.method.abstract.getTerm
  public EmptyStatement termStatement();

  public EmptyStatement term();

  // lanrabex.method.abstract.get
  public LanrabexSortPos<BoxSpecificationNd> get(int i);

  // lanrabex.method.abstract.getArity
  public int size();

  // lanrabex.method.abstract.replacePositionalSort
  public EmptyStatementNd replace(EmptyStatement t);

  // lanrabex.method.abstract.parent
  public StatementNd parent();

  // lanrabex.method.abstract.lsib
  public StatementNd lsib();

  // lanrabex.method.abstract.rsib
  public StatementNd rsib();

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
  public <CT, E extends Throwable> CT Switch(StatementNd.Switch<CT, E> th) throws E;

  // lanrabex.interface.visitor
  public interface VisitorType<E extends Throwable> {
    public abstract void visitEmptyStatementNd(EmptyStatementNd t) throws E;
  }

  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
  }

  public static class Impl extends LanrabexTuplePosImpl<BoxSpecificationNd, EmptyStatement>
      implements EmptyStatementNd {
    // lanrabex.method.concrete.getTerm
    @Override
    public EmptyStatement termStatement() {
      return term();
    }
  
    // lanrabex.method.concrete.constructor
    Impl(LanrabexNodePos<BoxSpecificationNd,?> parent, EmptyStatement term, int parentIndex) {
      // The raw cast lets a parent with any term type reach the base constructor; parentIndex is
      // the slot this node takes in its parent, as EqExpressionNd passes 0 for e1 and 1 for e2.
      super((LanrabexSortPos) parent, term, parentIndex);
    }
  
    // lanrabex.method.concrete.get
    @Override
    public LanrabexSortPos<BoxSpecificationNd> get(int index) {
      // Same negative shift as EmptyStatement.get; with arity zero it changes nothing, so every
      // index reaches the exceptions below.
      if (index < 0) {
        index += size();
      }
  
      switch (index) {
        default:
          if (index < 0) {
            throw new IllegalArgumentException("get on sort EmptyStatementNd invoked with negative parameter " + index);
          } else {
            throw new IllegalArgumentException("get on sort EmptyStatementNd invoked with too large parameter "
              + index + ", sort has only " + size() + " components");
          }
      }
    }
  
    // lanrabex.method.concrete.getArity
    @Override
    public int size() {
      return 0;
    }
  
    // lanrabex.method.concrete.replacePositionalSort
    @Override
    public EmptyStatementNd replace(EmptyStatement t) {
      // Delegates to the inherited replace with the new term and casts the result back to this
      // position type.
      return (EmptyStatementNd) super.replace(t);
    }
  
    // lanrabex.method.concrete.getFreshRoot
    @Override
    protected BoxSpecificationNd freshRootPosition(LanrabexSort term) {
      // Builds the position for a new root term: anything but a BoxSpecification is rejected
      // before JCS.BoxSpecificationNd creates it.
      if (!(term instanceof BoxSpecification)) {
        throw new IllegalArgumentException("given term to replace root position has not the correct sort BoxSpecification");
      }
      return JCS.BoxSpecificationNd((BoxSpecification) term);
    }
  
    // lanrabex.method.concrete.parent
    @Override
    public StatementNd parent() {
      // The casts narrow the base class's navigation results to StatementNd; a neighbour of
      // another kind would raise ClassCastException.
      return (StatementNd) super.parent();
    }
  
    // lanrabex.method.concrete.lsib
    @Override
    public StatementNd lsib() {
      return (StatementNd) super.lsib();
    }
  
    // lanrabex.method.concrete.rsib
    @Override
    public StatementNd rsib() {
      return (StatementNd) super.rsib();
    }
  
    @Override
    public JCS.SortNd preOrder() {
      // Traversal steps may land on a node of any sort, so their results are only narrowed to the
      // common JCS.SortNd type.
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
    public <CT, E extends Throwable> CT Switch(StatementNd.Switch<CT, E> th) throws E {
      return th.CaseEmptyStatementNd(this);
    }
  
    // lanrabex.method.concrete.toJavaCode
    @Override
    public Appendable toJavaCode(Appendable out) throws IOException {
      // Rebuilds an expression that reaches this node: the root term's Java form wrapped in
      // JCS.BoxSpecificationNd, then one get call per path index; for example, path [2, 0] yields
      // 'JCS.BoxSpecificationNd( <root> ).get(2).get(0)'. The text is built in a StringBuilder and
      // written to out in one append.
      StringBuilder sb = new StringBuilder("JCS.BoxSpecificationNd");
      sb.append("( ");
      root().term().toJavaCode(sb);
      sb.append(" )");
      // The cast through raw List lets the path entries be read as Integer and unboxed to int.
      for (int i : (List<Integer>) (List) path()) {
        sb.append(".get(" + i + ")");
      }
      out.append(sb.toString());
  
      return out;
    }
  
    // lanrabex.method.concrete.toString
    @Override
    public Appendable toString(Appendable out) throws IOException {
      // Prints the term, then '@BoxSpecification' and the path joined by dots; at path [2, 0] this
      // gives 'EmptyStatement(  )@BoxSpecification.2.0'.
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
      return "EmptyStatementNd";
    }
  }
}
