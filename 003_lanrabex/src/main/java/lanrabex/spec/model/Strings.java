/*
 * An immutable-looking list sort of Strings: the interface narrows the return types of the
 * LanrabexList operations to Strings, and Impl reuses LanrabexListImpl for the list logic. Each new list
 * comes through createInstance, which rejects null elements and passes the instance through
 * Model.unique, so an equal existing instance may be returned in its place. Two renderings are
 * provided, a Java constructor call and a readable text form.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/**
 * List of terms of sort String.
 */
public interface Strings extends LanrabexList<String> {

  // Declared in LanrabexList, but return value overridden here
  public abstract Strings add(String element);
  public abstract Strings addAll(LanrabexList<? extends String> list);
  public abstract Strings remove(String element);
  public abstract Strings removeAll(LanrabexList<? extends String> list);
  public abstract Strings appBack(String element);
  public abstract Strings appFront(String element);
  public abstract Strings conc(LanrabexList<? extends String> other);
  public abstract Strings front();
  public abstract Strings back();
  public abstract Strings reverse();
  public abstract Strings sublist(int start, int end);
  public abstract Strings replace(int index, Object element);
  public abstract Strings toSet();
  public abstract Strings setAdd(String element);
  public abstract Strings setRemove(String element);
  public abstract Strings setUnion(LanrabexList<? extends String> other);
  public abstract Strings setIntersection(LanrabexList<? extends String> other);
  public abstract Strings setWithout(LanrabexList<? extends String> other);

  /**
   * Implementation class.
   */
  static class Impl extends LanrabexListImpl<String> implements Strings {
    
    /**
     * The null check runs after super(elements), so the superclass has already received the array
     * when Impl("a", null) throws IllegalArgumentException.
     */
    Impl(String... elements) {
      super(elements);
      for (final String e : elements) {
        if (e == null) throw new IllegalArgumentException("constructor of sort Strings invoked with null element");
      }
    }

    /**
     * Used only by createInstance, which fills values directly and does its own null check.
     */
    private Impl() {}
    
    @Override
	protected Strings createInstance(String[] values, boolean isSet) {
      for (final String e : values) {
        if (e == null) throw new IllegalArgumentException("constructor of sort Strings invoked with null element");
      }
      final Strings.Impl fresh = new Strings.Impl();
      fresh.values = values;
      // Model.unique may hand back a previously stored equal list, in which case fresh is dropped
      // and callers share that instance.
      final Strings.Impl shared = (Strings.Impl)Model.unique(fresh);
      // Applied to the instance that unique returned, so the set mark lands on the object that
      // callers actually receive.
      if (isSet) shared.set = shared;
      return shared;
    }

    @Override
	protected String[] createArray(int size) {
      return new String[size];
    }
    
    // Return type of these operations overridden to Strings:
    @Override
    public Strings add(final String element) { return (Strings)super.add(element); }
    @Override
    public Strings addAll(final LanrabexList<? extends String> list) { return (Strings)super.addAll(list); }
    @Override
    public Strings remove(final String element) { return (Strings)super.remove(element); }
    @Override
    public Strings removeAll(final LanrabexList<? extends String> list) { return (Strings)super.removeAll(list); }   
    @Override
    public Strings appBack(final String element) { return (Strings)super.appBack(element); }
    @Override
    public Strings appFront(final String element) { return (Strings)super.appFront(element); }
    @Override
    public Strings conc(final LanrabexList<? extends String> other) { return (Strings)super.conc(other); }
    @Override
    public Strings front() { return (Strings)super.front(); }
    @Override
    public Strings back() { return (Strings)super.back(); }
    @Override
    public Strings reverse() { return (Strings)super.reverse(); }
    @Override
    public Strings sublist(final int start, final int end) { return (Strings)super.sublist(start,end); }
    @Override
    public Strings replace(final int index, final Object element) { return (Strings)super.replace(index,element); }
    @Override
    public Strings toSet() { return (Strings)super.toSet(); }
    @Override
    public Strings setAdd(final String element) { return (Strings)super.setAdd(element); }
    @Override
    public Strings setRemove(final String element) { return (Strings)super.setRemove(element); }
    @Override
    public Strings setUnion(final LanrabexList<? extends String> other) { return (Strings)super.setUnion(other); }
    @Override
    public Strings setIntersection(final LanrabexList<? extends String> other) { return (Strings)super.setIntersection(other); }
    @Override
    public Strings setWithout(final LanrabexList<? extends String> other) { return (Strings)super.setWithout(other); }

    // Other 

    @Override
    public final String sortName() { return "Strings"; }

    @Override
	public Appendable toJavaCode(final Appendable pos) throws IOException {
      // For values a and b this writes Model.Strings( "a", "b" ); an empty list writes
      // Model.Strings(  ) with two spaces between the parentheses.
      pos.append("Model.Strings");
      boolean first = true;
      // The first flag places a comma before every element except the first.
      pos.append("( "); for (final String x : values) {
        if (first) { first = false; } else { pos.append(", "); }
        pos.append("\"").append(escapeJava(x)).append("\"");
      } pos.append(" )");
      return pos;
    }

    @Override
	public Appendable toString(final Appendable pos) throws IOException {
      // Same layout as toJavaCode but with the prefix Strings, so a and b give Strings( "a", "b"
      // ).
      pos.append("Strings");
      boolean first = true;
      pos.append("( "); for (final String x : values) {
        if (first) { first = false; } else { pos.append(", "); }
        pos.append("\"").append(x.toString()).append("\"");
      } pos.append(" )");
      return pos;
    }    
  }  
  
  /**
   * visitString is called for the elements and visitStrings for the list as a whole.
   */
  public static interface VisitorType<E extends Throwable> {
    public abstract void visitString(final String term) throws E;
    public abstract void visitStrings(final Strings term) throws E;
  }

  /**
   * Adds no behaviour, so a subclass must implement both visit methods.
   */
  static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
  }
  
}
