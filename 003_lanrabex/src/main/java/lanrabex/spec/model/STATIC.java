/*
 * Defines the STATIC modifier, a tuple term with no components that dispatches as a variant of
 * MModifier. Its get and replace accept no index, its output methods write fixed text, and Switch
 * sends it to the CaseSTATIC branch.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * Component-less tuple sort STATIC, a variant of MModifier.
 *
 */
public interface STATIC extends MModifier, LanrabexTuple {

	
	
	/**
	 * Get child nr. <code>i</code>. Negative values count from the end; this sort has no children.
	 *
	 * @param   i position of the child to be returned
	 * @return  subterm nr. <code>i</code>
	 */
	Object get( int i );

	/**
	 * Return the number of children of the term pointed to.
	 *
	 * @return  how thick the term is
	 */
	int size();

	/**
	 * Replace child nr. <code>pos</code> with the new term.
	 *
	 * @param   pos position of the term in its parent to be replaced with (counting starts at 0)
	 * @param   newT term replacing the current one
	 * @return  a term with the child in position <code>pos</code> replaced by the new one <code>newT</code>
	 */
	STATIC replace( int pos, Object newT );

	/**
	 * Dispatch to the matching case of the given switch.
	 *
	 */
	<CT, E extends Throwable> CT Switch( 
			MModifier.Switch<CT, E> v
	) throws E;

	/**
	 * Abstract visitor class.
	 *
	 */
	abstract class Visitor<E extends Throwable> implements VisitorType<E> {

	}

	/**
	 * Visitor interface.
	 *
	 */
	interface VisitorType<E extends Throwable> {

		void visitSTATIC( STATIC x ) throws E;
	}

	/**
	 * Concrete implementation of STATIC.
	 *
	 */
	class Impl extends LanrabexTupleImpl implements STATIC {

		/*
		 * Constructor of the component-less term.
		 */
		Impl() {
		}
	
			



		/**
		 * With no components, every index fails. get(-1) shifts to -1 and reports a negative
		 * parameter, while get(0) reports too large parameter 0 with only 0 components.
		 */
		public Object get( int index ) {
			int arg = index;
			if (index < 0) {
				arg += size();
			}
			switch( arg ) {
			default:
				if (arg < 0) {
					throw new IllegalArgumentException("get on sort STATIC invoked with negative parameter " + index);
				} else {
					throw new IllegalArgumentException("get on sort STATIC invoked with too large parameter " + index + ", sort has only " + size() + " components");
				}
			}
		}

		public int size() {
			return 0;
		}

		/**
		 * Every call throws: negative positions fail at the first check and all others fail in the
		 * default branch.
		 */
		public STATIC replace( int pos, Object newT ) {
			if ( pos < 0 ) {
				throw new IllegalArgumentException("replace on sort STATIC invoked with negative parameter " + pos);
			}
			switch( pos ) {
			default:
				if (pos >= 0) {
					throw new IllegalArgumentException("replace on sort STATIC invoked with too large parameter " + pos + ", sort has only " + size() + " components");
				}
			}
			return (STATIC) Model.unique(new STATIC.Impl());
		}

		public <CT, E extends Throwable> CT Switch(
				MModifier.Switch<CT, E> v
		) throws E {
			// Routes this term to the STATIC case of the MModifier switch.
			return v.CaseSTATIC( this );
		}

		public Appendable toJavaCode( Appendable out ) throws IOException {
			// Writes Model.STATIC with an empty argument list, since there are no components to
			// emit.
			out.append("Model.STATIC");
			out.append( "( " );
			out.append(" )");
			return out;
		}

		public Appendable toString(Appendable out) throws IOException {
			// Same shape as toJavaCode but without the Model. prefix.
			out.append("STATIC");
			out.append( "( " );
			out.append(" )");
			return out;
		}

		public final String sortName() {
			return "STATIC";
		}
	}
}
