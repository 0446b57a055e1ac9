/*
 * Wraps a single coroutine Waiter in a final public field and renders it as WaiterEB(...) text.
 */
package com.github.io;

import kotlinx.coroutines.Waiter;
import org.jetbrains.annotations.NotNull;

final class WaiterEventBinding {
    @NotNull
    @FieldOnlyMarker
    public final Waiter waiter;

    public WaiterEventBinding(@NotNull Waiter waiter) {
        super();
        this.waiter = waiter;
    }

    @Override
    @NotNull
    public String toString() {
        // The Waiter's own toString supplies the inner text.
        return "WaiterEB(" + this.waiter + ")";
    }
}
