/*
 * Places an IdentifierNone term at a position inside a BoxSpecification-rooted tree, giving the
 * empty optional identifier a parent, an index and a path. With these it can be navigated,
 * replaced and printed relative to the root. It has no children, so size is zero and get rejects
 * every index. Navigation and replacement go through LanrabexTuplePosImpl, with results narrowed to
 * the JCS node types, and the IdentifierOptNd Switch routes it to the none branch.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

@SuppressWarnings("all")
public interface IdentifierNoneNd extends IdentifierOptNd,JCS.TupleNd<IdentifierNone> {
  IdentifierNone termIdentifierOpt();
  public IdentifierNone term();
  
  
  LanrabexSortPos<BoxSpecificationNd> get(int i);
  int size();

  IdentifierNoneNd replace(IdentifierNone _term);

  public JCS.TupleNd<?> parent();
  public JCS.SortNd lsib();
  public IdentifierNd rsib();
  public JCS.SortNd preOrder();
  public JCS.SortNd preOrderSkip();
  public JCS.SortNd postOrder();
  public JCS.SortNd postOrderStart();
  JCS.SortNd follow(List<Integer> _path);
  
  public <CT,E extends Throwable> CT Switch(IdentifierOptNd.Switch<CT,E> _switch) throws E;
  
  @SuppressWarnings("hiding")
  abstract public class Visitor<E extends Throwable> implements VisitorType<E> {}

  @SuppressWarnings("hiding")
  static public interface VisitorType<E extends Throwable> {
    public void visitIdentifierNoneNd(IdentifierNoneNd _sort) throws E;
  }

  static public class Impl extends LanrabexTuplePosImpl<BoxSpecificationNd,IdentifierNone>
                           implements IdentifierNoneNd {
    public IdentifierNone termIdentifierOpt() { return term(); }
    
    
    Impl(LanrabexNodePos<BoxSpecificationNd, ?> parent, IdentifierNone _term, int _index) {
      super((LanrabexSortPos)parent, _term, _index);
    }
    
    /**
     * There are no child positions, so every index, whether negative or not, ends in
     * IllegalArgumentException.
     */
    public LanrabexSortPos<BoxSpecificationNd> get(int _i) {
      if (_i < 0) { _i += 0; }
      switch (_i) {
        default: {
          if (_i < 0) { throw new IllegalArgumentException("get on sort IdentifierNoneNd invoked with negative parameter " + _i); }
          else { throw new IllegalArgumentException("get on sort IdentifierNoneNd invoked with too large parameter " + _i + ", sort has only 0 components"); }
        }
      }
    }
    
    public int size() { return 0; }

    public IdentifierNoneNd replace(IdentifierNone _term) {
      return (IdentifierNoneNd)super.replace(_term);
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
     * The parent is narrowed to a tuple node here, which is tighter than the NodeNd used by
     * IdentifierNd.
     */
    public JCS.TupleNd<?> parent() { return (JCS.TupleNd<?>)super.parent(); }

    public JCS.SortNd lsib() { return (JCS.SortNd)super.lsib(); }

    /**
     * The cast expects the next sibling to be an IdentifierNd; a non-null sibling of another kind
     * raises ClassCastException, while null is returned as is.
     */
    public IdentifierNd rsib() { return (IdentifierNd)super.rsib(); }
    
    public JCS.SortNd preOrder() { return (JCS.SortNd)super.preOrder(); }

    public JCS.SortNd preOrderSkip() { return (JCS.SortNd)super.preOrderSkip(); }

    public JCS.SortNd postOrder() { return (JCS.SortNd)super.postOrder(); }
    
    public JCS.SortNd postOrderStart() { return (JCS.SortNd)super.postOrderStart(); }
    
    public JCS.SortNd follow(List<Integer> _path) { return (JCS.SortNd)super.follow(_path); }
    
    
    public <CT,E extends Throwable> CT Switch(IdentifierOptNd.Switch<CT,E> _switch) throws E {
      return _switch.CaseIdentifierNoneNd(this);
    }

    /**
     * Emits the root term wrapped in JCS.BoxSpecificationNd, followed by one .get(c) per path
     * step; a node at path [1] gets a trailing .get(1).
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

    public final String sortName() { return "IdentifierNoneNd"; }
  }

}
