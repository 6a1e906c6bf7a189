/*
 * Models a class-kind value of the MClassType sort as a tuple with no components. Impl reports
 * size 0 and refuses every get or replace index with IllegalArgumentException. Its Switch selects
 * the CaseCLASS branch of an MClassType switch, and the two printers emit fixed text.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * This sort contains values which will represent classes.
 */
public interface CLASS extends MClassType, LanrabexTuple{

	public Object get(int index);

	/**
	 * returns the number of components of this sort
	 */
	public int size();

	/**
	 * creates a new instance of this sort by replacing the ith component. if you want to set a component to a new value, construct a new instance of that sort
	 */
	public CLASS replace(int i, Object v);

	public <CT,E extends Throwable> CT Switch(MClassType.Switch<CT,E> s)throws E;

	public static interface VisitorType <E extends Throwable>{
		void visitCLASS(CLASS s)throws E;
	}

	public abstract static class Visitor<E extends Throwable> implements VisitorType<E>{
	}

	public class Impl extends LanrabexTupleImpl implements CLASS{
		/**
		 * Package-private, so code outside lanrabex.spec.model cannot call it directly.
		 */
		Impl(){
		}

		/**
		 * Every index falls to the default branch: -2 reports a negative parameter, while 0 or 5
		 * reports a too-large one.
		 */
		@Override public Object get(int index){
			int i=index;
			if (i<0){ 
				i+=0;
			}
			switch (i){
			default:{
						if (i<0){
							throw new IllegalArgumentException("get on sort CLASS invoked with negative parameter "+index);
						} else {
							throw new IllegalArgumentException("get on sort CLASS invoked with too large parameter "+index+", sort has only 0 components");
						}

					}
			}
		}

		@Override public int size(){
			return 0;
		}

		/**
		 * No index can succeed. Negatives fail first, then both switch branches throw the
		 * too-large message, leaving term unused.
		 */
		@Override public CLASS replace(int index, Object term){
			int i=index;
			if (i<0){ 
				throw new IllegalArgumentException("replace on sort CLASS invoked with negative parameter "+index);
			}
			switch (i){
				case 0: {
							throw new IllegalArgumentException("replace on sort CLASS invoked with too large parameter "+index+", sort has only 0 components");

							}
					default:{
								throw new IllegalArgumentException("replace on sort CLASS invoked with too large parameter "+index+", sort has only 0 components");

							}
			}
		}

		/**
		 * Double dispatch: passes itself to the caller's switch and returns that switch's
		 * CaseCLASS result unchanged.
		 */
		@Override public <CT,E extends Throwable> CT Switch(MClassType.Switch<CT,E> s)throws E{
			return s.CaseCLASS(this );
		}

		@Override public Appendable toJavaCode(Appendable buf)throws IOException{
			buf.append("Model.CLASS");
			buf.append("( ");
			buf.append(" )");
			return buf;
		}

		/**
		 * Yields CLASS(  ), with two spaces, for every instance.
		 */
		@Override public Appendable toString(Appendable buf)throws IOException{
			buf.append("CLASS");
			buf.append("( ");
			buf.append(" )");
			return buf;
		}

		@Override public final String sortName(){
			return "CLASS";
		}

	}//Impl

}
