/*
 * Describes a variant sort of a specification by four components: name, filename, line and imported
 * (indices 0 to 3). Impl holds them in private fields, gives them by name or through get, and
 * builds changed copies through replace, which checks index and component sort and passes the
 * new Impl through Descriptors.unique. Both Switch methods answer with CaseVariantTermSortDescriptor.
 */
package lanrabex.spec.descriptors;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * Read side of a variant sort descriptor; Impl's replace and replaceX methods return a new
 * descriptor and do not change the receiver.
 */
public interface VariantTermSortDescriptor extends TermSortDescriptor, LanrabexTuple {



	public abstract String name();



	public abstract VariantTermSortDescriptor replaceName(String name);



	public abstract String filename();



	public abstract VariantTermSortDescriptor replaceFilename(String filename);



	public abstract Integer line();



	public abstract VariantTermSortDescriptor replaceLine(Integer line);



	public abstract Boolean imported();



	public abstract VariantTermSortDescriptor replaceImported(Boolean imported);



	/**
	 * Impl.get accepts 0 to 3 and, counting from the end, -1 to -4.
	 */
	@Override
	public abstract Object get(int index);



	@Override
	public abstract int size();



	@Override
	public abstract VariantTermSortDescriptor replace(int index, Object value);



	/**
	 * Overloaded for the TermSortDescriptor and SortDescriptor switch types, so either kind of
	 * switch reaches this sort's case.
	 */
	public abstract <CT,E extends Throwable> CT Switch(TermSortDescriptor.Switch<CT,E> sw) throws E;



	public abstract <CT,E extends Throwable> CT Switch(SortDescriptor.Switch<CT,E> sw) throws E;



	/**
	 * All four fields are assigned only in the constructor, which rejects null, so name, filename,
	 * line and imported of a built Impl are never null.
	 */
	public static class Impl extends LanrabexTupleImpl implements VariantTermSortDescriptor {

		private String _name = null;
		public String name() { return _name; }
		/**
		 * The replaceX methods call replace with indices 0 to 3 in get's order; passing null makes
		 * replace throw the incorrect-sort IllegalArgumentException, not the constructor's null
		 * message.
		 */
		public VariantTermSortDescriptor replaceName( String name ) { return replace(0, name); }

		private String _filename = null;
		public String filename() { return _filename; }
		public VariantTermSortDescriptor replaceFilename( String filename ) { return replace(1, filename); }

		private Integer _line = null;
		public Integer line() { return _line; }
		public VariantTermSortDescriptor replaceLine( Integer line ) { return replace(2, line); }

		private Boolean _imported = null;
		public Boolean imported() { return _imported; }
		public VariantTermSortDescriptor replaceImported( Boolean imported ) { return replace(3, imported); }



		/**
		 * Package-private: instances come only from code in this package. Nulls are checked in
		 * component order and the first one found is named in the exception.
		 */
		Impl( String name, String filename, Integer line, Boolean imported ) {
			if (name == null) throw new IllegalArgumentException("constructor of sort VariantTermSortDescriptor invoked with null parameter name");
			if (filename == null) throw new IllegalArgumentException("constructor of sort VariantTermSortDescriptor invoked with null parameter filename");
			if (line == null) throw new IllegalArgumentException("constructor of sort VariantTermSortDescriptor invoked with null parameter line");
			if (imported == null) throw new IllegalArgumentException("constructor of sort VariantTermSortDescriptor invoked with null parameter imported");
			_name = name;
			_filename = filename;
			_line = line;
			_imported = imported;
		}



		@Override
		public Object get( int index ) { switch (index < 0 ? index+4 : index) {
			case 0 : return _name;
			case 1 : return _filename;
			case 2 : return _line;
			case 3 : return _imported;
			default : if (index < 0) throw new IllegalArgumentException("get on sort VariantTermSortDescriptor invoked with negative parameter " + index);
				else throw new IllegalArgumentException("get on sort VariantTermSortDescriptor invoked with too large parameter " + index + ", sort has only 4 components");
		}}



		@Override
		public int size() { return 4; }



		@Override
		public VariantTermSortDescriptor replace( int index, Object term ) {
			// Range is checked before sort, so replace(-1, "x") reports a negative index;
			// instanceof also rejects null, so replace(3, null) fails with Boolean expected.
			if (index < 0) throw new IllegalArgumentException("replace on sort VariantTermSortDescriptor invoked with negative parameter " + index);
			if (index >= 4) throw new IllegalArgumentException("replace on sort VariantTermSortDescriptor invoked with too large parameter " + index + ", sort has only 4 components");
			if (index == 0 && !(term instanceof String)) throw new IllegalArgumentException("replace on sort VariantTermSortDescriptor invoked with term of incorrect sort, String expected");
			if (index == 1 && !(term instanceof String)) throw new IllegalArgumentException("replace on sort VariantTermSortDescriptor invoked with term of incorrect sort, String expected");
			if (index == 2 && !(term instanceof Integer)) throw new IllegalArgumentException("replace on sort VariantTermSortDescriptor invoked with term of incorrect sort, Integer expected");
			if (index == 3 && !(term instanceof Boolean)) throw new IllegalArgumentException("replace on sort VariantTermSortDescriptor invoked with term of incorrect sort, Boolean expected");
			// Only the component at index comes from term; the other three are taken from this
			// Impl, which stays as it was.
			return (VariantTermSortDescriptor) Descriptors.unique(new VariantTermSortDescriptor.Impl(
				index == 0 ? (String) term : _name,
				index == 1 ? (String) term : _filename,
				index == 2 ? (Integer) term : _line,
				index == 3 ? (Boolean) term : _imported			));
		}



		/**
		 * The visitor's variant-sort case is called with this descriptor and its result is passed
		 * back.
		 */
		public <CT,E extends Throwable> CT Switch( TermSortDescriptor.Switch<CT,E> sw ) throws E { return sw.CaseVariantTermSortDescriptor(this); }



		public <CT,E extends Throwable> CT Switch( SortDescriptor.Switch<CT,E> sw ) throws E { return sw.CaseVariantTermSortDescriptor(this); }



		@Override
		public Appendable toJavaCode( Appendable app ) throws IOException {

			app.append("Descriptors.VariantTermSortDescriptor");
			app.append("( ");

			app.append("\"").append( escapeJava(_name) ).append("\""); app.append(", ");
			app.append("\"").append( escapeJava(_filename) ).append("\""); app.append(", ");
			app.append( _line.toString() ); app.append(", ");
			app.append( _imported.toString() );

			app.append(" )");
			return app;
		}



		@Override
		public Appendable toString( Appendable app ) throws IOException {

			// Uses sortName as head and writes the strings without escapeJava, giving
			// VariantTermSortDescriptor( "Bar", "b.spec", 7, true ) for the values above.
			app.append(sortName());
			app.append("( ");

			app.append("\"").append( _name.toString() ).append("\""); app.append(", ");
			app.append("\"").append( _filename.toString() ).append("\""); app.append(", ");
			app.append( _line.toString() ); app.append(", ");
			app.append( _imported.toString() );

			app.append(" )");
			return app;
		}



		@Override
		public final String sortName() { return "VariantTermSortDescriptor"; }

	}



	/**
	 * Declares a visit method for each component type and one for the variant descriptor as a
	 * whole.
	 */
	public interface VisitorType<E extends Throwable> {
		public void visitString( String term ) throws E;
		public void visitInteger( Integer term ) throws E;
		public void visitBoolean( Boolean term ) throws E;
		public void visitVariantTermSortDescriptor( VariantTermSortDescriptor term ) throws E;
	}



	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
	};

}
