/*
 * Wraps a Literal term at one position inside a tree whose root is a BoxSpecificationNd, so the
 * literal can be reached together with its parent, siblings and path. LiteralNd.Impl holds the
 * term through LanrabexTuplePosImpl and builds the StringNd for its only component on first use,
 * caching it for both child0 and get(0). Replacement goes through the term: replaceChild0 makes a
 * new Literal and hands it to replace, which delegates to the superclass; freshRootPosition
 * supplies a root position for a BoxSpecification term. The navigation and traversal overrides
 * only narrow the superclass results to JCS types.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

public interface LiteralNd extends ExpressionNd, JCS.TupleNd<Literal> {
  
  // Typed access to the term at this position
  
  public abstract Literal termExpression();
  public Literal term();
  
  // Last Component
  
  public StringNd child0();
  
  // Last Component Replacement
  
  public LiteralNd replaceChild0(String newChild);
  
  // Raw component access and replacement of the term
  
  public StringNd get(int i);
  public int size();
  public LiteralNd replace(Literal newTerm);
  
  // Parent Access, override to set upper position sort
  
  public JCS.TupleNd<?> parent();
  
  // Sibling Access
  
  public ExpressionNd lsib();
  public ExpressionNd rsib();
  
  // Traversal Access, return follow in most special sort it can access;
  // please access always this type-refined methods!
  
  public JCS.SortNd preOrder();
  public JCS.SortNd preOrderSkip();
  public JCS.SortNd postOrder();
  public JCS.SortNd postOrderStart();
  public JCS.SortNd follow(List<Integer> path);
  
  // Override Expression Switch
  
  public abstract <CT, E extends Throwable> CT Switch(ExpressionNd.Switch<CT, E> _expressionnd_variantlist) throws E;
  
  
  public interface VisitorType<E extends Throwable> {
    void visitStringNd(StringNd node) throws E;
    
    void visitLiteralNd(LiteralNd node) throws E;
    
  }
  
  public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {}
  
  
  
  
  class Impl extends LanrabexTuplePosImpl<BoxSpecificationNd, Literal> implements LiteralNd {
    
    // Sort assigned to this specific node
    public final String sortName() { return _sortName; }
    private static final String _sortName = "LiteralNd";
    
    /**
     * Null until first requested; child0 and get(0) both fill it, so repeated calls return the
     * same StringNd instance for this node.
     */
    private StringNd _child0 = null;
    
    // Typed access to the term at this position
        
    @SuppressWarnings("unchecked")
    public Literal termExpression() { return term(); }        
    
    // Access to components, wrapped lazily and cached
    
    public StringNd child0() {
      if (_child0 == null) {
        // Wraps the term's string, passing this node as parent and 0 as the child index.
        _child0 = JCS.StringNd(this, this._term.child0(), 0);
      }
      return _child0; 
    }
    
    // Replacement of last component
    
    public LiteralNd replaceChild0(String newChild) { 
      // Positions are not mutated in place: the term's child0 is replaced first, yielding a new
      // Literal, and that term goes to replace, which returns a LiteralNd for it.
      return replace(this._term.replaceChild0(newChild));
    }
    
    // Encapsulated Constructor
    
    Impl(LanrabexNodePos<BoxSpecificationNd, ?> parent, Literal t, int index) {
      super((LanrabexSortPos<BoxSpecificationNd>) parent, t, index);
    }
    
    // Raw Component Access (negative indices count from the end)
    
    @SuppressWarnings("hiding")
    public StringNd get(int i) {
      int index = i;
      // As in Literal.get, -1 maps to 0; any other negative index ends in the negative-parameter
      // exception, and 1 or more in the too-large one.
      if (index < 0) index = index + 1;
      
      switch (index) {
        case 0:
          if (_child0 == null) {
            _child0 = JCS.StringNd(this, this._term.child0(), 0);
          }
          return _child0;
      }
      if (index < 0) {
        throw new IllegalArgumentException("get on sort LiteralNd invoked with negative parameter " + i);
      } else {
        throw new IllegalArgumentException("get on sort LiteralNd invoked with too large parameter " + i + ", sort has only 1 components");
      }
    }
    
    // LanrabexTuple Interface
    
    public int size() {
      return 1;
    }
    
    public @SuppressWarnings("unchecked") LiteralNd replace(Literal _t) { 
      // The superclass performs the replacement; the cast narrows its result back to LiteralNd.
      return (LiteralNd) super.replace(_t);
    }
    
    protected BoxSpecificationNd freshRootPosition(LanrabexSort t) {
      // The root of this tree is typed BoxSpecificationNd, so only a BoxSpecification term can
      // become a fresh root; any other sort throws.
      if (!(t instanceof BoxSpecification)) {
        throw new IllegalArgumentException("given term to replace root position has not the correct sort BoxSpecification");
      }
      
      return JCS.BoxSpecificationNd((BoxSpecification) t);
    }
    
    // Override Parent
    
    public @SuppressWarnings("unchecked") JCS.TupleNd<?> parent() { return (JCS.TupleNd<?>) super.parent(); }
    
    // Override Sibling Access
    
    public @SuppressWarnings("unchecked") ExpressionNd lsib() { return (ExpressionNd) super.lsib(); }
    
    public @SuppressWarnings("unchecked") ExpressionNd rsib() { return (ExpressionNd) super.rsib(); }
    
    // Override Traversal Access
    
    public @SuppressWarnings("unchecked") JCS.SortNd preOrder() { return (JCS.SortNd) super.preOrder(); }
    
    public @SuppressWarnings("unchecked") JCS.SortNd preOrderSkip() { return (JCS.SortNd) super.preOrderSkip(); }
    
    public @SuppressWarnings("unchecked") JCS.SortNd postOrder() { return (JCS.SortNd) super.postOrder(); }
    
    public @SuppressWarnings("unchecked") JCS.SortNd postOrderStart() { return (JCS.SortNd) super.postOrderStart(); }
    
    public @SuppressWarnings("unchecked") JCS.SortNd follow(List<Integer> _l) { return (JCS.SortNd) super.follow(_l); }
    
    // Other Functionality
    
    @SuppressWarnings("hiding")
    public <CT, E extends Throwable> CT Switch(ExpressionNd.Switch<CT, E> _expressionnd_variantlist) throws E {
      return _expressionnd_variantlist.CaseLiteralNd(this);
    }
    
    public Appendable toJavaCode(Appendable _a) throws IOException {
      _a.append("JCS.BoxSpecificationNd");
      _a.append("( ");
      // Emits the whole root term, not just this literal, so the printed expression rebuilds the
      // entire tree and then walks down to this node.
      this.root().term().toJavaCode(_a);
      _a.append(" )");
      // Appends one get call per path index; a path of [2, 0] yields .get(2).get(0).
      for (int _i : path()) {
        _a.append(".get(" + _i + ")");
      }
      return _a;
    }
    
    public Appendable toString(Appendable _a) throws IOException {
      this.term().toString(_a);
      _a.append("@BoxSpecification");
      // Path indices follow the root marker separated by dots, so a literal at path [2, 0] prints
      // as its term text followed by @BoxSpecification.2.0.
      for (int _i : path()) {
        _a.append("." + _i);
      }
      return _a;
    }
  }
  
}
