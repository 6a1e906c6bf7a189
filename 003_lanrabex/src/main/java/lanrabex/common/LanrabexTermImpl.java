package lanrabex.common;

import java.io.IOException;

/**
 * Shared base of tuple and list terms: structural equality and hash code (so the factories'
 * term cache finds equal terms), a total order for sorted maps, and toString through
 * toString(Appendable).
 */
public abstract class LanrabexTermImpl implements LanrabexTerm, Comparable<LanrabexTerm> {
  private int hash = 0;

  public LanrabexSort cast() {
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o == null || o.getClass() != getClass()) return false;
    LanrabexTerm t = (LanrabexTerm)o;
    if (t.size() != size() || t.hashCode() != hashCode()) return false;
    for (int i = 0; i < size(); i++) {
      Object a = get(i), b = t.get(i);
      if (a == null ? b != null : !a.equals(b)) return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    if (hash == 0) {
      int h = getClass().getName().hashCode();
      for (int i = 0; i < size(); i++) {
        Object a = get(i);
        h = 31 * h + (a == null ? 0 : a.hashCode());
      }
      hash = (h == 0) ? 1 : h;
    }
    return hash;
  }

  @SuppressWarnings("unchecked")
  public int compareTo(LanrabexTerm t) {
    if (t == this) return 0;
    int c = getClass().getName().compareTo(t.getClass().getName());
    if (c != 0) return c;
    c = size() - t.size();
    for (int i = 0; c == 0 && i < size(); i++) {
      Object a = get(i), b = t.get(i);
      if (a instanceof Comparable && a.getClass() == b.getClass()) c = ((Comparable<Object>)a).compareTo(b);
      else if (!a.equals(b)) c = System.identityHashCode(a) < System.identityHashCode(b) ? -1 : 1;
    }
    return c;
  }

  /** s as it must stand between the quotes of a Java string literal; for toJavaCode. */
  protected static String escapeJava(String s) {
    return s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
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
