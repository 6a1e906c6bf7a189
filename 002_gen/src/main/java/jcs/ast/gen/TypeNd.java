/*
 * Interface for a position whose term is a Type, with a Switch that branches on the six variant
 * position sorts and a Visitor that turns that branch into calls of variant-specific visit
 * methods.
 */
package jcs.ast.gen;

import lanrabex.common.LanrabexSort;

public interface TypeNd
	extends TypeOptNd, JCS.SortNd
{

	/**
	 * termTypeOpt and termType both return the term as a Type, while term returns it only as a
	 * LanrabexSort.
	 */
	Type termTypeOpt();
	LanrabexSort term();
	Type termType();

	<CT, E extends Throwable> CT Switch(TypeNd.Switch<CT,E> _switch)
		throws E;

	/**
	 * Has one case per variant position sort; CT is the result of the chosen case and E is what
	 * that case may throw.
	 */
	static interface Switch<CT, E extends Throwable>
	{
		CT CaseWildcardOneNd(WildcardOneNd _term)
			throws E;
		CT CaseWildcardAnyNd(WildcardAnyNd _term)
			throws E;
		CT CaseIdentifierNd(IdentifierNd _term)
			throws E;
		CT CaseIdentifierListNd(IdentifierListNd _term)
			throws E;
		CT CaseIntersectionTypeNd(IntersectionTypeNd _term)
			throws E;
		CT CaseBasicTypeNd(BasicTypeNd _term)
			throws E;
	}

	static interface VisitorType<E extends Throwable>
	{
		void visitStringNd(StringNd stringNd)
			throws E;

		void visitIdentifierNd(IdentifierNd identifierNd)
			throws E;

		/**
		 * Left abstract in VisitorType; TypeNd.Visitor makes it final and dispatches through the
		 * Switch.
		 */
		void visitTypeNd(TypeNd _term)
			throws E;

		void visitWildcardOneNd(WildcardOneNd _term)
			throws E;

		void visitWildcardAnyNd(WildcardAnyNd _term)
			throws E;

		void visitIdentifierListNd(IdentifierListNd _term)
			throws E;

		void visitIntersectionTypeNd(IntersectionTypeNd _term)
			throws E;

		void visitBasicTypeNd(BasicTypeNd _term)
			throws E;

	}

	/**
	 * Subclasses implement the variant visit methods and visitStringNd. visitTypeNd always routes
	 * through the Switch field, whose cases call back into this visitor and return null.
	 */
	static abstract class Visitor<T extends Throwable>
		implements TypeNd.VisitorType<T>
	{
		public final void visitTypeNd(TypeNd _term)
			throws T
		{
			_term.Switch(variantVisit$TypeNd);
		}

		private final TypeNd.Switch<Object
			,T> variantVisit$TypeNd
			= new TypeNd.Switch<Object
				,T>() {

					public final Object CaseWildcardOneNd(
						WildcardOneNd _term)
						throws T
					{
						TypeNd.Visitor.this.visitWildcardOneNd(
							_term);
						return null;
					}

					public final Object CaseWildcardAnyNd(
						WildcardAnyNd _term)
						throws T
					{
						TypeNd.Visitor.this.visitWildcardAnyNd(
							_term);
						return null;
					}

					public final Object CaseIdentifierNd(
						IdentifierNd _term)
						throws T
					{
						TypeNd.Visitor.this.visitIdentifierNd(
							_term);
						return null;
					}

					public final Object CaseIdentifierListNd(
						IdentifierListNd _term)
						throws T
					{
						TypeNd.Visitor.this.visitIdentifierListNd(
							_term);
						return null;
					}

					public final Object CaseIntersectionTypeNd(
						IntersectionTypeNd _term)
						throws T
					{
						TypeNd.Visitor.this.visitIntersectionTypeNd(
							_term);
						return null;
					}

					public final Object CaseBasicTypeNd(
						BasicTypeNd _term)
						throws T
					{
						TypeNd.Visitor.this.visitBasicTypeNd(
							_term);
						return null;
					}

				};

	}

}
