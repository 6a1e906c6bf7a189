/*
 * Checks the sort and selector names of a specification against Haskell naming rules. When a name
 * breaks a rule, it records a spec error and returns true, otherwise it returns false. Selectors
 * must start lowercase, as Haskell variables and functions do, and sorts must start uppercase,
 * like type constructors. Both kinds of name are also compared with a fixed keyword set. Extern
 * sort names are accepted without any check.
 */
package lanrabex.backends.haskell;

import java.util.Set;
import java.util.TreeSet;

import lanrabex.frontend.ErrorCollection;
import lanrabex.frontend.Namespace;
import lanrabex.spec.Lanrabex;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.SelectorDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;

/**
 * Implementation of {@link Namespace} 
 * for the {@code haskell}-Backend.
 */
public class HaskellNamespace implements Namespace {

	/** keywords in Haskell */
	private static Set<String> keywords;

	static {
		// Lookup compares whole names and is case-sensitive, so "Case" does not conflict with
		// "case".
		keywords = new TreeSet<>();

		keywords.add("as");
		keywords.add("case");
		keywords.add("of");
		keywords.add("class");
		keywords.add("data");
		keywords.add("default");
		keywords.add("deriving");
		keywords.add("do");
		keywords.add("forall");
		keywords.add("foreign");
		keywords.add("hiding");
		keywords.add("if");
		keywords.add("then");
		keywords.add("else");
		keywords.add("import");
		keywords.add("infix");
		keywords.add("infixl");
		keywords.add("infixr");
		keywords.add("instance");
		keywords.add("let");
		keywords.add("in");
		keywords.add("mdo");
		keywords.add("module");
		keywords.add("newtype");
		keywords.add("qualified");
		keywords.add("type");
		keywords.add("where");
	}

	public boolean check(SelectorDescriptor selector, ErrorCollection errors) {
		// substring(0,1) needs a non-empty name. A digit or underscore is left unchanged by
		// toLowerCase, so a name such as "_x" passes this test.
		String firstLetter = selector.name().substring(0,1);
		if (! firstLetter.equals(firstLetter.toLowerCase())) {
			// The error is reported at the file and line of the sort that declares the selector.
			errors.addError(Lanrabex.LanrabexSpecError("selector "+selector.name()+" does not start with a lowercase letter", selector.parentSort().filename(), selector.parentSort().line() ));
			return true;
		}
		else if (keywords.contains(selector.name())) {
			errors.addError(Lanrabex.LanrabexSpecError("selector "+selector.name()+" conflicts with a Haskell keyword", selector.parentSort().filename(), selector.parentSort().line() ));
			return true;
		} else {
			return false;
		}
	}

	public boolean check(ExternTermSortDescriptor sort, ErrorCollection errors) {
		// no restrictions on extern sort names
		return false;
	}

	public boolean check(SortDescriptor sort, ErrorCollection errors) {
		// As with selectors, a first character that is not a letter, such as "_", is unchanged by
		// toUpperCase and so passes this test.
		String firstLetter = sort.name().substring(0,1);
		if (!firstLetter.equals(firstLetter.toUpperCase())) {
			errors.addError(Lanrabex.LanrabexSpecError("sort "+sort.name()+" does not start with an uppercase letter", sort.filename(), sort.line() ));
			return true;
		}
		else if (keywords.contains(sort.name())) {
			errors.addError(Lanrabex.LanrabexSpecError("sort "+sort.name()+" conflicts with a Haskell keyword", sort.filename(), sort.line() ));
			return true;
		} else {
			return false;
		}
	}

}
