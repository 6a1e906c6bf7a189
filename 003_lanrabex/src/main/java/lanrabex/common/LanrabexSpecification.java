/*
 * parseInternal reads one value through Input, a recursive descent over a PushbackReader, then
 * demands that only white space follows and that the value is an element. A value is a quoted
 * string, true or false, a whole number, or a sort name followed by comma-separated values in
 * parentheses. Each parenthesised form is handed to the creator with its already parsed subterms,
 * innermost first.
 */
package lanrabex.common;

import java.io.IOException;
import java.io.PushbackReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of every generated factory: the cache through which equal terms are shared, and the reader
 * of the textual form that toString(Appendable) writes, e.g. {@code Sort( "text", 3, true, Other(  ) )}.
 */
public abstract class LanrabexSpecification {

  /**
   * Static, so all factories share this one map.
   */
  protected static final Map<LanrabexTerm, LanrabexTerm> _termcache = new HashMap<LanrabexTerm, LanrabexTerm>();

  /** Builds the element of the given sort from its already built subterms. */
  public interface ElementCreator {
    /**
     * line is the line on which the sort name starts.
     */
    public LanrabexElement create(String sort, Object[] subterms, int line);
  }

  protected static LanrabexElement parseInternal(Reader r, ElementCreator creator) throws IOException {
    Input in = new Input(r);
    Object res = in.value(creator);
    // Input such as "A( ) B( )" fails here after A( ) has been built.
    if (in.skipSpace() != -1)
      throw in.error("end of input expected");
    // A lone string, number or boolean at top level is refused.
    if (!(res instanceof LanrabexElement))
      throw in.error("a term expected");
    return (LanrabexElement) res;
  }

  private static final class Input {
    private final PushbackReader in;
    /**
     * Counts from 1; read adds one for each newline it returns.
     */
    private int line = 1;

    Input(Reader r) {
      in = new PushbackReader(r);
    }

    int read() throws IOException {
      int c = in.read();
      if (c == '\n')
        line++;
      return c;
    }

    /** The next character that is not white space, left unread; -1 at the end. */
    int skipSpace() throws IOException {
      int c;
      do {
        c = read();
      } while (c != -1 && Character.isWhitespace(c));
      // The found character is pushed back, so skipSpace only peeks.
      if (c != -1)
        in.unread(c);
      return c;
    }

    IOException error(String msg) {
      return new IOException(msg + ", in line " + line);
    }

    private String word() throws IOException {
      StringBuilder b = new StringBuilder();
      int c = read();
      // Identifier parts and '-' form a word, so "-12" is read as one word.
      while (c != -1 && (Character.isJavaIdentifierPart(c) || c == '-')) {
        b.append((char) c);
        c = read();
      }
      // The newline that ended the word was already counted by read and will be counted again when
      // it is read after the unread.
      if (c == '\n')
        line--;
      if (c != -1)
        in.unread(c);
      return b.toString();
    }

    Object value(ElementCreator creator) throws IOException {
      int c = skipSpace();
      if (c == -1)
        throw error("unexpected end of input");
      // No escapes: everything up to the next quote, newlines included, is taken literally.
      if (c == '"') {
        read();
        StringBuilder b = new StringBuilder();
        for (c = read(); c != '"'; c = read()) {
          if (c == -1)
            throw error("unterminated string");
          b.append((char) c);
        }
        return b.toString();
      }
      // Taken before the word is read, so the creator gets the line of the name.
      int start = line;
      String w = word();
      if (w.isEmpty())
        throw error("unexpected character '" + (char) c + "'");
      if (w.equals("true") || w.equals("false"))
        return Boolean.valueOf(w);
      // "-12" becomes an Integer; "x1" ends in a digit but fails the pattern and is treated as a
      // sort name; a number too large for int throws NumberFormatException.
      if (Character.isDigit(w.charAt(w.length() - 1)) && w.matches("-?[0-9]+"))
        return Integer.valueOf(w);
      if (skipSpace() != '(')
        throw error("'(' expected after " + w);
      read();
      List<Object> subterms = new ArrayList<Object>();
      // An empty argument list such as "A( )" gives no subterms.
      if (skipSpace() == ')')
        read();
      else
        for (;;) {
          subterms.add(value(creator));
          c = skipSpace();
          // Consumes the ',' or ')' just peeked; at end of input c is -1 and the error below is
          // thrown.
          read();
          if (c == ')')
            break;
          if (c != ',')
            throw error("',' or ')' expected in " + w);
        }
      // Subterms are Strings, Integers, Booleans or created elements, in written order.
      return creator.create(w, subterms.toArray(), start);
    }
  }
}
