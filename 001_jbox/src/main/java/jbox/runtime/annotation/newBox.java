/*
 * Method annotation that is visible at runtime. It names a specification handler class and a
 * specification resource, and defaults to EmptySpec and an empty string.
 */
package jbox.runtime.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD })
public @interface newBox {
	public Class<?> specHandler() default EmptySpec.class; 
	public String spec() default "";
}
