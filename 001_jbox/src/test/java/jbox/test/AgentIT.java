/*
 * Integration tests that start a new JVM with the agent jar from target, run a main class there
 * and check its exit status and merged output.
 */
package jbox.test;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.junit.Test;

public class AgentIT {

  /** Runs main under the agent, with dir (if any) ahead of target/classes on the class path. */
  private static String run(int expectedExit, String dir, String main, String... args) throws Exception {
    // --add-reads lets java.base read the unnamed module, which the rewritten Object constructor
    // needs in order to call jbox.agent.Handler from the class path.
    List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
        "--add-reads", "java.base=ALL-UNNAMED", "-javaagent:target/jbox-1.0-SNAPSHOT-agent.jar",
        "-cp", (dir == null ? "" : dir + File.pathSeparator) + "target/classes", main));
    command.addAll(Arrays.asList(args));
    // stderr is merged into stdout, so exception traces reach the returned text.
    Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
    // The "\\A" delimiter makes next return the whole output as one token; reading it before
    // waitFor keeps the child from blocking on a full pipe.
    String out = new Scanner(p.getInputStream()).useDelimiter("\\A").next();
    // The output is the failure message, so a wrong exit status shows what the child printed.
    assertEquals(out, expectedExit, p.waitFor());
    return out;
  }

  @Test
  public void callsThatFollowTheSpecPass() throws Exception {
    String out = run(0, null, "jbox.test.test2.Test2");
    assertTrue(out, out.contains("New box Box 1 with interface jbox.test.test2.Subject created"));
    assertTrue(out, out.contains("r<- public abstract void jbox.test.test2.Subject.update()"));
  }

  @Test
  public void theBoxesOfTestBox1AreTracked() throws Exception {
    String out = run(0, null, "jbox.test.simpleboxcheck.Main");
    assertTrue(out, out.contains("c-> public java.lang.Integer jbox.test.simpleboxcheck.TestBox1.inc()"));
  }

  @Test
  public void aCallTheSpecForbidsIsReported() throws Exception {
    // The spec goes into a fresh directory that run puts ahead of target/classes, so this
    // Subject.spec is found before any other copy.
    File dir = Files.createTempDirectory("spec").toFile();
    File spec = new File(dir, "jbox/test/test2/Subject.spec");
    spec.getParentFile().mkdirs();
    // update() may make no call, so its notify to the observers breaks the spec.
    Files.write(spec.toPath(), ("package jbox.test.test2; box Subject { match (jbox.test.test2.Subject) {"
        + " void register(jbox.test.test2.Observer o) { ; } void update() { ; } } }").getBytes("UTF-8"));
    String out = run(1, dir.getPath(), "jbox.test.test2.Test2");
    assertTrue(out, out.contains("jbox.runtime.JBoxException: Wrong transition according to spec"));
  }

  private static String runCase(String name) throws Exception {
    // target/test-classes holds AgentCases; exit status 0 means the case raised no error.
    return run(0, "target/test-classes", AgentCases.class.getName(), name);
  }

  @Test
  public void validCastsPassAndACastToWhatABoxHidesIsRefused() throws Exception {
    runCase("casts");
  }

  @Test
  public void anInnerClassLoads() throws Exception {
    runCase("inner");
  }

  @Test
  public void callsWithPrimitiveAndArrayArgumentsAreCheckedAlsoAfterARefusal() throws Exception {
    runCase("calls");
  }

  @Test
  public void aBoxRequestThatFailsIsReportedAndNotRetried() throws Exception {
    runCase("requests");
  }
}
