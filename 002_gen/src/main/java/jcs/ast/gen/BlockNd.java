/*
 * Defines the position type for a Block term inside a tree rooted at a BoxSpecificationNd, along
 * with its visitor types and list classes. Impl keeps the Block term and its index path, and
 * builds child StatementNd positions on demand through JCS.StatementNd. Impl answers each list
 * edit by computing a new Block and handing it to replace, which yields a new BlockNd. Visitor
 * turns the variant sorts Expression, IdentifierOpt, Statement and Type into a call of the
 * matching visit method by way of each node's Switch. ListImpl wraps already built StatementNd
 * positions so that toList can return them as a plain LanrabexList.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;

public interface BlockNd extends StatementNd, JCS.ListNd<Block, StatementNd, Statement> {

	/**
	 * In Impl this returns term(), so both accessors give the same Block.
	 */
	public Block termStatement();
	public Block term();
	/**
	 * In Impl each of these edits is applied to the underlying Block, and the changed Block is
	 * passed to replace, so the result is a new position rather than this one changed.
	 */
	public BlockNd add(Statement element);
	public BlockNd addAll(LanrabexList<? extends Statement> list);
	public BlockNd remove(Statement element);
	public BlockNd removeAll(LanrabexList<? extends Statement> list);
	public BlockNd appBack(Statement element);
	public BlockNd appFront(Statement element);
	public BlockNd conc(LanrabexList<? extends Statement> list);
	public BlockNd reverse();
	public BlockNd toSet();
	public BlockNd setAdd(Statement element);
	public BlockNd setRemove(Statement element);
	public BlockNd setUnion(LanrabexList<? extends Statement> list);
	public BlockNd setWithout(LanrabexList<? extends Statement> list);
	public BlockNd setIntersection(LanrabexList<? extends Statement> list);
	public LanrabexList<StatementNd> toList();

	/**
	 * Impl delegates to LanrabexListPosImpl.replace and narrows the result back to BlockNd.
	 */
	public BlockNd replace(Block term);

	/**
	 * These navigation methods only narrow the types returned by LanrabexListPosImpl; rsib is typed
	 * StatementNd, while the other results may be any JCS.SortNd.
	 */
	public JCS.NodeNd<?> parent();
	public JCS.SortNd lsib();
	public StatementNd rsib();
	public JCS.SortNd preOrder();
	public JCS.SortNd preOrderSkip();
	public JCS.SortNd postOrder();
	public JCS.SortNd postOrderStart();
	public JCS.SortNd follow(List<Integer> path);

	/**
	 * Impl answers by calling CaseBlockNd on the given switch, which is how the Statement switch
	 * in Visitor reaches visitBlockNd.
	 */
	public <CT, E extends Throwable> CT Switch(StatementNd.Switch<CT, E> visitor) throws E;

	/**
		An anonymous list of StatementNd positions, as returned by toList.
	*/
	class ListImpl extends LanrabexListImpl<StatementNd> implements LanrabexList<StatementNd>{
		/**
		 * Any null element is rejected after the superclass has taken the array, so a ListImpl
		 * built this way holds no null position.
		 */
		ListImpl(StatementNd... values){
			super(values);
			for(StatementNd value : values) if(value == null) throw new IllegalArgumentException("constructor of lanrabex list for position sort StatementNd invoked with null element");
		}

		/**
		 * Used only by createInstance, which installs the values array itself.
		 */
		private ListImpl(){}

		/**
		 * Null elements are rejected first, then the array is installed directly and the instance
		 * is passed through JCS.unique, whose return value is what the caller receives.
		 */
		protected LanrabexList<StatementNd> createInstance(StatementNd[] values, boolean buildSet){
			for(StatementNd value : values) if(value == null) throw new IllegalArgumentException("constructor of lanrabex list for position sort StatementNd invoked with null element");
			ListImpl instance = new ListImpl();
			instance.values = values;
			// The cast assumes JCS.unique hands back a ListImpl when given a ListImpl.
			instance = (ListImpl)JCS.unique(instance);
			// Pointing set at the instance itself marks the list as already being in set form.
			if(buildSet) instance.set = instance;
			return instance;
		}

		@Override
		protected StatementNd[] createArray(int size){
			// Lets the generic superclass allocate arrays with the StatementNd runtime type, which
			// the array cast in toString depends on.
			return new StatementNd[size];
		}

		/**
		 * For elements x and y the output is LanrabexList( x, y ); an empty list gives LanrabexList(  )
		 * with two spaces.
		 */
		public Appendable toString(Appendable a) throws IOException{
			a.append("LanrabexList( ");
			boolean first = true;
			for(StatementNd n : this.values){
				// The first flag suppresses the separator only before the first element.
				if(first) first = false;
				else a.append(", ");
				n.toString(a);
			}
			a.append(" )");
			return a;
		}

		public Appendable toJavaCode(Appendable a) throws IOException{
			// Always throws, whatever the list holds; lists of positions can only be printed with
			// toString.
			throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
		}

		public final String sortName(){ return "<anonymous>"; }
	}

	/**
		A visitor for all member types of sort BlockNd which
		dispatches variant sorts to the visit methods of their cases.
	*/
	public abstract class Visitor<E extends Throwable> implements VisitorType<E> {

	    /**
	     * Each Case method forwards to the visit method of the concrete sort and returns null,
	     * because the visitor works only by side effect. IdentifierNd is a case in three of these
	     * switches, and all three send it to the same visitIdentifierNd.
	     */
	    private final ExpressionNd.Switch<Object, E> 	_expression_switch = new ExpressionNd.Switch<Object, E>(){
			@Override public final Object CaseOrExpressionNd( OrExpressionNd term) throws E{ visitOrExpressionNd(term); return null; }
			@Override public final Object CaseAndExpressionNd( AndExpressionNd term) throws E{ visitAndExpressionNd(term); return null; }
			@Override public final Object CaseEqExpressionNd( EqExpressionNd term) throws E{ visitEqExpressionNd(term); return null; }
			@Override public final Object CaseNotExpressionNd( NotExpressionNd term) throws E{ visitNotExpressionNd(term); return null; }
			@Override public final Object CaseLiteralNd( LiteralNd term) throws E{ visitLiteralNd(term); return null; }
			@Override public final Object CaseIdentifierNd( IdentifierNd term) throws E{ visitIdentifierNd(term); return null; }
			@Override public final Object CaseBoolValueNd( BoolValueNd term) throws E{ visitBoolValueNd(term); return null; }
			@Override public final Object CaseIntValueNd( IntValueNd term) throws E{ visitIntValueNd(term); return null; }
		};
		/**
		 * The node's own Switch calls exactly one Case method of _expression_switch; the visitor
		 * does not descend into children by itself.
		 */
		public final void visitExpressionNd(ExpressionNd v) throws E{
			v.Switch(_expression_switch);
		}

	    /**
	     * IdentifierOpt has two cases here: an IdentifierNd or an IdentifierNoneNd.
	     */
	    private final IdentifierOptNd.Switch<Object, E> 	_identifierOpt_switch = new IdentifierOptNd.Switch<Object, E>(){
			@Override public final Object CaseIdentifierNd( IdentifierNd term) throws E{ visitIdentifierNd(term); return null; }
			@Override public final Object CaseIdentifierNoneNd( IdentifierNoneNd term) throws E{ visitIdentifierNoneNd(term); return null; }
		};
		public final void visitIdentifierOptNd(IdentifierOptNd v) throws E{
			v.Switch(_identifierOpt_switch);
		}

	    /**
	     * BlockNd is itself a Statement case, so a nested block reaches visitBlockNd through this
	     * switch.
	     */
	    private final StatementNd.Switch<Object, E> 	_statement_switch = new StatementNd.Switch<Object, E>(){
			@Override public final Object CaseOrNd( OrNd term) throws E{ visitOrNd(term); return null; }
			@Override public final Object CaseLoopNd( LoopNd term) throws E{ visitLoopNd(term); return null; }
			@Override public final Object CaseBlockNd( BlockNd term) throws E{ visitBlockNd(term); return null; }
			@Override public final Object CaseAssumeNd( AssumeNd term) throws E{ visitAssumeNd(term); return null; }
			@Override public final Object CaseAssertNd( AssertNd term) throws E{ visitAssertNd(term); return null; }
			@Override public final Object CaseCallNd( CallNd term) throws E{ visitCallNd(term); return null; }
			@Override public final Object CaseEmptyStatementNd( EmptyStatementNd term) throws E{ visitEmptyStatementNd(term); return null; }
			@Override public final Object CaseBreakNd( BreakNd term) throws E{ visitBreakNd(term); return null; }
		};
		/**
		 * Dispatches on the concrete statement sort, for example an AssertNd ends in
		 * visitAssertNd.
		 */
		public final void visitStatementNd(StatementNd v) throws E{
			v.Switch(_statement_switch);
		}

	    /**
	     * IdentifierNd and IdentifierListNd both appear as Type cases and go to their own visit
	     * methods.
	     */
	    private final TypeNd.Switch<Object, E> 	_type_switch = new TypeNd.Switch<Object, E>(){
			@Override public final Object CaseWildcardOneNd( WildcardOneNd term) throws E{ visitWildcardOneNd(term); return null; }
			@Override public final Object CaseWildcardAnyNd( WildcardAnyNd term) throws E{ visitWildcardAnyNd(term); return null; }
			@Override public final Object CaseIdentifierNd( IdentifierNd term) throws E{ visitIdentifierNd(term); return null; }
			@Override public final Object CaseIdentifierListNd( IdentifierListNd term) throws E{ visitIdentifierListNd(term); return null; }
			@Override public final Object CaseIntersectionTypeNd( IntersectionTypeNd term) throws E{ visitIntersectionTypeNd(term); return null; }
			@Override public final Object CaseBasicTypeNd( BasicTypeNd term) throws E{ visitBasicTypeNd(term); return null; }
		};
		public final void visitTypeNd(TypeNd v) throws E{
			v.Switch(_type_switch);
		}
	};

	/**
		A visitor interface for all member types of sort BlockNd.
	*/
	public interface VisitorType<E extends Throwable> {
		
		/**
		 * Visitor implements the four variant-sort methods, visitStatementNd, visitExpressionNd,
		 * visitTypeNd and visitIdentifierOptNd, as final dispatchers, so a subclass implements the
		 * remaining methods for the concrete sorts.
		 */
		public void visitStatementNd(StatementNd v) throws E;
		public void visitOrNd(OrNd v) throws E;
		public void visitLoopNd(LoopNd v) throws E;
		public void visitBlockNd(BlockNd v) throws E;
		public void visitAssumeNd(AssumeNd v) throws E;
		public void visitAssertNd(AssertNd v) throws E;
		public void visitCallNd(CallNd v) throws E;
		public void visitEmptyStatementNd(EmptyStatementNd v) throws E;
		public void visitBreakNd(BreakNd v) throws E;
		public void visitExpressionNd(ExpressionNd v) throws E;
		public void visitTypeNd(TypeNd v) throws E;
		public void visitIdentifierOptNd(IdentifierOptNd v) throws E;
		public void visitIdentifierNd(IdentifierNd v) throws E;
		public void visitParameterListNd(ParameterListNd v) throws E;
		public void visitOrExpressionNd(OrExpressionNd v) throws E;
		public void visitAndExpressionNd(AndExpressionNd v) throws E;
		public void visitEqExpressionNd(EqExpressionNd v) throws E;
		public void visitNotExpressionNd(NotExpressionNd v) throws E;
		public void visitLiteralNd(LiteralNd v) throws E;
		public void visitBoolValueNd(BoolValueNd v) throws E;
		public void visitIntValueNd(IntValueNd v) throws E;
		public void visitWildcardOneNd(WildcardOneNd v) throws E;
		public void visitWildcardAnyNd(WildcardAnyNd v) throws E;
		public void visitIdentifierListNd(IdentifierListNd v) throws E;
		public void visitIntersectionTypeNd(IntersectionTypeNd v) throws E;
		public void visitBasicTypeNd(BasicTypeNd v) throws E;
		public void visitIdentifierNoneNd(IdentifierNoneNd v) throws E;
		public void visitStringNd(StringNd v) throws E;
		public void visitParameterNd(ParameterNd v) throws E;
		public void visitBooleanNd(BooleanNd v) throws E;
		public void visitIntegerNd(IntegerNd v) throws E;
	}

	/**
	 * The superclass holds the root, the Block term and the path; child positions are cached in
	 * values and may still be null until first built.
	 */
	class Impl extends LanrabexListPosImpl<BoxSpecificationNd, Block, StatementNd, Statement> implements BlockNd{
		public Block termStatement(){ return this.term(); }

		/**
		 * The root is cast unchecked to a sort position of BoxSpecificationNd; _term and _pos are
		 * passed on unchanged.
		 */
		Impl(LanrabexNodePos<BoxSpecificationNd,?> root, Block _term, int _pos){
			super((LanrabexSortPos<BoxSpecificationNd>)root, _term, _pos);
		}

		@Override
		protected StatementNd getElementInstance(int index){
			// Builds the position for child index of the Block on demand, with this block as
			// parent and index as its position.
			return JCS.StatementNd(this, this._term.get(index), index);
		}
		
		@Override
		protected StatementNd[] createArray(int size){
			return new StatementNd[size];
		}
		
		/**
		 * Every edit below follows one pattern: apply the operation to the Block term, which
		 * yields a new Block, then replace this position's term with it.
		 */
		public BlockNd add(Statement element){ return this.replace(this._term.add(element)); }
		public BlockNd addAll(LanrabexList<? extends Statement> list){ return this.replace(this._term.addAll(list)); }
		public BlockNd remove(Statement element){ return this.replace(this._term.remove(element)); }
		public BlockNd removeAll(LanrabexList<? extends Statement> list){ return this.replace(this._term.removeAll(list)); }
		public BlockNd appBack(Statement element){ return this.replace(this._term.appBack(element)); }
		public BlockNd appFront(Statement element){ return this.replace(this._term.appFront(element)); }
		public BlockNd conc(LanrabexList<? extends Statement> list){ return this.replace(this._term.conc(list)); }
		public BlockNd reverse(){ return this.replace(this._term.reverse()); }
		public BlockNd toSet(){ return this.replace(this._term.toSet()); }
		public BlockNd setAdd(Statement element){ return this.replace(this._term.setAdd(element)); }
		public BlockNd setRemove(Statement element){ return this.replace(this._term.setRemove(element)); }
		public BlockNd setUnion(LanrabexList<? extends Statement> list){ return this.replace(this._term.setUnion(list)); }
		public BlockNd setWithout(LanrabexList<? extends Statement> list){ return this.replace(this._term.setWithout(list)); }
		public BlockNd setIntersection(LanrabexList<? extends Statement> list){ return this.replace(this._term.setIntersection(list)); }
		public LanrabexList<StatementNd> toList(){
			// Fills in any child position not yet created, so the array handed to ListImpl holds
			// no nulls, which its constructor would reject.
			for(int i = 0; i < this.size(); i = i + 1)
				if(this.values[i] == null) this.values[i] = this.getElementInstance(i);
			// The list is built from the same position objects this block returns for its
			// children, and it is the outer BlockNd.ListImpl, not Impl.ListImpl.
			return new BlockNd.ListImpl(this.values);
		}

		/**
		 * The cast relies on the superclass producing a BlockNd for a Block term.
		 */
		@Override public BlockNd replace(Block _term){ return (BlockNd)super.replace(_term); }
		/**
		 * Only a BoxSpecification term is accepted and wrapped by JCS.BoxSpecificationNd; a term
		 * of any other sort throws IllegalArgumentException.
		 */
		@Override protected BoxSpecificationNd freshRootPosition(LanrabexSort _term){ if(!(_term instanceof BoxSpecification)) throw new IllegalArgumentException("given term to replace root position has not the correct sort BoxSpecification"); return JCS.BoxSpecificationNd((BoxSpecification)_term); }
		/**
		 * The methods down to follow only cast the superclass results to the narrower JCS position
		 * types.
		 */
		public JCS.NodeNd<?> parent(){ return (JCS.NodeNd<?>)super.parent(); }
		public JCS.SortNd lsib(){ return (JCS.SortNd)super.lsib(); }
		public StatementNd rsib(){ return (StatementNd)super.rsib(); }
		public JCS.SortNd preOrder(){ return (JCS.SortNd)super.preOrder(); }
		public JCS.SortNd preOrderSkip(){ return (JCS.SortNd)super.preOrderSkip(); }
		public JCS.SortNd postOrder(){ return (JCS.SortNd)super.postOrder(); }
		public JCS.SortNd postOrderStart(){ return (JCS.SortNd)super.postOrderStart(); }
		public JCS.SortNd follow(List<Integer> path){ return (JCS.SortNd)super.follow(path); }

		@Override public <CT, E extends Throwable> CT Switch(StatementNd.Switch<CT, E> v) throws E { return v.CaseBlockNd(this); }

		/**
		 * Writes the root constructor call with the root term's Java code, then one .get(p) per
		 * path index; with path [0, 2] the output is JCS.BoxSpecificationNd( ... ).get(0).get(2).
		 */
		@Override public Appendable toJavaCode(Appendable a) throws IOException{
			a.append("JCS.BoxSpecificationNd");
			a.append("( ");
			this.root().term().toJavaCode(a);
			a.append(" )");
			for(int p : this.path())
				a.append(".get(" + p + ")");
			return a;
		}
		@Override public Appendable toString(Appendable a) throws IOException{
			this.term().toString(a);
			a.append("@BoxSpecification");
			for(int p : this.path()) a.append("." + p);
			return a;
		}

		@Override public final String sortName(){ return "BlockNd"; }
		
		/**
		 * Same behaviour as the outer BlockNd.ListImpl: nulls are rejected, results pass through
		 * JCS.unique, toString lists the elements and toJavaCode always throws.
		 */
		static class ListImpl extends LanrabexListImpl<StatementNd> implements LanrabexList<StatementNd>{
			ListImpl(StatementNd... values){
				super(values);
				for(StatementNd value : values) if(value == null) throw new IllegalArgumentException("constructor of lanrabex list for position sort StatementNd invoked with null element");
			}

			private ListImpl(){}

			/**
			 * A true buildSet makes the instance record itself as its own set form.
			 */
			protected LanrabexList<StatementNd> createInstance(StatementNd[] values, boolean buildSet){
				for(StatementNd value : values) if(value == null) throw new IllegalArgumentException("constructor of lanrabex list for position sort StatementNd invoked with null element");
				ListImpl instance = new ListImpl();
				instance.values = values;
				instance = (ListImpl)JCS.unique(instance);
				if(buildSet) instance.set = instance;
				return instance;
			}
			
			@Override
			protected StatementNd[] createArray(int size){
				return new StatementNd[size];
			}

			@Override public Appendable toString(Appendable a) throws IOException{
				a.append("LanrabexList( ");
				boolean first = true;
				for(StatementNd n : this.values){
					if(first) first = false;
					else a.append(", ");
					n.toString(a);
				}
				a.append(" )");
				return a;
			}

			@Override public Appendable toJavaCode(Appendable a) throws IOException{
				throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
			}

			@Override public final String sortName(){ return "<anonymous>"; }
		}
	}
}
