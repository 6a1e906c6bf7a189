/*
 * Emits the fixed Library module shared by the generated Haskell code. It contains the module
 * header and export list, the imports, the position type classes, the existential Position wrapper
 * with its instances, and generic traversal helpers built on Data.Generics. Only the module name
 * comes from hss and everything else is constant text. unparse writes the header, then
 * createImports and createLib, then the traversal and quantifier functions, and these must stay
 * consistent with the export list.
 */
package lanrabex.backends.haskell;

public class HaskellLibraryUnparser extends HaskellUnparser {

	public HaskellLibraryUnparser(HaskellSortStructure hss, StringBuffer out) {
		super(hss, out);
	}

	@Override
	public void unparse() {
		out.append("{-# OPTIONS -fglasgow-exts -fallow-undecidable-instances#-}\n");
		// The module name is the configured module plus ".Library". For example, module Foo yields
		// "module Foo.Library (".
		out.append("module " + hss.getModule() + ".Library (\n");
		// Every name listed here must be defined further down in the emitted text. A definition
		// that is left out of this list stays private to the module.
		out.append("  mapWithIndex, everythingBut, everythingDown, everythingUp, Index,\n" +
		"  forall,all,exists,some,\n" +
		"  Selector, fromSelector,\n" +
		"  PositionStructure, isContextOf,\n" +
		"  Positions,parent,apply,unApply,size,fromIndex,child,children,follow,pathToRoot,root,\n" +
		"  default'follow,default'pathToRoot,default'eq,\n" +
		"  TermPositions,term,context,fromContext,create,\n" +
		"  Position(Position),withPosition\n");
		out.append(" ) where\n");
		out.append("\n");
		createImports();
		createLib();
		// Pairs each element with its zero-based index, for example mapWithIndex f [a,b] = [f 0 a,
		// f 1 b].
		out.append("mapWithIndex f xs = mwi 0 f xs\n"+
		"    where mwi i f []     = []\n"+
		"          mwi i f (x:xs) = (f i x):(mwi (i+1) f xs)\n");
		out.append("\n");
		// UTC is a dummy Data value. When q stops descent, f is applied to it, and because the
		// mkQ-built query does not match its type it returns the query's default. That default is
		// True, False or [] for forall, exists and all.
		out.append("data UndefinedTypeCase = UTC deriving (Typeable, Data)\n");
		// Behaves like Data.Generics' everything, except that it neither queries nor descends into
		// any node where q holds.
		out.append("everythingBut :: GenericQ Bool -> (r -> r -> r) -> GenericQ r -> GenericQ r\n"+
				"everythingBut q k f x\n"+
				"    | q x       = f UTC -- neutral element\n"+
				"    | otherwise = gmapQl k (f x) (everythingBut q k f) x\n");
		// everythingDown cuts the traversal at nodes for which isContextOf of the root of p holds.
		// everythingUp cuts it where that test fails.
		out.append("type GenericQP r = forall a root sel . (Data a, Positions a root sel) => a -> r\n\n"+
				"everythingDown :: (r -> r -> r) -> GenericQ r -> GenericQP r\n" +
				"everythingDown join q p = everythingBut (isContextOf (root p)) join q p\n\n"+
				"everythingUp :: (r -> r -> r) -> GenericQ r -> GenericQP r\n" +
				"everythingUp join q p = everythingBut (not . isContextOf (root p)) join q p\n\n");
		out.append("\n");
		// The quantifiers fold per-node results with &&, ++ and ||. Nodes whose type differs from
		// pred's argument contribute the mkQ default.
		out.append("forall :: TermPositions a root sel ctx term => (a -> Bool) -> GenericQP Bool\n" +
				"forall pred = everythingDown (&&) (True `mkQ` pred)\n\n" );
		out.append("all :: TermPositions a root sel ctx term => (a -> Bool) -> GenericQP [a]\n"+
				"all pred = everythingDown (++) ([] `mkQ` collect)\n" +
				"    where collect x = if pred x then [x] else []\n\n");
		out.append("exists :: TermPositions a root sel ctx term => (a -> Bool) -> GenericQP Bool\n" +
				"exists pred = everythingDown (||) (False `mkQ` pred)\n\n" );
		// some takes the head of the results of all, giving Nothing when no node matches.
		out.append("some :: TermPositions a root sel ctx term => (a -> Bool) -> GenericQP (Maybe a)\n" +
				"some pred = listToMaybe . all pred");
		out.append("\n");
	}

	/**
	 * Builds the class hierarchy. Selector maps selectors to indices, Positions gives navigation
	 * over a root type, and TermPositions adds the underlying term and context.
	 */
	private void createLib() {
		out.append("type Index = Int\n\n");
		out.append("class PositionStructure root where\n"+
		"    isContextOf :: root -> GenericQ Bool\n");
		out.append("\n");
		out.append("class (Show sel, Eq sel, Typeable sel) => Selector sel where\n" +
				"    fromSelector :: sel -> Index\n");
		out.append("\n");
		// The functional dependencies pos -> root and root -> sel make the position type determine
		// root and selector. This lets methods such as parent and apply typecheck without
		// annotations.
		out.append("class (Show pos, Selector sel, Typeable root, PositionStructure root) => \n"+
		"    Positions pos root sel | pos -> root, root -> sel\n  where\n");
		out.append("    parent     :: pos -> Maybe (Position root)\n");
		out.append("\n");
		out.append("    apply      :: sel -> pos -> Maybe (Position root)\n");
		out.append("\n");
		out.append("    unApply    :: pos -> Maybe (Position root, sel)\n");
		out.append("\n");
		// The default child looks up the selector with fromIndex and then applies it. children
		// calls child on every index in 0..size-1, so a size of 3 queries 0, 1 and 2.
		out.append("    size       :: pos -> Index\n" +
				"    fromIndex  :: pos -> Index -> Maybe sel\n" +
				"    child      :: Index -> pos -> Maybe (Position root)\n" +
				"    child idx p = do sel <- fromIndex p idx\n" +
				"                     apply sel p\n");
		out.append("    children   :: pos -> [Position root]\n" +
				"    children p = map (\\idx -> fromJust $ child idx p) [0..(size p)-1]\n" +
				"    -- fromJust must not fail, because the index given to child is in [0..(size p)-1]\n");
		out.append("\n");
		out.append("    follow     :: [sel] -> pos -> Maybe (Position root)\n" +
				"    pathToRoot :: pos -> (root, [sel])\n" +
				"    root       :: pos -> root\n" +
				"    root = fst . pathToRoot\n");
		out.append("\n");
		out.append("\n");
		// These functions are kept outside the class because their constraints need TermPositions.
		// An instance can bind, for example, follow = default'follow.
		out.append("-- these default funtions belong to the type class Position, but the default implementation\n");
		out.append("-- is only applicable in TermPosition\n");
		// Starts from Position p and applies each selector in turn. After a step yields Nothing,
		// every later step stays Nothing.
		out.append("default'follow :: TermPositions pos root sel term ctx => [sel] -> pos -> Maybe (Position root)\n" +
				"default'follow sels p = foldl (\\p sel -> maybe Nothing (apply sel) p) (Just $ Position p) sels\n");
		out.append("\n");
		// Climbs with unApply and prepends each selector, so the list runs from the root down to
		// p. At the top, the wrapped value is cast to the root type.
		out.append("default'pathToRoot :: TermPositions pos root sel term ctx => pos -> (root,[sel])\n" +
				"default'pathToRoot p = pathToRoot' (Position p) []\n    where pathToRoot' p accu = case unApply p of\n" +
				"                                 Nothing -> case p of \n" +
				"                                              Position p' -> (fromJust $ cast p', accu)\n" +
				"                                 Just (par, sel) -> pathToRoot' par (sel:accu)\n");
		out.append("\n");
		// Two positions are equal when their selector paths match and the terms of their roots are
		// equal.
		out.append("default'eq :: (TermPositions pos root sel term ctx, TermPositions root root sel term1 ctx1) => pos -> pos -> Bool\n" +
				"x `default'eq` y = path == path'\n                   && (term root) == (term root')\n" +
				"    where (root,  path)  = pathToRoot x\n          (root', path') = pathToRoot y\n");
		out.append("\n");
		out.append("class (Positions pos root sel, Eq pos, Eq term, Typeable pos) => \n" +
				"    TermPositions pos root sel term ctx \n" +
				"        | pos -> root, root -> sel, pos -> term, term -> ctx, root -> sel\n" +
				"  where\n" +
				"    term :: pos -> term\n" +
				"    context :: pos -> ctx\n" +
				"    fromContext :: ctx -> sel\n" +
				"    create :: term -> ctx -> pos\n");
		out.append("\n");
		out.append("\n");
		// Hides the concrete position type and fixes only root, so positions of different sorts
		// under the same root share one type.
		out.append("data Position root = forall pos sel term ctx . TermPositions pos root sel term ctx => Position pos\n");
		out.append("\n");
		// Applies f only when the wrapped value has f's argument type, and otherwise gives
		// Nothing.
		out.append("withPosition :: Typeable a => (a -> b) -> Position r -> Maybe b\n" +
				"withPosition f (Position p) = maybe Nothing (Just . f) $ cast p\n");
		out.append("\n");
		out.append("instance Show (Position root) where\n" +
				"    show (Position pos) = show pos\n");
		out.append("\n");
		out.append("-- x und y sind nicht vom gleichen Typ also kann ich x und y nicht direkt mit deren \n" +
				"-- Eq-Instanzen vergleichen. geq ist ebensowenig anwendbar.\n" +
				"-- Der cast hier ist dynamischer als in Java, denn der Zieltyp wird erst zur \n" +
				"-- Laufzeit ermittelt.\n" +
				"instance Eq (Position root) where\n" +
				"    (Position x) == (Position y) = case cast x of\n" +
				"                           Nothing -> False\n" +
				"                           Just x' -> x' == y\n");
		out.append("\n");
		// Each method forwards to the wrapped position. fromJust . cast converts selectors between
		// the wrapped sel type and the instance's sel, which the dependency root -> sel makes the
		// same type.
		out.append("-- In this instance definition (fromJust . cast) is used to show the compiler that sel \n" +
				"-- is determined by root \n");
		out.append("instance (Typeable root, PositionStructure root, Selector sel) =>\n" +
				"    Positions (Position root) root sel \n" +
				"  where\n" +
				"    root (Position p)          = root p\n" +
				"    parent (Position p)        = parent p\n" +
				"    apply s (Position p)       = apply (fromJust $ cast s) p\n" +
				"    unApply (Position p)       = case unApply p of\n" +
				"                              Just (parent,sel) -> Just (parent, fromJust $ cast sel)\n" +
				"                              Nothing -> Nothing\n" +
				"    size (Position p)          = size p\n" +
				"    child idx (Position p)     = child idx p\n" +
				"    children (Position p)      = children p\n" +
				"    follow sels (Position p)   = follow (map (fromJust . cast) sels) p \n" +
				"    pathToRoot (Position p)    = (root, map (fromJust . cast) sels)\n" +
				"        where (root, sels) = pathToRoot p\n" +
				"    fromIndex (Position p) idx = fromJust $ cast $ fromIndex p idx\n" +
				"\n");
	}

	/**
	 * Prelude's all is hidden because the library defines its own all. Data.Generics supplies
	 * Data, Typeable, mkQ, gmapQl and cast.
	 */
	@Override
	protected void createImports() {
		out.append("import Prelude hiding (all)\n");
		out.append("import Data.Generics\n");
		out.append("import Data.Maybe (fromJust,listToMaybe)\n");
		out.append("\n");
	}
}
