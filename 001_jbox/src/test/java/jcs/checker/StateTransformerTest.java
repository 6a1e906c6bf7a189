/*
 * Captures what StateTransformer.main prints and checks its last two lines: the formula (!x||x)
 * and its two models, x false and x true. System.out is restored in finally even when main throws.
 */
package jcs.checker;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class StateTransformerTest {

  @Test
  public void theDenialOfXAndNotXHasBothModels() throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    PrintStream out = System.out;
    System.setOut(new PrintStream(bytes, true, "UTF-8"));
    try {
      StateTransformer.main(new String[0]);
    } finally {
      System.setOut(out);
    }
    String[] lines = bytes.toString("UTF-8").split("\\R");
    assertEquals("(!x||x)", lines[lines.length - 2]);
    assertEquals("[{x=false}, {x=true}]", lines[lines.length - 1]);
  }
}
