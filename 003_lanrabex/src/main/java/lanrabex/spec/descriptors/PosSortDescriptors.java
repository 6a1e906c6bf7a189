/*
 * Defines a typed list of PosSortDescriptor terms on top of the shared LanrabexList machinery. The
 * interface narrows the return type of each list operation to PosSortDescriptors. The nested Impl
 * meets that by delegating to LanrabexListImpl and casting the result, while its createInstance
 * override rejects null elements and passes every new list through Descriptors.unique. Impl also
 * renders the list as Java construction code or as readable text. VisitorType and Visitor let
 * callers walk the list and the sorts it contains, with Visitor splitting TermSortDescriptor into
 * its four variants.
 */
package lanrabex.spec.descriptors;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

public interface PosSortDescriptors extends LanrabexList<PosSortDescriptor> {



	/**
	 * Each list operation is redeclared only to narrow its return type, so chained calls keep the
	 * PosSortDescriptors type without casts at the call site.
	 */
	public abstract PosSortDescriptors add( PosSortDescriptor term );



	public abstract PosSortDescriptors addAll( LanrabexList< ? extends PosSortDescriptor > terms );



	public abstract PosSortDescriptors remove( PosSortDescriptor term );



	public abstract PosSortDescriptors removeAll( LanrabexList< ? extends PosSortDescriptor > terms );



	public abstract PosSortDescriptors appBack( PosSortDescriptor term );



	public abstract PosSortDescriptors appFront( PosSortDescriptor term );



	public abstract PosSortDescriptors conc( LanrabexList< ? extends PosSortDescriptor > descriptors );



	public abstract PosSortDescriptors front();



	public abstract PosSortDescriptors back();



	public abstract PosSortDescriptors reverse();



	public abstract PosSortDescriptors sublist( int fromIndex, int toIndex );



	public abstract PosSortDescriptors replace( int index, Object term );



	public abstract PosSortDescriptors toSet();



	public abstract PosSortDescriptors setAdd( PosSortDescriptor term );



	public abstract PosSortDescriptors setRemove( PosSortDescriptor term );



	public abstract PosSortDescriptors setUnion( LanrabexList< ? extends PosSortDescriptor > terms );



	public abstract PosSortDescriptors setIntersection( LanrabexList< ? extends PosSortDescriptor > terms );



	public abstract PosSortDescriptors setWithout( LanrabexList< ? extends PosSortDescriptor > terms );



	/**
	 * Each public operation delegates to LanrabexListImpl and casts the result, so those casts
	 * succeed only while the superclass builds its results as PosSortDescriptors, for example
	 * through createInstance.
	 */
	public static class Impl extends LanrabexListImpl< PosSortDescriptor > implements PosSortDescriptors {

		/**
		 * The array reaches the superclass first and is scanned afterwards, so one null element
		 * anywhere makes construction fail with IllegalArgumentException; an empty argument list
		 * passes.
		 */
		Impl( PosSortDescriptor ... terms ) {
			super(terms);
			for ( PosSortDescriptor term : terms ) {
				if ( term == null ) throw new IllegalArgumentException("constructor of sort PosSortDescriptors invoked with null element");
			}
		}



		/**
		 * Bare instance for createInstance, which fills the inherited values field directly
		 * instead of going through the superclass constructor.
		 */
		private Impl() {}



		/**
		 * Nulls are rejected as in the constructor and the array is stored without a copy; the
		 * instance returned by Descriptors.unique then replaces the fresh one, so callers must use
		 * the returned object.
		 */
		@Override
		protected PosSortDescriptors createInstance( PosSortDescriptor[] terms, boolean isSet ) {
			for ( PosSortDescriptor term : terms ) {
				if ( term == null ) throw new IllegalArgumentException("constructor of sort PosSortDescriptors invoked with null element");
			}

			PosSortDescriptors.Impl list = new Impl();
			list.values = terms;
			list = (PosSortDescriptors.Impl) Descriptors.unique(list);
			// For a set result the inherited set field points at the list itself.
			if (isSet) list.set = list;
			return list;
		}



		@Override
		protected PosSortDescriptor[] createArray( int size ) { return new PosSortDescriptor[size]; }



		@Override
		public PosSortDescriptors add( PosSortDescriptor term ) { return (PosSortDescriptors) super.add(term); }



		@Override
		public PosSortDescriptors addAll( LanrabexList< ? extends PosSortDescriptor > terms ) { return (PosSortDescriptors) super.addAll(terms); }



		@Override
		public PosSortDescriptors remove( PosSortDescriptor term ) { return (PosSortDescriptors) super.remove(term); }



		@Override
		public PosSortDescriptors removeAll( LanrabexList< ? extends PosSortDescriptor > terms ) { return (PosSortDescriptors) super.removeAll(terms); }



		@Override
		public PosSortDescriptors appBack( PosSortDescriptor term ) { return (PosSortDescriptors) super.appBack(term); }



		@Override
		public PosSortDescriptors appFront( PosSortDescriptor term ) { return (PosSortDescriptors) super.appFront(term); }



		@Override
		public PosSortDescriptors conc( LanrabexList< ? extends PosSortDescriptor > descriptors ) { return (PosSortDescriptors) super.conc(descriptors); }



		@Override
		public PosSortDescriptors front() { return  (PosSortDescriptors) super.front(); }



		@Override
		public PosSortDescriptors back() { return  (PosSortDescriptors) super.back(); }



		@Override
		public PosSortDescriptors reverse() { return  (PosSortDescriptors) super.reverse(); }



		@Override
		public PosSortDescriptors sublist( int fromIndex, int toIndex ) { return (PosSortDescriptors) super.sublist( fromIndex, toIndex ); }



		@Override
		public PosSortDescriptors replace( int index, Object term ) { return (PosSortDescriptors) super.replace(index, term); }



		@Override
		public PosSortDescriptors toSet() { return (PosSortDescriptors) super.toSet(); }



		@Override
		public PosSortDescriptors setAdd( PosSortDescriptor term ) { return (PosSortDescriptors) super.setAdd(term); }



		@Override
		public PosSortDescriptors setRemove( PosSortDescriptor term ) { return (PosSortDescriptors) super.setRemove(term); }



		@Override
		public PosSortDescriptors setUnion( LanrabexList< ? extends PosSortDescriptor > terms ) { return (PosSortDescriptors) super.setUnion(terms); }



		@Override
		public PosSortDescriptors setIntersection( LanrabexList< ? extends PosSortDescriptor > terms ) { return (PosSortDescriptors) super.setIntersection(terms); }



		@Override
		public PosSortDescriptors setWithout( LanrabexList< ? extends PosSortDescriptor > terms ) { return (PosSortDescriptors) super.setWithout(terms); }



		@Override
		public Appendable toJavaCode( Appendable app ) throws IOException {
			// commaFlag suppresses the separator before the first element only: elements a, b, c
			// give Descriptors.PosSortDescriptors( a, b, c ) with each element's Java code in
			// place, and an empty list gives Descriptors.PosSortDescriptors(  ).
			boolean commaFlag = true;
			app.append("Descriptors.PosSortDescriptors");
			app.append("( ");

			for ( PosSortDescriptor t : values ) {
				if (commaFlag) {
					commaFlag = false;
				}
				else {
					app.append(", ");
				}
				t.toJavaCode(app);
			}

			app.append(" )");
			return app;
		}



		@Override
		public Appendable toString( Appendable app ) throws IOException {
			// Same layout as toJavaCode, but headed by sortName and using each element's toString
			// form.
			boolean commaFlag = true;
			app.append(sortName());
			app.append("( ");

			for ( PosSortDescriptor t : values ) {
				if (commaFlag) {
					commaFlag = false;
				}
				else {
					app.append(", ");
				}
				t.toString(app);
			}

			app.append(" )");
			return app;
		}



		@Override
		public final String sortName() { return "PosSortDescriptors"; }

	}



	/**
	 * One visit method per sort reachable from this list: the element sort, the String, Integer
	 * and Boolean leaves, TermSortDescriptor and its four variants, PosStructDescriptor, and the
	 * list sort itself.
	 */
	public interface VisitorType<E extends Throwable> {
		public void visitPosSortDescriptor( PosSortDescriptor term ) throws E;
		public void visitString( String term ) throws E;
		public void visitInteger( Integer term ) throws E;
		public void visitBoolean( Boolean term ) throws E;
		public void visitTermSortDescriptor( TermSortDescriptor term ) throws E;
		public void visitPosStructDescriptor( PosStructDescriptor term ) throws E;
		public void visitTupleTermSortDescriptor( TupleTermSortDescriptor term ) throws E;
		public void visitListTermSortDescriptor( ListTermSortDescriptor term ) throws E;
		public void visitVariantTermSortDescriptor( VariantTermSortDescriptor term ) throws E;
		public void visitExternTermSortDescriptor( ExternTermSortDescriptor term ) throws E;
		public void visitPosSortDescriptors( PosSortDescriptors term ) throws E;
	}



	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {

		/**
		 * Final, so subclasses cannot bypass the dispatch: Switch on the term calls the matching
		 * case below, which forwards to this visitor's method for that variant.
		 */
		public final void visitTermSortDescriptor( TermSortDescriptor term ) throws E { term.Switch(variantVisit$TermSortDescriptor); }
		/**
		 * Each case returns null because the Switch result is unused; the case object is built
		 * once per visitor and reaches it through Visitor.this.
		 */
		private final TermSortDescriptor.Switch<Object,E> variantVisit$TermSortDescriptor = new TermSortDescriptor.Switch<Object,E>() {
			public final Object CaseTupleTermSortDescriptor( TupleTermSortDescriptor term ) throws E {
				Visitor.this.visitTupleTermSortDescriptor(term);
				return null;
			}
			public final Object CaseListTermSortDescriptor( ListTermSortDescriptor term ) throws E {
				Visitor.this.visitListTermSortDescriptor(term);
				return null;
			}
			public final Object CaseVariantTermSortDescriptor( VariantTermSortDescriptor term ) throws E {
				Visitor.this.visitVariantTermSortDescriptor(term);
				return null;
			}
			public final Object CaseExternTermSortDescriptor( ExternTermSortDescriptor term ) throws E {
				Visitor.this.visitExternTermSortDescriptor(term);
				return null;
			}
		};

	};

}
