/*
 * Instruments every method of a class except finalize and static initialisers. Instance methods
 * report entry and exit to Handler with the receiver, an Object[] of the arguments, the dotted
 * class name, method name and descriptor. Field reads and writes report the owner object; casts
 * and instanceof checks report the value and target type. Each inserted call consumes only values
 * it pushed or duplicated, so the original code finds the stack as before.
 */
package jbox.agent.instrumentation;

import java.lang.reflect.Modifier;

import org.apache.log4j.Logger;
import org.objectweb.asm.ClassAdapter;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.AdviceAdapter;
import org.objectweb.asm.commons.Method;

public class MethodTransformer extends ClassAdapter implements Opcodes {
	private static final Logger LOG = Logger
			.getLogger(MethodTransformer.class);
	String className;

	public MethodTransformer(ClassVisitor visitor, String className) {
		super(visitor);
		this.className = className;
	}

	@Override
	public MethodVisitor visitMethod(final int access, final String name,
			final String descriptor, final String signature,
			final String[] exceptions) {
		MethodVisitor visitor = super.visitMethod(access, name, descriptor,
				signature, exceptions);
		if (name.equals("finalize"))
			return visitor;
		if (name.equals("<clinit>"))
			return visitor;

		return new CVisitor(visitor, access, name, descriptor, className);
	}

	/**
	 * AdviceAdapter calls onMethodEnter at method start, or for constructors just after the super
	 * or this constructor call, and onMethodExit before each return or athrow.
	 */
	static class CVisitor extends AdviceAdapter{
		int access;
		String name;
		String className;
		boolean entered;

		public CVisitor(MethodVisitor mv, int access, String name,
				String desc, String className) {
			super(mv, access, name, desc);
			this.access = access;
			this.name = name;
			this.className = className;
		}

		@Override
		public void onMethodEnter() {
			entered = true;
			if (className.equals("java/lang/Object") && name.equals("<init>")) {
				super.onMethodEnter();
				return;
			}

			// Static methods have no receiver, so they get no entry or exit callbacks; in
			// constructors this point follows the superclass constructor, so this is initialised
			// when loaded.
			if (!Modifier.isStatic(access)) {
				this.loadThis();
				this.loadArgArray();
				// getObjectType converts the internal name to dotted form, e.g. a/b/C becomes
				// a.b.C.
				this.push(Type.getObjectType(className).getClassName());
				this.push(name);
				this.push(methodDesc);
				this.invokeStatic(Type.getObjectType("jbox/agent/Handler"),
						Method
								.getMethod("void onMethodEnter(Object, Object[], String, String, String)"));
			}
						
			super.onMethodEnter();
		}

		@Override
		public void onMethodExit(int opcode) {

			if (!Modifier.isStatic(access)) {

				if (className.equals("java/lang/Object")
						&& name.equals("<init>")) {
					loadThis();
					invokeStatic(
							Type.getObjectType("jbox/agent/Handler"),
							Method.getMethod("void onNewObject(Object)"));
				} else {
					// save Result value

					if (opcode == RETURN) {
						this.visitInsn(ACONST_NULL);
					} else if ((opcode == ARETURN || opcode== ATHROW)) {
						dup();
					} else if ((opcode == IRETURN || opcode == FRETURN)) {
						dup();
						box(Type.getReturnType(methodDesc));
					} else {
						dup2();
						box(Type.getReturnType(methodDesc));
					}
				
					loadThis();
					loadArgArray();

					// push class name
					this.push(Type.getObjectType(className).getClassName());

					// push method name
					this.push(name);

					this.push(methodDesc);

					invokeStatic(
							Type.getObjectType("jbox/agent/Handler"),
							Method
									.getMethod("void onMethodExit(Object, Object, Object[], String, String, String)"));

				}
			}
			super.onMethodExit(opcode);
		}

		@Override
		public void visitFieldInsn(int opcode,
				String owner, String name, String desc) {
			// For GETFIELD only the owner object is on the stack, so a single dup is enough to
			// report it.
			if (opcode == GETFIELD) {
				dup();
				invokeStatic(Type.getObjectType("jbox/agent/Handler"),
						Method.getMethod("void onFieldAccess(Object)"));
			}
			if (opcode == PUTFIELD && entered) {

				// keep the value aside so the owner object is on top of the stack
				int local = newLocal(Type.getType(desc));
				// newLocal allocates a fresh slot typed by the field descriptor, so two-slot long
				// and double values are saved and restored whole.
				storeLocal(local);
				dup();
				invokeStatic(Type.getObjectType("jbox/agent/Handler"),
						Method.getMethod("void onFieldAccess(Object)"));
				loadLocal(local);

			}
			super.visitFieldInsn(opcode, owner, name, desc);
		}

		

		private int tempstore(int currindex, Type[] types, String desc,
				String owner, String name) {
			int result;
			if (currindex >= 0) {
				Type currtype = types[currindex];

				int local = newLocal(currtype);
				storeLocal(local);
				result = tempstore(currindex - 1, types, desc, owner, name);
				loadLocal(local);
			} else {
				dup();
				result = newLocal(Type.getObjectType(owner));
				storeLocal(result);
				dup();
				push(Type.getObjectType(owner).getClassName());
				push(name);
				push(desc);
				invokeStatic(Type.getObjectType("jbox/agent/Handler"),
						Method
								.getMethod("void onMethodCall(Object, String, String, String)"));

			}
			return result;
		}

		@Override
		public void visitTypeInsn(int opcode, String type) {
			// Only the reference being cast or tested is duplicated and consumed, so the original
			// CHECKCAST or INSTANCEOF still finds it on top.
			if (opcode == CHECKCAST || opcode == INSTANCEOF) {	
				dup();
				push(Type.getObjectType(type).getClassName());
				invokeStatic(
						Type.getObjectType("jbox/agent/Handler"),
						Method
								.getMethod("void onCast(Object, String)"));
			}

			super.visitTypeInsn(opcode, type);
		}
	}
}
