/*
 * Places an immutable FINAL modifier term in a tree rooted at an MFile, where it sits among the
 * modifiers under an MModifiersInFile parent. Having no components, it is a leaf in practice: get
 * rejects every index and size is zero. Navigation methods cast the results of the shared position
 * base class to the types this place in the grammar allows, and the output methods describe the
 * node by its root term plus the index path.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Immutable {@link FINAL} with a position in a tree.
 * 
 * @see FINAL
 */
public interface FINALInFile extends MModifierInFile, Model.TupleInFile<FINAL> {

  // override to refine the type
  @Override
  FINAL termMModifier();

  // override to refine the type
  @Override
  FINAL term();

  /**
   * Declared for the tuple contract, although a FINAL position has no children to return.
   */
  LanrabexSortPos<MFileInFile> get(int index);

  public int size();

  /**
   * Narrowed so that replacing with another FINAL term is typed as a FINALInFile.
   */
  @Override
  FINALInFile replace(FINAL term);

  /**
   * Return the parent, a {@link MModifiersInFile}, of this term.
   */
  MModifiersInFile parent();

  /**
   * Return the left sibling, a {@link MModifierInFile}, of this term.
   */
  MModifierInFile lsib();

  /**
   * Return the right sibling, a {@link MModifierInFile}, of this term.
   */
  MModifierInFile rsib();

  Model.SortInFile preOrder();

  Model.SortInFile postOrder();

  Model.SortInFile postOrderStart();

  /**
   * Follows child indices downward from this node; since it has no children, any non-empty path
   * has nowhere to go from here.
   */
  Model.SortInFile follow(List<Integer> path);

  <CT, E extends Throwable> CT Switch(MModifierInFile.Switch<CT, E> cases)
      throws E;

  /**
   * @see lanrabex.spec.model.FINALInFile.VisitorType
   */
  abstract class Visitor<E extends Throwable> implements VisitorType<E> {
  }

  /**
   * @see lanrabex.spec.model.FINALInFile.Visitor
   */
  static interface VisitorType<E extends Throwable> {

    void visitFINALInFile(FINALInFile term) throws E;

  }

  /**
   * Implementation of a {@code FINALInFile}.
   * 
   * @see FINALInFile
   */
  static class Impl extends LanrabexTuplePosImpl<MFileInFile, FINAL> implements
      FINALInFile {
    public FINAL termMModifier() {
      return term();
    }


    /* visible (for package) constructor */
    Impl(LanrabexNodePos<MFileInFile, ?> parent, FINAL term, int index) {
      // Records the parent position and the index of this modifier within it.
      super(parent, term, index);
    }

    /* a new root position must be an MFile */

    @Override
    protected MFileInFile freshRootPosition(LanrabexSort sort) {
      // Only an MFile may become the new root when a change rebuilds the tree.
      if (!(sort instanceof MFile)) {
        throw new IllegalArgumentException(
            "given term to replace root position has not the correct sort MFile");
      }
      // Creates the root position for the rebuilt MFile term.
      return Model.MFileInFile((MFile) sort);
    }

    /* override parent() to narrow return type */

    @Override
    public MModifiersInFile parent() {
      // The parent is the modifier list, so the cast narrows the base class result to
      // MModifiersInFile.
      return (MModifiersInFile) super.parent();
    }

    /* override lsib() to narrow return type */

    @Override
    public MModifierInFile lsib() {
      // Neighbours inside a modifier list are other modifiers, which is why both sibling results
      // are typed as MModifierInFile.
      return (MModifierInFile) super.lsib();
    }

    /* override rsib() to narrow return type */

    @Override
    public MModifierInFile rsib() {
      return (MModifierInFile) super.rsib();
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
    public FINALInFile replace(FINAL term) {
      // The cast holds because the replacement term is itself a FINAL.
      return (FINALInFile) super.replace(term);
    }

    @Override
    public LanrabexSortPos<MFileInFile> get(int pos) {
      if (pos < 0) {
        pos = pos + 0;
      }
      // Only the default branch exists, so each index throws; negative and too large values get
      // different messages.
      switch (pos) {
      default:
        if (pos < 0) {
          throw new IllegalArgumentException(
              "get on sort FINALInFile invoked with negative parameter "
                  + pos);
        } else {
          throw new IllegalArgumentException(
              "get on sort FINALInFile invoked with too large parameter "
                  + pos + ", sort has only 0 components");
        }
      }
    }

    @Override
    public int size() {
      // Zero children, matching the term's own size.
      return 0;
    }

    /* the switch */

    @Override
    public <CT, E extends Throwable> CT Switch(MModifierInFile.Switch<CT, E> s)
        throws E {
      // Routes to the handler's FINALInFile case, the positioned counterpart of CaseFINAL.
      return s.CaseFINALInFile(this);
    }

    /* output as Java source code */

    @Override
    public Appendable toJavaCode(Appendable sb) throws IOException {
      // Rebuilds the path to this node as source, e.g. Model.MFileInFile( <root code>
      // ).get(1).get(0) for the path 1, 0.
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
      // Prints "FINAL(  )", then "@MFile" and each path index after a dot.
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
      return "FINALInFile";
    }

  }

}
