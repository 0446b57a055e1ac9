package com.github.io;

import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.AnnotationRetention;
import kotlin.SinceKotlin;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Opt-in marker for API available since version 2.0.
 */
@RetentionInfo(AnnotationRetention.BINARY)
@TargetInfo(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.FUNCTION})
@DocumentedInfo
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
@OptInRequired(level = OptInRequired.Level.WARNING)
@SinceKotlin(version = "2.0")
public @interface VersionedApi {}
