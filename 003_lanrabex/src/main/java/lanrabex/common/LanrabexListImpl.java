/*
 * Each operation copies values into a fresh array, made through createArray or an array copy, and
 * hands it to createInstance with a flag telling whether duplicates were removed. Index checks go
 * through index, which lets negative numbers count from the end. Set operations build
 * LinkedHashSets, so their results keep this list's order of first occurrences. removeAll,
 * setIntersection and setWithout share setOp.
 */
package lanrabex.common;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Base of the generated list term classes. The elements stay in values, which no operation
 * changes; each operation copies them and asks the subclass (createInstance) for the shared list
 * of the result. set caches the set form of this list.
 */
public abstract class LanrabexListImpl<E> extends LanrabexTermImpl implements LanrabexList<E> {
  /**
   * No method here writes into values; every operation copies it first.
   */
  protected E[] values;
  /**
   * Filled by the first toSet call and returned unchanged by later calls.
   */
  protected LanrabexList<E> set = null;

  /**
   * Leaves values null, so a subclass using this constructor must assign values before any
   * operation runs.
   */
  protected LanrabexListImpl() {
  }

  /**
   * The varargs array is stored as given, without a copy, so it becomes this list's storage.
   */
  protected LanrabexListImpl(E... values) {
    this.values = values;
  }

  /** the shared list holding the given elements; isSet tells that they have no duplicates */
  protected abstract LanrabexList<E> createInstance(E[] values, boolean isSet);

  protected abstract E[] createArray(int size);

  /**
   * size must equal the number of elements: with fewer, trailing slots stay null; with more, the
   * loop throws ArrayIndexOutOfBoundsException.
   */
  private LanrabexList<E> make(Iterable<? extends E> elements, int size, boolean isSet) {
    E[] res = createArray(size);
    int k = 0;
    for (E e : elements) res[k++] = e;
    return createInstance(res, isSet);
  }

  private LanrabexList<E> make(java.util.Collection<? extends E> elements, boolean isSet) {
    return make(elements, elements.size(), isSet);
  }

  /**
   * A negative i counts from the end: with size 3, i = -1 gives 2 and i = -3 gives 0, while -4 and
   * 3 both throw.
   */
  private int index(int i, int size, String op) {
    int j = (i < 0) ? i + size : i;
    if (j < 0) throw new IllegalArgumentException(op + " on sort " + sortName() + " invoked with negative parameter " + i);
    if (j >= size) throw new IllegalArgumentException(op + " on sort " + sortName() + " invoked with too large parameter " + i + ", list has only " + size + " elements");
    return j;
  }

  public E get(int i) {
    return values[index(i, values.length, "get")];
  }

  public int size() {
    return values.length;
  }

  /**
   * The Arrays.asList view has a fixed size, and its iterator's remove throws
   * UnsupportedOperationException, so values cannot be changed through it.
   */
  public Iterator<E> iterator() {
    return Arrays.asList(values).iterator();
  }

  @SuppressWarnings("unchecked")
  public LanrabexList<E> replace(int i, Object child) {
    // Negative indices are refused here, unlike in get, so the index call below checks only the
    // upper bound.
    if (i < 0) throw new IllegalArgumentException("replace on sort " + sortName() + " invoked with negative parameter " + i);
    index(i, values.length, "replace");
    // The clone keeps the runtime element type of values, so a child of the wrong sort raises
    // ArrayStoreException, which becomes IllegalArgumentException.
    E[] res = values.clone();
    try {
      res[i] = (E)child;
    } catch (ArrayStoreException e) {
      throw new IllegalArgumentException("replace on sort " + sortName() + " invoked with term of incorrect sort");
    }
    // Not marked as a set, since the new child may equal another element.
    return createInstance(res, false);
  }

  public LanrabexList<E> add(E child) {
    return appBack(child);
  }

  public LanrabexList<E> addAll(LanrabexList<? extends E> list) {
    return conc(list);
  }

  public LanrabexList<E> remove(E child) {
    java.util.List<E> res = new java.util.ArrayList<E>();
    // Drops every element equal to child: [a, b, a] without a gives [b].
    for (E e : values) if (!e.equals(child)) res.add(e);
    return make(res, false);
  }

  public LanrabexList<E> removeAll(LanrabexList<? extends E> list) {
    // Keeps duplicates and order: [a, b, b, c] without [c] gives [a, b, b].
    return setOp(list, false, false);
  }

  public LanrabexList<E> appBack(E child) {
    E[] res = Arrays.copyOf(values, values.length + 1);
    res[values.length] = child;
    return createInstance(res, false);
  }

  public LanrabexList<E> appFront(E child) {
    E[] res = createArray(values.length + 1);
    res[0] = child;
    System.arraycopy(values, 0, res, 1, values.length);
    return createInstance(res, false);
  }

  public LanrabexList<E> conc(LanrabexList<? extends E> list) {
    java.util.List<E> res = new java.util.ArrayList<E>(Arrays.asList(values));
    for (E e : list) res.add(e);
    return make(res, false);
  }

  public LanrabexList<E> front() {
    if (values.length == 0) throw new IllegalArgumentException("front on empty list " + sortName());
    // For [a, b, c] this is sublist(0, 2), which is [a, b]; back likewise gives [b, c].
    return sublist(0, values.length - 1);
  }

  public LanrabexList<E> back() {
    if (values.length == 0) throw new IllegalArgumentException("back on empty list " + sortName());
    return sublist(1, values.length);
  }

  public LanrabexList<E> reverse() {
    E[] res = createArray(values.length);
    for (int i = 0; i < values.length; i++) res[i] = values[values.length - 1 - i];
    return createInstance(res, false);
  }

  /**
   * end is exclusive and begin == end yields an empty list; negative indices are not counted from
   * the end here.
   */
  public LanrabexList<E> sublist(int begin, int end) {
    if (begin < 0 || end > values.length || begin > end)
      throw new IllegalArgumentException("sublist on sort " + sortName() + " invoked with illegal range " + begin + ".." + end);
    return createInstance(Arrays.copyOfRange(values, begin, end), false);
  }

  public LanrabexList<E> toSet() {
    // [b, a, b] gives [b, a].
    if (set == null) set = make(new LinkedHashSet<E>(Arrays.asList(values)), true);
    return set;
  }

  public LanrabexList<E> setAdd(E element) {
    // Duplicates already in this list are dropped too: [a, a] with b added gives [a, b].
    Set<E> res = new LinkedHashSet<E>(Arrays.asList(values));
    res.add(element);
    return make(res, true);
  }

  public LanrabexList<E> setRemove(E element) {
    Set<E> res = new LinkedHashSet<E>(Arrays.asList(values));
    res.remove(element);
    return make(res, true);
  }

  public LanrabexList<E> setUnion(LanrabexList<? extends E> list) {
    // Elements of this list come first, then new elements of list in their order.
    Set<E> res = new LinkedHashSet<E>(Arrays.asList(values));
    for (E e : list) res.add(e);
    return make(res, true);
  }

  public LanrabexList<E> setIntersection(LanrabexList<? extends E> list) {
    return setOp(list, true, true);
  }

  public LanrabexList<E> setWithout(LanrabexList<? extends E> list) {
    return setOp(list, false, true);
  }

  /** the elements of this list that are (keep) or are not (!keep) in list */
  private LanrabexList<E> setOp(LanrabexList<? extends E> list, boolean keep, boolean isSet) {
    // Membership is decided by equals and hashCode.
    Set<Object> other = new java.util.HashSet<Object>();
    for (E e : list) other.add(e);
    // A LinkedHashSet drops repeated elements of this list for set results; an ArrayList keeps
    // them for removeAll.
    java.util.Collection<E> res = isSet ? new LinkedHashSet<E>() : new java.util.ArrayList<E>();
    for (E e : values) if (other.contains(e) == keep) res.add(e);
    return make(res, isSet);
  }
}
