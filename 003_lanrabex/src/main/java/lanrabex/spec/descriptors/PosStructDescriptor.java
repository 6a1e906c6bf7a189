/*
 * Defines a two-component tuple that pairs a TermSortDescriptor root sort with a String suffix.
 * Impl keeps the two values in private fields and exposes them both by name and by position
 * through get. It produces changed copies through replace, which checks the index and the
 * component type before building a new Impl and passing it through Descriptors.unique. The named
 * replace methods call replace with positions 0 and 1, so that mapping must stay in step with get.
 * The Visitor splits TermSortDescriptor into its four variants.
 */
package lanrabex.spec.descriptors;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

public interface PosStructDescriptor extends LanrabexTuple {



	public abstract TermSortDescriptor rootSort();



	public abstract PosStructDescriptor replaceRootSort(TermSortDescriptor rootSort);



	public abstract String suffix();



	public abstract PosStructDescriptor replaceSuffix(String optionalSuffix);



	@Override
	public abstract Object get(int index);



	@Override
	public abstract int size();



	@Override
	public abstract PosStructDescriptor replace(int index, Object value);



	public static class Impl extends LanrabexTupleImpl implements PosStructDescriptor {

		private TermSortDescriptor _rootSort = null;
		public TermSortDescriptor rootSort() { return _rootSort; }
		public PosStructDescriptor replaceRootSort( TermSortDescriptor rootSort ) { return replace(0, rootSort); }

		private String _suffix = null;
		public String suffix() { return _suffix; }
		public PosStructDescriptor replaceSuffix( String optionalSuffix ) { return replace(1, optionalSuffix); }



		/**
		 * Both components are required: a null suffix is rejected just like a null root sort, so
		 * toJavaCode and toString can dereference both fields without checks.
		 */
		Impl( TermSortDescriptor rootSort, String optionalSuffix ) {
			if (rootSort == null) throw new IllegalArgumentException("constructor of sort PosStructDescriptor invoked with null parameter rootSort");
			if (optionalSuffix == null) throw new IllegalArgumentException("constructor of sort PosStructDescriptor invoked with null parameter suffix");
			_rootSort = rootSort;
			_suffix = optionalSuffix;
		}



		/**
		 * Negative indices count from the end by adding the size 2: get(-1) maps to 1 and returns
		 * the suffix, get(-2) maps to 0, and get(-3) maps to -1, falls to default and is reported
		 * as negative, while get(2) is reported as too large.
		 */
		@Override
		public Object get( int index ) { switch (index < 0 ? index+2 : index) {
			case 0 : return _rootSort;
			case 1 : return _suffix;
			default : if (index < 0) throw new IllegalArgumentException("get on sort PosStructDescriptor invoked with negative parameter " + index);
				else throw new IllegalArgumentException("get on sort PosStructDescriptor invoked with too large parameter " + index + ", sort has only 2 components");
		}}



		@Override
		public int size() { return 2; }



		/**
		 * Builds a new tuple with one component swapped and the other kept from this instance,
		 * whose fields stay unchanged. A null term fails the instanceof test and is rejected, so
		 * replace(1, null) throws with the String expected message.
		 */
		@Override
		public PosStructDescriptor replace( int index, Object term ) {
			if (index < 0) throw new IllegalArgumentException("replace on sort PosStructDescriptor invoked with negative parameter " + index);
			if (index >= 2) throw new IllegalArgumentException("replace on sort PosStructDescriptor invoked with too large parameter " + index + ", sort has only 2 components");
			if (index == 0 && !(term instanceof TermSortDescriptor)) throw new IllegalArgumentException("replace on sort PosStructDescriptor invoked with term of incorrect sort, TermSortDescriptor expected");
			if (index == 1 && !(term instanceof String)) throw new IllegalArgumentException("replace on sort PosStructDescriptor invoked with term of incorrect sort, String expected");
			// The new tuple passes the constructor's null checks and then Descriptors.unique,
			// whose returned instance is what the caller receives.
			return (PosStructDescriptor) Descriptors.unique(new PosStructDescriptor.Impl(
				index == 0 ? (TermSortDescriptor) term : _rootSort,
				index == 1 ? (String) term : _suffix			));
		}



		@Override
		public Appendable toJavaCode( Appendable app ) throws IOException {

			app.append("Descriptors.PosStructDescriptor");
			app.append("( ");

			// Output has the form Descriptors.PosStructDescriptor( <root sort code>, "abc" ), with
			// the suffix placed between literal double quotes.
			_rootSort.toJavaCode(app); app.append(", ");
			app.append("\"").append( escapeJava(_suffix) ).append("\"");

			app.append(" )");
			return app;
		}



		@Override
		public Appendable toString( Appendable app ) throws IOException {

			app.append(sortName());
			app.append("( ");

			_rootSort.toString(app); app.append(", ");
			app.append("\"").append( _suffix.toString() ).append("\"");

			app.append(" )");
			return app;
		}



		@Override
		public final String sortName() { return "PosStructDescriptor"; }

	}



	public interface VisitorType<E extends Throwable> {
		public void visitTermSortDescriptor( TermSortDescriptor term ) throws E;
		public void visitString( String term ) throws E;
		public void visitTupleTermSortDescriptor( TupleTermSortDescriptor term ) throws E;
		public void visitListTermSortDescriptor( ListTermSortDescriptor term ) throws E;
		public void visitVariantTermSortDescriptor( VariantTermSortDescriptor term ) throws E;
		public void visitExternTermSortDescriptor( ExternTermSortDescriptor term ) throws E;
		public void visitInteger( Integer term ) throws E;
		public void visitBoolean( Boolean term ) throws E;
		public void visitPosStructDescriptor( PosStructDescriptor term ) throws E;
	}



	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {

		/**
		 * Final: Switch on the term picks the case for its concrete variant, and that case calls
		 * the matching visit method of this visitor and returns null.
		 */
		public final void visitTermSortDescriptor( TermSortDescriptor term ) throws E { term.Switch(variantVisit$TermSortDescriptor); }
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
