/*
 * Test programs that AgentIT runs in a separate JVM under the agent. main installs a runtime
 * Handler for the current thread and then runs the one case named by args[0]. Each case checks
 * what the agent should allow or refuse with instanceof, casts, calls and box requests.
 */
package jbox.test;

import jbox.runtime.Handler;
import jbox.runtime.JBoxException;
import jbox.runtime.annotation.EmptySpec;
import jbox.runtime.annotation.newBox;

import jcs.JCSHandler;

/** Small programs that AgentIT runs under the agent; each ends with an error when it fails. */
public class AgentCases {

  public interface Task {
    void start();
  }

  public static class TaskImpl implements Task {
    @newBox(specHandler = EmptySpec.class, spec = "")
    public static Task create() { return new TaskImpl(); }

    public void start() { }
  }

  public static class Counter {
    @newBox(specHandler = JCSHandler.class, spec = "Counter.spec")
    public static Counter create() { return new Counter(); }

    public Counter add(int step, long[] history) { return this; }

    public void reset(int value) { }
  }

  /**
   * The requests case expects the spec named here to be missing, so create must throw.
   */
  public static class WithoutSpec {
    @newBox(specHandler = JCSHandler.class, spec = "missing.spec")
    public static WithoutSpec create() { return new WithoutSpec(); }
  }

  class Inner {
    AgentCases outer() { return AgentCases.this; }
  }

  public static void main(String[] args) {
    Handler handler = new Handler();
    // The handler is installed before the switch, so it is in place before any object the cases
    // create.
    jbox.agent.Handler.setHandler(handler, Thread.currentThread());
    switch (args[0]) {
    case "casts": casts(); break;
    // Creating an Inner needs an enclosing instance, and outer reads it back; the case only has to
    // run without error.
    case "inner": new AgentCases().new Inner().outer(); break;
    case "calls": calls(); break;
    case "requests": requests(handler); break;
    default: throw new IllegalArgumentException(args[0]);
    }
  }

  private static void casts() {
    // instanceof Task must stay false for all three values: null, a String and a plain Object.
    Object nothing = null, unregistered = "text", plain = new Object();
    Object local = new TaskImpl(), boxed = TaskImpl.create();
    if (nothing instanceof Task || unregistered instanceof Task || plain instanceof Task)
      throw new AssertionError("instanceof changed its answer");
    ((Task) local).start();
    ((Task) boxed).start();
    // The boxed object must be refused a cast to its own class TaskImpl with a JBoxException,
    // although the cast to the Task interface above passed.
    try {
      ((TaskImpl) boxed).start();
      throw new AssertionError("cast to the class behind the box passed");
    } catch (JBoxException expected) {
    }
  }

  private static void calls() {
    // add takes a primitive and an array argument, so the checked call carries both kinds of
    // parameter type.
    Counter counter = Counter.create().add(1, new long[0]);
    // Two rounds, so reset is checked again after the first call was refused.
    for (int i = 0; i < 2; i++)
      try {
        counter.reset(0);
        throw new AssertionError("reset is not in the spec, but call " + i + " passed");
      } catch (JBoxException expected) {
      }
  }

  private static void requests(Handler handler) {
    // A request for an interface class that does not exist; the next check expects it to be
    // dropped rather than left pending.
    jbox.agent.Handler.nextObjectNewBox("no.such.Interface", EmptySpec.class.getName(), "");
    // An ordinary creation after the failed request must land in the global box, and no interface
    // class may still be pending.
    if (handler.boxOf(new TaskImpl()) != handler.globox || handler.nextObjectNewBoxIntfClass != null)
      throw new AssertionError("the request for a missing class is still pending");
    try {
      WithoutSpec.create();
      throw new AssertionError("a box was created without its spec");
    } catch (JBoxException expected) {
    }
    // After both failed requests, a plain creation and call must still run.
    new TaskImpl().start();
  }
}
