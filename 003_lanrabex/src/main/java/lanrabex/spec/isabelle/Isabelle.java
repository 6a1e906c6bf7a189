/*
 * Factory of the isabelle terms (package lanrabex.spec.isabelle), in the generated form. unique
 * interns the terms the Impl classes build themselves (replace, list operations) through the
 * inherited _termcache, so equal terms are shared. It takes any LanrabexSort because some callers
 * hold their term as a Witness; every Impl behind a sort is a LanrabexTerm.
 */
package lanrabex.spec.isabelle;

import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSpecification;
import lanrabex.common.LanrabexTerm;
import lanrabex.spec.ExternalPos;
import lanrabex.spec.SortSpecPos;
import lanrabex.spec.TupleParamPos;
import lanrabex.spec.descriptors.SelectorDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;

/**
 * Term specification of Isabelle
 */
public class Isabelle extends LanrabexSpecification {

  /**
   * term cache
   */
  @SuppressWarnings("unchecked")
  static final <T extends LanrabexSort> T unique(LanrabexSort s)
  {
    LanrabexTerm t = (LanrabexTerm) s;
    if (_termcache.containsKey(t))
      return (T) _termcache.get(t);
    else {
      _termcache.put(t, t);
      return (T) t;
    }
  }

  /**
   * Interns the witness of an empty list of the given sort.
   */
  public final static EmptyListWitness EmptyListWitness(SortDescriptor arg0) {
    EmptyListWitness.Impl res = new EmptyListWitness.Impl(arg0);
    if (_termcache.containsKey(res))
      return (EmptyListWitness) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns the witness of an external sort.
   */
  public final static ExternWitness ExternWitness(SortDescriptor arg0) {
    ExternWitness.Impl res = new ExternWitness.Impl(arg0);
    if (_termcache.containsKey(res))
      return (ExternWitness) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Varargs list constructor; no arguments give the shared empty list.
   */
  public final static ExternalPosList ExternalPosList(ExternalPos... arg0) {
    ExternalPosList.Impl res = new ExternalPosList.Impl(arg0);
    if (_termcache.containsKey(res))
      return (ExternalPosList) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a selector: name, defining, argument and destination sort positions, list flag.
   */
  public final static IsabelleSelector IsabelleSelector(String arg0, SortSpecPos arg1, SortSpecPos arg2, SortSpecPos arg3, Boolean arg4) {
    IsabelleSelector.Impl res = new IsabelleSelector.Impl(arg0, arg1, arg2, arg3, arg4);
    if (_termcache.containsKey(res))
      return (IsabelleSelector) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Varargs list constructor; no arguments give the shared empty list.
   */
  public final static IsabelleSelectors IsabelleSelectors(IsabelleSelector... arg0) {
    IsabelleSelectors.Impl res = new IsabelleSelectors.Impl(arg0);
    if (_termcache.containsKey(res))
      return (IsabelleSelectors) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a list selector: parent list sort, constructor name and child sort.
   */
  public final static ListSelector ListSelector(TermSortDescriptor arg0, String arg1, SortDescriptor arg2) {
    ListSelector.Impl res = new ListSelector.Impl(arg0, arg1, arg2);
    if (_termcache.containsKey(res))
      return (ListSelector) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns the witness of a list sort holding the given element witness.
   */
  public final static ListWitness ListWitness(SortDescriptor arg0, Witness arg1) {
    ListWitness.Impl res = new ListWitness.Impl(arg0, arg1);
    if (_termcache.containsKey(res))
      return (ListWitness) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns the root position of the given witness.
   */
  public final static PositionConstructor PositionConstructor(Witness arg0) {
    PositionConstructor.Impl res = new PositionConstructor.Impl(arg0);
    if (_termcache.containsKey(res))
      return (PositionConstructor) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns a selector applied to a position witness.
   */
  public final static PositionSelectorCall PositionSelectorCall(PositionWitness arg0, PositionSelector arg1) {
    PositionSelectorCall.Impl res = new PositionSelectorCall.Impl(arg0, arg1);
    if (_termcache.containsKey(res))
      return (PositionSelectorCall) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Varargs list constructor; no arguments give the shared empty list.
   */
  public final static TupleParamPosList TupleParamPosList(TupleParamPos... arg0) {
    TupleParamPosList.Impl res = new TupleParamPosList.Impl(arg0);
    if (_termcache.containsKey(res))
      return (TupleParamPosList) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns the tuple selector of the given selector descriptor.
   */
  public final static TupleSelector TupleSelector(SelectorDescriptor arg0) {
    TupleSelector.Impl res = new TupleSelector.Impl(arg0);
    if (_termcache.containsKey(res))
      return (TupleSelector) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns the witness of a tuple sort with its parameter witnesses.
   */
  public final static TupleWitness TupleWitness(SortDescriptor arg0, TupleWitnessParams arg1) {
    TupleWitness.Impl res = new TupleWitness.Impl(arg0, arg1);
    if (_termcache.containsKey(res))
      return (TupleWitness) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Varargs list constructor; no arguments give the shared empty list.
   */
  public final static TupleWitnessParams TupleWitnessParams(Witness... arg0) {
    TupleWitnessParams.Impl res = new TupleWitnessParams.Impl(arg0);
    if (_termcache.containsKey(res))
      return (TupleWitnessParams) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }
}
