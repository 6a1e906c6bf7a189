/*
 * Represents one class declaration term at its position inside an MFile tree, so that navigation,
 * replacement and printing know where the class sits. Impl holds the MClass term and its path
 * step, and builds the position object for each of the eight components on first request. It
 * caches that object, so later requests return the same one. Each replaceX method rebuilds the
 * term with one component swapped and passes it to replace, whose result is cast back to
 * MClassInFile. Visitor dispatches variant positions to per-case visit methods, and VisitorType
 * lists the visit methods a visitor must supply.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Component indices are fixed: modifiers 0, type 1, name 2, extend 3, implement 4, attributes 5,
 * methods 6, nested 7, and get, the accessors and the path steps all use them.
 */
public interface MClassInFile extends Model.TupleInFile<MClass> {

  public  MClass term();

  public  MModifiersInFile modifiers();

  /**
   * Returns a position for a class term with these modifiers, which Impl obtains through replace;
   * the receiver object itself is not the result.
   */
  public  MClassInFile replaceModifiers(MModifiers modifiers);

  public  MClassTypeInFile type();

  public  MClassInFile replaceType(MClassType type);

  public  MTypeDefInFile name();

  public  MClassInFile replaceName(MTypeDef name);

  public  MTypesInFile extend();

  public  MClassInFile replaceExtend(MTypes extend);

  public  MTypesInFile implement();

  public  MClassInFile replaceImplement(MTypes implement);

  public  MAttributesInFile attributes();

  public  MClassInFile replaceAttributes(MAttributes attributes);

  public  MMethodsInFile methods();

  public  MClassInFile replaceMethods(MMethods methods);

  public  MClassesInFile nested();

  public  MClassInFile replaceNested(MClasses nested);

  /**
   * Impl accepts 0 to 7, and negative indices counted back from the end.
   */
  public abstract  lanrabex.spec.model.Model.SortInFile get(int _index);

  public abstract  int size();

  public abstract  MClassInFile replace(MClass term);

  /**
   * The enclosing position is the list of classes that holds this class, hence the MClassesInFile
   * type.
   */
  public abstract  MClassesInFile parent();

  public abstract  MClassInFile lsib();

  public abstract  MClassInFile rsib();

  public abstract  lanrabex.spec.model.Model.SortInFile preOrder();

  public abstract  lanrabex.spec.model.Model.SortInFile postOrder();

  public abstract  lanrabex.spec.model.Model.SortInFile postOrderStart();

  public abstract  lanrabex.spec.model.Model.SortInFile follow(List<Integer> path);

  /**
   * Builds on the shared tuple position base with MFileInFile as the root position type and MClass
   * as the term type; _term, path() and root() come from that base.
   */
  class Impl extends LanrabexTuplePosImpl<MFileInFile, MClass> implements MClassInFile {
    /**
     * Cache for component 0; it stays null until modifiers() or get(0) first builds it, and both
     * then return the same object.
     */
    private MModifiersInFile _modifiers = null;
    @Override
    public MModifiersInFile modifiers() {
      if (_modifiers == null) {
        // The child gets this as its parent and step 0, matching case 0 in get, so paths built
        // through either route agree.
        _modifiers = Model.MModifiersInFile(this, _term.modifiers(), 0);
      }
      return _modifiers;
    }
    @Override
    public MClassInFile replaceModifiers(MModifiers modifiers){
      // Only the term is rebuilt here; the cached child positions of this object are private and
      // go on describing the old term.
      return replace(_term.replaceModifiers(modifiers));
    }
    private MClassTypeInFile _type = null;
    @Override
    public MClassTypeInFile type() {
      if (_type == null) {
        // Step 1, the same step get uses for case 1.
        _type = Model.MClassTypeInFile(this, _term.type(), 1);
      }
      return _type;
    }
    @Override
    public MClassInFile replaceType(MClassType type){
      return replace(_term.replaceType(type));
    }
    private MTypeDefInFile _name = null;
    @Override
    public MTypeDefInFile name() {
      if (_name == null) {
        // Step 2, the same step get uses for case 2.
        _name = Model.MTypeDefInFile(this, _term.name(), 2);
      }
      return _name;
    }
    @Override
    public MClassInFile replaceName(MTypeDef name){
      return replace(_term.replaceName(name));
    }
    private MTypesInFile _extend = null;
    @Override
    public MTypesInFile extend() {
      if (_extend == null) {
        // extend and implement are both MTypesInFile, so only step 3 versus step 4 tells their
        // positions apart.
        _extend = Model.MTypesInFile(this, _term.extend(), 3);
      }
      return _extend;
    }
    @Override
    public MClassInFile replaceExtend(MTypes extend){
      return replace(_term.replaceExtend(extend));
    }
    private MTypesInFile _implement = null;
    @Override
    public MTypesInFile implement() {
      if (_implement == null) {
        // Step 4 for implement, as in case 4 of get.
        _implement = Model.MTypesInFile(this, _term.implement(), 4);
      }
      return _implement;
    }
    @Override
    public MClassInFile replaceImplement(MTypes implement){
      return replace(_term.replaceImplement(implement));
    }
    private MAttributesInFile _attributes = null;
    @Override
    public MAttributesInFile attributes() {
      if (_attributes == null) {
        // Step 5, as in case 5 of get.
        _attributes = Model.MAttributesInFile(this, _term.attributes(), 5);
      }
      return _attributes;
    }
    @Override
    public MClassInFile replaceAttributes(MAttributes attributes){
      return replace(_term.replaceAttributes(attributes));
    }
    private MMethodsInFile _methods = null;
    @Override
    public MMethodsInFile methods() {
      if (_methods == null) {
        // Step 6, as in case 6 of get.
        _methods = Model.MMethodsInFile(this, _term.methods(), 6);
      }
      return _methods;
    }
    @Override
    public MClassInFile replaceMethods(MMethods methods){
      return replace(_term.replaceMethods(methods));
    }
    private MClassesInFile _nested = null;
    @Override
    public MClassesInFile nested() {
      if (_nested == null) {
        // Step 7, the last index, which get also reaches through index -1.
        _nested = Model.MClassesInFile(this, _term.nested(), 7);
      }
      return _nested;
    }
    @Override
    public MClassInFile replaceNested(MClasses nested){
      return replace(_term.replaceNested(nested));
    }

    /**
     * position is the enclosing node and pathComponent is this class's index within it; all three
     * values go unchanged to the base class.
     */
    Impl(LanrabexNodePos<MFileInFile,?> position, MClass term, int pathComponent) {
      super(position, term, pathComponent);
    }

    @Override
    public lanrabex.spec.model.Model.SortInFile get(int _index) {
      // Eight components, also used as the offset that turns a negative index into one counted
      // from the end.
      int _size = 8;

      int i = _index;
      // Example: -1 becomes 7 and returns nested, and -8 becomes 0; -9 becomes -1, stays negative
      // and reaches the negative-parameter error.
      if (i < 0) i += _size;

      switch (i) {
        case 0:
          // Same lazy build as modifiers(), so get(0) and modifiers() share one object whichever
          // runs first.
          if (_modifiers == null) {
            _modifiers = Model.MModifiersInFile(this, _term.modifiers(), 0);
          }
          return _modifiers;
        case 1:
          if (_type == null) {
            _type = Model.MClassTypeInFile(this, _term.type(), 1);
          }
          return _type;
        case 2:
          if (_name == null) {
            _name = Model.MTypeDefInFile(this, _term.name(), 2);
          }
          return _name;
        case 3:
          if (_extend == null) {
            _extend = Model.MTypesInFile(this, _term.extend(), 3);
          }
          return _extend;
        case 4:
          if (_implement == null) {
            _implement = Model.MTypesInFile(this, _term.implement(), 4);
          }
          return _implement;
        case 5:
          if (_attributes == null) {
            _attributes = Model.MAttributesInFile(this, _term.attributes(), 5);
          }
          return _attributes;
        case 6:
          if (_methods == null) {
            _methods = Model.MMethodsInFile(this, _term.methods(), 6);
          }
          return _methods;
        case 7:
          if (_nested == null) {
            _nested = Model.MClassesInFile(this, _term.nested(), 7);
          }
          return _nested;
        // Reached only for a shifted i below 0 or above 7; both messages quote the caller's
        // _index, not the shifted i.
        default:
          if (i < 0) {
            throw new IllegalArgumentException("get on sort MClassInFile invoked with negative parameter " + _index);
          } else {
            throw new IllegalArgumentException("get on sort MClassInFile invoked with too large parameter " + _index + ", sort has only " + _size + " components");
          }
      }
    }

    @Override
    public int size() {
      // Must agree with _size in get and with the eight cases there.
      return 8;
    }

    @Override
    public MClassInFile replace(MClass term) {
      // The cast narrows the base class's result to this sort's position type.
      return (MClassInFile) super.replace(term);
    }

    @Override
    protected MFileInFile freshRootPosition(LanrabexSort term) {
      // The root type here is MFileInFile, so any term of another sort is rejected before a root
      // position is built.
      if (!(term instanceof MFile)) {
        throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      }
      return Model.MFileInFile(((MFile) term));
    }

    @Override
    public MClassesInFile parent() {
      // Narrowed to MClassesInFile, the list sort that holds classes.
      return (MClassesInFile) super.parent();
    }

    @Override
    public MClassInFile lsib() {
      return (MClassInFile) super.lsib();
    }

    @Override
    public MClassInFile rsib() {
      return (MClassInFile) super.rsib();
    }

    @Override
    public lanrabex.spec.model.Model.SortInFile preOrder() {
      return (lanrabex.spec.model.Model.SortInFile) super.preOrder();
    }

    @Override
    public lanrabex.spec.model.Model.SortInFile postOrder() {
      return (lanrabex.spec.model.Model.SortInFile) super.postOrder();
    }

    @Override
    public lanrabex.spec.model.Model.SortInFile postOrderStart() {
      return (lanrabex.spec.model.Model.SortInFile) super.postOrderStart();
    }

    @Override
    public lanrabex.spec.model.Model.SortInFile follow(List<Integer> path) {
      return (lanrabex.spec.model.Model.SortInFile) super.follow(path);
    }

    @Override
    public Appendable toJavaCode(Appendable _buffer) throws IOException{
      // Writes a Java expression that rebuilds this position: the root file position from the root
      // term's own code, then one get call for each step of path(). For a path of 0 then 3 the
      // output is Model.MFileInFile( <root term code> ).get(0).get(3).
      _buffer.append("Model.MFileInFile");
      _buffer.append("( ");
      root().term().toJavaCode(_buffer);
      _buffer.append(" )");
      for (int _step:path()) {
        _buffer.append(".get(" + _step + ")");
      }
      return _buffer;
    }

    @Override
    public Appendable toString(Appendable _buffer) throws IOException {
      // Prints the class term, then @MFile and each path step after a dot; a path of 0 then 3 ends
      // in @MFile.0.3.
      this.term().toString(_buffer);
      _buffer.append("@MFile");
      for (int _step:path()) {
        _buffer.append("." + _step);
      }
      return _buffer;
    }

    @Override
    public final String sortName() {
      // Final, so subclasses of Impl always report this sort name.
      return "MClassInFile";
    }
  }

  /** Visitor on the sort MClassInFile. */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    /* visit subsorts */
    /** Visitor on the sort MClassTypeInFile. */
    private final MClassTypeInFile.Switch<Object,E> variantVisit$MClassTypeInFile = new MClassTypeInFile.Switch<Object,E>(){
      // Each case forwards to its visit method and returns null, because visitMClassTypeInFile
      // ignores the Switch result.
      @Override
      public final Object CaseINTERFACEInFile(INTERFACEInFile term) throws E{
        visitINTERFACEInFile(term);
        return null;
      }
      @Override
      public final Object CaseCLASSInFile(CLASSInFile term) throws E{
        visitCLASSInFile(term);
        return null;
      }
    };
    /** Default case to visit MClassTypeInFile. */
    @Override
    public final void visitMClassTypeInFile(MClassTypeInFile sort) throws E {
      // Uses the case object built with the visitor, so visiting ends in visitINTERFACEInFile or
      // visitCLASSInFile.
      sort.Switch(variantVisit$MClassTypeInFile);
    }

    /** Visitor on the sort MModifierInFile. */
    private final MModifierInFile.Switch<Object,E> variantVisit$MModifierInFile = new MModifierInFile.Switch<Object,E>(){
      // Six cases, one for each modifier kind, each forwarding to the visit method of the same
      // name.
      @Override
      public final Object CasePROTECTEDInFile(PROTECTEDInFile term) throws E{
        visitPROTECTEDInFile(term);
        return null;
      }
      @Override
      public final Object CasePRIVATEInFile(PRIVATEInFile term) throws E{
        visitPRIVATEInFile(term);
        return null;
      }
      @Override
      public final Object CasePUBLICInFile(PUBLICInFile term) throws E{
        visitPUBLICInFile(term);
        return null;
      }
      @Override
      public final Object CaseSTATICInFile(STATICInFile term) throws E{
        visitSTATICInFile(term);
        return null;
      }
      @Override
      public final Object CaseABSTRACTInFile(ABSTRACTInFile term) throws E{
        visitABSTRACTInFile(term);
        return null;
      }
      @Override
      public final Object CaseFINALInFile(FINALInFile term) throws E{
        visitFINALInFile(term);
        return null;
      }
    };
    /** Default case to visit MModifierInFile. */
    @Override
    public final void visitMModifierInFile(MModifierInFile sort) throws E {
      // Dispatches on the modifier's variant through the shared case object above.
      sort.Switch(variantVisit$MModifierInFile);
    }

    /** Default case to visit MNonGenericTypeInFile. 
        Visiting uses the MReturnTypeInFile cases */
    @Override
    public final void visitMNonGenericTypeInFile(MNonGenericTypeInFile sort) throws E {
      // Reuses the MReturnTypeInFile case object, which this sort's Switch accepts. That field is
      // declared further down, but it is set while the visitor is constructed, before any visit
      // can run.
      sort.Switch(variantVisit$MReturnTypeInFile);
    }

    /** Visitor on the sort MParamtypeDeclInFile. */
    private final MParamtypeDeclInFile.Switch<Object,E> variantVisit$MParamtypeDeclInFile = new MParamtypeDeclInFile.Switch<Object,E>(){
      // Seven cases: MFinalInFile and MVarargInFile, plus the five type positions that
      // MReturnTypeInFile also lists, except MNoneInFile.
      @Override
      public final Object CaseMFinalInFile(MFinalInFile term) throws E{
        visitMFinalInFile(term);
        return null;
      }
      @Override
      public final Object CaseMVarargInFile(MVarargInFile term) throws E{
        visitMVarargInFile(term);
        return null;
      }
      @Override
      public final Object CaseMArrayTypeInFile(MArrayTypeInFile term) throws E{
        visitMArrayTypeInFile(term);
        return null;
      }
      @Override
      public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile term) throws E{
        visitMGenericTypeAppInFile(term);
        return null;
      }
      @Override
      public final Object CaseMJavaTypeInFile(MJavaTypeInFile term) throws E{
        visitMJavaTypeInFile(term);
        return null;
      }
      @Override
      public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile term) throws E{
        visitMLanrabexTypeInFile(term);
        return null;
      }
      @Override
      public final Object CaseMInnerTypeInFile(MInnerTypeInFile term) throws E{
        visitMInnerTypeInFile(term);
        return null;
      }
    };
    /** Default case to visit MParamtypeDeclInFile. */
    @Override
    public final void visitMParamtypeDeclInFile(MParamtypeDeclInFile sort) throws E {
      // Dispatches through the seven MParamtypeDeclInFile cases.
      sort.Switch(variantVisit$MParamtypeDeclInFile);
    }

    /** Default case to visit MParamtypeInFile. 
        Visiting uses the MParamtypeDeclInFile cases */
    @Override
    public final void visitMParamtypeInFile(MParamtypeInFile sort) throws E {
      // MParamtypeInFile has no case object of its own and shares the MParamtypeDeclInFile one.
      sort.Switch(variantVisit$MParamtypeDeclInFile);
    }

    /** Default case to visit MAnyTypeInFile. 
        Visiting uses the MReturnTypeInFile cases */
    @Override
    public final void visitMAnyTypeInFile(MAnyTypeInFile sort) throws E {
      // MAnyTypeInFile shares the MReturnTypeInFile case object, as MNonGenericTypeInFile does.
      sort.Switch(variantVisit$MReturnTypeInFile);
    }

    /** Default case to visit MReturnTypeInFile. */
    @Override
    public final void visitMReturnTypeInFile(MReturnTypeInFile sort) throws E {
      // The sort that owns this case object; two other sorts dispatch through it too.
      sort.Switch(variantVisit$MReturnTypeInFile);
    }
    /** Visitor on the sort MReturnTypeInFile. */
    private final MReturnTypeInFile.Switch<Object,E> variantVisit$MReturnTypeInFile = new MReturnTypeInFile.Switch<Object,E>(){
      // Six cases: MNoneInFile plus MArrayTypeInFile, MGenericTypeAppInFile, MJavaTypeInFile,
      // MLanrabexTypeInFile and MInnerTypeInFile.
      @Override
      public final Object CaseMNoneInFile(MNoneInFile term) throws E{
        visitMNoneInFile(term);
        return null;
      }
      @Override
      public final Object CaseMArrayTypeInFile(MArrayTypeInFile term) throws E{
        visitMArrayTypeInFile(term);
        return null;
      }
      @Override
      public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile term) throws E{
        visitMGenericTypeAppInFile(term);
        return null;
      }
      @Override
      public final Object CaseMJavaTypeInFile(MJavaTypeInFile term) throws E{
        visitMJavaTypeInFile(term);
        return null;
      }
      @Override
      public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile term) throws E{
        visitMLanrabexTypeInFile(term);
        return null;
      }
      @Override
      public final Object CaseMInnerTypeInFile(MInnerTypeInFile term) throws E{
        visitMInnerTypeInFile(term);
        return null;
      }
    };

    /** Visitor on the sort MTypeDefInFile. */
    private final MTypeDefInFile.Switch<Object,E> variantVisit$MTypeDefInFile = new MTypeDefInFile.Switch<Object,E>(){
      // Two cases, MJavaTypeInFile and MGenericTypeDefInFile; the same visitMJavaTypeInFile is
      // reached from several case objects.
      @Override
      public final Object CaseMJavaTypeInFile(MJavaTypeInFile term) throws E{
        visitMJavaTypeInFile(term);
        return null;
      }
      @Override
      public final Object CaseMGenericTypeDefInFile(MGenericTypeDefInFile term) throws E{
        visitMGenericTypeDefInFile(term);
        return null;
      }
    };
    /** Default case to visit MTypeDefInFile. */
    @Override
    public final void visitMTypeDefInFile(MTypeDefInFile sort) throws E {
      // Dispatches the name component's variant.
      sort.Switch(variantVisit$MTypeDefInFile);
    }

    /** Default case to visit MTypeInFile. 
        Visiting uses the MTypeOrWildcardInFile cases */
    @Override
    public final void visitMTypeInFile(MTypeInFile sort) throws E {
      // MTypeInFile shares the MTypeOrWildcardInFile case object, which its Switch accepts.
      sort.Switch(variantVisit$MTypeOrWildcardInFile);
    }

    /** Visitor on the sort MTypeOrWildcardInFile. */
    private final MTypeOrWildcardInFile.Switch<Object,E> variantVisit$MTypeOrWildcardInFile = new MTypeOrWildcardInFile.Switch<Object,E>(){
      // Seven cases: the three wildcard positions plus the four type positions also found in the
      // return-type cases.
      @Override
      public final Object CaseMWildcardInFile(MWildcardInFile term) throws E{
        visitMWildcardInFile(term);
        return null;
      }
      @Override
      public final Object CaseMWildcardLBInFile(MWildcardLBInFile term) throws E{
        visitMWildcardLBInFile(term);
        return null;
      }
      @Override
      public final Object CaseMWildcardUBInFile(MWildcardUBInFile term) throws E{
        visitMWildcardUBInFile(term);
        return null;
      }
      @Override
      public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile term) throws E{
        visitMGenericTypeAppInFile(term);
        return null;
      }
      @Override
      public final Object CaseMJavaTypeInFile(MJavaTypeInFile term) throws E{
        visitMJavaTypeInFile(term);
        return null;
      }
      @Override
      public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile term) throws E{
        visitMLanrabexTypeInFile(term);
        return null;
      }
      @Override
      public final Object CaseMInnerTypeInFile(MInnerTypeInFile term) throws E{
        visitMInnerTypeInFile(term);
        return null;
      }
    };
    /** Default case to visit MTypeOrWildcardInFile. */
    @Override
    public final void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile sort) throws E {
      // Dispatches through the seven MTypeOrWildcardInFile cases.
      sort.Switch(variantVisit$MTypeOrWildcardInFile);
    }

    /** Visitor on the sort SortDescriptorInFile. */
    private final SortDescriptorInFile.Switch<Object,E> variantVisit$SortDescriptorInFile = new SortDescriptorInFile.Switch<Object,E>(){
      // Five cases: PosSortDescriptorInFile and the four term sort descriptor positions.
      @Override
      public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile term) throws E{
        visitPosSortDescriptorInFile(term);
        return null;
      }
      @Override
      public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile term) throws E{
        visitTupleTermSortDescriptorInFile(term);
        return null;
      }
      @Override
      public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile term) throws E{
        visitListTermSortDescriptorInFile(term);
        return null;
      }
      @Override
      public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile term) throws E{
        visitVariantTermSortDescriptorInFile(term);
        return null;
      }
      @Override
      public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile term) throws E{
        visitExternTermSortDescriptorInFile(term);
        return null;
      }
    };
    /** Default case to visit SortDescriptorInFile. */
    @Override
    public final void visitSortDescriptorInFile(SortDescriptorInFile sort) throws E {
      // Dispatches through the five SortDescriptorInFile cases.
      sort.Switch(variantVisit$SortDescriptorInFile);
    }

    /** Default case to visit TermSortDescriptorInFile. 
        Visiting uses the SortDescriptorInFile cases */
    @Override
    public final void visitTermSortDescriptorInFile(TermSortDescriptorInFile sort) throws E {
      // TermSortDescriptorInFile shares the SortDescriptorInFile case object rather than having
      // its own.
      sort.Switch(variantVisit$SortDescriptorInFile);
    }

  }

  /**
   * Declares one visit method per in-file sort. Visitor implements the variant ones as final
   * dispatch methods, so a concrete visitor must supply the remaining ones, including every case
   * method.
   */
  @SuppressWarnings("unused") public interface VisitorType<E extends Throwable> {
    /**
     * The first seven entries follow a class's component order, with MTypesInFile listed once for
     * both extend and implement.
     */
    void visitMModifiersInFile(MModifiersInFile term) throws E;
    void visitMClassTypeInFile(MClassTypeInFile term) throws E;
    void visitMTypeDefInFile(MTypeDefInFile term) throws E;
    void visitMTypesInFile(MTypesInFile term) throws E;
    void visitMAttributesInFile(MAttributesInFile term) throws E;
    void visitMMethodsInFile(MMethodsInFile term) throws E;
    void visitMClassesInFile(MClassesInFile term) throws E;
    void visitINTERFACEInFile(INTERFACEInFile term) throws E;
    void visitCLASSInFile(CLASSInFile term) throws E;
    void visitMJavaTypeInFile(MJavaTypeInFile term) throws E;
    void visitMGenericTypeDefInFile(MGenericTypeDefInFile term) throws E;
    void visitMModifierInFile(MModifierInFile term) throws E;
    void visitMTypeInFile(MTypeInFile term) throws E;
    void visitMAttributeInFile(MAttributeInFile term) throws E;
    void visitMMethodInFile(MMethodInFile term) throws E;
    void visitMClassInFile(MClassInFile term) throws E;
    void visitStringInFile(StringInFile term) throws E;
    void visitStringsInFile(StringsInFile term) throws E;
    void visitMTypeVariablesInFile(MTypeVariablesInFile term) throws E;
    void visitPROTECTEDInFile(PROTECTEDInFile term) throws E;
    void visitPRIVATEInFile(PRIVATEInFile term) throws E;
    void visitPUBLICInFile(PUBLICInFile term) throws E;
    void visitSTATICInFile(STATICInFile term) throws E;
    void visitABSTRACTInFile(ABSTRACTInFile term) throws E;
    void visitFINALInFile(FINALInFile term) throws E;
    void visitMNonGenericTypeInFile(MNonGenericTypeInFile term) throws E;
    void visitMGenericTypeAppInFile(MGenericTypeAppInFile term) throws E;
    void visitMLanrabexTypeInFile(MLanrabexTypeInFile term) throws E;
    void visitMInnerTypeInFile(MInnerTypeInFile term) throws E;
    void visitMAnyTypeInFile(MAnyTypeInFile term) throws E;
    void visitMCodeFragmentInFile(MCodeFragmentInFile term) throws E;
    void visitMReturnTypeInFile(MReturnTypeInFile term) throws E;
    void visitMParametersInFile(MParametersInFile term) throws E;
    void visitMCodeInFile(MCodeInFile term) throws E;
    void visitMTypeVariableInFile(MTypeVariableInFile term) throws E;
    void visitMTypeOrWildcardsInFile(MTypeOrWildcardsInFile term) throws E;
    void visitSortDescriptorInFile(SortDescriptorInFile term) throws E;
    void visitMArrayTypeInFile(MArrayTypeInFile term) throws E;
    void visitMNoneInFile(MNoneInFile term) throws E;
    void visitTermSortDescriptorInFile(TermSortDescriptorInFile term) throws E;
    void visitPosSortDescriptorInFile(PosSortDescriptorInFile term) throws E;
    void visitTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile term) throws E;
    void visitListTermSortDescriptorInFile(ListTermSortDescriptorInFile term) throws E;
    void visitVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile term) throws E;
    void visitExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile term) throws E;
    void visitMParameterInFile(MParameterInFile term) throws E;
    void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile term) throws E;
    void visitIntegerInFile(IntegerInFile term) throws E;
    void visitBooleanInFile(BooleanInFile term) throws E;
    void visitPosStructDescriptorInFile(PosStructDescriptorInFile term) throws E;
    void visitMWildcardInFile(MWildcardInFile term) throws E;
    void visitMWildcardLBInFile(MWildcardLBInFile term) throws E;
    void visitMWildcardUBInFile(MWildcardUBInFile term) throws E;
    void visitMParamtypeDeclInFile(MParamtypeDeclInFile term) throws E;
    void visitMParamtypeInFile(MParamtypeInFile term) throws E;
    void visitMFinalInFile(MFinalInFile term) throws E;
    void visitMVarargInFile(MVarargInFile term) throws E;
  }
}
