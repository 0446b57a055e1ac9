/*
 * Declares a generic channel type that joins the Cj1 and z81 interfaces and names the capacity
 * constants, using negative values as markers that can never be a real buffer size. Static bridges
 * in ChannelDeprecations forward older operations to helpers on z81.a_2 and Cj1.a_2, taking the
 * channel as an explicit argument. ChannelDefaults repeats the constants and holds a default
 * buffer size that is computed once at class load.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

public interface Channel2<E> extends Cj1<E>, z81<E> {
    /**
     * UNLIMITED equals Integer.MAX_VALUE, RENDEZVOUS is zero, and -1 to -3 select modes rather
     * than sizes, so a capacity check must test for these values before treating a number as a
     * count.
     */
    int UNLIMITED = 2147483647;
    int RENDEZVOUS = 0;
    int CONFLATED = -1;
    int BUFFERED = -2;
    int OPTIONAL_CHANNEL = -3;
    @NotNull
    String DEFAULT_BUFFER_PROPERTY_NAME = "kotlinx.coroutines.channels.defaultBuffer";
    @NotNull
    ChannelDefaults DEFAULTS = ChannelDefaults.INSTANCE;

    /**
     * Every method here is static, takes the channel as its first argument and delegates to a
     * helper rather than calling the channel directly.
     */
    final class ChannelDeprecations {
        @TG(
                message = "Since 1.2.0, binary compatibility with versions <= 1.1.x",
                level = VG.HIDDEN
        )
        public static void cancelChannel(Channel2 channel) {
            z81.a_2.a(channel);
        }

        @NotNull
        public static <E> Oh1<E> openSubscription(@NotNull Channel2<E> channel) {
            return z81.a_2.d(channel);
        }

        /**
         * The replaceWith expression names trySend(element).isSuccess as the substitute; the
         * method itself still returns the boolean from Cj1.a_2.c.
         */
        @TG(
                message = "Deprecated in the favour of 'trySend' method",
                replaceWith = @Q91(
                        expression = "trySend(element).isSuccess",
                        imports = {}
                ),
                level = VG.ERROR
        )
        public static <E> boolean offer(@NotNull Channel2<E> channel, E element) {
            return Cj1.a_2.c(channel, element);
        }

        @TG(
                message = "Deprecated in the favour of 'tryReceive'. Please note that the provided replacement does not rethrow channel's close cause as 'poll' did, for the precise replacement please refer to the 'poll' documentation",
                replaceWith = @Q91(
                        expression = "tryReceive().getOrNull()",
                        imports = {}
                ),
                level = VG.ERROR
        )
        @oK0
        public static <E> E poll(@NotNull Channel2<E> channel) {
            return z81.a_2.h(channel);
        }

        @TG(
                message = "Deprecated in favor of 'receiveCatching'. Please note that the provided replacement does not rethrow channel's close cause as 'receiveOrNull' did, for the detailed replacement please refer to the 'receiveOrNull' documentation",
                replaceWith = @Q91(
                        expression = "receiveCatching().getOrNull()",
                        imports = {}
                ),
                level = VG.ERROR
        )
        @hy0
        @oK0
        public static <E> Object receiveOrNull(@NotNull Channel2<E> channel, @NotNull Hy<? super E> continuation) {
            return z81.a_2.i(channel, continuation);
        }
    }

    /**
     * Singleton with a private constructor; DEFAULTS in Channel2 points at INSTANCE.
     */
    final class ChannelDefaults {
        public static final int UNLIMITED = Integer.MAX_VALUE;
        public static final int RENDEZVOUS = 0;
        public static final int CONFLATED = -1;
        public static final int BUFFERED = -2;
        public static final int OPTIONAL_CHANNEL = -3;
        @NotNull
        public static final String DEFAULT_BUFFER_PROPERTY_NAME = "kotlinx.coroutines.channels.defaultBuffer";
        static final ChannelDefaults INSTANCE = new ChannelDefaults();
        /**
         * Evaluated once during class initialization from ot1.b, given the property name, 64, and
         * the bounds 1 and Integer.MAX_VALUE - 1; the upper bound stops one below UNLIMITED.
         */
        private static final int defaultBufferSize = ot1.b("kotlinx.coroutines.channels.defaultBuffer", 64, 1, Integer.MAX_VALUE - 1);

        private ChannelDefaults() {}

        /**
         * Instance getter for a static value, so every caller sees the size fixed at class load.
         */
        public final int getDefaultBufferSize() {
            return defaultBufferSize;
        }
    }
}
