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

}
