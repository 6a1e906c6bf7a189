/*
 * Builds a tuple witness from descriptor terms and checks that building it twice gives the same
 * object. It also checks that compiling and running its toJavaCode output through
 * ModelTest.rebuild returns that same object.
 */
package lanrabex.spec.isabelle;

import static org.junit.Assert.assertSame;

import lanrabex.spec.descriptors.Descriptors;
import lanrabex.spec.model.ModelTest;

import org.junit.Test;

public class IsabelleTest {

  /** A tuple witness whose params hold an extern witness and a list witness. */
  private static TupleWitness witness() {
    ExternWitness name = Isabelle.ExternWitness(Descriptors.ExternTermSortDescriptor("String", "zoo.lanrabex", 3, false));
    ListWitness names = Isabelle.ListWitness(Descriptors.ListTermSortDescriptor("Names", "zoo.lanrabex", 5, false), name);
    return Isabelle.TupleWitness(Descriptors.TupleTermSortDescriptor("Fish", "zoo.lanrabex", 7, false),
        Isabelle.TupleWitnessParams(name, names));
  }

  @Test
  public void javaCodeOfWitnessCompilesAndRebuildsTheSharedTerm() throws Exception {
    TupleWitness w = witness();
    // Identical builds yield one shared instance, which the identity check after rebuilding
    // depends on.
    assertSame(w, witness());
    assertSame(w, ModelTest.rebuild("import lanrabex.spec.descriptors.*;\nimport lanrabex.spec.isabelle.*;\n",
        w.toJavaCode(new StringBuilder())));
  }
}
