/*
 * Main ClassFileTransformer: classes outside a fixed list of name prefixes are rewritten through a
 * visitor chain of IfInterfaceClassVisitor, MethodTransformer and BoxTransformer, and the new
 * bytes are returned. Agent.isAgentActive is raised for each call and lowered on every return
 * path. While it is raised, Handler drops callbacks fired by instrumented code.
 */
package jbox.agent.instrumentation;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.IllegalClassFormatException;
import java.security.ProtectionDomain;

import jbox.agent.Agent;

import org.apache.log4j.Logger;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;

public class JBoxClassFileTransformer implements ClassFileTransformer {

	private static final Logger LOG = Logger
			.getLogger(JBoxClassFileTransformer.class);

	public byte[] transform(ClassLoader loader, String className,
			Class<?> classBeingRedefined, ProtectionDomain protectionDomain,
			byte[] classfileBuffer) throws IllegalClassFormatException {

		Agent.isAgentActive = true;

		byte[] result = null;

		// Names come slashed from the JVM (the project's own packages are listed dotted too). The
		// JDK's java/ and jdk/ classes, which ASM 3 cannot rewrite safely, and the xtc parser
		// library are left alone; a null return tells the JVM to keep the class unchanged.
		try {
			// list of classes/packages which should not be transformed
			if (className.startsWith("jbox/agent/")
					|| className.startsWith("jbox/runtime/")
					|| className.startsWith("jbox/analysis/")
					|| className.startsWith("jbox.agent.")
					|| className.startsWith("jbox.runtime.")
					|| className.startsWith("jbox.analysis.")
					|| className.startsWith("java/")
					|| className.startsWith("jdk/")
					|| className.startsWith("java/util")
					|| className.startsWith("java/lang")
					|| className.startsWith("java/security")
					|| className.startsWith("java/rmi")
					|| className.startsWith("jcs")
					|| className.startsWith("org/sat4j")
					|| className.startsWith("xtc/")
					|| className.startsWith("lanrabex")
					|| className.startsWith("sun/")
					|| className.startsWith("$Proxy")
					|| className.startsWith("javax")
					|| className.startsWith("com")) {
				Agent.isAgentActive = false;
				return null;
			} else {

				LOG.debug("Transformiere Klasse: " + className);

				ClassReader reader = new ClassReader(classfileBuffer);
				// COMPUTE_MAXS recomputes stack and local sizes for the inserted calls; stack map
				// frames are not recomputed, but read expanded so the added locals can be fitted in.
				ClassWriter classWriter = new ClassWriter(
						ClassWriter.COMPUTE_MAXS);

				ClassVisitor cl = classWriter;

				ClassVisitor injectClassVisitor = null;
				
				// The instrumenting chain is MethodTransformer, then BoxTransformer, then the
				// writer; IfInterfaceClassVisitor receives both the plain writer and that chain.
				injectClassVisitor = new BoxTransformer(cl);

				injectClassVisitor = new MethodTransformer(injectClassVisitor,
						className);

				cl = new IfInterfaceClassVisitor(cl, injectClassVisitor);

				// Tell our ClassReader to accept the Class Transformation
				// Visitor
				reader.accept(cl, ClassReader.EXPAND_FRAMES);

				// Pass the new class (in bytes) to the JVM

				result = classWriter.toByteArray();

			}

		} catch (Throwable e) {
			// On any failure the original bytes are returned, so the class loads without
			// instrumentation.
			if (e.getCause()!=null)
			e.getCause().printStackTrace();
			e.printStackTrace();
			LOG.fatal("Transformation failed for class " + className);
			Agent.isAgentActive = false;
			return classfileBuffer;
		}
		Agent.isAgentActive = false;
		return result;
	}
}
