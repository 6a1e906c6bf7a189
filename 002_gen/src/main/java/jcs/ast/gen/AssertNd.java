/*
 * Positioned view of an Assert term inside a tree whose root is a BoxSpecification. The interface
 * fixes the narrowed result types, and Impl keeps the term together with its parent position and
 * child index. Reading expr() or get(0) builds the child ExpressionNd once and caches it.
 * replaceExpr and replace derive a new Assert term and hand it to the base class, which rebuilds
 * positions from the root through freshRootPosition. The nested Visitor turns visitExpressionNd
 * into a call to the visit method for the node's concrete expression sort.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

public interface AssertNd extends StatementNd, JCS.TupleNd<Assert> {
    /** {@inheritDoc} */
    Assert termStatement();
    /** {@inheritDoc} */
    Assert term();
    
    /** The component expr of this sort as positioned element. */
    public ExpressionNd expr();
    /**
     * Replaces the expression at this position by another one.
     * 
     * Returns the positioned representation of the modified term.
     */
    public AssertNd replaceExpr(Expression expression);
    
    /** {@inheritDoc} */
    public ExpressionNd get(int index);
    /**{@inheritDoc} */
    public int size();
    
    /**
     * Replaces the term at this position by another term.
     */
    public AssertNd replace(Assert term);
    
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
     * Impl answers by calling sw.CaseAssertNd(this) and returning that result unchanged, so a
     * handler can branch on the statement kind; E lets the handler's checked exception pass
     * through.
     */
    public abstract <CT,E extends Throwable>CT Switch(
        StatementNd.Switch<CT,E> sw
    ) throws E;
    
    /**
     * Callbacks for visiting an AssertNd and the expression node sorts beneath it; each may throw
     * E, the checked exception type chosen by the implementer.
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
         * Visitor leaves this abstract, so every concrete visitor must supply the handling of the
         * assert node itself.
         */
        public void visitAssertNd(AssertNd sort) throws E;
    }
    /**
     * Partial visitor: only visitExpressionNd is implemented, and every other callback stays
     * abstract. The switch object is created once per visitor instance and reused for each
     * expression visited.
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
             * nd.Switch calls the Case method for the node's own sort, which calls the matching
             * visit method and returns null; for example an OrExpressionNd ends in
             * visitOrExpressionNd. The null is dropped.
             */
            public final void visitExpressionNd(ExpressionNd nd) throws E{
                nd.Switch(expressionNdSwitch);
            }
	}

    
    /**
     * _term, the parent position and the index are held by LanrabexTuplePosImpl; the type argument
     * ties every such position to a BoxSpecificationNd root.
     */
    class Impl extends LanrabexTuplePosImpl<BoxSpecificationNd,Assert> implements AssertNd {
    	/** {@inheritDoc} */
    	public Assert termStatement()
    	{
    		// Satisfies the StatementNd accessor with the same Assert term that term() gives.
    		return term();
    	}
    	
        /**
         * Cache for the single child position; null until expr() or get(0) first asks for it,
         * after which both return this same object.
         */
        private ExpressionNd _expr=null;
        
        /** {@inheritDoc} */
        public ExpressionNd expr() {
            if (_expr==null){
                // The child is created with this node as parent and index 0, the only component
                // slot of Assert, matching the index get accepts.
                _expr=JCS.ExpressionNd(
                    this,
                    _term.expr(),
                    0
                );
            }
            return _expr;
        }
        /** {@inheritDoc} */
        public AssertNd replaceExpr(Expression expression) {
            // The term's own replaceExpr builds a new Assert with the given expression; replace
            // then installs that term at this position and returns the resulting AssertNd.
            return replace(_term.replaceExpr(expression));
        }
        /**
         * @param pos of the parent node decorated by this position
         * @param term that is decorated by this position
         * @param n the index of this position in the parents node children
         */
        Impl(LanrabexNodePos<BoxSpecificationNd,?> pos, Assert term, int n){
            // Package-private, so positions are created directly only from within jcs.ast.gen; the
            // parent is passed through a raw LanrabexSortPos cast to fit the base constructor.
            super((LanrabexSortPos)pos, term, n);
        }
    
        public ExpressionNd get(int index){
            final int n;
            // Negative indices count from the end of the one-component tuple: -1 maps to 0, while
            // -2 maps to -1 and is rejected below.
            if (index<0){n=index+1;}else{n=index;}
            switch (n){
                // Same lazy creation as expr(), sharing the _expr cache, so get(0), get(-1) and
                // expr() all hand back one object.
                case 0: {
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
                    // The message shows the index as passed in, so get(-2) reports -2 although n
                    // is -1; get(1) or anything larger takes the too-large branch.
                    if (n<0){
                        throw new IllegalArgumentException(
                            "get on sort AssertNd invoked with negative parameter "+index
                        );
                    } else {
                        throw new IllegalArgumentException(
                            "get on sort AssertNd invoked with too large parameter "
                                + index + ", sort has only 1 components"
                        );
                    }
                }
            }
        }
        
        /**
         * Always one, for the expr component; get accepts only 0 and -1.
         */
        public int size(){return 1;}
        
    	
    	/** {@inheritDoc} */
    	@SuppressWarnings("unchecked")
    	@Override public AssertNd replace(Assert term)
    	{
    		// Delegates to the base class and narrows its result to AssertNd.
    		return (AssertNd) super.replace(term);
    	}
    	
        /** {@inheritDoc} */
        @Override
        protected BoxSpecificationNd freshRootPosition(LanrabexSort rootTerm)
        {
            // Overrides the base hook that turns a root term into a root position; any term that
            // is not a BoxSpecification is refused with IllegalArgumentException.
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
            // The base class returns an untyped position; the cast to StatementNd throws
            // ClassCastException if the parent is some other sort, while a null result passes the
            // cast unchanged.
            LanrabexSortPos<?> nd = super.parent();
            return (StatementNd) nd;
        }
        /** {@inheritDoc} */
        public StatementNd lsib()
        {
            // Siblings are narrowed to StatementNd in the same way, with the same
            // ClassCastException for other sorts and null passing through.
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
            // Traversal can reach nodes of any sort in the tree, so results are narrowed only to
            // the shared JCS.SortNd type.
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
            // pathElements is a list of child indices walked by the base class; whatever node it
            // reaches is narrowed to JCS.SortNd.
            LanrabexSortPos<?> nd = super.follow(pathElements);
            return (JCS.SortNd) nd;
        }
        
        public <CT,E extends Throwable>CT Switch(
            StatementNd.Switch<CT,E> sw
        ) throws E {
            return sw.CaseAssertNd(this);
        }
        
        public final String sortName(){return "AssertNd";}
    	
    	    	
        /** {@inheritDoc} */
        @Override
        public Appendable toJavaCode(final Appendable str) throws IOException
        {
            // Emits Java source that rebuilds this position: the root term wrapped in
            // JCS.BoxSpecificationNd( ... ), followed by one .get(i) for each element of path() in
            // list order. For example, path [2, 0] yields JCS.BoxSpecificationNd( ...
            // ).get(2).get(0).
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
        	// Prints the term, then @BoxSpecification, then each path element after a dot; for
        	// example, path [2, 0] ends the text with @BoxSpecification.2.0.
        	str.append("@BoxSpecification");
            for(int pe: path())
            {
                str.append("." + pe);
            }
            return str;
        }
    	
    }    
}
