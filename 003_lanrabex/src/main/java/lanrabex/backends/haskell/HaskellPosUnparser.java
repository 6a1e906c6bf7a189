/*
 * Writes the module of one position structure (root sort R, suffix X), named by the suffix. Every
 * sort S reachable from R gets a position type S'X holding the term, its context and the
 * positions of its children, built lazily by create, with the instances Positions and
 * TermPositions of Library.hs. The root type of the structure is R'X; a selector (type X'selector)
 * is the index of a child; a context (type X'context) is X'top at the root, otherwise the parent
 * position and the selector leading down from it. position'X makes the root position of a term.
 * Term.hs is imported qualified as T, so selector names cannot clash with Library's functions.
 */
package lanrabex.backends.haskell;

import java.util.List;

import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SelectorDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

public class HaskellPosUnparser extends HaskellUnparser {

	private final PosStructDescriptor struct;
	private final String x;
	private final String sel;
	private final String ctx;
	private final String top;
	private final String rootPos;

	public HaskellPosUnparser(HaskellSortStructure hss, StringBuffer out, PosStructDescriptor struct) {
		super(hss, out);
		this.struct = struct;
		x = struct.suffix();
		sel = x + "'selector";
		ctx = x + "'context";
		top = x + "'top";
		rootPos = pos(struct.rootSort());
	}

	@Override
	public void unparse() {
		out.append("{-# LANGUAGE DeriveDataTypeable, MultiParamTypeClasses, FunctionalDependencies, FlexibleInstances #-}\n");
		out.append("module " + hss.getModule() + "." + x + " where\n");
		out.append("\n");
		createImports();
		out.append("newtype " + sel + " = " + sel + " Index\n    deriving (Show, Eq)\n\n");
		out.append("instance Selector " + sel + " where\n    fromSelector (" + sel + " i) = i\n\n");
		out.append("data " + ctx + " = " + top + " | " + ctx + " (Position " + rootPos + ") " + sel + "\n\n");
		// contexts lead up to the root, so generic traversals treat them as leaves
		out.append("instance Data " + ctx + " where\n" +
				"    gfoldl _ z c = z c\n" +
				"    gunfold _ _ _ = error \"" + ctx + ": gunfold\"\n" +
				"    toConstr _ = error \"" + ctx + ": toConstr\"\n" +
				"    dataTypeOf _ = mkNoRepType \"" + ctx + "\"\n\n");
		out.append("instance PositionStructure " + rootPos + " where\n" +
				"    isContextOf _ = False `mkQ` isContext\n" +
				"        where isContext :: " + ctx + " -> Bool\n" +
				"              isContext _ = True\n\n");
		out.append("position'" + x + " :: " + type(struct.rootSort()) + " -> " + rootPos + "\n" +
				"position'" + x + " t = create t " + top + "\n\n");
		for (TermSortDescriptor sort : hss.getReachableSorts(struct.rootSort()))
			createPositions(sort);
	}

	/** The position type of sort and its instances. */
	private void createPositions(final TermSortDescriptor sort) {
		final String p = pos(sort);
		final List<TermSortDescriptor> children = hss.getChildSorts(sort);
		// the number of child fields of the position type: one per component of a tuple, one list
		// of positions for a list, one alternative for a variant, none for an external sort
		final int fields = sort.Switch(new TermSortDescriptor.Switch<Integer, RuntimeException>() {
			public Integer CaseTupleTermSortDescriptor(TupleTermSortDescriptor s) { return children.size(); }
			public Integer CaseListTermSortDescriptor(ListTermSortDescriptor s) { return 1; }
			public Integer CaseVariantTermSortDescriptor(VariantTermSortDescriptor s) { return 1; }
			public Integer CaseExternTermSortDescriptor(ExternTermSortDescriptor s) { return 0; }
		});

		out.append("data " + p + " = " + p + " " + type(sort) + " " + ctx);
		if (sort instanceof TupleTermSortDescriptor)
			for (TermSortDescriptor child : children)
				out.append(" " + pos(child));
		else if (sort instanceof ListTermSortDescriptor)
			out.append(" [" + pos(children.get(0)) + "]");
		else if (sort instanceof VariantTermSortDescriptor)
			out.append(" " + p + "'alt");
		out.append("\n    deriving (Typeable, Data)\n\n");
		if (sort instanceof VariantTermSortDescriptor) {
			String sep = "data " + p + "'alt = ";
			for (TermSortDescriptor alt : children) {
				out.append(sep + p + "'" + alt.name() + " " + pos(alt) + "\n");
				sep = "    | ";
			}
			out.append("    deriving (Typeable, Data)\n\n");
		}

		out.append("instance Show " + p + " where\n" +
				"    show p = \"" + p + " \" ++ show (snd (pathToRoot p))\n\n");
		out.append("instance Eq " + p + " where\n    (==) = default'eq\n\n");

		out.append("instance Positions " + p + " " + rootPos + " " + sel + " where\n");
		out.append("    parent p = fmap fst (unApply p)\n");
		if (sort instanceof TupleTermSortDescriptor) {
			for (int i = 0; i < fields; i++)
				out.append("    apply (" + sel + " " + i + ") " + pattern(p, fields, 2 + i, "c") + " = Just (Position c)\n");
			out.append("    apply _ _ = Nothing\n");
			out.append("    size _ = " + fields + "\n");
		} else if (sort instanceof ListTermSortDescriptor) {
			out.append("    apply (" + sel + " i) (" + p + " _ _ cs) = if 0 <= i && i < Prelude.length cs then Just (Position (cs Prelude.!! i)) else Nothing\n");
			out.append("    size (" + p + " _ _ cs) = Prelude.length cs\n");
		} else if (sort instanceof VariantTermSortDescriptor) {
			out.append("    apply (" + sel + " 0) (" + p + " _ _ a) = case a of\n");
			for (TermSortDescriptor alt : children)
				out.append("        " + p + "'" + alt.name() + " c -> Just (Position c)\n");
			out.append("    apply _ _ = Nothing\n");
			out.append("    size _ = 1\n");
		} else {
			out.append("    apply _ _ = Nothing\n");
			out.append("    size _ = 0\n");
		}
		out.append("    unApply p = case context p of\n" +
				"        " + top + " -> Nothing\n" +
				"        " + ctx + " par s -> Just (par, s)\n");
		out.append("    fromIndex p i = if 0 <= i && i < size p then Just (" + sel + " i) else Nothing\n");
		out.append("    follow = default'follow\n");
		out.append("    pathToRoot = default'pathToRoot\n\n");

		out.append("instance TermPositions " + p + " " + rootPos + " " + sel + " " + type(sort) + " " + ctx + " where\n");
		out.append("    term " + pattern(p, fields, 0, "t") + " = t\n");
		out.append("    context " + pattern(p, fields, 1, "c") + " = c\n");
		out.append("    fromContext (" + ctx + " _ s) = s\n");
		out.append("    fromContext " + top + " = error \"the root position has no selector\"\n");
		if (sort instanceof TupleTermSortDescriptor) {
			out.append("    create t@(T." + sort.name());
			for (int i = 0; i < fields; i++)
				out.append(" x" + i);
			out.append(") c = p\n        where p = " + p + " t c");
			for (int i = 0; i < fields; i++)
				out.append(" (create x" + i + " (" + ctx + " (Position p) (" + sel + " " + i + ")))");
			out.append("\n");
		} else if (sort instanceof ListTermSortDescriptor) {
			out.append("    create t@(T." + sort.name() + " xs) c = p\n" +
					"        where p = " + p + " t c (mapWithIndex (\\i x -> create x (" + ctx + " (Position p) (" + sel + " i))) xs)\n");
		} else if (sort instanceof VariantTermSortDescriptor) {
			out.append("    create t c = p\n        where p = " + p + " t c (case t of\n");
			for (TermSortDescriptor alt : children)
				out.append("                  T." + sort.name() + "'" + alt.name() + " x -> " + p + "'" + alt.name() + " (create x c')\n");
			out.setLength(out.length() - 1);
			out.append(")\n");
			out.append("              c' = " + ctx + " (Position p) (" + sel + " 0)\n");
		} else {
			out.append("    create t c = " + p + " t c\n");
		}
		out.append("\n");
	}

	/** A pattern for a position of type p with the given number of child fields, binding field i to var. */
	private static String pattern(String p, int fields, int i, String var) {
		StringBuilder result = new StringBuilder("(" + p);
		for (int j = 0; j < 2 + fields; j++)
			result.append(j == i ? " " + var : " _");
		return result.append(")").toString();
	}

	/** the position type of sort in this structure */
	private String pos(TermSortDescriptor sort) {
		return sort.name() + "'" + x;
	}

	/** the Haskell type of the terms of sort: from Term.hs, or as imported for an external sort */
	private static String type(TermSortDescriptor sort) {
		return sort instanceof ExternTermSortDescriptor ? sort.name() : "T." + sort.name();
	}

	@Override
	protected void createImports() {
		out.append("import Data.Generics\n");
		out.append("import " + hss.getModule() + ".Library\n");
		out.append("import qualified " + hss.getModule() + ".Term as T\n");
		for (String module : hss.getImportedModules())
			out.append("import qualified " + module + ".Term as T\n");
		for (String line : hss.getImports())
			out.append(line + "\n");
		out.append("\n");
	}

}
