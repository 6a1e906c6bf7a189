/*
 * Regenerates the parser from JCS.rats in a separate JVM and checks that it equals the committed
 * JCSRecognizer.java apart from the date line.
 */
package jcs.lang;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Scanner;

import org.junit.Test;

public class CreateRatsTest {

  private static final String RECOGNIZER = "src/main/java/jcs/ast/gen/JCSRecognizer.java";

  /** the file without Rats' date comment line */
  private static String undated(Path file) throws Exception {
    // Only the first such line is removed, up to and including its newline.
    return new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replaceFirst("// on [^\n]*\n", "");
  }

  @Test
  public void theGrammarGivesTheCommittedParser() throws Exception {
    Path dir = Files.createTempDirectory("rats");
    Path grammar = dir.resolve("src/main/java/jcs/lang/JCS.rats");
    Files.createDirectories(grammar.getParent());
    Files.createDirectories(dir.resolve(RECOGNIZER).getParent());
    Files.copy(Paths.get("src/main/java/jcs/lang/JCS.rats"), grammar);

    // The working directory is the temporary copy. createRats's relative paths therefore read the
    // copied grammar and write there, leaving the committed recognizer untouched for the
    // comparison. The child's output serves as the failure message.
    Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
        "-cp", System.getProperty("java.class.path"), "jcs.lang.createRats")
        .directory(dir.toFile()).redirectErrorStream(true).start();
    String out = new Scanner(p.getInputStream()).useDelimiter("\\A").next();
    assertEquals(out, 0, p.waitFor());
    assertEquals(undated(Paths.get(RECOGNIZER)), undated(dir.resolve(RECOGNIZER)));
  }
}
