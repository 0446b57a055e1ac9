/*
 * Abstract base for function objects whose arity is fixed at construction. toString renders
 * through LambdaRenderer and throws if that returns null.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Base class for lambda functions.
 */
public abstract class LambdaBase<R> implements FunctionWithArity<R>, Serializable {

    private final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @NotNull
    @Override
    public String toString() {
        String string = LambdaRenderer.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(string, "renderLambdaToString(...)");
        return string;
    }

}
