/*
 * A ClassFileTransformer whose rewrite is limited to the class named java.lang.Object, which it
 * passes through ObjectTransformer. Any other name gets its input bytes back unchanged. Like the
 * main transformer, it keeps Agent.isAgentActive true while it works.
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

public class JBoxObjectTransformer implements ClassFileTransformer {

	private static final Logger LOG = Logger
			.getLogger(JBoxObjectTransformer.class);

	public byte[] transform(ClassLoader loader, String className,
			Class<?> classBeingRedefined, ProtectionDomain protectionDomain,
			byte[] classfileBuffer) throws IllegalClassFormatException {

		Agent.isAgentActive=true;	

		byte[] result = null;
		try {
			if (!className.equals("java.lang.Object")) {
				Agent.isAgentActive = false;
				return classfileBuffer;
			}

			else {

				LOG.debug("Redefine Object: " + className);

				ClassReader reader = new ClassReader(classfileBuffer);
				// COMPUTE_FRAMES together with EXPAND_FRAMES on the reader lets the writer rebuild
				// stack map frames after the change.
				ClassWriter classWriter = new ClassWriter(
						ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);

				ClassVisitor cl = classWriter;

				cl = new ObjectTransformer(cl);
				reader.accept(cl, ClassReader.EXPAND_FRAMES);

				// Pass the new class (in bytes) to the JVM

				result = classWriter.toByteArray();

				Agent.isAgentActive = false;

			}
		} catch (Throwable t) {
			Agent.isAgentActive = false;
			LOG.fatal(t.getMessage());
			t.printStackTrace();
			LOG.fatal("Redefinition of Object failed");
		}

		return result;
	}
}
