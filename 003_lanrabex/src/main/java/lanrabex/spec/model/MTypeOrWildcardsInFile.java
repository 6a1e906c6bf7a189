/*
 * Defines the position view of an MTypeOrWildcards list term inside an MFile tree, together with
 * its visitor and list helpers. Impl pairs a root position with the list term and its index, and
 * builds element positions lazily through getElementInstance. Every editing operation asks the
 * underlying term for a changed list term and hands it to the inherited replace, so the caller
 * gets a position in a new tree while this position stays as it was. The Visitor takes visits of
 * abstract sorts and sends each one through a stored Switch object to the visit method of the
 * concrete variant. ListImpl holds element positions, rejects null elements and interns its
 * instances through Model.unique.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

/**
 * The type arguments tie together the list term sort, the position sort of its elements and the
 * term sort of its elements, so the base list methods can be typed for this sort.
 */
public interface MTypeOrWildcardsInFile extends Model.ListInFile<MTypeOrWildcards, MTypeOrWildcardInFile, MTypeOrWildcard> {

/**
 * Returns the list term this position points at, without any tree context.
 */
public MTypeOrWildcards term();


/**
 * None of these operations changes this position; each returns the position of a new list term
 * that has taken its place in a rebuilt tree.
 */
public MTypeOrWildcardsInFile add(MTypeOrWildcard elem);
public MTypeOrWildcardsInFile addAll(LanrabexList<? extends MTypeOrWildcard> elems);
public MTypeOrWildcardsInFile remove(MTypeOrWildcard elem);
public MTypeOrWildcardsInFile removeAll(LanrabexList<? extends MTypeOrWildcard> elems);
public MTypeOrWildcardsInFile appBack(MTypeOrWildcard elem);
public MTypeOrWildcardsInFile appFront(MTypeOrWildcard elem);
public MTypeOrWildcardsInFile conc(LanrabexList<? extends MTypeOrWildcard> elems);
public MTypeOrWildcardsInFile reverse();
public MTypeOrWildcardsInFile toSet();
public MTypeOrWildcardsInFile setAdd(MTypeOrWildcard elem);
public MTypeOrWildcardsInFile setRemove(MTypeOrWildcard elem);
public MTypeOrWildcardsInFile setUnion(LanrabexList<? extends MTypeOrWildcard> elems);
public MTypeOrWildcardsInFile setWithout(LanrabexList<? extends MTypeOrWildcard> elems);
public MTypeOrWildcardsInFile setIntersection(LanrabexList<? extends MTypeOrWildcard> elems);
/**
 * Gives element positions, not element terms, so each entry can still navigate within the same
 * tree.
 */
public LanrabexList<MTypeOrWildcardInFile> toList();
public MTypeOrWildcardsInFile replace(MTypeOrWildcards newTerm);


/**
 * Navigation results are narrowed here: the parent is typed as a generic type application and the
 * left sibling as a non-generic type. Impl casts the inherited results, so a node of another sort
 * in those places would raise ClassCastException.
 */
public MGenericTypeAppInFile parent();
public MNonGenericTypeInFile lsib();
public Model.SortInFile rsib();
public Model.SortInFile preOrder();
public Model.SortInFile postOrder();
public Model.SortInFile postOrderStart();
public Model.SortInFile follow(List<Integer> path);

/**
 * Subclasses implement the visit methods for concrete sorts; the visits for abstract sorts are
 * final here and only dispatch to those concrete visits.
 */
public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
	@Override
	public final void visitMNonGenericTypeInFile(MNonGenericTypeInFile n) throws E {
		// Switch calls the Case method that matches the runtime variant of n, which then calls the
		// concrete visit.
		n.Switch(variantVisit$MNonGenericTypeInFile);
	}
	/**
	 * Kept as a field so that every dispatch reuses one Switch instance; the Object result is not
	 * used, so each case returns null.
	 */
	private final MNonGenericTypeInFile.Switch<Object,E> variantVisit$MNonGenericTypeInFile = new MNonGenericTypeInFile.Switch<Object,E>() {
		@Override
		public final Object CaseMJavaTypeInFile(MJavaTypeInFile n) throws E {
			visitMJavaTypeInFile(n);
			return null;
		}
		@Override
		public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile n) throws E {
			visitMLanrabexTypeInFile(n);
			return null;
		}
		@Override
		public final Object CaseMInnerTypeInFile(MInnerTypeInFile n) throws E {
			visitMInnerTypeInFile(n);
			return null;
		}
	};
	@Override
	public final void visitMTypeInFile(MTypeInFile n) throws E {
		n.Switch(variantVisit$MTypeInFile);
	}
	/**
	 * Besides the three non-generic kinds, a type may also be a generic type application, so this
	 * switch has four cases.
	 */
	private final MTypeInFile.Switch<Object,E> variantVisit$MTypeInFile = new MTypeInFile.Switch<Object,E>() {
		@Override
		public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile n) throws E {
			visitMGenericTypeAppInFile(n);
			return null;
		}
		@Override
		public final Object CaseMJavaTypeInFile(MJavaTypeInFile n) throws E {
			visitMJavaTypeInFile(n);
			return null;
		}
		@Override
		public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile n) throws E {
			visitMLanrabexTypeInFile(n);
			return null;
		}
		@Override
		public final Object CaseMInnerTypeInFile(MInnerTypeInFile n) throws E {
			visitMInnerTypeInFile(n);
			return null;
		}
	};
	@Override
	public final void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile n) throws E {
		n.Switch(variantVisit$MTypeOrWildcardInFile);
	}
	/**
	 * Covers the three wildcard forms as well as the four type forms, so a type-or-wildcard
	 * reaches one of seven concrete visits.
	 */
	private final MTypeOrWildcardInFile.Switch<Object,E> variantVisit$MTypeOrWildcardInFile = new MTypeOrWildcardInFile.Switch<Object,E>() {
		@Override
		public final Object CaseMWildcardInFile(MWildcardInFile n) throws E {
			visitMWildcardInFile(n);
			return null;
		}
		@Override
		public final Object CaseMWildcardLBInFile(MWildcardLBInFile n) throws E {
			visitMWildcardLBInFile(n);
			return null;
		}
		@Override
		public final Object CaseMWildcardUBInFile(MWildcardUBInFile n) throws E {
			visitMWildcardUBInFile(n);
			return null;
		}
		@Override
		public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile n) throws E {
			visitMGenericTypeAppInFile(n);
			return null;
		}
		@Override
		public final Object CaseMJavaTypeInFile(MJavaTypeInFile n) throws E {
			visitMJavaTypeInFile(n);
			return null;
		}
		@Override
		public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile n) throws E {
			visitMLanrabexTypeInFile(n);
			return null;
		}
		@Override
		public final Object CaseMInnerTypeInFile(MInnerTypeInFile n) throws E {
			visitMInnerTypeInFile(n);
			return null;
		}
	};
	@Override
	public final void visitSortDescriptorInFile(SortDescriptorInFile n) throws E {
		n.Switch(variantVisit$SortDescriptorInFile);
	}
	/**
	 * Reuses the SortDescriptorInFile switch, so a term sort descriptor goes to whichever of its
	 * Case methods matches its runtime variant.
	 */
	@Override
	public final void visitTermSortDescriptorInFile(TermSortDescriptorInFile n) throws E {
		n.Switch(variantVisit$SortDescriptorInFile);
	}
	private final SortDescriptorInFile.Switch<Object,E> variantVisit$SortDescriptorInFile = new SortDescriptorInFile.Switch<Object,E>() {
		@Override
		public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile n) throws E {
			visitPosSortDescriptorInFile(n);
			return null;
		}
		@Override
		public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile n) throws E {
			visitTupleTermSortDescriptorInFile(n);
			return null;
		}
		@Override
		public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile n) throws E {
			visitListTermSortDescriptorInFile(n);
			return null;
		}
		@Override
		public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile n) throws E {
			visitVariantTermSortDescriptorInFile(n);
			return null;
		}
		@Override
		public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile n) throws E {
			visitExternTermSortDescriptorInFile(n);
			return null;
		}
	};
}

/**
 * Lists one visit method for each abstract and concrete position sort this visitor can meet,
 * including the plain string, integer and boolean positions.
 */
public static interface VisitorType<E extends Throwable> {
	public void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile term) throws E;
	public void visitMTypeInFile(MTypeInFile term) throws E;
	public void visitMWildcardInFile(MWildcardInFile term) throws E;
	public void visitMWildcardLBInFile(MWildcardLBInFile term) throws E;
	public void visitMWildcardUBInFile(MWildcardUBInFile term) throws E;
	public void visitMNonGenericTypeInFile(MNonGenericTypeInFile term) throws E;
	public void visitMGenericTypeAppInFile(MGenericTypeAppInFile term) throws E;
	public void visitMJavaTypeInFile(MJavaTypeInFile term) throws E;
	public void visitMLanrabexTypeInFile(MLanrabexTypeInFile term) throws E;
	public void visitMInnerTypeInFile(MInnerTypeInFile term) throws E;
	public void visitMTypeOrWildcardsInFile(MTypeOrWildcardsInFile term) throws E;
	public void visitStringInFile(StringInFile term) throws E;
	public void visitStringsInFile(StringsInFile term) throws E;
	public void visitSortDescriptorInFile(SortDescriptorInFile term) throws E;
	public void visitTermSortDescriptorInFile(TermSortDescriptorInFile term) throws E;
	public void visitPosSortDescriptorInFile(PosSortDescriptorInFile term) throws E;
	public void visitTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile term) throws E;
	public void visitListTermSortDescriptorInFile(ListTermSortDescriptorInFile term) throws E;
	public void visitVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile term) throws E;
	public void visitExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile term) throws E;
	public void visitIntegerInFile(IntegerInFile term) throws E;
	public void visitBooleanInFile(BooleanInFile term) throws E;
	public void visitPosStructDescriptorInFile(PosStructDescriptorInFile term) throws E;
}

/**
 * Holds the element positions that toList returns; it has no sort name of its own and cannot be
 * written out as Java code.
 */
public static class ListImpl extends LanrabexListImpl<MTypeOrWildcardInFile> implements LanrabexList<MTypeOrWildcardInFile> {
	ListImpl(final MTypeOrWildcardInFile ... values) {
		super(values);
		for (MTypeOrWildcardInFile value : values) {
			// The check runs after super has been given the array, but the constructor throws
			// before the new list can be used, so no instance holding a null ever escapes.
			if (value == null) throw new IllegalArgumentException("constructor of lanrabex list for position sort MTypeOrWildcardInFile invoked with null element");
		}
	}
	@Override
	protected MTypeOrWildcardInFile[] createArray(final int size) {
		return new MTypeOrWildcardInFile[size];
	}
	private ListImpl() {
		super();
	}
	@Override
	protected LanrabexList<MTypeOrWildcardInFile> createInstance(final MTypeOrWildcardInFile[] values, final boolean make_set) {
		for (MTypeOrWildcardInFile value : values) {
			if (value == null) throw new IllegalArgumentException("constructor of lanrabex list for position sort MTypeOrWildcardInFile invoked with null element");
		}
		final ListImpl l = new ListImpl();
		l.values = values;
		// Model.unique may return an equal list that already exists instead of l, so equal lists
		// share one instance; the cast expects that instance to be a ListImpl as well.
		final ListImpl unique = (ListImpl) Model.unique(l);
		// Pointing set at the list itself marks it as already being in set form.
		if (make_set) unique.set = unique;
		return unique;
	}
	@Override
	public final String sortName() {
		return "<anonymous>";
	}
	/**
	 * Writes elements separated by commas; two elements a and b give "LanrabexList( a, b )", and an
	 * empty list gives "LanrabexList(  )".
	 */
	public Appendable toString(final Appendable out) throws IOException {
		boolean first = true;
		out.append("LanrabexList( ");
		for (MTypeOrWildcardInFile el : this.values) {
			if (first) first = false;
			else out.append(", ");
			el.toString(out);
		}
		out.append(" )");
		return out;
	}
	public Appendable toJavaCode(final Appendable out) throws IOException {
		// A list of positions cannot be rebuilt from a Java expression, so this always throws.
		throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
	}
}

static class Impl extends LanrabexListPosImpl<MFileInFile,MTypeOrWildcards,MTypeOrWildcardInFile,MTypeOrWildcard> implements MTypeOrWildcardsInFile {
	/**
	 * The root position, the list term and the index are all handed to LanrabexListPosImpl, which
	 * keeps them for navigation and replacement.
	 */
	Impl(final LanrabexNodePos<MFileInFile,?> root, final MTypeOrWildcards t, final int index) {
		super(root, t, index);
	}
	/**
	 * Same behaviour as the outer ListImpl; toList builds the outer
	 * MTypeOrWildcardsInFile.ListImpl, not this nested one.
	 */
	static class ListImpl extends LanrabexListImpl<MTypeOrWildcardInFile> implements LanrabexList<MTypeOrWildcardInFile> {
		ListImpl(final MTypeOrWildcardInFile ... values) {
			super(values);
			for (MTypeOrWildcardInFile value : values) {
				if (value == null) throw new IllegalArgumentException("constructor of lanrabex list for position sort MTypeOrWildcardInFile invoked with null element");
			}
		}
		@Override
		protected MTypeOrWildcardInFile[] createArray(final int size) {
			return new MTypeOrWildcardInFile[size];
		}
		private ListImpl() {
			super();
		}
		@Override
		protected LanrabexList<MTypeOrWildcardInFile> createInstance(final MTypeOrWildcardInFile[] values, final boolean make_set) {
			for (MTypeOrWildcardInFile value : values) {
				if (value == null) throw new IllegalArgumentException("constructor of lanrabex list for position sort MTypeOrWildcardInFile invoked with null element");
			}
			final ListImpl l = new ListImpl();
			l.values = values;
			final ListImpl unique = (ListImpl) Model.unique(l);
			if (make_set) unique.set = unique;
			return unique;
		}
		@Override
		public final String sortName() {
			return "<anonymous>";
		}
		public Appendable toString(final Appendable out) throws IOException {
			boolean first = true;
			out.append("LanrabexList( ");
			for (MTypeOrWildcardInFile el : this.values) {
				if (first) first = false;
				else out.append(", ");
				el.toString(out);
			}
			out.append(" )");
			return out;
		}
		public Appendable toJavaCode(final Appendable out) throws IOException {
			throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
		}
	}
	@Override
	protected MTypeOrWildcardInFile getElementInstance(final int index) {
		return Model.MTypeOrWildcardInFile(this, this._term.get(index), index);
	}
	@Override
	protected MTypeOrWildcardInFile[] createArray(final int size) {
		return new MTypeOrWildcardInFile[size];
	}
	@Override
	public MTypeOrWildcardsInFile replace(final MTypeOrWildcards newTerm) {
		// Only narrows the inherited result to this position sort, which lets the editing methods
		// below return it directly.
		return (MTypeOrWildcardsInFile) super.replace(newTerm);
	}
	@Override
	protected MFileInFile freshRootPosition(final LanrabexSort sort) {
		// Only an MFile term can stand at the root of this tree; a term of any other sort passed
		// for the root throws IllegalArgumentException.
		if (!(sort instanceof MFile)) throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
		return Model.MFileInFile((MFile) sort);
	}
	@Override
	public final String sortName() {
		return "MTypeOrWildcardsInFile";
	}
	public Appendable toString(final Appendable out) throws IOException {
		term().toString(out);
		out.append("@MFile");
		for (Integer index : path()) out.append("." + index);
		return out;
	}
	/**
	 * Produces an expression that rebuilds the root position and walks down by index; for path [2,
	 * 0] it is "Model.MFileInFile( <root code> ).get(2).get(0)".
	 */
	public Appendable toJavaCode(final Appendable out) throws IOException {
		out.append("Model.MFileInFile");
		out.append("( ");
		root().term().toJavaCode(out);
		out.append(" )");
		for (Integer index : path()) out.append(".get(" + index + ")");
		return out;
	}
	@Override
	public MGenericTypeAppInFile parent() {
		return (MGenericTypeAppInFile) super.parent();
	}
	@Override
	public MNonGenericTypeInFile lsib() {
		return (MNonGenericTypeInFile) super.lsib();
	}
	@Override
	public Model.SortInFile rsib() {
		return (Model.SortInFile) super.rsib();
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
	public Model.SortInFile follow(final List<Integer> path) {
		return (Model.SortInFile) super.follow(path);
	}
	/**
	 * Every editing method below follows the same two steps: compute the changed list term, then
	 * replace this position's term with it and return the resulting position.
	 */
	public MTypeOrWildcardsInFile add(final MTypeOrWildcard elem) {
		return replace(this._term.add(elem));
	}
	public MTypeOrWildcardsInFile addAll(final LanrabexList<? extends MTypeOrWildcard> elems) {
		return replace(this._term.addAll(elems));
	}
	public MTypeOrWildcardsInFile remove(final MTypeOrWildcard elem) {
		return replace(this._term.remove(elem));
	}
	public MTypeOrWildcardsInFile removeAll(final LanrabexList<? extends MTypeOrWildcard> elems) {
		return replace(this._term.removeAll(elems));
	}
	public MTypeOrWildcardsInFile appBack(final MTypeOrWildcard elem) {
		return replace(this._term.appBack(elem));
	}
	public MTypeOrWildcardsInFile appFront(final MTypeOrWildcard elem) {
		return replace(this._term.appFront(elem));
	}
	public MTypeOrWildcardsInFile conc(final LanrabexList<? extends MTypeOrWildcard> elems) {
		return replace(this._term.conc(elems));
	}
	public MTypeOrWildcardsInFile reverse() {
		return replace(this._term.reverse());
	}
	public MTypeOrWildcardsInFile toSet() {
		// Turns the list term into its set form first; replace then puts that term into the tree
		// in place of the old one.
		return replace(this._term.toSet());
	}
	public MTypeOrWildcardsInFile setAdd(final MTypeOrWildcard elem) {
		// The set operations take their behaviour on duplicate or missing elements from the
		// MTypeOrWildcards term, not from this position.
		return replace(this._term.setAdd(elem));
	}
	public MTypeOrWildcardsInFile setRemove(final MTypeOrWildcard elem) {
		return replace(this._term.setRemove(elem));
	}
	public MTypeOrWildcardsInFile setUnion(final LanrabexList<? extends MTypeOrWildcard> elems) {
		return replace(this._term.setUnion(elems));
	}
	public MTypeOrWildcardsInFile setWithout(final LanrabexList<? extends MTypeOrWildcard> elems) {
		return replace(this._term.setWithout(elems));
	}
	public MTypeOrWildcardsInFile setIntersection(final LanrabexList<? extends MTypeOrWildcard> elems) {
		return replace(this._term.setIntersection(elems));
	}
	public LanrabexList<MTypeOrWildcardInFile> toList() {
		// create any element positions not yet built before handing out the list
		for (int i = 0; i < size(); i++) {
			// A null slot in values means that element position has not been built yet; filling
			// every slot here matters because the ListImpl constructor rejects null elements.
			if (this.values[i] == null) this.values[i] = getElementInstance(i);
		}
		// The returned list is built from the values array of this position, after all its slots
		// have been filled.
		return new MTypeOrWildcardsInFile.ListImpl(this.values);
	}
}

}
