/*
 * The positions of the elements are created lazily: values has one slot per element of the term,
 * and get fills a slot through getElementInstance the first time it is asked for. first, last and
 * the iterator all go through get, so every access shares these cached positions. Subclasses
 * supply both the array and the element positions.
 */
package lanrabex.common;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Position of a list term; the element positions are made on first use and kept in values.
 */
public abstract class LanrabexListPosImpl<R, T extends LanrabexList<E>, L extends LanrabexSortPos<R>, E>
    extends LanrabexTermPosImpl<R, T> implements LanrabexListPos<R, T, L, E> {

  /**
   * Length fixed at the term's size; slot i stays null until get(i) first runs.
   */
  protected L[] values;

  /**
   * All slots start empty; the term's size is read once here.
   */
  protected LanrabexListPosImpl(LanrabexSortPos<R> parent, T term, int index) {
    super(parent, term, index);
    values = createArray(term.size());
  }

  protected LanrabexListPosImpl(T term) {
    super(term);
    values = createArray(term.size());
  }

  /**
   * get calls this only while slot i is still null.
   */
  protected abstract L getElementInstance(int i);

  protected abstract L[] createArray(int size);

  public int size() {
    return values.length;
  }

  /** Negative indices count from the end. */
  public L get(int index) {
    // With 3 elements, index -1 gives 2; -4 and 3 throw.
    int i = index < 0 ? index + values.length : index;
    if (i < 0 || i >= values.length)
      throw new IndexOutOfBoundsException("get on list position with index " + index + ", list has " + values.length + " elements");
    if (values[i] == null)
      values[i] = getElementInstance(i);
    return values[i];
  }

  /**
   * Returns null for an empty list instead of throwing, as last does too.
   */
  public L first() {
    return values.length == 0 ? null : get(0);
  }

  public L last() {
    return values.length == 0 ? null : get(-1);
  }

  /**
   * Walks through get, so iterating creates any positions not yet made.
   */
  public Iterator<L> iterator() {
    return new Iterator<L>() {
      private int next = 0;
      public boolean hasNext() { return next < values.length; }
      public L next() {
        if (!hasNext()) throw new NoSuchElementException();
        return get(next++);
      }
      public void remove() { throw new UnsupportedOperationException(); }
    };
  }
}
