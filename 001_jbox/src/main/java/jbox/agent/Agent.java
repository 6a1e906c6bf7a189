/*
 * Installs a bytecode transformer when the JVM starts with this agent. premain builds the
 * transformers and first rewrites already-loaded classes: it reads each class's bytes, runs them
 * through the Object transformer, which rewrites java.lang.Object only, and redefines the results
 * in one batch. Only then does it register the main transformer, so classes loaded later pass
 * through it. The static block configures log4j from agent.properties before any logging. During
 * redefinition the except list is filled from the notmodify resource with class names to leave
 * untouched.
 */
package jbox.agent;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassDefinition;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.IllegalClassFormatException;
import java.lang.instrument.Instrumentation;
import java.lang.instrument.UnmodifiableClassException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import jbox.agent.instrumentation.JBoxClassFileTransformer;
import jbox.agent.instrumentation.JBoxObjectTransformer;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.helpers.Loader;

public class Agent {
	private static final Logger LOG;
	/**
	 * Guards against a second premain run; it is set only after the transformer is registered, so
	 * any failure leaves it false.
	 */
	private static boolean installed = false;

	/**
	 * Raised by the transformers while they run; Handler drops every callback while it is true, so
	 * instrumented code executed during a transformation does not report back.
	 */
	public static boolean isAgentActive = false;

	private static ClassFileTransformer objecttransformer;
	private static ClassFileTransformer transformer;
	public static List<String> except;

	static {
		// Runs once when the class loads, before premain, so every later log call uses the
		// settings from agent.properties.
		URL url = Loader.getResource("agent.properties");
		PropertyConfigurator.configure(url);

		LOG = Logger.getLogger(Agent.class);

	}

	public static void premain(String agentArgs, Instrumentation inst) {
		for (Class c : inst.getAllLoadedClasses()) {
		}

		if (installed) {
			LOG.warn("one JBox Agent was already installed.");
			LOG.warn("your probably have the -javaagent arg on the command line twice");
			return;
		}

		LOG.info("Installing JBox ClassFileTransformer...");

		try {

			objecttransformer = new JBoxObjectTransformer();
			transformer = new JBoxClassFileTransformer();
			// Already-loaded classes are redefined before addTransformer, so the Object transformer
			// is called directly for them here and the JVM calls the main one only for classes
			// loaded afterwards.
			redefineClasses(inst);
			
			inst.addTransformer(transformer);

			installed = true;

		} catch (Throwable e) {
			e.printStackTrace();

			LOG.info("Installed = " + installed, e);
		}
	}

	/**
	 * Collects new bytecode for loaded classes and redefines them all in one call; returns without
	 * changes when the JVM cannot redefine classes.
	 */
	private static void redefineClasses(Instrumentation inst) {
		if (!inst.isRedefineClassesSupported()) {
			LOG.info("RedefineClassesSupported = false");
			return;
		}

		// names of classes that must not be transformed
		BufferedReader exceptReader = new BufferedReader(
				new InputStreamReader(Agent.class
						.getResourceAsStream("notmodify")));
		String s;
		// Rebuilt on each call; each line is taken as one whole class name and later compared with
		// Class.getName(), so entries use dotted names such as a.b.C.
		except = new ArrayList<String>();
		try {
			while ((s = exceptReader.readLine()) != null) {
				except.add(s);
			}
		} catch (IOException e2) {
			e2.printStackTrace();
		} finally {
			try {
				exceptReader.close();
			} catch (IOException e3) {
				e3.printStackTrace();
			}
		}

		ArrayList<ClassDefinition> defs = new ArrayList<ClassDefinition>();
		for (Class klass : inst.getAllLoadedClasses()) {

			// Turns the binary name into a class-file resource path, e.g. java.util.List becomes
			// /java/util/List.class; array classes have no such resource and yield null.
			String resourceName = "/" + klass.getName().replaceAll("\\.", "/")
					+ ".class";

			InputStream inputStream = klass.getResourceAsStream(resourceName);
			if (inputStream == null && !klass.isArray()) {
				LOG.debug("Can not find class for transformation: "
						+ klass.getName());

			}

			byte[] newclazz = null;
			ByteArrayOutputStream outputStream;
			byte[] classBytes = null;

			// Classes whose names start with jbox.Agent are never read or transformed here.
			if (!klass.getName().startsWith("jbox.Agent")) {
				if (inputStream != null) {
					outputStream = new ByteArrayOutputStream(
							4096);

					byte[] buffer = new byte[4096];
					int len = 0;
					try {
						// read returns -1 at end of stream; zero-length reads write nothing.
						while ((len = inputStream.read(buffer)) >= 0) {
							if (len != 0) {
								outputStream.write(buffer, 0, len);
							}
						}
					} catch (IOException e) {
						LOG.fatal("could not read object class file");
					}

					classBytes = outputStream.toByteArray();
					try {
						if (!except.contains(klass.getName())) {

						// The Object transformer gets the dotted Class name here, whereas the JVM passes
						// slashed internal names; a null result keeps the class out of the batch.
						newclazz = objecttransformer.transform(
								klass.getClassLoader(), klass.getName(), klass,
								klass.getProtectionDomain(), classBytes);
						}
					} catch (IllegalClassFormatException e) {
						e.printStackTrace();
					}

					// Clean up all of those open streams
					try {
						inputStream.close();
						outputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			} else if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// Only classes for which the transformer returned bytes are redefined.
			if (newclazz != null)
				defs.add((new ClassDefinition(klass, newclazz)));
		}
		
		ClassDefinition[] cdef = defs.toArray(new ClassDefinition[defs.size()]);

		try {
			// Errors from redefinition are printed and not rethrown, so premain still goes on to
			// register the transformer.
			inst.redefineClasses(cdef);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (UnmodifiableClassException e) {
			e.printStackTrace();
		} catch (Throwable t){
			t.printStackTrace();
		}
	}
}
