/*
 * Checks the Graphviz dot text of automata built from specifications: the one Test.main prints,
 * and one for a loop whose body may make no call. It also checks that a malformed specification
 * parses to no value.
 */
package jcs.test;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import jcs.ast.Transformer;
import jcs.ast.gen.BoxSpecification;
import jcs.ast.gen.JCS;
import jcs.ast.gen.JCSRecognizer;

public class TestTest {

  @org.junit.Test
  public void theTestSpecBecomesAnAutomaton() throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream old = System.out;
    // Test.main prints to System.out, so its output is captured and the stream restored in
    // finally.
    System.setOut(new PrintStream(out, true));
    try {
      Test.main(new String[0]);
    } finally {
      System.setOut(old);
    }
    String dot = out.toString();
    assertTrue(dot, dot.startsWith("digraph G {"));
    // add's assume guards its entry; the assert after hasNext guards what follows that call's return.
    assertTrue(dot, dot.contains("N0 -> N2 [ label = \"add,+L1,\\n!closed&&open\""));
    assertTrue(dot, dot.contains("N6 -> \"N5 (true)\" [ label = \"next,+L2,\\nclosed&&!open\""));
  }

  @org.junit.Test
  public void aLoopBodyThatCanEndWithoutACallStillReachesItsCallAndItsBreak() throws Exception {
    String text = "package p; box B { match (java.util.List) { void clear() {"
        + " loop { either { ; } or { (java.util.Iterator) it.next(); } or { break; } } } } }";
    // pBoxSpecification(0) parses from the start of the text, and semanticValue is the resulting
    // tree, which the Transformer reads through its root position.
    BoxSpecification spec = new JCSRecognizer(new StringReader(text), "t").pBoxSpecification(0).semanticValue();
    String dot = new Transformer(JCS.BoxSpecificationNd(spec)).buildAutomaton().toDot();
    // N2 and N4 must each have edges to both N3 and N5, four in all. The quote is needed because
    // the dot text writes target node names quoted, as in the first test.
    for (String from : new String[] { "N2", "N4" })
      for (String to : new String[] { "N3", "N5" })
        assertTrue(dot, dot.contains(from + " -> \"" + to));
  }

  @org.junit.Test
  public void aSyntaxErrorGivesNoTree() throws Exception {
    String text = "package p; box B { state s {a, b} }";
    // The parse result has no value, so there is no tree to build an automaton from.
    assertFalse(new JCSRecognizer(new StringReader(text), "t").pBoxSpecification(0).hasValue());
  }
}
