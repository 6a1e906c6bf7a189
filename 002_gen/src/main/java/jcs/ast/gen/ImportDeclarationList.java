/*
 * Holds an ordered sequence of ImportDeclaration terms as a list sort built on LanrabexListImpl. The
 * public constructor and createInstance both reject null elements. createInstance builds instances
 * through a private constructor, passes them through JCS.unique and can mark them as their own
 * set. Each list and set operation calls the LanrabexListImpl version and casts the result back to
 * ImportDeclarationList. The two printers write the elements comma-separated inside a named
 * constructor call.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

@SuppressWarnings("all")
public interface ImportDeclarationList extends LanrabexList<ImportDeclaration> {

  public ImportDeclarationList add(ImportDeclaration _elem);
  public ImportDeclarationList addAll(LanrabexList<? extends ImportDeclaration> _other);
  public ImportDeclarationList remove(ImportDeclaration _elem);
  public ImportDeclarationList removeAll(LanrabexList<? extends ImportDeclaration> _other);
  public ImportDeclarationList appBack(ImportDeclaration _elem);
  public ImportDeclarationList appFront(ImportDeclaration _elem);
  public ImportDeclarationList conc(LanrabexList<? extends ImportDeclaration> _other);
  public ImportDeclarationList front();
  public ImportDeclarationList back();
  public ImportDeclarationList reverse();
  public ImportDeclarationList sublist(final int _from, final int _to);
  public ImportDeclarationList replace(final int _index, final Object _object);
  public ImportDeclarationList toSet();
  public ImportDeclarationList setAdd(ImportDeclaration _elem);
  public ImportDeclarationList setRemove(ImportDeclaration _elem);
  public ImportDeclarationList setUnion(LanrabexList<? extends ImportDeclaration> _other);
  public ImportDeclarationList setIntersection(LanrabexList<? extends ImportDeclaration> _other);
  public ImportDeclarationList setWithout(LanrabexList<? extends ImportDeclaration> _other);

  
  @SuppressWarnings("hiding")
  abstract public class Visitor<E extends Throwable> implements VisitorType<E> {
  }

  @SuppressWarnings("hiding")
  static public interface VisitorType<E extends Throwable> {
    public void visitImportDeclaration(ImportDeclaration _sort) throws E;
    public void visitImportDeclarationList(ImportDeclarationList _sort) throws E;
  }

  static public class Impl extends LanrabexListImpl<ImportDeclaration>
                           implements ImportDeclarationList {

    /**
     * Hands the elements to the superclass first and checks them afterwards, so a null anywhere
     * makes construction fail with IllegalArgumentException; Impl(a, null) throws on its second
     * element.
     */
    Impl(ImportDeclaration... _values) {
      super(_values);
      for (ImportDeclaration elem : _values) {
        if (elem == null) { throw new IllegalArgumentException("constructor of sort ImportDeclarationList invoked with null element"); }
      }
    }

    /**
     * Reached only from createInstance, which fills values itself and so bypasses the varargs
     * constructor and its check.
     */
    private Impl() {
    }
    
    /**
     * Overrides the LanrabexListImpl factory hook. Elements are null-checked first, then a bare
     * instance is created and given the array.
     */
    protected ImportDeclarationList createInstance(ImportDeclaration[] _values, boolean _set) {
      for (ImportDeclaration elem : _values) {
        if (elem == null) { throw new IllegalArgumentException("constructor of sort ImportDeclarationList invoked with null element"); }
      }
      ImportDeclarationList.Impl _tmp = new ImportDeclarationList.Impl();
      // The array is stored as is, not copied, so it must not be changed after this call.
      _tmp.values = _values;
      // The cast keeps the result typed as this Impl. When _set is true, the marking is applied to
      // whatever JCS.unique returns, not to the freshly built list, and set is then pointed at
      // that returned list itself.
      _tmp = (ImportDeclarationList.Impl)JCS.unique(_tmp);
      if (_set) {
        _tmp.set = _tmp;
      }
      return _tmp;
    }
    
    /**
     * Supplies arrays of the element type at the requested size, since a generic superclass cannot
     * create an ImportDeclaration array on its own.
     */
    protected ImportDeclaration[] createArray(int _size) {
      return new ImportDeclaration[_size];
    }

    /**
     * Each override from here down calls the LanrabexListImpl operation and casts its result to
     * ImportDeclarationList, so callers keep the specific list type without casting.
     */
    public ImportDeclarationList add(ImportDeclaration _elem) {
      return (ImportDeclarationList)super.add(_elem);
    }
    public ImportDeclarationList addAll(LanrabexList<? extends ImportDeclaration> _other) {
      return (ImportDeclarationList)super.addAll(_other);
    }
    public ImportDeclarationList remove(ImportDeclaration _elem) {
      return (ImportDeclarationList)super.remove(_elem);
    }
    public ImportDeclarationList removeAll(LanrabexList<? extends ImportDeclaration> _other) {
      return (ImportDeclarationList)super.removeAll(_other);
    }
    public ImportDeclarationList appBack(ImportDeclaration _elem) {
      return (ImportDeclarationList)super.appBack(_elem);
    }
    public ImportDeclarationList appFront(ImportDeclaration _elem) {
      return (ImportDeclarationList)super.appFront(_elem);
    }
    public ImportDeclarationList conc(LanrabexList<? extends ImportDeclaration> _other) {
      return (ImportDeclarationList)super.conc(_other);
    }
    public ImportDeclarationList front() {
      return (ImportDeclarationList)super.front();
    }
    public ImportDeclarationList back() {
      return (ImportDeclarationList)super.back();
    }
    public ImportDeclarationList reverse() {
      return (ImportDeclarationList)super.reverse();
    }
    public ImportDeclarationList sublist(final int _from, final int _to) {
      return (ImportDeclarationList)super.sublist(_from, _to);
    }
    public ImportDeclarationList replace(final int _index, final Object _object) {
      return (ImportDeclarationList)super.replace(_index, _object);
    }
    public ImportDeclarationList toSet() {
      return (ImportDeclarationList)super.toSet();
    }
    public ImportDeclarationList setAdd(ImportDeclaration _elem) {
      return (ImportDeclarationList)super.setAdd(_elem);
    }
    public ImportDeclarationList setRemove(ImportDeclaration _elem) {
      return (ImportDeclarationList)super.setRemove(_elem);
    }
    public ImportDeclarationList setUnion(LanrabexList<? extends ImportDeclaration> _other) {
      return (ImportDeclarationList)super.setUnion(_other);
    }
    public ImportDeclarationList setIntersection(LanrabexList<? extends ImportDeclaration> _other) {
      return (ImportDeclarationList)super.setIntersection(_other);
    }
    public ImportDeclarationList setWithout(LanrabexList<? extends ImportDeclaration> _other) {
      return (ImportDeclarationList)super.setWithout(_other);
    }
    
    
    /**
     * Writes each element's Java form, and _first suppresses the separator before the first
     * element. Two elements give JCS.ImportDeclarationList( JCS.ImportDeclaration(  ),
     * JCS.ImportDeclaration(  ) ), and an empty list gives JCS.ImportDeclarationList(  ).
     */
    public Appendable toJavaCode(Appendable out) throws IOException {
      boolean _first = true;
      out.append("JCS.ImportDeclarationList");
      out.append("( ");
      for (ImportDeclaration _e: values) {
        if (_first) { _first = false; }
        else { out.append(", "); }
        _e.toJavaCode(out);
      }
      out.append(" )");
      return out;
    }

    /**
     * Uses the same layout as toJavaCode but with the plain sort name and each element's toString;
     * one element gives ImportDeclarationList( ImportDeclaration(  ) ).
     */
    public Appendable toString(Appendable out) throws IOException {
      boolean _first = true;
      out.append("ImportDeclarationList");
      out.append("( ");
      for (ImportDeclaration _e: values) {
        if (_first) { _first = false; }
        else { out.append(", "); }
        _e.toString(out);
      }
      out.append(" )");
      return out;
    }

    public final String sortName() { return "ImportDeclarationList"; }
  }

}
