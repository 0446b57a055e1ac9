/*
 * Passes a coroutine exception to every registered handler in turn. If a handler throws
 * ExceptionSuccessfullyProcessed, processing stops at once. A failure inside a handler is combined
 * with the original exception and reported, and the loop goes on to the next handler. Once all
 * handlers have run, a diagnostic exception for the context is attached as suppressed, with any
 * failure ignored, and the original exception is reported.
 */
package com.github.io;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;

public final class ExceptionHandlersKt {
    public static final void handleException(CoroutineContext coroutineContext, Throwable th) {
        for (ExceptionHandler handler : ExceptionHandlerRegistry.getHandlers()) {
            try {
                // lets the checked ExceptionSuccessfullyProcessed be caught below
                if (false) {
                    throw (ExceptionSuccessfullyProcessed) null;
                }
                handler.handle(coroutineContext, th);
            } catch (ExceptionSuccessfullyProcessed processed) {
                return;
            } catch (Throwable thFromHandler) {
                ExceptionHandlerRegistry.reportException(ExceptionCombiner.combine(th, thFromHandler));
            }
        }
        try {
            ThrowableUtils.addSuppressed(th, new DiagnosticCoroutineContextException(coroutineContext));
        } catch (Throwable unused) {
        }
        ExceptionHandlerRegistry.reportException(th);
    }
}
