/*
 * Models an array type as a one-component tuple whose only component is the element type. Impl
 * stores that component, gives indexed access with negative indexes counted from the end, and
 * builds every changed copy through replace, which checks index and sort and passes the new tuple
 * to Model.unique. As a case of four variant sorts, it answers each of their Switch calls with
 * CaseMArrayType. The nested Visitor and VisitorType follow the same double-dispatch pattern as
 * the list sort.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

/**
 * Size is always 1, so index 0 is the only valid position for get and replace.
 */
public interface MArrayType extends MAnyType, LanrabexTuple {


	MAnyType type();
	MArrayType replaceType(MAnyType newTerm);
	MAnyType get(int i);
	int size();
	MArrayType replace(int i, Object newTerm);
	<CT, E extends Throwable> CT Switch(MAnyType.Switch<CT, E> s) throws E;
	<CT, E extends Throwable> CT Switch(MParamtype.Switch<CT, E> s) throws E;
	<CT, E extends Throwable> CT Switch(MReturnType.Switch<CT, E> s) throws E;
	<CT, E extends Throwable> CT Switch(MParamtypeDecl.Switch<CT, E> s) throws E;
	
	class Impl extends LanrabexTupleImpl implements MArrayType {
	
		/**
		 * Set once in the constructor and never reassigned, so an instance never changes after it
		 * is built.
		 */
		private MAnyType _type = null;
		
		public MAnyType type() {
			return _type;
		}
		
	
		/**
		 * Delegates to replace with index 0, so it gets the same sort check and Model.unique step.
		 */
		public MArrayType replaceType(MAnyType newTerm) {
			return replace(0, newTerm);
		}
	
		/**
		 * A null element type throws IllegalArgumentException, so type() never returns null.
		 */
		Impl(MAnyType _type) {
	
			if (_type == null) {
				throw new IllegalArgumentException("constructor of sort MArrayType invoked with null parameter type");
			}
	
			this._type = _type;
		}
		
		/**
		 * A negative index is shifted by size(): get(-1) becomes index 0 and returns the type,
		 * while get(-2) stays at -1 and throws. The message shows the original argument, not the
		 * shifted one.
		 */
		public MAnyType get(int i) {
			int index = i;
			if (index < 0) index += size();
			
			switch (index) {
	
				default: {
					if (index < 0) {
						throw new IllegalArgumentException("get on sort MArrayType invoked with negative parameter " + i);
					} else {
						throw new IllegalArgumentException("get on sort MArrayType invoked with too large parameter " + i + ", sort has only 1 components");
					}
				}
	
				case 0 : return _type;
			}
		}
		
		public int size() {
			return 1;
		}
		
		/**
		 * Unlike get, replace accepts no negative index, so replace(-1, t) throws.
		 */
		public MArrayType replace(int i, Object newTerm) {
	
			if (i < 0) {
				throw new IllegalArgumentException("replace on sort MArrayType invoked with negative parameter " + i);
			}
			if (i >= 1) {
				throw new IllegalArgumentException("replace on sort MArrayType invoked with too large parameter " + i + ", sort has only 1 components");
			}
	
			// A null newTerm fails the instanceof test and is rejected here with the sort message.
			if (i == 0 && !(newTerm instanceof MAnyType)) {
				throw new IllegalArgumentException("replace on sort MArrayType invoked with term of incorrect sort, MAnyType expected");
			}
	
			// Builds a fresh Impl with the new component and returns whatever Model.unique gives
			// back, leaving this instance untouched.
			return (MArrayType) Model.unique(new Impl(
				(MAnyType) (i == 0 ? newTerm : _type)
			));
		}
	
		/**
		 * The same node is a case of MAnyType, MParamtype, MReturnType and MParamtypeDecl, and
		 * each Switch overload sends it to that switch's CaseMArrayType.
		 */
		public <CT, E extends Throwable> CT Switch(MAnyType.Switch<CT, E> s) throws E {
			return s.CaseMArrayType(this);
		}
		
		public <CT, E extends Throwable> CT Switch(MParamtype.Switch<CT, E> s) throws E {
			return s.CaseMArrayType(this);
		}
		
		public <CT, E extends Throwable> CT Switch(MReturnType.Switch<CT, E> s) throws E {
			return s.CaseMArrayType(this);
		}
		
		public <CT, E extends Throwable> CT Switch(MParamtypeDecl.Switch<CT, E> s) throws E {
			return s.CaseMArrayType(this);
		}
	
		/**
		 * Produces text of the form "Model.MArrayType( " + element code + " )", nesting the
		 * element type's own toJavaCode output.
		 */
		public Appendable toJavaCode(Appendable writer) throws IOException {
			writer.append("Model.MArrayType");
			writer.append("( ");
			_type.toJavaCode(writer);
			writer.append(" )");
			return writer;
			
		}
		/**
		 * Same shape as toJavaCode without the "Model." prefix, using the element type's toString.
		 */
		public Appendable toString(Appendable writer) throws IOException {
			writer.append("MArrayType");
			writer.append("( ");
			_type.toString(writer);
			writer.append(" )");
			return writer;
			
		}
		
		@Override
		public final String sortName() {
			return "MArrayType";
		}
	}
	
	/**
	 * A subclass implements the concrete visit methods, and the final ones below route abstract
	 * sorts to them through the prebuilt Switch objects.
	 */
	abstract class Visitor<E extends Throwable> implements VisitorType<E> {
	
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
		 * Calls the node's Switch with the MAnyType switch. An MArrayType node lands in
		 * visitMArrayType.
		 */
		public final void visitMAnyType(MAnyType object) throws E {
			object.Switch(variantVisit$MAnyType);
		}
	
		/**
		 * MNonGenericType and MType nodes go through the MAnyType switch too, so they must accept
		 * an MAnyType.Switch.
		 */
		public final void visitMNonGenericType(MNonGenericType object) throws E {
			object.Switch(variantVisit$MAnyType);
		}
	
		public final void visitMType(MType object) throws E {
			object.Switch(variantVisit$MAnyType);
		}
	
		/**
		 * Array types have no case in this switch, so only wildcard and other type forms arrive
		 * here.
		 */
		public final void visitMTypeOrWildcard(MTypeOrWildcard object) throws E {
			object.Switch(variantVisit$MTypeOrWildcard);
		}
	
		public final void visitSortDescriptor(SortDescriptor object) throws E {
			object.Switch(variantVisit$SortDescriptor);
		}
	
		public final void visitTermSortDescriptor(TermSortDescriptor object) throws E {
			object.Switch(variantVisit$SortDescriptor);
		}
	}
	
	/**
	 * Callbacks for the sorts reachable from MArrayType. Unlike the list sort's contract, this one
	 * has no visitMAnyTypes entry.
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
	}
}
