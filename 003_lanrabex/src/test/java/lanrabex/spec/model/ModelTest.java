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
    assertEquals(Arrays.asList(2, 0, 6, 0, 4, 0), param.path());
    assertEquals("who", param.name().term());

    String source = "package probe;\nimport lanrabex.spec.model.*;\npublic class Probe {\n"
        + "  public static Object term() { return " + f.toJavaCode(new StringBuilder()) + "; }\n"
        + "}\n";
    Path dir = Files.createTempDirectory("model");
    Path java = dir.resolve("probe/Probe.java");
    Files.createDirectories(java.getParent());
    Files.write(java, source.getBytes(StandardCharsets.UTF_8));
    JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
    assertEquals(source, 0, javac.run(null, null, null,
        "-cp", System.getProperty("java.class.path"), "-d", dir.toString(), java.toString()));

    try (URLClassLoader loader = new URLClassLoader(new URL[] { dir.toUri().toURL() }, getClass().getClassLoader())) {
      Class<?> probe = loader.loadClass("probe.Probe");
      assertSame(f, probe.getMethod("term").invoke(null));
    }
  }
}
