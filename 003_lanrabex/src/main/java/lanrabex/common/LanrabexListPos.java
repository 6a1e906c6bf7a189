/*
 * The element positions have type L and the element terms type E. Each changing operation takes
 * terms, not positions, and answers with a list position, so a caller can go on moving through the
 * tree from the result.
 */
package lanrabex.common;

/**
 * Position of a list term; the list operations return the position of the changed list in the
 * changed tree.
 */
public interface LanrabexListPos<R, T extends LanrabexList<E>, L extends LanrabexSortPos<R>, E>
    extends LanrabexNodePos<R, T>, Iterable<L> {
  /**
   * Position of element i, whose parent is this list position.
   */
  public L get(int i);
  public L first();
  public L last();
  /**
   * The element positions gathered into a list term of their own.
   */
  public LanrabexList<L> toList();
  public LanrabexListPos<R, T, L, E> add(E element);
  public LanrabexListPos<R, T, L, E> addAll(LanrabexList<? extends E> list);
  public LanrabexListPos<R, T, L, E> remove(E element);
  public LanrabexListPos<R, T, L, E> removeAll(LanrabexList<? extends E> list);
  public LanrabexListPos<R, T, L, E> appBack(E element);
  public LanrabexListPos<R, T, L, E> appFront(E element);
  public LanrabexListPos<R, T, L, E> conc(LanrabexList<? extends E> list);
  public LanrabexListPos<R, T, L, E> reverse();
  public LanrabexListPos<R, T, L, E> toSet();
  public LanrabexListPos<R, T, L, E> setAdd(E element);
  public LanrabexListPos<R, T, L, E> setRemove(E element);
  public LanrabexListPos<R, T, L, E> setUnion(LanrabexList<? extends E> list);
  public LanrabexListPos<R, T, L, E> setWithout(LanrabexList<? extends E> list);
  public LanrabexListPos<R, T, L, E> setIntersection(LanrabexList<? extends E> list);
}
