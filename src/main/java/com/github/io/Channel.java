/*
 * Declares the send side of a generic channel: closing with an optional cause, sending with a
 * continuation, a non-blocking trySend, a select send clause and close callbacks. The nested
 * DefaultImpls holds static bodies for offer, and for close when its cause argument is left out.
 * offer builds its boolean answer from the result of trySend.
 */
package com.github.io;

import kotlin.DeprecationLevel;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

public interface Channel<E> {
    boolean close(@Nullable Throwable cause);

    boolean isClosedForSend();

    @Nullable
    Object send(E element, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    SendClause<E, Channel<E>> getSendClause();

    void invokeOnClose(@NotNull Function1<? super Throwable, Unit> handler);

    @NotNull
    Object trySend(E element);

    @KotlinDeprecated(level = DeprecationLevel.ERROR, message = "Deprecated in the favour of 'trySend' method", replaceWith = @KotlinReplaceWith(expression = "trySend(element).isSuccess", imports = {}))
    boolean offer(E element);

    public static final class DefaultImpls {
        @KotlinDeprecated(level = DeprecationLevel.ERROR, message = "Deprecated in the favour of 'trySend' method", replaceWith = @KotlinReplaceWith(expression = "trySend(element).isSuccess", imports = {}))
        public static <E> boolean offer(@NotNull Channel<? super E> channel, E element) {
            try {
                Object result = channel.trySend(element);
                if (ChannelResult.isSuccess(result)) {
                    return true;
                }
                Throwable cause = ChannelResult.getCloseCause(result);
                if (cause != null) {
                    throw StackTraceRecovery.recover(cause);
                }
                return false;
            } catch (Throwable throwable) {
                // This also catches the throw above and rethrows it unchanged, checked or not.
                throw sneakyThrow(throwable);
            }
        }

        public static boolean close$default(Channel channel, Throwable th, int i, Object obj) {
            if (obj == null) {
                // Bit 0 of the mask marks the cause as omitted, so i=1 calls close(null).
                if ((i & 1) != 0) {
                    th = null;
                }
                return channel.close(th);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: close");
        }

        @ExperimentalFeatureMarker
        public static void noop() {
        }

        // Rethrows any throwable, checked or not, without wrapping it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Erasure makes this cast unchecked, so no ClassCastException occurs here.
            throw (T) thrown;
        }
    }
}
