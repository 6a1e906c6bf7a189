/*
 * Chooses where a class's events go once its header is seen: an interface is copied unchanged to
 * the plain visitor, any other class is sent through the instrumenting visitor. The choice is made
 * in visit, which ASM calls before every other event of the class.
 */
package jbox.agent.instrumentation;

import org.objectweb.asm.ClassAdapter;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

public class IfInterfaceClassVisitor extends ClassAdapter implements Opcodes {

	private ClassVisitor injectVisitor;

	public IfInterfaceClassVisitor(ClassVisitor visitor,
			ClassVisitor injectVisitor) {
		super(visitor);
		this.injectVisitor = injectVisitor;
	}

	@Override
	public void visit(int version, int access, String name, String signature,
			String superName, String[] interfaces) {
		// both visitors end in the same writer, so only the route changes
		if ((access & ACC_INTERFACE) == 0) {
			cv = injectVisitor;
		}
		super.visit(version, access, name, signature, superName, interfaces);
	}
}
