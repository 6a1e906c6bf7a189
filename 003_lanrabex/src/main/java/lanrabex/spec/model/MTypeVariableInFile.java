/*
 * Wraps an MTypeVariable term together with its position inside a tree rooted at an MFile, so
 * callers can move to the parent, siblings and children and edit the term at its position. Impl
 * creates the child positions for name and bounds on first access through Model factory methods
 * and caches them, so repeated calls return the same wrapper object. Edits build a new term from
 * the wrapped one and hand it to the superclass replace, where freshRootPosition supplies the new
 * MFile root. The Visitor mirrors the term-level one, sending in-file variant wrappers to the
 * visit method of their concrete sort.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * In-file wrapper class for the sort {@link MTypeVariable}.
 */
public interface MTypeVariableInFile extends Model.TupleInFile< MTypeVariable> {
	/**
	 * Returns the in-file wrapped {@link MTypeVariable} term.
	 */

	MTypeVariable term();

	/** Returns the value of the component "name". */

	StringInFile name();

	/** Returns a copy of this tuple where the value of the component "name" is replaced by name. */

	MTypeVariableInFile replaceName( String name);

	/** Returns the value of the component "bounds". */

	MTypesInFile bounds();

	/** Returns a copy of this tuple where the value of the component "bounds" is replaced by bounds. */

	MTypeVariableInFile replaceBounds( MTypes bounds);

	/**
	 * Returns the value of the i-th component of this tuple.
	 * @param i position of the component in the range [0,size()[ or [-size(),0[; if i is negative,
	 * i+size() is used as index
	 * @return value of the i-th component
	 * @throws IllegalArgumentException if i is not in the range [-size(),size()[
	 */

	@ SuppressWarnings( "unchecked")
	Model.TermInFile< ?> get( int i);

	/**
	 * Impl returns 2, matching its name and bounds children.
	 */
	int size();

	/**
	 * Returns a copy of this position where the wrapped term is replaced by newComponent.
	 * @param newComponent replacement term
	 */

	MTypeVariableInFile replace( MTypeVariable newComponent);

	/**
	 * Narrowed return type; Impl casts the superclass result, so the enclosing position must be an
	 * MTypeVariablesInFile.
	 */
	MTypeVariablesInFile parent();

	/**
	 * Impl casts the siblings, like this position, to MTypeVariableInFile.
	 */
	MTypeVariableInFile lsib();

	MTypeVariableInFile rsib();

	/**
	 * Traversal can reach a position of any sort in the MFile tree, so only the common SortInFile
	 * type is promised.
	 */
	Model.SortInFile preOrder();

	Model.SortInFile postOrder();

	Model.SortInFile postOrderStart();

	/**
	 * Like the traversal methods, the reached position may be of any sort, so the result is typed
	 * as SortInFile.
	 */
	Model.SortInFile follow( List< Integer> paths);

	/**
	 * Same dispatch scheme as the term-level Visitor, applied to in-file wrappers: the final
	 * variant methods re-dispatch through a shared Switch, and subclasses implement the concrete
	 * visit methods.
	 */
	abstract static class Visitor< E extends Throwable> implements VisitorType< E> {
		public final void visitMNonGenericTypeInFile( MNonGenericTypeInFile type) throws E {
			type.Switch( variantVisit$MTypeOrWildcardInFile);
		}

		public final void visitMTypeInFile( MTypeInFile type) throws E {
			type.Switch( variantVisit$MTypeOrWildcardInFile);
		}

		public final void visitMTypeOrWildcardInFile( MTypeOrWildcardInFile wildcard) throws E {
			wildcard.Switch( variantVisit$MTypeOrWildcardInFile);
		}

		public final void visitSortDescriptorInFile( SortDescriptorInFile descriptor) throws E {
			descriptor.Switch( variantVisit$SortDescriptorInFile);
		}

		public final void visitTermSortDescriptorInFile( TermSortDescriptorInFile descriptor)
			throws E
		{
			descriptor.Switch( variantVisit$SortDescriptorInFile);
		}

		/**
		 * One switch per visitor instance serves the MNonGenericTypeInFile, MTypeInFile and
		 * MTypeOrWildcardInFile levels; its null results are discarded.
		 */
		private final MTypeOrWildcardInFile.Switch< Object, E> variantVisit$MTypeOrWildcardInFile= 
		new MTypeOrWildcardInFile.Switch< Object, E>(){
			@SuppressWarnings( "unused")
			public final Object CaseMWildcardInFile( MWildcardInFile wildcard) throws E {
				visitMWildcardInFile( wildcard);
				return null;
			}

			@SuppressWarnings( "unused")
			public final Object CaseMWildcardLBInFile( MWildcardLBInFile lb) throws E {
				visitMWildcardLBInFile( lb);
				return null;
			}

			@SuppressWarnings( "unused")
			public final Object CaseMWildcardUBInFile( MWildcardUBInFile ub) throws E {
				visitMWildcardUBInFile( ub);
				return null;
			}

			@SuppressWarnings( "unused")
			public final Object CaseMGenericTypeAppInFile( MGenericTypeAppInFile app) throws E {
				visitMGenericTypeAppInFile( app);
				return null;
			}

			@SuppressWarnings( "unused")
			public final Object CaseMJavaTypeInFile( MJavaTypeInFile type) throws E {
				visitMJavaTypeInFile( type);
				return null;
			}

			@SuppressWarnings( "unused")
			public final Object CaseMLanrabexTypeInFile( MLanrabexTypeInFile type) throws E {
				visitMLanrabexTypeInFile( type);
				return null;
			}

			@SuppressWarnings( "unused")
			public final Object CaseMInnerTypeInFile( MInnerTypeInFile type) throws E {
				visitMInnerTypeInFile( type);
				return null;
			}

		};

		/**
		 * Shared by both descriptor variant levels, forwarding each of the five cases to its
		 * concrete visit method.
		 */
		private final SortDescriptorInFile.Switch< Object, E> variantVisit$SortDescriptorInFile= 
		new SortDescriptorInFile.Switch< Object, E>(){
			@SuppressWarnings( "unused")
			public final Object CasePosSortDescriptorInFile( PosSortDescriptorInFile descriptor)
				throws E
			{
				visitPosSortDescriptorInFile( descriptor);
				return null;
			}

			@SuppressWarnings( "unused")
			public final Object CaseTupleTermSortDescriptorInFile( 
				TupleTermSortDescriptorInFile descriptor) throws E
			{
				visitTupleTermSortDescriptorInFile( descriptor);
				return null;
			}

			@SuppressWarnings( "unused")
			public final Object CaseListTermSortDescriptorInFile( 
				ListTermSortDescriptorInFile descriptor) throws E
			{
				visitListTermSortDescriptorInFile( descriptor);
				return null;
			}

			@SuppressWarnings( "unused")
			public final Object CaseVariantTermSortDescriptorInFile( 
				VariantTermSortDescriptorInFile descriptor) throws E
			{
				visitVariantTermSortDescriptorInFile( descriptor);
				return null;
			}

			@SuppressWarnings( "unused")
			public final Object CaseExternTermSortDescriptorInFile( 
				ExternTermSortDescriptorInFile descriptor) throws E
			{
				visitExternTermSortDescriptorInFile( descriptor);
				return null;
			}

		};

	}

	/**
	 * Mirrors the term-level VisitorType with the InFile wrapper of each sort.
	 */
	interface VisitorType< E extends Throwable> {
		public void visitMNonGenericTypeInFile( MNonGenericTypeInFile term) throws E;

		public void visitMTypeInFile( MTypeInFile term) throws E;

		public void visitMGenericTypeAppInFile( MGenericTypeAppInFile term) throws E;

		public void visitMJavaTypeInFile( MJavaTypeInFile term) throws E;

		public void visitMLanrabexTypeInFile( MLanrabexTypeInFile term) throws E;

		public void visitMInnerTypeInFile( MInnerTypeInFile term) throws E;

		public void visitMTypeOrWildcardInFile( MTypeOrWildcardInFile term) throws E;

		public void visitPosSortDescriptorInFile( PosSortDescriptorInFile term) throws E;

		public void visitTupleTermSortDescriptorInFile( TupleTermSortDescriptorInFile term) throws E;

		public void visitListTermSortDescriptorInFile( ListTermSortDescriptorInFile term) throws E;

		public void visitVariantTermSortDescriptorInFile( VariantTermSortDescriptorInFile term) throws E;

		public void visitExternTermSortDescriptorInFile( ExternTermSortDescriptorInFile term) throws E;

		public void visitMWildcardInFile( MWildcardInFile term) throws E;

		public void visitMWildcardLBInFile( MWildcardLBInFile term) throws E;

		public void visitMWildcardUBInFile( MWildcardUBInFile term) throws E;

		public void visitMTypeVariableInFile( MTypeVariableInFile term) throws E;

		public void visitMTypeOrWildcardsInFile( MTypeOrWildcardsInFile term) throws E;

		public void visitSortDescriptorInFile( SortDescriptorInFile term) throws E;

		public void visitTermSortDescriptorInFile( TermSortDescriptorInFile term) throws E;

		public void visitStringInFile( StringInFile term) throws E;

		public void visitStringsInFile( StringsInFile term) throws E;

		public void visitMTypesInFile( MTypesInFile term) throws E;

		public void visitIntegerInFile( IntegerInFile term) throws E;

		public void visitBooleanInFile( BooleanInFile term) throws E;

		public void visitPosStructDescriptorInFile( PosStructDescriptorInFile term) throws E;

	}
	/**
	 * The type arguments fix the root position sort to MFileInFile and the wrapped term sort to
	 * MTypeVariable; _term is held by the superclass.
	 */
	static class Impl extends LanrabexTuplePosImpl< MFileInFile, MTypeVariable> 
		implements MTypeVariableInFile 
	{
		/**
		 * Lazily creates the child at component index 0 with this as parent and caches it; get(0)
		 * uses the same field, so both return the identical object.
		 */
		public StringInFile name() {
			if( _name == null)
				_name= Model.StringInFile( this, _term.name(), 0);
			return _name;
		}

		/**
		 * Builds the edited term first, whose own replace validates the new name, then places it
		 * at this position through replace(MTypeVariable).
		 */
		public MTypeVariableInFile replaceName( String newName) {
			return replace( _term.replaceName( newName));
		}

		/**
		 * Index 1 counterpart of name(); the cached wrapper is shared with get(1) and get(-1).
		 */
		public MTypesInFile bounds() {
			if( _bounds == null)
				_bounds= Model.MTypesInFile( this, _term.bounds(), 1);
			return _bounds;
		}

		public MTypeVariableInFile replaceBounds( MTypes newBounds) {
			return replace( _term.replaceBounds( newBounds));
		}

		/**
		 * Hands parent position, wrapped term and child index to the superclass; the child caches
		 * stay null until first use.
		 */
		Impl( LanrabexNodePos< MFileInFile, ?> parent, MTypeVariable term, int position) {
			super( parent, term, position);
		}

		/**
		 * Normalizes negative indices as the plain term does: get(-1) returns the bounds child and
		 * get(-2) the name child, while -3 and 2 raise IllegalArgumentException. The returned
		 * children are the same cached objects that name() and bounds() return.
		 */
		public Model.TermInFile< ?> get( int i) {
			//normalization
			int i1= (i < 0) ? i+size : i;

			//selection
			switch( i1) {
				case 0: 
					if( _name == null)
						_name= Model.StringInFile( this, _term.name(), 0);
					return _name;
				case 1: 
					if( _bounds == null)
						_bounds= Model.MTypesInFile( this, _term.bounds(), 1);
					return _bounds;
			}

			//failure
			if( i1 < 0)
				throw new IllegalArgumentException( "get on sort MTypeVariableInFile invoked " +
					"with negative parameter "+i);
			else throw new IllegalArgumentException( "get on sort MTypeVariableInFile invoked " +
					"with too large parameter "+i+", sort has only "+size+" components");
		}

		public int size() {
			return size;
		}

		/**
		 * Only narrows the superclass result to MTypeVariableInFile; LanrabexTuplePosImpl does the
		 * actual rebuilding.
		 */
		@ Override
			public MTypeVariableInFile replace( MTypeVariable newTerm) {
			return (MTypeVariableInFile) super.replace( newTerm);
		}

		/**
		 * Overrides the superclass hook that turns a new root term into a root position; any sort
		 * other than MFile is rejected, since this position's tree is rooted at an MFile.
		 */
		@ Override
			protected MFileInFile freshRootPosition( LanrabexSort newSort) {
			if( !( newSort instanceof MFile))
				throw new IllegalArgumentException( "given term to replace root position has " +
					"not the correct sort MFile");
			return Model.MFileInFile( (MFile) newSort);
		}

		/**
		 * If the superclass returns a parent of any other sort, the cast raises
		 * ClassCastException.
		 */
		@ Override
			public MTypeVariablesInFile parent() {
			return (MTypeVariablesInFile) super.parent();
		}

		@ Override
			public MTypeVariableInFile lsib() {
			return (MTypeVariableInFile) super.lsib();
		}

		@ Override
			public MTypeVariableInFile rsib() {
			return (MTypeVariableInFile) super.rsib();
		}

		@ Override
			public Model.SortInFile preOrder() {
			return (Model.SortInFile) super.preOrder();
		}

		@ Override
			public Model.SortInFile postOrder() {
			return (Model.SortInFile) super.postOrder();
		}

		@ Override
			public Model.SortInFile postOrderStart() {
			return (Model.SortInFile) super.postOrderStart();
		}

		@ Override
			public Model.SortInFile follow( List< Integer> paths) {
			return (Model.SortInFile) super.follow( paths);
		}

		/**
		 * Emits an expression that rebuilds the root and walks down to this position. For path [2,
		 * 0] it writes Model.MFileInFile, then the root term's code in parentheses, then
		 * .get(2).get(0).
		 */
		public Appendable toJavaCode( Appendable out) throws IOException {
			out.append( "Model.MFileInFile");
			out.append( "( ");
			root().term().toJavaCode( out);
			out.append( " )");
			for( int i: path())
				out.append( ".get("+i+")");
			return out;
		}

		public Appendable toString( Appendable out) throws IOException {
			term().toString( out);
			out.append( "@MFile");
			for( int i: path())
				out.append( "."+i);
			return out;
		}

		public final String sortName() {
			return sortName;
		}

		private static final String sortName= "MTypeVariableInFile";

		/**
		 * Must equal the number of cases handled in get.
		 */
		private static final int size= 2;

		/**
		 * Child position caches, null until first requested through name(), bounds() or get.
		 */
		private StringInFile _name= null;

		private MTypesInFile _bounds= null;

	}

}
