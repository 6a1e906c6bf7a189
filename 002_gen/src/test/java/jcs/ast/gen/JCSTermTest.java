/*
 * Tests the generated term library. Equal terms built by the JCS factory are one cached instance,
 * and positions over a term walk from the root by paths of child indices. replace rebuilds the
 * tree above a position, and a term's toString reads back through fromAssembler.
 */
package jcs.ast.gen;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.util.Arrays;

import org.junit.Test;

public class JCSTermTest {

  /**
   * Builds a box specification with the given package identifiers and no imports. Its box is named
   * Box, has no type and has one state s with the values open and closed.
   */
  private static BoxSpecification spec(String... pkg) {
    Identifier[] ids = new Identifier[pkg.length];
    for (int i = 0; i < pkg.length; i++)
      ids[i] = JCS.Identifier(pkg[i]);
    return JCS.BoxSpecification(JCS.IdentifierList(ids), JCS.ImportDeclarationList(),
        JCS.BoxDeclaration(JCS.Identifier("Box"), JCS.TypeNone(), JCS.StateDeclarationList(
            JCS.StateDeclaration(JCS.Identifier("s"), JCS.Identifier("open"), JCS.Identifier("closed")))));
  }

  @Test
  public void equalTermsAreSharedThroughTheCache() {
    assertSame(JCS.Identifier("a"), JCS.Identifier("a"));
    assertSame(spec("a", "b"), spec("a", "b"));
    // Order matters: a different package order gives a different term.
    assertNotSame(spec("a", "b"), spec("b", "a"));
    assertSame(JCS.IdentifierList(JCS.Identifier("a")).appBack(JCS.Identifier("b")), spec("a", "b").identPackage());
  }

  @Test
  public void positionsWalkFromTheRoot() {
    BoxSpecificationNd root = JCS.BoxSpecificationNd(spec("a", "b", "c"));
    IdentifierListNd pkg = root.identPackage();
    assertEquals("a", pkg.first().term().child0());
    assertEquals("c", pkg.last().term().child0());
    assertSame(root, pkg.last().root());
    // Child 0 of the root is the package list, and index 2 in it is "c".
    assertEquals(Arrays.asList(0, 2), pkg.last().path());
    assertEquals(pkg.get(1), pkg.first().rsib());
    assertNull(pkg.first().lsib());
    assertEquals(pkg.get(1).term(), root.follow(Arrays.asList(0, 1)).term());
    // The first preorder step from the root goes to its child 0, the package list; the second goes
    // to that list's first identifier.
    assertEquals(pkg.first().term(), root.preOrder().preOrder().term());
  }

  @Test
  public void replaceRebuildsTheTreeAboveThePosition() {
    BoxSpecificationNd root = JCS.BoxSpecificationNd(spec("a", "b"));
    JCS.SortNd changed = root.identPackage().get(1).replace(JCS.Identifier("x"));
    assertEquals(Arrays.asList(0, 1), changed.path());
    // The new root holds the rebuilt term spec("a", "x"), while the old root still holds spec("a",
    // "b").
    assertSame(spec("a", "x"), ((BoxSpecificationNd) changed.root()).term());
    assertSame(spec("a", "b"), root.term());
  }

  @Test
  public void assemblerFormReadsBackToTheSameTerm() throws Exception {
    BoxSpecification s = spec("p", "q");
    // Because of the cache, reading the text back yields the very same instance.
    assertSame(s, JCS.fromAssembler(new StringReader(s.toString())));
    try {
      JCS.fromAssembler(new StringReader("Identifier( \"a\", \"b\" )"));
      fail("wrong arity accepted");
    } catch (IllegalArgumentException expected) {
    }
  }
}
