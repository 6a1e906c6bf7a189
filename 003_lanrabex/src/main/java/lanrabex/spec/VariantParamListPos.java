/*
 * Gives a navigable, editable view of a VariantParamList term at one place inside a Specification
 * tree. Each edit method in Impl applies the same-named operation to the current list term (_term)
 * and passes the resulting list to replace, which returns the position for the changed tree.
 * Element positions are built on demand with getElementInstance and kept in the inherited values
 * array; toList fills any gaps and wraps the array in a ListImpl that rejects null elements. The
 * nested Visitor turns the umbrella visit calls for productions, selector options and variant
 * parameters into calls to the concrete visit methods, using each sort's Switch.
 */
package lanrabex.spec;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

/**
 * The navigation overrides below only narrow the return types of the base position methods to the
 * sorts that can occur around a variant parameter list.
 */
public interface VariantParamListPos extends Lanrabex.ListPos<VariantParamList, VariantParamPos, VariantParam> {

	@Override
	public VariantParamList term();

	public VariantParamListPos add(VariantParam addedElement);

	public VariantParamListPos addAll(LanrabexList<? extends VariantParam> elements);

	public VariantParamListPos remove(VariantParam removedElement);
	
	public VariantParamListPos removeAll(LanrabexList<? extends VariantParam> elements);

	
	public VariantParamListPos appBack( VariantParam addedElement );

	public VariantParamListPos appFront( VariantParam addedElement );
	
	public VariantParamListPos conc( LanrabexList<? extends VariantParam> elements );
	
	public VariantParamListPos reverse();

	
	public VariantParamListPos toSet();

	public VariantParamListPos setAdd( VariantParam addedElement );
	
	public VariantParamListPos setRemove( VariantParam removedElement );

	public VariantParamListPos setUnion( LanrabexList<? extends VariantParam> elements );
	
	public VariantParamListPos setWithout( LanrabexList<? extends VariantParam> elements );
	
	public VariantParamListPos setIntersection( LanrabexList<? extends VariantParam> elements );


	public LanrabexList<VariantParamPos> toList();
	
	public VariantParamListPos replace( VariantParamList newTerm );
	
	/**
	 * A variant parameter list always sits under a variant production, so its parent is typed as
	 * VariantProdPos.
	 */
	public VariantProdPos parent();
	
	/**
	 * The left sibling is typed as SortIdPos: within its variant production this list directly
	 * follows a sort identifier.
	 */
	public SortIdPos lsib();
	
	@Override
	public Lanrabex.SortPos rsib();
	
	@Override
	public Lanrabex.SortPos preOrder();
	
	@Override
	public Lanrabex.SortPos postOrder();
	
	@Override
	public Lanrabex.SortPos postOrderStart();
	
	@Override
	public Lanrabex.SortPos follow( List<Integer> path );

	
	/**
	 * Immutable list of element positions, as returned by toList; no element may be null.
	 */
	static class ListImpl extends LanrabexListImpl<VariantParamPos> implements LanrabexList<VariantParamPos> {
	
		ListImpl( final VariantParamPos... values ) {
		
			super( values );
			// Java requires the super call first, so nulls are found only after the base list has
			// been given the array; any null still fails construction.
			for( final VariantParamPos value : values )
				if( value == null )
					throw new IllegalArgumentException(
							"constructor of lanrabex list for position sort VariantParamPos invoked with null element" );
		}
		
		private ListImpl() {
		
			super();
		}
		
		@Override
		protected LanrabexList<VariantParamPos> createInstance( final VariantParamPos[] values, final boolean knownToBeSet ) {
			
			// createInstance builds lists for the inherited operations, so it needs the same null
			// check as the public constructor.
			for( final VariantParamPos value : values )
				if( value == null )
					throw new IllegalArgumentException(
							"constructor of lanrabex list for position sort VariantParamPos invoked with null element" );
			// The private constructor skips the varargs check, and the array is stored directly
			// rather than copied.
			final ListImpl result = new ListImpl();
			result.values = values;
			// Lanrabex.unique may return an equal list that already exists, so all later steps must
			// use the returned instance and not result.
			final ListImpl unique = (ListImpl)Lanrabex.unique( result );
			// A list the caller already knows has no duplicates is recorded as its own set form,
			// so a later set conversion can reuse it.
			if( knownToBeSet )
				unique.set = unique;
			return unique;
		}
		
		@Override
		protected VariantParamPos[] createArray( final int length ) {
			return( new VariantParamPos[length]);
		}

		@Override
		public Appendable toString( final Appendable p ) throws IOException {
			
			p.append("LanrabexList( ");
			boolean first = true;
			// Writes the elements separated by commas, for example two positions a and b give
			// "LanrabexList( a, b )"; an empty list gives "LanrabexList(  )".
			for( final VariantParamPos value : values ) {
				if( first )
					first = false;
				else
					p.append(", ");
				value.toString( p );
			}
			p.append(" )");
			return p;
		}

		@Override
		public Appendable toJavaCode( final Appendable p ) throws IOException {
			// A list of positions has no Java expression that rebuilds it, so this always throws
			// UnsupportedOperationException.
			throw new UnsupportedOperationException(
					"toJavaCode invoked on an anonymous list of positions, you do not want to do that" );
		}
		
		@Override
		public final String sortName() {
		
			return "<anonymous>";
		}
		
	}
	
	/**
	 * Concrete position for a VariantParamList term, with a parent position, the term and its
	 * offset among the parent's children; the root of its tree is a SpecificationPos.
	 */
	static class Impl extends LanrabexListPosImpl<SpecificationPos, VariantParamList, VariantParamPos, VariantParam> implements VariantParamListPos {

		Impl( final LanrabexNodePos<SpecificationPos, ?> parent, final VariantParamList term, final int offset ) {
			
			super( parent, term, offset );
		}

		@Override
		protected VariantParamPos getElementInstance( final int i ) {
			
			// Each element position gets this list as its parent, element i of the term, and i as
			// its offset.
			return Lanrabex.VariantParamPos( this, _term.get( i ), i );
		}

		@Override
		protected VariantParamPos[] createArray( final int length ) {
		
			return( new VariantParamPos[length]);
		}

		@Override
		public VariantParamListPos add( final VariantParam addedElement ) {
			
			// From here through setIntersection every method has the same shape: compute the new
			// list term, then move to it with replace. For example, add(p) on a list [a] replaces
			// it with the result of [a].add(p).
			return replace( _term.add( addedElement ) );
		}
		
		@Override
		public VariantParamListPos addAll( final LanrabexList<? extends VariantParam> addedElements ) {
			
			return replace( _term.addAll( addedElements ) );
		}

		@Override
		public VariantParamListPos remove( final VariantParam removedElement ) {
		
			return replace( _term.remove( removedElement ) );
		}
		
		@Override
		public VariantParamListPos removeAll( final LanrabexList<? extends VariantParam> removedElements ) {
			
			return replace( _term.removeAll( removedElements ) );
		}

		@Override
		public VariantParamListPos appBack( final VariantParam addedElement ) {
		
			return replace( _term.appBack( addedElement ) );
		}

		@Override
		public VariantParamListPos appFront( final VariantParam addedElement ) {
		
			return replace( _term.appFront( addedElement ) );
		}

		@Override
		public VariantParamListPos conc( final LanrabexList<? extends VariantParam> addedElements ) {
		
			return replace( _term.conc( addedElements ) );
		}

		@Override
		public VariantParamListPos reverse() {
		
			// Reversal changes only the term; the offsets of the new element positions come from
			// getElementInstance when they are requested.
			return replace( _term.reverse() );
		}

		@Override
		public VariantParamListPos toSet() {
		
			return replace( _term.toSet() );
		}

		@Override
		public VariantParamListPos setAdd( final VariantParam addedElement ) {
		
			return replace( _term.setAdd( addedElement ) );
		}

		@Override
		public VariantParamListPos setRemove( final VariantParam removedElement ) {
			
			return replace( _term.setRemove( removedElement ) );
		}

		@Override
		public VariantParamListPos setUnion( final LanrabexList<? extends VariantParam> addedElements ) {
		
			return replace( _term.setUnion( addedElements ) );
		}

		@Override
		public VariantParamListPos setWithout( final LanrabexList<? extends VariantParam> removedElements ) {
		
			return replace( _term.setWithout( removedElements ) );
		}

		@Override
		public VariantParamListPos setIntersection( final LanrabexList<? extends VariantParam> keptElements ) {
		
			return replace( _term.setIntersection( keptElements ) );
		}
		
		@Override
		public LanrabexList<VariantParamPos> toList() {
			
			// Fills only the slots that are still empty, so element positions already handed out
			// are reused and not rebuilt.
			for( int i = 0; i < size(); ++i )
				if( values[i] == null )
					values[i] = getElementInstance( i );
			// The fully filled array goes to the outer ListImpl constructor, which checks it for
			// nulls.
			return new VariantParamListPos.ListImpl(values);
		}

		@Override
		public VariantParamListPos replace( final VariantParamList newTerm ) {
		
			// The cast holds only if the base replace returns a position of this same sort for a
			// VariantParamList term.
			return (VariantParamListPos)super.replace( newTerm );
		}

		@Override
		protected SpecificationPos freshRootPosition( final LanrabexSort term ) {
		
			// A replacement that reaches the root must produce a Specification, because that is
			// the only root sort of this tree; any other sort fails with IllegalArgumentException.
			if( !(term instanceof Specification))
				throw new IllegalArgumentException(
						"given term to replace root position has not the correct sort Specification" );
			return Lanrabex.SpecificationPos((Specification)term);
		}
		
		@Override
		public VariantProdPos parent() {
		
			// The base results in these methods are only cast, so a tree of another shape fails
			// here with ClassCastException.
			return (VariantProdPos)super.parent();
		}
		
		@Override
		public SortIdPos lsib() {
		
			return (SortIdPos)super.lsib();
		}

		@Override
		public Lanrabex.SortPos rsib() {
		
			// The right sibling and the traversal results can be positions of any sort, so they
			// are typed only as Lanrabex.SortPos.
			return (Lanrabex.SortPos)super.rsib();
		}

		@Override
		public Lanrabex.SortPos preOrder() {
		
			return (Lanrabex.SortPos)super.preOrder();
		}

		@Override
		public Lanrabex.SortPos postOrder() {
		
			return (Lanrabex.SortPos)super.postOrder();
		}

		@Override
		public Lanrabex.SortPos postOrderStart() {
		
			return (Lanrabex.SortPos)super.postOrderStart();
		}

		@Override
		public Lanrabex.SortPos follow( final List<Integer> l ) {
		
			return (Lanrabex.SortPos)super.follow( l );
		}

		@Override
		public Appendable toJavaCode( final Appendable p ) throws IOException {

			// Emits Java that rebuilds the root position and walks the path again, for example a
			// path of [2, 1] gives "Lanrabex.SpecificationPos( <root term code> ).get(2).get(1)".
			p.append( "Lanrabex.SpecificationPos" );
			p.append( "( " );
			root().term().toJavaCode( p );
			p.append( " )" );
			for( final int index : path() )
				p.append( ".get(" + index + ")" );
			return p;
		}

		@Override
		public Appendable toString( final Appendable p ) throws IOException {
		
			term().toString( p );
			p.append( "@Specification" );
			for( final int index : path() )
				p.append( "." + index );
			return p;
		}
		
		@Override
		public final String sortName() {
			
			return "VariantParamListPos";
		}
		
		/**
		 * Has the same checks and output as the outer ListImpl; toList names
		 * VariantParamListPos.ListImpl explicitly and so builds the outer class.
		 */
		static class ListImpl extends LanrabexListImpl<VariantParamPos> implements LanrabexList<VariantParamPos> {
		
			ListImpl( final VariantParamPos... values ) {
			
				super( values );
				for( final VariantParamPos value : values )
					if( value == null )
						throw new IllegalArgumentException(
								"constructor of lanrabex list for position sort VariantParamPos invoked with null element" );
			}
			
			private ListImpl() {
			
				super();
			}
			
			@Override
			protected LanrabexList<VariantParamPos> createInstance( final VariantParamPos[] values, final boolean knownToBeSet ) {
				
				for( final VariantParamPos value : values )
					if( value == null )
						throw new IllegalArgumentException(
								"constructor of lanrabex list for position sort VariantParamPos invoked with null element" );
				final ListImpl result = new ListImpl();
				result.values = values;
				final ListImpl unique = (ListImpl)Lanrabex.unique( result );
				if( knownToBeSet )
					unique.set = unique;
				return unique;
			}
			
			@Override
			protected VariantParamPos[] createArray( final int length ) {
				return( new VariantParamPos[length]);
			}
	
			@Override
			public Appendable toString( final Appendable p ) throws IOException {
				
				p.append("LanrabexList( ");
				boolean first = true;
				for( final VariantParamPos value : values ) {
					if( first )
						first = false;
					else
						p.append(", ");
					value.toString( p );
				}
				p.append(" )");
				return p;
			}

			@Override
			public Appendable toJavaCode( final Appendable p ) throws IOException {
				throw new UnsupportedOperationException(
						"toJavaCode invoked on an anonymous list of positions, you do not want to do that" );
			}
			
			@Override
			public final String sortName() {
			
				return "<anonymous>";
			}
		}

	}
	
	/**
	 * A visitor needs one method for each concrete position sort and one for each umbrella sort
	 * that it can meet.
	 */
	public interface VisitorType<E extends Throwable> {
	
		public void visitVariantParamPos( VariantParamPos pos ) throws E;

		public void visitSortIdPos( SortIdPos pos ) throws E;

		public void visitProductionPos( ProductionPos pos ) throws E;

		public void visitTupleProdPos( TupleProdPos pos ) throws E;

		public void visitVariantProdPos( VariantProdPos pos ) throws E;

		public void visitListProdPos( ListProdPos pos ) throws E;

		public void visitStringPos( StringPos pos ) throws E;

		public void visitBooleanPos( BooleanPos pos ) throws E;

		public void visitIntegerPos( IntegerPos pos ) throws E;

		public void visitTupleParamListPos( TupleParamListPos pos ) throws E;

		public void visitVariantParamListPos( VariantParamListPos pos ) throws E;

		public void visitTupleParamPos( TupleParamPos pos ) throws E;

		public void visitSelectorOptPos( SelectorOptPos pos ) throws E;

		public void visitSelectorPos( SelectorPos pos ) throws E;

		public void visitEmptyPos( EmptyPos pos ) throws E;
		
	}
	
	/**
	 * Subclasses implement only the concrete visit methods; the umbrella methods are final and
	 * dispatch through the Switch objects below. Although it lacks the static keyword, a class
	 * nested in an interface is implicitly static.
	 */
	public abstract class Visitor<E extends Throwable> implements VisitorType<E> {
	
		/**
		 * Each case forwards to the matching concrete visit method and returns null, because the
		 * Switch result is not used.
		 */
		private final ProductionPos.Switch<Object, E> variantVisit$ProductionPos = new ProductionPos.Switch<Object,E>() {
	
			@Override public final Object CaseTupleProdPos( final TupleProdPos pos ) throws E {
				visitTupleProdPos(pos);
				return null;
			}
			@Override public final Object CaseVariantProdPos( final VariantProdPos pos ) throws E {
				visitVariantProdPos(pos);
				return null;
			}
			@Override public final Object CaseListProdPos( final ListProdPos pos ) throws E {
				visitListProdPos(pos);
				return null;
			}
		};
		
		private final SelectorOptPos.Switch<Object, E> variantVisit$SelectorOptPos = new SelectorOptPos.Switch<Object,E>() {
	
			@Override public final Object CaseSelectorPos( final SelectorPos pos ) throws E {
				visitSelectorPos(pos);
				return null;
			}
			@Override public final Object CaseEmptyPos( final EmptyPos pos ) throws E {
				visitEmptyPos(pos);
				return null;
			}
		};
		
		/**
		 * A variant parameter position is either a sort identifier or one of the three kinds of
		 * production, so these four cases cover it.
		 */
		private final VariantParamPos.Switch<Object, E> variantVisit$VariantParamPos = new VariantParamPos.Switch<Object, E>() {

			@Override public final Object CaseSortIdPos( final SortIdPos pos ) throws E {
				visitSortIdPos( pos );
				return null;
			}
			@Override public final Object CaseTupleProdPos( final TupleProdPos pos ) throws E {
				visitTupleProdPos( pos );
				return null;
			}
			@Override public final Object CaseVariantProdPos( final VariantProdPos pos ) throws E {
				visitVariantProdPos( pos );
				return null;
			}
			@Override public final Object CaseListProdPos( final ListProdPos pos ) throws E {
				visitListProdPos( pos );
				return null;
			}
		};

		/**
		 * Calling Switch on the position selects the case for its concrete kind, which then calls
		 * the matching visit method on this visitor.
		 */
		@Override public final void visitProductionPos( final ProductionPos pos ) throws E {
			pos.Switch( variantVisit$ProductionPos );
		}
		@Override public final void visitSelectorOptPos( final SelectorOptPos pos ) throws E {
			pos.Switch( variantVisit$SelectorOptPos );
		}
		@Override public final void visitVariantParamPos( final VariantParamPos pos ) throws E {
			pos.Switch( variantVisit$VariantParamPos );
		}
	}
}
