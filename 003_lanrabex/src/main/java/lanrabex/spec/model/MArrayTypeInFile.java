/*
 * Models an array-type term at a fixed position inside an MFile tree. It exposes the term, its
 * single element-type component, tree navigation, and dispatch into four variant switches. Impl
 * keeps the parent, term and index through LanrabexTuplePosImpl and creates the element-type child
 * position on first use, caching it in _type so that type() and get(0) hand back the same object.
 * Replacing terms relies on super.replace, which calls freshRootPosition to rebuild an MFile root.
 * The nested Visitor sends abstract visits to concrete ones through private Switch instances, and
 * VisitorType lists one visit method per sort.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * The term* accessors below all return the same MArrayType, each typed for one of the sorts this
 * position can stand for.
 */
public interface MArrayTypeInFile extends MAnyTypeInFile, Model.TupleInFile <MArrayType>
{
	/*@NonNull*/
	MArrayType termMAnyType();

	/*@NonNull*/
	MArrayType termMParamtype();

	/*@NonNull*/
	MArrayType termMReturnType();

	/*@NonNull*/
	MArrayType termMParamtypeDecl();

	/*@NonNull*/
	MArrayType term();

	/**
	 * Position of the only component, the element type, at child index 0.
	 */
	public MAnyTypeInFile type();

	/**
	 * Builds a new term with the element type swapped and replaces this position with it,
	 * returning what replace returns.
	 */
	public MArrayTypeInFile replaceType(MAnyType type);

	/**
	 * Accepts 0 or -1 for the single component; other indices raise IllegalArgumentException.
	 */
	@Override
	public MAnyTypeInFile get(int index);

	public int size();

	@Override
	public MArrayTypeInFile replace(MArrayType term);

	/*@Nullable*/ @Override
	public Model.TupleInFile<?> parent();

	/*@Nullable*/ @Override
	public Model.ListInFile<?, ?, ?> lsib();

	/*@Nullable*/ @Override
	public StringInFile rsib();

	/**
	 * The navigation results are typed as SortInFile because the neighbouring node may be of any
	 * sort in the model.
	 */
	@Override
	public Model.SortInFile preOrder();

	@Override
	public Model.SortInFile postOrder();

	@Override
	public Model.SortInFile postOrderStart();

	@Override
	public Model.SortInFile follow( List<Integer> path );

	/**
	 * Each overload calls CaseMArrayTypeInFile on the given switch, so one position can take part
	 * in four different variant dispatches.
	 */
	public <CT, E extends Throwable> CT Switch(MAnyTypeInFile.Switch<CT, E> s) throws E;
	public <CT, E extends Throwable> CT Switch(MParamtypeInFile.Switch<CT, E> s) throws E;
	public <CT, E extends Throwable> CT Switch(MReturnTypeInFile.Switch<CT, E> s) throws E;
	public <CT, E extends Throwable> CT Switch(MParamtypeDeclInFile.Switch<CT, E> s) throws E;

	/**
	 * A visitor type that dispatches the {@code visit} methods of abstract variant sorts to the {@code visit} methods of their concrete cases ({@code Case*}). Extend
	 * this class to create new visitors; the {@code visit} methods of the concrete sorts remain to be implemented.
	 */
	static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
		/**
		 * The method is final and does not handle the term itself. It asks the term to pick its
		 * concrete case through the shared switch, which then calls the matching concrete visit
		 * method.
		 */
		@Override
		public final void visitMAnyTypeInFile(MAnyTypeInFile term) throws E { term.Switch(this.variantVisit$MAnyTypeInFile); }

		/**
		 * MNonGenericTypeInFile terms go through the same MAnyTypeInFile switch, so their concrete
		 * case picks the visit method.
		 */
		@Override
		public final void visitMNonGenericTypeInFile(MNonGenericTypeInFile term) throws E { term.Switch(this.variantVisit$MAnyTypeInFile); }

		@Override
		public final void visitMTypeInFile(MTypeInFile term) throws E { term.Switch(this.variantVisit$MAnyTypeInFile); }

		/**
		 * One shared switch per variant. Each case forwards to the outer visitor's concrete method
		 * and returns null, because Object results are ignored.
		 */
		private final MAnyTypeInFile.Switch<Object, E> variantVisit$MAnyTypeInFile = new MAnyTypeInFile.Switch<Object, E>() {
			@Override public final Object CaseMArrayTypeInFile( lanrabex.spec.model.MArrayTypeInFile term ) throws E { Visitor.this.visitMArrayTypeInFile(term);
				return null; }
			@Override public final Object CaseMGenericTypeAppInFile( lanrabex.spec.model.MGenericTypeAppInFile term ) throws E { Visitor.this.visitMGenericTypeAppInFile(
					term); return null; }
			@Override public final Object CaseMJavaTypeInFile( lanrabex.spec.model.MJavaTypeInFile term ) throws E { Visitor.this.visitMJavaTypeInFile(term);
				return null; }
			@Override public final Object CaseMLanrabexTypeInFile( lanrabex.spec.model.MLanrabexTypeInFile term ) throws E { Visitor.this.visitMLanrabexTypeInFile(term);
				return null; }
			@Override public final Object CaseMInnerTypeInFile( lanrabex.spec.model.MInnerTypeInFile term ) throws E { Visitor.this.visitMInnerTypeInFile(term);
				return null; }
		};

		/**
		 * Both the abstract and the term-level sort descriptor visits use the same switch, so only
		 * the concrete descriptor visit methods need bodies.
		 */
		@Override
		public final void visitSortDescriptorInFile(SortDescriptorInFile term) throws E { term.Switch(this.variantVisit$SortDescriptorInFile); }

		@Override
		public final void visitTermSortDescriptorInFile(TermSortDescriptorInFile term) throws E { term.Switch(this.variantVisit$SortDescriptorInFile); }

		/**
		 * The five descriptor cases correspond one-to-one with the concrete visit methods listed
		 * in VisitorType.
		 */
		private final SortDescriptorInFile.Switch<Object, E> variantVisit$SortDescriptorInFile = new SortDescriptorInFile.Switch<Object, E>() {
			@Override public final Object CasePosSortDescriptorInFile( lanrabex.spec.model.PosSortDescriptorInFile term ) throws E { Visitor.this.visitPosSortDescriptorInFile(
					term); return null; }
			@Override public final Object CaseTupleTermSortDescriptorInFile( lanrabex.spec.model.TupleTermSortDescriptorInFile term ) throws E { Visitor.this
					.visitTupleTermSortDescriptorInFile(term); return null; }
			@Override public final Object CaseListTermSortDescriptorInFile( lanrabex.spec.model.ListTermSortDescriptorInFile term ) throws E { Visitor.this
					.visitListTermSortDescriptorInFile(term); return null; }
			@Override public final Object CaseVariantTermSortDescriptorInFile( lanrabex.spec.model.VariantTermSortDescriptorInFile term ) throws E { Visitor.this
					.visitVariantTermSortDescriptorInFile(term); return null; }
			@Override public final Object CaseExternTermSortDescriptorInFile( lanrabex.spec.model.ExternTermSortDescriptorInFile term ) throws E { Visitor.this
					.visitExternTermSortDescriptorInFile(term); return null; }
		};

		/**
		 * Wildcards and the concrete type cases share this switch, whose cases overlap with the
		 * MAnyTypeInFile one but include the three wildcard forms.
		 */
		@Override
		public final void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile term) throws E { term.Switch(this.variantVisit$MTypeOrWildcardInFile); }

		/**
		 * Each case calls its concrete visit method, so overriding visitMJavaTypeInFile covers
		 * calls coming from both type switches.
		 */
		private final MTypeOrWildcardInFile.Switch<Object, E> variantVisit$MTypeOrWildcardInFile = new MTypeOrWildcardInFile.Switch<Object, E>() {
			@Override public final Object CaseMWildcardInFile( lanrabex.spec.model.MWildcardInFile term ) throws E { Visitor.this.visitMWildcardInFile(term);
				return null; }
			@Override public final Object CaseMWildcardLBInFile( lanrabex.spec.model.MWildcardLBInFile term ) throws E { Visitor.this.visitMWildcardLBInFile(term);
				return null; }
			@Override public final Object CaseMWildcardUBInFile( lanrabex.spec.model.MWildcardUBInFile term ) throws E { Visitor.this.visitMWildcardUBInFile(term);
				return null; }
			@Override public final Object CaseMGenericTypeAppInFile( lanrabex.spec.model.MGenericTypeAppInFile term ) throws E { Visitor.this.visitMGenericTypeAppInFile(
					term); return null; }
			@Override public final Object CaseMJavaTypeInFile( lanrabex.spec.model.MJavaTypeInFile term ) throws E { Visitor.this.visitMJavaTypeInFile(term);
				return null; }
			@Override public final Object CaseMLanrabexTypeInFile( lanrabex.spec.model.MLanrabexTypeInFile term ) throws E { Visitor.this.visitMLanrabexTypeInFile(term);
				return null; }
			@Override public final Object CaseMInnerTypeInFile( lanrabex.spec.model.MInnerTypeInFile term ) throws E { Visitor.this.visitMInnerTypeInFile(term);
				return null; }
		};
	}

	/**
	 * A visitor type providing a {@code visit} method for each abstract syntax variant ({@code Case*}). Use this visitor to create meaningful errors if an implementation
	 * becomes incomplete.
	 */
	static interface VisitorType<E extends Throwable> {
		/**
		 * An implementer must provide every method, so a newly added sort produces a compile error
		 * in each visitor rather than silently skipping nodes.
		 */
		public void visitMAnyTypeInFile(MAnyTypeInFile term) throws E;

		public void visitMTypeInFile(MTypeInFile term) throws E;

		public void visitMArrayTypeInFile(MArrayTypeInFile term) throws E;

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

		public void visitMTypeOrWildcardInFile(MTypeOrWildcardInFile term) throws E;

		public void visitIntegerInFile(IntegerInFile term) throws E;

		public void visitBooleanInFile(BooleanInFile term) throws E;

		public void visitPosStructDescriptorInFile(PosStructDescriptorInFile term) throws E;

		public void visitMWildcardInFile(MWildcardInFile term) throws E;

		public void visitMWildcardLBInFile(MWildcardLBInFile term) throws E;

		public void visitMWildcardUBInFile(MWildcardUBInFile term) throws E;
	}

	/**
	 * Holds a single child position in _type; every other piece of state comes from
	 * LanrabexTuplePosImpl.
	 */
	public static class Impl
	extends LanrabexTuplePosImpl<MFileInFile, MArrayType>
	implements MArrayTypeInFile
	{
		// created lazily
		private MAnyTypeInFile _type = null;

		/**
		 * termMAnyType, termMParamtype, termMReturnType and termMParamtypeDecl all return the same
		 * term().
		 */
		@Override
		/*@NonNull*/
		public MArrayType termMAnyType() {
			return term();
		}
		@Override
		/*@NonNull*/
		public MArrayType termMParamtype() {
			return term();
		}
		@Override
		/*@NonNull*/
		public MArrayType termMReturnType() {
			return term();
		}
		@Override
		/*@NonNull*/
		public MArrayType termMParamtypeDecl() {
			return term();
		}

		@Override
		public MAnyTypeInFile type() {
			// The child is wrapped only once. Later calls reuse it, so repeated navigation keeps
			// the same position object and its cached children.
			if (this._type == null) {
				this._type = Model.MAnyTypeInFile(this, this._term.type(), 0);
			}
			return _type;
		}
		@Override
		public MArrayTypeInFile replaceType(MAnyType type) {
			// Two steps: the term creates a copy with the new type, then replace rebuilds the path
			// up to a fresh root.
			return this.replace(this._term.replaceType(type));
		}

		/**
		 * The index is this position's slot in its parent, and parent links it into the tree.
		 */
		Impl( LanrabexNodePos<MFileInFile, ?> parent, MArrayType term, int index ) {
			super(parent, term, index);
		}

		@Override
		public /*@NonNull*/ MAnyTypeInFile get(int index) {
			// -1 is accepted as the index of the last component
			int position = index;
			// Only -1 becomes 0. For example, get(-1) reaches case 0, while get(-2) becomes -1 and
			// ends in the negative-parameter exception.
			if (position < 0) {
				position++;
			}
			// There is only one case because the sort has a single component. The cache check
			// matches type() so both paths share _type.
			switch (position) {
				case 0:
					if (this._type == null) {
						this._type = Model.MAnyTypeInFile(this, this._term.type(), 0);
					}
					return _type;
			}
			// Reached for indices below -1.
			if (position < 0) {
				throw new IllegalArgumentException("get on sort MArrayTypeInFile invoked with negative parameter " + index);
			}
			else {
				// Reached for any index of 1 or higher. For example, get(1) reports that the sort
				// has only 1 component.
				throw new IllegalArgumentException("get on sort MArrayTypeInFile invoked with too large parameter " + index + ", sort has only " + 1 + " components");
			}
		}

		/**
		 * Must agree with the cases in get: index 0 is the only valid non-negative index.
		 */
		@Override
		public int size() {
			// means, number of sorts, ie. subterms
			return 1;
		}

		@Override
		public MArrayTypeInFile replace(MArrayType term) {
			// The cast narrows the result so callers can keep using array-type methods on the
			// replaced position.
			return (MArrayTypeInFile) super.replace(term);
		}

		@Override
		/*@NonNull*/
		protected MFileInFile freshRootPosition( /*@NonNull*/ LanrabexSort sort ) {
			// Called when a replacement reaches the root. Any sort other than MFile is rejected,
			// because this tree is always rooted at an MFile.
			if (!(sort instanceof MFile)) {
				throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
			}
			return Model.MFileInFile((MFile) sort);
		}

		@Override
		public /*@Nullable*/ Model.TupleInFile<?> parent() {
			// The casts rely on this sort's neighbours: a tuple as parent, a list to the left, a
			// string to the right.
			return (Model.TupleInFile<?>) super.parent();
		}

		@Override
		public /*@Nullable*/ Model.ListInFile<?, ?, ?> lsib() {
			return (Model.ListInFile<?, ?, ?>) super.lsib();
		}

		@Override
		public /*@Nullable*/ StringInFile rsib() {
			return (StringInFile) super.rsib();
		}

		@Override
		public Model.SortInFile preOrder() {
			// The traversal steps may land on any sort, so only the common SortInFile type is
			// promised.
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
		public Model.SortInFile follow( List<Integer> path ) {
			// path lists child indices from this position downward. The result is cast to the
			// common sort type.
			return (Model.SortInFile) super.follow(path);
		}

		@Override
		public <CT, E extends Throwable> CT Switch(MAnyTypeInFile.Switch<CT, E> s) throws E {
			// Always picks the array-type case, whichever variant switch is passed in.
			return s.CaseMArrayTypeInFile(this);
		}

		@Override
		public <CT, E extends Throwable> CT Switch(MParamtypeInFile.Switch<CT, E> s) throws E {
			return s.CaseMArrayTypeInFile(this);
		}

		@Override
		public <CT, E extends Throwable> CT Switch(MReturnTypeInFile.Switch<CT, E> s) throws E {
			return s.CaseMArrayTypeInFile(this);
		}

		@Override
		public <CT, E extends Throwable> CT Switch(MParamtypeDeclInFile.Switch<CT, E> s) throws E {
			return s.CaseMArrayTypeInFile(this);
		}

		@Override
		public Appendable toJavaCode( Appendable out ) throws IOException {
			// Writes Java source that rebuilds this position. It wraps the root term and then adds
			// one get per path step, so path [2, 0] gives Model.MFileInFile( <root>
			// ).get(2).get(0).
			out.append("Model.MFileInFile");
			out.append("( ");
			this.root().term().toJavaCode(out);
			out.append(" )");
			for (int label : this.path()) {
				out.append(".get(" + label + ")");
			}
			return out;
		}
		public Appendable toString( Appendable out ) throws IOException {
			this.term().toString(out);
			out.append("@MFile");
			for (int label : this.path()) {
				out.append("." + label);
			}
			return out;
		}
		@Override
		public final String sortName() {
			return "MArrayTypeInFile";
		}
	}
}
