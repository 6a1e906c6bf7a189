/*
 * A term position whose child positions are reached by index.
 */
package lanrabex.common;

public interface LanrabexNodePos<R, T extends LanrabexTerm> extends LanrabexTermPos<R, T> {
  public LanrabexSortPos<R> get(int i);
  public int size();
}
