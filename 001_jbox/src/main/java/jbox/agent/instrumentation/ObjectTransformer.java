/*
 * Rewrites the constructor of java.lang.Object so that, before each of its returns, it passes the
 * new object to Handler.onNewObject. Every object creation then reports to the runtime, which puts
 * the object into the current box or a newly requested one. Other methods are copied unchanged.
 */
package jbox.agent.instrumentation;

import org.objectweb.asm.ClassAdapter;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.GeneratorAdapter;
import org.objectweb.asm.commons.Method;

public class ObjectTransformer extends ClassAdapter implements Opcodes {

	public ObjectTransformer(ClassVisitor visitor) {
		super(visitor);
	}

	@Override
	public MethodVisitor visitMethod(final int access, final String name,
			final String descriptor, final String signature,
			final String[] exceptions) {
		MethodVisitor visitor = super.visitMethod(access, name, descriptor,
				signature, exceptions);
		if (!name.equals("<init>"))
			return visitor;
		return new OVisitor(visitor, access, name, descriptor);
	}

	/**
	 * Object's constructor calls no super constructor, so the call is placed before RETURN here
	 * rather than through AdviceAdapter, which waits for that super call.
	 */
	static class OVisitor extends GeneratorAdapter {

		public OVisitor(MethodVisitor mv, int access, String name, String desc) {
			super(mv, access, name, desc);
		}

		@Override
		public void visitInsn(int opcode) {
			if (opcode == RETURN) {
				loadThis();
				invokeStatic(Type.getObjectType("jbox/agent/Handler"),
						Method.getMethod("void onNewObject(Object)"));
			}
			super.visitInsn(opcode);
		}
	}
}
