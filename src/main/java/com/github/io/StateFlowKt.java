/*
 * Helpers around xG0 values. createStateFlow builds one through kq1, and stateInScope either
 * returns its receiver or delegates to nl1.e. Three update helpers repeat a read, compute and h
 * call until h accepts. NONE and PENDING are two named Ls1 constants reached through their
 * getters.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

@mp1(
        "SMAP\n" +
                "StateFlow.kt\n" +
                "Kotlin\n" +
                "*S Kotlin\n" +
                "*F\n" +
                "+ 1 StateFlow.kt\n" +
                "kotlinx/coroutines/flow/StateFlowKt\n" +
                "+ 2 fake.kt\n" +
                "kotlin/jvm/internal/FakeKt\n" +
                "*L\n" +
                "1#1,428:1\n" +
                "1#2:429\n" +
                "*E\n"
)
public final class StateFlowKt {
    @NotNull
    private static final Ls1 NONE = new Ls1("NONE");

    @NotNull
    private static final Ls1 PENDING = new Ls1("PENDING");

    @NotNull
    public static final <T> xG0<T> createStateFlow(T t) {
        // A null initial value is replaced by mK0.a before kq1 is built.
        return new kq1((Object) (t == null ? mK0.a : t));
    }

    @NotNull
    public static final <T> PS<T> stateInScope(@NotNull jq1<? extends T> $this$stateInScope, @NotNull hz scopeContext, int started, @NotNull Oj initialValue) {
        // The receiver comes back unchanged only when started is 0, 1 or -2 and initialValue is
        // Oj.DROP_OLDEST. For example, started 2 goes straight to nl1.e, and started 1 with any
        // other Oj value reaches nl1.e through the last branch.
        if ((started < 0 || started >= 2) && started != -2) {
            return nl1.e($this$stateInScope, scopeContext, started, initialValue);
        } else if (initialValue == Oj.DROP_OLDEST) {
            return (PS<T>) $this$stateInScope;
        } else {
            return nl1.e($this$stateInScope, scopeContext, started, initialValue);
        }
    }

    public static final Ls1 getNone() {
        return NONE;
    }

    public static final Ls1 getPending() {
        return PENDING;
    }
    public static final <T> T updateAndGet(@NotNull xG0<T> $this$updateAndGet, @NotNull Function1<? super T, ? extends T> function) {
        // Reads the value, applies the function and calls h with the old and new values, starting
        // over until h returns true. The function may therefore run several times. Returns the
        // value passed to the successful h call.
        while (true) {
            T it = $this$updateAndGet.getValue();
            T nValue = (T) function.invoke((T) it);
            if ($this$updateAndGet.h((T) it, (T) nValue)) {
                return (T) nValue;
            }
        }
    }

    public static final <T> void update(@NotNull xG0<T> $this$update, @NotNull Function1<? super T, ? extends T> function) {
        // Same retry loop as updateAndGet, but returns nothing.
        while (true) {
            T it = $this$update.getValue();
            if ($this$update.h((T) it, (T) function.invoke((T) it))) {
                return;
            }
        }
    }

    public static final <T> T getAndUpdate(@NotNull xG0<T> $this$getAndUpdate, @NotNull Function1<? super T, ? extends T> function) {
        // Same retry loop, but returns the value read before the successful h call.
        while (true) {
            T prevValue = $this$getAndUpdate.getValue();
            T nextValue = (T) function.invoke((T) prevValue);
            if ($this$getAndUpdate.h((T) prevValue, (T) nextValue)) {
                return (T) prevValue;
            }
        }
    }
}
