/*
 * Sort that is either one of the Type variants or TypeNone. Its Switch extends Type.Switch with a
 * TypeNone case, and its Visitor dispatches both TypeOpt and Type terms through a single Switch
 * object.
 */
package jcs.ast.gen;

import lanrabex.common.LanrabexSort;

public interface TypeOpt
	extends LanrabexSort
{

	<CT, E extends Throwable> CT Switch(Switch<CT, E> _switch)
		throws E;

	/**
	 * Inherits the Type variant cases and adds the one for TypeNone, so one implementation also
	 * serves callers that expect a Type.Switch.
	 */
	static interface Switch<CT, E extends Throwable>
		extends Type.Switch<CT, E>
	{
		CT CaseTypeNone(TypeNone term)
			throws E;

	}

	static interface VisitorType<E extends Throwable>
	{
		void visitString(String _term)
			throws E;
		void visitIdentifier(Identifier _term)
			throws E;
		void visitType(Type _term)
			throws E;
		void visitWildcardOne(WildcardOne _term)
			throws E;
		void visitWildcardAny(WildcardAny _term)
			throws E;
		void visitIdentifierList(IdentifierList _term)
			throws E;
		void visitIntersectionType(IntersectionType _term)
			throws E;
		void visitBasicType(BasicType _term)
			throws E;
		void visitTypeOpt(TypeOpt _term)
			throws E;
		void visitTypeNone(TypeNone _term)
			throws E;
	}

	/**
	 * Subclasses implement the variant visit methods and visitString; visitTypeOpt and visitType
	 * are final and only dispatch.
	 */
	static abstract class Visitor<T extends Throwable>
		implements TypeOpt.VisitorType<T>
	{
		public final void visitTypeOpt(TypeOpt _term)
			throws T
		{
			_term.Switch(variantVisit$TypeOpt);
		}

		/**
		 * Each case forwards to the matching visit method on the enclosing visitor and returns
		 * null, which the dispatching methods drop.
		 */
		private final TypeOpt.Switch<Object
			,T> variantVisit$TypeOpt
			= new TypeOpt.Switch<Object
				,T>() {

					public final Object CaseTypeNone(
						TypeNone _term)
						throws T
					{
						TypeOpt.Visitor.this.visitTypeNone(
							_term);
						return null;
					}

					public final Object CaseWildcardOne(
						WildcardOne _term)
						throws T
					{
						TypeOpt.Visitor.this.visitWildcardOne(
							_term);
						return null;
					}

					public final Object CaseWildcardAny(
						WildcardAny _term)
						throws T
					{
						TypeOpt.Visitor.this.visitWildcardAny(
							_term);
						return null;
					}

					public final Object CaseIdentifier(
						Identifier _term)
						throws T
					{
						TypeOpt.Visitor.this.visitIdentifier(
							_term);
						return null;
					}

					public final Object CaseIdentifierList(
						IdentifierList _term)
						throws T
					{
						TypeOpt.Visitor.this.visitIdentifierList(
							_term);
						return null;
					}

					public final Object CaseIntersectionType(
						IntersectionType _term)
						throws T
					{
						TypeOpt.Visitor.this.visitIntersectionType(
							_term);
						return null;
					}

					public final Object CaseBasicType(
						BasicType _term)
						throws T
					{
						TypeOpt.Visitor.this.visitBasicType(
							_term);
						return null;
					}

				};

		/**
		 * A Type accepts this TypeOpt.Switch because it extends Type.Switch, so Type terms reuse
		 * the same field.
		 */
		public final void visitType(Type _term)
			throws T
		{
			_term.Switch(variantVisit$TypeOpt);
		}

	}

}
