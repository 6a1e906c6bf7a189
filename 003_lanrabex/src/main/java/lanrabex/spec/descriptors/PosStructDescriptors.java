/*
 * Defines a typed list of PosStructDescriptor tuples, built on LanrabexListImpl in the same way as
 * the other descriptor lists. The interface narrows each inherited list operation to return
 * PosStructDescriptors. Impl forwards every operation to the superclass and casts the result,
 * while its createInstance hook checks for nulls and hands each new list to Descriptors.unique.
 * Impl also prints the list as Java construction code or as text built from each element's own
 * rendering. The Visitor adds variant dispatch for TermSortDescriptor, the root sort held by every
 * element.
 */
package lanrabex.spec.descriptors;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

public interface PosStructDescriptors extends LanrabexList<PosStructDescriptor> {



	/**
	 * The redeclarations change only the return type, so callers receive PosStructDescriptors from
	 * list operations without casting.
	 */
	public abstract PosStructDescriptors add( PosStructDescriptor term );



	public abstract PosStructDescriptors addAll( LanrabexList< ? extends PosStructDescriptor > terms );



	public abstract PosStructDescriptors remove( PosStructDescriptor term );



	public abstract PosStructDescriptors removeAll( LanrabexList< ? extends PosStructDescriptor > terms );



	public abstract PosStructDescriptors appBack( PosStructDescriptor term );



	public abstract PosStructDescriptors appFront( PosStructDescriptor term );



	public abstract PosStructDescriptors conc( LanrabexList< ? extends PosStructDescriptor > descriptors );



	public abstract PosStructDescriptors front();



	public abstract PosStructDescriptors back();



	public abstract PosStructDescriptors reverse();



	public abstract PosStructDescriptors sublist( int fromIndex, int toIndex );



	/**
	 * The term is typed Object, so the element type is not enforced at compile time.
	 */
	public abstract PosStructDescriptors replace( int index, Object term );



	public abstract PosStructDescriptors toSet();



	public abstract PosStructDescriptors setAdd( PosStructDescriptor term );



	public abstract PosStructDescriptors setRemove( PosStructDescriptor term );



	public abstract PosStructDescriptors setUnion( LanrabexList< ? extends PosStructDescriptor > terms );



	public abstract PosStructDescriptors setIntersection( LanrabexList< ? extends PosStructDescriptor > terms );



	public abstract PosStructDescriptors setWithout( LanrabexList< ? extends PosStructDescriptor > terms );



	/**
	 * The casts in the forwarding methods hold only while LanrabexListImpl returns instances of this
	 * type, such as those built by createInstance.
	 */
	public static class Impl extends LanrabexListImpl< PosStructDescriptor > implements PosStructDescriptors {

		/**
		 * The superclass receives the array before the null scan runs, and the first null found
		 * aborts construction with IllegalArgumentException.
		 */
		Impl( PosStructDescriptor ... terms ) {
			super(terms);
			for ( PosStructDescriptor term : terms ) {
				if ( term == null ) throw new IllegalArgumentException("constructor of sort PosStructDescriptors invoked with null element");
			}
		}



		/**
		 * Bare instance for createInstance, which assigns the inherited values field itself.
		 */
		private Impl() {}



		/**
		 * Checks every element for null, stores the given array as is, and replaces the fresh
		 * instance with whatever Descriptors.unique returns, so the object a caller gets may not
		 * be the one created here.
		 */
		@Override
		protected PosStructDescriptors createInstance( PosStructDescriptor[] terms, boolean isSet ) {
			for ( PosStructDescriptor term : terms ) {
				if ( term == null ) throw new IllegalArgumentException("constructor of sort PosStructDescriptors invoked with null element");
			}

			PosStructDescriptors.Impl list = new Impl();
			list.values = terms;
			list = (PosStructDescriptors.Impl) Descriptors.unique(list);
			// A set result records itself in the inherited set field.
			if (isSet) list.set = list;
			return list;
		}



		@Override
		protected PosStructDescriptor[] createArray( int size ) { return new PosStructDescriptor[size]; }



		@Override
		public PosStructDescriptors add( PosStructDescriptor term ) { return (PosStructDescriptors) super.add(term); }



		@Override
		public PosStructDescriptors addAll( LanrabexList< ? extends PosStructDescriptor > terms ) { return (PosStructDescriptors) super.addAll(terms); }



		@Override
		public PosStructDescriptors remove( PosStructDescriptor term ) { return (PosStructDescriptors) super.remove(term); }



		@Override
		public PosStructDescriptors removeAll( LanrabexList< ? extends PosStructDescriptor > terms ) { return (PosStructDescriptors) super.removeAll(terms); }



		@Override
		public PosStructDescriptors appBack( PosStructDescriptor term ) { return (PosStructDescriptors) super.appBack(term); }



		@Override
		public PosStructDescriptors appFront( PosStructDescriptor term ) { return (PosStructDescriptors) super.appFront(term); }



		@Override
		public PosStructDescriptors conc( LanrabexList< ? extends PosStructDescriptor > descriptors ) { return (PosStructDescriptors) super.conc(descriptors); }



		@Override
		public PosStructDescriptors front() { return  (PosStructDescriptors) super.front(); }



		@Override
		public PosStructDescriptors back() { return  (PosStructDescriptors) super.back(); }



		@Override
		public PosStructDescriptors reverse() { return  (PosStructDescriptors) super.reverse(); }



		@Override
		public PosStructDescriptors sublist( int fromIndex, int toIndex ) { return (PosStructDescriptors) super.sublist( fromIndex, toIndex ); }



		@Override
		public PosStructDescriptors replace( int index, Object term ) { return (PosStructDescriptors) super.replace(index, term); }



		@Override
		public PosStructDescriptors toSet() { return (PosStructDescriptors) super.toSet(); }



		@Override
		public PosStructDescriptors setAdd( PosStructDescriptor term ) { return (PosStructDescriptors) super.setAdd(term); }



		@Override
		public PosStructDescriptors setRemove( PosStructDescriptor term ) { return (PosStructDescriptors) super.setRemove(term); }



		@Override
		public PosStructDescriptors setUnion( LanrabexList< ? extends PosStructDescriptor > terms ) { return (PosStructDescriptors) super.setUnion(terms); }



		@Override
		public PosStructDescriptors setIntersection( LanrabexList< ? extends PosStructDescriptor > terms ) { return (PosStructDescriptors) super.setIntersection(terms); }



		@Override
		public PosStructDescriptors setWithout( LanrabexList< ? extends PosStructDescriptor > terms ) { return (PosStructDescriptors) super.setWithout(terms); }



		@Override
		public Appendable toJavaCode( Appendable app ) throws IOException {
			// The first element is written with no leading separator and later ones with ", ": two
			// tuples p and q give Descriptors.PosStructDescriptors( p, q ), where p and q stand
			// for each tuple's own Java code; no elements give Descriptors.PosStructDescriptors(
			// ).
			boolean commaFlag = true;
			app.append("Descriptors.PosStructDescriptors");
			app.append("( ");

			for ( PosStructDescriptor t : values ) {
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
			// Mirrors toJavaCode, with sortName as the head and each tuple's toString output as
			// the items.
			boolean commaFlag = true;
			app.append(sortName());
			app.append("( ");

			for ( PosStructDescriptor t : values ) {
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
		public final String sortName() { return "PosStructDescriptors"; }

	}



	/**
	 * Lists a visit method for the tuple sort, its String and TermSortDescriptor components with
	 * the four variants, the Integer and Boolean leaves, and the list sort itself.
	 */
	public interface VisitorType<E extends Throwable> {
		public void visitPosStructDescriptor( PosStructDescriptor term ) throws E;
		public void visitTermSortDescriptor( TermSortDescriptor term ) throws E;
		public void visitString( String term ) throws E;
		public void visitTupleTermSortDescriptor( TupleTermSortDescriptor term ) throws E;
		public void visitListTermSortDescriptor( ListTermSortDescriptor term ) throws E;
		public void visitVariantTermSortDescriptor( VariantTermSortDescriptor term ) throws E;
		public void visitExternTermSortDescriptor( ExternTermSortDescriptor term ) throws E;
		public void visitInteger( Integer term ) throws E;
		public void visitBoolean( Boolean term ) throws E;
		public void visitPosStructDescriptors( PosStructDescriptors term ) throws E;
	}



	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {

		/**
		 * Final, so the dispatch stays fixed: the term's Switch selects the case for its concrete
		 * variant, and that case forwards to the matching visit method declared in VisitorType.
		 */
		public final void visitTermSortDescriptor( TermSortDescriptor term ) throws E { term.Switch(variantVisit$TermSortDescriptor); }
		/**
		 * Built once per visitor; each case calls back through Visitor.this and returns null,
		 * since the Switch result is ignored.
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
