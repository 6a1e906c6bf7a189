/*
 * Checks that model terms round-trip through their generated Java code. The system Java compiler
 * compiles the code, the test runs it, and the result must be the very object built in the test.
 * It also checks the path of a position inside an MFile tree.
 */
package lanrabex.spec.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.junit.Test;

public class ModelTest {

  /** A file with one public class holding one method with one parameter. */
  private static MFile file() {
    MJavaType string = Model.MJavaType("String", Model.Strings("java.lang.String"));
    MParameter p = Model.MParameter(string, "who");
    MMethod m = Model.MMethod(Model.MModifiers(Model.PUBLIC()), Model.MTypeVariables(), string, "greet",
        Model.MParameters(p), Model.MTypes(), Model.MCode(Model.Strings("return who;"), Model.MTypes()));
    MClass c = Model.MClass(Model.MModifiers(Model.PUBLIC()), Model.CLASS(), Model.MJavaType("Greeter", Model.Strings()),
        Model.MTypes(), Model.MTypes(), Model.MAttributes(), Model.MMethods(m), Model.MClasses());
    return Model.MFile("Greeter", "demo", Model.MClasses(c));
  }

  @Test
  public void javaCodeOfFileCompilesAndRebuildsTheSharedTerm() throws Exception {
    MFile f = file();
    assertSame(f, file());
    MParameterInFile param = Model.MFileInFile(f).classes().first().methods().first().parameter().first();
    // Each step is a component index counted from 0 in constructor argument order: classes is
    // component 2 of MFile, methods is component 6 of MClass and parameters is component 4 of
    // MMethod. Each 0 picks the first list element.
    assertEquals(Arrays.asList(2, 0, 6, 0, 4, 0), param.path());
    assertEquals("who", param.name().term());

    assertSame(f, rebuild("import lanrabex.spec.model.*;\n", f.toJavaCode(new StringBuilder())));
  }

  @Test
  public void javaCodeKeepsQuotesBackslashesAndLineBreaks() throws Exception {
    // The text holds a quote, a backslash, a carriage return and a line feed, and each must be
    // escaped in a Java string literal for the generated code to compile and rebuild an equal
    // term.
    String text = "print(\"a\\b\");\r\n";
    MCodeFragment fragment = Model.MCodeFragment(text, Model.MTypes(Model.MJavaType(text, Model.Strings(text))));
    assertSame(fragment, rebuild("import lanrabex.spec.model.*;\n", fragment.toJavaCode(new StringBuilder())));
  }

  /** Compiles javaCode as the body of a method in a class with the given imports, and runs it. */
  public static Object rebuild(String imports, Object javaCode) throws Exception {
    String source = "package probe;\n" + imports + "public class Probe {\n"
        + "  public static Object term() { return " + javaCode + "; }\n"
        + "}\n";
    Path dir = Files.createTempDirectory("probe");
    Path java = dir.resolve("probe/Probe.java");
    Files.createDirectories(java.getParent());
    Files.write(java, source.getBytes(StandardCharsets.UTF_8));
    JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
    // Exit status 0 means the compile succeeded; on failure the generated source serves as the
    // assertion message.
    assertEquals(source, 0, javac.run(null, null, null,
        "-cp", System.getProperty("java.class.path"), "-d", dir.toString(), java.toString()));

    // The parent is the test's own class loader, so Probe uses the model classes already loaded
    // and its result can be compared by identity.
    try (URLClassLoader loader = new URLClassLoader(new URL[] { dir.toUri().toURL() }, ModelTest.class.getClassLoader())) {
      return loader.loadClass("probe.Probe").getMethod("term").invoke(null);
    }
  }
}
