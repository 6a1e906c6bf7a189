/*
 * Term with no components that forms the TypeNone variant of TypeOpt; Impl answers every indexed
 * access with IllegalArgumentException and reports size 0.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

public interface TypeNone
	extends TypeOpt, LanrabexTuple
{

	Object get(int i);
	int size();
	TypeNone replace(int pos, Object child);

	<CT, E extends Throwable> CT Switch(TypeOpt.Switch<CT,E> _switch)
		throws E;

	static interface VisitorType<E extends Throwable>
	{
		void visitTypeNone(TypeNone term)
			throws E;
	}

	static abstract class Visitor<T extends Throwable>
		implements TypeNone.VisitorType<T>
	{
	}

	@SuppressWarnings("serial")
	static class Impl
		extends LanrabexTupleImpl
		implements TypeNone
	{
		Impl()
		{
		}

		/**
		 * No index is valid: a negative one throws with the negative-parameter message and any
		 * other with the too-large message, so get(0) fails saying the sort has only 0 components.
		 */
		public Object get(int _position)
		{
			int position = _position;
			if (position < 0) position += 0;
			switch (position) {
			default:
				if (position < 0) throw
					new IllegalArgumentException("get on sort TypeNone" +
					" invoked with negative parameter " + _position);
				throw new IllegalArgumentException("get on sort" +
					" TypeNone invoked with too large parameter " + _position +
					", sort has only 0 components");
			}
		}

		/**
		 * The two checks together cover every int, so each call throws IllegalArgumentException
		 * with the message that matches the sign of pos.
		 */
		public TypeNone replace(int pos, Object child)
		{
			if (pos < 0) throw new IllegalArgumentException(
				"replace on sort TypeNone invoked with negative parameter" +
				" " + pos );
			if (pos >= 0)
				throw new IllegalArgumentException(
					"replace on sort TypeNone invoked with too large parameter" +
					" " + pos +
					", sort has only 0 components");
			return (TypeNone) JCS.unique(new TypeNone.Impl());
		}

		public int size()
		{ return 0; }

		/**
		 * Always takes the TypeNone case of the switch.
		 */
		public <CT, E extends Throwable>CT Switch(TypeOpt.Switch<CT,E> sw)
			throws E
		{ return sw.CaseTypeNone(this); }

		/**
		 * Writes "JCS.TypeNone(  )" with two spaces between the parentheses; toString writes the
		 * same shape with "TypeNone".
		 */
		public Appendable toJavaCode(Appendable _app) throws IOException
		{
			_app.append( "JCS.TypeNone");
			_app.append( "( "); _app.append( " )");

			return _app;
		}

		public Appendable toString(Appendable _app) throws IOException
		{
			_app.append( "TypeNone");
			_app.append( "( "); _app.append( " )");

			return _app;
		}

		final public String sortName()
		{
			return "TypeNone";
		}

	}

}
