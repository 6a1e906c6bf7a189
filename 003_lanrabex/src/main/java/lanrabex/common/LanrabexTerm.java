package lanrabex.common;

/** An immutable term: a tuple or a list with indexed components. */
public interface LanrabexTerm extends LanrabexSort {
  /** the i-th component; a negative i counts from the end */
  public Object get(int i);
  /** number of components */
  public int size();
  /** a term equal to this one but with the i-th component replaced by t */
  public LanrabexTerm replace(int i, Object t);
}
