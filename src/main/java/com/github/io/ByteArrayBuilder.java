/*
 * Collects bytes into a fixed array sized at construction and copies them out through the Kotlin
 * SpreadBuilder base.
 */
package com.github.io;

import kotlin.jvm.internal.SpreadBuilder;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ByteArrayBuilder extends SpreadBuilder<byte[]> {

    @NotNull
    private final byte[] data;

    public ByteArrayBuilder(int i) {
        super(i);
        this.data = new byte[i];
    }

    /**
     * Writes at the current size, then raises the size by one; past the constructor's capacity the
     * array store throws ArrayIndexOutOfBoundsException.
     */
    public final void writeByte(byte b10) {
        byte[] bArr = this.data;
        int iSize = size();
        setSize(iSize + 1);
        bArr[iSize] = b10;
    }

    @Override
    protected int sizeOf(@NotNull byte[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    
    @NotNull
    public final byte[] toByteArray() {
        return toArray(this.data, new byte[computeSize()]);
    }
}
