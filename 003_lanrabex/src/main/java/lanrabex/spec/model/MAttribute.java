/*
 * An immutable four-part tuple holds a modifier list, a type, a name string and an initial code
 * fragment, with typed accessors and position-based get, size and replace. Each replaceX call goes
 * through replace, which checks the index and the new value's sort, builds a fresh Impl with one
 * component swapped, passes it through Model.unique and returns that result. The nested Visitor
 * turns visits of abstract sorts into calls of the concrete visit methods declared in VisitorType,
 * using one Switch object per abstract sort. Impl's constructor refuses null components, so every
 * built tuple has all four parts set.
 */
package lanrabex.spec.model;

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

// immutable data type
public interface MAttribute  extends  LanrabexTuple {
  
  /**
   * In Impl, each replaceX delegates to replace with its fixed position: modifiers 0, type 1, name
   * 2, initial 3.
   */
  public abstract MModifiers modifiers();
  public abstract MAttribute replaceModifiers(MModifiers modifiers);
  public abstract MAnyType type();
  public abstract MAttribute replaceType(MAnyType type);
  public abstract String name();
  public abstract MAttribute replaceName(String name);
  public abstract MCodeFragment initial();
  public abstract MAttribute replaceInitial(MCodeFragment initial);
  
  
  /**
   * Positional access over the same four components in accessor order; in Impl, get also accepts
   * negative indices, while replace does not.
   */
  public abstract Object get(int index);
  public abstract int size();
  public abstract MAttribute replace(int index, Object newComponent);
  
  // --- subsort dispatch: ---
  
  public static abstract class Visitor<E extends Throwable> 
    implements VisitorType<E>
  {
    // subsort dispatch:
    public final void visitMAnyType(MAnyType x) throws E {
      // The value picks the Case method matching its concrete sort on the shared anyTypeSwitch,
      // which then calls the subclass's concrete visit method.
      x.Switch(anyTypeSwitch);
    }
    /**
     * Built once per visitor instance and reused for every dispatch; each case returns null
     * because the visit methods return nothing.
     */
    private final MAnyType.Switch<Object,E> anyTypeSwitch = new MAnyType.Switch<Object,E>(){
      public final Object CaseMArrayType(MArrayType x) throws E {
        visitMArrayType(x);
        return null;
      }
      public final Object CaseMGenericTypeApp(MGenericTypeApp x) throws E {
        visitMGenericTypeApp(x);
        return null;
      }
      public final Object CaseMJavaType(MJavaType x) throws E {
        visitMJavaType(x);
        return null;
      }
      public final Object CaseMLanrabexType(MLanrabexType x) throws E {
        visitMLanrabexType(x);
        return null;
      }
      public final Object CaseMInnerType(MInnerType x) throws E {
        visitMInnerType(x);
        return null;
      }
    };
    /**
     * Dispatches on the six modifier sorts through modifierSwitch, the same way as visitMAnyType.
     */
    public final void visitMModifier(MModifier x) throws E {
      x.Switch(modifierSwitch);
    }
    private final MModifier.Switch<Object,E> modifierSwitch = new MModifier.Switch<Object,E>(){
      public final Object CasePROTECTED(PROTECTED x) throws E {
        visitPROTECTED(x);
        return null;
      }
      public final Object CasePRIVATE(PRIVATE x) throws E {
        visitPRIVATE(x);
        return null;
      }
      public final Object CasePUBLIC(PUBLIC x) throws E {
        visitPUBLIC(x);
        return null;
      }
      public final Object CaseSTATIC(STATIC x) throws E {
        visitSTATIC(x);
        return null;
      }
      public final Object CaseABSTRACT(ABSTRACT x) throws E {
        visitABSTRACT(x);
        return null;
      }
      public final Object CaseFINAL(FINAL x) throws E {
        visitFINAL(x);
        return null;
      }
    };
    /**
     * MNonGenericType and MType values are handed the MAnyType switch, so they reach the same
     * concrete visit methods as a call through visitMAnyType would.
     */
    public final void visitMNonGenericType(MNonGenericType x) throws E {
      x.Switch(anyTypeSwitch);
    }
    public final void visitMType(MType x) throws E {
      x.Switch(anyTypeSwitch);
    }
    public final void visitMTypeOrWildcard(MTypeOrWildcard x) throws E {
      x.Switch(typeOrWildcardSwitch);
    }
    /**
     * Covers the three wildcard sorts plus the generic application, Java, Lanrabex and inner types;
     * unlike anyTypeSwitch it has no MArrayType case.
     */
    private final MTypeOrWildcard.Switch<Object,E> typeOrWildcardSwitch = new MTypeOrWildcard.Switch<Object,E>(){
      public final Object CaseMWildcard(MWildcard x) throws E {
        visitMWildcard(x);
        return null;
      }
      public final Object CaseMWildcardLB(MWildcardLB x) throws E {
        visitMWildcardLB(x);
        return null;
      }
      public final Object CaseMWildcardUB(MWildcardUB x) throws E {
        visitMWildcardUB(x);
        return null;
      }
      // These four cases also appear in anyTypeSwitch and call the same visit methods, so a
      // subclass sees such a type the same way whichever abstract entry point it came through.
      public final Object CaseMGenericTypeApp(MGenericTypeApp x) throws E {
        visitMGenericTypeApp(x);
        return null;
      }
      public final Object CaseMJavaType(MJavaType x) throws E {
        visitMJavaType(x);
        return null;
      }
      public final Object CaseMLanrabexType(MLanrabexType x) throws E {
        visitMLanrabexType(x);
        return null;
      }
      public final Object CaseMInnerType(MInnerType x) throws E {
        visitMInnerType(x);
        return null;
      }
    };
    /**
     * Routes descriptor values to the five concrete descriptor visit methods.
     */
    public final void visitSortDescriptor(SortDescriptor x) throws E {
      x.Switch(sortDescriptorSwitch);
    }
    private final SortDescriptor.Switch<Object,E> sortDescriptorSwitch = new SortDescriptor.Switch<Object,E>(){
      public final Object CasePosSortDescriptor(PosSortDescriptor x) throws E {
        visitPosSortDescriptor(x);
        return null;
      }
      public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor x) throws E {
        visitTupleTermSortDescriptor(x);
        return null;
      }
      public final Object CaseListTermSortDescriptor(ListTermSortDescriptor x) throws E {
        visitListTermSortDescriptor(x);
        return null;
      }
      public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor x) throws E {
        visitVariantTermSortDescriptor(x);
        return null;
      }
      public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor x) throws E {
        visitExternTermSortDescriptor(x);
        return null;
      }
    };
    /**
     * Term sort descriptors reuse sortDescriptorSwitch, so they land in the same concrete methods
     * as through visitSortDescriptor.
     */
    public final void visitTermSortDescriptor(TermSortDescriptor x) throws E {
      x.Switch(sortDescriptorSwitch);
    }
  }
  /**
   * Declares one visit method per sort; Visitor implements seven of them (MAnyType, MModifier,
   * MNonGenericType, MType, MTypeOrWildcard, SortDescriptor, TermSortDescriptor) as final
   * dispatchers and leaves the rest to subclasses.
   */
  public static interface VisitorType<E extends Throwable> {
    
    public void visitMModifiers(MModifiers x) throws E;
    public void visitMAnyType(MAnyType x) throws E;
    public void visitString(String x) throws E;
    public void visitMCodeFragment(MCodeFragment x) throws E;
    public void visitMType(MType x) throws E;
    public void visitMArrayType(MArrayType x) throws E;
    public void visitMNonGenericType(MNonGenericType x) throws E;
    public void visitMGenericTypeApp(MGenericTypeApp x) throws E;
    public void visitMJavaType(MJavaType x) throws E;
    public void visitMLanrabexType(MLanrabexType x) throws E;
    public void visitMInnerType(MInnerType x) throws E;
    public void visitMModifier(MModifier x) throws E;
    public void visitMTypes(MTypes x) throws E;
    public void visitMTypeOrWildcards(MTypeOrWildcards x) throws E;
    public void visitStrings(Strings x) throws E;
    public void visitSortDescriptor(SortDescriptor x) throws E;
    public void visitPROTECTED(PROTECTED x) throws E;
    public void visitPRIVATE(PRIVATE x) throws E;
    public void visitPUBLIC(PUBLIC x) throws E;
    public void visitSTATIC(STATIC x) throws E;
    public void visitABSTRACT(ABSTRACT x) throws E;
    public void visitFINAL(FINAL x) throws E;
    public void visitTermSortDescriptor(TermSortDescriptor x) throws E;
    public void visitPosSortDescriptor(PosSortDescriptor x) throws E;
    public void visitTupleTermSortDescriptor(TupleTermSortDescriptor x) throws E;
    public void visitListTermSortDescriptor(ListTermSortDescriptor x) throws E;
    public void visitVariantTermSortDescriptor(VariantTermSortDescriptor x) throws E;
    public void visitExternTermSortDescriptor(ExternTermSortDescriptor x) throws E;
    public void visitMTypeOrWildcard(MTypeOrWildcard x) throws E;
    public void visitInteger(Integer x) throws E;
    public void visitBoolean(Boolean x) throws E;
    public void visitMAttribute(MAttribute x) throws E;
    public void visitPosStructDescriptor(PosStructDescriptor x) throws E;
    public void visitMWildcard(MWildcard x) throws E;
    public void visitMWildcardLB(MWildcardLB x) throws E;
    public void visitMWildcardUB(MWildcardUB x) throws E;
  }

  // --- implementation class: ---
  
  // implementation class for algebraic operators
  public static class Impl
    extends LanrabexTupleImpl
    implements MAttribute
  {
    /**
     * The four fields are assigned only in the constructor, never afterwards, which keeps
     * instances unchanged once built.
     */
    private MModifiers _modifiers = null;
    public MModifiers modifiers() {
      return _modifiers;
    }
    /**
     * Going through replace means the sort check and the Model.unique step also apply to these
     * typed helpers.
     */
    public MAttribute replaceModifiers(MModifiers newModifiers) {
      return replace(0, newModifiers);
    }
    private MAnyType _type = null;
    public MAnyType type() {
      return _type;
    }
    public MAttribute replaceType(MAnyType newType) {
      return replace(1, newType);
    }
    private String _name = null;
    public String name() {
      return _name;
    }
    public MAttribute replaceName(String newName) {
      return replace(2, newName);
    }
    private MCodeFragment _initial = null;
    public MCodeFragment initial() {
      return _initial;
    }
    public MAttribute replaceInitial(MCodeFragment newInitial) {
      return replace(3, newInitial);
    }
    
    /**
     * Package-private, so instances are created from within this package; each null argument is
     * refused with a message naming the parameter, before any field is written.
     */
    Impl(MModifiers modifiers, MAnyType type, String name, MCodeFragment initial){
      if (modifiers == null) {
        throw new IllegalArgumentException("constructor of sort MAttribute invoked with null parameter modifiers");
      }
      if (type == null) {
        throw new IllegalArgumentException("constructor of sort MAttribute invoked with null parameter type");
      }
      if (name == null) {
        throw new IllegalArgumentException("constructor of sort MAttribute invoked with null parameter name");
      }
      if (initial == null) {
        throw new IllegalArgumentException("constructor of sort MAttribute invoked with null parameter initial");
      }
      this._modifiers = modifiers;
      this._type = type;
      this._name = name;
      this._initial = initial;
    }
    
    /**
     * Returns components in the same order the constructor takes them.
     */
    public Object get(int idx) {
      // negative indices count from the end
      int index = idx;
      // Adding the size 4 maps -1 to 3 (initial) and -4 to 0 (modifiers); -5 becomes -1, falls to
      // the default branch and is reported with the original -5.
      if (index < 0) { index = index + 4; }
      switch (index) {
        case 0: return this._modifiers;
        case 1: return this._type;
        case 2: return this._name;
        case 3: return this._initial;
        default:
          // After the shift, only inputs below -4 can still be negative here; the other default
          // cases are indices of 4 or more.
          if (index < 0) {
            throw new IllegalArgumentException("get on sort MAttribute invoked with negative parameter "+idx);
          } else {
            // For example, get(4) ends here, since valid non-negative positions are 0 to 3.
            throw new IllegalArgumentException("get on sort MAttribute invoked with too large parameter "+idx+", sort has only 4 components");
          }
       }
    }
    
    /**
     * Fixed at 4, matching the number of cases in get and the bound checked in replace.
     */
    public int size() {
      return 4;
    }
    
    /**
     * The bounds check runs before the sort checks, so a bad index is reported even when the value
     * is also of the wrong sort.
     */
    @SuppressWarnings("unchecked")
    public MAttribute replace(final int idx, final Object newComponent){
      if (idx < 0) {
        throw new IllegalArgumentException("replace on sort MAttribute invoked with negative parameter "+idx);
      } else if (idx >= 4 ) {
        throw new IllegalArgumentException("replace on sort MAttribute invoked with too large parameter "+idx+", sort has only 4 components");
      }
      // A null newComponent fails its instanceof test, so replace rejects null just as the
      // constructor does.
      if (idx == 0 && !(newComponent instanceof MModifiers)) {
        throw new IllegalArgumentException("replace on sort MAttribute invoked with term of incorrect sort, MModifiers expected");
      }
      if (idx == 1 && !(newComponent instanceof MAnyType)) {
        throw new IllegalArgumentException("replace on sort MAttribute invoked with term of incorrect sort, MAnyType expected");
      }
      if (idx == 2 && !(newComponent instanceof String)) {
        throw new IllegalArgumentException("replace on sort MAttribute invoked with term of incorrect sort, String expected");
      }
      if (idx == 3 && !(newComponent instanceof MCodeFragment)) {
        throw new IllegalArgumentException("replace on sort MAttribute invoked with term of incorrect sort, MCodeFragment expected");
      }
      // Builds a new tuple and leaves this one unchanged; for example replace(2, "x") gives a
      // tuple with the same modifiers, type and initial and the name "x", which then goes through
      // Model.unique and is cast back.
      return (MAttribute) Model.unique( ( new Impl( 
        (idx == 0 ? (MModifiers)newComponent : this._modifiers),
        (idx == 1 ? (MAnyType)newComponent : this._type),
        (idx == 2 ? (String)newComponent : this._name),
        (idx == 3 ? (MCodeFragment)newComponent : this._initial)
      )) );
    }
    
    /**
     * Writes an expression of the form Model.MAttribute( m, t, "name", i ), where the non-string
     * components write their own Java code in place and the name is wrapped in double quotes.
     */
    public Appendable toJavaCode(Appendable out) throws IOException {
        out.append("Model.MAttribute");
      out.append("( ");
       _modifiers.toJavaCode(out);
      out.append(", ");
       _type.toJavaCode(out);
      out.append(", ");
      // The name is the only component written inline rather than by a nested toJavaCode call.
      out.append("\"").append(escapeJava(this._name)).append("\"");
      out.append(", ");
       _initial.toJavaCode(out);
      out.append(" )");
      return out;
    }
    
    /**
     * Same layout as toJavaCode, but with the plain sort name as prefix and each component's
     * toString output instead of its Java code.
     */
    public Appendable toString(Appendable out) throws IOException {
        out.append("MAttribute");
      out.append("( ");
       _modifiers.toString(out);
      out.append(", ");
       _type.toString(out);
      out.append(", ");
      out.append("\"").append(this._name.toString()).append("\"");
      out.append(", ");
       _initial.toString(out);
      out.append(" )");
      return out;
    }
    
    /**
     * Matches the prefix written by toString and the sort name used in the exception messages
     * above.
     */
    public final String sortName(){
      return "MAttribute";
    }
  }
}
