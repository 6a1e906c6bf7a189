/*
 * Holds an immutable four-part term for a method declaration: a type, an identifier, a parameter
 * list and a block. Impl stores the parts, rejects null for any of them, and gives positional
 * access through get. Each replaceX method goes through replace(int, Object), which checks the
 * index and the sort and then builds a new tuple through JCS.unique, leaving the receiver as it
 * was. VisitorType lists a visit method for each term sort in scope, and Visitor sends four
 * variant sorts to their concrete visits through Switch. toJavaCode and toString write the tuple
 * and its children recursively into an Appendable.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * As a LanrabexTuple, the term has a fixed number of ordered children; the order type, id, params,
 * block sets the indices used by get and replace.
 */
public interface MethodDeclaration extends LanrabexTuple {

    /* children accessors */

    /**
     * Gets the element at position 0 of this node.
     *
     * @return the element at position 0 of this node.
     */
    public abstract Type type();

    /**
     * Returns a copy of this node with the child at position 0 replaced
     * by the given term.
     *
     * @param t the term to use as replacement.
     * @return the copied term with replacement at position 0.
     */
    public abstract MethodDeclaration replaceType(Type t);

    /**
     * Gets the element at position 1 of this node.
     *
     * @return the element at position 1 of this node.
     */
    public abstract Identifier id();

    /**
     * Returns a copy of this node with the child at position 1 replaced
     * by the given term.
     *
     * @param t the term to use as replacement.
     * @return the copied term with replacement at position 1.
     */
    public abstract MethodDeclaration replaceId(Identifier t);

    /**
     * Gets the element at position 2 of this node.
     *
     * @return the element at position 2 of this node.
     */
    public abstract ParameterList params();

    /**
     * Returns a copy of this node with the child at position 2 replaced
     * by the given term.
     *
     * @param t the term to use as replacement.
     * @return the copied term with replacement at position 2.
     */
    public abstract MethodDeclaration replaceParams(ParameterList t);

    /**
     * Gets the element at position 3 of this node.
     *
     * @return the element at position 3 of this node.
     */
    public abstract Block block();

    /**
     * Returns a copy of this node with the child at position 3 replaced
     * by the given term.
     *
     * @param t the term to use as replacement.
     * @return the copied term with replacement at position 3.
     */
    public abstract MethodDeclaration replaceBlock(Block t);

    /**
     * Returns the element at position <code>i</code>.
     *
     * @param i the number of position to read; negative values count from the end.
     * @return element at position <code>i</code> cast as child sort.
     * @throws IllegalArgumentException
     *             if the argument <code>i</code> is out of range.
     */
    public abstract LanrabexSort get(int i);

    /**
     * Gets the number of components of this term.
     *
     * @return the number of components of this term.
     */
    public abstract int size();

    /* modification operations */

    /**
     * Replacement for generic child.
     *
     * @param pos the position to replace by this term.
     * @param t the term to use as replacement.
     * @return the copied term with replacement at position <code>pos</code>.
     */
    public abstract MethodDeclaration replace(final int pos, final Object t);

    /**
     * Generated helper class. Our visitor, aka case switch.
     *
     * @param <E> the throwable type that the visitor throws.
     */
    public static interface VisitorType<E extends Throwable> {

        /**
         * Each term sort reachable from a method declaration has its own visit method; Visitor
         * supplies the four variant sorts and leaves the rest to subclasses.
         */
        public abstract void visitType(Type t) throws E;

        public abstract void visitIdentifier(Identifier t) throws E;

        public abstract void visitParameterList(ParameterList t) throws E;

        public abstract void visitBlock(Block t) throws E;

        public abstract void visitWildcardOne(WildcardOne t) throws E;

        public abstract void visitWildcardAny(WildcardAny t) throws E;

        public abstract void visitIdentifierList(IdentifierList t) throws E;

        public abstract void visitIntersectionType(IntersectionType t) throws E;

        public abstract void visitBasicType(BasicType t) throws E;

        /**
         * The case for the builtin sort String, which is java.lang.String.
         */
        public abstract void visitString(String t) throws E;

        public abstract void visitParameter(Parameter t) throws E;

        public abstract void visitStatement(Statement t) throws E;

        public abstract void visitOr(Or t) throws E;

        public abstract void visitLoop(Loop t) throws E;

        public abstract void visitAssume(Assume t) throws E;

        public abstract void visitAssert(Assert t) throws E;

        public abstract void visitCall(Call t) throws E;

        public abstract void visitEmptyStatement(EmptyStatement t) throws E;

        public abstract void visitBreak(Break t) throws E;

        public abstract void visitIdentifierOpt(IdentifierOpt t) throws E;

        /**
         * Expression, IdentifierOpt, Statement and Type are variant sorts; in Visitor their visit
         * methods are final dispatchers.
         */
        public abstract void visitExpression(Expression t) throws E;

        public abstract void visitIdentifierNone(IdentifierNone t) throws E;

        public abstract void visitOrExpression(OrExpression t) throws E;

        public abstract void visitAndExpression(AndExpression t) throws E;

        public abstract void visitEqExpression(EqExpression t) throws E;

        public abstract void visitNotExpression(NotExpression t) throws E;

        public abstract void visitLiteral(Literal t) throws E;

        public abstract void visitBoolValue(BoolValue t) throws E;

        public abstract void visitIntValue(IntValue t) throws E;

        public abstract void visitBoolean(Boolean t) throws E;

        public abstract void visitInteger(Integer t) throws E;

        /**
         * The tuple sort itself is also a visit target, alongside its children's sorts.
         */
        public abstract void visitMethodDeclaration(MethodDeclaration t) throws E;
    }

    /**
     * Generated helper class. Convenience visitor that dispatches variant sorts to their concrete cases.
     *
     * @param <E> the throwable type that the visitor throws.
     */
    public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {

        /**
         * Dispatches to the visit method of the concrete variant.
         *
         * @param t the term to dispatch on.
         * @throws E if the called visit method throws.
         */
        public final void visitExpression(final Expression t) throws E {
            // Switch runs the case that matches t's runtime variant, and that case calls the
            // concrete visit method, for example visitAndExpression for an AndExpression.
            t.Switch(variantVisit$Expression);
        }

        /**
         * Switch used by the variant method. Always returns null.
         */
        private final Expression.Switch<java.lang.Object,E> variantVisit$Expression=new Expression.Switch<java.lang.Object,E>(){
            // Cases have to return a value, but visits return void, so every case returns null and
            // the result is ignored.
            public final java.lang.Object CaseOrExpression(OrExpression x) throws E { visitOrExpression(x); return null;}
            public final java.lang.Object CaseAndExpression(AndExpression x) throws E { visitAndExpression(x); return null;}
            public final java.lang.Object CaseEqExpression(EqExpression x) throws E { visitEqExpression(x); return null;}
            public final java.lang.Object CaseNotExpression(NotExpression x) throws E { visitNotExpression(x); return null;}
            public final java.lang.Object CaseLiteral(Literal x) throws E { visitLiteral(x); return null;}
            // Identifier is a variant of Expression, IdentifierOpt and Type; all three switches
            // send it to the same visitIdentifier.
            public final java.lang.Object CaseIdentifier(Identifier x) throws E { visitIdentifier(x); return null;}
            public final java.lang.Object CaseBoolValue(BoolValue x) throws E { visitBoolValue(x); return null;}
            public final java.lang.Object CaseIntValue(IntValue x) throws E { visitIntValue(x); return null;}
        };

        /**
         * Dispatches to the visit method of the concrete variant.
         *
         * @param t the term to dispatch on.
         * @throws E if the called visit method throws.
         */
        public final void visitIdentifierOpt(final IdentifierOpt t) throws E {
            // An optional identifier ends in either visitIdentifier or visitIdentifierNone,
            // depending on the variant t holds.
            t.Switch(variantVisit$IdentifierOpt);
        }

        /**
         * Switch used by the variant method. Always returns null.
         */
        private final IdentifierOpt.Switch<java.lang.Object,E> variantVisit$IdentifierOpt=new IdentifierOpt.Switch<java.lang.Object,E>(){
            public final java.lang.Object CaseIdentifier(Identifier x) throws E { visitIdentifier(x); return null;}
            public final java.lang.Object CaseIdentifierNone(IdentifierNone x) throws E { visitIdentifierNone(x); return null;}
        };

        /**
         * Dispatches to the visit method of the concrete variant.
         *
         * @param t the term to dispatch on.
         * @throws E if the called visit method throws.
         */
        public final void visitStatement(final Statement t) throws E {
            // Statements dispatch to one of eight concrete visits; a new statement variant also
            // needs a case in the field below.
            t.Switch(variantVisit$Statement);
        }

        /**
         * Switch used by the variant method. Always returns null.
         */
        private final Statement.Switch<java.lang.Object,E> variantVisit$Statement=new Statement.Switch<java.lang.Object,E>(){
            public final java.lang.Object CaseOr(Or x) throws E { visitOr(x); return null;}
            public final java.lang.Object CaseLoop(Loop x) throws E { visitLoop(x); return null;}
            // Block is one of the statement variants, so a block met as a statement is handled by
            // visitBlock.
            public final java.lang.Object CaseBlock(Block x) throws E { visitBlock(x); return null;}
            public final java.lang.Object CaseAssume(Assume x) throws E { visitAssume(x); return null;}
            public final java.lang.Object CaseAssert(Assert x) throws E { visitAssert(x); return null;}
            public final java.lang.Object CaseCall(Call x) throws E { visitCall(x); return null;}
            public final java.lang.Object CaseEmptyStatement(EmptyStatement x) throws E { visitEmptyStatement(x); return null;}
            public final java.lang.Object CaseBreak(Break x) throws E { visitBreak(x); return null;}
        };

        /**
         * Dispatches to the visit method of the concrete variant.
         *
         * @param t the term to dispatch on.
         * @throws E if the called visit method throws.
         */
        public final void visitType(final Type t) throws E {
            // Types dispatch to one of six concrete visits through the switch in the field below.
            t.Switch(variantVisit$Type);
        }

        /**
         * Switch used by the variant method. Always returns null.
         */
        private final Type.Switch<java.lang.Object,E> variantVisit$Type=new Type.Switch<java.lang.Object,E>(){
            public final java.lang.Object CaseWildcardOne(WildcardOne x) throws E { visitWildcardOne(x); return null;}
            public final java.lang.Object CaseWildcardAny(WildcardAny x) throws E { visitWildcardAny(x); return null;}
            // An identifier used as a type also goes to visitIdentifier.
            public final java.lang.Object CaseIdentifier(Identifier x) throws E { visitIdentifier(x); return null;}
            public final java.lang.Object CaseIdentifierList(IdentifierList x) throws E { visitIdentifierList(x); return null;}
            public final java.lang.Object CaseIntersectionType(IntersectionType x) throws E { visitIntersectionType(x); return null;}
            public final java.lang.Object CaseBasicType(BasicType x) throws E { visitBasicType(x); return null;}
        };

    }

    /**
     * Generated implementation class.
     */
    public static class Impl extends LanrabexTupleImpl implements MethodDeclaration {
        /** term tuple fields */
        private Type _type = null;
        /**
         * Like _type, the fields below are set only in the constructor and are never null once
         * construction has succeeded.
         */
        private Identifier _id = null;
        private ParameterList _params = null;
        private Block _block = null;

        /**
         * Returns the stored child directly; no copy or wrapping happens on access.
         */
        public Type type() {
            return this._type;
        }

        /**
         * Returns a copy of this node with the child at position 0 replaced
         * by the given term.
         *
         * @param t the term to use as replacement.
         * @return the copied term with replacement at position 0.
         */
        public MethodDeclaration replaceType(final Type t) {
            // Index 0 matches the type slot in get and in replace; the sort check is done in
            // replace.
            return replace(0,t);
        }

        public Identifier id() {
            return this._id;
        }

        /**
         * Returns a copy of this node with the child at position 1 replaced
         * by the given term.
         *
         * @param t the term to use as replacement.
         * @return the copied term with replacement at position 1.
         */
        public MethodDeclaration replaceId(final Identifier t) {
            return replace(1,t);
        }

        public ParameterList params() {
            return this._params;
        }

        /**
         * Returns a copy of this node with the child at position 2 replaced
         * by the given term.
         *
         * @param t the term to use as replacement.
         * @return the copied term with replacement at position 2.
         */
        public MethodDeclaration replaceParams(final ParameterList t) {
            return replace(2,t);
        }

        public Block block() {
            return this._block;
        }

        /**
         * Returns a copy of this node with the child at position 3 replaced
         * by the given term.
         *
         * @param t the term to use as replacement.
         * @return the copied term with replacement at position 3.
         */
        public MethodDeclaration replaceBlock(final Block t) {
            return replace(3,t);
        }

        /** Used for unique term construction. */
        Impl(final Type _type, final Identifier _id, final ParameterList _params, final Block _block) {
            // Each null child is rejected with its own message, so a tuple never has a missing
            // part.
            if(_type==null) throw new IllegalArgumentException("constructor of sort MethodDeclaration invoked with null parameter type");
            if(_id==null) throw new IllegalArgumentException("constructor of sort MethodDeclaration invoked with null parameter id");
            if(_params==null) throw new IllegalArgumentException("constructor of sort MethodDeclaration invoked with null parameter params");
            if(_block==null) throw new IllegalArgumentException("constructor of sort MethodDeclaration invoked with null parameter block");
            // Fields are assigned only after all four null checks pass, so no tuple is built
            // half-filled.
            this._type=_type;
            this._id=_id;
            this._params=_params;
            this._block=_block;
        }

        /**
         * Reads the stored fields directly; unlike the node classes, nothing is built here.
         */
        @Override
        public LanrabexSort get(int i) {

            int j = i;
            // Negative indices count from the end with size 4: get(-1) returns the block and
            // get(-4) the type.
            if (j<0) j=j+4;
            switch(j) {

            case 0:
                return this._type;

            case 1:
                return this._id;

            case 2:
                return this._params;

            case 3:
                return this._block;

            default:
                // Reached for i below -4; get(-5), for example, gives j = -1 and reports the
                // original -5.
                if (j<0) throw new IllegalArgumentException("get on sort MethodDeclaration invoked with negative parameter " + i);
                // Reached for i of 4 or more; the stated count must stay in step with size() and
                // the cases above.
                throw new IllegalArgumentException("get on sort MethodDeclaration invoked with too large parameter " + i + ", sort has only 4 components");
            }
        }

        /**
         * Fixed at 4, matching the four cases in get and the bounds checked in replace.
         */
        @Override
        public int size() { return 4; }

        /**
         * Builds the new tuple from the replacement at position i and the other three children
         * taken from this term; this term itself is not changed.
         */
        @Override
        public MethodDeclaration replace(final int i, final Object t) {

            // Unlike get, replace does not count negative indices from the end, so replace(-1, t)
            // throws while get(-1) returns the block.
            if ( i < 0 ) throw new IllegalArgumentException("replace on sort MethodDeclaration invoked with negative parameter " + i);
            if ( i >= 4 ) throw new IllegalArgumentException("replace on sort MethodDeclaration invoked with too large parameter " + i + ", sort has only 4 components");
            // A null t fails every instanceof test, so replacing with null also throws, with the
            // wrong-sort message for its slot.
            if ( i == 0 && !(t instanceof Type) )
                throw new IllegalArgumentException("replace on sort MethodDeclaration invoked with term of incorrect sort, Type expected");
            if ( i == 1 && !(t instanceof Identifier) )
                throw new IllegalArgumentException("replace on sort MethodDeclaration invoked with term of incorrect sort, Identifier expected");
            if ( i == 2 && !(t instanceof ParameterList) )
                throw new IllegalArgumentException("replace on sort MethodDeclaration invoked with term of incorrect sort, ParameterList expected");
            if ( i == 3 && !(t instanceof Block) )
                throw new IllegalArgumentException("replace on sort MethodDeclaration invoked with term of incorrect sort, Block expected");
            // The new Impl goes through its constructor checks and is then passed to JCS.unique;
            // whatever that returns, cast to MethodDeclaration, is the result.
            return (MethodDeclaration) JCS.unique(new MethodDeclaration.Impl(
                    i == 0 ? (Type)t : this._type,
                    i == 1 ? (Identifier)t : this._id,
                    i == 2 ? (ParameterList)t : this._params,
                    i == 3 ? (Block)t : this._block));
        }

        /**
         * Writes a factory-call expression, JCS.MethodDeclaration( type, id, params, block ), and
         * each child writes its own code recursively in the same order.
         */
        public java.lang.Appendable toJavaCode(java.lang.Appendable sb) throws IOException {
            sb.append("JCS.MethodDeclaration");
            sb.append("( ");
            // Children are written in index order 0 to 3, which matches the factory's argument
            // order shown in the output.
            this._type.toJavaCode(sb);
            sb.append(", ");
            this._id.toJavaCode(sb);
            sb.append(", ");
            this._params.toJavaCode(sb);
            sb.append(", ");
            this._block.toJavaCode(sb);
            sb.append(" )");
            return sb;
        }

        /**
         * Gives the readable form MethodDeclaration( type, id, params, block ), with each child
         * written by its own toString(Appendable).
         */
        public java.lang.Appendable toString(java.lang.Appendable sb) throws IOException {
            sb.append("MethodDeclaration");
            sb.append("( ");
            this._type.toString(sb);
            sb.append(", ");
            this._id.toString(sb);
            sb.append(", ");
            this._params.toString(sb);
            sb.append(", ");
            this._block.toString(sb);
            sb.append(" )");
            return sb;
        }

        /**
         * The constant sort name matches the one used in the error messages of get, replace and
         * the constructor.
         */
        @Override
        public final String sortName() { return "MethodDeclaration"; }
    }
}
