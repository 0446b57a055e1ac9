package com.github.io;

import org.jetbrains.annotations.NotNull;

/**
 * Scheduler that can resume continuations and run blocks after a delay.
 */
@Si0
public interface DelayScheduler {
    /**
     * Suspends for the given time in milliseconds.
     */
    @TG(level = VG.ERROR, message = "Deprecated without replacement as an internal method never intended for public use")
    @oK0
    Object delay(long timeMillis, @NotNull Hy<? super JD1> continuation);

    /**
     * Schedules resume of the continuation after the given delay in milliseconds.
     */
    void scheduleResumeAfterDelay(long timeMillis, @NotNull qn<? super JD1> continuation);

    /**
     * Schedules the block to run after the given delay in milliseconds.
     */
    @NotNull
    OI invokeOnTimeout(long timeMillis, @NotNull Runnable block, @NotNull hz context);


    @mp1("SMAP\nDelay.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Delay.kt\nkotlinx/coroutines/Delay$DefaultImpls\n+ 2 CancellableContinuation.kt\nkotlinx/coroutines/CancellableContinuationKt\n*L\n1#1,162:1\n314#2,11:163\n*S KotlinDebug\n*F\n+ 1 Delay.kt\nkotlinx/coroutines/Delay$DefaultImpls\n*L\n30#1:163,11\n*E\n")
    public static final class DelayDefaults {
        @TG(level = VG.ERROR, message = "Deprecated without replacement as an internal method never intended for public use")
        @oK0
        public static Object delay(@NotNull DelayScheduler self, long timeMillis, @NotNull Hy<? super JD1> uCont) {
            if (timeMillis <= 0L) {
                return JD1.a;
            }

            rn continuation = new rn<>(lj0.e(uCont), 1);
            continuation.Q();
            self.scheduleResumeAfterDelay(timeMillis, continuation);
            Object result = continuation.A();
            if (result == lj0.l()) {
                OE.c(uCont);
            }

            return result == lj0.l() ? result : JD1.a;
        }

        @NotNull
        public static OI invokeOnTimeout(@NotNull DelayScheduler self, long timeMillis, @NotNull Runnable block, @NotNull hz context) {
            return rF.a().invokeOnTimeout(timeMillis, block, context);
        }
    }
}
