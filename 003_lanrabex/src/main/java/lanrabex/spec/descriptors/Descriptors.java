/*
 * Factory of the sort descriptor terms. Each public method allocates an Impl and looks it up in the
 * inherited _termcache; a hit returns the stored instance, so terms built from the same arguments
 * are shared objects. unique does the same for terms the Impl classes build themselves (replace,
 * list operations). The method names are the ones the toJavaCode methods of the descriptor terms
 * write, e.g. Descriptors.PosStructDescriptor( ... ).
 */
package lanrabex.spec.descriptors;

import lanrabex.common.LanrabexSpecification;
import lanrabex.common.LanrabexTerm;

/**
 * Term specification of the sort descriptors
 */
public class Descriptors extends LanrabexSpecification {

  /**
   * term cache
   */
  @SuppressWarnings("unchecked")
  static final <T extends LanrabexTerm> T unique(LanrabexTerm t)
  {
    // A hit returns the instance stored first, so equal terms are shared and compare with ==.
    if (_termcache.containsKey(t))
      return (T) _termcache.get(t);
    else {
      _termcache.put(t, t);
      return (T) t;
    }
  }

  /**
   * Interns the descriptor of an external sort: name, file name, line and imported flag.
   */
  public final static ExternTermSortDescriptor ExternTermSortDescriptor(String arg0, String arg1, Integer arg2, Boolean arg3) {
    ExternTermSortDescriptor.Impl res = new ExternTermSortDescriptor.Impl(arg0, arg1, arg2, arg3);
    if (_termcache.containsKey(res))
      return (ExternTermSortDescriptor) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns the descriptor of a list sort: name, file name, line and imported flag.
   */
  public final static ListTermSortDescriptor ListTermSortDescriptor(String arg0, String arg1, Integer arg2, Boolean arg3) {
    ListTermSortDescriptor.Impl res = new ListTermSortDescriptor.Impl(arg0, arg1, arg2, arg3);
    if (_termcache.containsKey(res))
      return (ListTermSortDescriptor) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns the descriptor of a position sort over the given term sort and position structure.
   */
  public final static PosSortDescriptor PosSortDescriptor(String arg0, String arg1, Integer arg2, Boolean arg3, TermSortDescriptor arg4, PosStructDescriptor arg5) {
    PosSortDescriptor.Impl res = new PosSortDescriptor.Impl(arg0, arg1, arg2, arg3, arg4, arg5);
    if (_termcache.containsKey(res))
      return (PosSortDescriptor) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Varargs list constructor; no arguments give the shared empty list.
   */
  public final static PosSortDescriptors PosSortDescriptors(PosSortDescriptor... arg0) {
    PosSortDescriptors.Impl res = new PosSortDescriptors.Impl(arg0);
    if (_termcache.containsKey(res))
      return (PosSortDescriptors) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a position structure: its root sort and the suffix of its position names.
   */
  public final static PosStructDescriptor PosStructDescriptor(TermSortDescriptor arg0, String arg1) {
    PosStructDescriptor.Impl res = new PosStructDescriptor.Impl(arg0, arg1);
    if (_termcache.containsKey(res))
      return (PosStructDescriptor) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Varargs list constructor; no arguments give the shared empty list.
   */
  public final static PosStructDescriptors PosStructDescriptors(PosStructDescriptor... arg0) {
    PosStructDescriptors.Impl res = new PosStructDescriptors.Impl(arg0);
    if (_termcache.containsKey(res))
      return (PosStructDescriptors) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a selector: parent sort, component number, name and parameter sort.
   */
  public final static SelectorDescriptor SelectorDescriptor(SortDescriptor arg0, Integer arg1, String arg2, SortDescriptor arg3) {
    SelectorDescriptor.Impl res = new SelectorDescriptor.Impl(arg0, arg1, arg2, arg3);
    if (_termcache.containsKey(res))
      return (SelectorDescriptor) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Varargs list constructor; no arguments give the shared empty list.
   */
  public final static SelectorDescriptors SelectorDescriptors(SelectorDescriptor... arg0) {
    SelectorDescriptors.Impl res = new SelectorDescriptors.Impl(arg0);
    if (_termcache.containsKey(res))
      return (SelectorDescriptors) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Varargs list constructor; no arguments give the shared empty list.
   */
  public final static SortDescriptors SortDescriptors(SortDescriptor... arg0) {
    SortDescriptors.Impl res = new SortDescriptors.Impl(arg0);
    if (_termcache.containsKey(res))
      return (SortDescriptors) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Varargs list constructor; no arguments give the shared empty list.
   */
  public final static TermSortDescriptors TermSortDescriptors(TermSortDescriptor... arg0) {
    TermSortDescriptors.Impl res = new TermSortDescriptors.Impl(arg0);
    if (_termcache.containsKey(res))
      return (TermSortDescriptors) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns the descriptor of a tuple sort: name, file name, line and imported flag.
   */
  public final static TupleTermSortDescriptor TupleTermSortDescriptor(String arg0, String arg1, Integer arg2, Boolean arg3) {
    TupleTermSortDescriptor.Impl res = new TupleTermSortDescriptor.Impl(arg0, arg1, arg2, arg3);
    if (_termcache.containsKey(res))
      return (TupleTermSortDescriptor) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns the descriptor of a variant sort: name, file name, line and imported flag.
   */
  public final static VariantTermSortDescriptor VariantTermSortDescriptor(String arg0, String arg1, Integer arg2, Boolean arg3) {
    VariantTermSortDescriptor.Impl res = new VariantTermSortDescriptor.Impl(arg0, arg1, arg2, arg3);
    if (_termcache.containsKey(res))
      return (VariantTermSortDescriptor) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Varargs list constructor; no arguments give the shared empty list.
   */
  public final static VariantTermSortDescriptors VariantTermSortDescriptors(VariantTermSortDescriptor... arg0) {
    VariantTermSortDescriptors.Impl res = new VariantTermSortDescriptors.Impl(arg0);
    if (_termcache.containsKey(res))
      return (VariantTermSortDescriptors) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

}
