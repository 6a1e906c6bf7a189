/*
 * Records where a CLASS term sits in an MFile tree: as a child of an MClass position, after an
 * MModifiers position and before an MTypeDef position. Impl keeps the position through
 * LanrabexTuplePosImpl and overrides navigation only to narrow the inherited results by cast. A
 * replacement term is placed through the superclass, which asks freshRootPosition for the new
 * MFile root. Both printers render the node as that root plus its index path.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * This sort contains values which will represent classes.
 *
 */
public interface CLASSInFile extends MClassTypeInFile, Model.TupleInFile<CLASS>{

	public CLASS  termMClassType();

	public CLASS  term();

	@Override
	public LanrabexSortPos<MFileInFile>get(int i);

	/**
	 * returns the number of components of this sort
	 */
	@Override
	public int size();

	@Override
	public CLASSInFile replace(CLASS t);

	@Override
	public MClassInFile parent();

	@Override
	public MModifiersInFile lsib();

	@Override
	public MTypeDefInFile rsib();

	@Override
	public Model.SortInFile preOrder();

	@Override
	public Model.SortInFile postOrder();

	@Override
	public Model.SortInFile postOrderStart();

	@Override
	public Model.SortInFile follow(List<Integer>p);

	public <CT,E extends Throwable> CT Switch(MClassTypeInFile.Switch<CT,E> s)throws E;

	public abstract class Visitor<E extends Throwable> implements VisitorType<E> {
	}

	public static interface VisitorType <E extends Throwable>{
		void visitCLASSInFile(CLASSInFile s)throws E;
	}

	public class Impl extends LanrabexTuplePosImpl<MFileInFile,CLASS> implements CLASSInFile{
		@Override
		public CLASS  termMClassType(){
			// Alias for term(), typed as CLASS.
			return term();
		}
		Impl(LanrabexNodePos<MFileInFile,?>p,CLASS t,int l){
				super(p,t,l);
		}

		/**
		 * CLASS has no children, so get always throws IllegalArgumentException; only the message
		 * depends on the sign of the index.
		 */
		@Override public LanrabexSortPos<MFileInFile>get(int index){
			int i=index;
			if (i<0){ 
				i+=0;
			}
			switch (i){
				default:{
					if (i<0){
						throw new IllegalArgumentException("get on sort CLASSInFile invoked with negative parameter "+index);
					} else {
						throw new IllegalArgumentException("get on sort CLASSInFile invoked with too large parameter "+index+", sort has only 0 components");
					}

				}
			}
		}

		@Override public int size(){
			return 0;
		}

		@Override public CLASSInFile replace(CLASS t){
			// The cast assumes the superclass returns a position of this sort for a CLASS term.
			return (CLASSInFile)super.replace(t);
			
		}

		@Override
		protected MFileInFile freshRootPosition(LanrabexSort s){
			// Guards the downcast below: a term that is not an MFile is refused with
			// IllegalArgumentException.
			if (!(s instanceof MFile)){
				throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
			}
			return Model.MFileInFile((MFile)s);
		}

		@Override
		public MClassInFile parent(){
			return (MClassInFile)super.parent();
		}

		@Override
		public MModifiersInFile lsib(){
			return (MModifiersInFile)super.lsib();
		}

		@Override
		public MTypeDefInFile rsib(){
			return (MTypeDefInFile)super.rsib();
		}

		@Override
		public Model.SortInFile preOrder(){
			return (Model.SortInFile)super.preOrder();
		}

		@Override
		public Model.SortInFile postOrder(){
			return (Model.SortInFile)super.postOrder();
		}

		@Override
		public Model.SortInFile postOrderStart(){
			return (Model.SortInFile)super.postOrderStart();
		}

		@Override
		public Model.SortInFile follow(List<Integer>p){
			return (Model.SortInFile)super.follow(p);
		}

		/**
		 * Passes itself to the CaseCLASSInFile branch, so callers can branch on the class-type
		 * kind without instanceof.
		 */
		@Override public <CT,E extends Throwable> CT Switch(MClassTypeInFile.Switch<CT,E> s)throws E{
			return s.CaseCLASSInFile(this );
		}

		/**
		 * With path 0 then 1, writes Model.MFileInFile( R ).get(0).get(1), where R is the root
		 * term's own Java code.
		 */
		@Override public Appendable toJavaCode(Appendable buf)throws IOException{
			buf.append("Model.MFileInFile");
			buf.append("( ");
			root().term().toJavaCode(buf);
			buf.append(" )");
			for (int i : path()){
				buf.append(".get("+i+")");
			}
			return buf;
		}

		@Override public Appendable toString(Appendable buf)throws IOException{
			term().toString(buf);
			buf.append("@MFile");
			for (int i : path()){
				buf.append("."+i);
			}
			return buf;
		}

		@Override public final String sortName(){
			return "CLASSInFile";
		}

    }

}
