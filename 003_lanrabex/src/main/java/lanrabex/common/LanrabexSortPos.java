package lanrabex.common;

import java.util.List;

/**
 * A position in a term tree whose root position has type R: the term found there and the ways to
 * move from it to the other positions of the same tree.
 */
public interface LanrabexSortPos<R> extends LanrabexSort {
  public Object term();
  public LanrabexSortPos<R> parent();
  public LanrabexSortPos<R> lsib();
  public LanrabexSortPos<R> rsib();
  public LanrabexSortPos<R> preOrder();
  public LanrabexSortPos<R> preOrderSkip();
  public LanrabexSortPos<R> postOrder();
  public LanrabexSortPos<R> postOrderStart();
  public LanrabexSortPos<R> follow(List<Integer> path);
  public R root();
  public List<Integer> path();
  public int position();
}
