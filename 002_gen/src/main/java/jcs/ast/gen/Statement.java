/*
 * Declares the statement sort of the syntax tree, with Switch as a typed way to branch on its
 * eight variants. The abstract Visitor turns the four sum sorts Statement, Expression,
 * IdentifierOpt and Type into a call on the visit method for the concrete variant. To do this,
 * each dispatching method hands a prebuilt Switch to the term's Switch method, whose matching case
 * calls a method such as visitLoop. Subclasses implement the leaf visit methods, while the
 * dispatching ones are final. Identifier is a case of Expression, IdentifierOpt and Type, and all
 * three routes end in visitIdentifier.
 */
package jcs.ast.gen;

import lanrabex.common.LanrabexSort;

/**
 * This node type represents a single statement.
 */
public interface Statement 
    extends LanrabexSort 
{
    <CT,E extends Throwable> CT Switch(Statement.Switch<CT,E> _cases) throws E;
    
    /**
     * One callback for each sort reachable here, covering the sum sorts and their variants, plus
     * String, Boolean and Integer for leaf values.
     */
    static interface VisitorType<E extends Throwable>
    {
        void visitStatement(Statement statement) throws E  ;
        void visitExpression(Expression expression) throws E  ;
        void visitType(Type type) throws E  ;
        void visitIdentifierOpt(IdentifierOpt identifieropt) throws E  ;
        void visitIdentifier(Identifier identifier) throws E  ;
        void visitParameterList(ParameterList parameterlist) throws E  ;
        void visitOr(Or or) throws E  ;
        void visitLoop(Loop loop) throws E  ;
        void visitBlock(Block block) throws E  ;
        void visitAssume(Assume assume) throws E  ;
        void visitAssert(Assert _assert) throws E  ;
        void visitCall(Call call) throws E  ;
        void visitEmptyStatement(EmptyStatement emptystatement) throws E  ;
        void visitBreak(Break _break) throws E  ;
        void visitOrExpression(OrExpression orexpression) throws E  ;
        void visitAndExpression(AndExpression andexpression) throws E  ;
        void visitEqExpression(EqExpression eqexpression) throws E  ;
        void visitNotExpression(NotExpression notexpression) throws E  ;
        void visitLiteral(Literal literal) throws E  ;
        void visitBoolValue(BoolValue boolvalue) throws E  ;
        void visitIntValue(IntValue intvalue) throws E  ;
        void visitWildcardOne(WildcardOne wildcardone) throws E  ;
        void visitWildcardAny(WildcardAny wildcardany) throws E  ;
        void visitIdentifierList(IdentifierList identifierlist) throws E  ;
        void visitIntersectionType(IntersectionType intersectiontype) throws E  ;
        void visitBasicType(BasicType basictype) throws E  ;
        void visitIdentifierNone(IdentifierNone identifiernone) throws E  ;
        void visitString(String _string) throws E  ;
        void visitParameter(Parameter parameter) throws E  ;
        void visitBoolean(Boolean _boolean) throws E  ;
        void visitInteger(Integer _integer) throws E  ;
    }
    
    static abstract class Visitor<E extends Throwable>
    implements VisitorType<E>
    {
        /**
         * Final, so dispatch cannot be overridden: the expression's Switch runs the case of
         * variantVisit$Expression for its own variant, and that case calls the matching visit
         * method.
         */
        public final void visitExpression(Expression expression) throws E  {
            expression.Switch(variantVisit$Expression);
        }
        
        /**
         * Built once for each visitor instance as an anonymous inner class, so its cases call the
         * visit methods of the enclosing visitor, including subclass overrides. Every case returns
         * null because visiting yields no value.
         */
        private final Expression.Switch<java.lang.Object,E> variantVisit$Expression =
        new Expression.Switch<java.lang.Object,E>() {
            public final java.lang.Object CaseOrExpression (final OrExpression node) throws E
            {
                visitOrExpression(node);
                return null;
            }
            public final java.lang.Object CaseAndExpression (final AndExpression node) throws E
            {
                visitAndExpression(node);
                return null;
            }
            public final java.lang.Object CaseEqExpression (final EqExpression node) throws E
            {
                visitEqExpression(node);
                return null;
            }
            public final java.lang.Object CaseNotExpression (final NotExpression node) throws E
            {
                visitNotExpression(node);
                return null;
            }
            public final java.lang.Object CaseLiteral (final Literal node) throws E
            {
                visitLiteral(node);
                return null;
            }
            // An Identifier used as an expression goes to the same visitIdentifier as one used as
            // a type or as an optional identifier.
            public final java.lang.Object CaseIdentifier (final Identifier node) throws E
            {
                visitIdentifier(node);
                return null;
            }
            public final java.lang.Object CaseBoolValue (final BoolValue node) throws E
            {
                visitBoolValue(node);
                return null;
            }
            public final java.lang.Object CaseIntValue (final IntValue node) throws E
            {
                visitIntValue(node);
                return null;
            }
        };
        /**
         * Forwards to visitIdentifier or visitIdentifierNone, depending on the variant of
         * identifieropt.
         */
        public final void visitIdentifierOpt(IdentifierOpt identifieropt) throws E  {
            identifieropt.Switch(variantVisit$IdentifierOpt);
        }
        
        private final IdentifierOpt.Switch<java.lang.Object,E> variantVisit$IdentifierOpt =
        new IdentifierOpt.Switch<java.lang.Object,E>() {
            public final java.lang.Object CaseIdentifier (final Identifier node) throws E
            {
                visitIdentifier(node);
                return null;
            }
            public final java.lang.Object CaseIdentifierNone (final IdentifierNone node) throws E
            {
                visitIdentifierNone(node);
                return null;
            }
        };
        /**
         * For example, a Loop term sent here reaches CaseLoop below, which calls visitLoop and
         * returns null, and that null is discarded.
         */
        public final void visitStatement(Statement statement) throws E  {
            statement.Switch(variantVisit$Statement);
        }
        
        /**
         * The unqualified Switch here is Statement.Switch, the interface declared at the end of
         * this file.
         */
        private final Switch<java.lang.Object,E> variantVisit$Statement =
        new Switch<java.lang.Object,E>() {
            public final java.lang.Object CaseOr (final Or node) throws E
            {
                visitOr(node);
                return null;
            }
            public final java.lang.Object CaseLoop (final Loop node) throws E
            {
                visitLoop(node);
                return null;
            }
            public final java.lang.Object CaseBlock (final Block node) throws E
            {
                visitBlock(node);
                return null;
            }
            public final java.lang.Object CaseAssume (final Assume node) throws E
            {
                visitAssume(node);
                return null;
            }
            public final java.lang.Object CaseAssert (final Assert node) throws E
            {
                visitAssert(node);
                return null;
            }
            public final java.lang.Object CaseCall (final Call node) throws E
            {
                visitCall(node);
                return null;
            }
            public final java.lang.Object CaseEmptyStatement (final EmptyStatement node) throws E
            {
                visitEmptyStatement(node);
                return null;
            }
            public final java.lang.Object CaseBreak (final Break node) throws E
            {
                visitBreak(node);
                return null;
            }
        };
        /**
         * Type has six variants, among them Identifier and IdentifierList, and each one is
         * forwarded to its own visit method.
         */
        public final void visitType(Type type) throws E  {
            type.Switch(variantVisit$Type);
        }
        
        private final Type.Switch<java.lang.Object,E> variantVisit$Type =
        new Type.Switch<java.lang.Object,E>() {
            public final java.lang.Object CaseWildcardOne (final WildcardOne node) throws E
            {
                visitWildcardOne(node);
                return null;
            }
            public final java.lang.Object CaseWildcardAny (final WildcardAny node) throws E
            {
                visitWildcardAny(node);
                return null;
            }
            public final java.lang.Object CaseIdentifier (final Identifier node) throws E
            {
                visitIdentifier(node);
                return null;
            }
            public final java.lang.Object CaseIdentifierList (final IdentifierList node) throws E
            {
                visitIdentifierList(node);
                return null;
            }
            public final java.lang.Object CaseIntersectionType (final IntersectionType node) throws E
            {
                visitIntersectionType(node);
                return null;
            }
            public final java.lang.Object CaseBasicType (final BasicType node) throws E
            {
                visitBasicType(node);
                return null;
            }
        };
    }
    
    /**
     * One case for each Statement variant. An implementation returns a CT for the variant it
     * receives and may throw E. Adding a variant means adding a case both here and in
     * variantVisit$Statement.
     */
    static interface Switch<CT,E extends Throwable>
    {
        CT CaseOr(final Or _term) throws E ;
        CT CaseLoop(final Loop _term) throws E ;
        CT CaseBlock(final Block _term) throws E ;
        CT CaseAssume(final Assume _term) throws E ;
        CT CaseAssert(final Assert _term) throws E ;
        CT CaseCall(final Call _term) throws E ;
        CT CaseEmptyStatement(final EmptyStatement _term) throws E ;
        CT CaseBreak(final Break _term) throws E ;
    }
}
