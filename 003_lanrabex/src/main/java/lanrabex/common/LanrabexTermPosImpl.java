package lanrabex.common;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of all positions: the term at this position, the parent position (null at the root) and
 * the index of this position among the parent's children.
 */
public abstract class LanrabexTermPosImpl<R, T> implements LanrabexTermPos<R, T> {

  protected final T _term;
  private final LanrabexSortPos<R> parent;
  private final int index;

  protected LanrabexTermPosImpl(LanrabexSortPos<R> parent, T term, int index) {
    this._term = term;
    this.parent = parent;
    this.index = index;
  }

  protected LanrabexTermPosImpl(T term) {
    this(null, term, 0);
  }

  /** The root position of a tree whose root term is t. */
  protected abstract R freshRootPosition(LanrabexSort t);

  public T term() {
    return _term;
  }

  public LanrabexSortPos<R> parent() {
    return parent;
  }

  public int position() {
    return index;
  }

  @SuppressWarnings("unchecked")
  public R root() {
    LanrabexSortPos<R> p = this;
    while (p.parent() != null)
      p = p.parent();
    return (R) p;
  }

  public List<Integer> path() {
    List<Integer> path = new ArrayList<Integer>();
    for (LanrabexSortPos<R> p = this; p.parent() != null; p = p.parent())
      path.add(p.position());
    Collections.reverse(path);
    return path;
  }

  private static <R> LanrabexSortPos<R> child(LanrabexSortPos<R> p, int i) {
    if (!(p instanceof LanrabexNodePos) || i < 0 || i >= ((LanrabexNodePos<R, ?>) p).size())
      return null;
    return ((LanrabexNodePos<R, ?>) p).get(i);
  }

  public LanrabexSortPos<R> lsib() {
    return parent == null ? null : child(parent, index - 1);
  }

  public LanrabexSortPos<R> rsib() {
    return parent == null ? null : child(parent, index + 1);
  }

  public LanrabexSortPos<R> preOrder() {
    LanrabexSortPos<R> c = child(this, 0);
    return c != null ? c : preOrderSkip();
  }

  public LanrabexSortPos<R> preOrderSkip() {
    for (LanrabexSortPos<R> p = this; p != null; p = p.parent()) {
      LanrabexSortPos<R> s = p.rsib();
      if (s != null)
        return s;
    }
    return null;
  }

  public LanrabexSortPos<R> postOrderStart() {
    LanrabexSortPos<R> p = this;
    for (LanrabexSortPos<R> c = child(p, 0); c != null; c = child(p, 0))
      p = c;
    return p;
  }

  public LanrabexSortPos<R> postOrder() {
    LanrabexSortPos<R> s = rsib();
    return s != null ? s.postOrderStart() : parent;
  }

  public LanrabexSortPos<R> follow(List<Integer> path) {
    LanrabexSortPos<R> p = this;
    for (int i : path) {
      if (!(p instanceof LanrabexNodePos))
        throw new IllegalArgumentException("path " + path + " leads below a leaf position");
      p = ((LanrabexNodePos<R, ?>) p).get(i);
    }
    return p;
  }

  /**
   * Puts term in place of this position's term: every term on the way up to the root is rebuilt
   * with the new child, and the result is the position of the same path in the new tree.
   */
  @SuppressWarnings("unchecked")
  public LanrabexTermPos<R, T> replace(T term) {
    Object t = term;
    for (LanrabexSortPos<R> p = this; p.parent() != null; p = p.parent())
      t = ((LanrabexTerm) p.parent().term()).replace(p.position(), t);
    LanrabexSortPos<R> newRoot = (LanrabexSortPos<R>) freshRootPosition((LanrabexSort) t);
    return (LanrabexTermPos<R, T>) newRoot.follow(path());
  }

  public LanrabexSort cast() {
    return this;
  }

  @Override
  public String toString() {
    try {
      return toString(new StringBuilder()).toString();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }
}
