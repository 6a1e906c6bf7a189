/*
 * Declares the position-aware view of a TupleTermSortDescriptor inside an MFile tree, exposing its
 * four leaf components as positioned leaves. The nested Impl class wraps the term, builds each
 * leaf position on first use, and keeps one cached leaf per component so that the named accessors
 * and get(int) share the same objects. Replace operations derive a new term from the wrapped one
 * and hand it to replace, which yields a new position typed as this interface. Switch dispatch
 * routes an instance to the CaseTupleTermSortDescriptorInFile branch of either descriptor-level
 * switch.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;

/**
 * Augmented model sort TupleTermSortDescriptorInFile
 * Implements the Java interfaces  TermSortDescriptorInFile, Model.TupleInFile<TupleTermSortDescriptor>
 */
public interface TupleTermSortDescriptorInFile extends TermSortDescriptorInFile, Model.TupleInFile<TupleTermSortDescriptor> {
  // ------------------- Implemented sort specializations -------------------
  TupleTermSortDescriptor termTermSortDescriptor();
  /**
   * Both specializations return the same term as term(), narrowed to TupleTermSortDescriptor.
   */
  TupleTermSortDescriptor termSortDescriptor();
  TupleTermSortDescriptor term();

  // ------------------- Unique fields -------------------
  StringInFile name();
  /**
   * Each replace method here returns a new position; the receiver's term is not changed.
   */
  TupleTermSortDescriptorInFile replaceName(String name);

  StringInFile filename();
  TupleTermSortDescriptorInFile replaceFilename(String filename);

  IntegerInFile line();
  TupleTermSortDescriptorInFile replaceLine(Integer line);

  BooleanInFile imported();
  TupleTermSortDescriptorInFile replaceImported(Boolean imported);

  /**
   * Indices 0 to 3 address name, filename, line and imported in that order; negative indices count
   * back from the end.
   */
  Model.LeafInFile<?> get(int position);
  int size();

  TupleTermSortDescriptorInFile replace(TupleTermSortDescriptor newTerm);

  // ------------------- General access to relatives in tree -------------------
  Model.TupleInFile<?> parent();

  BooleanInFile lsib();

  Model.TermInFile<?> rsib();

  Model.SortInFile preOrder();
  Model.SortInFile postOrder();

  Model.SortInFile postOrderStart();

  /**
   * Follow the path given by the list of integers.
   */
  Model.SortInFile follow(List<Integer> path);



  /**
   * Visitor for TupleTermSortDescriptorInFile.
   **/
  abstract class Visitor<E extends Throwable>
      implements TupleTermSortDescriptorInFile.VisitorType<E>
  {

  }


  /**
   * Interface for TupleTermSortDescriptorInFile.Visitor.
   **/
  interface VisitorType<E extends Throwable>
  {
    /**
     * Only leaf-level visit methods are listed; the abstract Visitor provides none of them, so
     * subclasses must implement all four.
     */
    void visitStringInFile(StringInFile t) throws E;
    void visitIntegerInFile(IntegerInFile t) throws E;
    void visitBooleanInFile(BooleanInFile t) throws E;
    void visitTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile t) throws E;
  }


  <CT,E extends Throwable> CT Switch(TermSortDescriptorInFile.Switch<CT,E> visitor) throws E;
  <CT,E extends Throwable> CT Switch(SortDescriptorInFile.Switch<CT,E> visitor) throws E;


  /**
   * Ties the wrapped TupleTermSortDescriptor to its place under an MFile root; the base class
   * receives the parent, the term and the index of this node within its parent.
   */
  class Impl
    extends LanrabexTuplePosImpl<MFileInFile, TupleTermSortDescriptor>
    implements TupleTermSortDescriptorInFile
  {

    // Specialization from TermSortDescriptorInFile
    @Override
    public TupleTermSortDescriptor termTermSortDescriptor() { return term(); }
    // Specialization from SortDescriptorInFile
    @Override
    public TupleTermSortDescriptor termSortDescriptor() { return term(); }

    /**
     * Cached leaf for component 0, created lazily by name() or get(0); both paths fill the same
     * field, so later calls return the same object.
     */
    private StringInFile _name = null;
    @Override
    public StringInFile name() {
      if (_name == null) {
        // The index passed here must match the case in get, so that a leaf reached either way
        // carries the same position.
        _name = Model.StringInFile(this, _term.name(), 0);
      }
      return _name;
    }
    @Override
    public TupleTermSortDescriptorInFile replaceName(String name) {
      // Builds a modified copy of the term and passes it to replace; the other replaceX methods
      // follow this pattern with their own component.
      return replace(_term.replaceName(name));
    }

    private StringInFile _filename = null;
    @Override
    public StringInFile filename() {
      if (_filename == null) {
        _filename = Model.StringInFile(this, _term.filename(), 1);
      }
      return _filename;
    }
    @Override
    public TupleTermSortDescriptorInFile replaceFilename(String filename) {
      return replace(_term.replaceFilename(filename));
    }

    private IntegerInFile _line = null;
    @Override
    public IntegerInFile line() {
      if (_line == null) {
        _line = Model.IntegerInFile(this, _term.line(), 2);
      }
      return _line;
    }
    @Override
    public TupleTermSortDescriptorInFile replaceLine(Integer line) {
      return replace(_term.replaceLine(line));
    }

    private BooleanInFile _imported = null;
    @Override
    public BooleanInFile imported() {
      if (_imported == null) {
        _imported = Model.BooleanInFile(this, _term.imported(), 3);
      }
      return _imported;
    }
    @Override
    public TupleTermSortDescriptorInFile replaceImported(Boolean imported) {
      return replace(_term.replaceImported(imported));
    }

    /**
     * Package-private, so instances are created only from within lanrabex.spec.model.
     */
    Impl(LanrabexNodePos<MFileInFile,?> parent, TupleTermSortDescriptor term, int indexInParent) { super(parent, term, indexInParent); }

    @Override
    public Model.LeafInFile<?> get(int pos) {
      // negative positions count from the end
      int index = pos;
      // Shifts a negative index by the component count of 4, e.g. -1 becomes 3 (imported) and -4
      // becomes 0 (name); -5 becomes -1 and falls through to the negative-parameter exception.
      if (index < 0) { index = index+4; }

      switch(index) {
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
        // Reached for an index still below 0 after the shift, or for 4 or more; both cases throw
        // IllegalArgumentException carrying the caller's original pos.
        default:
          if (index < 0) {
            throw new IllegalArgumentException("get on sort TupleTermSortDescriptorInFile invoked with negative parameter "+pos);
          }
          else {
            throw new IllegalArgumentException("get on sort TupleTermSortDescriptorInFile invoked with too large parameter "+pos + ", sort has only 4 components");
          }
      }
    }

    /**
     * Must agree with the number of cases in get and with the offset used for negative indices.
     */
    @Override
    public int size() { return 4; }
    
    @Override
    public TupleTermSortDescriptorInFile replace(TupleTermSortDescriptor newTerm) { return (TupleTermSortDescriptorInFile) super.replace(newTerm); }

    /**
     * Accepts only an MFile as the new root; any other sort raises IllegalArgumentException,
     * otherwise the term is wrapped as a root position through Model.MFileInFile.
     */
    @Override
    protected MFileInFile freshRootPosition(LanrabexSort newRoot) {
      if (!(newRoot instanceof MFile)) {
        throw new IllegalArgumentException(
          "given term to replace root position has not the correct sort MFile");
      }
      return Model.MFileInFile((MFile) newRoot);
    }

    // -------------- General access to relatives in tree --------------

    @Override
    public Model.TupleInFile<?>       parent()         { return (Model.TupleInFile) super.parent();  }
    @Override
    public BooleanInFile              lsib() { return (BooleanInFile)       super.lsib(); }
    @Override
    public Model.TermInFile<?>        rsib()  { return (Model.TermInFile) super.rsib();   }
    @Override
    public Model.SortInFile preOrder()    { return (Model.SortInFile)   super.preOrder();     }
    @Override
    public Model.SortInFile postOrder()   { return (Model.SortInFile)   super.postOrder(); }
    @Override
    public Model.SortInFile postOrderStart()                    { return (Model.SortInFile)  super.postOrderStart(); }
    @Override
    public Model.SortInFile follow(List<Integer> path) { return (Model.SortInFile)  super.follow(path);     }

    /**
     * Both Switch overloads call CaseTupleTermSortDescriptorInFile with this instance, so the
     * visitor's return value and exception type pass straight through.
     */
    @Override
    public <CT,E extends Throwable> CT Switch(TermSortDescriptorInFile.Switch<CT,E> visitor) throws E {
      return visitor.CaseTupleTermSortDescriptorInFile(this);
    }

    @Override
    public <CT,E extends Throwable> CT Switch(SortDescriptorInFile.Switch<CT,E> visitor) throws E {
      return visitor.CaseTupleTermSortDescriptorInFile(this);
    }

    /**
     * Emits an expression that rebuilds the root position and then walks the path with get calls;
     * for a path of [2, 0] the output ends with "( ... ).get(2).get(0)".
     */
    public Appendable toJavaCode(Appendable a) throws IOException {
      a.append("Model.MFileInFile");
      a.append("( ");
      root().term().toJavaCode(a);
      a.append(" )");
      for (int step : path()) {
        a.append(".get("+step+")");
      }
      return a;
    }
    
    public Appendable toString(Appendable a) throws IOException {
      term().toString(a);
      a.append("@MFile");
      for (int step : path()) {
        a.append("."+step);
      }
      return a;
    }

    public final String sortName() { return "TupleTermSortDescriptorInFile"; }
  }
}
