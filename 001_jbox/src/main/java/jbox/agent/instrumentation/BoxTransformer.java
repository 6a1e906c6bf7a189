/*
 * Rewrites methods named create that carry the jbox.runtime.annotation.newBox annotation. Before
 * each constructor call in such a method it inserts a call to Handler.nextObjectNewBox with the
 * method's return type name and the annotation's specHandler and spec values. BVisitor copies
 * those values while the method's annotations are visited, which ASM does before the method's
 * code, and uses them when a constructor instruction arrives. Methods without the annotation, or
 * not named create, are written out unchanged.
 */
package jbox.agent.instrumentation;

import org.apache.log4j.Logger;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassAdapter;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.GeneratorAdapter;
import org.objectweb.asm.commons.Method;

public class BoxTransformer extends ClassAdapter implements Opcodes {
	private static final Logger LOG = Logger
			.getLogger(BoxTransformer.class);

	public BoxTransformer(ClassVisitor visitor) {
		super(visitor);
	}

	@Override
	public MethodVisitor visitMethod(final int access, final String name,
			final String descriptor, final String signature,
			final String[] exceptions) 
	{
		// visiting the method
		MethodVisitor visitor = super.visitMethod(access, name, descriptor,
				signature, exceptions);
		return new BVisitor(visitor, access, name, descriptor);
	}

	@Override
	public void visit(int version, int access, String name, String signature,
			String superName, String[] interfaces) {
		super.visit(version, access, name, signature, superName, interfaces);
	}

	class BVisitor extends GeneratorAdapter{

		String methodName;
		String methodDesc;

		/**
		 * Set once the newBox annotation is seen; if the annotation omits specHandler or spec they
		 * stay null, and null is then pushed in their place.
		 */
		boolean found = false;
		String specHandler;
		String spec;

		public BVisitor(MethodVisitor mv, int access, String name, String desc) {
			super(mv, access, name, desc);
			methodName = name;
			methodDesc = desc;
		}

		@Override
		public AnnotationVisitor visitAnnotation(String desc,
				boolean visible) {

			AnnotationVisitor visitor = super.visitAnnotation(desc, visible);

			if (desc.equals("Ljbox/runtime/annotation/newBox;")) {

				LOG.debug("Box implementation found");
				found = true;

				// Wraps the delegate annotation visitor, so every element is still written to the
				// output class while spec and specHandler are copied out.
				return new AnnotationVisitor() {

					public void visit(String name, Object value) {
						if (name.equals("spec"))
							BVisitor.this.spec = value.toString();
						if (name.equals("specHandler")) {
							// A class-valued annotation element arrives as an ASM Type;
							// getClassName gives its dotted name.
							Type clazz = (Type) value;
							BVisitor.this.specHandler = clazz.getClassName();
						}
						visitor.visit(name, value);
					}

					public AnnotationVisitor visitAnnotation(String name,
							String desc) {
						return visitor.visitAnnotation(name, desc);
					}

					public AnnotationVisitor visitArray(String name) {
						return visitor.visitArray(name);
					}

					public void visitEnd() {
						visitor.visitEnd();
					}

					public void visitEnum(String name, String desc,
							String value) {
						visitor.visitEnum(name, desc, value);
					}

				};
			}

			return visitor;
		}

		@Override
		public void visitMethodInsn(final int opcode, final String owner,
				final String name, final String desc) {

			// Matches every <init> call inside create, including one that builds an argument, not
			// only the returned object; e.g. a create returning Foo pushes Foo's dotted name
			// first.
			if (methodName.equals("create") && name.equals("<init>") && found) {
				//envoke Handler with Intefaceclass, specHandler and spec
				this.push(Type.getReturnType(methodDesc).getClassName());
				this.push(specHandler);
				this.push(spec);
				this.invokeStatic(
						Type.getObjectType("jbox/agent/Handler"),
						Method
								.getMethod("void nextObjectNewBox(String, String, String)"));
			}

			super.visitMethodInsn(opcode, owner, name, desc);
		}

	}

}
