/*
 * Defines MModifiers, a list sort whose elements are MModifier, together with a visitor and an
 * implementation. The interface re-declares the LanrabexList operations so that each one returns
 * MModifiers. Impl meets this by calling the LanrabexListImpl version and casting the result. It also
 * supplies createInstance and createArray as the hooks for building new instances and typed
 * arrays. Null elements are refused both in the public constructor and in createInstance. Visitor
 * maps a single MModifier to the visit method for its kind, and both printing methods write the
 * elements of values in order.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

public interface MModifiers extends LanrabexList<MModifier> {
   	
   	// overridden methods to return MModifiers instead of LanrabexList<MModifier>
   	
   	public MModifiers add(MModifier el);
	public MModifiers addAll(LanrabexList<? extends MModifier> _list);
	public MModifiers remove(MModifier el);
	public MModifiers removeAll(LanrabexList<? extends MModifier> _list);
	public MModifiers appBack(MModifier el);
	public MModifiers appFront(MModifier el);
	public MModifiers conc(LanrabexList<? extends MModifier> _list);
	public MModifiers front();
	public MModifiers back();
	public MModifiers reverse();
	public MModifiers sublist(int indexFrom, int indexTo);
	public MModifiers replace(int index, Object o);

	public MModifiers toSet();
	public MModifiers setAdd(MModifier el);
	public MModifiers setRemove(MModifier el);
	public MModifiers setUnion(LanrabexList<? extends MModifier> _set);
	public MModifiers setIntersection(LanrabexList<? extends MModifier> _set);
	public MModifiers setWithout(LanrabexList<? extends MModifier> _set);
   	
	
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E>{
		/**
		 * Each case forwards to the per-kind visit method of the enclosing visitor and returns
		 * null. The Switch's result is therefore never used.
		 */
		private final MModifier.Switch<Object, E> MModifierVisit =
				new MModifier.Switch<Object, E>(){
					public final Object CasePROTECTED(PROTECTED node) throws E{
						Visitor.this.visitPROTECTED(node);
						return null;
					}
					public final Object CasePRIVATE(PRIVATE node) throws E{
						Visitor.this.visitPRIVATE(node);
						return null;
					}
					public final Object CasePUBLIC(PUBLIC node) throws E{
						Visitor.this.visitPUBLIC(node);
						return null;
					}
					public final Object CaseSTATIC(STATIC node) throws E{
						Visitor.this.visitSTATIC(node);
						return null;
					}
					public final Object CaseABSTRACT(ABSTRACT node) throws E{
						Visitor.this.visitABSTRACT(node);
						return null;
					}
					public final Object CaseFINAL(FINAL node) throws E{
						Visitor.this.visitFINAL(node);
						return null;
					}
				};
		/**
		 * Dispatches through the node's Switch, so exactly the visit method matching the node's
		 * kind is called.
		 */
		public final void visitMModifier(MModifier node) throws E{
			node.Switch(MModifierVisit);
		}
	}
	public static interface VisitorType<E extends Throwable>{
		void visitMModifier(MModifier node) throws E;
		void visitPROTECTED(PROTECTED node) throws E;
		void visitPRIVATE(PRIVATE node) throws E;
		void visitPUBLIC(PUBLIC node) throws E;
		void visitSTATIC(STATIC node) throws E;
		void visitABSTRACT(ABSTRACT node) throws E;
		void visitFINAL(FINAL node) throws E;
		/**
		 * Visitor does not implement this method, so any concrete subclass must provide it
		 * alongside the six per-kind methods.
		 */
		void visitMModifiers(MModifiers alist) throws E;
	}
	

	public static class Impl extends LanrabexListImpl<MModifier> implements MModifiers {
		/**
		 * Java requires super(o) to come first, so the null scan runs only after the superclass
		 * has received the array. A null element at any position still throws
		 * IllegalArgumentException before the constructor returns.
		 */
		Impl(MModifier... o) {
			super(o);
			for(MModifier _e: o) {
				if(_e == null)
					throw new IllegalArgumentException("constructor of sort MModifiers invoked with null element");
			}
		}
		/**
		 * This is private, so within Impl it serves createInstance, which assigns values directly
		 * instead of going through super(o).
		 */
		private Impl() {}
		@Override
		protected MModifiers createInstance(MModifier[] objs, boolean isSet) {
			for(MModifier e : objs) {
				if(e == null)
					throw new IllegalArgumentException("constructor of sort MModifiers invoked with null element");
			}
			MModifiers.Impl i = new MModifiers.Impl();
			i.values = objs;
			i = (MModifiers.Impl) Model.unique(i);
			// When isSet is true, the instance records itself as its own set form.
			if(isSet)
				i.set = i;
			return i;
		}
		@Override
		protected MModifier[] createArray(int size) {
			return new MModifier[size];
		}
		@Override
		public MModifiers add(MModifier el) {
			// Each override here narrows the superclass result by a cast. The cast succeeds only
			// when the superclass returned an MModifiers, for example an instance produced by
			// createInstance above.
			return (MModifiers)super.add(el);
		}
		@Override
		public MModifiers addAll(LanrabexList<? extends MModifier> _list) {
			return (MModifiers)super.addAll(_list);
		}
		@Override
		public MModifiers remove(MModifier el) {
			return (MModifiers)super.remove(el);
		}
		@Override
		public MModifiers removeAll(LanrabexList<? extends MModifier> _list) {
			return (MModifiers)super.removeAll(_list);
		}
		@Override
		public MModifiers appBack(MModifier el) {
			return (MModifiers)super.appBack(el);
		}
		@Override
		public MModifiers appFront(MModifier el) {
			return (MModifiers)super.appFront(el);
		}
		@Override
		public MModifiers conc(LanrabexList<? extends MModifier> _list) {
			return (MModifiers)super.conc(_list);
		}
		@Override
		public MModifiers front() {
			return (MModifiers)super.front();
		}
		@Override
		public MModifiers back() {
			return (MModifiers)super.back();
		}
		@Override
		public MModifiers reverse() {
			return (MModifiers)super.reverse();
		}
		@Override
		public MModifiers sublist(int indexFrom, int indexTo) {
			return (MModifiers)super.sublist(indexFrom, indexTo);
		}
		@Override
		public MModifiers replace(int index, Object o) {
			return (MModifiers)super.replace(index, o);
		}
		@Override
		public MModifiers toSet() {
			return (MModifiers)super.toSet();
		}
		@Override
		public MModifiers setAdd(MModifier el) {
			return (MModifiers)super.setAdd(el);
		}
		@Override
		public MModifiers setRemove(MModifier el) {
			return (MModifiers)super.setRemove(el);
		}
		@Override
		public MModifiers setUnion(LanrabexList<? extends MModifier> _list) {
			return (MModifiers)super.setUnion(_list);
		}
		@Override
		public MModifiers setIntersection(LanrabexList<? extends MModifier> _set) {
			return (MModifiers)super.setIntersection(_set);
		}
		@Override
		public MModifiers setWithout(LanrabexList<? extends MModifier> _list) {
			return (MModifiers)super.setWithout(_list);
		}

		public Appendable toJavaCode(Appendable writer) throws IOException {
			// The flag places ", " before every element except the first, so no separator leads or
			// trails.
			boolean firstElement = true;
			writer.append("Model.MModifiers");
			writer.append("( ");
			for(MModifier e: values) {
				if(firstElement)
					firstElement = false;
				else 
					writer.append(", ");
				// Each element writes its own Java code. For two elements A and B this yields
				// "Model.MModifiers( " + A + ", " + B + " )", and an empty list yields
				// "Model.MModifiers(  )".
				e.toJavaCode(writer);
			}
			writer.append(" )");
			return writer;
		}
		public Appendable toString(Appendable writer) throws IOException {
			boolean firstElement = true;
			writer.append("MModifiers");
			writer.append("( ");
			for(MModifier e: values) {
				if(firstElement)
					firstElement = false;
				else 
					writer.append(", ");
				// This follows the same layout as toJavaCode, but with the prefix "MModifiers" and
				// each element's toString form.
				e.toString(writer);
			}
			writer.append(" )");
			return writer;
		}
		public final String sortName(){ return "MModifiers"; }
	}
}
