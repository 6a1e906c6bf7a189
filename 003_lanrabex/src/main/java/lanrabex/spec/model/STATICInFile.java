/*
 * Gives a position-aware view of a STATIC modifier term inside an MFile tree. Because STATIC has
 * no components, size is 0 and get throws for every index. The object mainly serves to move from
 * the modifier to its MModifiersInFile parent, its MModifierInFile siblings and its neighbours in
 * traversal order, each by narrowing a LanrabexTuplePosImpl result. replace swaps in a new STATIC
 * term through the superclass, freshRootPosition admits only MFile roots, and Switch dispatches to
 * the STATICInFile case of an MModifierInFile switch.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Interface to represent the positions of sort STATIC inside an MFile.
 *
 */
public interface STATICInFile extends MModifierInFile, Model.TupleInFile<STATIC> {

	/**
	 * Get STATICInFile as STATIC.
	 *
	 * @return  the pure sort term stripped from its position
	 */
	STATIC termMModifier();

	/**
	 * Get the current term.
	 *
	 * @return  the current sort term
	 */

	STATIC term();


	/**
	 * Get child nr. <code>i</code>. Negative values count from the end; this sort has no children.
	 *
	 * @param   i interface position of the child to be returned
	 * @return  visitor for subterm nr. <code>i</code> from left to right
	 */
	LanrabexSortPos<MFileInFile> get( int i );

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
	STATICInFile replace( STATIC newT );

	/**
	 * Get the parent term as an instance of LanrabexNodePos.
	 *
	 * @return  the parent in the Pos-hierarchy
	 */
	MModifiersInFile parent();

	/**
	 * Visitor onto the left sibling.
	 *
	 * @return  a visitor onto the left sibling
	 */
	MModifierInFile lsib();

	/**
	 * Visitor onto the right sibling.
	 *
	 * @return  a visitor onto the right sibling
	 */
	MModifierInFile rsib();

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
			MModifierInFile.Switch<CT, E> v
	) throws E;

	/**
	 * Abstract visitor class.
	 *
	 */
	abstract class Visitor<E extends Throwable> implements VisitorType<E> {}

	/**
	 * Visitor interface.
	 *
	 */
	interface VisitorType<E extends Throwable> {

		void visitSTATICInFile( STATICInFile x ) throws E;
	}

	/**
	 * Concrete implementation of the Pos-version of STATIC.
	 *
	 */
	class Impl extends LanrabexTuplePosImpl<MFileInFile, STATIC> implements STATICInFile {

		/**
		 * Returns the same object as term(), exposed under the MModifierInFile accessor name.
		 */
		public STATIC termMModifier() {
			return term();
		}


	
		/**
		 * Constructor for internal construction of a term with a new parent. Not to be used by the client.
		 *
		 * @param   parent the parent in the position hierarchy
		 * @param   t the term underneath the visitor that is getting constructed
		 * @param   intPos the position of this term in its parent
		 */
		Impl( LanrabexNodePos<MFileInFile, ?> parent, STATIC t, int intPos ) {
			// intPos is the index of this modifier within its parent.
			super(parent, t, intPos);
		}


		public LanrabexSortPos<MFileInFile> get( int index ) {
			// Negative indices add size(), which is 0, so they stay negative. For example, get(-1)
			// reports negative parameter -1 and get(0) reports too large parameter 0.
			int arg = index;
			if (index < 0) {
				arg += size();
			}
			switch( arg ) {
			default:
				if (arg < 0) {
					throw new IllegalArgumentException("get on sort STATICInFile invoked with negative parameter " + index);
				} else {
					throw new IllegalArgumentException("get on sort STATICInFile invoked with too large parameter " + index + ", sort has only " + size() + " components");
				}
			}
		}

		public int size() {
			// No components; get relies on this count for its shift and its message.
			return 0;
		}

		public STATICInFile replace( STATIC newT ) {
			// Narrows the superclass result to STATICInFile.
			return (STATICInFile) super.replace(newT);
		}

		protected MFileInFile freshRootPosition( LanrabexSort newT ) {
			// Rejects any root term that is not an MFile with IllegalArgumentException; an MFile
			// is wrapped as a new MFileInFile.
			if (!(newT instanceof MFile)) {
				throw new IllegalArgumentException("given term to replace root position has not the correct sort " + "MFile");
			}
			return Model.MFileInFile((MFile) newT);
		}

		public MModifiersInFile parent() {
			// Narrows the parent to MModifiersInFile as the interface declares; a parent of
			// another type would fail the cast.
			return (MModifiersInFile) super.parent();
		}

		public MModifierInFile lsib() {
			// Both neighbours are narrowed to MModifierInFile, so a neighbour of another sort
			// would raise ClassCastException.
			return (MModifierInFile) super.lsib();
		}

		public MModifierInFile rsib() {
			return (MModifierInFile) super.rsib();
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
			// Each entry is a child index as get takes it; per the interface, an empty list yields
			// this position.
			return (Model.SortInFile) super.follow(ns);
		}

		public <CT, E extends Throwable> CT Switch(
				MModifierInFile.Switch<CT, E> v
		) throws E {
			// Passes this position to the STATICInFile case of the switch.
			return v.CaseSTATICInFile( this );
		}

		public Appendable toJavaCode( Appendable out ) throws IOException {
			// Writes Model.MFileInFile( root term code ) followed by one .get(i) per path step;
			// for example, path [0, 3] ends in .get(0).get(3).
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
			 // Prints the term's text, then @MFile and the path joined with dots.
			 term().toString(out);
			out.append("@MFile");;
			for(Integer i : this.path()) {
				out.append("." + i);
			}
			return out;
		}

		public final String sortName() {
			return "STATICInFile";
		}
	}
}
