/*
 * Position node for a BasicType term: it pairs the term with its place in a tree rooted at a
 * BoxSpecification, so callers can move to the parent, siblings and traversal neighbours. Impl
 * builds its one String child as a StringNd on first access and caches it. Replacements go through
 * the inherited replace, with freshRootPosition supplying the new root node. Both Switch variants
 * route to CaseBasicTypeNd, and toJavaCode and toString print the node as its root followed by the
 * index path.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

public interface BasicTypeNd extends TypeNd, JCS.TupleNd<BasicType> {


  BasicType termType();
  BasicType termTypeOpt();
  BasicType term();

  public StringNd child0();
  public BasicTypeNd replaceChild0( String _child0 );
  public StringNd get(int index);
  public int size();

  public BasicTypeNd replace( BasicType _term );
  public JCS.NodeNd<?> parent();
  public TypeNd lsib();
  public JCS.SortNd rsib();
  public JCS.SortNd preOrder();
  public JCS.SortNd preOrderSkip();
  public JCS.SortNd postOrder();
  public JCS.SortNd postOrderStart();
  public JCS.SortNd follow( List<Integer> _path );

  <CT,E extends Throwable> CT Switch(TypeNd.Switch<CT,E> visitor) throws E;
  <CT,E extends Throwable> CT Switch(TypeOptNd.Switch<CT,E> visitor) throws E;


  static interface VisitorType<E extends Throwable> {
          public abstract void visitStringNd  (StringNd n) throws E;
    public abstract void visitBasicTypeNd(BasicTypeNd n) throws E;
  }

  static abstract class Visitor<E extends Throwable> implements BasicTypeNd.VisitorType<E>  {
  }



  static class Impl extends LanrabexTuplePosImpl<BoxSpecificationNd,BasicType> implements BasicTypeNd  {

    /**
     * Cached node for child 0. It stays null until child0 or get(0) first builds it, and is then
     * reused, so repeated calls return the same object.
     */
    private StringNd _child0 = null;

    public BasicType termType() {
      return term();
    }

    public BasicType termTypeOpt() {
      return term();
    }

    public StringNd child0() {
      if (_child0 == null)
        _child0 = JCS.StringNd(this, _term.child0(), 0);
      return _child0;
    }

    /**
     * Builds a BasicType with the given string as child 0 and hands it to replace, so the result
     * is a node for the edited term.
     */
    public BasicTypeNd replaceChild0( String _child0 ) {
      return this.replace(_term.replaceChild0(_child0)); 
    }


    Impl(LanrabexNodePos<BoxSpecificationNd,?> parent, BasicType _term, int index) {
      super((LanrabexSortPos) parent, _term, index);
    }

    public StringNd get(int index) {
      // Negative indexes count from the end of the single component. So -1 maps to 0, while -2
      // maps to -1 and gets the negative-parameter error. Any index of 1 or more gets the
      // too-large error.
      int newIndex = index >= 0  ?  index  :  1 + index;
      switch(newIndex) {
      case 0:
          if (_child0 == null)
            _child0 = JCS.StringNd(this, _term.child0(), 0);
          return _child0;
      default:
          if (newIndex < 0) {
            throw new IllegalArgumentException("get on sort BasicTypeNd invoked with negative parameter "+ index);
          } else {
            throw new IllegalArgumentException("get on sort BasicTypeNd invoked with too large parameter "+ index+ ", sort has only 1 components");
          }
      }
    }

    public int size() {
      return 1;
    }

    @Override
    public BasicTypeNd replace( BasicType _term ) {
      return (BasicTypeNd) super.replace(_term);
    }

    /**
     * Accepts only a BoxSpecification term as a new root; a term of any other sort throws
     * IllegalArgumentException.
     */
    @Override
    protected BoxSpecificationNd freshRootPosition(LanrabexSort _term) {
      if (_term instanceof BoxSpecification) {
        return JCS.BoxSpecificationNd((BoxSpecification) _term);
      } else
        throw new IllegalArgumentException("given term to replace root position has not the correct sort BoxSpecification");
    }
    @Override public JCS.NodeNd<?> parent() { return (JCS.NodeNd<?>) super.parent(); }
    @Override public TypeNd lsib() { return (TypeNd) super.lsib(); }
    @Override public JCS.SortNd rsib() { return (JCS.SortNd) super.rsib(); }
    @Override public JCS.SortNd preOrder() { return (JCS.SortNd) super.preOrder(); }
    @Override public JCS.SortNd preOrderSkip() { return (JCS.SortNd) super.preOrderSkip(); }
    @Override public JCS.SortNd postOrder() { return (JCS.SortNd) super.postOrder(); }
    @Override public JCS.SortNd postOrderStart() { return (JCS.SortNd) super.postOrderStart(); }
    @Override public JCS.SortNd follow( List<Integer> _path ) { return (JCS.SortNd) super.follow(_path); }


    /**
     * Both switch entry points call CaseBasicTypeNd, so visitors over TypeNd and TypeOptNd both
     * reach the same case for this node.
     */
    @Override
    public <CT,E extends Throwable> CT Switch(TypeNd.Switch<CT,E> visitor) throws E {
      return visitor.CaseBasicTypeNd(this);
    }
    @Override
    public <CT,E extends Throwable> CT Switch(TypeOptNd.Switch<CT,E> visitor) throws E {
      return visitor.CaseBasicTypeNd(this);
    }

    
    /**
     * Prints an expression that rebuilds this node: the root term inside JCS.BoxSpecificationNd(
     * ... ), then one .get(i) per path step. For example, a path of 2 then 0 ends in
     * .get(2).get(0).
     */
    @Override
    public Appendable toJavaCode(Appendable _a) throws IOException  {
      _a.append("JCS.BoxSpecificationNd");
      _a.append("( ");
      root().term().toJavaCode(_a);
      _a.append(" )");
      for (int _comp : path())
        _a.append(".get(" + _comp + ")");
      return _a;
    }
        
    @Override
    public Appendable toString(Appendable _a) throws IOException  {
      term().toString(_a);
      _a.append("@BoxSpecification");
      for (int _comp : path())
        _a.append("." + _comp);
      return _a;
    }
    @Override
    public final String sortName() { return "BasicTypeNd"; }
  }
    
}
