/*
 * Defines the Root tuple sort, which pairs a SortId with a String suffix, and its implementation.
 * Impl keeps the two components in fields and exposes them both by accessor and by index through
 * get. replace produces changed copies: it checks the index and the sort, builds a new Impl and
 * passes it through Lanrabex.unique. replaceSortId and replaceSuffix just call replace with index 0
 * or 1.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

public interface Root extends LanrabexTuple
{
	public SortId sortId();
	public Root replaceSortId(SortId t);
	public String suffix();
	public Root replaceSuffix(String t);
	
	@Override
	public Object get(int index);
	@Override
	public int size();
	@Override
	public Root replace(int index, Object newValue);

	/**
	 * Adds no dispatch of its own, so a subclass must implement all five VisitorType methods.
	 */
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
	}

	public interface VisitorType<E extends Throwable> {
		public void visitSortId(SortId t) throws E;
		public void visitString(String t) throws E;
		public void visitBoolean(Boolean t) throws E;
		public void visitInteger(Integer t) throws E;
		public void visitRoot(Root t) throws E;
	}

	public static class Impl extends LanrabexTupleImpl implements Root
	{
		/**
		 * Null only until the constructor runs; the constructor rejects null, so every built Impl
		 * holds a non-null sortId and suffix.
		 */
		private SortId _sortId = null;
		@Override
		public SortId sortId() {
			return _sortId;
		}
		@Override
		public Root replaceSortId(SortId t) {
			return replace(0, t);
		}

		private String _suffix = null;
		@Override
		public String suffix() {
			return _suffix;
		}
		@Override
		public Root replaceSuffix(String t) {
			return replace(1, t);
		}

		Impl(SortId sortId, String suffix)
		{
			if (sortId == null)
				throw new IllegalArgumentException("constructor of sort Root invoked with null parameter "+("sortId"));
			if (suffix == null)
				throw new IllegalArgumentException("constructor of sort Root invoked with null parameter "+("suffix"));
			_sortId = sortId;
			_suffix = suffix;
		}

		@Override
		public Object get(int index) {
			// negative indices count from the end
			int i = index;
			// Adding the size 2 maps -1 to the suffix and -2 to the sortId. -3 becomes -1 and
			// falls to the negative error, which reports the original index.
			if (i < 0)
				i += 2;
			switch (i) {
				case 0:
					return _sortId;
				case 1:
					return _suffix;
				default:
					if (i < 0)
						throw new IllegalArgumentException("get on sort Root invoked with negative parameter "+index);
					else
						throw new IllegalArgumentException("get on sort Root invoked with too large parameter "+index+", sort has only 2 components");
			}
		}

		@Override
		public int size() {
			return 2;
		}

		/**
		 * Unlike get, replace accepts no negative index. A null newValue fails both instanceof
		 * checks, so it is reported as a term of incorrect sort.
		 */
		@Override
		public Root replace(int index, Object newValue) {
			if (index < 0)
				throw new IllegalArgumentException("replace on sort Root invoked with negative parameter "+index);
			if (index >= 2)
				throw new IllegalArgumentException("replace on sort Root invoked with too large parameter "+index+", sort has only 2 components");
			if (index == 0 && !(newValue instanceof SortId))
				throw new IllegalArgumentException("replace on sort Root invoked with term of incorrect sort, SortId expected");
			if (index == 1 && !(newValue instanceof String))
				throw new IllegalArgumentException("replace on sort Root invoked with term of incorrect sort, String expected");
			// This instance is left unchanged: the new Impl takes newValue at the chosen index and
			// this instance's value at the other.
			return (Root)Lanrabex.unique(new Root.Impl(
				index == 0 ? (SortId)newValue : this._sortId,
				index == 1 ? (String)newValue : this._suffix 			));
		}

		/**
		 * For suffix x this writes Lanrabex.Root( <sortId code>, "x" ), wrapping the suffix in double
		 * quotes.
		 */
		@Override
		public Appendable toJavaCode(Appendable out) throws IOException {
			out.append("Lanrabex.Root");
			out.append("( ");
			_sortId.toJavaCode(out);
			out.append(", ");
			out.append("\"").append(escapeJava(_suffix)).append("\"");
			out.append(" )");
			return out;
		}

		@Override
		public Appendable toString(Appendable out) throws IOException {
			out.append("Root");
			out.append("( ");
			_sortId.toString(out);
			out.append(", ");
			out.append("\"").append(_suffix.toString()).append("\"");
			out.append(" )");
			return out;
		}

		@Override
		public final String sortName() {
			return "Root";
		}
	}
}
