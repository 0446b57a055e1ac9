/*
 * A channel type that is both a SendChannel2 and a Cj1 and exposes an underlying Cj1 through
 * getChannel. A static helper forwards offer to trySendDefault.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

public interface DuplexChannel<E> extends SendChannel2, Cj1<E> {
    @NotNull
    Cj1<E> getChannel();

    public static final class OfferDefaults {

        @TG(
            message = "Deprecated in the favour of 'trySend' method",
            replaceWith = @Q91(
                expression = "trySend(element).isSuccess",
                imports = {}
            ),
            level = VG.ERROR
        )
        public static <E> boolean offer(@NotNull DuplexChannel<? super E> $this, E element) {
            // Returns whatever trySendDefault reports for this channel, and the annotation marks
            // this entry point as an error-level deprecation.
            return Cj1.ChannelDefaults.trySendDefault($this, element);
        }
    }
}
