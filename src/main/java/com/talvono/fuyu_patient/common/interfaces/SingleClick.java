/*
 * Runtime-retained method annotation carrying one long value that defaults to 1000 and can be read
 * reflectively.
 */
package com.talvono.fuyu_patient.common.interfaces;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    long value() default 1000L;
}
