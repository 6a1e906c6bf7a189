package lanrabex.common;

/** A term of a tuple sort, with a fixed number of components. */
public interface LanrabexTuple extends LanrabexTerm {
  public LanrabexTuple replace(int i, Object t);
}
