/*
 * Gives a position-aware view of an Or term (a list of Statement terms) inside a tree rooted at a
 * BoxSpecification, so code can navigate to parent, siblings and child positions and edit the list
 * in place. Impl keeps the Or term plus its parent position, and builds a StatementNd position for
 * each child on demand. Each list edit runs the matching operation on the immutable Or term and
 * hands the resulting term to replace, which yields a fresh OrNd. ListImpl holds already-built
 * child positions as a plain list. Visitor turns the sort-level visit calls into per-variant calls
 * through each sort's Switch.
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

/**
 * Each edit method returns a new OrNd rather than changing this one, so callers must keep the
 * returned position to see the change.
 */
public interface OrNd extends StatementNd, JCS.ListNd<Or, StatementNd, Statement> {
	public Or termStatement();
	public Or term();
	public OrNd add(Statement Statement);
	public OrNd addAll(LanrabexList<? extends Statement> StatementList);
	public OrNd remove(Statement Statement);
	public OrNd removeAll(LanrabexList<? extends Statement> StatementList);
	public OrNd appBack(Statement Statement);
	public OrNd appFront(Statement Statement);
	public OrNd conc(LanrabexList<? extends Statement> StatementList);
	public OrNd reverse();
	public OrNd toSet();
	public OrNd setAdd(Statement Statement);
	public OrNd setRemove(Statement Statement);
	public OrNd setUnion(LanrabexList<? extends Statement> StatementList);
	public OrNd setWithout(LanrabexList<? extends Statement> StatementList);
	public OrNd setIntersection(LanrabexList<? extends Statement> StatementList);
	public LanrabexList<StatementNd> toList();
	public OrNd replace(Or Statement);
	public StatementNd parent();
	public StatementNd lsib();
	public StatementNd rsib();
	public JCS.SortNd preOrder();
	public JCS.SortNd preOrderSkip();
	public JCS.SortNd postOrder();
	public JCS.SortNd postOrderStart();
	public JCS.SortNd follow(List<Integer> path);
	
	/**
	 * Double dispatch over the Statement position variants: an OrNd always takes the CaseOrNd
	 * branch of the given Switch.
	 */
	public <CT, E extends Throwable> CT Switch(StatementNd.Switch<CT,E> variant) throws E;
	
	/**
	 * Has one method per position sort reachable from statements; sort-level methods such as
	 * visitStatementNd cover all variants of their sort, and the rest handle a single variant.
	 */
	public interface VisitorType<E extends Throwable> {
		public void visitStatementNd(StatementNd nd) throws E;
		public void visitOrNd(OrNd nd) throws E;
		public void visitLoopNd(LoopNd nd) throws E;
		public void visitBlockNd(BlockNd nd) throws E;
		public void visitAssumeNd(AssumeNd nd) throws E;
		public void visitAssertNd(AssertNd nd) throws E;
		public void visitCallNd(CallNd nd) throws E;
		public void visitEmptyStatementNd(EmptyStatementNd nd) throws E;
		public void visitBreakNd(BreakNd nd) throws E;
		public void visitExpressionNd(ExpressionNd nd) throws E;
		public void visitTypeNd(TypeNd nd) throws E;
		public void visitIdentifierOptNd(IdentifierOptNd nd) throws E;
		public void visitIdentifierNd(IdentifierNd nd) throws E;
		public void visitParameterListNd(ParameterListNd nd) throws E;
		public void visitOrExpressionNd(OrExpressionNd nd) throws E;
		public void visitAndExpressionNd(AndExpressionNd nd) throws E;
		public void visitEqExpressionNd(EqExpressionNd nd) throws E;
		public void visitNotExpressionNd(NotExpressionNd nd) throws E;
		public void visitLiteralNd(LiteralNd nd) throws E;
		public void visitBoolValueNd(BoolValueNd nd) throws E;
		public void visitIntValueNd(IntValueNd nd) throws E;
		public void visitWildcardOneNd(WildcardOneNd nd) throws E;
		public void visitWildcardAnyNd(WildcardAnyNd nd) throws E;
		public void visitIdentifierListNd(IdentifierListNd nd) throws E;
		public void visitIntersectionTypeNd(IntersectionTypeNd nd) throws E;
		public void visitBasicTypeNd(BasicTypeNd nd) throws E;
		public void visitIdentifierNoneNd(IdentifierNoneNd nd) throws E;
		public void visitStringNd(StringNd nd) throws E;
		public void visitParameterNd(ParameterNd nd) throws E;
		public void visitBooleanNd(BooleanNd nd) throws E;
		public void visitIntegerNd(IntegerNd nd) throws E;
	}

	
	/**
	 * A list of StatementNd positions that is not itself a position in the tree, which is why its
	 * sortName is "<anonymous>" and it cannot print itself as Java code.
	 */
	public static class ListImpl extends LanrabexListImpl<StatementNd> implements LanrabexList<StatementNd> {
		/**
		 * Null elements are rejected after the superclass has taken the array, so the check only
		 * fails construction and leaves no usable list behind.
		 */
		ListImpl(StatementNd... nds) {
			super(nds);
			for (StatementNd nd : nds) {
				if (nd == null) {
					throw new IllegalArgumentException("constructor of lanrabex list for position sort " + "StatementNd" + " invoked with null element");
				}	
			}
		}
		private ListImpl() {
			super();
		}

		/**
		 * Factory the superclass calls for results of list operations; it applies the same null
		 * check as the public constructor before building the list.
		 */
		@Override
		protected LanrabexList<StatementNd> createInstance(StatementNd[] values, boolean isSet) {
			for (StatementNd nd : values) {
				if (nd == null) {
					throw new IllegalArgumentException("constructor of lanrabex list for position sort " + "StatementNd" + " invoked with null element");
				}	
			}

			// The array is assigned directly rather than passed to a constructor, and the list is
			// then passed through JCS.unique, whose returned instance is what the caller gets.
			ListImpl list = new ListImpl();
			list.values = values;
			list = (ListImpl)JCS.unique(list);
			// When the operation produced a set, the list marks itself as its own set form.
			if (isSet)
				list.set = list;
			return list;
		}

		/**
		 * Lets the generic superclass allocate arrays of the concrete element type, so the cast of
		 * values to StatementNd[] in toString succeeds.
		 */
		@Override
		protected StatementNd[] createArray(int size) {
			return new StatementNd[size]; 
		}

		/**
		 * Writes each element's own text, separated by commas; for two positions a and b the
		 * output is "LanrabexList( a, b )", and for an empty list it is "LanrabexList(  )".
		 */
		@Override
		public Appendable toString(Appendable b) throws IOException {
			boolean first = true;
			b.append("LanrabexList( ");
			for (StatementNd v : values) {
				if (first) {
					first = false;
				} else {
					b.append(", ");
				}
				v.toString(b);
			}
			b.append(" )");
			return b;
		}

		/**
		 * An anonymous list of positions has no constructor expression that could rebuild it, so
		 * this always throws.
		 */
		@Override
		public Appendable toJavaCode(Appendable b) throws IOException {
			throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
		}

		@Override
		public final String sortName() {
			return "<anonymous>";
		}
	}
	
	/**
	 * Type arguments name the root position sort (BoxSpecificationNd), the term sort (Or), the
	 * child position sort and the child term sort.
	 */
	public static class Impl extends LanrabexListPosImpl<BoxSpecificationNd, Or, StatementNd, Statement> implements OrNd {
		/**
		 * Same value as term(), with the static type narrowed to Or.
		 */
		public Or termStatement() {
			return term();
		}
		
    /**
     * The parent is cast to the raw LanrabexSortPos that the superclass constructor takes; childsize
     * is the number of child positions it prepares for.
     */
    Impl(LanrabexNodePos<BoxSpecificationNd,?> parent, Or term, int childsize) {
			super((LanrabexSortPos)parent, term, childsize);
		}
		
		/**
		 * Builds the position of child idx from this position, the idx-th Statement in the wrapped
		 * term and the index itself, so children carry their place in the tree.
		 */
		@Override
		protected StatementNd getElementInstance(int idx) {
			return JCS.StatementNd(this, _term.get(idx), idx);
		}

		@Override
		protected StatementNd[] createArray(int size) {
			return new StatementNd[size]; 
		}

    /**
     * All edit methods share this pattern: the Or term computes the edited list, and replace puts
     * it at this position and returns the resulting OrNd.
     */
    public OrNd add(Statement Statement) {
      return replace(_term.add(Statement));
    }

    public OrNd addAll(LanrabexList<? extends Statement> StatementList) {
      return replace(_term.addAll(StatementList));
    }

    public OrNd remove(Statement Statement) {
      return replace(_term.remove(Statement));
    }

    public OrNd removeAll(LanrabexList<? extends Statement> StatementList) {
      return replace(_term.removeAll(StatementList));
    }

    public OrNd appBack(Statement Statement) {
      return replace(_term.appBack(Statement));
    }

    public OrNd appFront(Statement Statement) {
      return replace(_term.appFront(Statement));
    }

    public OrNd conc(LanrabexList<? extends Statement> StatementList) {
      return replace(_term.conc(StatementList));
    }

    public OrNd reverse() {
      return replace(_term.reverse());
    }

    public OrNd toSet() {
      return replace(_term.toSet());
    }

    public OrNd setAdd(Statement Statement) {
      return replace(_term.setAdd(Statement));
    }

    public OrNd setRemove(Statement Statement) {
      return replace(_term.setRemove(Statement));
    }

    public OrNd setUnion(LanrabexList<? extends Statement> StatementList) {
      return replace(_term.setUnion(StatementList));
    }

    public OrNd setWithout(LanrabexList<? extends Statement> StatementList) {
      return replace(_term.setWithout(StatementList));
    }

    public OrNd setIntersection(LanrabexList<? extends Statement> StatementList) {
      return replace(_term.setIntersection(StatementList));
    }

    /**
     * Child positions are created lazily, so any slot not yet built is filled through
     * getElementInstance before the array is wrapped in a list.
     */
    public LanrabexList<StatementNd> toList() {
      for (int i = 0; i < size(); i++) {
        if (values[i] == null)
          values[i] = getElementInstance(i);
      }
      return new OrNd.ListImpl(values);
    }
    
    /**
     * Narrows the inherited replace result to OrNd; the argument must be an Or term.
     */
    public OrNd replace(Or Statement) {
      return (OrNd)super.replace(Statement);
    }    
		
		/**
		 * Used when a new root position is needed; only a BoxSpecification term is accepted, and
		 * anything else throws IllegalArgumentException.
		 */
		@Override
		protected BoxSpecificationNd freshRootPosition(LanrabexSort root) {
			if (!(root instanceof BoxSpecification))
				throw new IllegalArgumentException("given term to replace root position has not the correct sort BoxSpecification");
			return JCS.BoxSpecificationNd((BoxSpecification)root);
		}
		
		/**
		 * These navigation overrides only narrow the inherited results to the sort this grammar
		 * expects at that place.
		 */
		public StatementNd parent() {
			return (StatementNd)super.parent();
		}
		public StatementNd lsib() {
			return (StatementNd)super.lsib();
		}
		public StatementNd rsib() {
			return (StatementNd)super.rsib();
		}
		public JCS.SortNd preOrder() {
			return (JCS.SortNd)super.preOrder();
		}
		public JCS.SortNd preOrderSkip() {
			return (JCS.SortNd)super.preOrderSkip();
		}
		public JCS.SortNd postOrder() {
			return (JCS.SortNd)super.postOrder();
		}
		public JCS.SortNd postOrderStart() {
			return (JCS.SortNd)super.postOrderStart();
		}
		public JCS.SortNd follow(List<Integer> path) {
			return (JCS.SortNd)super.follow(path);
		}
		public <CT, E extends Throwable> CT Switch(StatementNd.Switch<CT,E> variant) throws E {
			return variant.CaseOrNd(this);
		}
		
		/**
		 * Emits an expression that rebuilds this position from the root term and the path, for
		 * example path [0, 2] gives "JCS.BoxSpecificationNd( <root code> ).get(0).get(2)".
		 */
		@Override
		public Appendable toJavaCode(Appendable b) throws IOException {
			b.append("JCS.BoxSpecificationNd");
			b.append("( ");
			this.root().term().toJavaCode(b);
			b.append(" )");

			for (int step : path()) {
				b.append(".get(" + step + ")");
			}
			return b;
		}
		
		@Override
		public Appendable toString(Appendable b) throws IOException {
			this.term().toString(b);
			b.append("@" + "BoxSpecification");
			for (int step : path()) {
				b.append("." + step);
			}
			return b;
		}

		@Override
		public final String sortName() {
			return "OrNd";
		}

		/**
		 * Nested copy of OrNd.ListImpl with the same null checks, result handling in
		 * createInstance and output format.
		 */
		static class ListImpl extends LanrabexListImpl<StatementNd> implements LanrabexList<StatementNd> {
			ListImpl(StatementNd... nds) {
				super(nds);
				for (StatementNd nd : nds) {
					if (nd == null) {
						throw new IllegalArgumentException("constructor of lanrabex list for position sort " + "StatementNd" + " invoked with null element");
					}	
				}
			}
			private ListImpl() {
				super();
			}

			@Override
			protected LanrabexList<StatementNd> createInstance(StatementNd[] values, boolean isSet) {
				for (StatementNd nd : values) {
					if (nd == null) {
						throw new IllegalArgumentException("constructor of lanrabex list for position sort " + "StatementNd" + " invoked with null element");
					}	
				}

				ListImpl list = new ListImpl();
				list.values = values;
				list = (ListImpl)JCS.unique(list);
				if (isSet)
					list.set = list;
				return list;
			}

			@Override
			protected StatementNd[] createArray(int size) {
				return new StatementNd[size]; 
			}

			@Override
			public Appendable toString(Appendable b) throws IOException {
				boolean first = true;
				b.append("LanrabexList( ");
				for (StatementNd v : values) {
					if (first) {
						first = false;
					} else {
						b.append(", ");
					}
					v.toString(b);
				}
				b.append(" )");
				return b;
			}

			@Override
			public Appendable toJavaCode(Appendable b) throws IOException {
				throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
			}

			@Override
			public final String sortName() {
				return "<anonymous>";
			}
		}
		
	}

	/**
	 * Subclasses implement the per-variant visit methods; the sort-level methods are final and
	 * dispatch to those through the Switch objects below.
	 */
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    @Override
		public final void visitStatementNd(StatementNd nd) throws E {
			nd.Switch(variantVisit$StatementNd);
		}

		public final void visitExpressionNd(ExpressionNd nd) throws E {
			nd.Switch(variantVisit$ExpressionNd);
		}

		public final void visitTypeNd(TypeNd nd) throws E {
			nd.Switch(variantVisit$TypeNd);
		}

		public final void visitIdentifierOptNd(IdentifierOptNd nd) throws E {
			nd.Switch(variantVisit$IdentifierOptNd);
		}


    /**
     * Each Switch object is created once per visitor and reused; every case forwards to the
     * visitor method of the same variant and returns null because visiting yields no value.
     */
    private final StatementNd.Switch<Object, E> variantVisit$StatementNd = new StatementNd.Switch<Object, E>() {
      public final Object CaseOrNd(OrNd nd) throws E { visitOrNd(nd); return null; };
      public final Object CaseLoopNd(LoopNd nd) throws E { visitLoopNd(nd); return null; };
      public final Object CaseBlockNd(BlockNd nd) throws E { visitBlockNd(nd); return null; };
      public final Object CaseAssumeNd(AssumeNd nd) throws E { visitAssumeNd(nd); return null; };
      public final Object CaseAssertNd(AssertNd nd) throws E { visitAssertNd(nd); return null; };
      public final Object CaseCallNd(CallNd nd) throws E { visitCallNd(nd); return null; };
      public final Object CaseEmptyStatementNd(EmptyStatementNd nd) throws E { visitEmptyStatementNd(nd); return null; };
      public final Object CaseBreakNd(BreakNd nd) throws E { visitBreakNd(nd); return null; };
    };

    private final ExpressionNd.Switch<Object, E> variantVisit$ExpressionNd = new ExpressionNd.Switch<Object, E>() {
      public final Object CaseOrExpressionNd(OrExpressionNd nd) throws E { visitOrExpressionNd(nd); return null; };
      public final Object CaseAndExpressionNd(AndExpressionNd nd) throws E { visitAndExpressionNd(nd); return null; };
      public final Object CaseEqExpressionNd(EqExpressionNd nd) throws E { visitEqExpressionNd(nd); return null; };
      public final Object CaseNotExpressionNd(NotExpressionNd nd) throws E { visitNotExpressionNd(nd); return null; };
      public final Object CaseLiteralNd(LiteralNd nd) throws E { visitLiteralNd(nd); return null; };
      public final Object CaseIdentifierNd(IdentifierNd nd) throws E { visitIdentifierNd(nd); return null; };
      public final Object CaseBoolValueNd(BoolValueNd nd) throws E { visitBoolValueNd(nd); return null; };
      public final Object CaseIntValueNd(IntValueNd nd) throws E { visitIntValueNd(nd); return null; };
    };

    private final TypeNd.Switch<Object, E> variantVisit$TypeNd = new TypeNd.Switch<Object, E>() {
      public final Object CaseWildcardOneNd(WildcardOneNd nd) throws E { visitWildcardOneNd(nd); return null; };
      public final Object CaseWildcardAnyNd(WildcardAnyNd nd) throws E { visitWildcardAnyNd(nd); return null; };
      // IdentifierNd appears as a variant of both TypeNd and ExpressionNd and also of
      // IdentifierOptNd, so each path reaches the same visitIdentifierNd.
      public final Object CaseIdentifierNd(IdentifierNd nd) throws E { visitIdentifierNd(nd); return null; };
      public final Object CaseIdentifierListNd(IdentifierListNd nd) throws E { visitIdentifierListNd(nd); return null; };
      public final Object CaseIntersectionTypeNd(IntersectionTypeNd nd) throws E { visitIntersectionTypeNd(nd); return null; };
      public final Object CaseBasicTypeNd(BasicTypeNd nd) throws E { visitBasicTypeNd(nd); return null; };
    };

    private final IdentifierOptNd.Switch<Object, E> variantVisit$IdentifierOptNd = new IdentifierOptNd.Switch<Object, E>() {
      public final Object CaseIdentifierNd(IdentifierNd nd) throws E { visitIdentifierNd(nd); return null; };
      public final Object CaseIdentifierNoneNd(IdentifierNoneNd nd) throws E { visitIdentifierNoneNd(nd); return null; };
    };

	}
}
