/*
 * Defines ListSelector as a three-part tuple: a TermSortDescriptor parent list, a String
 * constructor name and a SortDescriptor child, with a constructor that rejects nulls. Components
 * are read by accessor or by position through get. They are changed through replace, which builds
 * a new Impl with one component swapped and passes it through Isabelle.unique; each replaceX
 * method is replace with a fixed position. Switch lets a PositionSelector.Switch handle the value
 * as its ListSelector case. Visitor reduces visits on the two descriptor variant sorts to visits
 * on their concrete cases.
 */
package lanrabex.spec.isabelle;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

/**
 * 
 * @sort ListSelector
 */
public interface ListSelector extends PositionSelector, LanrabexTuple {

  /**
   * 
   * @sort TermSortDescriptor
   */
  public TermSortDescriptor parentList();

  /**
   * Same as replace(0, f). It returns a new selector and leaves this one unchanged.
   */
  public ListSelector replaceParentList(TermSortDescriptor f);

  /**
   * 
   * @sort String
   */
  public String constructorName();

  public ListSelector replaceConstructorName(String f);

  /**
   * 
   * @sort SortDescriptor
   */
  public SortDescriptor child();

  public ListSelector replaceChild(SortDescriptor f);

  public Object get(int pos);

  public int size();

  public ListSelector replace(int pos, Object term);

  public <CT, E extends Throwable> CT Switch(PositionSelector.Switch<CT, E> s) throws E;

  /**
   * The fields start null, but the only constructor sets all three to non-null values, so the
   * accessors and printers can rely on them.
   */
  static class Impl extends LanrabexTupleImpl implements ListSelector {
    private TermSortDescriptor _parentList = null;

    private String _constructorName = null;

    private SortDescriptor _child = null;

    public TermSortDescriptor parentList() {
      return _parentList;
    }

    /**
     * Position 0 is parentList, 1 constructorName and 2 child, matching get and size.
     */
    public ListSelector replaceParentList(TermSortDescriptor f) {
      return replace(0, f);
    }

    public String constructorName() {
      return _constructorName;
    }

    public ListSelector replaceConstructorName(String f) {
      return replace(1, f);
    }

    public SortDescriptor child() {
      return _child;
    }

    public ListSelector replaceChild(SortDescriptor f) {
      return replace(2, f);
    }

    /**
     * Each null check names the failing parameter in its IllegalArgumentException.
     */
    Impl(TermSortDescriptor parentList, String constructorName, SortDescriptor child) {
      if (parentList == null)
        throw new IllegalArgumentException(
            "constructor of sort ListSelector invoked with null parameter parentList");
      if (constructorName == null)
        throw new IllegalArgumentException(
            "constructor of sort ListSelector invoked with null parameter constructorName");
      if (child == null)
        throw new IllegalArgumentException(
            "constructor of sort ListSelector invoked with null parameter child");
      _parentList = parentList;
      _constructorName = constructorName;
      _child = child;
    }

    /**
     * Negative positions count from the end by adding 3: get(-1) gives child and get(-3) gives
     * parentList. get(-4) becomes -1 and gets the negative-parameter error, and get(3) gets the
     * too-large error. The message reports pos as passed, not the shifted index.
     */
    public Object get(int pos) {
      // negative positions count from the end
      int index = pos;
      if (index < 0)
        index += 3;
      switch (index) {
        case 0:
          return _parentList;
        case 1:
          return _constructorName;
        case 2:
          return _child;
        default:
          if (index < 0)
            throw new IllegalArgumentException("get on sort ListSelector invoked with negative parameter " + pos);
          else
            throw new IllegalArgumentException("get on sort ListSelector invoked with too large parameter " + pos
                + ", sort has only 3 components");
      }
    }

    public int size() {
      return 3;
    }

    /**
     * Unlike get, replace accepts only 0 to 2, so replace(-1, x) fails. A null term fails the
     * instanceof test and is reported as a term of incorrect sort.
     */
    public ListSelector replace(int pos, Object term) {
      if (pos < 0)
				throw new IllegalArgumentException("replace on sort ListSelector invoked with negative parameter " + pos);
			if (pos >= 3)
				throw new IllegalArgumentException("replace on sort ListSelector invoked with too large parameter " + pos + ", sort has only 3 components");
      if (pos == 0 && !(term instanceof TermSortDescriptor))
        throw new IllegalArgumentException(
            "replace on sort ListSelector invoked with term of incorrect sort, TermSortDescriptor expected");
      if (pos == 1 && !(term instanceof String))
        throw new IllegalArgumentException(
            "replace on sort ListSelector invoked with term of incorrect sort, String expected");
      if (pos == 2 && !(term instanceof SortDescriptor))
        throw new IllegalArgumentException(
            "replace on sort ListSelector invoked with term of incorrect sort, SortDescriptor expected");
      // Only the component at pos comes from term; the other two are copied from this selector.
      // The new Impl's null checks therefore pass, because all three values are known to be
      // non-null.
      return (ListSelector) Isabelle.unique(new Impl(pos == 0 ? (TermSortDescriptor) term : _parentList,
          pos == 1 ? (String) term : _constructorName, pos == 2 ? (SortDescriptor) term : _child));
    }

    /**
     * Double dispatch: the caller's Switch receives this as a ListSelector, and its
     * CaseListSelector result, or its exception of type E, passes straight back.
     */
    public <CT, E extends Throwable> CT Switch(PositionSelector.Switch<CT, E> s) throws E {
      return s.CaseListSelector(this);
    }

    /**
     * Writes Isabelle.ListSelector( followed by parentList's Java code, the constructor name
     * between double quotes and child's Java code, separated by ", ". With the name cons, the
     * middle part reads "cons".
     */
    public Appendable toJavaCode(Appendable sb) throws IOException {
      sb.append("Isabelle.ListSelector");
      sb.append("( ");
      _parentList.toJavaCode(sb);
      sb.append(", ");
      sb.append("\"").append(escapeJava(_constructorName)).append("\"");
      sb.append(", ");
      _child.toJavaCode(sb);
      sb.append(" )");
      return sb;
    }

    /**
     * Same layout with the ListSelector prefix and each descriptor's own toString.
     */
    public Appendable toString(Appendable sb) throws IOException {
      sb.append("ListSelector");
      sb.append("( ");
      _parentList.toString(sb);
      sb.append(", ");
      sb.append("\"").append(_constructorName.toString()).append("\"");
      sb.append(", ");
      _child.toString(sb);
      sb.append(" )");
      return sb;
    }

    public final String sortName() {
      return "ListSelector";
    }
  }

  /**
   * One visit method per sort reachable from ListSelector's components, including the descriptor
   * variant sorts and their cases.
   */
  static interface VisitorType<E extends Throwable> {

    public void visitTermSortDescriptor(TermSortDescriptor t) throws E;

    public void visitString(String s) throws E;

    public void visitSortDescriptor(SortDescriptor v) throws E;

    public void visitTupleTermSortDescriptor(TupleTermSortDescriptor v) throws E;

    public void visitListTermSortDescriptor(ListTermSortDescriptor v) throws E;

    public void visitVariantTermSortDescriptor(VariantTermSortDescriptor v) throws E;

    public void visitExternTermSortDescriptor(ExternTermSortDescriptor v) throws E;

    public void visitPosSortDescriptor(PosSortDescriptor v) throws E;

    public void visitInteger(Integer n) throws E;

    public void visitBoolean(Boolean b) throws E;

    public void visitPosStructDescriptor(PosStructDescriptor v) throws E;

    public void visitListSelector(ListSelector v) throws E;
  }

  /**
   * Subclasses implement the concrete visits. The two variant visits are final and hand the value
   * to a stored Switch, whose cases call the matching concrete visit and return null.
   */
  static abstract class Visitor<E extends Throwable> implements VisitorType<E> {

    public final void visitTermSortDescriptor(TermSortDescriptor v) throws E {
      v.Switch(variantVisit$TermSortDescriptor);
    }

    public final void visitSortDescriptor(SortDescriptor v) throws E {
      v.Switch(variantVisit$SortDescriptor);
    }

    /**
     * TermSortDescriptor is dispatched over four cases: tuple, list, variant and extern term sort
     * descriptors.
     */
    private final TermSortDescriptor.Switch<Object, E> variantVisit$TermSortDescriptor = new TermSortDescriptor.Switch<Object, E>() {

      @Override
      public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor v) throws E {
        Visitor.this.visitTupleTermSortDescriptor(v);
        return null;
      }

      @Override
      public final Object CaseListTermSortDescriptor(ListTermSortDescriptor v) throws E {
        Visitor.this.visitListTermSortDescriptor(v);
        return null;
      }

      @Override
      public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor v) throws E {
        Visitor.this.visitVariantTermSortDescriptor(v);
        return null;
      }

      @Override
      public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor v) throws E {
        Visitor.this.visitExternTermSortDescriptor(v);
        return null;
      }
    };

    /**
     * SortDescriptor's cases are those four plus PosSortDescriptor, so a descriptor reached as a
     * SortDescriptor can end in visitPosSortDescriptor, for which the TermSortDescriptor dispatch
     * above has no case.
     */
    private final SortDescriptor.Switch<Object, E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object, E>() {

      @Override
      public final Object CasePosSortDescriptor(PosSortDescriptor v) throws E {
        Visitor.this.visitPosSortDescriptor(v);
        return null;
      }

      @Override
      public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor v) throws E {
        Visitor.this.visitTupleTermSortDescriptor(v);
        return null;
      }

      @Override
      public final Object CaseListTermSortDescriptor(ListTermSortDescriptor v) throws E {
        Visitor.this.visitListTermSortDescriptor(v);
        return null;
      }

      @Override
      public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor v) throws E {
        Visitor.this.visitVariantTermSortDescriptor(v);
        return null;
      }

      @Override
      public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor v) throws E {
        Visitor.this.visitExternTermSortDescriptor(v);
        return null;
      }
    };
  }
}
