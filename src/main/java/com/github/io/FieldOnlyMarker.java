package com.github.io;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Fields only. CLASS retention keeps it in class files but hides it from runtime reflection.
 */
@TargetMarker(
   allowedTargets = TargetKind.FIELD
)
@DocumentedMarker
@Documented
@RetentionMarker(RetentionKind.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface FieldOnlyMarker {
}
