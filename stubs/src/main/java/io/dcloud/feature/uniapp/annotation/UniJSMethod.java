/*
 * Stand-in for the DCloud uni-app SDK (io.dcloud.feature.uniapp.annotation.UniJSMethod), written
 * from this project's calls: marks a UniModule method that a mini program may call, and whether
 * it runs on the UI thread.
 */
package io.dcloud.feature.uniapp.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface UniJSMethod {
    boolean uiThread() default true;
}
