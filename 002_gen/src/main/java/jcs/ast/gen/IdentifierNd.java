/*
 * Represents an Identifier term at one position inside a tree whose root is a BoxSpecification, so
 * the term can be navigated, edited and printed relative to that root. The Impl keeps the term
 * together with its parent and index, and builds the one child position for the identifier's
 * string lazily. Navigation and replacement are delegated to LanrabexTuplePosImpl, and each result is
 * narrowed to the JCS node types. Each of the four Switch overloads takes the identifier branch.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

@SuppressWarnings("all")
public interface IdentifierNd extends ExpressionNd,IdentifierOptNd,TypeNd,JCS.TupleNd<Identifier> {
  Identifier termExpression();
  Identifier termIdentifierOpt();
  Identifier termType();
  Identifier termTypeOpt();
  public Identifier term();
  
  StringNd child0();
  IdentifierNd replaceChild0(final String _value);
  
  StringNd get(int i);
  int size();

  IdentifierNd replace(Identifier _term);

  public JCS.NodeNd<?> parent();
  public JCS.SortNd lsib();
  public JCS.SortNd rsib();
  public JCS.SortNd preOrder();
  public JCS.SortNd preOrderSkip();
  public JCS.SortNd postOrder();
  public JCS.SortNd postOrderStart();
  JCS.SortNd follow(List<Integer> _path);
  
  public <CT,E extends Throwable> CT Switch(ExpressionNd.Switch<CT,E> _switch) throws E;
  public <CT,E extends Throwable> CT Switch(IdentifierOptNd.Switch<CT,E> _switch) throws E;
  public <CT,E extends Throwable> CT Switch(TypeNd.Switch<CT,E> _switch) throws E;
  public <CT,E extends Throwable> CT Switch(TypeOptNd.Switch<CT,E> _switch) throws E;
  
  @SuppressWarnings("hiding")
  abstract public class Visitor<E extends Throwable> implements VisitorType<E> {}

  @SuppressWarnings("hiding")
  static public interface VisitorType<E extends Throwable> {
    public void visitStringNd(StringNd _sort) throws E;
    public void visitIdentifierNd(IdentifierNd _sort) throws E;
  }

  static public class Impl extends LanrabexTuplePosImpl<BoxSpecificationNd,Identifier>
                           implements IdentifierNd {
    /**
     * termExpression goes through termIdentifierOpt, which returns term(), as do termType and
     * termTypeOpt, so all four accessors yield the same Identifier.
     */
    public Identifier termExpression() { return termIdentifierOpt(); }
    public Identifier termIdentifierOpt() { return term(); }
    public Identifier termType() { return term(); }
    public Identifier termTypeOpt() { return term(); }
    
    
    /**
     * Cache for the child position, filled the same way by child0 and get(0), so both return the
     * same StringNd object once it exists; it stays null until first requested.
     */
    private StringNd _child0 = null;
    
    public StringNd child0() {
      if (_child0 == null) {
        _child0 = JCS.StringNd(this,_term.child0(),0);
      }
      return _child0;
    }
    
    /**
     * Builds a new Identifier term whose child 0 is the given string and hands it to replace,
     * returning the position that replace yields for that term.
     */
    public IdentifierNd replaceChild0(final String _value) {
      return replace(_term.replaceChild0(_value));
    }
    
    
    /**
     * The parent is cast to the raw LanrabexSortPos to fit the superclass constructor; _index is this
     * node's slot within that parent.
     */
    Impl(LanrabexNodePos<BoxSpecificationNd, ?> parent, Identifier _term, int _index) {
      super((LanrabexSortPos)parent, _term, _index);
    }
    
    /**
     * Negative indices count from the end. With one component, -1 shifts to 0 and returns the
     * child, while -2 shifts to -1 and is rejected as negative; 1 or more is rejected as too
     * large.
     */
    public StringNd get(int _i) {
      int _j = _i;
      if (_j < 0) { _j += 1; }
      switch (_j) {
        case 0: {
          if (_child0 == null) {
            _child0 = JCS.StringNd(this,_term.child0(),0);
          }
          return _child0;
        }
        default: {
          if (_j < 0) { throw new IllegalArgumentException("get on sort IdentifierNd invoked with negative parameter " + _i); }
          else { throw new IllegalArgumentException("get on sort IdentifierNd invoked with too large parameter " + _i + ", sort has only 1 components"); }
        }
      }
    }
    
    public int size() { return 1; }

    public IdentifierNd replace(Identifier _term) {
      return (IdentifierNd)super.replace(_term);
    }

    /**
     * Builds a new root position from a replacement root term; any term that is not a
     * BoxSpecification is rejected with IllegalArgumentException.
     */
    protected BoxSpecificationNd freshRootPosition(LanrabexSort _root) {
      if (! (_root instanceof BoxSpecification)) { throw new IllegalArgumentException("given term to replace root position has not the correct sort BoxSpecification"); }
      return JCS.BoxSpecificationNd((BoxSpecification)_root);
    }

    
    /**
     * The navigation methods below delegate to the superclass and narrow its result; a non-null
     * node of another kind raises ClassCastException, while null passes through the cast.
     */
    public JCS.NodeNd<?> parent() { return (JCS.NodeNd<?>)super.parent(); }

    public JCS.SortNd lsib() { return (JCS.SortNd)super.lsib(); }

    public JCS.SortNd rsib() { return (JCS.SortNd)super.rsib(); }
    
    public JCS.SortNd preOrder() { return (JCS.SortNd)super.preOrder(); }

    public JCS.SortNd preOrderSkip() { return (JCS.SortNd)super.preOrderSkip(); }

    public JCS.SortNd postOrder() { return (JCS.SortNd)super.postOrder(); }
    
    public JCS.SortNd postOrderStart() { return (JCS.SortNd)super.postOrderStart(); }
    
    public JCS.SortNd follow(List<Integer> _path) { return (JCS.SortNd)super.follow(_path); }
    
    
    /**
     * Every Switch overload picks CaseIdentifierNd, so a visitor over any of these sorts handles
     * this node as its identifier case.
     */
    public <CT,E extends Throwable> CT Switch(ExpressionNd.Switch<CT,E> _switch) throws E {
      return _switch.CaseIdentifierNd(this);
    }

    public <CT,E extends Throwable> CT Switch(IdentifierOptNd.Switch<CT,E> _switch) throws E {
      return _switch.CaseIdentifierNd(this);
    }

    public <CT,E extends Throwable> CT Switch(TypeNd.Switch<CT,E> _switch) throws E {
      return _switch.CaseIdentifierNd(this);
    }

    public <CT,E extends Throwable> CT Switch(TypeOptNd.Switch<CT,E> _switch) throws E {
      return _switch.CaseIdentifierNd(this);
    }

    /**
     * Emits Java source that rebuilds this position: the root term wrapped in
     * JCS.BoxSpecificationNd, then one .get(c) per path step; for path [2, 0] the tail is
     * .get(2).get(0).
     */
    public Appendable toJavaCode(Appendable out) throws IOException {
      out.append("JCS.BoxSpecificationNd");
      out.append("( ");
      root().term().toJavaCode(out);
      out.append(" )");
      for (int _c: path()) {
        out.append(".get(" + _c + ")");
      }
      return out;
    }

    public Appendable toString(Appendable out) throws IOException {
      term().toString(out);
      out.append("@BoxSpecification");
      for (int _c: path()) {
        out.append("." + _c);
      }
      return out;
    }

    public final String sortName() { return "IdentifierNd"; }
  }

}
