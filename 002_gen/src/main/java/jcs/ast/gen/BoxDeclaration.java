/*
 * Holds a box declaration as a four-part term: an identifier, an optional type, a list of state
 * declarations and a list of match declarations, at indexes 0 to 3. The fields are set only in the
 * constructor, which rejects null, so every change goes through replace, which returns a new tuple
 * with one component swapped. The nested Visitor base class turns the abstract sorts Expression,
 * IdentifierOpt, Statement, Type and TypeOpt into calls on the specific visit methods through a
 * Switch object for each sort, so subclasses only implement the concrete cases. Both text forms
 * print the four components in index order.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

public interface BoxDeclaration extends LanrabexTuple {

	public Identifier ident();
	public BoxDeclaration replaceIdent(final Identifier value);
	public TypeOpt type();
	public BoxDeclaration replaceType(final TypeOpt value);
	public StateDeclarationList states();
	public BoxDeclaration replaceStates(final StateDeclarationList value);
	public MatchDeclarationList matches();
	public BoxDeclaration replaceMatches(final MatchDeclarationList value);

	public LanrabexSort get(final int position);
	public int size();
	public BoxDeclaration replace(final int position, final Object value);
	
	/**
	 * One visit method per sort; the abstract sorts in this list are resolved by Visitor, so
	 * implementers of Visitor do not write those five.
	 */
	public static interface VisitorType<E extends Throwable> {
		void visitIdentifier(final Identifier identifier) throws E;
		void visitTypeOpt(final TypeOpt typeOpt) throws E;
		void visitStateDeclarationList(final StateDeclarationList stateDeclarationList) throws E;
		void visitMatchDeclarationList(final MatchDeclarationList matchDeclarationList) throws E;
		void visitType(final Type type) throws E;
		void visitTypeNone(final TypeNone typeNone) throws E;
		void visitWildcardOne(final WildcardOne wildcardOne) throws E;
		void visitWildcardAny(final WildcardAny wildcardAny) throws E;
		void visitIdentifierList(final IdentifierList identifierList) throws E;
		void visitIntersectionType(final IntersectionType intersectionType) throws E;
		void visitBasicType(final BasicType basicType) throws E;
		void visitString(final String string) throws E;
		void visitStateDeclaration(final StateDeclaration stateDeclaration) throws E;
		void visitMatchDeclaration(final MatchDeclaration matchDeclaration) throws E;
		void visitTypeList(final TypeList typeList) throws E;
		void visitMethodDeclarationList(final MethodDeclarationList methodDeclarationList) throws E;
		void visitMethodDeclaration(final MethodDeclaration methodDeclaration) throws E;
		void visitParameterList(final ParameterList parameterList) throws E;
		void visitBlock(final Block block) throws E;
		void visitParameter(final Parameter parameter) throws E;
		void visitStatement(final Statement statement) throws E;
		void visitOr(final Or or) throws E;
		void visitLoop(final Loop loop) throws E;
		void visitAssume(final Assume assume) throws E;
		void visitAssert(final Assert a) throws E;
		void visitCall(final Call call) throws E;
		void visitEmptyStatement(final EmptyStatement emptyStatement) throws E;
		void visitBreak(final Break b) throws E;
		void visitIdentifierOpt(final IdentifierOpt identifierOpt) throws E;
		void visitExpression(final Expression expression) throws E;
		void visitIdentifierNone(final IdentifierNone identifierNone) throws E;
		void visitOrExpression(final OrExpression orExpression) throws E;
		void visitAndExpression(final AndExpression andExpression) throws E;
		void visitEqExpression(final EqExpression eqExpression) throws E;
		void visitNotExpression(final NotExpression notExpression) throws E;
		void visitLiteral(final Literal literal) throws E;
		void visitBoolValue(final BoolValue boolValue) throws E;
		void visitIntValue(final IntValue intValue) throws E;
		void visitBoolean(final Boolean bool) throws E;
		void visitInteger(final Integer integer) throws E;
		void visitBoxDeclaration(final BoxDeclaration boxDeclaration) throws E;
	}

	/**
	 * Holds one Switch instance per abstract sort, created with the visitor, so each dispatch
	 * reuses it instead of allocating a new object.
	 */
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
		/**
		 * Each case forwards to the matching visit method and returns null, because the Switch
		 * result is not used by visitExpression.
		 */
		private final Expression.Switch<Object,E> expressionSwitch = new Expression.Switch<Object,E>() {
			@Override
			public final Object CaseOrExpression(final OrExpression orExpression) throws E {
				visitOrExpression(orExpression);
				return null;
			}
			@Override
			public final Object CaseAndExpression(final AndExpression andExpression) throws E {
				visitAndExpression(andExpression);
				return null;
			}
			@Override
			public final Object CaseEqExpression(final EqExpression eqExpression) throws E {
				visitEqExpression(eqExpression);
				return null;
			}
			@Override
			public final Object CaseNotExpression(final NotExpression notExpression) throws E {
				visitNotExpression(notExpression);
				return null;
			}
			@Override
			public final Object CaseLiteral(final Literal literal) throws E {
				visitLiteral(literal);
				return null;
			}
			@Override
			public final Object CaseIdentifier(final Identifier identifier) throws E {
				visitIdentifier(identifier);
				return null;
			}
			@Override
			public final Object CaseBoolValue(final BoolValue boolValue) throws E {
				visitBoolValue(boolValue);
				return null;
			}
			@Override
			public final Object CaseIntValue(final IntValue intValue) throws E {
				visitIntValue(intValue);
				return null;
			}
		};
		
	    /**
	     * Final, so a subclass cannot replace the dispatch; the expression's own Switch picks the
	     * Case method for its actual variant.
	     */
	    public final void visitExpression(final Expression expression) throws E {
	    	expression.Switch(expressionSwitch);
	    }
		
		/**
		 * An Identifier reached through IdentifierOpt goes to the same visitIdentifier as one
		 * reached directly, and IdentifierNone gets its own method.
		 */
		private final IdentifierOpt.Switch<Object,E> identifierOptSwitch = new IdentifierOpt.Switch<Object,E>() {
			@Override
			public final Object CaseIdentifier(final Identifier identifier) throws E {
				visitIdentifier(identifier);
				return null;
			}
			@Override
			public final Object CaseIdentifierNone(final IdentifierNone identifierNone) throws E {
				visitIdentifierNone(identifierNone);
				return null;
			}
		};
		
	    public final void visitIdentifierOpt(final IdentifierOpt identifierOpt) throws E {
	    	identifierOpt.Switch(identifierOptSwitch);
	    }
		
		/**
		 * Block is one of the Statement variants here, so a block used as a statement is routed to
		 * visitBlock.
		 */
		private final Statement.Switch<Object,E> statementSwitch = new Statement.Switch<Object,E>() {
			@Override
			public final Object CaseOr(final Or or) throws E {
				visitOr(or);
				return null;
			}
			@Override
			public final Object CaseLoop(final Loop loop) throws E {
				visitLoop(loop);
				return null;
			}
			@Override
			public final Object CaseBlock(final Block block) throws E {
				visitBlock(block);
				return null;
			}
			@Override
			public final Object CaseAssume(final Assume assume) throws E {
				visitAssume(assume);
				return null;
			}
			@Override
			public final Object CaseAssert(final Assert a) throws E {
				visitAssert(a);
				return null;
			}
			@Override
			public final Object CaseCall(final Call call) throws E {
				visitCall(call);
				return null;
			}
			@Override
			public final Object CaseEmptyStatement(final EmptyStatement emptyStatement) throws E {
				visitEmptyStatement(emptyStatement);
				return null;
			}
			@Override
			public final Object CaseBreak(final Break b) throws E {
				visitBreak(b);
				return null;
			}
		};
		
	    public final void visitStatement(final Statement statement) throws E {
	    	statement.Switch(statementSwitch);
	    }
		
		/**
		 * Identifier and IdentifierList are also Type variants, so they reach the same
		 * visitIdentifier and visitIdentifierList used elsewhere.
		 */
		private final Type.Switch<Object,E> typeSwitch = new Type.Switch<Object,E>() {
			@Override
			public final Object CaseWildcardOne(final WildcardOne wildcardOne) throws E {
				visitWildcardOne(wildcardOne);
				return null;
			}
			@Override
			public final Object CaseWildcardAny(final WildcardAny wildcardAny) throws E {
				visitWildcardAny(wildcardAny);
				return null;
			}
			@Override
			public final Object CaseIdentifier(final Identifier identifier) throws E {
				visitIdentifier(identifier);
				return null;
			}
			@Override
			public final Object CaseIdentifierList(final IdentifierList identifierList) throws E {
				visitIdentifierList(identifierList);
				return null;
			}
			@Override
			public final Object CaseIntersectionType(final IntersectionType intersectionType) throws E {
				visitIntersectionType(intersectionType);
				return null;
			}
			@Override
			public final Object CaseBasicType(final BasicType basicType) throws E {
				visitBasicType(basicType);
				return null;
			}
		};
		
	    public final void visitType(final Type type) throws E {
	    	type.Switch(typeSwitch);
	    }
		
		/**
		 * Covers the same variants as the Type switch plus TypeNone, the case for an absent type.
		 */
		private final TypeOpt.Switch<Object,E> typeOptSwitch = new TypeOpt.Switch<Object,E>() {
			@Override
			public final Object CaseTypeNone(final TypeNone typeNone) throws E {
				visitTypeNone(typeNone);
				return null;
			}
			@Override
			public final Object CaseWildcardOne(final WildcardOne wildcardOne) throws E {
				visitWildcardOne(wildcardOne);
				return null;
			}
			@Override
			public final Object CaseWildcardAny(final WildcardAny wildcardAny) throws E {
				visitWildcardAny(wildcardAny);
				return null;
			}
			@Override
			public final Object CaseIdentifier(final Identifier identifier) throws E {
				visitIdentifier(identifier);
				return null;
			}
			@Override
			public final Object CaseIdentifierList(final IdentifierList identifierList) throws E {
				visitIdentifierList(identifierList);
				return null;
			}
			@Override
			public final Object CaseIntersectionType(final IntersectionType intersectionType) throws E {
				visitIntersectionType(intersectionType);
				return null;
			}
			@Override
			public final Object CaseBasicType(final BasicType basicType) throws E {
				visitBasicType(basicType);
				return null;
			}
		};
		
	    public final void visitTypeOpt(final TypeOpt typeOpt) throws E {
	    	typeOpt.Switch(typeOptSwitch);
	    }
		
	}

	public static class Impl extends LanrabexTupleImpl implements BoxDeclaration {

		/**
		 * Never null once constructed, because the constructor rejects null for each of the four.
		 */
		private Identifier _ident = null;
		private TypeOpt _type = null;
		private StateDeclarationList _states = null;
		private MatchDeclarationList _matches = null;

		public Identifier ident() {
			return _ident;
		}
		public BoxDeclaration replaceIdent(final Identifier value) {
			// Index 0 is the identifier; the replaceX methods use the same 0 to 3 order as get and
			// the constructor.
			return replace(0, value);
		}

		public TypeOpt type() {
			return _type;
		}
		public BoxDeclaration replaceType(final TypeOpt value) {
			return replace(1, value);
		}

		public StateDeclarationList states() {
			return _states;
		}
		public BoxDeclaration replaceStates(final StateDeclarationList value) {
			return replace(2, value);
		}

		public MatchDeclarationList matches() {
			return _matches;
		}
		public BoxDeclaration replaceMatches(final MatchDeclarationList value) {
			return replace(3, value);
		}

		Impl(final Identifier ident, final TypeOpt type, final StateDeclarationList states, final MatchDeclarationList matches) {
			super();
			// Arguments are checked in declaration order, so when several are null the message
			// names the first one.
			if (ident == null) {
				throw new IllegalArgumentException("constructor of sort BoxDeclaration invoked with null parameter ident");
			}
			if (type == null) {
				throw new IllegalArgumentException("constructor of sort BoxDeclaration invoked with null parameter type");
			}
			if (states == null) {
				throw new IllegalArgumentException("constructor of sort BoxDeclaration invoked with null parameter states");
			}
			if (matches == null) {
				throw new IllegalArgumentException("constructor of sort BoxDeclaration invoked with null parameter matches");
			}
			_ident = ident;
			_type = type;
			_states = states;
			_matches = matches;
		}
		
		@Override
		public LanrabexSort get(final int position) {
			int p = position;
			// Negative positions count from the end: -1 becomes 3 (matches) and -4 becomes 0
			// (ident), while -5 becomes -1 and raises the negative-parameter error showing -5.
			if (p < 0) {
				p += 4;
			}
			switch (p) {
			case 0:
				return _ident;
			case 1:
				return _type;
			case 2:
				return _states;
			case 3:
				return _matches;
			default:
				if (p < 0) {
					throw new IllegalArgumentException("get on sort BoxDeclaration invoked with negative parameter "+position);
				} else {
					throw new IllegalArgumentException("get on sort BoxDeclaration invoked with too large parameter "+position+", sort has only "+4+" components");
				}
			}
		}

		@Override
		public int size() {
			return 4;
		}

		@Override
		public BoxDeclaration replace(final int position, final Object o) {
			// Unlike get, replace does not wrap negative positions, so replace(-1, x) is rejected.
			if (position < 0) {
				throw new IllegalArgumentException("replace on sort BoxDeclaration invoked with negative parameter "+position);
			} else if (position >= 4) {
				throw new IllegalArgumentException("replace on sort BoxDeclaration invoked with too large parameter "+position+", sort has only "+4+" components");
			}
			// instanceof is false for null, so a null value fails here with the incorrect-sort
			// message instead of reaching the constructor.
			if (position == 0 && !(o instanceof Identifier)) {
				throw new IllegalArgumentException("replace on sort BoxDeclaration invoked with term of incorrect sort, Identifier expected");
			}
			if (position == 1 && !(o instanceof TypeOpt)) {
				throw new IllegalArgumentException("replace on sort BoxDeclaration invoked with term of incorrect sort, TypeOpt expected");
			}
			if (position == 2 && !(o instanceof StateDeclarationList)) {
				throw new IllegalArgumentException("replace on sort BoxDeclaration invoked with term of incorrect sort, StateDeclarationList expected");
			}
			if (position == 3 && !(o instanceof MatchDeclarationList)) {
				throw new IllegalArgumentException("replace on sort BoxDeclaration invoked with term of incorrect sort, MatchDeclarationList expected");
			}
			// Copies the three untouched components and puts o at the given position, for example
			// replace(2, s) yields (ident, type, s, matches); the result goes through JCS.unique
			// and the receiver keeps its own fields.
			return (BoxDeclaration) JCS.unique(new Impl(
				position==0 ? (Identifier)o : _ident,
				position==1 ? (TypeOpt)o : _type,
				position==2 ? (StateDeclarationList)o : _states,
				position==3 ? (MatchDeclarationList)o : _matches
			));
		}
	
	    @Override
	    public Appendable toJavaCode(final Appendable target) throws IOException {
	    	// Emits a constructor-style expression with each component rendered recursively, for
	    	// example "JCS.BoxDeclaration( <ident>, <type>, <states>, <matches> )".
	    	target.append("JCS.BoxDeclaration");
	    	target.append("( ");
	    	_ident.toJavaCode(target);
	    	target.append(", ");
	    	_type.toJavaCode(target);
	    	target.append(", ");
	    	_states.toJavaCode(target);
	    	target.append(", ");
	    	_matches.toJavaCode(target);
	    	target.append(" )");
	    	return target;
	    }
	    @Override
	    public Appendable toString(final Appendable target) throws IOException {
	    	// Same shape as toJavaCode but without the "JCS." prefix, and each component uses its
	    	// own toString form.
	    	target.append("BoxDeclaration");
	    	target.append("( ");
	    	_ident.toString(target);
	    	target.append(", ");
	    	_type.toString(target);
	    	target.append(", ");
	    	_states.toString(target);
	    	target.append(", ");
	    	_matches.toString(target);
	    	target.append(" )");
	    	return target;
	    }
	    @Override
	    public final String sortName() {
	    	return "BoxDeclaration";
	    }
		
	}
}
