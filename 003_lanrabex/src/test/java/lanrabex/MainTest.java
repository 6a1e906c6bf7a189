/*
 * Runs the command-line entry point end to end on small specifications and checks its result flag,
 * the files it writes and the messages it prints. Each test passes its spec text to run, which
 * writes it to a temporary file and appends that path as the last argument. output returns
 * everything printed so far in the test.
 */
package lanrabex;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

import lanrabex.frontend.ErrorCollection;
import lanrabex.frontend.IO;

public class MainTest {

  /**
   * Most tests derive variants from this spec with String.replace, so each replaced substring must
   * appear here as written, or the variant equals the original.
   */
  private static final String SHAPES = "specification Shapes\n\nroot Drawing Pos\n\n"
      + "external String\nexternal Integer\nexternal Bool\n\n"
      + "Drawing(String title, ShapeList shapes)\nShapeList * Shape\nShape = Circle | Square\n"
      + "Circle(Integer radius)\nSquare(Integer side, Bool filled)\n";

  private final File dir;
  /**
   * Gathers the output of every run within one test. JUnit 4 makes a fresh instance per test
   * method, so it starts empty in each test but is never cleared between runs.
   */
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();

  public MainTest() throws Exception {
    dir = Files.createTempDirectory("lanrabex").toFile();
  }

  private boolean run(String spec, String... args) throws Exception {
    File file = new File(dir, "spec.lanrabex");
    Files.write(file.toPath(), spec.getBytes("UTF-8"));
    String[] all = new String[args.length + 1];
    System.arraycopy(args, 0, all, 0, args.length);
    all[args.length] = file.getPath();
    PrintStream ps = new PrintStream(out, true, "UTF-8");
    return new Main(new IO(ps, ps, false), new ErrorCollection()).run(all);
  }

  private String output() throws Exception {
    return out.toString("UTF-8");
  }

  @Test
  public void haskellBackendWritesTermPosAndLibrary() throws Exception {
    String outDir = new File(dir, "out").getPath();
    assertTrue(output(), run(SHAPES, "--backend", "haskell", "-d", outDir));
    File module = new File(outDir, "Shapes");
    for (String name : new String[] { "Term.hs", "Pos.hs", "Library.hs" })
      assertTrue(name, new File(module, name).isFile());
    String term = new String(Files.readAllBytes(new File(module, "Term.hs").toPath()), "UTF-8");
    assertTrue(term, term.contains("Circle"));

    // The run is refused because outDir already holds files from the first run; with -o on the
    // next line, the tool may overwrite them.
    assertFalse("a second run without -o must refuse", run(SHAPES, "-d", outDir));
    assertTrue(output(), output().contains("already exists"));
    assertTrue(output(), run(SHAPES, "-o", "-d", outDir));

    // The spec's own backend block names module Wild and no --backend flag is passed, so the files
    // land in outDir/Wild.
    assertTrue(output(), run(SHAPES.replace("root", "backend haskell { module Wild }\nroot"), "-d", outDir));
    assertTrue("modules go where GHC looks for Wild.Term", new File(outDir, "Wild/Term.hs").isFile());
  }

  @Test
  public void starFormMayPrecedeItsListSortButMustAgreeWithIt() throws Exception {
    String star = SHAPES.replace("ShapeList shapes", "Shape* shapes");
    assertTrue(run(star, "-d", dir.getPath()));
    // This run passes -o because the first run already wrote into dir, so the failure must come
    // from the list element mismatch.
    assertFalse(run(star.replace("ShapeList * Shape", "ShapeList * Circle"), "-o", "-d", dir.getPath()));
    assertTrue(output(), output().contains("declared as list of Circle"));
  }

  @Test
  public void variantCycleIsASpecError() throws Exception {
    assertFalse(run("specification Zoo\nbackend java { package zoo }\nroot Cage Pos\n"
        + "Cage(Animal animal)\nAnimal = Pet | Cage\nPet = Animal\n", "--backend", "java", "-d", dir.getPath()));
    assertTrue(output(), output().contains("variant Animal is a case of itself"));
  }

  @Test
  public void syntaxErrorIsReportedWithItsLine() throws Exception {
    assertFalse(run("specification Shapes\n\nroot Drawing Pos\nDrawing(String title\n", "-d", dir.getPath()));
    assertTrue(output(), output().matches("(?s).*spec\\.lanrabex:[45]: error: .*"));
  }

  @Test
  public void nameRuleAndUsageErrorsFailTheRun() throws Exception {
    assertFalse(run(SHAPES.replace("Circle(Integer radius)", "Circle(Integer Radius)"), "-d", dir.getPath()));
    assertTrue(output(), output().contains("Radius"));
    assertFalse(run("specification Zoo\nbackend java { package zoo }\nroot Fish Pos\nexternal String\n"
        + "Fish(String name, Cage home)\n", "--backend", "java", "-d", dir.getPath()));
    assertTrue(output(), output().contains("spec.lanrabex:5: error: sort Cage used in Fish is not defined"));
    assertFalse(run(SHAPES, "--backend", "nosuch"));
    assertTrue(output(), output().contains("unknown backend nosuch"));
    // A missing spec file must also fail. This run prints straight to System.out and System.err,
    // so nothing is added to out.
    assertFalse(new Main(new IO(System.out, System.err, false), new ErrorCollection())
        .run(new String[] { new File(dir, "missing.lanrabex").getPath() }));
  }
}
