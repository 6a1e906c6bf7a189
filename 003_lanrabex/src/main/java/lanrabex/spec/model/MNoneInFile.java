/*
 * Declares MNoneInFile, a position that points to an MNone term inside a tree whose root is an
 * MFile. Impl stores the root, the term and an offset through LanrabexTuplePosImpl. Its navigation
 * methods cast the base class's results to the specific types found next to an MNone: the parent
 * is an MMethodInFile, the left sibling an MTypeVariablesInFile and the right sibling a
 * StringInFile. Because MNone has no children, get rejects every index and size is zero. Replacing
 * the term builds a fresh root through freshRootPosition, which accepts only an MFile. The
 * printing methods render a position as its root term followed by the path of child indices.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Interface for sort MNoneInFile.
 */
public interface MNoneInFile extends MReturnTypeInFile, Model.TupleInFile<MNone> {

	/**
	 *  Get the absolute term as sort MNone. See LANRABEX Library for details.
	 */
	public MNone termMReturnType();

	/**
	 *  Get the absolute term. See LANRABEX Library for details.
	 */
	public MNone term();

	/**
	 *  Get the auxiliary info at index i. See LANRABEX Library for details.
	 */
	public LanrabexSortPos<MFileInFile> get(int i);

	/**
	 *  Get the size of the auxiliary info. See LANRABEX Library for details.
	 */
	public int size();

	/**
	 *  Replace the absolute term by given argument. See LANRABEX Library for details.
	 * @param p Parameter term
	 */
	@Override
	public MNoneInFile replace(MNone p);
	
	/**
	 * Get the position of the parent (direct super term).
	 * @return the pointer to the parent
	 */
	public MMethodInFile parent();
	/**
	 * @return the pointer to the left sibling.
	 */
	public MTypeVariablesInFile lsib();
	/**
	 * @return the pointer to the right sibling.
	 */
	public StringInFile rsib();
	/**
	 * @return the pointer for following the pre-order normal sequence in a tree-structure traversal.
	 */
	public Model.SortInFile preOrder();
	/**
	 * @return the pointer for following the post-order normal sequence in a tree-structure traversal.
	 */
	public Model.SortInFile postOrder();
	/**
	 * @return the starting pointer for a post-order traversal.
	 */
	public Model.SortInFile postOrderStart();
	/**
	 *  Follow the given path and return the reached pointer.
	 * @param path
	 * @return
	 */
	public Model.SortInFile follow(List<Integer> path);

	/**
	 * Type switch for sort MNoneInFile. Parameter CT is the return type of the switch methods.
	 */
	public <CT,  E extends Throwable> CT Switch(MReturnTypeInFile.Switch<CT, E> sw) throws E;

	/**
	 * Standard visitor for sort MNoneInFile.
	 */
	public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {
	}

	/**
	 * Visitor interface for sort MNoneInFile.
	 */
	public interface VisitorType<E extends Throwable> {
		/**
		 * The abstract Visitor adds nothing, so a concrete subclass must implement this method.
		 */
		public void visitMNoneInFile(MNoneInFile file)throws E;
	}

	/**
	 * The type arguments fix the root position type to MFileInFile and the pointed-to term type to
	 * MNone.
	 */
	static class Impl extends LanrabexTuplePosImpl<MFileInFile,MNone> implements MNoneInFile {
		@Override
		public MNone termMReturnType() {
			// The term is returned unchanged; the narrower return type lets callers skip a cast.
			return this.term();
		}
		Impl(LanrabexNodePos<MFileInFile, ?> p_root, MNone p_term, int p_offset) {
			// This constructor only passes arguments to the base class; the values are stored
			// there and not checked here.
			super(p_root, p_term, p_offset);
		}

		@Override
		public LanrabexSortPos<MFileInFile> get(int index) {
			// As in MNone, every index is out of range; negative indexes and indexes of zero or
			// more only produce different messages.
			int i = index;
			if (i < 0) {
				i += 0;
			}
			switch (i) {
			default:
				if (i < 0) {
					throw new IllegalArgumentException("get on sort MNoneInFile invoked with negative parameter " + index);
				}
				throw new IllegalArgumentException("get on sort MNoneInFile invoked with too large parameter " + index + ", sort has only 0 components");
			}
		}

		@Override
		public int size() {
			return 0;
		}

		@Override
		public MNoneInFile replace(MNone p) {
			// The base class builds the new position; the cast narrows its result back to
			// MNoneInFile for callers.
			return (MNoneInFile) super.replace(p);
		}

		@Override
		protected MFileInFile freshRootPosition(LanrabexSort p_term) {
			// A replacement root must be an MFile; any other sort is rejected before a root
			// position is built.
			if(! (p_term instanceof MFile)) {
				throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
			}
			// Wraps the new root term in a fresh MFileInFile, which becomes the root for the
			// rebuilt position.
			return Model.MFileInFile((MFile) p_term);
		}

		@Override
		public MMethodInFile parent() {
			// This cast and the ones below narrow base class results; if the base returns a
			// position of another type, the cast throws ClassCastException.
			return (MMethodInFile) super.parent();
		}

		@Override
		public MTypeVariablesInFile lsib() {
			return (MTypeVariablesInFile) super.lsib();
		}

		@Override
		public StringInFile rsib() {
			return (StringInFile) super.rsib();
		}

		@Override
		public Model.SortInFile preOrder() {
			return (Model.SortInFile) super.preOrder();
		}

		@Override
		public Model.SortInFile postOrder() {
			return (Model.SortInFile) super.postOrder();
		}
		@Override
		public Model.SortInFile postOrderStart() {
			return (Model.SortInFile) super.postOrderStart();
		}
		@Override
		public Model.SortInFile follow(List<Integer> path) {
			// Follows the path from this position and returns whatever position it reaches as a
			// general SortInFile.
			return (Model.SortInFile) super.follow(path);
		}

		@Override
		public <CT, E extends Throwable> CT Switch(MReturnTypeInFile.Switch<CT, E> sw) throws E {
			// Dispatches to the MNone case of the MReturnTypeInFile switch.
			return sw.CaseMNoneInFile(this);
		}

		@Override
		public Appendable toJavaCode(Appendable a) throws IOException {
			// Emits code that rebuilds this position from its root: for a path of [2, 0] the
			// output is Model.MFileInFile( <root term code> ).get(2).get(0).
			a.append("Model.MFileInFile");
			a.append("( ");
			this.root().term().toJavaCode(a);
			a.append(" )");
			for(int i : this.path()) {
				a.append( ".get(" + i + ")");
			}
			return a;
		}

		@Override
		public Appendable toString(Appendable a) throws IOException {
			// Output has the form term@MFile followed by the path, for example "MNone(
			// )@MFile.2.0" for the path [2, 0].
			this.term().toString(a);
			a.append("@MFile");
			for (int i : this.path()) {
				a.append("." + i);
			}
			return a;
		}

		@Override
		final public String sortName() {
			return "MNoneInFile";
		}
	}
}
