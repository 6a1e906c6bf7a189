/*
 * Positioned view of an Assume term inside a tree rooted at a BoxSpecification. Impl pairs the
 * term with its parent position and child index. Its one child, the expression, is wrapped as an
 * ExpressionNd the first time expr() or get(0) asks for it, and that wrapper is then reused.
 * replaceExpr and replace produce a new Assume term and let the base class rebuild positions up to
 * a fresh root made by freshRootPosition. The Visitor dispatches visitExpressionNd to the visit
 * method for each concrete expression node sort.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

public interface AssumeNd extends StatementNd, JCS.TupleNd<Assume> {
    /** {@inheritDoc} */
    Assume termStatement();
    /** {@inheritDoc} */
    Assume term();
    
    /** The component expr of this sort as positioned element. */
    public ExpressionNd expr();
    /**
     * Replaces the expression at this position by another one.
     * 
     * Returns the positioned representation of the modified term.
     */
    public AssumeNd replaceExpr(Expression expression);
    
    /** {@inheritDoc} */
    public ExpressionNd get(int index);
    /**{@inheritDoc} */
    public int size();
    
    /**
     * Replaces the term at this position by another term.
     */
    public AssumeNd replace(Assume term);
    
    /** {@inheritDoc} */
    public StatementNd parent();
    /** {@inheritDoc} */
    public StatementNd lsib();
    /** {@inheritDoc} */
    public StatementNd rsib();
    /** {@inheritDoc} */
    public JCS.SortNd preOrder();
    /** {@inheritDoc} */
    public JCS.SortNd preOrderSkip();
    /** {@inheritDoc} */
    public JCS.SortNd postOrder();
    /** {@inheritDoc} */
    public JCS.SortNd postOrderStart();
    /** {@inheritDoc} */
    public JCS.SortNd follow(List<Integer> pathElements);
    
    /**
     * Impl answers with sw.CaseAssumeNd(this), so a StatementNd handler receives the assume
     * case; the handler's result and checked exception E pass straight through.
     */
    public abstract <CT,E extends Throwable>CT Switch(
        StatementNd.Switch<CT,E> sw
    ) throws E;
    
    /**
     * Callbacks for visiting an AssumeNd and the expression node sorts below it; each may throw E.
     */
    public static interface VisitorType<E extends Throwable> {/**@see StatementNd*/public void visitExpressionNd(ExpressionNd sort) throws E;
        /**@see StatementNd*/public void visitOrExpressionNd(OrExpressionNd sort) throws E;
        /**@see StatementNd*/public void visitAndExpressionNd(AndExpressionNd sort) throws E;
        /**@see StatementNd*/public void visitEqExpressionNd(EqExpressionNd sort) throws E;
        /**@see StatementNd*/public void visitNotExpressionNd(NotExpressionNd sort) throws E;
        /**@see StatementNd*/public void visitLiteralNd(LiteralNd sort) throws E;
        /**@see StatementNd*/public void visitIdentifierNd(IdentifierNd sort) throws E;
        /**@see StatementNd*/public void visitBoolValueNd(BoolValueNd sort) throws E;
        /**@see StatementNd*/public void visitIntValueNd(IntValueNd sort) throws E;
        /**@see StatementNd*/public void visitStringNd(StringNd sort) throws E;
        /**@see StatementNd*/public void visitBooleanNd(BooleanNd sort) throws E;
        /**@see StatementNd*/public void visitIntegerNd(IntegerNd sort) throws E;
        
        /**
         * Left abstract by Visitor, so every concrete visitor must implement the handling of the
         * assume node itself.
         */
        public void visitAssumeNd(AssumeNd sort) throws E;
    }
    /**
     * Only visitExpressionNd is implemented, and all other callbacks remain abstract; the switch
     * below is created once per visitor and reused for each expression node.
     */
    public static abstract class Visitor<E extends Throwable>
        implements VisitorType<E>
    {private final ExpressionNd.Switch<Object,E> expressionNdSwitch
            = new ExpressionNd.Switch<Object,E>()
            {public final Object CaseOrExpressionNd(OrExpressionNd sort) throws E
                {visitOrExpressionNd(sort);return null;}
                public final Object CaseAndExpressionNd(AndExpressionNd sort) throws E
                {visitAndExpressionNd(sort);return null;}
                public final Object CaseEqExpressionNd(EqExpressionNd sort) throws E
                {visitEqExpressionNd(sort);return null;}
                public final Object CaseNotExpressionNd(NotExpressionNd sort) throws E
                {visitNotExpressionNd(sort);return null;}
                public final Object CaseLiteralNd(LiteralNd sort) throws E
                {visitLiteralNd(sort);return null;}
                public final Object CaseIdentifierNd(IdentifierNd sort) throws E
                {visitIdentifierNd(sort);return null;}
                public final Object CaseBoolValueNd(BoolValueNd sort) throws E
                {visitBoolValueNd(sort);return null;}
                public final Object CaseIntValueNd(IntValueNd sort) throws E
                {visitIntValueNd(sort);return null;}
                };
            /**
             * The node's Switch calls the Case method for its own sort, which calls the matching
             * visit method and returns null; for example a NotExpressionNd ends in
             * visitNotExpressionNd.
             */
            public final void visitExpressionNd(ExpressionNd nd) throws E{
                nd.Switch(expressionNdSwitch);
            }
	}

    
    /**
     * The parent position, the index and _term are kept by LanrabexTuplePosImpl; the type argument
     * fixes the root sort of the tree to BoxSpecificationNd.
     */
    class Impl extends LanrabexTuplePosImpl<BoxSpecificationNd,Assume> implements AssumeNd {
    	/** {@inheritDoc} */
    	public Assume termStatement()
    	{
    		// Gives StatementNd callers the same Assume term that term() returns.
    		return term();
    	}
    	
        /**
         * Lazily filled child position shared by expr() and get(0); it stays null until first
         * requested.
         */
        private ExpressionNd _expr=null;
        
        /** {@inheritDoc} */
        public ExpressionNd expr() {
            if (_expr==null){
                // The child gets this node as parent and index 0, the only slot of Assume, so it
                // agrees with get(0).
                _expr=JCS.ExpressionNd(
                    this,
                    _term.expr(),
                    0
                );
            }
            return _expr;
        }
        /** {@inheritDoc} */
        public AssumeNd replaceExpr(Expression expression) {
            // The term's replaceExpr produces a new Assume with the given expression; replace
            // installs it at this position and returns the resulting AssumeNd.
            return replace(_term.replaceExpr(expression));
        }
        /**
         * @param pos of the parent node decorated by this position
         * @param term that is decorated by this position
         * @param n the index of this position in the parents node children
         */
        Impl(LanrabexNodePos<BoxSpecificationNd,?> pos, Assume term, int n){
            // Package-private, so positions are created directly only from within jcs.ast.gen; the
            // raw LanrabexSortPos cast adapts the typed parent to the base constructor.
            super((LanrabexSortPos)pos, term, n);
        }
    
        public ExpressionNd get(int index){
            final int n;
            // Negative indices count back from the end: -1 becomes 0, while -2 becomes -1 and
            // falls through to the error below.
            if (index<0){n=index+1;}else{n=index;}
            switch (n){
                case 0: {
                    // Shares the _expr cache with expr(), so get(0), get(-1) and expr() return the
                    // same object.
                    if (_expr==null){
                    	_expr=JCS.ExpressionNd(
                    			this,
                    			_term.expr(),
                    			0
                    			);
                    }
                    return _expr;
                }
                default: {
                    // The original argument is reported, so get(-2) names -2; any index of 1 or
                    // more takes the too-large message.
                    if (n<0){
                        throw new IllegalArgumentException(
                            "get on sort AssumeNd invoked with negative parameter "+index
                        );
                    } else {
                        throw new IllegalArgumentException(
                            "get on sort AssumeNd invoked with too large parameter "
                                + index + ", sort has only 1 components"
                        );
                    }
                }
            }
        }
        
        /**
         * Fixed at one, the expr component; get therefore accepts only 0 and -1.
         */
        public int size(){return 1;}
        
    	
    	/** {@inheritDoc} */
    	@SuppressWarnings("unchecked")
    	@Override public AssumeNd replace(Assume term)
    	{
    		// Delegates to the base class and narrows its result to AssumeNd.
    		return (AssumeNd) super.replace(term);
    	}
    	
        /** {@inheritDoc} */
        @Override
        protected BoxSpecificationNd freshRootPosition(LanrabexSort rootTerm)
        {
            // Only a BoxSpecification can become the root of a rebuilt tree; any other term is
            // refused with IllegalArgumentException.
            if (!(rootTerm instanceof BoxSpecification))
            {
                throw new IllegalArgumentException(
                       "given term to replace root position has "
                       +"not the correct sort BoxSpecification"
                );
            }
     
            return JCS.BoxSpecificationNd((BoxSpecification)rootTerm);
        }
        /** {@inheritDoc} */
        public StatementNd parent()
        {
            // The base class yields an untyped position; the cast throws ClassCastException if the
            // parent is not a StatementNd, and a null result passes through unchanged.
            LanrabexSortPos<?> nd = super.parent();
            return (StatementNd) nd;
        }
        /** {@inheritDoc} */
        public StatementNd lsib()
        {
            // Left and right siblings are narrowed to StatementNd the same way, with a null result
            // passing the cast.
            LanrabexSortPos<?> nd = super.lsib();
            return (StatementNd) nd;
        }
        /** {@inheritDoc} */
        public StatementNd rsib()
        {
            LanrabexSortPos<?> nd = super.rsib();
            return (StatementNd) nd;
        }
        /** {@inheritDoc} */
        public JCS.SortNd preOrder()
        {
            // Traversal steps may land on any sort, so the results are narrowed only to the common
            // JCS.SortNd type.
            LanrabexSortPos<?> nd = super.preOrder();
            return (JCS.SortNd) nd;
        }
        /** {@inheritDoc} */
        public JCS.SortNd preOrderSkip()
        {
            LanrabexSortPos<?> nd = super.preOrderSkip();
            return (JCS.SortNd) nd;
        }
        /** {@inheritDoc} */
        public JCS.SortNd postOrder()
        {
            LanrabexSortPos<?> nd = super.postOrder();
            return (JCS.SortNd) nd;
        }
        /** {@inheritDoc} */
        public JCS.SortNd postOrderStart()
        {
            LanrabexSortPos<?> nd = super.postOrderStart();
            return (JCS.SortNd) nd;
        }
        /** {@inheritDoc} */
        public JCS.SortNd follow(List<Integer> pathElements)
        {
            // pathElements lists child indices that the base class walks one by one; the node
            // reached is narrowed to JCS.SortNd.
            LanrabexSortPos<?> nd = super.follow(pathElements);
            return (JCS.SortNd) nd;
        }
        
        public <CT,E extends Throwable>CT Switch(
            StatementNd.Switch<CT,E> sw
        ) throws E {
            return sw.CaseAssumeNd(this);
        }
        
        public final String sortName(){return "AssumeNd";}
    	
    	    	
        /** {@inheritDoc} */
        @Override
        public Appendable toJavaCode(final Appendable str) throws IOException
        {
            // Produces Java source that rebuilds this position: JCS.BoxSpecificationNd( root term
            // code ) followed by .get(i) for each element of path() in list order. For example,
            // path [1] gives JCS.BoxSpecificationNd( ... ).get(1).
            str.append("JCS.BoxSpecificationNd");
            str.append("( ");
            root().term().toJavaCode(str);
            str.append(" )");
            for(int pe: path()){
                str.append(".get(" + pe + ")");
            }
            return str;
        }
        /** {@inheritDoc} */
        @Override
        public Appendable toString(final Appendable str)
            throws IOException
        {
        	term().toString(str);
        	// After the term text comes @BoxSpecification and each path element preceded by a dot;
        	// for example, path [1, 0] appends @BoxSpecification.1.0.
        	str.append("@BoxSpecification");
            for(int pe: path())
            {
                str.append("." + pe);
            }
            return str;
        }
    	
    }    
}
