/*
 * Immutable term for an assume statement holding exactly one Expression component. Impl rejects a
 * null expression in its constructor, so every tuple holds a non-null expr. replaceExpr and
 * replace never alter a tuple: they build a new one, pass it through JCS.unique and return that
 * result. Switch lets Statement handlers branch on this sort, and the nested Visitor routes
 * expression visits to the visit method for each concrete expression sort. toJavaCode and toString
 * write the expression inside a JCS.Assume( ... ) or Assume( ... ) wrapper.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/** 
 * Specifies a tuple in the AST.
 *
 */
public interface Assume extends Statement, LanrabexTuple {
    
    /** The component expr of this tuple as term. */
    public Expression expr();
    /**
     * Constructs a modification of this term that has the given expr component
     * instead of the current one.
     */
    public Assume replaceExpr(Expression expression);
    
    /** {@inheritDoc} */
    public Expression get(int i);
    /** {@inheritDoc} */
    public int size();
    /** {@inheritDoc} */
    public Assume replace(int which, Object term);
    
    /**
     * Impl calls sw.CaseAssume(this) and returns its result unchanged; E is whatever checked
     * exception the handler declares.
     */
    public abstract <CT,E extends Throwable>CT Switch(
        Statement.Switch<CT,E> sw
    ) throws E;
    
    /**
     * Callbacks for visiting an Assume term and the expression sorts under it; each may throw E.
     */
    public static interface VisitorType<E extends Throwable> {
        /**@see Statement*/public void visitExpression(Expression sort) throws E;
        /**@see Statement*/public void visitOrExpression(OrExpression sort) throws E;
        /**@see Statement*/public void visitAndExpression(AndExpression sort) throws E;
        /**@see Statement*/public void visitEqExpression(EqExpression sort) throws E;
        /**@see Statement*/public void visitNotExpression(NotExpression sort) throws E;
        /**@see Statement*/public void visitLiteral(Literal sort) throws E;
        /**@see Statement*/public void visitIdentifier(Identifier sort) throws E;
        /**@see Statement*/public void visitBoolValue(BoolValue sort) throws E;
        /**@see Statement*/public void visitIntValue(IntValue sort) throws E;
        /**@see Statement*/public void visitString(String sort) throws E;
        /**@see Statement*/public void visitBoolean(Boolean sort) throws E;
        /**@see Statement*/public void visitInteger(Integer sort) throws E;
        
        public void visitAssume(Assume sort) throws E;
    }
    
    /**
     * Only visitExpression is implemented here; visitAssume and every other callback stay
     * abstract. The dispatching switch is built once per visitor instance.
     */
    public static abstract class Visitor<E extends Throwable>
        implements VisitorType<E>
    {private final Expression.Switch<Object,E> expressionSwitch
            = new Expression.Switch<Object,E>()
            {public final Object CaseOrExpression(OrExpression sort) throws E
                {visitOrExpression(sort);return null;}
                public final Object CaseAndExpression(AndExpression sort) throws E
                {visitAndExpression(sort);return null;}
                public final Object CaseEqExpression(EqExpression sort) throws E
                {visitEqExpression(sort);return null;}
                public final Object CaseNotExpression(NotExpression sort) throws E
                {visitNotExpression(sort);return null;}
                public final Object CaseLiteral(Literal sort) throws E
                {visitLiteral(sort);return null;}
                public final Object CaseIdentifier(Identifier sort) throws E
                {visitIdentifier(sort);return null;}
                public final Object CaseBoolValue(BoolValue sort) throws E
                {visitBoolValue(sort);return null;}
                public final Object CaseIntValue(IntValue sort) throws E
                {visitIntValue(sort);return null;}
                };
            /**
             * Double dispatch: nd.Switch calls the case for the expression's own sort, which calls
             * the matching visit method and returns null; for example an AndExpression reaches
             * visitAndExpression.
             */
            public final void visitExpression(Expression nd) throws E{
                nd.Switch(expressionSwitch);
            }
	}
    
    /** 
    * Implementation of the tuple sort
    * 
    */
    public static class Impl extends LanrabexTupleImpl
        implements Assume
    {
            
    /**
     * Returns the stored component directly; it cannot be null because the constructor refuses
     * null.
     */
    public Expression expr()
    {
        return _expr;
    }
    /** {@inheritDoc} */
    public Assume replaceExpr(Expression expression) {
        // Index 0 is the only slot, so this goes through replace and gets its sort check and the
        // JCS.unique step.
        return replace(0,expression);
    }
    
        /**
         * Final, so a tuple never changes after construction; every modification produces a new
         * tuple.
         */
        private final Expression _expr;
    
        Impl(Expression expression) {
            // Refusing null here is what lets expr() and get() return _expr without any further
            // checks.
            if (expression==null) {
                throw new IllegalArgumentException(
                    "constructor of sort Assume invoked with null parameter expr"
                );
            }
            _expr=expression;
        }
    
        @Override
        public Expression get(int index){
            final int n;
            // Negative indices count from the end: -1 maps to 0, while -2 maps to -1 and is
            // rejected below with the original -2 in the message.
            if (index<0){n=index+1;}else{n=index;}
            switch (n){
                case 0: {
                    return _expr;
                }
                default: {
                    if (n<0){
                        throw new IllegalArgumentException(
                            "get on sort Assume invoked with negative parameter "
                                +index
                        );
                    } else {
                        throw new IllegalArgumentException(
                            "get on sort Assume invoked with too large parameter "
                                +index+", sort has only 1 components"
                        );
                    }
                }
            }
        }
        
        /**
         * Always one, for the expr component.
         */
        public int size(){return 1;}
        
        @Override
        public Assume replace(final int which, Object term) {
            // Checks run in order: negative index, then an index of 1 or more, then the sort of
            // term. For example, replace(1, e) fails on the index before term is examined, and
            // replace(0, null) fails the instanceof test.
            if (which<0) {
                throw new IllegalArgumentException(
                    "replace on sort Assume invoked with negative parameter "
                        +which
                );
            }
            if (which>=1) {
                throw new IllegalArgumentException(
                    "replace on sort Assume invoked with too large parameter "
                        +which+", sort has only 1 components"
                );
            }
            if (which==0 && !(term instanceof Expression)) {
                throw new IllegalArgumentException(
                    "replace on sort Assume"
                        + " invoked with term of incorrect sort, Expression"
                        + " expected"
                );
            }
            // Once the checks pass, which is always 0, so the new tuple takes the given term; the
            // result of JCS.unique is cast back to Assume.
            return (Assume) JCS.unique(new Assume.Impl(
                which==0 ? (Expression)term : _expr
            ));
        }      
        
        public <CT,E extends Throwable>CT Switch(
            Statement.Switch<CT,E> sw
        ) throws E {
            return sw.CaseAssume(this);
        }
        
        public final String sortName(){return "Assume";}
        
        @Override
        public Appendable toJavaCode(final Appendable str) throws IOException
        {
            // Writes the text JCS.Assume( ... ) around the expression's own Java code; sortName
            // supplies the Assume part.
            str.append("JCS." + sortName());
            str.append("( ");
            _expr.toJavaCode(str);
            str.append(" )");
            return str;
        }
        @Override
        public Appendable toString(final Appendable str)
            throws IOException
        {
            // Same shape as toJavaCode but without the JCS. prefix, and the expression is written
            // by its toString instead of its toJavaCode.
            str.append(sortName());
            str.append("( ");
            _expr.toString(str);
            str.append(" )");
            return str;        
        }
    }
}
