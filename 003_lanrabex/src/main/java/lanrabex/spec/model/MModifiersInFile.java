/*
 * Declares MModifiersInFile, the position of an MModifiers list inside an MFile tree, together
 * with its implementation, a list type for its element positions, and a visitor. Impl keeps a
 * parent position, the underlying MModifiers term and an index, and creates element positions on
 * demand from that term. Every list operation is applied to the term, and the new term goes to
 * replace, so the result is a position in a new tree. When the root must be rebuilt,
 * freshRootPosition accepts only an MFile. Printing identifies a position by its root term plus
 * the path of indices leading down to it.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

public interface MModifiersInFile extends Model.ListInFile<MModifiers, MModifierInFile, MModifier> {
	
	/**
	 * Binds the generic position list to MFileInFile as the root type, MModifiers as the term, and
	 * MModifierInFile and MModifier as the element types.
	 */
	public static class Impl 
			extends LanrabexListPosImpl<MFileInFile, MModifiers, MModifierInFile, MModifier>
			implements MModifiersInFile{
		
		Impl(LanrabexNodePos<MFileInFile, ?> parent, MModifiers term, int index){
			super(parent, term, index);
		}
       	@Override
   		protected MModifierInFile getElementInstance(int index) {
   			// Builds the position of element index lazily, with this list as its parent and the
   			// element taken from _term at the same index.
   			return Model.MModifierInFile(this, this._term.get(index), index);
   		}
		@Override
		protected MModifierInFile[] createArray(int size) {
			return new MModifierInFile[size];
		}
		
	   	// overridden methods to return MModifiersInFile instead of LanrabexList<MModifierInFile>
		public MModifiersInFile add(MModifier el) {
				// Each of these operations applies the change to the term, which yields a new
				// MModifiers. It then passes that term to replace, so the returned position sits
				// in a new tree.
				return replace(this._term.add(el));
			}
		public MModifiersInFile addAll(LanrabexList<? extends MModifier> _list){
				return replace(this._term.addAll(_list));
			}
		public MModifiersInFile remove(MModifier el){
				return replace(this._term.remove(el));
			}
		public MModifiersInFile removeAll(LanrabexList<? extends MModifier> _list){
				return replace(this._term.removeAll(_list));
			}
		public MModifiersInFile appBack(MModifier el){
				return replace(this._term.appBack(el));
			}
		public MModifiersInFile appFront(MModifier el){
				return replace(this._term.appFront(el));
			}
		public MModifiersInFile conc(LanrabexList<? extends MModifier> _list){
				return replace(this._term.conc(_list));
			}
		public MModifiersInFile reverse(){
				return replace(this._term.reverse());
			}
		public MModifiersInFile toSet(){
				return replace(this._term.toSet());
			}
		public MModifiersInFile setAdd(MModifier el){
				return replace(this._term.setAdd(el));
			}
		public MModifiersInFile setRemove(MModifier el){
				return replace(this._term.setRemove(el));
			}
		public MModifiersInFile setUnion(LanrabexList<? extends MModifier> _list){
				return replace(this._term.setUnion(_list));
			}
		public MModifiersInFile setWithout(LanrabexList<? extends MModifier> _list){
				return replace(this._term.setWithout(_list));
			}
		public MModifiersInFile setIntersection(LanrabexList<? extends MModifier> _list){
				return replace(this._term.setIntersection(_list));
			}
		
		/**
		 * Fills every slot of values that is still null, so that the ListImpl constructor's null
		 * check passes. The new positions also stay in values for later reads.
		 */
		public LanrabexList<MModifierInFile> toList(){
				// apply get to all not yet created elements
				for(int i = 0; i < this.size(); i++)
					if(this.values[i] == null)
						this.values[i] = getElementInstance(i);
				// The array is handed over as it is, so the returned list and this position share
				// the same element positions.
				return new MModifiersInFile.ListImpl(values);
			}
		
		@Override
		public MModifiersInFile replace(MModifiers term){ return (MModifiersInFile)super.replace(term); }
		
     	@Override
		protected MFileInFile freshRootPosition(LanrabexSort newTerm){
			// Any term that is not an MFile is rejected with IllegalArgumentException. An MFile
			// becomes the root of a new MFileInFile tree.
			if(!(newTerm instanceof MFile))
				throw new IllegalArgumentException
					("given term to replace root position has not the correct sort MFile");
			else
				return Model.MFileInFile((MFile)newTerm);
		}
		
		// overridden methods to return this type and not supertype
		@Override
		public Model.TupleInFile<?> parent(){
			// These overrides only cast the superclass result to the model's position types, and
			// they match the covariant declarations below.
			return (Model.TupleInFile<?>) super.parent();
		}
		@Override
		public Model.SortInFile lsib(){
			return (Model.SortInFile) super.lsib();
		}
		@Override
		public Model.SortInFile rsib(){
			return (Model.SortInFile) super.rsib();
		}
		@Override
		public Model.SortInFile preOrder(){
			return (Model.SortInFile) super.preOrder();
		}
		@Override
		public Model.SortInFile postOrder(){
			return (Model.SortInFile) super.postOrder();
		}
		@Override
		public Model.SortInFile postOrderStart(){
			return (Model.SortInFile) super.postOrderStart();
		}
		@Override
		public Model.SortInFile follow(List<Integer> path){
			return (Model.SortInFile) super.follow(path);
		}

		/**
		 * Writes an expression that rebuilds the root from its term and then walks down the path.
		 * With path [3, 1], this ends in "Model.MFileInFile( <root code> ).get(3).get(1)".
		 */
		public Appendable toJavaCode(Appendable writer)	throws IOException {
	    	writer.append("Model.MFileInFile");
			writer.append("( ");
			root().term().toJavaCode(writer);
			writer.append(" )");
			for(int i : path())
				writer.append(".get("+i+")");
			return writer;
		}
		public Appendable toString(Appendable writer)	throws IOException {
			term().toString(writer);
			writer.append("@MFile");
			for(int i : path())
				writer.append("."+i);
			return writer;
		}
		public final String sortName(){ return "MModifiersInFile"; }
		
		/**
		 * A plain list of element positions with the same rules as the top-level ListImpl below.
		 * Nulls are refused, and instances are obtained through Model.unique.
		 */
		static class ListImpl extends LanrabexListImpl<MModifierInFile> 
			implements LanrabexList<MModifierInFile> {
			ListImpl(MModifierInFile... o) {
				super(o);
				for(MModifierInFile _e: o) {
					if(_e == null)
						throw new IllegalArgumentException("constructor of lanrabex list for position sort MModifierInFile invoked with null element");
				}
			}
			private ListImpl() {}
			@Override
			protected LanrabexList<MModifierInFile> createInstance(MModifierInFile[] objs, boolean isSet) {
				for(MModifierInFile e : objs) {
					if(e == null)
						throw new IllegalArgumentException("constructor of lanrabex list for position sort MModifierInFile invoked with null element");
				}
				MModifiersInFile.Impl.ListImpl i = new MModifiersInFile.Impl.ListImpl();
				i.values = objs;
				i = (MModifiersInFile.Impl.ListImpl) Model.unique(i);
				if(isSet)
					i.set = i;
				return i;
			}
			@Override
			protected MModifierInFile[] createArray(int size) {
				return new MModifierInFile[size];
			}

			public Appendable toString(Appendable writer) throws IOException {
				boolean firstElement = true;
				writer.append("LanrabexList( ");
				for(MModifierInFile e: values) {
					if(firstElement)
						firstElement = false;
					else 
						writer.append(", ");
					e.toString(writer);
				}
				writer.append(" )");
				return writer;
			}
			public Appendable toJavaCode(Appendable writer) throws IOException {
				// A list of positions has no root path of its own to print as code, so this method
				// always throws.
				throw new UnsupportedOperationException
					("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
			}
			/**
			 * The name is fixed because a list of positions is not a declared sort.
			 */
			public final String sortName(){ return "<anonymous>"; }
			
		}
		
		
		
	}
	public MModifiers term();

	public MModifiersInFile replace(MModifiers term);
	public Model.TupleInFile<?> parent();
	public Model.SortInFile lsib();
	public Model.SortInFile rsib();
	public Model.SortInFile preOrder();
	public Model.SortInFile postOrder();
	public Model.SortInFile postOrderStart();
	public Model.SortInFile follow(List<Integer> path);

   	// overridden methods to return MModifiersInFile instead of LanrabexList<MModifierInFile>
   	
   	public MModifiersInFile add(MModifier el);
	public MModifiersInFile addAll(LanrabexList<? extends MModifier> _list);
	public MModifiersInFile remove(MModifier el);
	public MModifiersInFile removeAll(LanrabexList<? extends MModifier> _list);
	public MModifiersInFile appBack(MModifier el);
	public MModifiersInFile appFront(MModifier el);
	public MModifiersInFile conc(LanrabexList<? extends MModifier> _list);
	public MModifiersInFile reverse();

	public MModifiersInFile toSet();
	public MModifiersInFile setAdd(MModifier el);
	public MModifiersInFile setRemove(MModifier el);
	public MModifiersInFile setUnion(LanrabexList<? extends MModifier> _list);
	public MModifiersInFile setWithout(LanrabexList<? extends MModifier> _list);
	public MModifiersInFile setIntersection(LanrabexList<? extends MModifier> _list);
   	
   	public LanrabexList<MModifierInFile> toList();

	/**
	 * This is the list type that toList returns. It holds element positions of MModifiersInFile
	 * and refuses null elements in both the constructor and createInstance.
	 */
	public static class ListImpl extends LanrabexListImpl<MModifierInFile> 
		implements LanrabexList<MModifierInFile> {
		ListImpl(MModifierInFile... o) {
			super(o);
			for(MModifierInFile _e: o) {
				if(_e == null)
					throw new IllegalArgumentException("constructor of lanrabex list for position sort MModifierInFile invoked with null element");
			}
		}
		private ListImpl() {}
		@Override
		protected LanrabexList<MModifierInFile> createInstance(MModifierInFile[] objs, boolean isSet) {
			for(MModifierInFile e : objs) {
				if(e == null)
					throw new IllegalArgumentException("constructor of lanrabex list for position sort MModifierInFile invoked with null element");
			}
			MModifiersInFile.ListImpl i = new MModifiersInFile.ListImpl();
			i.values = objs;
			i = (MModifiersInFile.ListImpl) Model.unique(i);
			if(isSet)
				i.set = i;
			return i;
		}
		@Override
		protected MModifierInFile[] createArray(int size) {
			return new MModifierInFile[size];
		}

		public Appendable toString(Appendable writer) throws IOException {
			boolean firstElement = true;
			writer.append("LanrabexList( ");
			for(MModifierInFile e: values) {
				if(firstElement)
					firstElement = false;
				else 
					writer.append(", ");
				e.toString(writer);
			}
			writer.append(" )");
			return writer;
		}
		public Appendable toJavaCode(Appendable writer) throws IOException {
			throw new UnsupportedOperationException
				("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
		}
		public final String sortName(){ return "<anonymous>"; }
	}

   	/**
   	 * visitMModifiersInFile is not implemented by Visitor below, so concrete visitors must provide
   	 * it.
   	 */
   	public static interface VisitorType<E extends Throwable> {
		public void visitMModifiersInFile(MModifiersInFile node) throws E;

		public void visitMModifierInFile(MModifierInFile _node) throws E;
		public void visitPROTECTEDInFile(PROTECTEDInFile _node) throws E;
		public void visitPRIVATEInFile(PRIVATEInFile _node) throws E;
		public void visitPUBLICInFile(PUBLICInFile _node) throws E;
		public void visitSTATICInFile(STATICInFile _node) throws E;
		public void visitABSTRACTInFile(ABSTRACTInFile _node) throws E;
		public void visitFINALInFile(FINALInFile _node) throws E;
	}
   	public static abstract class Visitor<E extends Throwable> implements VisitorType<E>{
		/**
		 * As in MModifierInFile.Visitor, each case forwards to the matching visit method and
		 * returns null.
		 */
		private final MModifierInFile.Switch<Object, E> modifierInFileVisit = 
				new  MModifierInFile.Switch<Object, E>() {
					public final Object CasePROTECTEDInFile(PROTECTEDInFile _node) throws E {
						Visitor.this.visitPROTECTEDInFile(_node);
						return null; } 
					public final Object CasePRIVATEInFile(PRIVATEInFile _node) throws E {
						Visitor.this.visitPRIVATEInFile(_node);
						return null; } 
					public final Object CasePUBLICInFile(PUBLICInFile _node) throws E {
						Visitor.this.visitPUBLICInFile(_node);
						return null; } 
					public final Object CaseSTATICInFile(STATICInFile _node) throws E {
						Visitor.this.visitSTATICInFile(_node);
						return null; } 
					public final Object CaseABSTRACTInFile(ABSTRACTInFile _node) throws E {
						Visitor.this.visitABSTRACTInFile(_node);
						return null; } 
					public final Object CaseFINALInFile(FINALInFile _node) throws E {
						Visitor.this.visitFINALInFile(_node);
						return null; } 
				};
		/**
		 * Final, so per-element dispatch cannot be overridden. Only the per-kind visit methods are
		 * left to subclasses.
		 */
		public final void visitMModifierInFile( MModifierInFile _node) throws E { 
			_node.Switch(modifierInFileVisit); }
	}


}
