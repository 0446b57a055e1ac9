package com.github.io;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.MustBeDocumented;
import kotlin.SinceKotlin;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@RetentionSpec(AnnotationRetention.BINARY)
@MustBeDocumented
@Documented
@Retention(RetentionPolicy.CLASS)
@OptInRequirement(level = OptInRequirement.Severity.WARNING)
@SinceKotlin(version = "2.0")
public @interface DeprecatedApi {}
