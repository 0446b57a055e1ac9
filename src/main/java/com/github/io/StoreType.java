/*
 * Lists two app stores, each with the package name of its installer app, and exposes all of the
 * constants through getEntries.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

public enum StoreType {
    GOOGLE_PLAY_STORE("com.android.vending"),
    AMAZON_APP_STORE("com.amazon.venezia");

    /**
     * Built once from values(), which works here because enum constants are constructed before the
     * other static fields.
     */
    private static final OO entries = QO.c(values());
    @NotNull
    private final String packageName;

    @NotNull
    public static OO<StoreType> getEntries() {
        return entries;
    }

    StoreType(String packageName) {
        this.packageName = packageName;
    }

    @NotNull
    public final String getPackageName() {
        return this.packageName;
    }
}
