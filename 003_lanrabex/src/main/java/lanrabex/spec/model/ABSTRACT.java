/*
 * Models a modifier sort with no components: the Impl tuple holds no data, so every instance
 * prints the same text and every indexed access fails. get and replace reject every index with
 * IllegalArgumentException, size is 0, and Switch hands the instance to the CaseABSTRACT branch of
 * an MModifier switch.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * This sort represents abstract modifiers.
 */
public interface ABSTRACT extends MModifier, LanrabexTuple{

	public Object get(int index);

	/**
	 * returns the number of components of this sort
	 */
	public int size();

	/**
	 * creates a new instance of this sort by replacing the ith component. if you want to set a component to a new value, construct a new instance of that sort
	 */
	public ABSTRACT replace(int i, Object v);

	public <CT,E extends Throwable> CT Switch(MModifier.Switch<CT,E> s)throws E;

	public static interface VisitorType <E extends Throwable>{
		void visitABSTRACT(ABSTRACT s)throws E;
	}

	public abstract static class Visitor<E extends Throwable> implements VisitorType<E>{
	}

	public class Impl extends LanrabexTupleImpl implements ABSTRACT{
		/**
		 * Package-private, so instances can only be created from within lanrabex.spec.model.
		 */
		Impl(){
		}

		/**
		 * With zero components every index lands in the default branch. A negative index such as
		 * -1 gets the negative-parameter message; 0 or above gets the too-large one.
		 */
		@Override public Object get(int index){
			int i=index;
			if (i<0){ 
				i+=0;
			}
			switch (i){
			default:{
						if (i<0){
							throw new IllegalArgumentException("get on sort ABSTRACT invoked with negative parameter "+index);
						} else {
							throw new IllegalArgumentException("get on sort ABSTRACT invoked with too large parameter "+index+", sort has only 0 components");
						}

					}
			}
		}

		@Override public int size(){
			return 0;
		}

		/**
		 * Negative indices fail at the first check. 0 and every larger index fail in the switch
		 * with the same too-large message, so no replacement is ever produced and term is ignored.
		 */
		@Override public ABSTRACT replace(int index, Object term){
			int i=index;
			if (i<0){ 
				throw new IllegalArgumentException("replace on sort ABSTRACT invoked with negative parameter "+index);
			}
			switch (i){
				case 0: {
							throw new IllegalArgumentException("replace on sort ABSTRACT invoked with too large parameter "+index+", sort has only 0 components");

							}
					default:{
								throw new IllegalArgumentException("replace on sort ABSTRACT invoked with too large parameter "+index+", sort has only 0 components");

							}
			}
		}

		@Override public <CT,E extends Throwable> CT Switch(MModifier.Switch<CT,E> s)throws E{
			return s.CaseABSTRACT(this );
		}

		/**
		 * Writes the constructor call with two spaces between the parentheses, yielding
		 * Model.ABSTRACT(  ).
		 */
		@Override public Appendable toJavaCode(Appendable buf)throws IOException{
			buf.append("Model.ABSTRACT");
			buf.append("( ");
			buf.append(" )");
			return buf;
		}

		@Override public Appendable toString(Appendable buf)throws IOException{
			buf.append("ABSTRACT");
			buf.append("( ");
			buf.append(" )");
			return buf;
		}

		@Override public final String sortName(){
			return "ABSTRACT";
		}

	}//Impl

}
