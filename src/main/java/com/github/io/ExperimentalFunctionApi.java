package com.github.io;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept in class files but not at runtime. Applies to methods and constructors.
 */
@RetainedIn(RetentionKind.BINARY)
@AppliesTo(allowedTargets = {
    TargetKind.CONSTRUCTOR,
    TargetKind.FUNCTION,
    TargetKind.PROPERTY
})
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@AvailableSince(version = "1.7")
public @interface ExperimentalFunctionApi {}
