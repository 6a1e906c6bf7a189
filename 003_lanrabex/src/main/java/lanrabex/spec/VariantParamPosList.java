/*
 * Defines a list sort whose elements are VariantParamPos values. The interface narrows every
 * inherited LanrabexList operation so that results keep the VariantParamPosList type, and the nested
 * Impl fulfils this by delegating to LanrabexListImpl and casting. New lists built from arrays pass
 * through createInstance, which rejects null elements and routes each list through Lanrabex.unique.
 * Impl can also print a list as Java source or as plain text. The Visitor base class turns the
 * abstract position sorts into calls on the matching concrete visit method, using one Switch
 * object per abstract sort.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/** list of variant parameter positions in the Grammar */
public	 interface VariantParamPosList extends LanrabexList<VariantParamPos>
{	@Override
	public VariantParamPosList add( VariantParamPos s );
	@Override
	public VariantParamPosList addAll( LanrabexList<? extends VariantParamPos> a );
	@Override
	public VariantParamPosList remove( VariantParamPos s );
	@Override
	public VariantParamPosList removeAll( LanrabexList<? extends VariantParamPos> a );
	@Override
	public VariantParamPosList appBack( VariantParamPos s );
	@Override
	public VariantParamPosList appFront( VariantParamPos s );
	@Override
	public VariantParamPosList conc( LanrabexList<? extends VariantParamPos> a );
	@Override
	public VariantParamPosList front();
	@Override
	public VariantParamPosList back();
	@Override
	public VariantParamPosList reverse();
	@Override
	public VariantParamPosList sublist( int from, int to );
	@Override
	public VariantParamPosList replace( int index, Object v);
	@Override
	public	VariantParamPosList toSet();
	@Override
	public VariantParamPosList setAdd( VariantParamPos s );
	@Override
	public VariantParamPosList setRemove( VariantParamPos s );
	@Override
	public VariantParamPosList setUnion( LanrabexList<? extends VariantParamPos> a );
	@Override
	public VariantParamPosList setIntersection( LanrabexList<? extends VariantParamPos> a );
	@Override
	public VariantParamPosList setWithout( LanrabexList<? extends VariantParamPos> a );

	/** This class is not supposed to be instantiated manually.
	 * Instead, use the static constructor of the Lanrabex class:
	 * Lanrabex.VariantParamPosList( ... )
	 */
	static class Impl extends LanrabexListImpl<VariantParamPos> implements VariantParamPosList
	{	Impl( VariantParamPos... values)
		{	super(values);
			// Java requires super(values) to run first, so this null check runs after the base has
			// already received the array; a null at any position aborts with
			// IllegalArgumentException.
			for(int i=0; i < values.length; i++)
				if (values[i] == null) throw new IllegalArgumentException("constructor of sort VariantParamPosList invoked with null element");
		}
		/**
		 * Only createInstance calls this, and it assigns values itself.
		 */
		private Impl(){}
		/**
		 * Erasure stops the generic base from creating a VariantParamPos array, so it asks for one
		 * of the requested size here.
		 */
		@Override
		protected VariantParamPos[] createArray(int size) { return new VariantParamPos[size]; }
		/**
		 * Wraps a result array in a new list; it repeats the null check because it bypasses the
		 * checking constructor.
		 */
		@Override
		protected	VariantParamPosList createInstance( VariantParamPos[] values, boolean set) 
		{	for(int i=0; i < values.length; i++) 
				if (values[i] == null) 
					throw new IllegalArgumentException("constructor of sort VariantParamPosList invoked with null element");
			Impl l = new Impl();
			// The array is stored as passed, with no copy.
			l.values=values;
			// Lanrabex.unique may return an instance other than l; that returned instance is used
			// from here on, and the cast throws ClassCastException if it is not an Impl.
			l = (Impl)Lanrabex.unique(l);
			// A set result records itself in the inherited set field, on whichever instance unique
			// returned.
			if (set) l.set = l;
			return l;
		}	
		/**
		 * Each override below only narrows the return type: it calls the LanrabexListImpl version and
		 * casts, which throws ClassCastException if the base returns any other kind of list.
		 */
		@Override
		public VariantParamPosList add(VariantParamPos s) {
			return (VariantParamPosList)super.add(s); }

		@Override
		public VariantParamPosList addAll(LanrabexList<? extends VariantParamPos> a) {
			return (VariantParamPosList)super.addAll(a); }

		@Override
		public VariantParamPosList remove(VariantParamPos s) {
			return (VariantParamPosList)super.remove(s); }

		@Override
		public VariantParamPosList removeAll(LanrabexList<? extends VariantParamPos> a) {
			return (VariantParamPosList)super.removeAll(a); }

		@Override
		public VariantParamPosList appBack(VariantParamPos s) {
			return (VariantParamPosList)super.appBack(s); }

		@Override
		public VariantParamPosList appFront(VariantParamPos s) {
			return (VariantParamPosList)super.appFront(s); }

		@Override
		public VariantParamPosList conc(LanrabexList<? extends VariantParamPos> a) {
			return (VariantParamPosList)super.conc(a); }

		@Override
		public VariantParamPosList front() {
			return (VariantParamPosList)super.front(); }

		@Override
		public VariantParamPosList back() {
			return (VariantParamPosList)super.back(); }

		@Override
		public VariantParamPosList reverse() {
			return (VariantParamPosList)super.reverse(); }

		@Override
		public VariantParamPosList sublist(int from, int to) {
			return (VariantParamPosList)super.sublist(from, to); }

		@Override
		public VariantParamPosList replace(int index, Object v) {
			return (VariantParamPosList) super.replace(index, v); }

		@Override
		public VariantParamPosList toSet() {
			return (VariantParamPosList)super.toSet(); }

		@Override
		public VariantParamPosList setAdd(VariantParamPos s) {
			return (VariantParamPosList)super.setAdd(s); }

		@Override
		public VariantParamPosList setRemove(VariantParamPos s) {
			return (VariantParamPosList)super.setRemove(s); }

		@Override
		public VariantParamPosList setUnion(LanrabexList<? extends VariantParamPos> a) {
			return (VariantParamPosList)super.setUnion(a); }

		@Override
		public VariantParamPosList setIntersection(LanrabexList<? extends VariantParamPos> a) {
			return (VariantParamPosList)super.setIntersection(a); }

		@Override
		public VariantParamPosList setWithout(LanrabexList<? extends VariantParamPos> a) {
			return (VariantParamPosList)super.setWithout(a); }

		/**
		 * For elements a and b the output is Lanrabex.VariantParamPosList( <a>, <b> ), where each
		 * element writes itself; an empty list gives the parentheses with two spaces between them.
		 */
		public Appendable toJavaCode( Appendable buf) throws IOException 
		{	boolean first = true;
			buf.append("Lanrabex.VariantParamPosList");
			buf.append("( ");
			// The first flag skips the separator before the first element, so commas appear only
			// between elements.
			for( VariantParamPos e : values)
			{	if (first) { first = false; }
				else { buf.append(", "); }
				e.toJavaCode(buf);
			}
			buf.append(" )");
			return buf;
		}
		/**
		 * Same layout as toJavaCode, but with the bare sort name and each element's toString
		 * output.
		 */
		public	Appendable toString( Appendable buf) throws IOException 
		{	boolean first = true;
			buf.append("VariantParamPosList");
			buf.append("( ");
			for( VariantParamPos e : values)
			{	if (first) { first = false; }
				else { buf.append(", "); }
				e.toString(buf);
			}
			buf.append(" )");
			return buf;
		}
		public final String sortName() { return "VariantParamPosList"; }
	}

	/** visitor for the tree structure of VariantParamPosList
	  */
	static public interface VisitorType<E extends Throwable>
	{
		/**
		 * There is one method per sort reachable from this list, including the abstract sorts and
		 * the list sort itself.
		 */
		public void visitVariantParamPos( VariantParamPos n) throws E;
		public void visitSortIdPos( SortIdPos n) throws E;
		public void visitProductionPos( ProductionPos n) throws E;
		public void visitTupleProdPos( TupleProdPos n) throws E;
		public void visitVariantProdPos( VariantProdPos n) throws E;
		public void visitListProdPos( ListProdPos n) throws E;
		public void visitStringPos( StringPos n) throws E;
		public void visitBooleanPos( BooleanPos n) throws E;
		public void visitIntegerPos( IntegerPos n) throws E;
		public void visitTupleParamListPos( TupleParamListPos n) throws E;
		public void visitVariantParamListPos( VariantParamListPos n) throws E;
		public void visitTupleParamPos( TupleParamPos n) throws E;
		public void visitSelectorOptPos( SelectorOptPos n) throws E;
		public void visitSelectorPos( SelectorPos n) throws E;
		public void visitEmptyPos( EmptyPos n) throws E;
		public void visitVariantParamPosList( VariantParamPosList n) throws E;
	}
	/**
	 * The three abstract-sort visit methods are final dispatchers; all other visit methods stay
	 * abstract for subclasses.
	 */
	static	abstract	public class Visitor<E extends Throwable> implements VisitorType<E>
	{
		/**
		 * Each case forwards to the leaf visit method and returns null, only to satisfy the Object
		 * result type.
		 */
		final private ProductionPos.Switch<Object,E> variantVisit$ProductionPos =
			new ProductionPos.Switch<Object,E>()
			{	@Override
				public final Object CaseTupleProdPos( TupleProdPos n) throws E 
				{
					visitTupleProdPos(n);
					return null;
				}
				@Override
				public final Object CaseVariantProdPos( VariantProdPos n) throws E 
				{
					visitVariantProdPos(n);
					return null;
				}
				@Override
				public final Object CaseListProdPos( ListProdPos n) throws E 
				{
					visitListProdPos(n);
					return null;
				}
			};
		final private SelectorOptPos.Switch<Object,E> variantVisit$SelectorOptPos =
			new SelectorOptPos.Switch<Object,E>()
			{	@Override
				public final Object CaseSelectorPos( SelectorPos n) throws E 
				{
					visitSelectorPos(n);
					return null;
				}
				@Override
				public final Object CaseEmptyPos( EmptyPos n) throws E 
				{
					visitEmptyPos(n);
					return null;
				}
			};
		/**
		 * A production nested in a VariantParamPos goes straight to its tuple, variant or list
		 * visit method and never passes through visitProductionPos.
		 */
		final private VariantParamPos.Switch<Object,E> variantVisit$VariantParamPos =
			new VariantParamPos.Switch<Object,E>()
			{	@Override
				public final Object CaseSortIdPos( SortIdPos n) throws E 
				{
					visitSortIdPos(n);
					return null;
				}
				@Override
				public final Object CaseTupleProdPos( TupleProdPos n) throws E 
				{
					visitTupleProdPos(n);
					return null;
				}
				@Override
				public final Object CaseVariantProdPos( VariantProdPos n) throws E 
				{
					visitVariantProdPos(n);
					return null;
				}
				@Override
				public final Object CaseListProdPos( ListProdPos n) throws E 
				{
					visitListProdPos(n);
					return null;
				}
			};


		/**
		 * n.Switch selects the case for the runtime variant, so a ListProdPos passed here ends in
		 * visitListProdPos.
		 */
		@Override
		public final void visitVariantParamPos( VariantParamPos n) throws E { n.Switch(variantVisit$VariantParamPos); }
		@Override
		public final void visitProductionPos( ProductionPos n) throws E { n.Switch(variantVisit$ProductionPos); }
		@Override
		public final void visitSelectorOptPos( SelectorOptPos n) throws E { n.Switch(variantVisit$SelectorOptPos); }
	}
}
