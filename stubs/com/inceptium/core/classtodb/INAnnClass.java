// Stand-in for the host's annotation.
package com.inceptium.core.classtodb;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface INAnnClass {
	String save() default "0";
	int type() default 2;
	int size() default 0;
	String json_Include() default "0";
	boolean exposeOnWeb() default false;
}
