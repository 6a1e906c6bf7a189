package lanrabex.spec.isabelle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import lanrabex.spec.descriptors.Descriptors;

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
    assertSame(w, witness());

    String source = "package probe;\nimport lanrabex.spec.descriptors.*;\nimport lanrabex.spec.isabelle.*;\n"
        + "public class Probe {\n"
        + "  public static Object term() { return " + w.toJavaCode(new StringBuilder()) + "; }\n"
        + "}\n";
    Path dir = Files.createTempDirectory("isabelle");
    Path java = dir.resolve("probe/Probe.java");
    Files.createDirectories(java.getParent());
    Files.write(java, source.getBytes(StandardCharsets.UTF_8));
    JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
    assertEquals(source, 0, javac.run(null, null, null,
        "-cp", System.getProperty("java.class.path"), "-d", dir.toString(), java.toString()));

    try (URLClassLoader loader = new URLClassLoader(new URL[] { dir.toUri().toURL() }, getClass().getClassLoader())) {
      Class<?> probe = loader.loadClass("probe.Probe");
      assertSame(w, probe.getMethod("term").invoke(null));
    }
  }
}
