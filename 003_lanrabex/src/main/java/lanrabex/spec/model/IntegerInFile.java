/*
 * Puts a plain Integer value at a fixed spot in an MFile tree, under a sort descriptor with a
 * String leaf to its left and a Boolean leaf to its right. The implementation adds no state of its
 * own: it casts the generic parent, sibling and traversal results to those types and renders
 * itself as source that rebuilds the root and walks the path, or as the number followed by the
 * path.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexLeafPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

/**
 * Position decorated term.
 * 
 * Immutable {@link Integer} with a position in a tree.
 */
public interface IntegerInFile extends Model.LeafInFile<Integer> {

  /**
   * The raw Integer held at this position, as opposed to the position wrapper.
   */
  Integer term();

  // override to refine the type
  @Override
  SortDescriptorInFile parent();

  // override to refine the type
  @Override
  StringInFile lsib();

  // override to refine the type
  @Override
  BooleanInFile rsib();

  Model.SortInFile preOrder();

  Model.SortInFile postOrder();

  Model.SortInFile postOrderStart();

  Model.SortInFile follow(List<Integer> path);

  /**
   * Implementation of a {@code IntegerInFile}.
   * 
   * @see IntegerInFile
   */
  static class Impl extends LanrabexLeafPosImpl<MFileInFile, Integer> implements
      IntegerInFile {

    /* visible (for package) constructor */
    Impl(LanrabexNodePos<MFileInFile, ?> parent, Integer term, int index) {
      // The index is the number of this slot in the parent tuple and becomes the last step of
      // path().
      super(parent, term, index);
    }

    /* a new root position must be an MFile */

    @Override
    protected MFileInFile freshRootPosition(LanrabexSort sort) {
      // A change that rebuilds the tree needs an MFile root; any other sort is rejected.
      if (!(sort instanceof MFile)) {
        throw new IllegalArgumentException(
            "given term to replace root position has not the correct sort MFile");
      }
      return Model.MFileInFile((MFile) sort);
    }

    /* override parent() to narrow return type */

    @Override
    public SortDescriptorInFile parent() {
      // A line number belongs to a sort descriptor, so the parent is cast to SortDescriptorInFile.
      return (SortDescriptorInFile) super.parent();
    }

    /* override lsib() to narrow return type */

    @Override
    public StringInFile lsib() {
      // The left neighbour is a String leaf, such as the filename component of a descriptor.
      return (StringInFile) super.lsib();
    }

    /* override rsib() to narrow return type */

    @Override
    public BooleanInFile rsib() {
      // The right neighbour is a Boolean leaf, such as the imported flag.
      return (BooleanInFile) super.rsib();
    }

    /* override follow() to narrow return type */

    @Override
    public Model.SortInFile follow(List<Integer> path) {
      // Walks down by child indices from this node; the result is cast to the common position
      // type.
      return (Model.SortInFile) super.follow(path);
    }

    /* override preOrder() to narrow return type */

    @Override
    public Model.SortInFile preOrder() {
      return (Model.SortInFile) super.preOrder();
    }

    /* override postOrder() to narrow return type */

    @Override
    public Model.SortInFile postOrder() {
      return (Model.SortInFile) super.postOrder();
    }

    /* override postOrderStart() to narrow return type */

    @Override
    public Model.SortInFile postOrderStart() {
      return (Model.SortInFile) super.postOrderStart();
    }

    /* output as Java source code */

    @Override
    public Appendable toJavaCode(Appendable sb) throws IOException {
      // Writes Model.MFileInFile( <root code> ) followed by one .get(i) for each step of the path
      // down to this leaf.
      sb.append("Model.MFileInFile");
      sb.append("( ");
      root().term().toJavaCode(sb);
      sb.append(" )");
      for (int pos : path()) {
        sb.append(".get(" + pos + ")");
      }
      return sb;
    }

    /* output as string representation */

    @Override
    public Appendable toString(Appendable sb) throws IOException {
      sb.append(term().toString());
      sb.append("@MFile");
      for (int pos : path()) {
        sb.append("." + pos);
      }
      return sb;
    }

    /* the sort name (same as the name of the interface) */

    public final String sortName() {
      // Fixed sort name equal to the interface name.
      return "IntegerInFile";
    }

  }

}
