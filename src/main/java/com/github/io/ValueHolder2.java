/*
 * Holds one ResultSource in a final field set once by the constructor.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

final class ValueHolder2 {

    @NotNull
    @FieldOnlyMarker
    public final ResultSource value;

    public ValueHolder2(@NotNull ResultSource value) {
        this.value = value;
    }
}
