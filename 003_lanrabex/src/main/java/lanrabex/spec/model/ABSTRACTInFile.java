/*
 * Wraps an ABSTRACT term together with its place inside an enclosing MFile tree, so the modifier
 * can be navigated to its parent, its siblings and other nodes. Impl passes the parent position,
 * the term and an int to LanrabexTuplePosImpl. It overrides each navigation method to narrow the
 * inherited result to this model's position types by casting. Replacing a term goes through the
 * superclass, which obtains a new root from freshRootPosition. The printing methods describe the
 * node as its root MFile plus the index path leading to it.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * This sort represents abstract modifiers.
 *
 */
public interface ABSTRACTInFile extends MModifierInFile, Model.TupleInFile<ABSTRACT>{

	public ABSTRACT  termMModifier();

	public ABSTRACT  term();

	@Override
	public LanrabexSortPos<MFileInFile>get(int i);

	/**
	 * returns the number of components of this sort
	 */
	@Override
	public int size();

	@Override
	public ABSTRACTInFile replace(ABSTRACT t);

	@Override
	public MModifiersInFile parent();

	@Override
	public MModifierInFile lsib();

	@Override
	public MModifierInFile rsib();

	@Override
	public Model.SortInFile preOrder();

	@Override
	public Model.SortInFile postOrder();

	@Override
	public Model.SortInFile postOrderStart();

	@Override
	public Model.SortInFile follow(List<Integer>p);

	public <CT,E extends Throwable> CT Switch(MModifierInFile.Switch<CT,E> s)throws E;

	public abstract class Visitor<E extends Throwable> implements VisitorType<E> {
	}

	public static interface VisitorType <E extends Throwable>{
		void visitABSTRACTInFile(ABSTRACTInFile s)throws E;
	}

	public class Impl extends LanrabexTuplePosImpl<MFileInFile,ABSTRACT> implements ABSTRACTInFile{
		@Override
		public ABSTRACT  termMModifier(){
			// Returns the same value as term(), under the MModifier-specific accessor name.
			return term();
		}
		Impl(LanrabexNodePos<MFileInFile,?>p,ABSTRACT t,int l){
				super(p,t,l);
		}

		/**
		 * No child positions exist, so every index throws. Negative and non-negative indices
		 * differ only in the message.
		 */
		@Override public LanrabexSortPos<MFileInFile>get(int index){
			int i=index;
			if (i<0){ 
				i+=0;
			}
			switch (i){
				default:{
					if (i<0){
						throw new IllegalArgumentException("get on sort ABSTRACTInFile invoked with negative parameter "+index);
					} else {
						throw new IllegalArgumentException("get on sort ABSTRACTInFile invoked with too large parameter "+index+", sort has only 0 components");
					}

				}
			}
		}

		@Override public int size(){
			return 0;
		}

		@Override public ABSTRACTInFile replace(ABSTRACT t){
			return (ABSTRACTInFile)super.replace(t);
			
		}

		@Override
		protected MFileInFile freshRootPosition(LanrabexSort s){
			if (!(s instanceof MFile)){
				throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
			}
			return Model.MFileInFile((MFile)s);
		}

		@Override
		public MModifiersInFile parent(){
			// The result is narrowed by a cast, so a parent of any other position type raises
			// ClassCastException here.
			return (MModifiersInFile)super.parent();
		}

		@Override
		public MModifierInFile lsib(){
			return (MModifierInFile)super.lsib();
		}

		@Override
		public MModifierInFile rsib(){
			return (MModifierInFile)super.rsib();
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

		@Override public <CT,E extends Throwable> CT Switch(MModifierInFile.Switch<CT,E> s)throws E{
			return s.CaseABSTRACTInFile(this );
		}

		/**
		 * For a root term printed as R and a path of 2 then 0, this writes Model.MFileInFile( R
		 * ).get(2).get(0), which is code that navigates back to this node.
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
			// Prints the term, then @MFile, then the path joined by dots, for example ABSTRACT(
			// )@MFile.2.0.
			term().toString(buf);
			buf.append("@MFile");
			for (int i : path()){
				buf.append("."+i);
			}
			return buf;
		}

		@Override public final String sortName(){
			return "ABSTRACTInFile";
		}

    }

}
