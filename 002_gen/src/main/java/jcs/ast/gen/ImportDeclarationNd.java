/*
 * Defines the position of a single import declaration in a tree rooted at a BoxSpecification, with
 * an import-declaration list position as its parent and other import declarations as its siblings.
 * The sort has no components, so size is 0 and get rejects every index. replace hands the new term
 * to LanrabexTuplePosImpl, and freshRootPosition requires any new root to be a BoxSpecification.
 * toString and toJavaCode describe the position by its root term and the path of indices leading
 * to it.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

/** Sort position <b>ImportDeclarationNd</b> */
public abstract interface ImportDeclarationNd extends JCS.TupleNd<ImportDeclaration>
{

	/** Returns the term in this position */
	abstract public ImportDeclaration term();

	/** Access to the components of this position (without resulting in containing positions */
	abstract public LanrabexSortPos<BoxSpecificationNd> get(int index);

	/** returns the number of components */
	abstract public int size();

	/** Replaces terms in children of node and returns copy */
	abstract public ImportDeclarationNd replace(ImportDeclaration replacement);

	/** Returns the parent of this element */
	abstract public ImportDeclarationListNd parent();

	/** Return left sibling of this element if any or null */
	abstract public ImportDeclarationNd lsib();

	/** Return right sibling of this element if any or null */
	abstract public ImportDeclarationNd rsib();

	/** The preorder walk in this subtree */
	@Override
	abstract public JCS.SortNd preOrder();

	/** The preorder walk in this subtree, but skipping the root */
	@Override
	abstract public JCS.SortNd preOrderSkip();

	/** The postorder walk in this subtree */
	@Override
	abstract public JCS.SortNd postOrder();

	/** The postorder walk in this subtree, but with post deorder at root */
	@Override
	abstract public JCS.SortNd postOrderStart();

	/** follow the given path and return the resulting Sort position */
	@Override
	abstract public JCS.SortNd follow(List<Integer> path);

	/****** Visitable data type using double dispatch ******/

	/**
	 * Abstract Visitor class for data type TupleNd
	 */
	public abstract static class Visitor<E extends Throwable> implements VisitorType<E>
	{
	}

	/**
	 * The Visitor interface for datatype Visitable
	 */
	public interface VisitorType<E extends Throwable>
	{
		/**
		 * The position itself is the only visitor case, because this sort has no child positions
		 * to visit.
		 */
		public void visitImportDeclarationNd(ImportDeclarationNd self) throws E;
			}

	/**
	 * LanrabexTuplePosImpl supplies the parent, sibling, root, path and traversal logic, and the
	 * methods here only narrow their results by casts.
	 */
	static class Impl extends LanrabexTuplePosImpl<BoxSpecificationNd,ImportDeclaration> implements ImportDeclarationNd
	{
		/**
		 * p is the parent position, t the import term and i its index within the parent list.
		 */
		Impl(LanrabexNodePos<BoxSpecificationNd,?> p, ImportDeclaration t, int i) { super((LanrabexSortPos<BoxSpecificationNd>)p,t,i); }

		/** Returns the component at given position */
		@Override
		public LanrabexSortPos<BoxSpecificationNd> get(int index)
		{
			int tuplePos = index;
			// Negative indices are shifted by the component count, which is 0 here, so they stay
			// negative: get(-1) reports a negative parameter and get(0) reports one that is too
			// large.
			if (tuplePos < 0) { tuplePos += 0; }
			switch (tuplePos) { 
				default:
				if (tuplePos < 0)
					throw new IllegalArgumentException("get on sort ImportDeclarationNd invoked with negative parameter " + index);
				else
					throw new IllegalArgumentException("get on sort ImportDeclarationNd invoked with too large parameter " + index + ", sort has only 0 components");
			}
		}

		/** returns the number of components */
		@Override
		public int size() { return 0; }

		/** Replaces terms in children of node and returns copy */
		@Override
		public ImportDeclarationNd replace(ImportDeclaration replacement)
		{
			// The cast assumes the superclass returns a position of this sort for the new term.
			return (ImportDeclarationNd)super.replace(replacement);
		}

		/** This method needs to be provided to create new root 
		 *  of correct sort in replace */
		@Override
		protected BoxSpecificationNd freshRootPosition(LanrabexSort replacement)
		{
			// As for the other positions in this tree, a replacement root must be a
			// BoxSpecification, and any other term throws IllegalArgumentException.
			if (!(replacement instanceof BoxSpecification)) {
				throw new IllegalArgumentException("given term to replace root position has not the correct sort BoxSpecification");
			}
			return JCS.BoxSpecificationNd((BoxSpecification)replacement);
		}

		/** Returns the parent of this element */
		@Override
		public ImportDeclarationListNd parent()
		{ return (ImportDeclarationListNd)super.parent(); }

		/** Return left sibling of this element if any or null */
		@Override
		public ImportDeclarationNd lsib()
		{ return (ImportDeclarationNd)super.lsib(); }

		/** Return right sibling of this element if any or null */
		@Override
		public ImportDeclarationNd rsib()
		{ return (ImportDeclarationNd)super.rsib(); }

		/** The preorder walk in this subtree */
		@Override
		public JCS.SortNd preOrder()
		{ return (JCS.SortNd)super.preOrder(); }

		/** The preorder walk in this subtree, but skipping the root */
		@Override
		public JCS.SortNd preOrderSkip()
		{ return (JCS.SortNd)super.preOrderSkip(); }

		/** The postorder walk in this subtree */
		@Override
		public JCS.SortNd postOrder()
		{ return (JCS.SortNd)super.postOrder(); }

		/** The postorder walk in this subtree, but with post deorder at root */
		@Override
		public JCS.SortNd postOrderStart()
		{ return (JCS.SortNd)super.postOrderStart(); }

		/** Follow the given path to return the sort nd position */
		@Override
		public JCS.SortNd follow(List<Integer> path)
		{ return (JCS.SortNd)super.follow(path); }

		/** convert to java code */
		public Appendable toJavaCode(Appendable buf) throws IOException
		{
			// Rebuilds the root with JCS.BoxSpecificationNd and appends one .get(i) per path
			// index, so path [1, 0] gives "JCS.BoxSpecificationNd( <root term code>
			// ).get(1).get(0)".
			buf.append("JCS.BoxSpecificationNd");
			buf.append("( ");
			root().term().toJavaCode(buf);
			buf.append(" )");
			for(int i : path()) {
				buf.append(".get(" + i + ")");
			}
			return buf;
		}

		/** convert to string buffer */
		public Appendable toString(Appendable buf) throws IOException
		{
			// Writes the import term, then "@BoxSpecification" and one ".i" for each path index,
			// e.g. "<term>@BoxSpecification.1.0" for path [1, 0].
			term().toString(buf);
			buf.append("@BoxSpecification");
			for(int i : path()) {
				buf.append("." + i);
			}
			return buf;
		}

		/** returns the sort name */
		@Override
                public final String sortName() { return "ImportDeclarationNd"; }
	}

}
