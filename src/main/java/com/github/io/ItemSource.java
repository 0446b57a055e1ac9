/*
 * Interface giving a non-null item list, an enabled flag and an optional config. Its nested
 * CompatHelper holds two empty static methods marked with version 1.1.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import java.util.List;

public interface ItemSource extends AnnotatedTarget {

    final class CompatHelper {

        @ApiVersion(version = "1.1")
        public static void enableCompat() {
        }

        @ApiVersion(version = "1.1")
        public static void disableCompat() {
        }
    }

    @NotNull
    List<Item> getItems();

    boolean isEnabled();

    @Nullable
    VersionedMarker2 getConfig();
}
