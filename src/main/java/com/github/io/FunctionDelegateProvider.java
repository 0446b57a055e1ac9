/*
 * Interface exposing one Function delegate, marked available since Kotlin 1.4.
 */
package com.github.io;

import kotlin.SinceKotlin;

import kotlin.Function;

@SinceKotlin(version = "1.4")
public interface FunctionDelegateProvider {
    Function<?> getFunctionDelegate();
}
