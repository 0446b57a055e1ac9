/*
 * Method annotation kept at runtime and available since Kotlin 1.2; its TG entry sets level
 * VG.HIDDEN with a message naming the -jvm-default modes to switch to.
 */
package com.github.io;

import kotlin.SinceKotlin;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@TG(
  level = VG.HIDDEN,
  message = "Switch to new -jvm-default modes: `enable` or `no-compatibility`"
)
@cu1(allowedTargets = {M4.FUNCTION, M4.PROPERTY})
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD })
@SinceKotlin(version = "1.2")
public @interface JvmDefaultHint {
}
