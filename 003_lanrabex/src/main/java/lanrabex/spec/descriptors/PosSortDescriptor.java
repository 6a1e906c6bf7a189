/*
 * Describes a position sort: the four common components name, filename, line and imported, then
 * the term sort it wraps (baseSort) and the position structure it belongs to (struct), at indices
 * 0 to 5. Impl holds them in private fields, gives them by name or through get, and builds changed
 * copies through replace, which checks index and component sort and passes the new Impl through
 * Descriptors.unique. Switch answers with CasePosSortDescriptor; the Visitor splits
 * TermSortDescriptor into its four variants.
 */
package lanrabex.spec.descriptors;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * Represents a position sort as a six-part tuple. The four common parts are followed by the
 * wrapped term sort at index 4 and the position structure at index 5, all checked non-null when
 * constructed. replace returns an interned copy with one part changed, and get reads parts by
 * position, also from the end. toJavaCode and toString recurse into the two nested descriptors, so
 * the output for this term contains their output. The Visitor supplies a final
 * visitTermSortDescriptor that dispatches through TermSortDescriptor.Switch, so subclasses handle
 * each term sort variant by its own method.
 */
public interface PosSortDescriptor extends SortDescriptor, LanrabexTuple {



	public abstract String name();



	/**
	 * The replaceX methods for name, filename, line, imported, baseSort and struct use indices 0
	 * to 5 in that order when they call replace.
	 */
	public abstract PosSortDescriptor replaceName(String name);



	public abstract String filename();



	public abstract PosSortDescriptor replaceFilename(String filename);



	public abstract Integer line();



	public abstract PosSortDescriptor replaceLine(Integer line);



	public abstract Boolean imported();



	public abstract PosSortDescriptor replaceImported(Boolean imported);



	/**
	 * This is the term sort the position sort is built over. Any of the four TermSortDescriptor
	 * variants is accepted.
	 */
	public abstract TermSortDescriptor baseSort();



	public abstract PosSortDescriptor replaceBaseSort(TermSortDescriptor baseSort);



	/**
	 * This is the position structure this sort is part of. It is held as a separate interned
	 * PosStructDescriptor term.
	 */
	public abstract PosStructDescriptor struct();



	public abstract PosSortDescriptor replaceStruct(PosStructDescriptor struct);



	/**
	 * Positions run 0 to 5, and Impl also accepts -1 to -6 counted from the end.
	 */
	@Override
	public abstract Object get(int index);



	@Override
	public abstract int size();



	@Override
	public abstract PosSortDescriptor replace(int index, Object value);



	/**
	 * Only the SortDescriptor switch exists here because this type extends SortDescriptor and not
	 * TermSortDescriptor.
	 */
	public abstract <CT,E extends Throwable> CT Switch(SortDescriptor.Switch<CT,E> sw) throws E;



	public static class Impl extends LanrabexTupleImpl implements PosSortDescriptor {

		/**
		 * Each field starts as null but is set to a non-null value by the constructor. toJavaCode
		 * and toString call methods on each field without checking it for null.
		 */
		private String _name = null;
		public String name() { return _name; }
		public PosSortDescriptor replaceName( String name ) { return replace(0, name); }

		private String _filename = null;
		public String filename() { return _filename; }
		public PosSortDescriptor replaceFilename( String filename ) { return replace(1, filename); }

		private Integer _line = null;
		public Integer line() { return _line; }
		public PosSortDescriptor replaceLine( Integer line ) { return replace(2, line); }

		private Boolean _imported = null;
		public Boolean imported() { return _imported; }
		public PosSortDescriptor replaceImported( Boolean imported ) { return replace(3, imported); }

		private TermSortDescriptor _baseSort = null;
		public TermSortDescriptor baseSort() { return _baseSort; }
		public PosSortDescriptor replaceBaseSort( TermSortDescriptor baseSort ) { return replace(4, baseSort); }

		private PosStructDescriptor _struct = null;
		public PosStructDescriptor struct() { return _struct; }
		public PosSortDescriptor replaceStruct( PosStructDescriptor struct ) { return replace(5, struct); }



		/**
		 * Because the constructor is package-private, outside code creates instances through
		 * Descriptors.PosSortDescriptor, which interns them. The six null checks run in parameter
		 * order and stop at the first null one.
		 */
		Impl( String name, String filename, Integer line, Boolean imported, TermSortDescriptor baseSort, PosStructDescriptor struct ) {
			if (name == null) throw new IllegalArgumentException("constructor of sort PosSortDescriptor invoked with null parameter name");
			if (filename == null) throw new IllegalArgumentException("constructor of sort PosSortDescriptor invoked with null parameter filename");
			if (line == null) throw new IllegalArgumentException("constructor of sort PosSortDescriptor invoked with null parameter line");
			if (imported == null) throw new IllegalArgumentException("constructor of sort PosSortDescriptor invoked with null parameter imported");
			if (baseSort == null) throw new IllegalArgumentException("constructor of sort PosSortDescriptor invoked with null parameter baseSort");
			if (struct == null) throw new IllegalArgumentException("constructor of sort PosSortDescriptor invoked with null parameter struct");
			_name = name;
			_filename = filename;
			_line = line;
			_imported = imported;
			_baseSort = baseSort;
			_struct = struct;
		}



		/**
		 * The shift uses the size 6. For example, -1 becomes 5 and returns struct, -2 becomes 4
		 * and returns baseSort, and -7 becomes -1 and is reported as negative. An index of 6 or
		 * more is reported as too large.
		 */
		@Override
		public Object get( int index ) { switch (index < 0 ? index+6 : index) {
			case 0 : return _name;
			case 1 : return _filename;
			case 2 : return _line;
			case 3 : return _imported;
			case 4 : return _baseSort;
			case 5 : return _struct;
			default : if (index < 0) throw new IllegalArgumentException("get on sort PosSortDescriptor invoked with negative parameter " + index);
				else throw new IllegalArgumentException("get on sort PosSortDescriptor invoked with too large parameter " + index + ", sort has only 6 components");
		}}



		@Override
		public int size() { return 6; }



		@Override
		public PosSortDescriptor replace( int index, Object term ) {
			// Only indices 0 to 5 are allowed here; there is no shifting from the end as in get.
			// The six instanceof tests match the declared types of the parts, and they reject null
			// as well.
			if (index < 0) throw new IllegalArgumentException("replace on sort PosSortDescriptor invoked with negative parameter " + index);
			if (index >= 6) throw new IllegalArgumentException("replace on sort PosSortDescriptor invoked with too large parameter " + index + ", sort has only 6 components");
			if (index == 0 && !(term instanceof String)) throw new IllegalArgumentException("replace on sort PosSortDescriptor invoked with term of incorrect sort, String expected");
			if (index == 1 && !(term instanceof String)) throw new IllegalArgumentException("replace on sort PosSortDescriptor invoked with term of incorrect sort, String expected");
			if (index == 2 && !(term instanceof Integer)) throw new IllegalArgumentException("replace on sort PosSortDescriptor invoked with term of incorrect sort, Integer expected");
			if (index == 3 && !(term instanceof Boolean)) throw new IllegalArgumentException("replace on sort PosSortDescriptor invoked with term of incorrect sort, Boolean expected");
			if (index == 4 && !(term instanceof TermSortDescriptor)) throw new IllegalArgumentException("replace on sort PosSortDescriptor invoked with term of incorrect sort, TermSortDescriptor expected");
			if (index == 5 && !(term instanceof PosStructDescriptor)) throw new IllegalArgumentException("replace on sort PosSortDescriptor invoked with term of incorrect sort, PosStructDescriptor expected");
			// The five parts not at index are copied unchanged, and the result goes through
			// Descriptors.unique. For example, replaceStruct(s) gives the same name, location,
			// flag and baseSort with struct s, shared with any equal term already cached.
			return (PosSortDescriptor) Descriptors.unique(new PosSortDescriptor.Impl(
				index == 0 ? (String) term : _name,
				index == 1 ? (String) term : _filename,
				index == 2 ? (Integer) term : _line,
				index == 3 ? (Boolean) term : _imported,
				index == 4 ? (TermSortDescriptor) term : _baseSort,
				index == 5 ? (PosStructDescriptor) term : _struct			));
		}



		/**
		 * This always answers with the PosSortDescriptor case of the given switch and returns its
		 * result.
		 */
		public <CT,E extends Throwable> CT Switch( SortDescriptor.Switch<CT,E> sw ) throws E { return sw.CasePosSortDescriptor(this); }



		@Override
		public Appendable toJavaCode( Appendable app ) throws IOException {

			// The nested parts are written by their own toJavaCode methods. For example, the
			// output looks like Descriptors.PosSortDescriptor( "p", "f", 1, false,
			// Descriptors.TupleTermSortDescriptor( ... ), Descriptors.PosStructDescriptor( ... )
			// ), which evaluates back to the interned term.
			app.append("Descriptors.PosSortDescriptor");
			app.append("( ");

			app.append("\"").append( escapeJava(_name) ).append("\""); app.append(", ");
			app.append("\"").append( escapeJava(_filename) ).append("\""); app.append(", ");
			app.append( _line.toString() ); app.append(", ");
			app.append( _imported.toString() ); app.append(", ");
			_baseSort.toJavaCode(app); app.append(", ");
			_struct.toJavaCode(app);

			app.append(" )");
			return app;
		}



		@Override
		public Appendable toString( Appendable app ) throws IOException {

			// The nested descriptors are written through their own toString(Appendable) into the
			// same Appendable, and the strings of this term are not escaped.
			app.append(sortName());
			app.append("( ");

			app.append("\"").append( _name.toString() ).append("\""); app.append(", ");
			app.append("\"").append( _filename.toString() ).append("\""); app.append(", ");
			app.append( _line.toString() ); app.append(", ");
			app.append( _imported.toString() ); app.append(", ");
			_baseSort.toString(app); app.append(", ");
			_struct.toString(app);

			app.append(" )");
			return app;
		}



		@Override
		public final String sortName() { return "PosSortDescriptor"; }

	}



	/**
	 * Besides visit methods for the component types, this lists visitTermSortDescriptor and one
	 * method for each of its four variants, as well as one for this sort.
	 */
	public interface VisitorType<E extends Throwable> {
		public void visitString( String term ) throws E;
		public void visitInteger( Integer term ) throws E;
		public void visitBoolean( Boolean term ) throws E;
		public void visitTermSortDescriptor( TermSortDescriptor term ) throws E;
		public void visitPosStructDescriptor( PosStructDescriptor term ) throws E;
		public void visitTupleTermSortDescriptor( TupleTermSortDescriptor term ) throws E;
		public void visitListTermSortDescriptor( ListTermSortDescriptor term ) throws E;
		public void visitVariantTermSortDescriptor( VariantTermSortDescriptor term ) throws E;
		public void visitExternTermSortDescriptor( ExternTermSortDescriptor term ) throws E;
		public void visitPosSortDescriptor( PosSortDescriptor term ) throws E;
	}



	/**
	 * The variant methods stay abstract, so a subclass implements visitTupleTermSortDescriptor and
	 * the other three variant methods, and not the generic method.
	 */
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {

		/**
		 * This method is final, and the term's Switch picks the variant method. For example, an
		 * ExternTermSortDescriptor term reaches visitExternTermSortDescriptor through
		 * CaseExternTermSortDescriptor.
		 */
		public final void visitTermSortDescriptor( TermSortDescriptor term ) throws E { term.Switch(variantVisit$TermSortDescriptor); }
		/**
		 * Each Visitor instance creates one switch object when it is constructed and reuses it for
		 * every dispatch. Each case forwards to the enclosing visitor through Visitor.this and
		 * returns null, because visitTermSortDescriptor discards the result.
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
