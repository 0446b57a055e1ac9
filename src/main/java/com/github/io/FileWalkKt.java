/*
 * Static entry points that wrap a File in a FileTreeWalker with a traversal order. Through walk, a
 * null file is rejected by Intrinsics before the walker is built.
 */
package com.github.io;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import java.io.File;

class FileWalkKt extends FilePathComponents {
    public FileWalkKt() {}

    @NotNull
    public static final FileTreeWalker walk(@NotNull File $this$walk, @NotNull TraversalOrder direction) {
        Intrinsics.checkNotNullParameter($this$walk, "<this>");
        Intrinsics.checkNotNullParameter(direction, "direction");
        return new FileTreeWalker($this$walk, direction);
    }

    public static FileTreeWalker walk$default(File file, TraversalOrder direction, int mask, Object marker) {
        // Bit 0 of mask marks direction as omitted, so it defaults to TOP_DOWN. With mask 1 any
        // passed direction walks top-down, while mask 0 keeps the given direction.
        return walk(file, (mask & 1) != 0 ? TraversalOrder.TOP_DOWN : direction);
    }

    @NotNull
    public static final FileTreeWalker walkBottomUp(@NotNull File $this$walkBottomUp) {
        Intrinsics.checkNotNullParameter($this$walkBottomUp, "<this>");
        return walk($this$walkBottomUp, TraversalOrder.BOTTOM_UP);
    }

    @NotNull
    public static final FileTreeWalker walkTopDown(@NotNull File $this$walkTopDown) {
        Intrinsics.checkNotNullParameter($this$walkTopDown, "<this>");
        return walk($this$walkTopDown, TraversalOrder.TOP_DOWN);
    }
}
