/*
 * Kotlin function whose invokeVararg takes all arguments as one array; getArity reports its arity.
 */
package com.github.io;

import kotlin.SinceKotlin;

import kotlin.Function;

@SinceKotlin(
        version = "1.3"
)
public interface VarargFunction<R> extends Function<R>, ArityFunction<R> {

    R invokeVararg(@NeverNull Object... args);

    @Override
    int getArity();

}
