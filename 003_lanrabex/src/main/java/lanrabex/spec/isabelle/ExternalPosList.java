/*
 * Defines a list sort whose elements are ExternalPos values: the interface narrows the return
 * types of the inherited list and set operations to ExternalPosList, and the nested Impl
 * implements each one by calling the matching LanrabexListImpl operation and casting the result. Impl
 * rejects null elements both in its constructor and in createInstance, and passes instances built
 * by createInstance through Isabelle.unique. A visitor type lists one visit method per position
 * sort, and Impl can print itself as Java construction code or as a readable term.
 */
package lanrabex.spec.isabelle;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.spec.BooleanPos;
import lanrabex.spec.ExternalPos;
import lanrabex.spec.IntegerPos;
import lanrabex.spec.SortIdPos;
import lanrabex.spec.StringPos;

@SuppressWarnings("all")
public interface ExternalPosList extends LanrabexList<ExternalPos> {
  /**
   * Declares no methods of its own, so a concrete subclass has to implement all six visit methods
   * of VisitorType.
   */
  abstract public static class Visitor<E extends Throwable> implements VisitorType<E>{
  }
  public interface VisitorType<E extends Throwable> {
    void visitExternalPos(ExternalPos externalPos) throws E;
    void visitSortIdPos(SortIdPos sortIdPos) throws E;
    void visitStringPos(StringPos stringPos) throws E;
    void visitBooleanPos(BooleanPos booleanPos) throws E;
    void visitIntegerPos(IntegerPos integerPos) throws E;
    void visitExternalPosList(ExternalPosList externalPosList) throws E;
  }
  
  /**
   * These redeclare inherited LanrabexList operations with ExternalPosList as return type, so callers
   * can chain them without casting.
   */
  public ExternalPosList add(ExternalPos t);
  public ExternalPosList addAll(LanrabexList<? extends ExternalPos> l);
  public ExternalPosList remove(ExternalPos t);
  public ExternalPosList removeAll(LanrabexList<? extends ExternalPos> l);
  public ExternalPosList appBack(ExternalPos u);
  public ExternalPosList appFront(ExternalPos u);
  public ExternalPosList conc(LanrabexList<? extends ExternalPos> l2);
  public ExternalPosList front();
  public ExternalPosList back();
  public ExternalPosList reverse();
  public ExternalPosList sublist(int from, int to);
  public ExternalPosList replace(int n, Object value);
  public ExternalPosList toSet();
  public ExternalPosList setAdd(ExternalPos t);
  public ExternalPosList setRemove(ExternalPos t);
  public ExternalPosList setUnion(LanrabexList<? extends ExternalPos> l2);
  public ExternalPosList setIntersection(LanrabexList<? extends ExternalPos> l2);
  public ExternalPosList setWithout(LanrabexList<? extends ExternalPos> l2);

  static class Impl extends LanrabexListImpl<ExternalPos> implements ExternalPosList {
    /**
     * Checks every element after the superclass has taken the array, so a null anywhere, e.g. the
     * second of three elements, aborts construction with IllegalArgumentException.
     */
    Impl(ExternalPos... values) {
      super(values);
  
      // test for null values
      for (ExternalPos x: values) {
        if (x == null)
          throw new IllegalArgumentException("constructor of sort ExternalPosList invoked with null element");
      }
    }
  
    private Impl() {
      super();
    }
  
    /**
     * Builds a list from an element array; the array is stored as given, without copying, so the
     * caller must not change it afterwards.
     */
    protected ExternalPosList createInstance(ExternalPos[] values, boolean tailIsUnique) {
      // test for null values
      for (ExternalPos x: values) {
        if (x == null)
          throw new IllegalArgumentException("constructor of sort ExternalPosList invoked with null element");
      }      

      // Create new instance
      Impl result = new Impl();
      result.values = values;
      // Replaces the fresh object with whatever Isabelle.unique returns, so the result may be an
      // instance that existed before, and the following steps act on that returned instance.
      result = (Impl)Isabelle.unique(result);
      
      // When the caller states the elements are already unique, the list records itself in its set
      // field; this happens after the unique call so it lands on the instance actually returned.
      if (tailIsUnique) {
        result.set = result;
      }
  
      return result;
    }
  
    /**
     * Supplies a new array typed to ExternalPos, with every slot null, of the requested length.
     */
    protected ExternalPos[] createArray(int length) {
      return new ExternalPos[length];
    }
  
    /**
     * Each override below only delegates to LanrabexListImpl and casts to ExternalPosList; the cast
     * throws ClassCastException if the inherited method returns a list of another type.
     */
    public ExternalPosList add(ExternalPos t) {
      return (ExternalPosList)super.add(t);
    }
  
    public ExternalPosList addAll(LanrabexList<? extends ExternalPos> l) {
      return (ExternalPosList)super.addAll(l);
    }
  
    public ExternalPosList remove(ExternalPos t) {
      return (ExternalPosList)super.remove(t);
    }
  
    public ExternalPosList removeAll(LanrabexList<? extends ExternalPos> l) {
      return (ExternalPosList)super.removeAll(l);
    }
  
    public ExternalPosList appBack(ExternalPos u) {
      return (ExternalPosList)super.appBack(u);
    }
  
    public ExternalPosList appFront(ExternalPos u) {
      return (ExternalPosList)super.appFront(u);
    }
  
    public ExternalPosList conc(LanrabexList<? extends ExternalPos> l2) {
      return (ExternalPosList)super.conc(l2);
    }
  
    public ExternalPosList front() {
      return (ExternalPosList)super.front();
    }
  
    public ExternalPosList back() {
      return (ExternalPosList)super.back();
    }
  
    public ExternalPosList reverse() {
      return (ExternalPosList)super.reverse();
    }
  
    public ExternalPosList sublist(int n, int m) {
      return (ExternalPosList)super.sublist(n, m);
    }
  
    public ExternalPosList replace(int n, Object value) {
      return (ExternalPosList)super.replace(n, value);
    }
  
    public ExternalPosList toSet() {
      return (ExternalPosList)super.toSet();
    }
  
    public ExternalPosList setAdd(ExternalPos t) {
      return (ExternalPosList)super.setAdd(t);
    }
  
    public ExternalPosList setRemove(ExternalPos t) {
      return (ExternalPosList)super.setRemove(t);
    }
  
    public ExternalPosList setUnion(LanrabexList<? extends ExternalPos> l2) {
      return (ExternalPosList)super.setUnion(l2);
    }
  
    public ExternalPosList setIntersection(LanrabexList<? extends ExternalPos> l2) {
      return (ExternalPosList)super.setIntersection(l2);
    }
  
    public ExternalPosList setWithout(LanrabexList<? extends ExternalPos> l2) {
      return (ExternalPosList)super.setWithout(l2);
    }
  
    /**
     * Writes a Java expression that would rebuild the list, e.g. Isabelle.ExternalPosList( a, b )
     * with each element printed by its own toJavaCode; an empty list yields
     * Isabelle.ExternalPosList(  ) with two spaces.
     */
    public Appendable toJavaCode(Appendable out) throws IOException {
      boolean isFirst = true;
      out.append("Isabelle.ExternalPosList");
      out.append("( ");
      for (ExternalPos x: values) {
        // The flag puts a separator before every element except the first, so no leading or
        // trailing comma appears.
        if (isFirst) {
          isFirst = false;
        } else {
          out.append(", ");
        }
        x.toJavaCode(out);
      }
      out.append(" )");
      return out;
    }
  
    public Appendable toString(Appendable out) throws IOException {
      boolean isFirst = true;
      // Same layout as toJavaCode, but headed by sortName and using each element's toString form.
      out.append(sortName());
      out.append("( ");
      for (ExternalPos x: values) {
        if (isFirst) {
          isFirst = false;
        } else {
          out.append(", ");
        }
        x.toString(out);
      }
      out.append(" )");
      return out;
    }
  
    public final String sortName() {
      return "ExternalPosList";
    }
  }

}
