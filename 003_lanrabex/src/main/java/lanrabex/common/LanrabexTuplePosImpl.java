/*
 * Tuple positions reuse the base position logic unchanged; the one-argument constructor makes a
 * root position.
 */
package lanrabex.common;

public abstract class LanrabexTuplePosImpl<R, T extends LanrabexTuple> extends LanrabexTermPosImpl<R, T>
    implements LanrabexTuplePos<R, T> {

  protected LanrabexTuplePosImpl(LanrabexSortPos<R> parent, T term, int index) {
    super(parent, term, index);
  }

  protected LanrabexTuplePosImpl(T term) {
    super(term);
  }
}
