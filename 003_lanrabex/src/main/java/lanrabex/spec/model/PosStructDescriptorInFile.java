/*
 * Gives a position-aware view of a PosStructDescriptor term inside an MFile tree, with two
 * components: rootSort at index 0 and suffix at index 1. The component accessors and get(int)
 * share child positions that are built lazily and cached. replaceRootSort and replaceSuffix build
 * an altered term from the held one and pass it to replace. Parent, sibling and traversal calls
 * defer to LanrabexTuplePosImpl and narrow the result, typing the parent as PosSortDescriptorInFile
 * and the left sibling as TermSortDescriptorInFile. A nested Visitor forwards term sorts to the
 * visit method of their variant.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;

/**
 * Interface to represent the positions of sort PosStructDescriptor inside an MFile.
 *
 */
public interface PosStructDescriptorInFile extends Model.TupleInFile<PosStructDescriptor> {

	/**
	 * Get the current term.
	 *
	 * @return  the current sort term
	 */

	PosStructDescriptor term();

	/**
	 * Visitor for component <code>rootSort</code> 
	 *
	 * @return  visitor for component rootSort
	 */
	TermSortDescriptorInFile rootSort();

	/**
	 * Replace component <code>rootSort</code>
	 *
	 * @param   rootSort new component
	 * @return  this term with component <code>rootSort</code>
	 replaced, or new equivalent term
	 */
	PosStructDescriptorInFile replaceRootSort( TermSortDescriptor rootSort );
	/**
	 * Visitor for component <code>suffix</code> 
	 *
	 * @return  visitor for component suffix
	 */
	StringInFile suffix();

	/**
	 * Replace component <code>suffix</code>
	 *
	 * @param   suffix new component
	 * @return  this term with component <code>suffix</code>
	 replaced, or new equivalent term
	 */
	PosStructDescriptorInFile replaceSuffix( String suffix );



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
	PosStructDescriptorInFile replace( PosStructDescriptor newT );

	/**
	 * Get the parent term as an instance of LanrabexNodePos.
	 *
	 * @return  the parent in the Pos-hierarchy
	 */
	PosSortDescriptorInFile parent();

	/**
	 * Visitor onto the left sibling.
	 *
	 * @return  a visitor onto the left sibling
	 */
	TermSortDescriptorInFile lsib();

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
	 * Abstract visitor class.
	 *
	 */
	abstract class Visitor<E extends Throwable> implements VisitorType<E> {

		/**
		 * Switch held by each Visitor instance that routes each TermSortDescriptorInFile variant
		 * to its own visit method; it returns null because only the visit call matters.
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
		 * Final entry point for term sorts; implementers override the four variant methods instead
		 * of this one.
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
		 * Covers this sort, its String and term-sort components with the four term-sort variants,
		 * and the Integer and Boolean sorts.
		 */
		void visitTermSortDescriptorInFile( TermSortDescriptorInFile x ) throws E;
		void visitStringInFile( StringInFile x ) throws E;
		void visitTupleTermSortDescriptorInFile( TupleTermSortDescriptorInFile x ) throws E;
		void visitListTermSortDescriptorInFile( ListTermSortDescriptorInFile x ) throws E;
		void visitVariantTermSortDescriptorInFile( VariantTermSortDescriptorInFile x ) throws E;
		void visitExternTermSortDescriptorInFile( ExternTermSortDescriptorInFile x ) throws E;
		void visitIntegerInFile( IntegerInFile x ) throws E;
		void visitBooleanInFile( BooleanInFile x ) throws E;
		void visitPosStructDescriptorInFile( PosStructDescriptorInFile x ) throws E;
	}

	/**
	 * Concrete implementation of the Pos-version of PosStructDescriptor.
	 *
	 */
	class Impl extends LanrabexTuplePosImpl<MFileInFile, PosStructDescriptor> implements PosStructDescriptorInFile {

		/**
		 * Cached position of component 0; rootSort() and get(0) fill and return the same field.
		 */
		private TermSortDescriptorInFile _rootSort;
		public TermSortDescriptorInFile rootSort() {
			if (_rootSort == null) {
				// Built with index 0 on first access, from the held term's rootSort.
				_rootSort = Model.TermSortDescriptorInFile(this, _term.rootSort(), 0);
			}
			return _rootSort;
		}

		public PosStructDescriptorInFile replaceRootSort( TermSortDescriptor rootSort ) {
			// The held term supplies the altered term. The interface allows the result to be a new
			// equivalent position rather than this one, so the return value is what callers keep.
			return replace(_term.replaceRootSort( rootSort ));
		}
		/**
		 * Cached position of component 1, shared with case 1 of get.
		 */
		private StringInFile _suffix;
		public StringInFile suffix() {
			if (_suffix == null) {
				_suffix = Model.StringInFile(this, _term.suffix(), 1);
			}
			return _suffix;
		}

		public PosStructDescriptorInFile replaceSuffix( String suffix ) {
			return replace(_term.replaceSuffix( suffix ));
		}


	
		/**
		 * Constructor for internal construction of a term with a new parent. Not to be used by the client.
		 *
		 * @param   parent the parent in the position hierarchy
		 * @param   t the term underneath the visitor that is getting constructed
		 * @param   intPos the position of this term in its parent
		 */
		Impl( LanrabexNodePos<MFileInFile, ?> parent, PosStructDescriptor t, int intPos ) {
			// intPos is the index the parent used for this child; parent() later narrows that
			// parent to PosSortDescriptorInFile.
			super(parent, t, intPos);
		}


		public Model.SortInFile get( int index ) {
			// Adds size() to negative indices: get(-1) gives 1 (suffix) and get(-2) gives 0
			// (rootSort), while get(-3) stays at -1 and is rejected.
			int arg = index;
			if (index < 0) {
				arg += size();
			}
			switch( arg ) {
				case 0: {
					if (_rootSort == null) {
						_rootSort = Model.TermSortDescriptorInFile(this, _term.rootSort(), 0);
					}
					return _rootSort;
				}
				case 1: {
					if (_suffix == null) {
						_suffix = Model.StringInFile(this, _term.suffix(), 1);
					}
					return _suffix;
				}
			default:
				// Errors report the caller's original index; for example, get(2) reports too large
				// parameter 2 with only 2 components.
				if (arg < 0) {
					throw new IllegalArgumentException("get on sort PosStructDescriptorInFile invoked with negative parameter " + index);
				} else {
					throw new IllegalArgumentException("get on sort PosStructDescriptorInFile invoked with too large parameter " + index + ", sort has only " + size() + " components");
				}
			}
		}

		public int size() {
			// Two components; the negative shift in get and its error text both use this count.
			return 2;
		}

		public PosStructDescriptorInFile replace( PosStructDescriptor newT ) {
			return (PosStructDescriptorInFile) super.replace(newT);
		}

		protected MFileInFile freshRootPosition( LanrabexSort newT ) {
			// Only an MFile may take a root position, and it is wrapped in a new MFileInFile; any
			// other term raises IllegalArgumentException.
			if (!(newT instanceof MFile)) {
				throw new IllegalArgumentException("given term to replace root position has not the correct sort " + "MFile");
			}
			return Model.MFileInFile((MFile) newT);
		}

		public PosSortDescriptorInFile parent() {
			// Narrows the inherited parent to PosSortDescriptorInFile as the interface declares; a
			// parent of another type would raise ClassCastException.
			return (PosSortDescriptorInFile) super.parent();
		}

		public TermSortDescriptorInFile lsib() {
			// The left neighbour is narrowed to TermSortDescriptorInFile, matching the interface,
			// while the right neighbour below stays a general Model.SortInFile.
			return (TermSortDescriptorInFile) super.lsib();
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
			// yields this position.
			return (Model.SortInFile) super.follow(ns);
		}

		public Appendable toJavaCode( Appendable out ) throws IOException {
			// Writes Model.MFileInFile( root term code ) followed by one .get(i) per path step;
			// for example, path [5, 0] ends in .get(5).get(0).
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
			 // Prints the term's text, then @MFile and the dotted path; for example, path [5, 0]
			 // ends in @MFile.5.0.
			 term().toString(out);
			out.append("@MFile");;
			for(Integer i : this.path()) {
				out.append("." + i);
			}
			return out;
		}

		public final String sortName() {
			return "PosStructDescriptorInFile";
		}
	}
}
