/*
 * Represents a position holding a String leaf inside a tree whose root is a Specification. It
 * narrows the navigation results of LanrabexLeafPosImpl by casting. It prints the position either as
 * Java code that rebuilds it from the root, or as the quoted string followed by its path.
 */
package lanrabex.spec;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexLeafPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

public interface StringPos extends Lanrabex.LeafPos<String> {
  public abstract String term();
  public abstract Lanrabex.NodePos<?> parent();
  public abstract Lanrabex.TermPos<?> lsib();
  public abstract Lanrabex.TermPos<?> rsib();
  public abstract Lanrabex.SortPos preOrder();
  public abstract Lanrabex.SortPos postOrder();
  public abstract Lanrabex.SortPos postOrderStart();
  public abstract Lanrabex.SortPos follow(List<Integer> indices);

  class Impl extends LanrabexLeafPosImpl<SpecificationPos, String> implements StringPos {

    Impl(LanrabexNodePos<SpecificationPos, ?> parent, String term, int lastIndex) {
      super(parent, term, lastIndex);
    }

    /**
     * Only a Specification may stand at the root, so any other term is rejected with
     * IllegalArgumentException before a new root position is built from it.
     */
    protected SpecificationPos freshRootPosition(LanrabexSort newRoot) {
      if (!(newRoot instanceof Specification)) {
        throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
      }
      return Lanrabex.SpecificationPos((Specification) newRoot);
    }
    public Lanrabex.NodePos<?> parent() { return (Lanrabex.NodePos<?>) super.parent(); }
    public Lanrabex.TermPos<?> lsib() { return (Lanrabex.TermPos<?>) super.lsib(); }
    public Lanrabex.TermPos<?> rsib() { return (Lanrabex.TermPos<?>) super.rsib(); }
    public Lanrabex.SortPos preOrder() { return (Lanrabex.SortPos) super.preOrder(); }
    public Lanrabex.SortPos postOrder() { return (Lanrabex.SortPos) super.postOrder(); }
    public Lanrabex.SortPos postOrderStart() { return (Lanrabex.SortPos) super.postOrderStart(); }
    public Lanrabex.SortPos follow(List<Integer> indices) { return (Lanrabex.SortPos) super.follow(indices); }

    /**
     * Emits the root term's Java code wrapped in Lanrabex.SpecificationPos( ... ), then one .get(i)
     * per path index. A path of 1 then 0 therefore gives Lanrabex.SpecificationPos( ...
     * ).get(1).get(0).
     */
    public Appendable toJavaCode(Appendable a) throws IOException {
      a.append("Lanrabex.SpecificationPos");
      a.append("( ");
      root().term().toJavaCode(a); //produce code for root
      a.append(" )");
      for(int i : path()) {
        a.append(".get("+i+")");
      }
      return a;
    }
    public Appendable toString(Appendable a) throws IOException {
      a.append("\"").append(term().toString()).append("\"");
      a.append("@Specification");
      for(int i : path()) {
        a.append("."+i);
      }
      return a;
    }
    public final String sortName() {
      return "StringPos";
    }
  }

}
