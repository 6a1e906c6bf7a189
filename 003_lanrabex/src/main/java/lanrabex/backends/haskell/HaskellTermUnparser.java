/*
 * Writes Term.hs, the data types of the specification's sorts. A tuple sort S(T1 a, T2) becomes
 * "data S = S T1 T2" with a function a :: S -> T1 for every named selector (a (S x' _) = x'), a list sort L * T
 * becomes "newtype L = L [T]" and a variant sort V = A | B becomes "data V = V'A A | V'B B".
 * External sorts get no declaration; their types come from the imports of the haskell block.
 * All types derive Eq, Show, Typeable and Data, so the position modules can traverse them.
 */
package lanrabex.backends.haskell;

import java.util.List;

import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.SelectorDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

public class HaskellTermUnparser extends HaskellUnparser {

	private static final String DERIVING = "    deriving (Eq, Show, Typeable, Data)\n";

	public HaskellTermUnparser(HaskellSortStructure hss, StringBuffer out) {
		super(hss, out);
	}

	@Override
	public void unparse() {
		out.append("{-# LANGUAGE DeriveDataTypeable #-}\n");
		out.append("module " + hss.getModule() + ".Term where\n");
		out.append("\n");
		createImports();
		for (TermSortDescriptor sort : hss.getSorts()) {
			sort.Switch(new TermSortDescriptor.Switch<Object, RuntimeException>() {
				public Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor s) {
					createTuple(s);
					return null;
				}
				public Object CaseListTermSortDescriptor(ListTermSortDescriptor s) {
					out.append("newtype " + s.name() + " = " + s.name() + " [" + hss.getElementSort(s).name() + "]\n");
					out.append(DERIVING);
					out.append("\n");
					return null;
				}
				public Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor s) {
					String sep = "data " + s.name() + " = ";
					for (TermSortDescriptor alt : hss.getAlternatives(s)) {
						out.append(sep + s.name() + "'" + alt.name() + " " + alt.name() + "\n");
						sep = "    | ";
					}
					out.append(DERIVING);
					out.append("\n");
					return null;
				}
				public Object CaseExternTermSortDescriptor(ExternTermSortDescriptor s) {
					return null;
				}
			});
		}
	}

	/** The data type and one accessor function per named selector, e.g. "a (S x _) = x". */
	private void createTuple(TupleTermSortDescriptor sort) {
		List<SelectorDescriptor> sels = hss.getSelectors(sort);
		out.append("data " + sort.name() + " = " + sort.name());
		for (SelectorDescriptor sel : sels)
			out.append(" " + sel.paramSort().name());
		out.append("\n");
		out.append(DERIVING);
		out.append("\n");
		for (SelectorDescriptor sel : sels) {
			if (sel.name().isEmpty())
				continue;
			out.append(sel.name() + " :: " + sort.name() + " -> " + sel.paramSort().name() + "\n");
			out.append(sel.name() + " (" + sort.name());
			for (SelectorDescriptor other : sels)
				out.append(other == sel ? " x'" : " _");
			out.append(") = x'\n");
			out.append("\n");
		}
	}

	@Override
	protected void createImports() {
		out.append("import Data.Generics (Data, Typeable)\n");
		for (String module : hss.getImportedModules())
			out.append("import " + module + ".Term\n");
		for (String line : hss.getImports())
			out.append(line + "\n");
		out.append("\n");
	}

}
