package com.github.io;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@TargetSpec(
	allowedTargets = {TargetKind.FILE}
)
@Target({})
@RetentionSpec(RetentionKind.SOURCE)
@DocumentedSpec
@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface MarkerAnnotation {
}
