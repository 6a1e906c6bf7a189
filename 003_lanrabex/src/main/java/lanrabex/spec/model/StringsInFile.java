/*
 * A position on a Strings list inside a tree rooted at an MFileInFile. Impl extends
 * LanrabexListPosImpl: element positions are built on demand by getElementInstance. Each list
 * operation computes a new Strings from the current term and hands it to replace, which returns
 * the position of the new term. toList fills every element slot and wraps the element positions in
 * a ListImpl, an anonymous list of positions that can be printed but not rendered as Java code.
 * The ListImpl declared at interface level and the one nested in Impl behave the same, and toList
 * uses the interface-level one.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

/**
 * Position on a list of terms of sort String.
 */
public interface StringsInFile extends Model.ListInFile<Strings,StringInFile,String> {
  /**
   * Returns the plain Strings list; the position types returned elsewhere in this interface wrap
   * it.
   */
  public abstract Strings term(); // the term also can be found in the node the position points to
  
  // Overriden operations from LanrabexList, to op on term instead index
  public abstract StringsInFile add(final String element);
  public abstract StringsInFile addAll(final LanrabexList<? extends String> list);
  public abstract StringsInFile remove(final String element);
  public abstract StringsInFile removeAll(final LanrabexList<? extends String> list);
  public abstract StringsInFile appBack(final String element);
  public abstract StringsInFile appFront(final String element);
  public abstract StringsInFile conc(final LanrabexList<? extends String> other);
  public abstract StringsInFile reverse();
  public abstract StringsInFile toSet();
  public abstract StringsInFile setAdd(final String element);
  public abstract StringsInFile setRemove(final String element);
  public abstract StringsInFile setUnion(final LanrabexList<? extends String> other);
  public abstract StringsInFile setWithout(final LanrabexList<? extends String> other);
  public abstract StringsInFile setIntersection(final LanrabexList<? extends String> other);

  /**
   * Returns one StringInFile position for each element, in list order.
   */
  public abstract LanrabexList<StringInFile> toList();
  
  /**
   * Puts the given Strings in place of this position's term and returns a position of this sort
   * for it.
   */
  public abstract StringsInFile replace(Strings term);
  
  // Navigation
  public abstract Model.TupleInFile<?> parent();
  public abstract StringInFile lsib();
  public abstract MTypesInFile rsib();
  public abstract Model.SortInFile preOrder();
  public abstract Model.SortInFile postOrder();
  public abstract Model.SortInFile postOrderStart();
  public abstract Model.SortInFile follow(List<Integer> path);

  /**
   * A list whose elements are positions rather than strings; its sort name is <anonymous> and
   * toJavaCode always throws.
   */
  static class ListImpl extends LanrabexListImpl<StringInFile> implements LanrabexList<StringInFile> {

    /**
     * As in Strings.Impl, nulls are rejected only after the superclass constructor has run.
     */
    ListImpl(StringInFile... elements) { super(elements); 
      for (final StringInFile e : elements) {
        if (e == null) throw new IllegalArgumentException("constructor of lanrabex list for position sort StringInFile invoked with null element");
      }
    }

    private ListImpl() {}
    
    @Override
    protected LanrabexList<StringInFile> createInstance(StringInFile[] values, boolean isSet) {
      for (final StringInFile e : values) {
        if (e == null) throw new IllegalArgumentException("constructor of lanrabex list for position sort StringInFile invoked with null element");
      }
      final ListImpl fresh = new ListImpl();
      fresh.values = values;
      // Equal position lists may be collapsed to one shared instance by Model.unique.
      final ListImpl shared = (ListImpl)Model.unique(fresh);
      if (isSet) shared.set = shared;
      return shared;
    }
    
    @Override
    protected StringInFile[] createArray(int size) {
      return new StringInFile[size];
    }
    
    public final String sortName() { return "<anonymous>"; }
    
    @Override
    public Appendable toString(final Appendable pos) throws IOException {
      boolean first = true;
      pos.append("LanrabexList( "); for (final StringInFile x : values) {
        if (first) { first = false; } else { pos.append(", "); }
        x.toString(pos);
      } pos.append(" )");
      return pos;
    }

    public Appendable toJavaCode(final Appendable pos) throws IOException {
      throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
    }
    
  }
  
  /**
   * The position implementation; _term holds the Strings list and values caches the element
   * positions.
   */
  public static class Impl extends LanrabexListPosImpl<MFileInFile,Strings,StringInFile,String> implements StringsInFile {
    /**
     * childnum is this list's index among its parent's children.
     */
    Impl(final LanrabexNodePos<MFileInFile,?> parent, final Strings term, int childnum) { super(parent, term, childnum); }
    
    @Override
	protected StringInFile getElementInstance(final int index) {
      return Model.StringInFile(this, _term.get(index), index);
    }
    
    @Override
	protected StringInFile[] createArray(final int size) {
      return new StringInFile[size];
    }
    
    // Overriden operations from LanrabexList, to op on term

    @Override
    public StringsInFile add(final String element) {
      return replace(_term.add(element));
    }
    @Override
    public StringsInFile addAll(final LanrabexList<? extends String> list) {
      return replace(_term.addAll(list));
    }
    @Override
    public StringsInFile remove(final String element) {
      return replace(_term.remove(element));
    }
    @Override
    public StringsInFile removeAll(final LanrabexList<? extends String> list) {
      return replace(_term.removeAll(list));
    }
    @Override
    public StringsInFile appBack(final String element) {
      return replace(_term.appBack(element));
    }
    @Override
    public StringsInFile appFront(final String element) {
      return replace(_term.appFront(element));
    }
    @Override
    public StringsInFile conc(final LanrabexList<? extends String> other) {
      return replace(_term.conc(other));
    }
    @Override
    public StringsInFile reverse() {
      return replace(_term.reverse());
    }
    @Override
    public StringsInFile toSet() {
      return replace(_term.toSet());
    }
    @Override
    public StringsInFile setAdd(final String element) {
      return replace(_term.setAdd(element));
    }
    @Override
    public StringsInFile setRemove(final String element) {
      return replace(_term.setRemove(element));
    }
    @Override
    public StringsInFile setUnion(final LanrabexList<? extends String> other) {
      return replace(_term.setUnion(other));
    }
    @Override
    public StringsInFile setWithout(final LanrabexList<? extends String> other) {
      return replace(_term.setWithout(other));
    }
    @Override
    public StringsInFile setIntersection(final LanrabexList<? extends String> other) {
      return replace(_term.setIntersection(other));
    }

    @Override
    public LanrabexList<StringInFile> toList() {
      // Creates only the slots that are still null, so positions already cached by earlier calls
      // are reused and each index is built at most once.
      for (int i=0; i<size(); i++)
        if (values[i] == null) values[i] = getElementInstance(i);
      return new StringsInFile.ListImpl(values);
    }

    // Specialized return type:
    
    @Override
    public StringsInFile replace(final Strings term) {
      // Narrows the inherited result to StringsInFile.
      return (StringsInFile)super.replace(term);
    }
    
    @Override
	protected MFileInFile freshRootPosition(final LanrabexSort term) {
      // Same root check as in StringInFile: only an MFile can become the new root.
      if (!(term instanceof MFile)) throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      return Model.MFileInFile((MFile)term);
    }
    
    /**
     * These casts assume that the parent is a tuple, that the left sibling is a String position
     * and that the right sibling is an MTypes position; any other sort would raise
     * ClassCastException.
     */
    @Override
    public Model.TupleInFile<?> parent() { return (Model.TupleInFile<?>)super.parent(); }
    @Override
    public StringInFile lsib() { return (StringInFile)super.lsib(); }
    @Override
    public MTypesInFile rsib() { return (MTypesInFile)super.rsib(); }
    @Override
    public Model.SortInFile preOrder() { return (Model.SortInFile)super.preOrder(); }
    @Override
    public Model.SortInFile postOrder() { return (Model.SortInFile)super.postOrder(); }
    @Override
    public Model.SortInFile postOrderStart() { return (Model.SortInFile)super.postOrderStart(); }
    @Override
    public Model.SortInFile follow(List<Integer> path) { return (Model.SortInFile)super.follow(path); }

    // Other 

    @Override
    public Appendable toJavaCode(final Appendable pos) throws IOException {
      // The root term is written as Java code and then one get per path index, so a path of 0 then
      // 4 ends in .get(0).get(4).
      pos.append("Model.MFileInFile");
      pos.append("( ");
      root().term().toJavaCode(pos);
      pos.append(" )");
      for (final int i : path()) { pos.append(".get(" + i + ")"); }
      return pos;
    }

    @Override
    public final String sortName() { return "StringsInFile"; }

    @Override
	public Appendable toString(final Appendable pos) throws IOException {
      // For a list holding a at path 1 this writes Strings( "a" )@MFile.1.
      term().toString(pos);
      pos.append("@MFile");
      for (final int i : path()) { pos.append("." + i); }
      return pos;
    }

    /**
     * Behaves like the interface-level ListImpl; toList does not use this one.
     */
    static class ListImpl extends LanrabexListImpl<StringInFile> implements LanrabexList<StringInFile> {

      ListImpl(StringInFile... elements) { super(elements); 
        for (final StringInFile e : elements) {
          if (e == null) throw new IllegalArgumentException("constructor of lanrabex list for position sort StringInFile invoked with null element");
        }
      }

      private ListImpl() {}
      
      @Override
      protected LanrabexList<StringInFile> createInstance(StringInFile[] values, boolean isSet) {
        for (final StringInFile e : values) {
          if (e == null) throw new IllegalArgumentException("constructor of lanrabex list for position sort StringInFile invoked with null element");
        }
        final ListImpl fresh = new ListImpl();
        fresh.values = values;
        final ListImpl shared = (ListImpl)Model.unique(fresh);
        if (isSet) shared.set = shared;
        return shared;
      }
      
      @Override
	  protected StringInFile[] createArray(int size) {
        return new StringInFile[size];
      }
      
      public final String sortName() { return "<anonymous>"; }
      
      @Override
      public Appendable toString(final Appendable pos) throws IOException {
        boolean first = true;
        pos.append("LanrabexList( "); for (final StringInFile x : values) {
          if (first) { first = false; } else { pos.append(", "); }
          x.toString(pos);
        } pos.append(" )");
        return pos;
      }

      public Appendable toJavaCode(final Appendable pos) throws IOException {
        throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
      }
      
    }
    
  }

  /**
   * visitStringInFile is called for the element positions and visitStringsInFile for the list
   * position.
   */
  public static interface VisitorType<E extends Throwable> {
    public abstract void visitStringInFile(final StringInFile term) throws E;
    public abstract void visitStringsInFile(final StringsInFile term) throws E;
  }

  /**
   * Adds no behaviour, so a subclass must implement both visit methods.
   */
  static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
  }

}
