/*
 * Declares the position interface for the Expression sort along with its dispatch machinery: a
 * Switch interface with one Case method per Expression position variant, a VisitorType listing
 * visit methods, and an abstract Visitor that connects the two. A caller hands a position to
 * Visitor.visitExpressionNd, which calls the position's own Switch method with a private Switch
 * instance. The position picks the Case method matching its concrete variant, and that Case method
 * forwards to the visit method of the same name. Concrete subclasses supply the visit methods; the
 * Visitor itself holds no state beyond that one Switch instance.
 */
package jcs.ast.gen;

import lanrabex.common.LanrabexSort;

/**
 * position for sort {@link Expression}
 *
 */
public interface ExpressionNd
	extends JCS.SortNd
{
	/**
	 * returns the subterm of this position
	 */
    public LanrabexSort term();

    /**
	 * returns the subterm of this position
	 */
    public Expression termExpression();

    /**
	 * switch over all constructors of super sort Expression
	 */
    public <CT, E extends Throwable> CT Switch(Switch<CT, E> term) throws E;

	/**
	 * abstract visitor to easily define your own traversal of a term of super sort Expression.
	 * overwrite the visit methods for all constructors you have interest in.
	 * terms are traversed in no specific order, yet structure will only be passed down if you call the visit super method.
	 */
	public abstract static class Visitor<E extends Throwable>
		implements VisitorType<E>
	{
		/**
		 * The visitor creates one Switch instance and reuses it for every dispatch. Each Case
		 * method forwards to the same-named visit method of the enclosing visitor and returns
		 * null, because visiting produces no value and Object serves only as the switch's return
		 * type.
		 */
		private final Switch<Object, E> variantVisit$ExpressionNd = new Switch<Object, E>() {

            public final Object CaseOrExpressionNd(OrExpressionNd term) throws E {
                visitOrExpressionNd(term);
                return null;
            }

            public final Object CaseAndExpressionNd(AndExpressionNd term) throws E {
                visitAndExpressionNd(term);
                return null;
            }

            public final Object CaseEqExpressionNd(EqExpressionNd term) throws E {
                visitEqExpressionNd(term);
                return null;
            }

            public final Object CaseNotExpressionNd(NotExpressionNd term) throws E {
                visitNotExpressionNd(term);
                return null;
            }

            public final Object CaseLiteralNd(LiteralNd term) throws E {
                visitLiteralNd(term);
                return null;
            }

            public final Object CaseIdentifierNd(IdentifierNd term) throws E {
                visitIdentifierNd(term);
                return null;
            }

            public final Object CaseBoolValueNd(BoolValueNd term) throws E {
                visitBoolValueNd(term);
                return null;
            }

            public final Object CaseIntValueNd(IntValueNd term) throws E {
                visitIntValueNd(term);
                return null;
            }

		};

        /**
         * This entry point is final, so a subclass changes behaviour only through the per-variant
         * visit methods. An exception of type E thrown by a visit method passes unchanged through
         * Switch and the Case method to the caller.
         */
        public final void visitExpressionNd(
        	ExpressionNd term)
            throws E
        {
            term.Switch(variantVisit$ExpressionNd);
        }

	}

	/**
	 * abstract visitor type to easily define your own traversal of a term of super sort Expression.
	 * overwrite the visit methods for all constructors you have interest in.
	 * terms are traversed in no specific order, yet structure will only be passed down if you call the visit super method.
	 */
	public interface VisitorType<E extends Throwable>
	{

        /**
         * It is declared here as well as implemented by Visitor, so code holding only a
         * VisitorType can still start a dispatch.
         */
        public void visitExpressionNd(
        	ExpressionNd term)
            throws E;

        public void visitOrExpressionNd(
        	OrExpressionNd term)
            throws E;

        public void visitAndExpressionNd(
        	AndExpressionNd term)
            throws E;

        public void visitEqExpressionNd(
        	EqExpressionNd term)
            throws E;

        public void visitNotExpressionNd(
        	NotExpressionNd term)
            throws E;

        public void visitLiteralNd(
        	LiteralNd term)
            throws E;

        public void visitIdentifierNd(
        	IdentifierNd term)
            throws E;

        public void visitBoolValueNd(
        	BoolValueNd term)
            throws E;

        public void visitIntValueNd(
        	IntValueNd term)
            throws E;

		public void visitStringNd(
			StringNd term)
			throws E;

        public void visitBooleanNd(
			BooleanNd term)
            throws E;

        public void visitIntegerNd(
			IntegerNd term)
            throws E;
	}

	/**
	 * Interface used for switching over constructors of super sort Expression.
	 * use one of the cases starting with "Case" to define for which constructor which statement is executed.
	 * use the "CT" type parameter to explicitly declare the return type of the switch.
	 */
	public interface Switch<CT, E extends Throwable>
	{

        /**
         * Each Case method receives the position already narrowed to its variant. CT is the value
         * Switch hands back to its caller, and E lets a case throw a checked exception of the
         * caller's choosing.
         */
        public CT CaseOrExpressionNd(
        	OrExpressionNd term)
            throws E;

        public CT CaseAndExpressionNd(
        	AndExpressionNd term)
            throws E;

        public CT CaseEqExpressionNd(
        	EqExpressionNd term)
            throws E;

        public CT CaseNotExpressionNd(
        	NotExpressionNd term)
            throws E;

        public CT CaseLiteralNd(
        	LiteralNd term)
            throws E;

        public CT CaseIdentifierNd(
        	IdentifierNd term)
            throws E;

        public CT CaseBoolValueNd(
        	BoolValueNd term)
            throws E;

        public CT CaseIntValueNd(
        	IntValueNd term)
            throws E;

	}

}
