package lanrabex.common;

import java.io.IOException;

/** Anything a lanrabex specification builds: a term, a list of terms or a position in a term tree. */
public interface LanrabexElement {
  /** writes the textual form of this element, the form parseInternal reads back */
  public Appendable toString(Appendable w) throws IOException;
  /** writes Java code that rebuilds this element through its factory */
  public Appendable toJavaCode(Appendable w) throws IOException;
  /** name of the sort of this element */
  public String sortName();
}
