package com.github.io;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CLASS retention keeps it in class files but hides it from runtime reflection.
 */
@com.github.io.Target(allowedTargets = {TargetKind.CONSTRUCTOR, TargetKind.CLASS, TargetKind.FUNCTION, TargetKind.PROPERTY, TargetKind.TYPEALIAS})
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
@RetainedAs(RetentionMode.BINARY)
public @interface MarkedWith2 {
    // Marker annotation types that the annotated element is tagged with.
    Class<? extends Annotation>[] markerClass();
}
