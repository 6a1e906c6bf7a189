/*
 * Places a Call term at a position in a tree rooted at a BoxSpecification node and exposes its
 * five components as child nodes. Child nodes are built on first access, either through the named
 * accessors or through get, and cached in fields, each linked to this node as parent and given its
 * slot index 0 to 4. The replace methods for single components build a changed Call through the
 * term's own replace methods and hand it to replace, which the base class applies at this
 * position. The Visitor routes TypeNd and IdentifierOptNd nodes to the visit method of their
 * concrete variant.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

/** Gives a tree view of the abstract syntax tree of sort Call, aka CallNd.
 */
public interface CallNd extends StatementNd,JCS.TupleNd<Call>{
  /** Term of sort Statement represented by this CallNd node */
  Call termStatement();
  /** Term of sort Call represented by this CallNd node */
  Call term();
  TypeNd type();
  CallNd replaceType(Type type);
  IdentifierOptNd identCallee();
  CallNd replaceIdentCallee(IdentifierOpt ident);
  IdentifierNd methodName();
  CallNd replaceMethodName(Identifier ident);
  ParameterListNd params();
  CallNd replaceParams(ParameterList list);
  IdentifierOptNd identReturn();
  CallNd replaceIdentReturn(IdentifierOpt ident);
  JCS.SortNd get(int i);
  int size();
  /** Replaces the term represented by this CallNd node with term, keeping the position, refined to return CallNd */
  CallNd replace(Call term);
  StatementNd parent();
  StatementNd lsib();
  StatementNd rsib();
  JCS.SortNd preOrder();
  JCS.SortNd preOrderSkip();
  JCS.SortNd postOrder();
  JCS.SortNd postOrderStart();
  JCS.SortNd follow(List<Integer> path);
  /** Invokes the CaseCallNd method of the given StatementNd switch and returns its result */
  <CT,E extends Throwable >CT Switch(StatementNd.Switch<CT,E> sw)throws E;
  abstract class Visitor<E extends Throwable> implements VisitorType<E>{
    /**
     * Routes an IdentifierOptNd to the visit method of its concrete node sort.
     */
    private final IdentifierOptNd.Switch<Object,E> variantVisitIdentifierOptNd=new IdentifierOptNd.Switch<Object,E>(){
      public final Object CaseIdentifierNd(IdentifierNd arg)throws E{visitIdentifierNd(arg); return null; }
      public final Object CaseIdentifierNoneNd(IdentifierNoneNd arg)throws E{visitIdentifierNoneNd(arg); return null; }
    };
    @Override
    public final void visitIdentifierOptNd(IdentifierOptNd arg)throws E{
      arg.Switch(variantVisitIdentifierOptNd);
    }
    /**
     * Routes a TypeNd to the visit method of one of its six node variants; an IdentifierNd arrives
     * at visitIdentifierNd both here and through the IdentifierOptNd switch.
     */
    private final TypeNd.Switch<Object,E> variantVisitTypeNd=new TypeNd.Switch<Object,E>(){
      public final Object CaseWildcardOneNd(WildcardOneNd arg)throws E{visitWildcardOneNd(arg); return null; }
      public final Object CaseWildcardAnyNd(WildcardAnyNd arg)throws E{visitWildcardAnyNd(arg); return null; }
      public final Object CaseIdentifierNd(IdentifierNd arg)throws E{visitIdentifierNd(arg); return null; }
      public final Object CaseIdentifierListNd(IdentifierListNd arg)throws E{visitIdentifierListNd(arg); return null; }
      public final Object CaseIntersectionTypeNd(IntersectionTypeNd arg)throws E{visitIntersectionTypeNd(arg); return null; }
      public final Object CaseBasicTypeNd(BasicTypeNd arg)throws E{visitBasicTypeNd(arg); return null; }
    };
    @Override
    public final void visitTypeNd(TypeNd arg)throws E{
      arg.Switch(variantVisitTypeNd);
    }
  }
  class Impl extends LanrabexTuplePosImpl<BoxSpecificationNd,Call> implements CallNd{
    /** Term of sort Statement represented by this CallNd node */
    public Call termStatement(){
      return term();
    }
    /**
     * Cached child node, null until type() or get(0) creates it; both then return this same
     * object.
     */
    private TypeNd _type=null;
    public TypeNd type(){
      // The index 0 given to the child must match the slot of the type in Call.get and in get
      // below, so the child's parentIndex points back at the type component.
      if(_type==null) _type=JCS.TypeNd(this,_term.type(),0);
      return _type;
    }
    public CallNd replaceType(Type type){
      // Builds a new Call with the type swapped through Call.replaceType, then installs it at this
      // position via replace; the cached child nodes of this object are not touched.
      return replace(_term.replaceType(type));
    }
    private IdentifierOptNd _identCallee=null;
    public IdentifierOptNd identCallee(){
      if(_identCallee==null) _identCallee=JCS.IdentifierOptNd(this,_term.identCallee(),1);
      return _identCallee;
    }
    public CallNd replaceIdentCallee(IdentifierOpt ident){
      return replace(_term.replaceIdentCallee(ident));
    }
    private IdentifierNd _methodName=null;
    public IdentifierNd methodName(){
      if(_methodName==null) _methodName=JCS.IdentifierNd(this,_term.methodName(),2);
      return _methodName;
    }
    public CallNd replaceMethodName(Identifier ident){
      return replace(_term.replaceMethodName(ident));
    }
    private ParameterListNd _params=null;
    public ParameterListNd params(){
      if(_params==null) _params=JCS.ParameterListNd(this,_term.params(),3);
      return _params;
    }
    public CallNd replaceParams(ParameterList list){
      return replace(_term.replaceParams(list));
    }
    private IdentifierOptNd _identReturn=null;
    public IdentifierOptNd identReturn(){
      if(_identReturn==null) _identReturn=JCS.IdentifierOptNd(this,_term.identReturn(),4);
      return _identReturn;
    }
    public CallNd replaceIdentReturn(IdentifierOpt ident){
      return replace(_term.replaceIdentReturn(ident));
    }
    Impl(LanrabexNodePos<BoxSpecificationNd,?> parent,Call term,int parentIndex){
      // The parent is cast to a raw LanrabexSortPos to fit the base constructor, and parentIndex is
      // handed on unchanged.
      super((LanrabexSortPos) parent,term,parentIndex);
    }
    public JCS.SortNd get(int index){
      // Negative indices count from the end, as in Call.get: get(-1) gives the identReturn node,
      // and get(-6) becomes -1 and throws as negative.
      int i=(index<0)?index+5:index;
      switch(i){
        case 0:
        // Repeats the lazy creation of the accessors, so a change to how a child is built must be
        // made in both places to keep get(i) and the accessor returning the same node.
        if(_type==null) _type=JCS.TypeNd(this,_term.type(),0);
        return _type;
        case 1:
        if(_identCallee==null) _identCallee=JCS.IdentifierOptNd(this,_term.identCallee(),1);
        return _identCallee;
        case 2:
        if(_methodName==null) _methodName=JCS.IdentifierNd(this,_term.methodName(),2);
        return _methodName;
        case 3:
        if(_params==null) _params=JCS.ParameterListNd(this,_term.params(),3);
        return _params;
        case 4:
        if(_identReturn==null) _identReturn=JCS.IdentifierOptNd(this,_term.identReturn(),4);
        return _identReturn;
        default:
        if(i<0) throw new IllegalArgumentException("get on sort CallNd invoked with negative parameter "+index);
        throw new IllegalArgumentException("get on sort CallNd invoked with too large parameter "+index+", sort has only 5 components");
      }
    }
    public int size(){
      return 5;
    }
    public CallNd replace(Call term){
      // The base class performs the replacement, and the cast narrows its result to CallNd.
      return (CallNd)super.replace(term);
    }
    /**
     * Only a BoxSpecification term can become the new root; any other sort is rejected with
     * IllegalArgumentException.
     */
    protected BoxSpecificationNd freshRootPosition(LanrabexSort rootTerm){
      if(rootTerm instanceof BoxSpecification)
        return JCS.BoxSpecificationNd((BoxSpecification)rootTerm);
      throw new IllegalArgumentException("given term to replace root position has not the correct sort BoxSpecification");
    }
    public StatementNd parent(){
      return (StatementNd)super.parent();
    }
    public StatementNd lsib(){
      return (StatementNd)super.lsib();
    }
    public StatementNd rsib(){
      return (StatementNd)super.rsib();
    }
    public JCS.SortNd preOrder(){
      return (JCS.SortNd)super.preOrder();
    }
    public JCS.SortNd preOrderSkip(){
      return (JCS.SortNd)super.preOrderSkip();
    }
    public JCS.SortNd postOrder(){
      return (JCS.SortNd)super.postOrder();
    }
    public JCS.SortNd postOrderStart(){
      return (JCS.SortNd)super.postOrderStart();
    }
    public JCS.SortNd follow(List<Integer> path){
      return (JCS.SortNd)super.follow(path);
    }
    /** Invokes the CaseCallNd method of the given StatementNd switch and returns its result */
    public <CT,E extends Throwable> CT Switch(StatementNd.Switch<CT,E> sw)throws E{
      // Selects CaseCallNd on the switch, so callers branch on the node variant without instanceof
      // tests.
      return sw.CaseCallNd(this);
    }
    public Appendable toJavaCode(Appendable app)throws IOException {
      // Emits an expression that rebuilds the root node from its term and follows the path, e.g.
      // path [1, 2] yields "JCS.BoxSpecificationNd( ... ).get(1).get(2)".
      app.append("JCS.BoxSpecificationNd");
      app.append("( ");
        root().term().toJavaCode(app);
      app.append(" )");
      for(int x:(List<Integer>)(List)path()){
        app.append(".get("+x+")");
      }
      return app;
    }
    public Appendable toString(Appendable app)throws IOException {
        term().toString(app);
      app.append("@BoxSpecification");
      for(int x:(List<Integer>)(List)path()){
        app.append("."+x);
      }
      return app;
    }
    public final String sortName(){
      return "CallNd";
    }
  }
  /**
   * Each method visits one node sort; the abstract Visitor implements only visitTypeNd and
   * visitIdentifierOptNd, leaving the rest, visitCallNd included, to subclasses.
   */
  interface VisitorType<E extends Throwable>{
    /** Visits a node of sort TypeNd. */
    void visitTypeNd(TypeNd arg)throws E;
    /** Visits a node of sort IdentifierOptNd. */
    void visitIdentifierOptNd(IdentifierOptNd arg)throws E;
    /** Visits a node of sort IdentifierNd. */
    void visitIdentifierNd(IdentifierNd arg)throws E;
    /** Visits a node of sort ParameterListNd. */
    void visitParameterListNd(ParameterListNd arg)throws E;
    /** Visits a node of sort WildcardOneNd. */
    void visitWildcardOneNd(WildcardOneNd arg)throws E;
    /** Visits a node of sort WildcardAnyNd. */
    void visitWildcardAnyNd(WildcardAnyNd arg)throws E;
    /** Visits a node of sort IdentifierListNd. */
    void visitIdentifierListNd(IdentifierListNd arg)throws E;
    /** Visits a node of sort IntersectionTypeNd. */
    void visitIntersectionTypeNd(IntersectionTypeNd arg)throws E;
    /** Visits a node of sort BasicTypeNd. */
    void visitBasicTypeNd(BasicTypeNd arg)throws E;
    /** Visits a node of sort IdentifierNoneNd. */
    void visitIdentifierNoneNd(IdentifierNoneNd arg)throws E;
    /** Visits a node of sort StringNd. */
    void visitStringNd(StringNd arg)throws E;
    /** Visits a node of sort ParameterNd. */
    void visitParameterNd(ParameterNd arg)throws E;
    /** Visits a node of sort CallNd. */
    void visitCallNd(CallNd arg)throws E;
  }
}
