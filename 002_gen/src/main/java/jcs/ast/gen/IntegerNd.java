/*
 * Wraps an Integer leaf term as a position inside a tree whose root is a BoxSpecification, so the
 * value can be located, navigated from and printed by its path. Impl takes position logic from
 * LanrabexLeafPosImpl and narrows each navigation result to this package's node types. Its printers
 * rebuild the position from the root term plus the path of child indices.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexLeafPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;

public interface IntegerNd extends JCS.LeafNd<Integer> {
  Integer term();
  
  IntValueNd parent();
  
  @Override
  JCS.SortNd lsib();
  
  @Override
  JCS.SortNd rsib();
  
  @Override
  JCS.SortNd preOrder();
  
  @Override
  JCS.SortNd preOrderSkip();
  
  @Override
  JCS.SortNd postOrder();
  
  @Override
  JCS.SortNd postOrderStart();
  
  @Override
  JCS.SortNd follow(List<Integer> positionsList);

  static class Impl extends LanrabexLeafPosImpl<BoxSpecificationNd, Integer> implements IntegerNd {
    Impl(LanrabexNodePos<BoxSpecificationNd, ?> supPos, Integer term, int index) {
      // The parent position is handed to the superclass as a raw LanrabexSortPos, together with the
      // term and index.
      super((LanrabexSortPos)supPos, term, index);
    }
    
    @Override
    protected BoxSpecificationNd freshRootPosition(LanrabexSort root) {
      // Only a BoxSpecification can become a new root; any other sort is refused with
      // IllegalArgumentException.
      if(root instanceof BoxSpecification) {
        return JCS.BoxSpecificationNd((BoxSpecification) root);
      }
      else {
        throw new IllegalArgumentException("given term to replace root position has not the correct sort BoxSpecification");
      }
    }
    
    public IntValueNd parent() {
      return (IntValueNd) super.parent();
    }
    
    public JCS.SortNd lsib() {
      return (JCS.SortNd) super.lsib();
    }
    
    public JCS.SortNd rsib() {
      return (JCS.SortNd) super.rsib();
    }
    
    public JCS.SortNd preOrder() {
      return (JCS.SortNd) super.preOrder();
    }
    
    public JCS.SortNd preOrderSkip() {
      return (JCS.SortNd) super.preOrderSkip();
    }
    
    public JCS.SortNd postOrder() {
      return (JCS.SortNd) super.postOrder();
    }
    
    public JCS.SortNd postOrderStart() {
      return (JCS.SortNd) super.postOrderStart();
    }
    
    public JCS.SortNd follow(List<Integer> positionsList) {
      return (JCS.SortNd) super.follow(positionsList);
    }

    public Appendable toJavaCode(Appendable a)  throws IOException {
      a.append("JCS.BoxSpecificationNd");
      a.append( "( ");
      this.root().term().toJavaCode(a);
      a.append( " )");
      // Each path step becomes a get call, so path [0, 2] yields JCS.BoxSpecificationNd( root
      // ).get(0).get(2).
      for(int i : this.path()) {
        a.append(".get(" + i + ")");
      }
      return a;
    }
    
    public Appendable toString(Appendable a)  throws IOException {
      a.append(this.term().toString());
      a.append("@BoxSpecification");
      for(int i : this.path()) {
        a.append("." + i);
      }
      return a;
    }

    public final String sortName() {
      return "IntegerNd";
    }
  }  
}
