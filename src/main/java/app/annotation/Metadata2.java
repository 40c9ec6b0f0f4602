package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The Kotlin compiler's class metadata (kotlin.Metadata) as the compiled Kotlin files in this tree
 * carry it.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Metadata2 {
    int[] bv() default {};

    String[] d1() default {};

    String[] d2() default {};

    int k() default 1;

    int[] mv() default {};
}
