/*
 * A position holding a term T; replace yields the same path in a rebuilt tree.
 */
package lanrabex.common;

public interface LanrabexTermPos<R, T> extends LanrabexSortPos<R> {
  public T term();
  public LanrabexTermPos<R, T> replace(T term);
}
