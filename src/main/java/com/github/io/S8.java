/*
 * Provides Kotlin-style helpers for AutoCloseable: one turns a close action into an AutoCloseable,
 * one closes a resource while keeping an earlier failure primary, and one runs a block on a
 * resource that is closed however the block ends. d records any throwable from the block and
 * passes it to c in its finally step. c then decides whether a failure from close is thrown or
 * handed to PP.a along with the original.
 */
package com.github.io;

import kotlin.SinceKotlin;
import kotlin.jvm.functions.Function1;

/** @noinspection ALL*/
public final class S8 {
    /**
     * The returned object runs closeAction.invoke each time its close method is called.
     */
    @eh0
    @SinceKotlin(version = "2.0")
    private static final AutoCloseable a(a10<JD1> closeAction) {
        kj0.p(closeAction, "closeAction");
        return new AutoCloseable() {
            @Override
            public final void close() {
                closeAction.invoke();
            }
        };
    }

    /** @noinspection EmptyMethod*/
    @SinceKotlin(version = "2.0")
    public static void b() {
    }

    @C41
    @SinceKotlin(version = "1.2")
    public static final void c(@oK0 AutoCloseable closeable, @oK0 Throwable cause) {
        try {
            if (closeable != null) {
                // Without a cause, a failure from close propagates. With a cause, that failure
                // goes to PP.a and is swallowed, so d rethrows the block's own throwable.
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeException) {
                        PP.a(cause, closeException);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    @eh0
    @SinceKotlin(version = "1.2")
    private static final <T extends AutoCloseable, R> R d(T closeable, Function1<? super T, ? extends R> block) {
        kj0.p(block, "block");
        Throwable exception = null;

        Object result;
        try {
            result = block.invoke(closeable);
        } catch (Throwable e) {
            exception = e;
            // The throwable is stored before rethrowing so the finally step can hand it to c.
            throw e;
        } finally {
            bh0.d(1);
            c(closeable, exception);
            bh0.c(1);
        }

        return (R) result;
    }

    // Rethrows any throwable (including checked ones from close()) without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
