package com.github.io;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AnnotationTargets(allowedTargets = {TargetKind.CLASS, TargetKind.FUNCTION, TargetKind.PROPERTY, TargetKind.ANNOTATION_CLASS, TargetKind.CONSTRUCTOR, TargetKind.PROPERTY_SETTER, TargetKind.PROPERTY_GETTER, TargetKind.TYPEALIAS})
@DocumentedMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.ANNOTATION_TYPE})
public @interface KotlinDeprecated {
    String message();

    ReplacementHint replaceWith() default @ReplacementHint(expression = "", imports = {});

    DeprecationSeverity level() default DeprecationSeverity.WARNING;
}
