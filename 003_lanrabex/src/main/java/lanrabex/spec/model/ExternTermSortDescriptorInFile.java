/*
 * Wraps an immutable ExternTermSortDescriptor term together with its place in a tree whose root is
 * an MFile, so callers can move up to the parent, across to siblings and down into the term's four
 * components by index. The components name, filename, line and imported are position objects built
 * on first access and then kept in fields, so the named getters and get(int) hand back the same
 * instance for a component. Edits go through the replace methods, which build a changed descriptor
 * term and pass it to replace(term) to get the matching position. Switch dispatches to the handler
 * case for this sort, and toJavaCode and toString render the root term followed by the index path.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;

/**
 * Immutable {@link ExternTermSortDescriptor} with a position in a tree.
 * 
 * @see ExternTermSortDescriptor
 */
public interface ExternTermSortDescriptorInFile extends
    TermSortDescriptorInFile, Model.TupleInFile<ExternTermSortDescriptor> {

  // override to refine the type
  @Override
  ExternTermSortDescriptor termTermSortDescriptor();

  // override to refine the type
  @Override
  ExternTermSortDescriptor termSortDescriptor();

  // override to refine the type
  @Override
  ExternTermSortDescriptor term();

  /**
   * Position-decorated {@link ExternTermSortDescriptor#name()}.
   */
  StringInFile name();

  /**
   * Position-decorated {@link ExternTermSortDescriptor#replaceName(String)}.
   */
  ExternTermSortDescriptorInFile replaceName(String name);

  /**
   * Position-decorated {@link ExternTermSortDescriptor#filename()}.
   */
  StringInFile filename();

  /**
   * Position-decorated
   * {@link ExternTermSortDescriptor#replaceFilename(String)}.
   */
  ExternTermSortDescriptorInFile replaceFilename(String filename);

  /**
   * Position-decorated {@link ExternTermSortDescriptor#line()}.
   */
  IntegerInFile line();

  /**
   * Position-decorated {@link ExternTermSortDescriptor#replaceLine(Integer)}.
   */
  ExternTermSortDescriptorInFile replaceLine(Integer line);

  /**
   * Position-decorated {@link ExternTermSortDescriptor#imported()}.
   */
  BooleanInFile imported();

  /**
   * Position-decorated
   * {@link ExternTermSortDescriptor#replaceImported(Boolean)}.
   */
  ExternTermSortDescriptorInFile replaceImported(Boolean imported);

  /**
   * Returns the position of component 0 to 3 (name, filename, line, imported); negative indices
   * count from the end, so -1 is imported.
   */
  Model.LeafInFile<?> get(int index);

  /**
   * Number of components reachable through get, fixed at four for this sort.
   */
  public int size();

  /**
   * Same operation as the inherited replace, with the result type narrowed to this position type.
   */
  @Override
  ExternTermSortDescriptorInFile replace(ExternTermSortDescriptor term);

  /**
   * Return the parent, a {@link Model.TupleInFile}, of this term.
   */
  Model.TupleInFile<?> parent();

  /**
   * Return the left sibling, a {@link BooleanInFile}, of this term.
   */
  BooleanInFile lsib();

  /**
   * Return the right sibling, a {@link Model.TermInFile}, of this term.
   */
  Model.TermInFile<?> rsib();

  /**
   * The traversal and navigation results are narrowed to Model.SortInFile, because every node in a
   * tree rooted at MFile is such a position.
   */
  Model.SortInFile preOrder();

  Model.SortInFile postOrder();

  Model.SortInFile postOrderStart();

  Model.SortInFile follow(List<Integer> path);

  <CT, E extends Throwable> CT Switch(TermSortDescriptorInFile.Switch<CT, E> cases)
      throws E;

  <CT, E extends Throwable> CT Switch(SortDescriptorInFile.Switch<CT, E> cases)
      throws E;

  /**
   * @see lanrabex.spec.model.ExternTermSortDescriptorInFile.VisitorType
   */
  abstract class Visitor<E extends Throwable> implements VisitorType<E> {
  }

  /**
   * @see lanrabex.spec.model.ExternTermSortDescriptorInFile.Visitor
   */
  static interface VisitorType<E extends Throwable> {

    /**
     * One callback for each position sort the visitor can meet here: the three leaf kinds that
     * make up the components and the descriptor position itself.
     */
    void visitStringInFile(StringInFile term) throws E;

    void visitIntegerInFile(IntegerInFile term) throws E;

    void visitBooleanInFile(BooleanInFile term) throws E;

    void visitExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile term)
        throws E;

  }

  /**
   * Implementation of a {@code ExternTermSortDescriptorInFile}.
   * 
   * @see ExternTermSortDescriptorInFile
   */
  static class Impl extends
      LanrabexTuplePosImpl<MFileInFile, ExternTermSortDescriptor> implements
      ExternTermSortDescriptorInFile {
    public ExternTermSortDescriptor termTermSortDescriptor() {
      return term();
    }

    public ExternTermSortDescriptor termSortDescriptor() {
      return term();
    }


    /* visible (for package) constructor */
    Impl(LanrabexNodePos<MFileInFile, ?> parent, ExternTermSortDescriptor term,
        int index) {
      // The parent position and the index under it fix where this node sits; the index is the
      // value path() later reports for this step.
      super(parent, term, index);
    }

    /* a new root position must be an MFile */

    @Override
    protected MFileInFile freshRootPosition(LanrabexSort sort) {
      // A replaced root must still be an MFile, so any other sort is rejected before a new root
      // position is built.
      if (!(sort instanceof MFile)) {
        throw new IllegalArgumentException(
            "given term to replace root position has not the correct sort MFile");
      }
      // Wraps the new MFile term as a fresh root position for the rebuilt tree.
      return Model.MFileInFile((MFile) sort);
    }

    /* override parent() to narrow return type */

    @Override
    public Model.TupleInFile<?> parent() {
      // The cast relies on the parent of this node being a tuple position; any other parent type
      // would raise ClassCastException.
      return (Model.TupleInFile<?>) super.parent();
    }

    /* override lsib() to narrow return type */

    @Override
    public BooleanInFile lsib() {
      // Component 3 of the parent is a Boolean leaf, so the left neighbour is typed as a
      // BooleanInFile.
      return (BooleanInFile) super.lsib();
    }

    /* override rsib() to narrow return type */

    @Override
    public Model.TermInFile<?> rsib() {
      return (Model.TermInFile<?>) super.rsib();
    }

    /* override follow() to narrow return type */

    @Override
    public Model.SortInFile follow(List<Integer> path) {
      // Each step of path is a component index taken from the current node downward; the result is
      // cast to the common position type.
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
    public ExternTermSortDescriptorInFile replace(ExternTermSortDescriptor term) {
      // The cast holds because replacing with an ExternTermSortDescriptor yields a position of
      // that same sort.
      return (ExternTermSortDescriptorInFile) super.replace(term);
    }

    /* maximal sharing: remember the in-file-components after creation */

    private StringInFile _name = null;

    @Override
    public StringInFile name() {
      // Created on first call only; get(0) shares this field, so both routes return one cached
      // instance.
      if (_name == null) {
        // Index 0 ties the new leaf to component 0 of this tuple, which matches the case 0 branch
        // of get.
        _name = Model.StringInFile(this, _term.name(), 0);
      }
      return _name;
    }

    @Override
    public ExternTermSortDescriptorInFile replaceName(String name) {
      // Builds a new descriptor term with the changed name and turns it into a position through
      // replace; this position object itself is left unchanged.
      return replace(_term.replaceName(name));
    }

    /* maximal sharing: remember the in-file-components after creation */

    private StringInFile _filename = null;

    @Override
    public StringInFile filename() {
      if (_filename == null) {
        // Index 1 matches the filename slot that get(1) serves.
        _filename = Model.StringInFile(this, _term.filename(), 1);
      }
      return _filename;
    }

    @Override
    public ExternTermSortDescriptorInFile replaceFilename(String filename) {
      // Same pattern as replaceName, applied to component 1.
      return replace(_term.replaceFilename(filename));
    }

    /* maximal sharing: remember the in-file-components after creation */

    private IntegerInFile _line = null;

    @Override
    public IntegerInFile line() {
      if (_line == null) {
        // Index 2 matches the line slot of get(2).
        _line = Model.IntegerInFile(this, _term.line(), 2);
      }
      return _line;
    }

    @Override
    public ExternTermSortDescriptorInFile replaceLine(Integer line) {
      // Same pattern as replaceName, applied to component 2.
      return replace(_term.replaceLine(line));
    }

    /* maximal sharing: remember the in-file-components after creation */

    private BooleanInFile _imported = null;

    @Override
    public BooleanInFile imported() {
      if (_imported == null) {
        // Index 3 matches the imported slot of get(3).
        _imported = Model.BooleanInFile(this, _term.imported(), 3);
      }
      return _imported;
    }

    @Override
    public ExternTermSortDescriptorInFile replaceImported(Boolean imported) {
      // Same pattern as replaceName, applied to component 3.
      return replace(_term.replaceImported(imported));
    }

    @Override
    public Model.LeafInFile<?> get(int pos) {
      int index = pos;
      // Negative positions wrap by adding the component count: -1 becomes 3 (imported) and -4
      // becomes 0 (name), while -5 stays negative at -1 and falls to the error branch.
      if (index < 0) {
        index = index + 4;
      }
      // Each case repeats the lazy creation used by the matching getter, so get and the getters
      // fill the same cache fields.
      switch (index) {
      case 0:
        if (_name == null) {
          _name = Model.StringInFile(this, _term.name(), 0);
        }
        return _name;
      case 1:
        if (_filename == null) {
          _filename = Model.StringInFile(this, _term.filename(), 1);
        }
        return _filename;
      case 2:
        if (_line == null) {
          _line = Model.IntegerInFile(this, _term.line(), 2);
        }
        return _line;
      case 3:
        if (_imported == null) {
          _imported = Model.BooleanInFile(this, _term.imported(), 3);
        }
        return _imported;
      default:
        // The check uses the wrapped index, but the message reports the caller's original value,
        // for example -5.
        if (index < 0) {
          throw new IllegalArgumentException(
              "get on sort ExternTermSortDescriptorInFile invoked with negative parameter "
                  + pos);
        } else {
          // Reached for 4 or more, for example get(4), which names the four valid components in
          // its message.
          throw new IllegalArgumentException(
              "get on sort ExternTermSortDescriptorInFile invoked with too large parameter "
                  + pos + ", sort has only 4 components");
        }
      }
    }

    @Override
    public int size() {
      return 4;
    }

    /* the switch */

    @Override
    public <CT, E extends Throwable> CT Switch(
        TermSortDescriptorInFile.Switch<CT, E> s) throws E {
      // Double dispatch: the handler picks the code for this sort through its extern-descriptor
      // case.
      return s.CaseExternTermSortDescriptorInFile(this);
    }

    @Override
    public <CT, E extends Throwable> CT Switch(
        SortDescriptorInFile.Switch<CT, E> s) throws E {
      // Same dispatch for the wider descriptor switch, which also lands in the extern-descriptor
      // case.
      return s.CaseExternTermSortDescriptorInFile(this);
    }

    /* output as Java source code */

    @Override
    public Appendable toJavaCode(Appendable sb) throws IOException {
      // Emits an expression that rebuilds the root and walks down to this node, e.g. a path of 2
      // then 0 gives Model.MFileInFile( <root code> ).get(2).get(0).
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
      term().toString(sb);
      sb.append("@MFile");
      for (int pos : path()) {
        sb.append("." + pos);
      }
      return sb;
    }

    /* the sort name (same as the name of the interface) */

    public final String sortName() {
      // Fixed sort name that matches the interface name.
      return "ExternTermSortDescriptorInFile";
    }

  }

}
