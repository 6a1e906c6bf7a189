/*
 * Models a class or interface definition as an immutable tuple of eight components: modifiers,
 * class type, name, extended types, implemented types, attributes, methods and nested classes.
 * Impl keeps the components in private fields and exposes them by name or by position through get.
 * It never changes them after construction; every replaceX call goes through replace, which builds
 * a fresh Impl and passes it through Model.unique. The nested Visitor handles a visit of a variant
 * sort by handing a prebuilt Switch object to the term's Switch method, which lands in the visit
 * method of the concrete case. VisitorType lists the visit methods a Visitor has to supply.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexSort;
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
 * Class or interface definition This sort represents a class or interface definition
 *
**/
public interface MClass extends LanrabexTuple {
    /**
     * Each named accessor is paired with a replaceX method. Positions 0 to 7 in get and replace
     * follow the order the accessors are declared here, from modifiers to nested.
     */
    MModifiers modifiers();
    /**
     * Returns a new MClass with only this component changed; the receiver keeps its old value.
     */
    MClass replaceModifiers(MModifiers c);
    MClassType type();
    MClass replaceType(MClassType c);
    MTypeDef name();
    MClass replaceName(MTypeDef c);
    MTypes extend();
    MClass replaceExtend(MTypes c);
    MTypes implement();
    MClass replaceImplement(MTypes c);
    MAttributes attributes();
    MClass replaceAttributes(MAttributes c);
    MMethods methods();
    MClass replaceMethods(MMethods c);
    MClasses nested();
    MClass replaceNested(MClasses c);
    /**
     * Reads a component by position. In Impl a negative index counts back from the end, so get(-1)
     * yields the nested classes.
     */
    LanrabexSort get(int index);
    int size();
    /**
     * Positional form of the replaceX methods; elem must be an instance of the sort that belongs
     * at that position.
     */
    MClass replace(int index, Object elem);

    /**
     * Sends visits of variant sorts on to their concrete cases and leaves the tuple and atom
     * visits, such as visitMClass or visitMTypes, abstract for a subclass. Each Switch field is
     * built once per visitor instance and reused on every dispatch.
     */
    abstract class Visitor<E extends Throwable> implements VisitorType<E> {

        /**
         * Each case passes the term to the matching visit method and returns null, because a visit
         * produces no result; the Object type argument only fills the Switch signature.
         */
        private final MClassType.Switch<Object, E> variantVisit$MClassType =
            new MClassType.Switch<Object, E> () {
            public final Object CaseINTERFACE(INTERFACE term) throws E {
                visitINTERFACE(term);
                return null;
            }
            public final Object CaseCLASS(CLASS term) throws E {
                visitCLASS(term);
                return null;
            }
        };

        /**
         * Covers the six modifier cases, so a subclass that overrides visitPUBLIC and the like
         * receives the concrete modifier after visitMModifier dispatches here.
         */
        private final MModifier.Switch<Object, E> variantVisit$MModifier =
            new MModifier.Switch<Object, E> () {
            public final Object CasePROTECTED(PROTECTED term) throws E {
                visitPROTECTED(term);
                return null;
            }
            public final Object CasePRIVATE(PRIVATE term) throws E {
                visitPRIVATE(term);
                return null;
            }
            public final Object CasePUBLIC(PUBLIC term) throws E {
                visitPUBLIC(term);
                return null;
            }
            public final Object CaseSTATIC(STATIC term) throws E {
                visitSTATIC(term);
                return null;
            }
            public final Object CaseABSTRACT(ABSTRACT term) throws E {
                visitABSTRACT(term);
                return null;
            }
            public final Object CaseFINAL(FINAL term) throws E {
                visitFINAL(term);
                return null;
            }
        };

        /**
         * Parameter types have the same type cases as the return-type switch without MNone, plus
         * MVararg.
         */
        private final MParamtype.Switch<Object, E> variantVisit$MParamtype =
            new MParamtype.Switch<Object, E> () {
            public final Object CaseMVararg(MVararg term) throws E {
                visitMVararg(term);
                return null;
            }
            public final Object CaseMArrayType(MArrayType term) throws E {
                visitMArrayType(term);
                return null;
            }
            public final Object CaseMGenericTypeApp(MGenericTypeApp term) throws E {
                visitMGenericTypeApp(term);
                return null;
            }
            public final Object CaseMJavaType(MJavaType term) throws E {
                visitMJavaType(term);
                return null;
            }
            public final Object CaseMLanrabexType(MLanrabexType term) throws E {
                visitMLanrabexType(term);
                return null;
            }
            public final Object CaseMInnerType(MInnerType term) throws E {
                visitMInnerType(term);
                return null;
            }
        };

        /**
         * Declared parameter types add MFinal to the MParamtype cases, so a final parameter
         * reaches visitMFinal.
         */
        private final MParamtypeDecl.Switch<Object, E> variantVisit$MParamtypeDecl =
            new MParamtypeDecl.Switch<Object, E> () {
            public final Object CaseMFinal(MFinal term) throws E {
                visitMFinal(term);
                return null;
            }
            public final Object CaseMVararg(MVararg term) throws E {
                visitMVararg(term);
                return null;
            }
            public final Object CaseMArrayType(MArrayType term) throws E {
                visitMArrayType(term);
                return null;
            }
            public final Object CaseMGenericTypeApp(MGenericTypeApp term) throws E {
                visitMGenericTypeApp(term);
                return null;
            }
            public final Object CaseMJavaType(MJavaType term) throws E {
                visitMJavaType(term);
                return null;
            }
            public final Object CaseMLanrabexType(MLanrabexType term) throws E {
                visitMLanrabexType(term);
                return null;
            }
            public final Object CaseMInnerType(MInnerType term) throws E {
                visitMInnerType(term);
                return null;
            }
        };

        /**
         * Shared by visitMReturnType, visitMAnyType and visitMNonGenericType, so terms of all
         * three sorts end up in the same per-case visit methods.
         */
        private final MReturnType.Switch<Object, E> variantVisit$MReturnType =
            new MReturnType.Switch<Object, E> () {
            public final Object CaseMNone(MNone term) throws E {
                visitMNone(term);
                return null;
            }
            public final Object CaseMArrayType(MArrayType term) throws E {
                visitMArrayType(term);
                return null;
            }
            public final Object CaseMGenericTypeApp(MGenericTypeApp term) throws E {
                visitMGenericTypeApp(term);
                return null;
            }
            public final Object CaseMJavaType(MJavaType term) throws E {
                visitMJavaType(term);
                return null;
            }
            public final Object CaseMLanrabexType(MLanrabexType term) throws E {
                visitMLanrabexType(term);
                return null;
            }
            public final Object CaseMInnerType(MInnerType term) throws E {
                visitMInnerType(term);
                return null;
            }
        };

        /**
         * A type name in a definition is either a plain Java type or a generic type definition,
         * and each goes to its own visit method.
         */
        private final MTypeDef.Switch<Object, E> variantVisit$MTypeDef =
            new MTypeDef.Switch<Object, E> () {
            public final Object CaseMJavaType(MJavaType term) throws E {
                visitMJavaType(term);
                return null;
            }
            public final Object CaseMGenericTypeDef(MGenericTypeDef term) throws E {
                visitMGenericTypeDef(term);
                return null;
            }
        };

        /**
         * Also used by visitMType, so wildcard cases and plain type cases land in the same
         * per-case methods.
         */
        private final MTypeOrWildcard.Switch<Object, E> variantVisit$MTypeOrWildcard =
            new MTypeOrWildcard.Switch<Object, E> () {
            public final Object CaseMWildcard(MWildcard term) throws E {
                visitMWildcard(term);
                return null;
            }
            public final Object CaseMWildcardLB(MWildcardLB term) throws E {
                visitMWildcardLB(term);
                return null;
            }
            public final Object CaseMWildcardUB(MWildcardUB term) throws E {
                visitMWildcardUB(term);
                return null;
            }
            public final Object CaseMGenericTypeApp(MGenericTypeApp term) throws E {
                visitMGenericTypeApp(term);
                return null;
            }
            public final Object CaseMJavaType(MJavaType term) throws E {
                visitMJavaType(term);
                return null;
            }
            public final Object CaseMLanrabexType(MLanrabexType term) throws E {
                visitMLanrabexType(term);
                return null;
            }
            public final Object CaseMInnerType(MInnerType term) throws E {
                visitMInnerType(term);
                return null;
            }
        };

        /**
         * Used for both SortDescriptor and TermSortDescriptor, with one case for each of the five
         * descriptor kinds.
         */
        private final SortDescriptor.Switch<Object, E> variantVisit$SortDescriptor =
            new SortDescriptor.Switch<Object, E> () {
            public final Object CasePosSortDescriptor(PosSortDescriptor term) throws E {
                visitPosSortDescriptor(term);
                return null;
            }
            public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor term) throws E {
                visitTupleTermSortDescriptor(term);
                return null;
            }
            public final Object CaseListTermSortDescriptor(ListTermSortDescriptor term) throws E {
                visitListTermSortDescriptor(term);
                return null;
            }
            public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor term) throws E {
                visitVariantTermSortDescriptor(term);
                return null;
            }
            public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor term) throws E {
                visitExternTermSortDescriptor(term);
                return null;
            }
        };

        /**
         * The variant visits are final, so a subclass changes behaviour through the per-case
         * methods and cannot bypass the dispatch. An MAnyType is routed through the return-type
         * switch.
         */
        public final void visitMAnyType(MAnyType sort) throws E {
            sort.Switch(variantVisit$MReturnType);
        }

        public final void visitMClassType(MClassType sort) throws E {
            sort.Switch(variantVisit$MClassType);
        }

        public final void visitMModifier(MModifier sort) throws E {
            sort.Switch(variantVisit$MModifier);
        }

        /**
         * Also routed through the return-type switch, so an MNonGenericType arrives at whichever
         * case of that switch matches it.
         */
        public final void visitMNonGenericType(MNonGenericType sort) throws E {
            sort.Switch(variantVisit$MReturnType);
        }

        public final void visitMParamtype(MParamtype sort) throws E {
            sort.Switch(variantVisit$MParamtype);
        }

        public final void visitMParamtypeDecl(MParamtypeDecl sort) throws E {
            sort.Switch(variantVisit$MParamtypeDecl);
        }

        public final void visitMReturnType(MReturnType sort) throws E {
            sort.Switch(variantVisit$MReturnType);
        }

        /**
         * An MType is dispatched through the type-or-wildcard switch rather than through a switch
         * of its own.
         */
        public final void visitMType(MType sort) throws E {
            sort.Switch(variantVisit$MTypeOrWildcard);
        }

        public final void visitMTypeDef(MTypeDef sort) throws E {
            sort.Switch(variantVisit$MTypeDef);
        }

        public final void visitMTypeOrWildcard(MTypeOrWildcard sort) throws E {
            sort.Switch(variantVisit$MTypeOrWildcard);
        }

        public final void visitSortDescriptor(SortDescriptor sort) throws E {
            sort.Switch(variantVisit$SortDescriptor);
        }

        /**
         * Term sort descriptors reuse the full SortDescriptor switch, with the same five cases.
         */
        public final void visitTermSortDescriptor(TermSortDescriptor sort) throws E {
            sort.Switch(variantVisit$SortDescriptor);
        }

    }

    /**
     * Immutable tuple: the constructor sets each field once and later code only reads it. Any
     * change goes through replace, which builds a new instance.
     */
    class Impl extends LanrabexTupleImpl implements MClass {

        /**
         * Null only until the constructor runs. The constructor either gives every field a
         * non-null value or throws, so toJavaCode and toString dereference all eight fields
         * without checks.
         */
        private MModifiers _modifiers = null;
        public MModifiers modifiers() {
            return _modifiers;
        }
        /**
         * Position 0; the other replaceX methods use positions 1 to 7 in declaration order.
         */
        public MClass replaceModifiers(MModifiers c) {
            return replace(0, c);
        }

        private MClassType _type = null;
        public MClassType type() {
            return _type;
        }
        public MClass replaceType(MClassType c) {
            return replace(1, c);
        }

        private MTypeDef _name = null;
        public MTypeDef name() {
            return _name;
        }
        public MClass replaceName(MTypeDef c) {
            return replace(2, c);
        }

        private MTypes _extend = null;
        public MTypes extend() {
            return _extend;
        }
        public MClass replaceExtend(MTypes c) {
            return replace(3, c);
        }

        private MTypes _implement = null;
        public MTypes implement() {
            return _implement;
        }
        public MClass replaceImplement(MTypes c) {
            return replace(4, c);
        }

        private MAttributes _attributes = null;
        public MAttributes attributes() {
            return _attributes;
        }
        public MClass replaceAttributes(MAttributes c) {
            return replace(5, c);
        }

        private MMethods _methods = null;
        public MMethods methods() {
            return _methods;
        }
        public MClass replaceMethods(MMethods c) {
            return replace(6, c);
        }

        private MClasses _nested = null;
        public MClasses nested() {
            return _nested;
        }
        public MClass replaceNested(MClasses c) {
            return replace(7, c);
        }

        /**
         * Package-private, so only code in lanrabex.spec.model can call it. The parameters map
         * to positions 0 to 7.
         */
        Impl(MModifiers modifiers,
             MClassType type,
             MTypeDef name,
             MTypes extend,
             MTypes implement,
             MAttributes attributes,
             MMethods methods,
             MClasses nested) {
            // The checks run in parameter order, so if several arguments are null the message
            // names the first of them, for example modifiers before type.
            if (modifiers != null) {
                this._modifiers = modifiers;
            } else {
                throw new IllegalArgumentException("constructor of sort MClass invoked with null parameter modifiers");
            }
            if (type != null) {
                this._type = type;
            } else {
                throw new IllegalArgumentException("constructor of sort MClass invoked with null parameter type");
            }
            if (name != null) {
                this._name = name;
            } else {
                throw new IllegalArgumentException("constructor of sort MClass invoked with null parameter name");
            }
            if (extend != null) {
                this._extend = extend;
            } else {
                throw new IllegalArgumentException("constructor of sort MClass invoked with null parameter extend");
            }
            if (implement != null) {
                this._implement = implement;
            } else {
                throw new IllegalArgumentException("constructor of sort MClass invoked with null parameter implement");
            }
            if (attributes != null) {
                this._attributes = attributes;
            } else {
                throw new IllegalArgumentException("constructor of sort MClass invoked with null parameter attributes");
            }
            if (methods != null) {
                this._methods = methods;
            } else {
                throw new IllegalArgumentException("constructor of sort MClass invoked with null parameter methods");
            }
            if (nested != null) {
                this._nested = nested;
            } else {
                throw new IllegalArgumentException("constructor of sort MClass invoked with null parameter nested");
            }
        }

        public LanrabexSort get(int index) {
            int idx = index;
            // Negative indices wrap once: -1 becomes 7 (nested) and -8 becomes 0 (modifiers),
            // while -9 becomes -1 and matches no case.
            if (idx < 0) {
                idx += 8;
            }
            switch (idx) {
                case 0:
                    return _modifiers;
                case 1:
                    return _type;
                case 2:
                    return _name;
                case 3:
                    return _extend;
                case 4:
                    return _implement;
                case 5:
                    return _attributes;
                case 6:
                    return _methods;
                case 7:
                    return _nested;
            }
            // Reached only for an index outside -8..7. The message shows the caller's original
            // index, so get(-9) reports -9 as negative and get(8) reports 8 as too large.
            if (idx < 0) {
                throw new IllegalArgumentException("get on sort MClass invoked with negative parameter " + index);
            } else {
                throw new IllegalArgumentException("get on sort MClass invoked with too large parameter " + index + ", sort has only 8 components");
            }
        }

        /**
         * Fixed at eight, matching the positions that get and replace accept.
         */
        public int size() {
            return 8;
        }

        public MClass replace(int index, Object elem){
            // Unlike get, replace does not wrap negative indices, so replace(-1, x) throws here.
            if (index < 0) {
                throw new IllegalArgumentException("replace on sort MClass invoked with negative parameter " + index);
            }
            if (index >= 8) {
                throw new IllegalArgumentException("replace on sort MClass invoked with too large parameter " + index + ", sort has only 8 components");
            }
            // One sort check per position. A null elem fails instanceof, so it is rejected here
            // with the incorrect-sort message and never reaches the constructor's null check.
            if (index == 0 && !(elem instanceof MModifiers)) {
                throw new IllegalArgumentException("replace on sort MClass invoked with term of incorrect sort, MModifiers expected");
            }
            if (index == 1 && !(elem instanceof MClassType)) {
                throw new IllegalArgumentException("replace on sort MClass invoked with term of incorrect sort, MClassType expected");
            }
            if (index == 2 && !(elem instanceof MTypeDef)) {
                throw new IllegalArgumentException("replace on sort MClass invoked with term of incorrect sort, MTypeDef expected");
            }
            if (index == 3 && !(elem instanceof MTypes)) {
                throw new IllegalArgumentException("replace on sort MClass invoked with term of incorrect sort, MTypes expected");
            }
            if (index == 4 && !(elem instanceof MTypes)) {
                throw new IllegalArgumentException("replace on sort MClass invoked with term of incorrect sort, MTypes expected");
            }
            if (index == 5 && !(elem instanceof MAttributes)) {
                throw new IllegalArgumentException("replace on sort MClass invoked with term of incorrect sort, MAttributes expected");
            }
            if (index == 6 && !(elem instanceof MMethods)) {
                throw new IllegalArgumentException("replace on sort MClass invoked with term of incorrect sort, MMethods expected");
            }
            if (index == 7 && !(elem instanceof MClasses)) {
                throw new IllegalArgumentException("replace on sort MClass invoked with term of incorrect sort, MClasses expected");
            }
            // Builds a new tuple that holds elem at index and this tuple's values everywhere else.
            // For example, replace(3, t) reuses modifiers, type and name, puts t in extend and
            // reuses the last four; the result of Model.unique is then cast back to MClass.
            return (MClass) Model.unique(new Impl(index == 0 ? (MModifiers)elem : _modifiers, 
                                   index == 1 ? (MClassType)elem : _type, 
                                   index == 2 ? (MTypeDef)elem : _name, 
                                   index == 3 ? (MTypes)elem : _extend, 
                                   index == 4 ? (MTypes)elem : _implement, 
                                   index == 5 ? (MAttributes)elem : _attributes, 
                                   index == 6 ? (MMethods)elem : _methods, 
                                   index == 7 ? (MClasses)elem : _nested));
        }

        /**
         * Writes an expression of the form Model.MClass( c0, c1, ..., c7 ), rendering each
         * component with its own toJavaCode in position order. It returns the same Appendable so
         * calls can chain, and an IOException from any append stops the output partway.
         */
        public Appendable toJavaCode(Appendable a) throws IOException {
            a.append("Model.MClass");
            a.append("( ");
            _modifiers.toJavaCode(a);
            a.append(", ");
            _type.toJavaCode(a);
            a.append(", ");
            _name.toJavaCode(a);
            a.append(", ");
            _extend.toJavaCode(a);
            a.append(", ");
            _implement.toJavaCode(a);
            a.append(", ");
            _attributes.toJavaCode(a);
            a.append(", ");
            _methods.toJavaCode(a);
            a.append(", ");
            _nested.toJavaCode(a);
            a.append(" )");
            return a;
        }

        /**
         * Uses the same layout as toJavaCode, but the head is MClass without the Model prefix and
         * each component renders through its own toString(Appendable).
         */
        public Appendable toString(Appendable a) throws IOException {
            a.append("MClass");
            a.append("( ");
            _modifiers.toString(a);
            a.append(", ");
            _type.toString(a);
            a.append(", ");
            _name.toString(a);
            a.append(", ");
            _extend.toString(a);
            a.append(", ");
            _implement.toString(a);
            a.append(", ");
            _attributes.toString(a);
            a.append(", ");
            _methods.toString(a);
            a.append(", ");
            _nested.toString(a);
            a.append(" )");
            return a;
        }

        /**
         * Returns the fixed sort name; final, so a subclass of Impl cannot change it.
         */
        public final String sortName() {
            return "MClass";
        }
        
    }

    /**
     * Declares visit methods for tuple sorts, for variant sorts and for the atom types String,
     * Integer and Boolean. Visitor makes the variant-sort entries final dispatchers, so a concrete
     * visitor must implement the tuple and atom entries, including each case such as visitCLASS or
     * visitMFinal.
     */
    interface VisitorType<E extends Throwable> {
        void visitMModifiers(MModifiers tuple) throws E;
        void visitMClassType(MClassType tuple) throws E;
        void visitMTypeDef(MTypeDef tuple) throws E;
        void visitMTypes(MTypes tuple) throws E;
        void visitMAttributes(MAttributes tuple) throws E;
        void visitMMethods(MMethods tuple) throws E;
        void visitMClasses(MClasses tuple) throws E;
        void visitINTERFACE(INTERFACE tuple) throws E;
        void visitCLASS(CLASS tuple) throws E;
        void visitMJavaType(MJavaType tuple) throws E;
        void visitMGenericTypeDef(MGenericTypeDef tuple) throws E;
        /**
         * Entries whose parameter is named sort are variant sorts that Visitor supplies;
         * visitMAnyType further down is supplied there too, even though its parameter is named
         * tuple.
         */
        void visitMModifier(MModifier sort) throws E;
        void visitMType(MType sort) throws E;
        void visitMAttribute(MAttribute tuple) throws E;
        void visitMMethod(MMethod tuple) throws E;
        void visitMClass(MClass tuple) throws E;
        /**
         * Atom entries take the String, Integer or Boolean value directly instead of a tuple sort.
         */
        void visitString(String atom) throws E;
        void visitStrings(Strings tuple) throws E;
        void visitMTypeVariables(MTypeVariables tuple) throws E;
        void visitPROTECTED(PROTECTED tuple) throws E;
        void visitPRIVATE(PRIVATE tuple) throws E;
        void visitPUBLIC(PUBLIC tuple) throws E;
        void visitSTATIC(STATIC tuple) throws E;
        void visitABSTRACT(ABSTRACT tuple) throws E;
        void visitFINAL(FINAL tuple) throws E;
        void visitMNonGenericType(MNonGenericType sort) throws E;
        void visitMGenericTypeApp(MGenericTypeApp tuple) throws E;
        void visitMLanrabexType(MLanrabexType tuple) throws E;
        void visitMInnerType(MInnerType tuple) throws E;
        void visitMAnyType(MAnyType tuple) throws E;
        void visitMCodeFragment(MCodeFragment tuple) throws E;
        void visitMReturnType(MReturnType sort) throws E;
        void visitMParameters(MParameters tuple) throws E;
        void visitMCode(MCode tuple) throws E;
        void visitMTypeVariable(MTypeVariable tuple) throws E;
        void visitMTypeOrWildcards(MTypeOrWildcards tuple) throws E;
        void visitSortDescriptor(SortDescriptor sort) throws E;
        void visitMArrayType(MArrayType tuple) throws E;
        void visitMNone(MNone tuple) throws E;
        void visitTermSortDescriptor(TermSortDescriptor sort) throws E;
        void visitPosSortDescriptor(PosSortDescriptor tuple) throws E;
        void visitTupleTermSortDescriptor(TupleTermSortDescriptor tuple) throws E;
        void visitListTermSortDescriptor(ListTermSortDescriptor tuple) throws E;
        void visitVariantTermSortDescriptor(VariantTermSortDescriptor tuple) throws E;
        void visitExternTermSortDescriptor(ExternTermSortDescriptor tuple) throws E;
        void visitMParameter(MParameter tuple) throws E;
        void visitMTypeOrWildcard(MTypeOrWildcard sort) throws E;
        void visitInteger(Integer atom) throws E;
        void visitBoolean(Boolean atom) throws E;
        void visitPosStructDescriptor(PosStructDescriptor tuple) throws E;
        void visitMWildcard(MWildcard tuple) throws E;
        void visitMWildcardLB(MWildcardLB tuple) throws E;
        void visitMWildcardUB(MWildcardUB tuple) throws E;
        void visitMParamtypeDecl(MParamtypeDecl sort) throws E;
        void visitMParamtype(MParamtype sort) throws E;
        void visitMFinal(MFinal tuple) throws E;
        void visitMVararg(MVararg tuple) throws E;
    }
}
