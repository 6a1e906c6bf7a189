/*
 * Runs the Lanrabex generator's Java backend on jcs/ast/spec.lanrabex into a temporary directory.
 * It checks that the output has the same file names as 002_gen and that the files compile. It also
 * checks that, without --override, the generator refuses to overwrite existing output.
 */
package jcs.ast;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.junit.Test;

import lanrabex.Main;
import lanrabex.frontend.ErrorCollection;
import lanrabex.frontend.IO;

public class CreateLanrabexTest {

  private static boolean generate(File lib, String... options) {
    List<String> args = new ArrayList<>(Arrays.asList("--backend", "java"));
    args.addAll(Arrays.asList(options));
    // Options go between the backend choice and the file name. Main rejects any option the backend
    // leaves unused, so --override must be one the Java backend reads.
    args.addAll(Arrays.asList("-d", lib.getPath(), "src/main/java/jcs/ast/spec.lanrabex"));
    return new Main(new IO(System.out, System.err, false), new ErrorCollection()).run(args.toArray(new String[0]));
  }

  @Test
  public void javaBackendWritesTheClassesOf002GenAndKeepsThemWithoutOverride() throws Exception {
    File lib = Files.createTempDirectory("lib").toFile();
    assertTrue(generate(lib, "--override"));
    File gen = new File(lib, "jcs/ast/gen");
    // TreeSets compare the names regardless of the order in which File.list returns them.
    assertEquals(new TreeSet<>(Arrays.asList(new File("../002_gen/src/main/java/jcs/ast/gen").list())),
        new TreeSet<>(Arrays.asList(gen.list())));

    // The test's own class path lets the generated sources resolve the classes they use.
    List<String> compile = new ArrayList<>(Arrays.asList("-d", Files.createTempDirectory("classes").toString(),
        "-cp", System.getProperty("java.class.path"), "-nowarn"));
    for (File f : gen.listFiles())
      compile.add(f.getPath());
    JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
    assertEquals(0, javac.run(null, null, null, compile.toArray(new String[0])));

    File factory = new File(gen, "JCS.java");
    // With JCS.java already present, a run without --override must fail and leave the file as it
    // was.
    Files.write(factory.toPath(), "kept".getBytes("UTF-8"));
    assertFalse(generate(lib));
    assertEquals("kept", new String(Files.readAllBytes(factory.toPath()), "UTF-8"));
  }
}
