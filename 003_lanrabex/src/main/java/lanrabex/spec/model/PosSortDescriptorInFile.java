/*
 * Gives a position-aware view of a PosSortDescriptor term that sits inside an MFile tree. A caller
 * can reach its six components, its parent, its siblings and its neighbours in pre- or post-order,
 * and can swap in new terms. Each component accessor wraps the matching part of the held term in a
 * child position object, built on first use and cached on this object, with a fixed index from 0
 * to 5 that get(int) also uses. The replaceX methods build an altered term from the held term and
 * pass it to replace, which defers to LanrabexTuplePosImpl. A nested Visitor routes the four
 * TermSortDescriptorInFile variants to their own visit methods, and the output methods describe
 * this position as a root MFile plus the path of child indices that leads here.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;

/**
 * Interface to represent the visitors in lanrabex.spec.model.SortDescriptorInFile of sort PosSortDescriptor.
 *
 */
public interface PosSortDescriptorInFile extends SortDescriptorInFile, Model.TupleInFile<PosSortDescriptor> {

	/**
	 * Get PosSortDescriptorInFile as PosSortDescriptor.
	 *
	 * @return  the pure sort term stripped from its position
	 */
	PosSortDescriptor termSortDescriptor();

	/**
	 * Get the current term.
	 *
	 * @return  the current sort term
	 */

	PosSortDescriptor term();

	/**
	 * Visitor for component <code>name</code> 
	 *
	 * @return  visitor for component name
	 */
	StringInFile name();

	/**
	 * Replace component <code>name</code>
	 *
	 * @param   name new component
	 * @return  this term with component <code>name</code>
	 replaced, or new equivalent term
	 */
	PosSortDescriptorInFile replaceName( String name );
	/**
	 * Visitor for component <code>filename</code> 
	 *
	 * @return  visitor for component filename
	 */
	StringInFile filename();

	/**
	 * Replace component <code>filename</code>
	 *
	 * @param   filename new component
	 * @return  this term with component <code>filename</code>
	 replaced, or new equivalent term
	 */
	PosSortDescriptorInFile replaceFilename( String filename );
	/**
	 * Visitor for component <code>line</code> 
	 *
	 * @return  visitor for component line
	 */
	IntegerInFile line();

	/**
	 * Replace component <code>line</code>
	 *
	 * @param   line new component
	 * @return  this term with component <code>line</code>
	 replaced, or new equivalent term
	 */
	PosSortDescriptorInFile replaceLine( Integer line );
	/**
	 * Visitor for component <code>imported</code> 
	 *
	 * @return  visitor for component imported
	 */
	BooleanInFile imported();

	/**
	 * Replace component <code>imported</code>
	 *
	 * @param   imported new component
	 * @return  this term with component <code>imported</code>
	 replaced, or new equivalent term
	 */
	PosSortDescriptorInFile replaceImported( Boolean imported );
	/**
	 * Visitor for component <code>baseSort</code> 
	 *
	 * @return  visitor for component baseSort
	 */
	TermSortDescriptorInFile baseSort();

	/**
	 * Replace component <code>baseSort</code>
	 *
	 * @param   baseSort new component
	 * @return  this term with component <code>baseSort</code>
	 replaced, or new equivalent term
	 */
	PosSortDescriptorInFile replaceBaseSort( TermSortDescriptor baseSort );
	/**
	 * Visitor for component <code>struct</code> 
	 *
	 * @return  visitor for component struct
	 */
	PosStructDescriptorInFile struct();

	/**
	 * Replace component <code>struct</code>
	 *
	 * @param   struct new component
	 * @return  this term with component <code>struct</code>
	 replaced, or new equivalent term
	 */
	PosSortDescriptorInFile replaceStruct( PosStructDescriptor struct );



	/**
	 * Get child nr. <code>i</code>. Negative values count from the end.
	 *
	 * @param   i interface position of the child to be returned
	 * @return  visitor for subterm nr. <code>i</code> from left to right
	 */
	Model.SortInFile get( int i );

	/**
	 * Return the number of children of the term pointed to.
	 *
	 * @return  how thick the term is
	 */
	int size();

	/**
	 * Replace the pointed term with the new term.
	 *
	 * @param   newT term replacing the current one
	 */
	PosSortDescriptorInFile replace( PosSortDescriptor newT );

	/**
	 * Get the parent term as an instance of LanrabexNodePos.
	 *
	 * @return  the parent in the Pos-hierarchy
	 */
	MLanrabexTypeInFile parent();

	/**
	 * Visitor onto the left sibling.
	 *
	 * @return  a visitor onto the left sibling
	 */
	Model.SortInFile lsib();

	/**
	 * Visitor onto the right sibling.
	 *
	 * @return  a visitor onto the right sibling
	 */
	Model.SortInFile rsib();

	/**
	 * Visitor onto the next term in pre-order.
	 *
	 * @return  a visitor the next term in pre-order
	 */
	Model.SortInFile preOrder();

	/**
	 * Visitor onto the next term in post-order.
	 *
	 * @return  a visitor the next term in post-order
	 */
	Model.SortInFile postOrder();

	/**
	 * Visitor onto the first left-most leaf underneath this term in the string representation.
	 *
	 * @return  visitor onto the first left-most leaf underneath this term in the string representation
	 */
	Model.SortInFile postOrderStart();

	/**
	 * Follow the positions along the list and return the corresponding term of this position. Return the current term with no navigation if the list is empty.
	 *
	 * @param   positions a list of interface positions
	 * @return  a visitor to the term found when following the sequence of positions inside the term above, starting from the base term represented by the WriteBackState
	 */
	Model.SortInFile follow( List<Integer> positions );

	/**
	 * Visiting function. The term pointed to plays the role of the subject in the abstract class <code>Visitor</code>.
	 *
	 * @param   v a visitor as a function object that acts upon some subject
	 * @return  the term resulting from remapping this subject term using <code>v</code>
	 */
	<CT, E extends Throwable> CT Switch( 
			SortDescriptorInFile.Switch<CT, E> v
	) throws E;

	/**
	 * Abstract visitor class.
	 *
	 */
	abstract class Visitor<E extends Throwable> implements VisitorType<E> {

		/**
		 * Switch object held by each Visitor instance; each case calls the visit method of its own
		 * variant and returns null, because the dispatch is used only for the visit call.
		 */
		private final TermSortDescriptorInFile.Switch<Object, E> variantVisit$TermSortDescriptorInFile = 
			new TermSortDescriptorInFile.Switch<Object, E>() {
				public final Object CaseTupleTermSortDescriptorInFile( TupleTermSortDescriptorInFile node ) throws E {
					visitTupleTermSortDescriptorInFile( node );
					return null;
				}

				public final Object CaseListTermSortDescriptorInFile( ListTermSortDescriptorInFile node ) throws E {
					visitListTermSortDescriptorInFile( node );
					return null;
				}

				public final Object CaseVariantTermSortDescriptorInFile( VariantTermSortDescriptorInFile node ) throws E {
					visitVariantTermSortDescriptorInFile( node );
					return null;
				}

				public final Object CaseExternTermSortDescriptorInFile( ExternTermSortDescriptorInFile node ) throws E {
					visitExternTermSortDescriptorInFile( node );
					return null;
				}

			};

		/**
		 * Final, so subclasses handle term sorts by implementing the four variant visit methods;
		 * node.Switch picks the case that matches the node's concrete variant.
		 */
		public final void visitTermSortDescriptorInFile( TermSortDescriptorInFile node ) throws E {
			node.Switch(variantVisit$TermSortDescriptorInFile);
		}

	}

	/**
	 * Visitor interface.
	 *
	 */
	interface VisitorType<E extends Throwable> {

		/**
		 * Lists a visit method for this sort, for each component sort and for the four
		 * TermSortDescriptorInFile variants; the abstract Visitor implements only
		 * visitTermSortDescriptorInFile.
		 */
		void visitStringInFile( StringInFile x ) throws E;
		void visitIntegerInFile( IntegerInFile x ) throws E;
		void visitBooleanInFile( BooleanInFile x ) throws E;
		void visitTermSortDescriptorInFile( TermSortDescriptorInFile x ) throws E;
		void visitPosStructDescriptorInFile( PosStructDescriptorInFile x ) throws E;
		void visitTupleTermSortDescriptorInFile( TupleTermSortDescriptorInFile x ) throws E;
		void visitListTermSortDescriptorInFile( ListTermSortDescriptorInFile x ) throws E;
		void visitVariantTermSortDescriptorInFile( VariantTermSortDescriptorInFile x ) throws E;
		void visitExternTermSortDescriptorInFile( ExternTermSortDescriptorInFile x ) throws E;
		void visitPosSortDescriptorInFile( PosSortDescriptorInFile x ) throws E;
	}

	/**
	 * Concrete implementation of the Pos-version of PosSortDescriptor.
	 *
	 */
	class Impl extends LanrabexTuplePosImpl<MFileInFile, PosSortDescriptor> implements PosSortDescriptorInFile {

		/**
		 * Returns the same object as term(), exposed under the SortDescriptorInFile accessor name.
		 */
		public PosSortDescriptor termSortDescriptor() {
			return term();
		}

		/**
		 * Cached child position for component 0, shared with case 0 of get, so name() and get(0)
		 * return the same object once it is built.
		 */
		private StringInFile _name;
		public StringInFile name() {
			if (_name == null) {
				// Built lazily from the held term's name with index 0, the same index get uses for
				// this component; the two must stay in step.
				_name = Model.StringInFile(this, _term.name(), 0);
			}
			return _name;
		}

		public PosSortDescriptorInFile replaceName( String name ) {
			// The held term builds a copy with the new name and replace substitutes it here; the
			// interface allows the result to be a new equivalent position rather than this one, so
			// callers use the return value.
			return replace(_term.replaceName( name ));
		}
		private StringInFile _filename;
		public StringInFile filename() {
			if (_filename == null) {
				// Index 1 matches case 1 of get, which fills the same field.
				_filename = Model.StringInFile(this, _term.filename(), 1);
			}
			return _filename;
		}

		public PosSortDescriptorInFile replaceFilename( String filename ) {
			return replace(_term.replaceFilename( filename ));
		}
		private IntegerInFile _line;
		public IntegerInFile line() {
			if (_line == null) {
				// Index 2 matches case 2 of get, which fills the same field.
				_line = Model.IntegerInFile(this, _term.line(), 2);
			}
			return _line;
		}

		public PosSortDescriptorInFile replaceLine( Integer line ) {
			return replace(_term.replaceLine( line ));
		}
		private BooleanInFile _imported;
		public BooleanInFile imported() {
			if (_imported == null) {
				// Index 3 matches case 3 of get, which fills the same field.
				_imported = Model.BooleanInFile(this, _term.imported(), 3);
			}
			return _imported;
		}

		public PosSortDescriptorInFile replaceImported( Boolean imported ) {
			return replace(_term.replaceImported( imported ));
		}
		private TermSortDescriptorInFile _baseSort;
		public TermSortDescriptorInFile baseSort() {
			if (_baseSort == null) {
				// Index 4 matches case 4 of get; the child is itself a position over a
				// TermSortDescriptor, which the Visitor splits into four variants.
				_baseSort = Model.TermSortDescriptorInFile(this, _term.baseSort(), 4);
			}
			return _baseSort;
		}

		public PosSortDescriptorInFile replaceBaseSort( TermSortDescriptor baseSort ) {
			return replace(_term.replaceBaseSort( baseSort ));
		}
		private PosStructDescriptorInFile _struct;
		public PosStructDescriptorInFile struct() {
			if (_struct == null) {
				// Index 5 is the last component, so get(-1) also lands on this field.
				_struct = Model.PosStructDescriptorInFile(this, _term.struct(), 5);
			}
			return _struct;
		}

		public PosSortDescriptorInFile replaceStruct( PosStructDescriptor struct ) {
			return replace(_term.replaceStruct( struct ));
		}


	
		/**
		 * Constructor for internal construction of a term with a new parent. Not to be used by the client.
		 *
		 * @param   parent the parent in the position hierarchy
		 * @param   t the term underneath the visitor that is getting constructed
		 * @param   intPos the position of this term in its parent
		 */
		Impl( LanrabexNodePos<MFileInFile, ?> parent, PosSortDescriptor t, int intPos ) {
			// parent and intPos place this term in the tree; intPos is the index its parent used,
			// in the same way this class passes 0 to 5 to its own children.
			super(parent, t, intPos);
		}


		public Model.SortInFile get( int index ) {
			// Negative indices count from the end by adding size(): get(-1) becomes 5 (struct) and
			// get(-6) becomes 0 (name), while get(-7) stays negative at -1.
			int arg = index;
			if (index < 0) {
				arg += size();
			}
			// Each case builds and caches its child exactly as the named accessor does, so both
			// paths share one object per component.
			switch( arg ) {
				case 0: {
					if (_name == null) {
						_name = Model.StringInFile(this, _term.name(), 0);
					}
					return _name;
				}
				case 1: {
					if (_filename == null) {
						_filename = Model.StringInFile(this, _term.filename(), 1);
					}
					return _filename;
				}
				case 2: {
					if (_line == null) {
						_line = Model.IntegerInFile(this, _term.line(), 2);
					}
					return _line;
				}
				case 3: {
					if (_imported == null) {
						_imported = Model.BooleanInFile(this, _term.imported(), 3);
					}
					return _imported;
				}
				case 4: {
					if (_baseSort == null) {
						_baseSort = Model.TermSortDescriptorInFile(this, _term.baseSort(), 4);
					}
					return _baseSort;
				}
				case 5: {
					if (_struct == null) {
						_struct = Model.PosStructDescriptorInFile(this, _term.struct(), 5);
					}
					return _struct;
				}
			default:
				// Messages quote the caller's original index, not the shifted one. For example,
				// get(6) reports too large parameter 6 with only 6 components, and get(-7) reports
				// negative parameter -7.
				if (arg < 0) {
					throw new IllegalArgumentException("get on sort PosSortDescriptorInFile invoked with negative parameter " + index);
				} else {
					throw new IllegalArgumentException("get on sort PosSortDescriptorInFile invoked with too large parameter " + index + ", sort has only " + size() + " components");
				}
			}
		}

		public int size() {
			// Fixed count of the six components: name, filename, line, imported, baseSort and
			// struct. The negative shift in get and its error message both depend on it.
			return 6;
		}

		public PosSortDescriptorInFile replace( PosSortDescriptor newT ) {
			// Narrows the superclass result back to this sort's position type.
			return (PosSortDescriptorInFile) super.replace(newT);
		}

		/**
		 * Accepts only an MFile term for a root position and wraps it as a fresh MFileInFile; any
		 * other term raises IllegalArgumentException.
		 */
		protected MFileInFile freshRootPosition( LanrabexSort newT ) {
			if (!(newT instanceof MFile)) {
				throw new IllegalArgumentException("given term to replace root position has not the correct sort " + "MFile");
			}
			return Model.MFileInFile((MFile) newT);
		}

		public MLanrabexTypeInFile parent() {
			// Narrows the inherited parent to the MLanrabexTypeInFile type that the interface
			// declares; a parent of another type would fail the cast with ClassCastException.
			return (MLanrabexTypeInFile) super.parent();
		}

		public Model.SortInFile lsib() {
			// Sibling and traversal results are narrowed only to the general Model.SortInFile type
			// that the interface declares.
			return (Model.SortInFile) super.lsib();
		}

		public Model.SortInFile rsib() {
			return (Model.SortInFile) super.rsib();
		}

		public Model.SortInFile preOrder() {
			return (Model.SortInFile) super.preOrder();
		}

		public Model.SortInFile postOrder() {
			return (Model.SortInFile) super.postOrder();
		}

		public Model.SortInFile postOrderStart() {
			return (Model.SortInFile) super.postOrderStart();
		}

		public Model.SortInFile follow( List<Integer> ns ) {
			// Each list entry is a child index as get accepts it; per the interface, an empty list
			// yields this position itself.
			return (Model.SortInFile) super.follow(ns);
		}

		public <CT, E extends Throwable> CT Switch(
				SortDescriptorInFile.Switch<CT, E> v
		) throws E {
			// Double dispatch: the switch receives this object through its PosSortDescriptorInFile
			// case.
			return v.CasePosSortDescriptorInFile( this );
		}

		public Appendable toJavaCode( Appendable out ) throws IOException {
			// Writes Java code that rebuilds this position: the root term wrapped in
			// Model.MFileInFile( ... ), followed by one .get(i) per path step. For path [4, 0] the
			// tail reads .get(4).get(0).
			out.append("Model.MFileInFile");
			out.append( "( " );
			root().term().toJavaCode(out);
			out.append(" )");
			for(Integer i : this.path()) {
				out.append(".get(" + i + ")");
			}
			return out;
		}

		public Appendable toString(Appendable out) throws IOException {
			 // Prints the term's text, then @MFile and the path joined with dots; for example,
			 // path [5, 1] ends in @MFile.5.1.
			 term().toString(out);
			out.append("@MFile");;
			for(Integer i : this.path()) {
				out.append("." + i);
			}
			return out;
		}

		public final String sortName() {
			// Fixed name of this position sort, distinct from the plain PosSortDescriptor sort.
			return "PosSortDescriptorInFile";
		}
	}
}
