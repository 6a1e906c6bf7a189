/*
 * Defines a list sort whose elements are VariantProdPos values, with the same structure as the
 * parameter position list. The interface redeclares each LanrabexList operation so that it returns
 * VariantPosList. Impl forwards those operations to LanrabexListImpl and narrows the result by a
 * cast. Lists created from arrays go through createInstance, which rejects nulls and passes each
 * list through Lanrabex.unique. Impl also writes a list as Java source or as plain text. The Visitor
 * class dispatches the abstract sorts ProductionPos, SelectorOptPos and VariantParamPos to their
 * concrete visit methods.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/** list of variant production positions in the Grammar */
public	 interface VariantPosList extends LanrabexList<VariantProdPos>
{	@Override
	public VariantPosList add( VariantProdPos s );
	@Override
	public VariantPosList addAll( LanrabexList<? extends VariantProdPos> a );
	@Override
	public VariantPosList remove( VariantProdPos s );
	@Override
	public VariantPosList removeAll( LanrabexList<? extends VariantProdPos> a );
	@Override
	public VariantPosList appBack( VariantProdPos s );
	@Override
	public VariantPosList appFront( VariantProdPos s );
	@Override
	public VariantPosList conc( LanrabexList<? extends VariantProdPos> a );
	@Override
	public VariantPosList front();
	@Override
	public VariantPosList back();
	@Override
	public VariantPosList reverse();
	@Override
	public VariantPosList sublist( int from, int to );
	@Override
	public VariantPosList replace( int index, Object v);
	@Override
	public	VariantPosList toSet();
	@Override
	public VariantPosList setAdd( VariantProdPos s );
	@Override
	public VariantPosList setRemove( VariantProdPos s );
	@Override
	public VariantPosList setUnion( LanrabexList<? extends VariantProdPos> a );
	@Override
	public VariantPosList setIntersection( LanrabexList<? extends VariantProdPos> a );
	@Override
	public VariantPosList setWithout( LanrabexList<? extends VariantProdPos> a );

	/** This class is not supposed to be instantiated manually.
	 * Instead, use the static constructor of the Lanrabex class:
	 * Lanrabex.VariantPosList( ... )
	 */
	static class Impl extends LanrabexListImpl<VariantProdPos> implements VariantPosList
	{	Impl( VariantProdPos... values)
		{	super(values);
			// This check can only follow super(values), so the base class sees the array before a
			// null element triggers IllegalArgumentException.
			for(int i=0; i < values.length; i++)
				if (values[i] == null) throw new IllegalArgumentException("constructor of sort VariantPosList invoked with null element");
		}
		/**
		 * The no-argument form leaves values unset; createInstance fills it in right after.
		 */
		private Impl(){}
		/**
		 * Because of generic erasure the base class needs this hook to obtain a typed
		 * VariantProdPos array.
		 */
		@Override
		protected VariantProdPos[] createArray(int size) { return new VariantProdPos[size]; }
		/**
		 * Factory for derived lists; it performs its own null scan because it does not go through
		 * the varargs constructor.
		 */
		@Override
		protected	VariantPosList createInstance( VariantProdPos[] values, boolean set) 
		{	for(int i=0; i < values.length; i++) 
				if (values[i] == null) 
					throw new IllegalArgumentException("constructor of sort VariantPosList invoked with null element");
			Impl l = new Impl();
			// The given array becomes the list's storage directly.
			l.values=values;
			// From here the code continues with whatever Lanrabex.unique returned, which need not be
			// l; a non-Impl result would fail the cast.
			l = (Impl)Lanrabex.unique(l);
			// The set marker is written to the returned instance, pointing its set field at
			// itself.
			if (set) l.set = l;
			return l;
		}	
		/**
		 * All the following overrides differ from the base only in return type, and each cast
		 * fails if the base result is not a VariantPosList.
		 */
		@Override
		public VariantPosList add(VariantProdPos s) {
			return (VariantPosList)super.add(s); }

		@Override
		public VariantPosList addAll(LanrabexList<? extends VariantProdPos> a) {
			return (VariantPosList)super.addAll(a); }

		@Override
		public VariantPosList remove(VariantProdPos s) {
			return (VariantPosList)super.remove(s); }

		@Override
		public VariantPosList removeAll(LanrabexList<? extends VariantProdPos> a) {
			return (VariantPosList)super.removeAll(a); }

		@Override
		public VariantPosList appBack(VariantProdPos s) {
			return (VariantPosList)super.appBack(s); }

		@Override
		public VariantPosList appFront(VariantProdPos s) {
			return (VariantPosList)super.appFront(s); }

		@Override
		public VariantPosList conc(LanrabexList<? extends VariantProdPos> a) {
			return (VariantPosList)super.conc(a); }

		@Override
		public VariantPosList front() {
			return (VariantPosList)super.front(); }

		@Override
		public VariantPosList back() {
			return (VariantPosList)super.back(); }

		@Override
		public VariantPosList reverse() {
			return (VariantPosList)super.reverse(); }

		@Override
		public VariantPosList sublist(int from, int to) {
			return (VariantPosList)super.sublist(from, to); }

		@Override
		public VariantPosList replace(int index, Object v) {
			return (VariantPosList) super.replace(index, v); }

		@Override
		public VariantPosList toSet() {
			return (VariantPosList)super.toSet(); }

		@Override
		public VariantPosList setAdd(VariantProdPos s) {
			return (VariantPosList)super.setAdd(s); }

		@Override
		public VariantPosList setRemove(VariantProdPos s) {
			return (VariantPosList)super.setRemove(s); }

		@Override
		public VariantPosList setUnion(LanrabexList<? extends VariantProdPos> a) {
			return (VariantPosList)super.setUnion(a); }

		@Override
		public VariantPosList setIntersection(LanrabexList<? extends VariantProdPos> a) {
			return (VariantPosList)super.setIntersection(a); }

		@Override
		public VariantPosList setWithout(LanrabexList<? extends VariantProdPos> a) {
			return (VariantPosList)super.setWithout(a); }

		/**
		 * For a single element x the output is Lanrabex.VariantPosList( <x> ); elements are delegated
		 * to their own toJavaCode and joined by a comma and a space.
		 */
		public Appendable toJavaCode( Appendable buf) throws IOException 
		{	boolean first = true;
			buf.append("Lanrabex.VariantPosList");
			buf.append("( ");
			// The separator is written before every element except the first.
			for( VariantProdPos e : values)
			{	if (first) { first = false; }
				else { buf.append(", "); }
				e.toJavaCode(buf);
			}
			buf.append(" )");
			return buf;
		}
		/**
		 * The output matches toJavaCode except for the missing Lanrabex prefix and the use of each
		 * element's toString.
		 */
		public	Appendable toString( Appendable buf) throws IOException 
		{	boolean first = true;
			buf.append("VariantPosList");
			buf.append("( ");
			for( VariantProdPos e : values)
			{	if (first) { first = false; }
				else { buf.append(", "); }
				e.toString(buf);
			}
			buf.append(" )");
			return buf;
		}
		public final String sortName() { return "VariantPosList"; }
	}

	/** visitor for the tree structure of VariantPosList
	  */
	static public interface VisitorType<E extends Throwable>
	{
		/**
		 * This lists every sort a traversal from this list can meet, from VariantProdPos down to
		 * SelectorPos and EmptyPos.
		 */
		public void visitVariantProdPos( VariantProdPos n) throws E;
		public void visitSortIdPos( SortIdPos n) throws E;
		public void visitVariantParamListPos( VariantParamListPos n) throws E;
		public void visitStringPos( StringPos n) throws E;
		public void visitBooleanPos( BooleanPos n) throws E;
		public void visitIntegerPos( IntegerPos n) throws E;
		public void visitVariantParamPos( VariantParamPos n) throws E;
		public void visitProductionPos( ProductionPos n) throws E;
		public void visitTupleProdPos( TupleProdPos n) throws E;
		public void visitListProdPos( ListProdPos n) throws E;
		public void visitTupleParamListPos( TupleParamListPos n) throws E;
		public void visitTupleParamPos( TupleParamPos n) throws E;
		public void visitSelectorOptPos( SelectorOptPos n) throws E;
		public void visitSelectorPos( SelectorPos n) throws E;
		public void visitEmptyPos( EmptyPos n) throws E;
		public void visitVariantPosList( VariantPosList n) throws E;
	}
	/**
	 * Subclasses supply the concrete visit methods; the three abstract-sort methods are final and
	 * dispatch through the Switch fields below.
	 */
	static	abstract	public class Visitor<E extends Throwable> implements VisitorType<E>
	{
		/**
		 * The null returns exist only because Switch produces an Object result.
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
		 * SortIdPos and the three production kinds are the VariantParamPos cases, and each is sent
		 * directly to its leaf visit method.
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
		 * The runtime variant of n chooses the case, so a SortIdPos given here ends in
		 * visitSortIdPos.
		 */
		@Override
		public final void visitVariantParamPos( VariantParamPos n) throws E { n.Switch(variantVisit$VariantParamPos); }
		@Override
		public final void visitProductionPos( ProductionPos n) throws E { n.Switch(variantVisit$ProductionPos); }
		@Override
		public final void visitSelectorOptPos( SelectorOptPos n) throws E { n.Switch(variantVisit$SelectorOptPos); }
	}
}
