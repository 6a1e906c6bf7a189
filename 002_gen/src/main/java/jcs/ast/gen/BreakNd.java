/*
 * Represents a Break statement at a fixed position inside a tree rooted at a BoxSpecification
 * node, with no child positions of its own. Navigation, traversal and replacement come from
 * LanrabexTuplePosImpl, and the Impl overrides only narrow their results to StatementNd or
 * JCS.SortNd. Switch gives double dispatch to a StatementNd switch, and the two printing methods
 * render the position as the root term plus the index path from the root.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

/** Gives a tree view of the abstract syntax tree of sort Break, aka BreakNd.
 */
public interface BreakNd extends StatementNd,JCS.TupleNd<Break>{
  /** Term of sort Statement represented by this BreakNd node */
  Break termStatement();
  /** Term of sort Break represented by this BreakNd node */
  Break term();
  LanrabexSortPos<BoxSpecificationNd> get(int i);
  int size();
  /** Replaces the term represented by this BreakNd node with term, keeping the position, refined to return BreakNd */
  BreakNd replace(Break term);
  StatementNd parent();
  StatementNd lsib();
  StatementNd rsib();
  JCS.SortNd preOrder();
  JCS.SortNd preOrderSkip();
  JCS.SortNd postOrder();
  JCS.SortNd postOrderStart();
  JCS.SortNd follow(List<Integer> path);
  /** Invokes the CaseBreakNd method of the given StatementNd switch and returns its result */
  <CT,E extends Throwable >CT Switch(StatementNd.Switch<CT,E> sw)throws E;
  /**
   * Adds no dispatch helpers because Break has no components, so a subclass supplies visitBreakNd
   * itself.
   */
  abstract class Visitor<E extends Throwable> implements VisitorType<E>{
  }
  class Impl extends LanrabexTuplePosImpl<BoxSpecificationNd,Break> implements BreakNd{
    /** Term of sort Statement represented by this BreakNd node */
    public Break termStatement(){
      return term();
    }
    /**
     * Package-private, so nodes are created inside this package; the parent is cast to a raw
     * LanrabexSortPos to fit the base constructor.
     */
    Impl(LanrabexNodePos<BoxSpecificationNd,?> parent,Break term,int parentIndex){
      super((LanrabexSortPos) parent,term,parentIndex);
    }
    public LanrabexSortPos<BoxSpecificationNd> get(int index){
      // Adding the component count, zero here, leaves negative indices negative, so every call
      // reaches the default branch and throws: get(-1) reports a negative parameter, get(0) a too
      // large one.
      int i=(index<0)?index+0:index;
      switch(i){
        default:
        if(i<0) throw new IllegalArgumentException("get on sort BreakNd invoked with negative parameter "+index);
        throw new IllegalArgumentException("get on sort BreakNd invoked with too large parameter "+index+", sort has only 0 components");
      }
    }
    public int size(){
      return 0;
    }
    public BreakNd replace(Break term){
      return (BreakNd)super.replace(term);
    }
    /**
     * Wraps a BoxSpecification term as a fresh root node; a term of any other sort is rejected
     * with IllegalArgumentException.
     */
    protected BoxSpecificationNd freshRootPosition(LanrabexSort rootTerm){
      if(rootTerm instanceof BoxSpecification)
        return JCS.BoxSpecificationNd((BoxSpecification)rootTerm);
      throw new IllegalArgumentException("given term to replace root position has not the correct sort BoxSpecification");
    }
    public StatementNd parent(){
      return (StatementNd)super.parent();
    }
    public StatementNd lsib(){
      return (StatementNd)super.lsib();
    }
    public StatementNd rsib(){
      return (StatementNd)super.rsib();
    }
    public JCS.SortNd preOrder(){
      return (JCS.SortNd)super.preOrder();
    }
    public JCS.SortNd preOrderSkip(){
      return (JCS.SortNd)super.preOrderSkip();
    }
    public JCS.SortNd postOrder(){
      return (JCS.SortNd)super.postOrder();
    }
    public JCS.SortNd postOrderStart(){
      return (JCS.SortNd)super.postOrderStart();
    }
    public JCS.SortNd follow(List<Integer> path){
      return (JCS.SortNd)super.follow(path);
    }
    /** Invokes the CaseBreakNd method of the given StatementNd switch and returns its result */
    public <CT,E extends Throwable> CT Switch(StatementNd.Switch<CT,E> sw)throws E{
      // Calls the Break case of the switch, so the switch picks its behaviour by variant without
      // instanceof tests.
      return sw.CaseBreakNd(this);
    }
    public Appendable toJavaCode(Appendable app)throws IOException {
      // Emits a Java expression that rebuilds the root node from its term and then walks down,
      // e.g. a path of [3, 0] yields "JCS.BoxSpecificationNd( ... ).get(3).get(0)".
      app.append("JCS.BoxSpecificationNd");
      app.append("( ");
        root().term().toJavaCode(app);
      app.append(" )");
      // Each path index gives one get call.
      for(int x:path()){
        app.append(".get("+x+")");
      }
      return app;
    }
    public Appendable toString(Appendable app)throws IOException {
        term().toString(app);
      app.append("@BoxSpecification");
      for(int x:path()){
        app.append("."+x);
      }
      return app;
    }
    public final String sortName(){
      return "BreakNd";
    }
  }
  interface VisitorType<E extends Throwable>{
    /** Visits a node of sort BreakNd. */
    void visitBreakNd(BreakNd arg)throws E;
  }
}
