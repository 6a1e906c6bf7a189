package lanrabex.common;

/** An element of some sort of a specification. */
public interface LanrabexSort extends LanrabexElement {
  /** this element, for casting it to the sort it is known to have */
  public LanrabexSort cast();
}
