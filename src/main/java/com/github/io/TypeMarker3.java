package com.github.io;

import kotlin.SinceKotlin;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention on types only, so the marker can be read by reflection on classes.
 */
@KotlinRetention(AnnotationRetention.RUNTIME)
@KotlinTarget(allowedTargets = {AnnotationTarget.CLASS})
@MustBeDocumented
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@SinceKotlin(version = "1.5")
public @interface TypeMarker3 
{
   
}
