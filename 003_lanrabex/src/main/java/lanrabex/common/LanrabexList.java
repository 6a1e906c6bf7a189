package lanrabex.common;

/** An immutable list term; every operation returns a new (shared) list. */
public interface LanrabexList<E> extends LanrabexTerm, Iterable<E> {
  public E get(int i);
  public LanrabexList<E> replace(int i, Object t);
  /** appends child at the end */
  public LanrabexList<E> add(E child);
  public LanrabexList<E> addAll(LanrabexList<? extends E> list);
  /** removes every occurrence of child */
  public LanrabexList<E> remove(E child);
  public LanrabexList<E> removeAll(LanrabexList<? extends E> list);
  public LanrabexList<E> appBack(E child);
  public LanrabexList<E> appFront(E child);
  public LanrabexList<E> conc(LanrabexList<? extends E> list);
  /** the list without its last element */
  public LanrabexList<E> front();
  /** the list without its first element */
  public LanrabexList<E> back();
  public LanrabexList<E> reverse();
  /** elements from begin (inclusive) to end (exclusive) */
  public LanrabexList<E> sublist(int begin, int end);
  /** the list without duplicates, first occurrences kept in order */
  public LanrabexList<E> toSet();
  public LanrabexList<E> setAdd(E element);
  public LanrabexList<E> setRemove(E element);
  public LanrabexList<E> setUnion(LanrabexList<? extends E> list);
  public LanrabexList<E> setIntersection(LanrabexList<? extends E> list);
  public LanrabexList<E> setWithout(LanrabexList<? extends E> list);
}
