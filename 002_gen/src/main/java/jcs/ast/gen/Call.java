/*
 * Defines the immutable term for a call statement with five components in a fixed order: type,
 * callee IdentifierOpt, method name, parameters and return IdentifierOpt. The constructor rejects
 * null components, and every change goes through replace, which validates the index and the sort
 * and builds a new term passed through JCS.unique instead of altering the existing one. The
 * Visitor turns visits of the union sorts Type and IdentifierOpt into calls to the visit method of
 * the concrete variant, and the two printing methods render the five components in index order.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/** Term sort Call, a statement made of a type, a callee identifier, a method name, parameters and a return identifier.
 */
public interface Call extends Statement,LanrabexTuple{
  Type type();
  Call replaceType(Type type);
  IdentifierOpt identCallee();
  Call replaceIdentCallee(IdentifierOpt ident);
  Identifier methodName();
  Call replaceMethodName(Identifier ident);
  ParameterList params();
  Call replaceParams(ParameterList list);
  IdentifierOpt identReturn();
  Call replaceIdentReturn(IdentifierOpt ident);
  LanrabexSort get(int i);
  int size();
  Call replace(int i,Object term);
  /** Invokes the CaseCall method of the given Statement switch and returns its result */
  <CT,E extends Throwable >CT Switch(Statement.Switch<CT,E> sw)throws E;
  /**
   * Subclasses implement the visit methods for concrete sorts; visitType and visitIdentifierOpt
   * are final and only route to them.
   */
  abstract class Visitor<E extends Throwable> implements VisitorType<E>{
    /** Dispatches each variant of sort IdentifierOpt to its visit method. */
    private final IdentifierOpt.Switch<Object,E> variantVisitIdentifierOpt=new IdentifierOpt.Switch<Object,E>(){
      // An Identifier reached here and one reached through the Type switch both end in
      // visitIdentifier, so that method handles both roles.
      public final Object CaseIdentifier(Identifier arg)throws E{visitIdentifier(arg); return null; }
      public final Object CaseIdentifierNone(IdentifierNone arg)throws E{visitIdentifierNone(arg); return null; }
    };
    @Override
    public final void visitIdentifierOpt(IdentifierOpt arg)throws E{
      arg.Switch(variantVisitIdentifierOpt);
    }
    /** Dispatches each variant of sort Type to its visit method. */
    private final Type.Switch<Object,E> variantVisitType=new Type.Switch<Object,E>(){
      public final Object CaseWildcardOne(WildcardOne arg)throws E{visitWildcardOne(arg); return null; }
      public final Object CaseWildcardAny(WildcardAny arg)throws E{visitWildcardAny(arg); return null; }
      public final Object CaseIdentifier(Identifier arg)throws E{visitIdentifier(arg); return null; }
      public final Object CaseIdentifierList(IdentifierList arg)throws E{visitIdentifierList(arg); return null; }
      public final Object CaseIntersectionType(IntersectionType arg)throws E{visitIntersectionType(arg); return null; }
      public final Object CaseBasicType(BasicType arg)throws E{visitBasicType(arg); return null; }
    };
    @Override
    public final void visitType(Type arg)throws E{
      arg.Switch(variantVisitType);
    }
  }
  class Impl extends LanrabexTupleImpl implements Call{
    /**
     * Fields are set only in the constructor; the replace methods return new terms and never write
     * them.
     */
    private Type _type=null;
    public Type type(){
      return _type;
    }
    public Call replaceType(Type type){
      // Index 0 matches the slot order used by get, replace and the constructor; the other replace
      // methods use 1 to 4 the same way.
      return replace(0,type);
    }
    private IdentifierOpt _identCallee=null;
    public IdentifierOpt identCallee(){
      return _identCallee;
    }
    public Call replaceIdentCallee(IdentifierOpt ident){
      return replace(1,ident);
    }
    private Identifier _methodName=null;
    public Identifier methodName(){
      return _methodName;
    }
    public Call replaceMethodName(Identifier ident){
      return replace(2,ident);
    }
    private ParameterList _params=null;
    public ParameterList params(){
      return _params;
    }
    public Call replaceParams(ParameterList list){
      return replace(3,list);
    }
    private IdentifierOpt _identReturn=null;
    public IdentifierOpt identReturn(){
      return _identReturn;
    }
    public Call replaceIdentReturn(IdentifierOpt ident){
      return replace(4,ident);
    }
    Impl(Type type,IdentifierOpt identCallee,Identifier methodName,ParameterList params,IdentifierOpt identReturn){
      // All five components must be non-null; the first null found is named in the
      // IllegalArgumentException and no field is set.
      if(type==null) throw new IllegalArgumentException("constructor of sort Call invoked with null parameter type");
      if(identCallee==null) throw new IllegalArgumentException("constructor of sort Call invoked with null parameter identCallee");
      if(methodName==null) throw new IllegalArgumentException("constructor of sort Call invoked with null parameter methodName");
      if(params==null) throw new IllegalArgumentException("constructor of sort Call invoked with null parameter params");
      if(identReturn==null) throw new IllegalArgumentException("constructor of sort Call invoked with null parameter identReturn");
      _type=type;
      _identCallee=identCallee;
      _methodName=methodName;
      _params=params;
      _identReturn=identReturn;
    }
    public LanrabexSort get(int index){
      // Negative indices count from the end by adding 5: get(-1) gives slot 4, the return
      // identifier, get(-5) gives the type, and get(-6) becomes -1 and throws as negative.
      int i=(index<0)?index+5:index;
      switch(i){
        case 0:
        return _type;
        case 1:
        return _identCallee;
        case 2:
        return _methodName;
        case 3:
        return _params;
        case 4:
        return _identReturn;
        default:
        if(i<0) throw new IllegalArgumentException("get on sort Call invoked with negative parameter "+index);
        throw new IllegalArgumentException("get on sort Call invoked with too large parameter "+index+", sort has only 5 components");
      }
    }
    public int size(){
      return 5;
    }
    public Call replace(int i,Object term){
      // Unlike get, replace takes no negative indices, so replace(-1, x) throws rather than
      // meaning the last slot.
      if(i<0)throw new IllegalArgumentException("replace on sort Call invoked with negative parameter "+i);
      if(i>=5)throw new IllegalArgumentException("replace on sort Call invoked with too large parameter "+i+", sort has only 5 components");
      // A null term fails every instanceof test, so it is reported as the wrong sort rather than
      // as null.
      if((i==0)&&!(term instanceof Type)) throw new IllegalArgumentException("replace on sort Call invoked with term of incorrect sort, Type expected");
      if((i==1)&&!(term instanceof IdentifierOpt)) throw new IllegalArgumentException("replace on sort Call invoked with term of incorrect sort, IdentifierOpt expected");
      if((i==2)&&!(term instanceof Identifier)) throw new IllegalArgumentException("replace on sort Call invoked with term of incorrect sort, Identifier expected");
      if((i==3)&&!(term instanceof ParameterList)) throw new IllegalArgumentException("replace on sort Call invoked with term of incorrect sort, ParameterList expected");
      if((i==4)&&!(term instanceof IdentifierOpt)) throw new IllegalArgumentException("replace on sort Call invoked with term of incorrect sort, IdentifierOpt expected");
      // Copies every slot but i into a new Impl, e.g. replace(2, m) builds Impl(_type,
      // _identCallee, m, _params, _identReturn); the receiver is left unchanged and the result
      // passes through JCS.unique.
      return (Call)JCS.unique(new Impl((i==0)?(Type)term:_type,(i==1)?(IdentifierOpt)term:_identCallee,(i==2)?(Identifier)term:_methodName,(i==3)?(ParameterList)term:_params,(i==4)?(IdentifierOpt)term:_identReturn));
    }
    /** Invokes the CaseCall method of the given Statement switch and returns its result */
    public <CT,E extends Throwable> CT Switch(Statement.Switch<CT,E> sw)throws E{
      // Double dispatch: the call selects CaseCall on the switch.
      return sw.CaseCall(this);
    }
    public Appendable toJavaCode(Appendable app)throws IOException {
      // Writes a constructor expression "JCS.Call( a, b, c, d, e )", each argument being the
      // nested component's own Java code in slot order.
      app.append("JCS.Call");
      app.append("( ");
      _type.toJavaCode(app);
      app.append(", ");
      _identCallee.toJavaCode(app);
      app.append(", ");
      _methodName.toJavaCode(app);
      app.append(", ");
      _params.toJavaCode(app);
      app.append(", ");
      _identReturn.toJavaCode(app);
      app.append(" )");
      return app;
    }
    public Appendable toString(Appendable app)throws IOException {
      // Same layout as toJavaCode but headed "Call" and using each component's toString form.
      app.append("Call");
      app.append("( ");
      _type.toString(app);
      app.append(", ");
      _identCallee.toString(app);
      app.append(", ");
      _methodName.toString(app);
      app.append(", ");
      _params.toString(app);
      app.append(", ");
      _identReturn.toString(app);
      app.append(" )");
      return app;
    }
    public final String sortName(){
      return "Call";
    }
  }
  /**
   * Declares one visit method per sort; the abstract Visitor implements only visitType and
   * visitIdentifierOpt, leaving the others, visitCall included, to subclasses.
   */
  public interface VisitorType<E extends Throwable>{
    /** Visits a term of sort Type. */
    void visitType(Type arg)throws E;
    /** Visits a term of sort IdentifierOpt. */
    void visitIdentifierOpt(IdentifierOpt arg)throws E;
    /** Visits a term of sort Identifier. */
    void visitIdentifier(Identifier arg)throws E;
    /** Visits a term of sort ParameterList. */
    void visitParameterList(ParameterList arg)throws E;
    /** Visits a term of sort WildcardOne. */
    void visitWildcardOne(WildcardOne arg)throws E;
    /** Visits a term of sort WildcardAny. */
    void visitWildcardAny(WildcardAny arg)throws E;
    /** Visits a term of sort IdentifierList. */
    void visitIdentifierList(IdentifierList arg)throws E;
    /** Visits a term of sort IntersectionType. */
    void visitIntersectionType(IntersectionType arg)throws E;
    /** Visits a term of sort BasicType. */
    void visitBasicType(BasicType arg)throws E;
    /** Visits a term of sort IdentifierNone. */
    void visitIdentifierNone(IdentifierNone arg)throws E;
    /** Visits a term of sort String. */
    void visitString(String arg)throws E;
    /** Visits a term of sort Parameter. */
    void visitParameter(Parameter arg)throws E;
    /** Visits a term of sort Call. */
    void visitCall(Call arg)throws E;
  }
}
