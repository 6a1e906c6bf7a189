/*
 * Represents a Boolean leaf at a position inside an MFile tree. Its parent is a SortDescriptor
 * position, its left neighbour an Integer position and its right neighbour a TermSortDescriptor
 * position. Impl delegates storage and navigation to LanrabexLeafPosImpl and only narrows the
 * inherited results by casting. freshRootPosition accepts nothing but an MFile as a replacement
 * root.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexLeafPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

public interface BooleanInFile extends Model.LeafInFile<Boolean> {
	public Boolean term();

	@Override
	public SortDescriptorInFile parent();

	@Override
	public IntegerInFile lsib();

	@Override
	public TermSortDescriptorInFile rsib();

	@Override
	public Model.SortInFile preOrder();

	@Override
	public Model.SortInFile postOrder();

	@Override
	public Model.SortInFile postOrderStart();

	@Override
	public Model.SortInFile follow(List<Integer> p);

	public static class Impl extends LanrabexLeafPosImpl<MFileInFile, Boolean> implements BooleanInFile{
		Impl(LanrabexNodePos<MFileInFile,?>p,Boolean t,int l){
			super(p,t,l);
		}

		@Override
		protected MFileInFile freshRootPosition(LanrabexSort s){
			if (!(s instanceof MFile)){
				throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
			}
			return Model.MFileInFile((MFile)s);
		}

		@Override
		public SortDescriptorInFile parent(){
			// Each of these three accessors casts the inherited node, raising ClassCastException
			// if that node has another position type.
			return (SortDescriptorInFile)super.parent();
		}

		@Override
		public IntegerInFile lsib(){
			return (IntegerInFile)super.lsib();
		}

		@Override
		public TermSortDescriptorInFile rsib(){
			return (TermSortDescriptorInFile)super.rsib();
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

	    @Override public Appendable toJavaCode(Appendable buf)throws IOException{
	        // Rebuilds the node as Java source: the root MFile construction followed by one get
	        // call per path index.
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
	        buf.append(term().toString());
	        buf.append("@MFile");
	        for (int i : path()){
	            buf.append("."+i);
	        }
	        return buf;
	    }

	    @Override public final String sortName(){
	        return "BooleanInFile";
	    }
	}
}
