/*
 * Checks sort and selector names against Java: a name that is a Java keyword or literal cannot
 * become a class or method name. A clash records a spec error and returns true.
 */
package lanrabex.backends.java;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import lanrabex.frontend.ErrorCollection;
import lanrabex.frontend.Namespace;
import lanrabex.spec.Lanrabex;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.SelectorDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;

/** Implementation of {@link Namespace} for the {@code java}-Backend. */
public class JavaNamespace implements Namespace {

	private static final Set<String> keywords = new HashSet<>(Arrays.asList(
			"abstract", "assert", "boolean", "break", "byte", "case", "catch", "char", "class",
			"const", "continue", "default", "do", "double", "else", "enum", "extends", "final",
			"finally", "float", "for", "goto", "if", "implements", "import", "instanceof", "int",
			"interface", "long", "native", "new", "package", "private", "protected", "public",
			"return", "short", "static", "strictfp", "super", "switch", "synchronized", "this",
			"throw", "throws", "transient", "try", "void", "volatile", "while", "true", "false",
			"null"));

	/** true (after recording an error) when name is a Java keyword */
	boolean check(String kind, String name, String filename, int line, ErrorCollection errors) {
		if (!keywords.contains(name))
			return false;
		errors.addError(Lanrabex.LanrabexSpecError(kind + " " + name + " conflicts with a Java keyword", filename, line));
		return true;
	}

	public boolean check(SelectorDescriptor selector, ErrorCollection errors) {
		return check("selector", selector.name(), selector.parentSort().filename(), selector.parentSort().line(), errors);
	}

	public boolean check(ExternTermSortDescriptor sort, ErrorCollection errors) {
		// extern sorts name existing Java classes
		return false;
	}

	public boolean check(SortDescriptor sort, ErrorCollection errors) {
		return check("sort", sort.name(), sort.filename(), sort.line(), errors);
	}

}
