/*
 * Declares the MNone sort, a tuple with no components, and its implementation Impl. Because size
 * is zero, every index is out of range, so both get and replace always throw
 * IllegalArgumentException. Switch() selects the MNone case of the MReturnType switch. The two
 * printing methods write a fixed text, since there are no components to print.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * Interface for sort MNone.
 */
public interface MNone extends MReturnType, LanrabexTuple {

	/**
	 * Get the component at the given index.
	 */
	public Object get(int i);

	/**
	 * Get the number of components.
	 */
	public int size();

	/**
	 * Replace the component at the given index.
	 */
	public MNone replace(int i, Object o);

	/**
	 * Do a type switch on MNone.
	 */
	public <CT, E extends Throwable> CT Switch(MReturnType.Switch<CT, E> sw) throws E;

	/**
	 * Standard visitor for sort MNone.
	 */
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
	}

	/**
	 * Visitor interface for sort MNone.
	 */
	public interface VisitorType<E extends Throwable> {
		/**
		 * Visitor declares nothing of its own, so a concrete subclass must implement this method.
		 */
		public void visitMNone(MNone none) throws E;
	}

	/**
	 * Implementation for sort MNone.
	 */
	static class Impl extends LanrabexTupleImpl implements MNone {

		// Do not use constructor of this class; but Model.MNone instead!
		Impl() {
		}

		/**
		 * No index is valid, so the switch has only a default branch; only the wording of the
		 * message depends on the sign of the index.
		 */
		@Override
		public Object get(int index) {
			int i = index;
			if (i < 0) {
				i += 0;
			}
			switch (i) {
			default:
				// Example: get(-1) reports a negative parameter, while get(0) and get(5) report a
				// too-large parameter and note that the sort has 0 components.
				if (i < 0) {
					throw new IllegalArgumentException("get on sort MNone invoked with negative parameter " + index);
				}
				throw new IllegalArgumentException("get on sort MNone invoked with too large parameter " + index + ", sort has only 0 components");
			}
		}

		@Override
		public int size() {
			return 0;
		}

		@Override
		public MNone replace(int index, Object term) {
			// Every int is either negative or non-negative, so one of these two checks always
			// throws.
			if (index < 0) {
				throw new IllegalArgumentException("replace on sort MNone invoked with negative parameter " + index);
			}
			if (index >= 0) {
				throw new IllegalArgumentException("replace on sort MNone invoked with too large parameter " + index + ", sort has only 0 components");
			}
			return (MNone) Model.unique(new MNone.Impl());
		}

		@Override
		public <CT, E extends Throwable> CT Switch(MReturnType.Switch<CT, E> sw) throws E {
			// MNone identifies itself as the MNone case of its supersort MReturnType's switch.
			return sw.CaseMNone(this);
		}

		@Override
		public Appendable toJavaCode(Appendable s) throws IOException {
			// Writes "Model.MNone(  )", a call to the factory that the constructor comment names
			// as the way to create instances.
			s.append("Model.MNone");
			s.append("( ");
			s.append(" )");
			return s;
		}

		@Override
		public Appendable toString(Appendable s) throws IOException {
			// Produces "MNone(  )": the sort name followed by an empty argument list.
			s.append("MNone");
			s.append("( ");
			s.append(" )");
			return s;
		}

		@Override
		final public String sortName() {
			return "MNone";
		}
	}
}
