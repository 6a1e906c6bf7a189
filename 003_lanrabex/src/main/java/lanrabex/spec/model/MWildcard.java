/*
 * Defines a term sort with no components that serves as a case of MTypeOrWildcard. Every index
 * access and every replace fails, and the term prints as its sort name followed by empty
 * parentheses.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

public interface MWildcard extends MTypeOrWildcard, LanrabexTuple {

  Object get(int i);

  int size();

  MWildcard replace(int i, Object o);

  <CT,E extends Throwable> CT Switch(MTypeOrWildcard.Switch<CT,E> visitor) throws E;

  interface VisitorType<E extends Throwable> {
    void visitMWildcard(MWildcard term) throws E;
  }

  /**
   * Adds nothing, so a subclass must implement visitMWildcard itself.
   */
  @SuppressWarnings({"unchecked","rawtypes"})
  abstract class Visitor<E extends Throwable> implements VisitorType<E> {
  }

  class Impl extends LanrabexTupleImpl implements MWildcard {
    Impl() {}

    public Object get(int i) {
      int n = i;
      // Adding the size 0 leaves negative values negative, and the switch has only a default, so
      // every call throws; the sign of i picks the message.
      if (n < 0) n += 0;
      switch (n) {
        default: 
          if (n < 0) {
            throw new IllegalArgumentException("get on sort " + sortName() +
                  " invoked with negative parameter " + i);
          } else {
            throw new IllegalArgumentException("get on sort " + sortName() +
                  " invoked with too large parameter " + i +
                  ", sort has only 0 components");
          }
      }
    }

    public int size() {
      return 0;
    }

    public MWildcard replace(int i, Object o) {
      if (i < 0) {
        throw new IllegalArgumentException("replace on sort " + sortName() + " invoked with negative parameter " + i);
      }
      // Every int fails one of the two checks, so replace always throws and the construction below
      // is not reached.
      if (i >= 0) {
        throw new IllegalArgumentException("replace on sort " + sortName() + " invoked with too large parameter " + i + ", sort has only 0 components");
      }
      return (MWildcard) Model.unique(new Impl(
                                    ));
    }

    public <CT,E extends Throwable> CT Switch(MTypeOrWildcard.Switch<CT,E> visitor) throws E {
      return visitor.CaseMWildcard(this);
    }

    /**
     * Writes Model.MWildcard(  ), with two spaces between the parentheses because nothing is
     * written between them.
     */
    public Appendable toJavaCode(Appendable writer) throws IOException {
      writer.append("Model.");
      writer.append(sortName());
      writer.append("( ");
      writer.append(" )");
      return writer;
    }

    public Appendable toString(Appendable writer) throws IOException {
      writer.append(sortName());
      writer.append("( ");
      writer.append(" )");
      return writer;
    }

    public final String sortName() {
      return "MWildcard";
    }
  }
}
