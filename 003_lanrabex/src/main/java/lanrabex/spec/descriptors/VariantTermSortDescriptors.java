/*
 * Typed list of VariantTermSortDescriptor elements whose list and set operations return this same
 * list type. The interface re-declares the LanrabexList operations with a narrowed return type, and
 * Impl meets each one by calling the LanrabexListImpl version and casting its result. Lists built by
 * the superclass reach callers through createInstance, which rejects null elements, stores the
 * array, passes the list to Descriptors.unique and can mark the result as a set. toJavaCode and
 * toString render the list by letting each element write itself between a fixed prefix and closing
 * text.
 */
package lanrabex.spec.descriptors;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/**
 * Every operation below returns VariantTermSortDescriptors rather than the generic list type, so
 * chained calls keep the element sort without casts at the call site.
 */
public interface VariantTermSortDescriptors extends LanrabexList<VariantTermSortDescriptor> {
  public VariantTermSortDescriptors add(VariantTermSortDescriptor el);
  public VariantTermSortDescriptors addAll(LanrabexList<? extends VariantTermSortDescriptor> list);
  public VariantTermSortDescriptors remove(VariantTermSortDescriptor el);
  public VariantTermSortDescriptors removeAll(LanrabexList<? extends VariantTermSortDescriptor> list);
  public VariantTermSortDescriptors appBack(VariantTermSortDescriptor el);
  public VariantTermSortDescriptors appFront(VariantTermSortDescriptor el);
  public VariantTermSortDescriptors conc(LanrabexList<? extends VariantTermSortDescriptor> list);
  public VariantTermSortDescriptors front();
  public VariantTermSortDescriptors back();
  public VariantTermSortDescriptors reverse();
  public VariantTermSortDescriptors sublist(int srcPos, int length);
  /**
   * The replacement is typed Object, so a wrong element sort is not caught at compile time here.
   */
  public VariantTermSortDescriptors replace(int pos, Object sub);
  public VariantTermSortDescriptors toSet();
  public VariantTermSortDescriptors setAdd(VariantTermSortDescriptor el);
  public VariantTermSortDescriptors setRemove(VariantTermSortDescriptor el);
  public VariantTermSortDescriptors setUnion(LanrabexList<? extends VariantTermSortDescriptor> list);
  public VariantTermSortDescriptors setIntersection(LanrabexList<? extends VariantTermSortDescriptor> list);
  public VariantTermSortDescriptors setWithout(LanrabexList<? extends VariantTermSortDescriptor> list);

  /**
   * Visitor class for terms of sort VariantTermSortDescriptors
   * @param &lt;E&gt; exception thrown by this visitor
   */
  public abstract static class Visitor<E extends Throwable> implements VisitorType<E>  {
  }
  /**
   * Visitor interface for terms of sort VariantTermSortDescriptors
   * @param &lt;E&gt; exception thrown by this visitor
   */
  public interface VisitorType<E extends Throwable> {
    /**
     * Receives single elements; visitVariantTermSortDescriptors below receives a whole list.
     */
    public void visitVariantTermSortDescriptor(VariantTermSortDescriptor descr) throws E;
    public void visitString(String s) throws E;
    public void visitInteger(Integer i) throws E;
    public void visitBoolean(Boolean b) throws E;
    public void visitVariantTermSortDescriptors(VariantTermSortDescriptors descr) throws E;
  }

  /** Implementation of sort VariantTermSortDescriptors */
  public static class Impl extends LanrabexListImpl<VariantTermSortDescriptor> implements VariantTermSortDescriptors {

    /**
     * Package-private, so lists are built from inside lanrabex.spec.descriptors. Java requires
     * super(values) to come first, so the null scan runs only after the superclass has been handed
     * the array; a null element still makes construction fail with IllegalArgumentException.
     */
    Impl(final VariantTermSortDescriptor... values) {
      super(values);
      for (final VariantTermSortDescriptor value : values)
        if (value == null)
          throw new IllegalArgumentException("constructor of sort VariantTermSortDescriptors invoked with null element");
    }
    /**
     * Leaves values unset; createInstance uses it and fills values right after construction.
     */
    private Impl() {
    }

    /**
     * Factory that the inherited list operations can call to build their results; values is stored
     * as given, and markAsSet flags the returned list as a set.
     */
    @Override protected VariantTermSortDescriptors createInstance(final VariantTermSortDescriptor[] values, final boolean markAsSet) {
      // Repeats the constructor's null scan, because this path goes through the private
      // constructor and skips it.
      for (final VariantTermSortDescriptor value : values)
        if (value == null)
          throw new IllegalArgumentException("constructor of sort VariantTermSortDescriptors invoked with null element");
      Impl embImpl = new Impl();
      embImpl.values = values;
      // The list handed back is whatever Descriptors.unique returns for embImpl, cast to Impl;
      // callers must use that value, not embImpl.
      final Impl unique = (Impl)Descriptors.unique(embImpl);
      // A list marked as a set holds a reference to itself in the inherited set field.
      if (markAsSet)
        unique.set = unique;
      return unique;
    }

    /**
     * Lets the generic superclass allocate arrays of the concrete element type, which Java cannot
     * create from a type parameter alone.
     */
    @Override protected VariantTermSortDescriptor[] createArray(final int size) {
      return new VariantTermSortDescriptor[size];
    }

    /**
     * Each override from here on only narrows the return type: it calls the LanrabexListImpl method
     * and casts, so a superclass result of any other type would throw ClassCastException.
     */
    @Override public VariantTermSortDescriptors add(final VariantTermSortDescriptor el) {
      return (VariantTermSortDescriptors)super.add(el);
    }

    @Override public VariantTermSortDescriptors addAll(final LanrabexList<? extends VariantTermSortDescriptor> list) {
      return (VariantTermSortDescriptors)super.addAll(list);
    }

    @Override public VariantTermSortDescriptors remove(final VariantTermSortDescriptor el) {
      return (VariantTermSortDescriptors)super.remove(el);
    }

    @Override public VariantTermSortDescriptors removeAll(final LanrabexList<? extends VariantTermSortDescriptor> list) {
      return (VariantTermSortDescriptors)super.removeAll(list);
    }

    @Override public VariantTermSortDescriptors appBack(final VariantTermSortDescriptor el) {
      return (VariantTermSortDescriptors)super.appBack(el);
    }

    @Override public VariantTermSortDescriptors appFront(final VariantTermSortDescriptor el) {
      return (VariantTermSortDescriptors)super.appFront(el);
    }

    @Override public VariantTermSortDescriptors conc(final LanrabexList<? extends VariantTermSortDescriptor> list) {
      return (VariantTermSortDescriptors)super.conc(list);
    }

    @Override public VariantTermSortDescriptors front() {
      return (VariantTermSortDescriptors)super.front();
    }

    @Override public VariantTermSortDescriptors back() {
      return (VariantTermSortDescriptors)super.back();
    }

    @Override public VariantTermSortDescriptors reverse() {
      return (VariantTermSortDescriptors)super.reverse();
    }

    @Override public VariantTermSortDescriptors sublist(int srcPos, int length) {
      return (VariantTermSortDescriptors)super.sublist(srcPos, length);
    }

    @Override public VariantTermSortDescriptors replace(int pos, Object sub) {
      return (VariantTermSortDescriptors)super.replace(pos, sub);
    }

    @Override public VariantTermSortDescriptors toSet() {
      return (VariantTermSortDescriptors)super.toSet();
    }

    @Override public VariantTermSortDescriptors setAdd(final VariantTermSortDescriptor el) {
      return (VariantTermSortDescriptors)super.setAdd(el);
    }

    @Override public VariantTermSortDescriptors setRemove(final VariantTermSortDescriptor el) {
      return (VariantTermSortDescriptors)super.setRemove(el);
    }

    @Override public VariantTermSortDescriptors setUnion(final LanrabexList<? extends VariantTermSortDescriptor> list) {
      return (VariantTermSortDescriptors)super.setUnion(list);
    }

    @Override public VariantTermSortDescriptors setIntersection(final LanrabexList<? extends VariantTermSortDescriptor> list) {
      return (VariantTermSortDescriptors)super.setIntersection(list);
    }

    @Override public VariantTermSortDescriptors setWithout(final LanrabexList<? extends VariantTermSortDescriptor> list) {
      return (VariantTermSortDescriptors)super.setWithout(list);
    }

    /**
     * Writes a Java expression for the list into sb and returns sb for chaining. For elements a
     * and b the text is Descriptors.VariantTermSortDescriptors( A, B ), where A and B are what
     * each element's toJavaCode writes; an empty list gives the name followed by "(  )" with two
     * spaces.
     */
    public Appendable toJavaCode(final Appendable sb) throws java.io.IOException {
      {
        sb.append("Descriptors.VariantTermSortDescriptors");
        sb.append("( ");
        {
          // first suppresses the separator before the first element, so ", " appears only between
          // elements.
          boolean first = true;
          for (VariantTermSortDescriptor elem : values) {
            if (first)
              first = false;
            else
              sb.append(", ");
            elem.toJavaCode(sb);
          }
        }
        sb.append(" )");
        return sb;
      }
    }

    /**
     * Same layout as toJavaCode without the Descriptors. prefix, each element writing itself
     * through its own toString(Appendable).
     */
    public Appendable toString(final Appendable sb) throws java.io.IOException {
      {
        sb.append("VariantTermSortDescriptors");
        sb.append("( ");
        {
          boolean first = true;
          for (VariantTermSortDescriptor elem : values) {
            if (first)
              first = false;
            else
              sb.append(", ");
            elem.toString(sb);
          }
        }
        sb.append(" )");
        return sb;
      }
    }

    /**
     * Fixed name of this sort, matching the text toString writes before the parentheses.
     */
    public final String sortName() { return "VariantTermSortDescriptors"; }
  }

}
