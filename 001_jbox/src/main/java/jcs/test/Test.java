/*
 * Parses the fixed spec file as a box specification and builds an automaton from the tree with
 * Transformer. It prints the automaton's dot text, or a message when parsing fails.
 */
package jcs.test;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import jcs.ast.Transformer;
import jcs.ast.gen.BoxSpecification;
import jcs.ast.gen.JCS;
import jcs.ast.gen.JCSRecognizer;
import jcs.checker.GPDA;

import xtc.parser.Result;

public class Test {
	public static final String spec="src/main/java/jcs/test/test.spec";
	public static void main(String[] args) throws IOException {
		Reader reader = new FileReader(spec);
		JCSRecognizer parser = new JCSRecognizer(reader, spec);

		// Parsing starts at character offset 0; the result holds either the tree or a failure.
		Result r = parser.pBoxSpecification(0);

		if (r.hasValue()) {
			BoxSpecification b = (BoxSpecification)r.semanticValue();
			Transformer t = new Transformer(JCS.BoxSpecificationNd(b));
			GPDA gpda = t.buildAutomaton();
			System.out.println(gpda.toDot());
		} else {
			System.out.println("Parse Error occured");
		}
	}
}
