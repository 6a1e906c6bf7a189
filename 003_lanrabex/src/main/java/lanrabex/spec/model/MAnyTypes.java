/*
 * Defines an immutable list of MAnyType values with a typed implementation, a visitor base class
 * and the visitor contract. Impl takes its list operations from LanrabexListImpl and only narrows
 * their results to MAnyTypes, supplies typed arrays and builds new instances through
 * createInstance, which rejects null elements and hands each new list to Model.unique. Visitor
 * holds three prebuilt Switch objects; its final visit methods for abstract sorts call Switch on
 * the node, and the node calls back the matching concrete visit method, which a subclass supplies.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

/**
 * Every list operation is redeclared with MAnyTypes as its return type, so chained calls such as
 * add(x).reverse() stay typed without casts at the call site.
 */
public interface MAnyTypes extends LanrabexList<MAnyType> {


	MAnyTypes add(MAnyType head);
	MAnyTypes addAll(LanrabexList<? extends MAnyType> other);
	MAnyTypes remove(MAnyType head);
	MAnyTypes removeAll(LanrabexList<? extends MAnyType> other);
	MAnyTypes appBack(MAnyType head);
	MAnyTypes appFront(MAnyType head);
	MAnyTypes conc(LanrabexList<? extends MAnyType> other);
	MAnyTypes front();
	MAnyTypes back();
	MAnyTypes reverse();
	MAnyTypes sublist(int startPos, int endPos);
	MAnyTypes replace(int pos, Object subterm);
	MAnyTypes toSet();
	MAnyTypes setAdd(MAnyType head);
	MAnyTypes setRemove(MAnyType head);
	MAnyTypes setUnion(LanrabexList<? extends MAnyType> other);
	MAnyTypes setIntersection(LanrabexList<? extends MAnyType> other);
	MAnyTypes setWithout(LanrabexList<? extends MAnyType> other);
	
	/**
	 * Keeps its elements in the inherited values array; the class adds no state of its own beyond
	 * what LanrabexListImpl holds.
	 */
	class Impl extends LanrabexListImpl<MAnyType> implements MAnyTypes {
	
		/**
		 * The null check runs after super because Java requires the super call first, so a list
		 * with any null element is stored briefly and then the constructor throws
		 * IllegalArgumentException, and no instance escapes.
		 */
		Impl(MAnyType... listElements) {
			super(listElements);
			for (MAnyType listElement : listElements) {
				if (listElement == null) {
					throw new IllegalArgumentException("constructor of sort MAnyTypes invoked with null element");
				}
			}
		}

		/**
		 * Used only by createInstance, which fills values itself and so skips the varargs
		 * constructor.
		 */
		private Impl() {}

		/**
		 * see {@link LanrabexListImpl#createInstance(Object[], boolean)}
		 */
		@Override
		protected MAnyTypes createInstance(MAnyType[] listElements, boolean isSet) {
			// The check is repeated here because this path uses the private constructor and
			// assigns values directly, so the varargs check above never sees these elements.
			for (MAnyType listElement : listElements) {
				if (listElement == null) {
					throw new IllegalArgumentException("constructor of sort MAnyTypes invoked with null element");
				}
			}
			final Impl newInstance = new Impl();
			newInstance.values = listElements;
			// Model.unique may return a different, equal instance than newInstance, so the set
			// marker below goes on the returned object and not on newInstance.
			final Impl result = (Impl) Model.unique(newInstance);
			// When isSet is true the result's inherited set field points at itself, recording that
			// this list is already in set form.
			if (isSet) {
				result.set = result;
			}
			return result;
		}

		/**
		 * see {@link LanrabexListImpl#createArray(int)}
		 */
		@Override
		protected MAnyType[] createArray(int length) {
			// Lets the generic base class allocate arrays whose runtime element type is MAnyType
			// rather than Object.
			return new MAnyType[length];
		}
		
		
		/**
		 * Each override narrows the base result with a cast. The cast holds as long as the base
		 * builds its result through createInstance, which here returns Impl.
		 */
		@SuppressWarnings("unchecked")
		public MAnyTypes add(MAnyType head) {
			return (MAnyTypes) super.add(head);
		}
		
		@SuppressWarnings("unchecked")
		public MAnyTypes addAll(LanrabexList<? extends MAnyType> other) {
			return (MAnyTypes) super.addAll(other);
		}
		
		@SuppressWarnings("unchecked")
		public MAnyTypes remove(MAnyType head) {
			return (MAnyTypes) super.remove(head);
		}
		
		@SuppressWarnings("unchecked")
		public MAnyTypes removeAll(LanrabexList<? extends MAnyType> other) {
			return (MAnyTypes) super.removeAll(other);
		}
		
		@SuppressWarnings("unchecked")
		public MAnyTypes appBack(MAnyType head) {
			return (MAnyTypes) super.appBack(head);
		}
		
		@SuppressWarnings("unchecked")
		public MAnyTypes appFront(MAnyType head) {
			return (MAnyTypes) super.appFront(head);
		}
		
		@SuppressWarnings("unchecked")
		public MAnyTypes conc(LanrabexList<? extends MAnyType> other) {
			return (MAnyTypes) super.conc(other);
		}
		
		@SuppressWarnings("unchecked")
		public MAnyTypes front() {
			return (MAnyTypes) super.front();
		}
		
		@SuppressWarnings("unchecked")
		public MAnyTypes back() {
			return (MAnyTypes) super.back();
		}
		
		@SuppressWarnings("unchecked")
		public MAnyTypes reverse() {
			return (MAnyTypes) super.reverse();
		}
		
		@SuppressWarnings("unchecked")
		public MAnyTypes sublist(int startPos, int endPos) {
			return (MAnyTypes) super.sublist(startPos, endPos);
		}
		
		@SuppressWarnings("unchecked")
		public MAnyTypes replace(int pos, Object subterm) {
			return (MAnyTypes) super.replace(pos, subterm);
		}

		@SuppressWarnings("unchecked")
		public MAnyTypes toSet() {
			return (MAnyTypes) super.toSet();
		}
		
		@SuppressWarnings("unchecked")
		public MAnyTypes setAdd(MAnyType head) {
			return (MAnyTypes) super.setAdd(head);
		}
		
		@SuppressWarnings("unchecked")
		public MAnyTypes setRemove(MAnyType head) {
			return (MAnyTypes) super.setRemove(head);
		}
		
		@SuppressWarnings("unchecked")
		public MAnyTypes setUnion(LanrabexList<? extends MAnyType> other) {
			return (MAnyTypes) super.setUnion(other);
		}
		
		@SuppressWarnings("unchecked")
		public MAnyTypes setIntersection(LanrabexList<? extends MAnyType> other) {
			return (MAnyTypes) super.setIntersection(other);
		}
		
		@SuppressWarnings("unchecked")
		public MAnyTypes setWithout(LanrabexList<? extends MAnyType> other) {
			return (MAnyTypes) super.setWithout(other);
		}
	

		/**
		 * Writes the list as Java source text, for example elements a and b give "Model.MAnyTypes(
		 * " then a's code, ", ", b's code and " )". An empty list gives "Model.MAnyTypes(  )" with
		 * two spaces.
		 */
		public Appendable toJavaCode(Appendable writer) throws IOException {
			boolean first = true;
			writer.append("Model.MAnyTypes");
			writer.append("( ");
			for (MAnyType e: values) {
				if (first)
					first = false;
				else
					writer.append(", ");
					// Despite the indentation this call is outside the else and runs for every
					// element, the first one included. Only the ", " separator depends on first.
					e.toJavaCode(writer);
			}
			writer.append(" )");
			return writer;
		}
		
		/**
		 * Same layout as toJavaCode but with the bare sort name and each element's toString form.
		 */
		public Appendable toString(Appendable writer) throws IOException {
			boolean first = true;
			writer.append("MAnyTypes");
			writer.append("( ");
			for (MAnyType e: values) {
				if (first)
					first = false;
				else
					writer.append(", ");
					e.toString(writer);
			}
			writer.append(" )");
			return writer;
		}
		

	
		@Override
		public final String sortName() {
			return "MAnyTypes";
		}
	}
	

	/**
	 * Subclasses implement the concrete visit methods. The final methods here route abstract sorts
	 * to them through the three Switch objects, so a new concrete case needs both a Switch method
	 * and a VisitorType entry.
	 */
	abstract class Visitor<E extends Throwable> implements VisitorType<E> {
	
		/**
		 * Each case calls the concrete visit method and returns null, because the Switch result
		 * type is unused when visiting.
		 */
		private final MAnyType.Switch<Object, E> variantVisit$MAnyType = new MAnyType.Switch<Object, E>() {
			
			public final Object CaseMArrayType(MArrayType object) throws E {
				visitMArrayType(object);
				return null;
			}
			
			public final Object CaseMGenericTypeApp(MGenericTypeApp object) throws E {
				visitMGenericTypeApp(object);
				return null;
			}
			
			public final Object CaseMJavaType(MJavaType object) throws E {
				visitMJavaType(object);
				return null;
			}
			
			public final Object CaseMLanrabexType(MLanrabexType object) throws E {
				visitMLanrabexType(object);
				return null;
			}
			
			public final Object CaseMInnerType(MInnerType object) throws E {
				visitMInnerType(object);
				return null;
			}
		};
		
		/**
		 * Covers the three wildcard forms plus the type cases that can stand as type arguments.
		 * MArrayType has no case in this switch.
		 */
		private final MTypeOrWildcard.Switch<Object, E> variantVisit$MTypeOrWildcard = new MTypeOrWildcard.Switch<Object, E>() {
			
			public final Object CaseMWildcard(MWildcard object) throws E {
				visitMWildcard(object);
				return null;
			}
			
			public final Object CaseMWildcardLB(MWildcardLB object) throws E {
				visitMWildcardLB(object);
				return null;
			}
			
			public final Object CaseMWildcardUB(MWildcardUB object) throws E {
				visitMWildcardUB(object);
				return null;
			}
			
			public final Object CaseMGenericTypeApp(MGenericTypeApp object) throws E {
				visitMGenericTypeApp(object);
				return null;
			}
			
			public final Object CaseMJavaType(MJavaType object) throws E {
				visitMJavaType(object);
				return null;
			}
			
			public final Object CaseMLanrabexType(MLanrabexType object) throws E {
				visitMLanrabexType(object);
				return null;
			}
			
			public final Object CaseMInnerType(MInnerType object) throws E {
				visitMInnerType(object);
				return null;
			}
		};
		
		/**
		 * Routes every descriptor variant to its own visit method. PosStructDescriptor is not one
		 * of these cases.
		 */
		private final SortDescriptor.Switch<Object, E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object, E>() {
			
			public final Object CasePosSortDescriptor(PosSortDescriptor object) throws E {
				visitPosSortDescriptor(object);
				return null;
			}
			
			public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor object) throws E {
				visitTupleTermSortDescriptor(object);
				return null;
			}
			
			public final Object CaseListTermSortDescriptor(ListTermSortDescriptor object) throws E {
				visitListTermSortDescriptor(object);
				return null;
			}
			
			public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor object) throws E {
				visitVariantTermSortDescriptor(object);
				return null;
			}
			
			public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor object) throws E {
				visitExternTermSortDescriptor(object);
				return null;
			}
		};
		
	
		/**
		 * Double dispatch: the node's Switch picks the Case method for its own concrete class,
		 * which then calls the concrete visit method.
		 */
		public final void visitMAnyType(MAnyType object) throws E {
			object.Switch(variantVisit$MAnyType);
		}
		
		/**
		 * MNonGenericType and MType reuse the MAnyType switch, so their nodes must accept an
		 * MAnyType.Switch.
		 */
		public final void visitMNonGenericType(MNonGenericType object) throws E {
			object.Switch(variantVisit$MAnyType);
		}
		
		public final void visitMType(MType object) throws E {
			object.Switch(variantVisit$MAnyType);
		}
		
		public final void visitMTypeOrWildcard(MTypeOrWildcard object) throws E {
			object.Switch(variantVisit$MTypeOrWildcard);
		}
		
		public final void visitSortDescriptor(SortDescriptor object) throws E {
			object.Switch(variantVisit$SortDescriptor);
		}
		
		/**
		 * TermSortDescriptor nodes are routed through the same switch as SortDescriptor.
		 */
		public final void visitTermSortDescriptor(TermSortDescriptor object) throws E {
			object.Switch(variantVisit$SortDescriptor);
		}
	}
	
	/**
	 * The full set of visit callbacks, one per sort reachable from this list, including
	 * visitMAnyTypes for the list itself.
	 */
	interface VisitorType<E extends Throwable> {
	
		void visitMAnyType(MAnyType object) throws E;
		
		void visitMType(MType object) throws E;
		
		void visitMArrayType(MArrayType object) throws E;
		
		void visitMNonGenericType(MNonGenericType object) throws E;
		
		void visitMGenericTypeApp(MGenericTypeApp object) throws E;
		
		void visitMJavaType(MJavaType object) throws E;
		
		void visitMLanrabexType(MLanrabexType object) throws E;
		
		void visitMInnerType(MInnerType object) throws E;
		
		void visitMTypeOrWildcards(MTypeOrWildcards object) throws E;
		
		void visitString(String object) throws E;
		
		void visitStrings(Strings object) throws E;
		
		void visitSortDescriptor(SortDescriptor object) throws E;
		
		void visitTermSortDescriptor(TermSortDescriptor object) throws E;
		
		void visitPosSortDescriptor(PosSortDescriptor object) throws E;
		
		void visitTupleTermSortDescriptor(TupleTermSortDescriptor object) throws E;
		
		void visitListTermSortDescriptor(ListTermSortDescriptor object) throws E;
		
		void visitVariantTermSortDescriptor(VariantTermSortDescriptor object) throws E;
		
		void visitExternTermSortDescriptor(ExternTermSortDescriptor object) throws E;
		
		void visitMTypeOrWildcard(MTypeOrWildcard object) throws E;
		
		void visitInteger(Integer object) throws E;
		
		void visitBoolean(Boolean object) throws E;
		
		void visitPosStructDescriptor(PosStructDescriptor object) throws E;
		
		void visitMWildcard(MWildcard object) throws E;
		
		void visitMWildcardLB(MWildcardLB object) throws E;
		
		void visitMWildcardUB(MWildcardUB object) throws E;
		
		void visitMAnyTypes(MAnyTypes object) throws E;
	}
}
