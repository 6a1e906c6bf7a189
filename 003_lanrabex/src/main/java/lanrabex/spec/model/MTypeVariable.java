/*
 * Defines an immutable two-component tuple term that holds a type variable's name and its bounds,
 * plus visitors over the related type and sort-descriptor variants. Impl rejects null components
 * at construction. Every replaceX method funnels into replace by index, which builds a changed
 * copy and passes it through Model.unique. The abstract Visitor re-dispatches each variant-level
 * term through a Switch object whose Case methods call the visit method of the concrete sort, so
 * subclasses implement only the concrete visit methods. Impl can print itself either as Java code
 * that rebuilds the term or as a readable string.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

/**
 * Components are indexed 0 for name and 1 for bounds; the named accessors, get and replace all
 * rely on this order.
 */
public interface MTypeVariable extends LanrabexTuple {
	/** Returns the value of the component "name". */

	String name();

	/** Returns a copy of this tuple where the value of the component "name" is replaced by name. */

	MTypeVariable replaceName( String name);

	/** Returns the value of the component "bounds". */

	MTypes bounds();

	/** Returns a copy of this tuple where the value of the component "bounds" is replaced by bounds. */

	MTypeVariable replaceBounds( MTypes bounds);

	/**
	 * Returns the value of the i-th component of this tuple.
	 * @param i position of the component in the range [0,size()[ or [-size(),0[; if i is negative,
	 * i+size() is used as index
	 * @return value of the i-th component
	 * @throws IllegalArgumentException if i is not in the range [-size(),size()[
	 */

	@ SuppressWarnings( "unchecked")
	Object get( int i);

	/**
	 * Impl returns 2, so valid get indices run from -2 to 1 and valid replace indices are only 0
	 * and 1.
	 */
	int size();

	/**
	 * Returns a copy of this tuple where the i-th component is replaced by newComponent.
	 * @param i position of the component in the range [0,size()[
	 * @param newComponent replacement value for the i-th component
	 * @return copy of this tuple where the i-th component is replaced by newComponent
	 * @throws IllegalArgumentException if i is not in the range [0,size()[ or if newComponent
	 * does not have a sort that can be used for the i-th component
	 */

	MTypeVariable replace( int i, Object newComponent);

	/**
	 * The variant-level visit methods here are final and only re-dispatch, so a subclass cannot
	 * intercept a whole variant; it must implement the remaining visit methods of VisitorType for
	 * the concrete sorts.
	 */
	abstract static class Visitor< E extends Throwable> implements VisitorType< E> {
		/**
		 * MNonGenericType, MType and MTypeOrWildcard all reuse one MTypeOrWildcard switch, so a
		 * term visited at any of these levels ends up in the visit method of its concrete sort,
		 * such as visitMJavaType.
		 */
		public final void visitMNonGenericType( MNonGenericType type) throws E {
			type.Switch( variantVisit$MTypeOrWildcard);
		}

		public final void visitMType( MType type) throws E {
			type.Switch( variantVisit$MTypeOrWildcard);
		}

		public final void visitMTypeOrWildcard( MTypeOrWildcard wildcard) throws E {
			wildcard.Switch( variantVisit$MTypeOrWildcard);
		}

		/**
		 * SortDescriptor and TermSortDescriptor share one switch, which forwards each descriptor
		 * to the visit method of its concrete descriptor sort; the switch's result is discarded.
		 */
		public final void visitSortDescriptor( SortDescriptor descriptor) throws E {
			descriptor.Switch( variantVisit$SortDescriptor);
		}

		public final void visitTermSortDescriptor( TermSortDescriptor descriptor) throws E {
			descriptor.Switch( variantVisit$SortDescriptor);
		}

		/**
		 * Built once per visitor instance and reused for every dispatch; each Case returns null
		 * only because the Switch type demands a result, which the wrappers above ignore.
		 */
		private final MTypeOrWildcard.Switch< Object, E> variantVisit$MTypeOrWildcard= 
			new MTypeOrWildcard.Switch< Object, E>(){
				@SuppressWarnings( "unused")
				public final Object CaseMWildcard( MWildcard wildcard) throws E {
					visitMWildcard( wildcard);
					return null;
				}

				@SuppressWarnings( "unused")
				public final Object CaseMWildcardLB( MWildcardLB lb) throws E {
					visitMWildcardLB( lb);
					return null;
				}

				@SuppressWarnings( "unused")
				public final Object CaseMWildcardUB( MWildcardUB ub) throws E {
					visitMWildcardUB( ub);
					return null;
				}

				@SuppressWarnings( "unused")
				public final Object CaseMGenericTypeApp( MGenericTypeApp app) throws E {
					visitMGenericTypeApp( app);
					return null;
				}

				@SuppressWarnings( "unused")
				public final Object CaseMJavaType( MJavaType type) throws E {
					visitMJavaType( type);
					return null;
				}

				@SuppressWarnings( "unused")
				public final Object CaseMLanrabexType( MLanrabexType type) throws E {
					visitMLanrabexType( type);
					return null;
				}

				@SuppressWarnings( "unused")
				public final Object CaseMInnerType( MInnerType type) throws E {
					visitMInnerType( type);
					return null;
				}

			};

		/**
		 * Same pattern as the type switch, covering the five concrete descriptor sorts.
		 */
		private final SortDescriptor.Switch< Object, E> variantVisit$SortDescriptor= 
			new SortDescriptor.Switch< Object, E>(){
				@SuppressWarnings( "unused")
				public final Object CasePosSortDescriptor( PosSortDescriptor descriptor) throws E {
					visitPosSortDescriptor( descriptor);
					return null;
				}

				@SuppressWarnings( "unused")
				public final Object CaseTupleTermSortDescriptor( TupleTermSortDescriptor descriptor)
					throws E
				{
					visitTupleTermSortDescriptor( descriptor);
					return null;
				}

				@SuppressWarnings( "unused")
				public final Object CaseListTermSortDescriptor( ListTermSortDescriptor descriptor) 
					throws E
				{
					visitListTermSortDescriptor( descriptor);
					return null;
				}

				@SuppressWarnings( "unused")
				public final Object CaseVariantTermSortDescriptor( 
					VariantTermSortDescriptor descriptor) 
					throws E
				{
					visitVariantTermSortDescriptor( descriptor);
					return null;
				}

				@SuppressWarnings( "unused")
				public final Object CaseExternTermSortDescriptor( 
					ExternTermSortDescriptor descriptor)
					throws E
				{
					visitExternTermSortDescriptor( descriptor);
					return null;
				}

			};

	}

	/**
	 * Lists a visit method for every sort reachable here, including the component sorts String and
	 * MTypes and the boxed Integer and Boolean; Visitor implements only the variant-level ones.
	 */
	interface VisitorType< E extends Throwable> {
		public void visitMNonGenericType( MNonGenericType term) throws E;

		public void visitMType( MType term) throws E;

		public void visitMGenericTypeApp( MGenericTypeApp term) throws E;

		public void visitMJavaType( MJavaType term) throws E;

		public void visitMLanrabexType( MLanrabexType term) throws E;

		public void visitMInnerType( MInnerType term) throws E;

		public void visitMTypeOrWildcard( MTypeOrWildcard term) throws E;

		public void visitPosSortDescriptor( PosSortDescriptor term) throws E;

		public void visitTupleTermSortDescriptor( TupleTermSortDescriptor term) throws E;

		public void visitListTermSortDescriptor( ListTermSortDescriptor term) throws E;

		public void visitVariantTermSortDescriptor( VariantTermSortDescriptor term) throws E;

		public void visitExternTermSortDescriptor( ExternTermSortDescriptor term) throws E;

		public void visitMWildcard( MWildcard term) throws E;

		public void visitMWildcardLB( MWildcardLB term) throws E;

		public void visitMWildcardUB( MWildcardUB term) throws E;

		public void visitMTypeVariable( MTypeVariable term) throws E;

		public void visitMTypeOrWildcards( MTypeOrWildcards term) throws E;

		public void visitSortDescriptor( SortDescriptor term) throws E;

		public void visitTermSortDescriptor( TermSortDescriptor term) throws E;

		public void visitString( String term) throws E;

		public void visitStrings( Strings term) throws E;

		public void visitMTypes( MTypes term) throws E;

		public void visitInteger( Integer term) throws E;

		public void visitBoolean( Boolean term) throws E;

		public void visitPosStructDescriptor( PosStructDescriptor term) throws E;

	}

	/**
	 * New instances from replace pass through Model.unique, and the result is cast back to
	 * MTypeVariable before it is returned.
	 */
	static class Impl extends LanrabexTupleImpl implements MTypeVariable {
		public String name() {
			return _name;
		}

		/**
		 * Goes through replace with index 0, so the String check there applies; null is rejected
		 * because instanceof is false for null.
		 */
		public MTypeVariable replaceName( String newName) {
			return replace( 0, newName);
		}

		public MTypes bounds() {
			return _bounds;
		}

		/**
		 * Index 1 route; a null or non-MTypes argument raises IllegalArgumentException from
		 * replace.
		 */
		public MTypeVariable replaceBounds( MTypes newBounds) {
			return replace( 1, newBounds);
		}

		/**
		 * Both components must be non-null; the accessors and both printing methods dereference
		 * them without further checks.
		 */
		Impl( String name, MTypes bounds) {
			if( name == null)
				throw new IllegalArgumentException( "constructor of sort MTypeVariable invoked " +
					"with null parameter name");
			if( bounds == null)
				throw new IllegalArgumentException( "constructor of sort MTypeVariable invoked " +
					"with null parameter bounds");
			_name= name;
			_bounds= bounds;
		}

		/**
		 * Negative indices count from the end. With size 2, get(-1) becomes 1 and returns bounds,
		 * and get(-2) becomes 0 and returns name. get(-3) normalizes to -1 and is reported as
		 * negative, while get(2) is reported as too large.
		 */
		public Object get( int i) {
			//normalization
			int i1= (i < 0) ? i+size : i;

			//selection
			switch( i1) {
				case 0: return _name;
				case 1: return _bounds;
			}

			//failure
			if( i1 < 0)
				throw new IllegalArgumentException( "get on sort MTypeVariable invoked with " +
					"negative parameter "+i);
			else throw new IllegalArgumentException( "get on sort MTypeVariable invoked with " +
					"too large parameter "+i+", sort has only "+size+" components");
		}

		public int size() {
			return size;
		}

		/**
		 * Unlike get, replace rejects negative indices instead of counting from the end. Range
		 * checks run before the type checks, so replace(2, x) reports the range error whatever x
		 * is. The unchanged component is copied from this instance: replace(1, b) keeps the name
		 * and takes b as bounds.
		 */
		public MTypeVariable replace( int i, Object newComponent) {
			//validation
			if( i < 0)
				throw new IllegalArgumentException( "replace on sort MTypeVariable invoked with " +
					"negative parameter "+i);
			if( i >= size)
				throw new IllegalArgumentException( "replace on sort MTypeVariable invoked with " +
					"too large parameter "+i+", sort has only "+size+" components");
			if( i == 0 && !( newComponent instanceof String))
				throw new IllegalArgumentException( "replace on sort MTypeVariable invoked with term " +
					"of incorrect sort, String expected");
			if( i == 1 && !( newComponent instanceof MTypes))
				throw new IllegalArgumentException( "replace on sort MTypeVariable invoked with term " +
					"of incorrect sort, MTypes expected");

			//new term creation
			return (MTypeVariable) Model.unique( new Impl( ( i == 0) ? (String) newComponent : _name,
				( i == 1) ? (MTypes) newComponent : _bounds));
		}

		/**
		 * Emits a factory-call expression. For name "T" it writes Model.MTypeVariable( "T",
		 * followed by the code the MTypes term writes for itself, and then a closing parenthesis.
		 */
		public Appendable toJavaCode( Appendable out) throws IOException {
			out.append( "Model.MTypeVariable");
			out.append( "( ");
			out.append( '\"').append( _name.toString()).append( '\"');
			out.append( ", ");
			_bounds.toJavaCode( out);
			out.append( " )");
			return out;
		}

		/**
		 * Same layout as toJavaCode but with the bare sort name and the bounds' readable form,
		 * e.g. MTypeVariable( "T", ... ).
		 */
		public Appendable toString( Appendable out) throws IOException {
			out.append( "MTypeVariable");
			out.append( "( ");
			out.append( '\"').append( _name.toString()).append( '\"');
			out.append( ", ");
			_bounds.toString( out);
			out.append( " )");
			return out;
		}

		/**
		 * Final, so no subclass can report a different sort name.
		 */
		public final String sortName() {
			return sortName;
		}

		private static final String sortName= "MTypeVariable";

		/**
		 * Component count used by get, replace and their error messages; it must match the cases
		 * those methods handle.
		 */
		private static final int size= 2;

		/**
		 * Starts as null but is always overwritten by the constructor, which refuses null.
		 */
		private String _name= null;

		private MTypes _bounds= null;

	}

}
