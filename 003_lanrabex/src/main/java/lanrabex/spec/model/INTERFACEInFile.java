/*
 * Places an immutable INTERFACE class kind term inside an MFile tree as the class-type child of an
 * MClassInFile, between that class's modifiers on the left and its type definition on the right.
 * The term has no components, so get rejects every index and size is zero. Navigation methods cast
 * results of the shared position base class to these neighbour types, and the output methods
 * describe the node through its root term and index path.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Immutable {@link INTERFACE} with a position in a tree.
 * 
 * @see INTERFACE
 */
public interface INTERFACEInFile extends MClassTypeInFile,
    Model.TupleInFile<INTERFACE> {

  // override to refine the type
  @Override
  INTERFACE termMClassType();

  // override to refine the type
  @Override
  INTERFACE term();

  /**
   * Part of the tuple contract; an INTERFACE position has no children to return.
   */
  LanrabexSortPos<MFileInFile> get(int index);

  public int size();

  /**
   * Narrowed so that replacing with another INTERFACE term gives an INTERFACEInFile.
   */
  @Override
  INTERFACEInFile replace(INTERFACE term);

  /**
   * Return the parent, a {@link MClassInFile}, of this term.
   */
  MClassInFile parent();

  /**
   * Return the left sibling, a {@link MModifiersInFile}, of this term.
   */
  MModifiersInFile lsib();

  /**
   * Return the right sibling, a {@link MTypeDefInFile}, of this term.
   */
  MTypeDefInFile rsib();

  Model.SortInFile preOrder();

  Model.SortInFile postOrder();

  Model.SortInFile postOrderStart();

  Model.SortInFile follow(List<Integer> path);

  <CT, E extends Throwable> CT Switch(MClassTypeInFile.Switch<CT, E> cases)
      throws E;

  /**
   * @see lanrabex.spec.model.INTERFACEInFile.VisitorType
   */
  abstract class Visitor<E extends Throwable> implements VisitorType<E> {
  }

  /**
   * @see lanrabex.spec.model.INTERFACEInFile.Visitor
   */
  static interface VisitorType<E extends Throwable> {

    void visitINTERFACEInFile(INTERFACEInFile term) throws E;

  }

  /**
   * Implementation of a {@code INTERFACEInFile}.
   * 
   * @see INTERFACEInFile
   */
  static class Impl extends LanrabexTuplePosImpl<MFileInFile, INTERFACE>
      implements INTERFACEInFile {
    public INTERFACE termMClassType() {
      return term();
    }


    /* visible (for package) constructor */
    Impl(LanrabexNodePos<MFileInFile, ?> parent, INTERFACE term, int index) {
      // Stores the owning class position and the index of this slot within it.
      super(parent, term, index);
    }

    /* a new root position must be an MFile */

    @Override
    protected MFileInFile freshRootPosition(LanrabexSort sort) {
      // A rebuilt tree must keep an MFile at the root; other sorts are refused.
      if (!(sort instanceof MFile)) {
        throw new IllegalArgumentException(
            "given term to replace root position has not the correct sort MFile");
      }
      // Builds the root position for the new MFile term.
      return Model.MFileInFile((MFile) sort);
    }

    /* override parent() to narrow return type */

    @Override
    public MClassInFile parent() {
      // The class type is a direct child of a class, so the parent is cast to MClassInFile.
      return (MClassInFile) super.parent();
    }

    /* override lsib() to narrow return type */

    @Override
    public MModifiersInFile lsib() {
      // The slot to the left holds the class's modifier list.
      return (MModifiersInFile) super.lsib();
    }

    /* override rsib() to narrow return type */

    @Override
    public MTypeDefInFile rsib() {
      // The slot to the right holds the class's type definition.
      return (MTypeDefInFile) super.rsib();
    }

    /* override follow() to narrow return type */

    @Override
    public Model.SortInFile follow(List<Integer> path) {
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

    /* override replace() to narrow return type */

    @Override
    public INTERFACEInFile replace(INTERFACE term) {
      // The cast holds because the replacement term is itself an INTERFACE.
      return (INTERFACEInFile) super.replace(term);
    }

    @Override
    public LanrabexSortPos<MFileInFile> get(int pos) {
      if (pos < 0) {
        pos = pos + 0;
      }
      // With only a default branch, every index throws; the two messages tell negative from too
      // large.
      switch (pos) {
      default:
        if (pos < 0) {
          throw new IllegalArgumentException(
              "get on sort INTERFACEInFile invoked with negative parameter "
                  + pos);
        } else {
          throw new IllegalArgumentException(
              "get on sort INTERFACEInFile invoked with too large parameter "
                  + pos + ", sort has only 0 components");
        }
      }
    }

    @Override
    public int size() {
      // Zero children, matching the INTERFACE term's own size.
      return 0;
    }

    /* the switch */

    @Override
    public <CT, E extends Throwable> CT Switch(MClassTypeInFile.Switch<CT, E> s)
        throws E {
      // Routes to the handler's INTERFACEInFile case.
      return s.CaseINTERFACEInFile(this);
    }

    /* output as Java source code */

    @Override
    public Appendable toJavaCode(Appendable sb) throws IOException {
      // Emits source that rebuilds the root and descends to this node by the path indices, one
      // .get(i) per step.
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
      // Prints "INTERFACE(  )", then "@MFile" and the dotted path, for example "INTERFACE(
      // )@MFile.0.1".
      term().toString(sb);
      sb.append("@MFile");
      for (int pos : path()) {
        sb.append("." + pos);
      }
      return sb;
    }

    /* the sort name (same as the name of the interface) */

    public final String sortName() {
      // Fixed sort name equal to the interface name.
      return "INTERFACEInFile";
    }

  }

}
