/*
 * Builds and interns the terms of the JCS box-specification language, wraps them as positions in a
 * tree rooted at BoxSpecificationNd, and turns assembler input into such terms. Each public
 * factory allocates an Impl and looks it up in the inherited _termcache. A hit returns the stored
 * instance, so terms built from the same arguments are shared objects, whether they come from code
 * or from parsing. The package-level Nd methods create a new position for a term below a parent on
 * every call. The Switch-based helpers pick the matching wrapper for abstract sorts such as
 * Expression, Statement and Type. Only the parentless root wrapper is cached, in _Ndcache.
 * fromAssembler hands a Reader and the shared JCS$Creator to the inherited parseInternal, and
 * create maps each sort name to the factory that checks and builds it.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.io.Reader;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import lanrabex.common.LanrabexElement;
import lanrabex.common.LanrabexLeafPos;
import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListPos;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexSpecification;
import lanrabex.common.LanrabexTerm;
import lanrabex.common.LanrabexTermPos;
import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTuplePos;

/**
 * Term specification of JCS
 */
public class JCS extends LanrabexSpecification {

  // this map is used for node wrapping
  private final static Map<BoxSpecification, BoxSpecificationNd> _Ndcache =
    new TreeMap<BoxSpecification, BoxSpecificationNd>();

  // creator used when parsing assembler input
  private final static JCS$Creator _JCS$Creator = new JCS$Creator();

  /**
   * term cache
   */
  @SuppressWarnings("unchecked")
  static final <T extends LanrabexTerm> T unique(LanrabexTerm t)
  {
    // Generic form of the interning done by every factory below, for any LanrabexTerm. The lookup
    // uses the cache's own key matching, so a hit returns the instance stored first. Example:
    // unique(a) followed by unique(b), where b matches a, returns a both times, and b is never
    // stored.
    if (_termcache.containsKey(t))
      return (T) _termcache.get(t);
    else {
      // A miss stores the term as both key and value. That makes it the one instance handed out
      // for every later matching term, which is why callers can compare results with ==.
      _termcache.put(t, t);
      return (T) t;
    }
  }

  /**
   * Interns a conjunction of two expressions. Both operands must already be terms, so nested
   * expressions are built bottom-up. For example, AndExpression(Identifier("a"),
   * NotExpression(Identifier("b"))) first interns the two identifiers and the negation, then the
   * conjunction.
   */
  public final static AndExpression AndExpression(Expression arg0, Expression arg1) {
    // The Impl is allocated before the lookup because the lookup key must itself be a term. On a
    // cache hit this fresh object is dropped and the cached one is returned instead.
    AndExpression.Impl res = new AndExpression.Impl(arg0, arg1);
    if (_termcache.containsKey(res))
      return (AndExpression) _termcache.get(res);
    else {
      // First sighting of this combination: the fresh Impl becomes the shared instance returned to
      // all later callers with the same operands.
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps an AndExpression term as a node
   * position below the given parent
   */
  final static AndExpressionNd AndExpressionNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    AndExpression t, int pos) {
      // Each call creates a new position object, so wrapping the same term twice gives two
      // distinct positions. parent and pos are handed to the Impl unchecked, and no cache is
      // consulted, unlike the parentless root wrapper.
      return new AndExpressionNd.Impl(parent, t, pos);
  }

  /**
   * Interns an assertion statement holding one expression. A second call with the same expression
   * term gets the first instance back.
   */
  public final static Assert Assert(Expression arg0) {
    Assert.Impl res = new Assert.Impl(arg0);
    if (_termcache.containsKey(res))
      return (Assert) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps an Assert term as a node
   * position below the given parent
   */
  final static AssertNd AssertNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    Assert t, int pos) {
      return new AssertNd.Impl(parent, t, pos);
  }

  /**
   * Same one-expression shape as Assert but a separate sort, so StatementNd routes Assume and
   * Assert terms to different wrappers through different Switch cases.
   */
  public final static Assume Assume(Expression arg0) {
    Assume.Impl res = new Assume.Impl(arg0);
    if (_termcache.containsKey(res))
      return (Assume) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps an Assume term as a node
   * position below the given parent
   */
  final static AssumeNd AssumeNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    Assume t, int pos) {
      return new AssumeNd.Impl(parent, t, pos);
  }

  /**
   * Interns a basic type named by a raw String. On the assembler path, arg0 always arrives as a
   * non-null String, because create checks instanceof String first and that test is false for
   * null.
   */
  public final static BasicType BasicType(String arg0) {
    BasicType.Impl res = new BasicType.Impl(arg0);
    if (_termcache.containsKey(res))
      return (BasicType) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps a BasicType term as a node
   * position below the given parent
   */
  final static BasicTypeNd BasicTypeNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    BasicType t, int pos) {
      return new BasicTypeNd.Impl(parent, t, pos);
  }

  /**
   * Varargs list constructor. Block() with no statements yields the empty block term, which is
   * interned like any other. Since Block is itself a Statement (StatementNd has a case for it),
   * blocks can be nested as elements.
   */
  public final static Block Block(Statement... arg0) {
    Block.Impl res = new Block.Impl(arg0);
    if (_termcache.containsKey(res))
      return (Block) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps a Block term as a node
   * position below the given parent
   */
  final static BlockNd BlockNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    Block t, int pos) {
      return new BlockNd.Impl(parent, t, pos);
  }

  /**
   * Takes a boxed Boolean, so the value is handled as an object. On the assembler path it must be
   * a Boolean instance on the stack.
   */
  public final static BoolValue BoolValue(Boolean arg0) {
    BoolValue.Impl res = new BoolValue.Impl(arg0);
    if (_termcache.containsKey(res))
      return (BoolValue) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps a BoolValue term as a node
   * position below the given parent
   */
  final static BoolValueNd BoolValueNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    BoolValue t, int pos) {
      return new BoolValueNd.Impl(parent, t, pos);
  }

  /**
   * Wraps a builtin Boolean value as a leaf
   * position below the given parent
   */
  final static BooleanNd BooleanNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    Boolean t, int pos) {
      // Wraps a raw Boolean value rather than a term. It takes no Switch and no cache, and a new
      // leaf position is created per call.
      return new BooleanNd.Impl(parent, t, pos);
  }

  /**
   * Java overload resolution prefers this fixed-arity form whenever the fourth argument is already
   * a MatchDeclarationList, before the varargs overload below is considered. The assembler path
   * always reaches this form.
   */
  public final static BoxDeclaration BoxDeclaration(Identifier arg0, TypeOpt arg1, StateDeclarationList arg2, MatchDeclarationList arg3) {
    BoxDeclaration.Impl res = new BoxDeclaration.Impl(arg0, arg1, arg2, arg3);
    if (_termcache.containsKey(res))
      return (BoxDeclaration) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Lets callers list MatchDeclaration terms directly. They are first interned as a
   * MatchDeclarationList, so this form looks up the same key as the fixed-arity form given the
   * equivalent list.
   */
  public final static BoxDeclaration BoxDeclaration(Identifier arg0, TypeOpt arg1, StateDeclarationList arg2, MatchDeclaration... arg3) {
    // With no match declarations, this interns the empty MatchDeclarationList, which is shared by
    // all such calls.
    MatchDeclarationList arg3List = MatchDeclarationList(arg3);
    BoxDeclaration.Impl res = new BoxDeclaration.Impl(arg0, arg1, arg2, arg3List);
    if (_termcache.containsKey(res))
      return (BoxDeclaration) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps a BoxDeclaration term as a node
   * position below the given parent
   */
  final static BoxDeclarationNd BoxDeclarationNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    BoxDeclaration t, int pos) {
      return new BoxDeclarationNd.Impl(parent, t, pos);
  }

  /**
   * Interns the top-level term: a list of identifiers, the import declarations and a single box
   * declaration. It is the only sort accepted by the cached root wrapper
   * BoxSpecificationNd(BoxSpecification).
   */
  public final static BoxSpecification BoxSpecification(IdentifierList arg0, ImportDeclarationList arg1, BoxDeclaration arg2) {
    BoxSpecification.Impl res = new BoxSpecification.Impl(arg0, arg1, arg2);
    if (_termcache.containsKey(res))
      return (BoxSpecification) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps a BoxSpecification term as a node
   * position below the given parent
   */
  final static BoxSpecificationNd BoxSpecificationNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    BoxSpecification t, int pos) {
      // Used when a specification sits below another position. This form takes a parent, bypasses
      // _Ndcache and always creates a new position, unlike the one-argument root form below.
      return new BoxSpecificationNd.Impl(parent, t, pos);
  }

  /**
   * static creator method for the repetitive use
   * of wrapped AST terms
   */
  public final static BoxSpecificationNd BoxSpecificationNd(BoxSpecification t) 
  {
    // _Ndcache is a TreeMap built without a comparator, so keys are compared by natural ordering.
    // A key type that is not Comparable makes this lookup throw ClassCastException, and a null t
    // throws NullPointerException. Nothing in this class removes entries, so every wrapped
    // specification stays referenced.
    if (_Ndcache.containsKey(t))
      return _Ndcache.get(t);
    else {
      // The root position is created at most once per specification key, and every later call with
      // a matching term gets the same root object. The following get returns the instance just
      // put.
      _Ndcache.put(t, new BoxSpecificationNd.Impl(t));
      return _Ndcache.get(t);
    }
  }

  /**
   * Takes no arguments, so every call builds an Impl with no parts. The first call stores its
   * instance, and later calls get that instance back whenever the lookup matches it.
   */
  public final static Break Break() {
    Break.Impl res = new Break.Impl();
    if (_termcache.containsKey(res))
      return (Break) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps a Break term as a node
   * position below the given parent
   */
  final static BreakNd BreakNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    Break t, int pos) {
      return new BreakNd.Impl(parent, t, pos);
  }

  /**
   * Interns a call statement from five parts. Slots two and five take an IdentifierOpt, which is
   * either an Identifier or IdentifierNone(), as the two cases of IdentifierOptNd show. The
   * parameters come as one ParameterList term, and there is no varargs overload.
   */
  public final static Call Call(Type arg0, IdentifierOpt arg1, Identifier arg2, ParameterList arg3, IdentifierOpt arg4) {
    Call.Impl res = new Call.Impl(arg0, arg1, arg2, arg3, arg4);
    if (_termcache.containsKey(res))
      return (Call) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps a Call term as a node
   * position below the given parent
   */
  final static CallNd CallNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    Call t, int pos) {
      return new CallNd.Impl(parent, t, pos);
  }

  /**
   * A statement with no parts, interned the same way as Break.
   */
  public final static EmptyStatement EmptyStatement() {
    EmptyStatement.Impl res = new EmptyStatement.Impl();
    if (_termcache.containsKey(res))
      return (EmptyStatement) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps an EmptyStatement term as a node
   * position below the given parent
   */
  final static EmptyStatementNd EmptyStatementNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    EmptyStatement t, int pos) {
      return new EmptyStatementNd.Impl(parent, t, pos);
  }

  /**
   * Interns an equality of two expressions. Operand order is part of the term: EqExpression(a, b)
   * is built from different arguments than EqExpression(b, a).
   */
  public final static EqExpression EqExpression(Expression arg0, Expression arg1) {
    EqExpression.Impl res = new EqExpression.Impl(arg0, arg1);
    if (_termcache.containsKey(res))
      return (EqExpression) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps an EqExpression term as a node
   * position below the given parent
   */
  final static EqExpressionNd EqExpressionNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    EqExpression t, int pos) {
      return new EqExpressionNd.Impl(parent, t, pos);
  }

  /**
   * Wraps an Expression term, dynamically
   * dispatching on its concrete sort
   */
  final static ExpressionNd ExpressionNd(
    final LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    Expression t, final int pos) {
    // Dispatches through the term's own Switch visitor instead of instanceof chains, so each
    // concrete expression sort maps to exactly one wrapper. parent and pos are final because the
    // anonymous visitor captures them. RuntimeException as the visitor's exception parameter means
    // no checked exception escapes.
    return t.Switch(
      new Expression.Switch<ExpressionNd,RuntimeException>() {
        public final ExpressionNd CaseOrExpression(OrExpression t) { return new OrExpressionNd.Impl(parent, t, pos); }
        public final ExpressionNd CaseAndExpression(AndExpression t) { return new AndExpressionNd.Impl(parent, t, pos); }
        public final ExpressionNd CaseEqExpression(EqExpression t) { return new EqExpressionNd.Impl(parent, t, pos); }
        public final ExpressionNd CaseNotExpression(NotExpression t) { return new NotExpressionNd.Impl(parent, t, pos); }
        public final ExpressionNd CaseLiteral(Literal t) { return new LiteralNd.Impl(parent, t, pos); }
        // Identifier, BoolValue and IntValue terms also serve as expressions. An identifier gets
        // the same IdentifierNd.Impl here as in IdentifierOptNd, TypeNd and TypeOptNd, so its
        // position class does not depend on the sort it was reached through.
        public final ExpressionNd CaseIdentifier(Identifier t) { return new IdentifierNd.Impl(parent, t, pos); }
        public final ExpressionNd CaseBoolValue(BoolValue t) { return new BoolValueNd.Impl(parent, t, pos); }
        public final ExpressionNd CaseIntValue(IntValue t) { return new IntValueNd.Impl(parent, t, pos); }
      });
  }

  /**
   * Interns an identifier from a raw String. Equal strings lead to the same shared Identifier,
   * provided the cache matches the two Impls.
   */
  public final static Identifier Identifier(String arg0) {
    Identifier.Impl res = new Identifier.Impl(arg0);
    if (_termcache.containsKey(res))
      return (Identifier) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps an Identifier term as a node
   * position below the given parent
   */
  final static IdentifierNd IdentifierNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    Identifier t, int pos) {
      return new IdentifierNd.Impl(parent, t, pos);
  }

  /**
   * Varargs list of identifiers. IdentifierList is also a Type case in TypeNd and TypeOptNd, so
   * one list term can appear both as a type and inside a StateDeclaration.
   */
  public final static IdentifierList IdentifierList(Identifier... arg0) {
    IdentifierList.Impl res = new IdentifierList.Impl(arg0);
    if (_termcache.containsKey(res))
      return (IdentifierList) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps an IdentifierList term as a node
   * position below the given parent
   */
  final static IdentifierListNd IdentifierListNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    IdentifierList t, int pos) {
      return new IdentifierListNd.Impl(parent, t, pos);
  }

  /**
   * The non-Identifier alternative of IdentifierOpt. Like Break it has no parts, so calls after
   * the first receive the stored instance.
   */
  public final static IdentifierNone IdentifierNone() {
    IdentifierNone.Impl res = new IdentifierNone.Impl();
    if (_termcache.containsKey(res))
      return (IdentifierNone) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps an IdentifierNone term as a node
   * position below the given parent
   */
  final static IdentifierNoneNd IdentifierNoneNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    IdentifierNone t, int pos) {
      return new IdentifierNoneNd.Impl(parent, t, pos);
  }

  /**
   * Wraps an IdentifierOpt term, dynamically
   * dispatching on its concrete sort
   */
  final static IdentifierOptNd IdentifierOptNd(
    final LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    IdentifierOpt t, final int pos) {
    // Two-way dispatch for IdentifierOpt. A term of either sort gets its ordinary wrapper, so the
    // resulting position is an IdentifierNd or an IdentifierNoneNd.
    return t.Switch(
      new IdentifierOpt.Switch<IdentifierOptNd,RuntimeException>() {
        public final IdentifierOptNd CaseIdentifier(Identifier t) { return new IdentifierNd.Impl(parent, t, pos); }
        public final IdentifierOptNd CaseIdentifierNone(IdentifierNone t) { return new IdentifierNoneNd.Impl(parent, t, pos); }
      });
  }

  /**
   * Has no parts at all, so every import declaration built here is the same interned shape. The
   * list that holds them is the only thing that varies.
   */
  public final static ImportDeclaration ImportDeclaration() {
    ImportDeclaration.Impl res = new ImportDeclaration.Impl();
    if (_termcache.containsKey(res))
      return (ImportDeclaration) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Varargs list of import declarations. With no arguments it yields the empty list term, which
   * BoxSpecification then carries.
   */
  public final static ImportDeclarationList ImportDeclarationList(ImportDeclaration... arg0) {
    ImportDeclarationList.Impl res = new ImportDeclarationList.Impl(arg0);
    if (_termcache.containsKey(res))
      return (ImportDeclarationList) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps an ImportDeclarationList term as a node
   * position below the given parent
   */
  final static ImportDeclarationListNd ImportDeclarationListNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    ImportDeclarationList t, int pos) {
      return new ImportDeclarationListNd.Impl(parent, t, pos);
  }

  /**
   * Wraps an ImportDeclaration term as a node
   * position below the given parent
   */
  final static ImportDeclarationNd ImportDeclarationNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    ImportDeclaration t, int pos) {
      return new ImportDeclarationNd.Impl(parent, t, pos);
  }

  /**
   * Takes a boxed Integer. On the assembler path, only an Integer instance passes the check in
   * create, so a Long or another Number on the stack is rejected there.
   */
  public final static IntValue IntValue(Integer arg0) {
    IntValue.Impl res = new IntValue.Impl(arg0);
    if (_termcache.containsKey(res))
      return (IntValue) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps an IntValue term as a node
   * position below the given parent
   */
  final static IntValueNd IntValueNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    IntValue t, int pos) {
      return new IntValueNd.Impl(parent, t, pos);
  }

  /**
   * Wraps a builtin Integer value as a leaf
   * position below the given parent
   */
  final static IntegerNd IntegerNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    Integer t, int pos) {
      // Leaf wrapper for a raw Integer, matching IntegerNd for IntValue's content. No cache or
      // dispatch is involved.
      return new IntegerNd.Impl(parent, t, pos);
  }

  /**
   * Varargs list of types that is itself a Type, as TypeNd's case for it shows, so intersections
   * can nest. IntersectionType() with no arguments interns an empty intersection.
   */
  public final static IntersectionType IntersectionType(Type... arg0) {
    IntersectionType.Impl res = new IntersectionType.Impl(arg0);
    if (_termcache.containsKey(res))
      return (IntersectionType) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps an IntersectionType term as a node
   * position below the given parent
   */
  final static IntersectionTypeNd IntersectionTypeNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    IntersectionType t, int pos) {
      return new IntersectionTypeNd.Impl(parent, t, pos);
  }

  /**
   * Interns a literal from a raw String. Literal is also an Expression case, so it can stand
   * wherever an operand is expected.
   */
  public final static Literal Literal(String arg0) {
    Literal.Impl res = new Literal.Impl(arg0);
    if (_termcache.containsKey(res))
      return (Literal) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps a Literal term as a node
   * position below the given parent
   */
  final static LiteralNd LiteralNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    Literal t, int pos) {
      return new LiteralNd.Impl(parent, t, pos);
  }

  /**
   * The loop body is a single Statement. To loop over several statements, pass a Block or an Or,
   * both of which are Statement cases in StatementNd.
   */
  public final static Loop Loop(Statement arg0) {
    Loop.Impl res = new Loop.Impl(arg0);
    if (_termcache.containsKey(res))
      return (Loop) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps a Loop term as a node
   * position below the given parent
   */
  final static LoopNd LoopNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    Loop t, int pos) {
      return new LoopNd.Impl(parent, t, pos);
  }

  /**
   * The fixed-arity form, chosen by overload resolution when the second argument is already a
   * MethodDeclarationList. The assembler uses this form.
   */
  public final static MatchDeclaration MatchDeclaration(TypeList arg0, MethodDeclarationList arg1) {
    MatchDeclaration.Impl res = new MatchDeclaration.Impl(arg0, arg1);
    if (_termcache.containsKey(res))
      return (MatchDeclaration) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Collects the listed methods into an interned MethodDeclarationList first. With no methods, the
   * declaration carries the empty list.
   */
  public final static MatchDeclaration MatchDeclaration(TypeList arg0, MethodDeclaration... arg1) {
    MethodDeclarationList arg1List = MethodDeclarationList(arg1);
    MatchDeclaration.Impl res = new MatchDeclaration.Impl(arg0, arg1List);
    if (_termcache.containsKey(res))
      return (MatchDeclaration) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Varargs list of match declarations, consumed by BoxDeclaration's fourth slot.
   */
  public final static MatchDeclarationList MatchDeclarationList(MatchDeclaration... arg0) {
    MatchDeclarationList.Impl res = new MatchDeclarationList.Impl(arg0);
    if (_termcache.containsKey(res))
      return (MatchDeclarationList) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps a MatchDeclarationList term as a node
   * position below the given parent
   */
  final static MatchDeclarationListNd MatchDeclarationListNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    MatchDeclarationList t, int pos) {
      return new MatchDeclarationListNd.Impl(parent, t, pos);
  }

  /**
   * Wraps a MatchDeclaration term as a node
   * position below the given parent
   */
  final static MatchDeclarationNd MatchDeclarationNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    MatchDeclaration t, int pos) {
      return new MatchDeclarationNd.Impl(parent, t, pos);
  }

  /**
   * Because Block is also a Statement, a call whose fourth argument is a single Block resolves to
   * this fixed-arity form. That block is used as the body as is, not wrapped in another Block.
   */
  public final static MethodDeclaration MethodDeclaration(Type arg0, Identifier arg1, ParameterList arg2, Block arg3) {
    MethodDeclaration.Impl res = new MethodDeclaration.Impl(arg0, arg1, arg2, arg3);
    if (_termcache.containsKey(res))
      return (MethodDeclaration) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps the loose statements into a body through Block(arg3) before interning. Example:
   * MethodDeclaration(t, n, p, s1, s2) gets the body Block(s1, s2), and MethodDeclaration(t, n, p)
   * gets the empty Block().
   */
  public final static MethodDeclaration MethodDeclaration(Type arg0, Identifier arg1, ParameterList arg2, Statement... arg3) {
    Block arg3List = Block(arg3);
    MethodDeclaration.Impl res = new MethodDeclaration.Impl(arg0, arg1, arg2, arg3List);
    if (_termcache.containsKey(res))
      return (MethodDeclaration) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Varargs list of method declarations, which MatchDeclaration takes as its second part.
   */
  public final static MethodDeclarationList MethodDeclarationList(MethodDeclaration... arg0) {
    MethodDeclarationList.Impl res = new MethodDeclarationList.Impl(arg0);
    if (_termcache.containsKey(res))
      return (MethodDeclarationList) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps a MethodDeclarationList term as a node
   * position below the given parent
   */
  final static MethodDeclarationListNd MethodDeclarationListNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    MethodDeclarationList t, int pos) {
      return new MethodDeclarationListNd.Impl(parent, t, pos);
  }

  /**
   * Wraps a MethodDeclaration term as a node
   * position below the given parent
   */
  final static MethodDeclarationNd MethodDeclarationNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    MethodDeclaration t, int pos) {
      return new MethodDeclarationNd.Impl(parent, t, pos);
  }

  /**
   * Two-expression term of the same shape as EqExpression. The assembler accepts it under its own
   * name with sort number 19.
   */
  public final static NeqExpression NeqExpression(Expression arg0, Expression arg1) {
    NeqExpression.Impl res = new NeqExpression.Impl(arg0, arg1);
    if (_termcache.containsKey(res))
      return (NeqExpression) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Interns the negation of one expression. Double negation is kept as written:
   * NotExpression(NotExpression(e)) is a separate term from e.
   */
  public final static NotExpression NotExpression(Expression arg0) {
    NotExpression.Impl res = new NotExpression.Impl(arg0);
    if (_termcache.containsKey(res))
      return (NotExpression) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps a NotExpression term as a node
   * position below the given parent
   */
  final static NotExpressionNd NotExpressionNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    NotExpression t, int pos) {
      return new NotExpressionNd.Impl(parent, t, pos);
  }

  /**
   * A statement-level alternative over any number of statements, separate from the
   * expression-level OrExpression. It is itself a Statement, so Or terms can be nested or used as
   * a Loop body.
   */
  public final static Or Or(Statement... arg0) {
    Or.Impl res = new Or.Impl(arg0);
    if (_termcache.containsKey(res))
      return (Or) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Binary expression-level disjunction. Chains such as a or b or c must be built as nested pairs,
   * for example OrExpression(a, OrExpression(b, c)).
   */
  public final static OrExpression OrExpression(Expression arg0, Expression arg1) {
    OrExpression.Impl res = new OrExpression.Impl(arg0, arg1);
    if (_termcache.containsKey(res))
      return (OrExpression) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps an OrExpression term as a node
   * position below the given parent
   */
  final static OrExpressionNd OrExpressionNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    OrExpression t, int pos) {
      return new OrExpressionNd.Impl(parent, t, pos);
  }

  /**
   * Wraps an Or term as a node
   * position below the given parent
   */
  final static OrNd OrNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    Or t, int pos) {
      return new OrNd.Impl(parent, t, pos);
  }

  /**
   * Interns a parameter from a type and an optional name. Pass IdentifierNone() for a parameter
   * without a name.
   */
  public final static Parameter Parameter(Type arg0, IdentifierOpt arg1) {
    Parameter.Impl res = new Parameter.Impl(arg0, arg1);
    if (_termcache.containsKey(res))
      return (Parameter) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * ParameterList() with no elements is what a Call or MethodDeclaration without parameters
   * carries.
   */
  public final static ParameterList ParameterList(Parameter... arg0) {
    ParameterList.Impl res = new ParameterList.Impl(arg0);
    if (_termcache.containsKey(res))
      return (ParameterList) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps a ParameterList term as a node
   * position below the given parent
   */
  final static ParameterListNd ParameterListNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    ParameterList t, int pos) {
      return new ParameterListNd.Impl(parent, t, pos);
  }

  /**
   * Wraps a Parameter term as a node
   * position below the given parent
   */
  final static ParameterNd ParameterNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    Parameter t, int pos) {
      return new ParameterNd.Impl(parent, t, pos);
  }

  /**
   * Fixed-arity form taking the identifiers as one IdentifierList term. The assembler always
   * reaches this form.
   */
  public final static StateDeclaration StateDeclaration(Identifier arg0, IdentifierList arg1) {
    StateDeclaration.Impl res = new StateDeclaration.Impl(arg0, arg1);
    if (_termcache.containsKey(res))
      return (StateDeclaration) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Varargs convenience form. StateDeclaration(name) with no further identifiers interns the empty
   * IdentifierList as the second part.
   */
  public final static StateDeclaration StateDeclaration(Identifier arg0, Identifier... arg1) {
    IdentifierList arg1List = IdentifierList(arg1);
    StateDeclaration.Impl res = new StateDeclaration.Impl(arg0, arg1List);
    if (_termcache.containsKey(res))
      return (StateDeclaration) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Varargs list of state declarations, used as BoxDeclaration's third part.
   */
  public final static StateDeclarationList StateDeclarationList(StateDeclaration... arg0) {
    StateDeclarationList.Impl res = new StateDeclarationList.Impl(arg0);
    if (_termcache.containsKey(res))
      return (StateDeclarationList) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps a StateDeclarationList term as a node
   * position below the given parent
   */
  final static StateDeclarationListNd StateDeclarationListNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    StateDeclarationList t, int pos) {
      return new StateDeclarationListNd.Impl(parent, t, pos);
  }

  /**
   * Wraps a StateDeclaration term as a node
   * position below the given parent
   */
  final static StateDeclarationNd StateDeclarationNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    StateDeclaration t, int pos) {
      return new StateDeclarationNd.Impl(parent, t, pos);
  }

  /**
   * Wraps a Statement term, dynamically
   * dispatching on its concrete sort
   */
  final static StatementNd StatementNd(
    final LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    Statement t, final int pos) {
    // Eight-way dispatch over the statement sorts. A Block or Or inside a Loop is wrapped here
    // with its own position class, like any other statement.
    return t.Switch(
      new Statement.Switch<StatementNd,RuntimeException>() {
        public final StatementNd CaseOr(Or t) { return new OrNd.Impl(parent, t, pos); }
        public final StatementNd CaseLoop(Loop t) { return new LoopNd.Impl(parent, t, pos); }
        public final StatementNd CaseBlock(Block t) { return new BlockNd.Impl(parent, t, pos); }
        public final StatementNd CaseAssume(Assume t) { return new AssumeNd.Impl(parent, t, pos); }
        public final StatementNd CaseAssert(Assert t) { return new AssertNd.Impl(parent, t, pos); }
        public final StatementNd CaseCall(Call t) { return new CallNd.Impl(parent, t, pos); }
        public final StatementNd CaseEmptyStatement(EmptyStatement t) { return new EmptyStatementNd.Impl(parent, t, pos); }
        public final StatementNd CaseBreak(Break t) { return new BreakNd.Impl(parent, t, pos); }
      });
  }

  /**
   * Wraps a builtin String value as a leaf
   * position below the given parent
   */
  final static StringNd StringNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    String t, int pos) {
      // Leaf wrapper for a raw String, as held by Identifier, Literal and BasicType terms.
      return new StringNd.Impl(parent, t, pos);
  }

  /**
   * Varargs list of types, which MatchDeclaration takes as its first part. An empty call yields
   * the empty TypeList.
   */
  public final static TypeList TypeList(Type... arg0) {
    TypeList.Impl res = new TypeList.Impl(arg0);
    if (_termcache.containsKey(res))
      return (TypeList) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps a TypeList term as a node
   * position below the given parent
   */
  final static TypeListNd TypeListNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    TypeList t, int pos) {
      return new TypeListNd.Impl(parent, t, pos);
  }

  /**
   * Wraps a Type term, dynamically
   * dispatching on its concrete sort
   */
  final static TypeNd TypeNd(
    final LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    Type t, final int pos) {
    // Covers the six Type cases. TypeNone has no case here because it appears only among the
    // TypeOpt cases, handled in TypeOptNd.
    return t.Switch(
      new Type.Switch<TypeNd,RuntimeException>() {
        public final TypeNd CaseWildcardOne(WildcardOne t) { return new WildcardOneNd.Impl(parent, t, pos); }
        public final TypeNd CaseWildcardAny(WildcardAny t) { return new WildcardAnyNd.Impl(parent, t, pos); }
        public final TypeNd CaseIdentifier(Identifier t) { return new IdentifierNd.Impl(parent, t, pos); }
        public final TypeNd CaseIdentifierList(IdentifierList t) { return new IdentifierListNd.Impl(parent, t, pos); }
        public final TypeNd CaseIntersectionType(IntersectionType t) { return new IntersectionTypeNd.Impl(parent, t, pos); }
        public final TypeNd CaseBasicType(BasicType t) { return new BasicTypeNd.Impl(parent, t, pos); }
      });
  }

  /**
   * No parts, interned like Break. It is the TypeOpt alternative that carries no Type.
   */
  public final static TypeNone TypeNone() {
    TypeNone.Impl res = new TypeNone.Impl();
    if (_termcache.containsKey(res))
      return (TypeNone) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps a TypeNone term as a node
   * position below the given parent
   */
  final static TypeNoneNd TypeNoneNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    TypeNone t, int pos) {
      return new TypeNoneNd.Impl(parent, t, pos);
  }

  /**
   * Wraps a TypeOpt term, dynamically
   * dispatching on its concrete sort
   */
  final static TypeOptNd TypeOptNd(
    final LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    TypeOpt t, final int pos) {
    // Handles the six cases of TypeNd plus TypeNone, in the same way IdentifierOptNd adds
    // IdentifierNone to Identifier.
    return t.Switch(
      new TypeOpt.Switch<TypeOptNd,RuntimeException>() {
        public final TypeOptNd CaseTypeNone(TypeNone t) { return new TypeNoneNd.Impl(parent, t, pos); }
        public final TypeOptNd CaseWildcardOne(WildcardOne t) { return new WildcardOneNd.Impl(parent, t, pos); }
        public final TypeOptNd CaseWildcardAny(WildcardAny t) { return new WildcardAnyNd.Impl(parent, t, pos); }
        public final TypeOptNd CaseIdentifier(Identifier t) { return new IdentifierNd.Impl(parent, t, pos); }
        public final TypeOptNd CaseIdentifierList(IdentifierList t) { return new IdentifierListNd.Impl(parent, t, pos); }
        public final TypeOptNd CaseIntersectionType(IntersectionType t) { return new IntersectionTypeNd.Impl(parent, t, pos); }
        public final TypeOptNd CaseBasicType(BasicType t) { return new BasicTypeNd.Impl(parent, t, pos); }
      });
  }

  /**
   * A wildcard type with no parts, interned once and then shared. It is a case of both TypeNd and
   * TypeOptNd.
   */
  public final static WildcardAny WildcardAny() {
    WildcardAny.Impl res = new WildcardAny.Impl();
    if (_termcache.containsKey(res))
      return (WildcardAny) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps a WildcardAny term as a node
   * position below the given parent
   */
  final static WildcardAnyNd WildcardAnyNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    WildcardAny t, int pos) {
      return new WildcardAnyNd.Impl(parent, t, pos);
  }

  /**
   * Same construction as WildcardAny but a distinct sort with its own Switch case and wrapper.
   */
  public final static WildcardOne WildcardOne() {
    WildcardOne.Impl res = new WildcardOne.Impl();
    if (_termcache.containsKey(res))
      return (WildcardOne) _termcache.get(res);
    else {
      _termcache.put(res, res);
      return res;
    }
  }

  /**
   * Wraps a WildcardOne term as a node
   * position below the given parent
   */
  final static WildcardOneNd WildcardOneNd(
    LanrabexNodePos<BoxSpecificationNd, ?> parent, 
    WildcardOne t, int pos) {
      return new WildcardOneNd.Impl(parent, t, pos);
  }

  /**
   * This method parses a given reader to return
   * a corresponding element of this specification
   */
  public final static LanrabexElement fromAssembler(Reader r) throws IOException
  {
    // One creator instance serves all calls, since after construction it only reads its fixed
    // sort-number map. IOException from the reader is declared rather than caught here. Element
    // names in the input are turned into terms through JCS$Creator.create, which throws
    // IllegalArgumentException for a name it does not know.
    return parseInternal(r, _JCS$Creator);
  }

  /**
   * Element creator used when parsing assembler input
   */
  private static final class JCS$Creator implements LanrabexSpecification.ElementCreator
  {

    /**
     * Maps each accepted sort name to a case label of the switch in create. A name and its number
     * must be changed together, because a registered number without a case lands in the default
     * branch.
     */
    private TreeMap<String, Integer> _sortnumber = new TreeMap<String, Integer>();

    JCS$Creator() 
    {
      // Numbers 0 to 26 belong to fixed-arity sorts, 27 to 36 to list sorts that take any number
      // of elements, and 37 to the root position. create's switch follows the same grouping.
      _sortnumber.put("AndExpression", 0);
      _sortnumber.put("Assert", 1);
      _sortnumber.put("Assume", 2);
      _sortnumber.put("BasicType", 3);
      _sortnumber.put("BoolValue", 4);
      _sortnumber.put("BoxDeclaration", 5);
      _sortnumber.put("BoxSpecification", 6);
      _sortnumber.put("Break", 7);
      _sortnumber.put("Call", 8);
      _sortnumber.put("EmptyStatement", 9);
      _sortnumber.put("EqExpression", 10);
      _sortnumber.put("Identifier", 11);
      _sortnumber.put("IdentifierNone", 12);
      _sortnumber.put("ImportDeclaration", 13);
      _sortnumber.put("IntValue", 14);
      _sortnumber.put("Literal", 15);
      _sortnumber.put("Loop", 16);
      _sortnumber.put("MatchDeclaration", 17);
      _sortnumber.put("MethodDeclaration", 18);
      _sortnumber.put("NeqExpression", 19);
      _sortnumber.put("NotExpression", 20);
      _sortnumber.put("OrExpression", 21);
      _sortnumber.put("Parameter", 22);
      _sortnumber.put("StateDeclaration", 23);
      _sortnumber.put("TypeNone", 24);
      _sortnumber.put("WildcardAny", 25);
      _sortnumber.put("WildcardOne", 26);
      // From here the sorts are lists. Their cases in create accept any length instead of checking
      // a fixed arity.
      _sortnumber.put("Block", 27);
      _sortnumber.put("IdentifierList", 28);
      _sortnumber.put("ImportDeclarationList", 29);
      _sortnumber.put("IntersectionType", 30);
      _sortnumber.put("MatchDeclarationList", 31);
      _sortnumber.put("MethodDeclarationList", 32);
      _sortnumber.put("Or", 33);
      _sortnumber.put("ParameterList", 34);
      _sortnumber.put("StateDeclarationList", 35);
      _sortnumber.put("TypeList", 36);
      // BoxSpecificationNd names a position, not a term. Registering it lets assembler input ask
      // for the cached root position of an already built specification.
      _sortnumber.put("BoxSpecificationNd", 37);
    }

    /**
     * Dynamical term and term tree creator
     */
    public final LanrabexElement create(String sort, Object[] subterms, int line)
    {
      // Each case first checks subterms.length against the sort's arity. It then tests every
      // subterm with instanceof and finally calls the interning factory, so parsed terms share
      // instances with terms built in code. Every failed check, and an unregistered name, throws
      // IllegalArgumentException naming the sort and the input line.
      if (_sortnumber.containsKey(sort))
        switch (_sortnumber.get(sort)) {
          case 0: // AndExpression
            if (subterms.length != 2)
              throw new IllegalArgumentException("wrong number of arguments" +
                  " given for sort " + sort + ", in line "+line);
            // instanceof is false for null, so a null subterm is reported as a wrong sort instead
            // of reaching the factory. Parameter numbers in these messages are one-based.
            if (!(subterms[0] instanceof Expression))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "1 of " + sort + " constructor, in line "+line);
            if (!(subterms[1] instanceof Expression))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "2 of " + sort + " constructor, in line "+line);
            // The casts cannot fail here, because each one was checked just above.
            return AndExpression((Expression)subterms[0], (Expression)subterms[1]);

          case 1: // Assert
            if (subterms.length != 1)
              throw new IllegalArgumentException("wrong number of arguments" +
                  " given for sort " + sort + ", in line "+line);
            if (!(subterms[0] instanceof Expression))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "1 of " + sort + " constructor, in line "+line);
            return Assert((Expression)subterms[0]);

          case 2: // Assume
            if (subterms.length != 1)
              throw new IllegalArgumentException("wrong number of arguments" +
                  " given for sort " + sort + ", in line "+line);
            if (!(subterms[0] instanceof Expression))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "1 of " + sort + " constructor, in line "+line);
            return Assume((Expression)subterms[0]);

          case 3: // BasicType
            if (subterms.length != 1)
              throw new IllegalArgumentException("wrong number of arguments" +
                  " given for sort " + sort + ", in line "+line);
            // A BasicType name must arrive on the stack as a raw String, not as an Identifier
            // term.
            if (!(subterms[0] instanceof String))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "1 of " + sort + " constructor, in line "+line);
            return BasicType((String)subterms[0]);

          case 4: // BoolValue
            if (subterms.length != 1)
              throw new IllegalArgumentException("wrong number of arguments" +
                  " given for sort " + sort + ", in line "+line);
            if (!(subterms[0] instanceof Boolean))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "1 of " + sort + " constructor, in line "+line);
            return BoolValue((Boolean)subterms[0]);

          case 5: // BoxDeclaration
            // Only the list form is accepted. The match declarations must already be a single
            // MatchDeclarationList on the stack, because the varargs factory overload is not
            // reachable from here.
            if (subterms.length != 4)
              throw new IllegalArgumentException("wrong number of arguments" +
                  " given for sort " + sort + ", in line "+line);
            if (!(subterms[0] instanceof Identifier))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "1 of " + sort + " constructor, in line "+line);
            if (!(subterms[1] instanceof TypeOpt))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "2 of " + sort + " constructor, in line "+line);
            if (!(subterms[2] instanceof StateDeclarationList))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "3 of " + sort + " constructor, in line "+line);
            if (!(subterms[3] instanceof MatchDeclarationList))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "4 of " + sort + " constructor, in line "+line);
            return BoxDeclaration((Identifier)subterms[0], (TypeOpt)subterms[1], (StateDeclarationList)subterms[2], (MatchDeclarationList)subterms[3]);

          case 6: // BoxSpecification
            if (subterms.length != 3)
              throw new IllegalArgumentException("wrong number of arguments" +
                  " given for sort " + sort + ", in line "+line);
            if (!(subterms[0] instanceof IdentifierList))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "1 of " + sort + " constructor, in line "+line);
            if (!(subterms[1] instanceof ImportDeclarationList))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "2 of " + sort + " constructor, in line "+line);
            if (!(subterms[2] instanceof BoxDeclaration))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "3 of " + sort + " constructor, in line "+line);
            return BoxSpecification((IdentifierList)subterms[0], (ImportDeclarationList)subterms[1], (BoxDeclaration)subterms[2]);

          case 7: // Break
            // Sorts with no parts reject any subterm. For example, Break with one subterm throws
            // the wrong-number message instead of ignoring the extra value.
            if (subterms.length != 0)
              throw new IllegalArgumentException("wrong number of arguments" +
                  " given for sort " + sort + ", in line "+line);
            return Break();

          case 8: // Call
            if (subterms.length != 5)
              throw new IllegalArgumentException("wrong number of arguments" +
                  " given for sort " + sort + ", in line "+line);
            if (!(subterms[0] instanceof Type))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "1 of " + sort + " constructor, in line "+line);
            // Slots two and five take an IdentifierOpt, so either an Identifier or an
            // IdentifierNone term passes.
            if (!(subterms[1] instanceof IdentifierOpt))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "2 of " + sort + " constructor, in line "+line);
            if (!(subterms[2] instanceof Identifier))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "3 of " + sort + " constructor, in line "+line);
            if (!(subterms[3] instanceof ParameterList))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "4 of " + sort + " constructor, in line "+line);
            if (!(subterms[4] instanceof IdentifierOpt))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "5 of " + sort + " constructor, in line "+line);
            return Call((Type)subterms[0], (IdentifierOpt)subterms[1], (Identifier)subterms[2], (ParameterList)subterms[3], (IdentifierOpt)subterms[4]);

          case 9: // EmptyStatement
            if (subterms.length != 0)
              throw new IllegalArgumentException("wrong number of arguments" +
                  " given for sort " + sort + ", in line "+line);
            return EmptyStatement();

          case 10: // EqExpression
            if (subterms.length != 2)
              throw new IllegalArgumentException("wrong number of arguments" +
                  " given for sort " + sort + ", in line "+line);
            if (!(subterms[0] instanceof Expression))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "1 of " + sort + " constructor, in line "+line);
            if (!(subterms[1] instanceof Expression))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "2 of " + sort + " constructor, in line "+line);
            return EqExpression((Expression)subterms[0], (Expression)subterms[1]);

          case 11: // Identifier
            if (subterms.length != 1)
              throw new IllegalArgumentException("wrong number of arguments" +
                  " given for sort " + sort + ", in line "+line);
            // Identifier, like Literal and BasicType, wraps a raw String, so the stack must hold a
            // String here.
            if (!(subterms[0] instanceof String))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "1 of " + sort + " constructor, in line "+line);
            return Identifier((String)subterms[0]);

          case 12: // IdentifierNone
            if (subterms.length != 0)
              throw new IllegalArgumentException("wrong number of arguments" +
                  " given for sort " + sort + ", in line "+line);
            return IdentifierNone();

          case 13: // ImportDeclaration
            if (subterms.length != 0)
              throw new IllegalArgumentException("wrong number of arguments" +
                  " given for sort " + sort + ", in line "+line);
            return ImportDeclaration();

          case 14: // IntValue
            if (subterms.length != 1)
              throw new IllegalArgumentException("wrong number of arguments" +
                  " given for sort " + sort + ", in line "+line);
            // Requires exactly an Integer instance on the stack. Other numeric types fail this
            // test even when their value fits.
            if (!(subterms[0] instanceof Integer))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "1 of " + sort + " constructor, in line "+line);
            return IntValue((Integer)subterms[0]);

          case 15: // Literal
            if (subterms.length != 1)
              throw new IllegalArgumentException("wrong number of arguments" +
                  " given for sort " + sort + ", in line "+line);
            if (!(subterms[0] instanceof String))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "1 of " + sort + " constructor, in line "+line);
            return Literal((String)subterms[0]);

          case 16: // Loop
            if (subterms.length != 1)
              throw new IllegalArgumentException("wrong number of arguments" +
                  " given for sort " + sort + ", in line "+line);
            if (!(subterms[0] instanceof Statement))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "1 of " + sort + " constructor, in line "+line);
            return Loop((Statement)subterms[0]);

          case 17: // MatchDeclaration
            if (subterms.length != 2)
              throw new IllegalArgumentException("wrong number of arguments" +
                  " given for sort " + sort + ", in line "+line);
            if (!(subterms[0] instanceof TypeList))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "1 of " + sort + " constructor, in line "+line);
            if (!(subterms[1] instanceof MethodDeclarationList))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "2 of " + sort + " constructor, in line "+line);
            return MatchDeclaration((TypeList)subterms[0], (MethodDeclarationList)subterms[1]);

          case 18: // MethodDeclaration
            // The body must already be a Block term on the stack. This path has no form that
            // gathers loose statements into a body.
            if (subterms.length != 4)
              throw new IllegalArgumentException("wrong number of arguments" +
                  " given for sort " + sort + ", in line "+line);
            if (!(subterms[0] instanceof Type))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "1 of " + sort + " constructor, in line "+line);
            if (!(subterms[1] instanceof Identifier))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "2 of " + sort + " constructor, in line "+line);
            if (!(subterms[2] instanceof ParameterList))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "3 of " + sort + " constructor, in line "+line);
            if (!(subterms[3] instanceof Block))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "4 of " + sort + " constructor, in line "+line);
            return MethodDeclaration((Type)subterms[0], (Identifier)subterms[1], (ParameterList)subterms[2], (Block)subterms[3]);

          case 19: // NeqExpression
            if (subterms.length != 2)
              throw new IllegalArgumentException("wrong number of arguments" +
                  " given for sort " + sort + ", in line "+line);
            if (!(subterms[0] instanceof Expression))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "1 of " + sort + " constructor, in line "+line);
            if (!(subterms[1] instanceof Expression))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "2 of " + sort + " constructor, in line "+line);
            return NeqExpression((Expression)subterms[0], (Expression)subterms[1]);

          case 20: // NotExpression
            if (subterms.length != 1)
              throw new IllegalArgumentException("wrong number of arguments" +
                  " given for sort " + sort + ", in line "+line);
            if (!(subterms[0] instanceof Expression))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "1 of " + sort + " constructor, in line "+line);
            return NotExpression((Expression)subterms[0]);

          case 21: // OrExpression
            if (subterms.length != 2)
              throw new IllegalArgumentException("wrong number of arguments" +
                  " given for sort " + sort + ", in line "+line);
            if (!(subterms[0] instanceof Expression))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "1 of " + sort + " constructor, in line "+line);
            if (!(subterms[1] instanceof Expression))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "2 of " + sort + " constructor, in line "+line);
            return OrExpression((Expression)subterms[0], (Expression)subterms[1]);

          case 22: // Parameter
            if (subterms.length != 2)
              throw new IllegalArgumentException("wrong number of arguments" +
                  " given for sort " + sort + ", in line "+line);
            if (!(subterms[0] instanceof Type))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "1 of " + sort + " constructor, in line "+line);
            if (!(subterms[1] instanceof IdentifierOpt))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "2 of " + sort + " constructor, in line "+line);
            return Parameter((Type)subterms[0], (IdentifierOpt)subterms[1]);

          case 23: // StateDeclaration
            if (subterms.length != 2)
              throw new IllegalArgumentException("wrong number of arguments" +
                  " given for sort " + sort + ", in line "+line);
            if (!(subterms[0] instanceof Identifier))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "1 of " + sort + " constructor, in line "+line);
            if (!(subterms[1] instanceof IdentifierList))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "2 of " + sort + " constructor, in line "+line);
            return StateDeclaration((Identifier)subterms[0], (IdentifierList)subterms[1]);

          case 24: // TypeNone
            if (subterms.length != 0)
              throw new IllegalArgumentException("wrong number of arguments" +
                  " given for sort " + sort + ", in line "+line);
            return TypeNone();

          case 25: // WildcardAny
            if (subterms.length != 0)
              throw new IllegalArgumentException("wrong number of arguments" +
                  " given for sort " + sort + ", in line "+line);
            return WildcardAny();

          case 26: // WildcardOne
            if (subterms.length != 0)
              throw new IllegalArgumentException("wrong number of arguments" +
                  " given for sort " + sort + ", in line "+line);
            return WildcardOne();

          case 27: // Block
            // List sorts accept any length, including zero, which yields the empty list. Elements
            // are checked in order and copied into a typed array, and the first mismatch stops the
            // loop. Here the message gives the zero-based index i, unlike the one-based numbers of
            // the fixed-arity cases. Example: {s1, x} with x not a Statement fails as parameter 1.
            Statement[] blockStatements = new Statement[subterms.length];
            for (int i = 0; i < subterms.length; i++)
              if (subterms[i] instanceof Statement)
                blockStatements[i] = (Statement)subterms[i];
              else
                throw new IllegalArgumentException("wrong sort on stack as " +
                  "parameter " + i + " for "+sort+" constructor, in line "+line);
            return Block(blockStatements);

          case 28: // IdentifierList
            // Every element must be an Identifier term. A raw String fails here even though
            // Identifier wraps one.
            Identifier[] identifiers = new Identifier[subterms.length];
            for (int i = 0; i < subterms.length; i++)
              if (subterms[i] instanceof Identifier)
                identifiers[i] = (Identifier)subterms[i];
              else
                throw new IllegalArgumentException("wrong sort on stack as " +
                  "parameter " + i + " for "+sort+" constructor, in line "+line);
            return IdentifierList(identifiers);

          case 29: // ImportDeclarationList
            ImportDeclaration[] imports = new ImportDeclaration[subterms.length];
            for (int i = 0; i < subterms.length; i++)
              if (subterms[i] instanceof ImportDeclaration)
                imports[i] = (ImportDeclaration)subterms[i];
              else
                throw new IllegalArgumentException("wrong sort on stack as " +
                  "parameter " + i + " for "+sort+" constructor, in line "+line);
            return ImportDeclarationList(imports);

          case 30: // IntersectionType
            // Uses the same element check as TypeList below but builds an IntersectionType, so the
            // sort name alone decides which of the two list sorts is produced.
            Type[] intersectedTypes = new Type[subterms.length];
            for (int i = 0; i < subterms.length; i++)
              if (subterms[i] instanceof Type)
                intersectedTypes[i] = (Type)subterms[i];
              else
                throw new IllegalArgumentException("wrong sort on stack as " +
                  "parameter " + i + " for "+sort+" constructor, in line "+line);
            return IntersectionType(intersectedTypes);

          case 31: // MatchDeclarationList
            MatchDeclaration[] matches = new MatchDeclaration[subterms.length];
            for (int i = 0; i < subterms.length; i++)
              if (subterms[i] instanceof MatchDeclaration)
                matches[i] = (MatchDeclaration)subterms[i];
              else
                throw new IllegalArgumentException("wrong sort on stack as " +
                  "parameter " + i + " for "+sort+" constructor, in line "+line);
            return MatchDeclarationList(matches);

          case 32: // MethodDeclarationList
            MethodDeclaration[] methods = new MethodDeclaration[subterms.length];
            for (int i = 0; i < subterms.length; i++)
              if (subterms[i] instanceof MethodDeclaration)
                methods[i] = (MethodDeclaration)subterms[i];
              else
                throw new IllegalArgumentException("wrong sort on stack as " +
                  "parameter " + i + " for "+sort+" constructor, in line "+line);
            return MethodDeclarationList(methods);

          case 33: // Or
            // Same element check as Block, but the result is an Or term, so StatementNd wraps it
            // as an OrNd.
            Statement[] branches = new Statement[subterms.length];
            for (int i = 0; i < subterms.length; i++)
              if (subterms[i] instanceof Statement)
                branches[i] = (Statement)subterms[i];
              else
                throw new IllegalArgumentException("wrong sort on stack as " +
                  "parameter " + i + " for "+sort+" constructor, in line "+line);
            return Or(branches);

          case 34: // ParameterList
            Parameter[] parameters = new Parameter[subterms.length];
            for (int i = 0; i < subterms.length; i++)
              if (subterms[i] instanceof Parameter)
                parameters[i] = (Parameter)subterms[i];
              else
                throw new IllegalArgumentException("wrong sort on stack as " +
                  "parameter " + i + " for "+sort+" constructor, in line "+line);
            return ParameterList(parameters);

          case 35: // StateDeclarationList
            StateDeclaration[] states = new StateDeclaration[subterms.length];
            for (int i = 0; i < subterms.length; i++)
              if (subterms[i] instanceof StateDeclaration)
                states[i] = (StateDeclaration)subterms[i];
              else
                throw new IllegalArgumentException("wrong sort on stack as " +
                  "parameter " + i + " for "+sort+" constructor, in line "+line);
            return StateDeclarationList(states);

          case 36: // TypeList
            Type[] types = new Type[subterms.length];
            for (int i = 0; i < subterms.length; i++)
              if (subterms[i] instanceof Type)
                types[i] = (Type)subterms[i];
              else
                throw new IllegalArgumentException("wrong sort on stack as " +
                  "parameter " + i + " for "+sort+" constructor, in line "+line);
            return TypeList(types);

          case 37: // BoxSpecificationNd
            // Returns the cached root position instead of an interned term, so asking twice for
            // the same specification yields one root object. The error messages here carry no
            // parameter number.
            if (subterms.length != 1)
              throw new IllegalArgumentException("wrong number of arguments" +
                  " given root position BoxSpecificationNd, in line "+line);
            if (!(subterms[0] instanceof BoxSpecification))
              throw new IllegalArgumentException("wrong sort on stack as parameter " +
                  "for BoxSpecificationNd constructor, in line "+line);
            return BoxSpecificationNd((BoxSpecification)subterms[0]);
          // Unreachable with the current map, since every number put in the constructor has a
          // case. It guards against a number added there without a matching case.
          default: 
            throw new IllegalStateException("impossible state");
        }
      else
        throw new IllegalArgumentException("unknown sort name " + sort + 
          ", in line "+line);
    }
  }
  /**
   * Interface of every node position in BoxSpecification
   */
  public static interface NodeNd<T extends LanrabexTerm> extends TermNd<T>, LanrabexNodePos<BoxSpecificationNd, T>
  {
    // no specific operations for this type of position here
  }

  /**
   * Leaf counterpart of NodeNd. It joins TermNd with LanrabexLeafPos instead of LanrabexNodePos, and T
   * has no LanrabexTerm bound, so it can type positions of raw values.
   */
  public static interface LeafNd<T> extends TermNd<T>, LanrabexLeafPos<BoxSpecificationNd, T>
  {
    // no specific operations for this type of position here
  }

  /**
   * Narrows NodeNd to tuple terms by bounding T with LanrabexTuple, and adds the LanrabexTuplePos view
   * with the same root type.
   */
  public static interface TupleNd<T extends LanrabexTuple> extends NodeNd<T>, LanrabexTuplePos<BoxSpecificationNd, T>
  {
    // no specific operations for this type of position here
  }

  /**
   * T is the list term and E its element type. L is the position type of the elements, bounded
   * only by LanrabexSortPos over the same BoxSpecificationNd root.
   */
  public static interface ListNd<T extends LanrabexList<E>, L extends LanrabexSortPos<BoxSpecificationNd>, E> extends NodeNd<T>, LanrabexListPos<BoxSpecificationNd, T, L, E>
  {
    // no specific operations for this type of position here
  }

  /**
   * Interface of every term position in BoxSpecification
   */
  public static interface TermNd<T> extends SortNd, LanrabexTermPos<BoxSpecificationNd, T>
  {
    // no specific operations for this type of position here
  }

  /**
   * Basic sort interface corresponding to a sort in JCS
   */
  public static interface SortNd extends LanrabexSortPos<BoxSpecificationNd>
  {
    // the standard navigation interface methods adapted to more specific
    // return types

    public SortNd parent();
    /**
     * Each navigation method here returns SortNd, which every position interface in this class
     * extends. Whatever position a step lands on can therefore be used through this interface
     * without casting.
     */
    public SortNd lsib(); 
    public SortNd rsib(); 
    public SortNd preOrder(); 
    public SortNd preOrderSkip();
    public SortNd postOrder();
    public SortNd postOrderStart();
    public SortNd follow(List<Integer> p);

  }

}
