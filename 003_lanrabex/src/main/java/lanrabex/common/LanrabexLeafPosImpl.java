/*
 * Abstract base that passes parent, value and index unchanged to LanrabexTermPosImpl.
 */
package lanrabex.common;

public abstract class LanrabexLeafPosImpl<R, T> extends LanrabexTermPosImpl<R, T> implements LanrabexLeafPos<R, T> {

  protected LanrabexLeafPosImpl(LanrabexSortPos<R> parent, T value, int index) {
    super(parent, value, index);
  }
}
