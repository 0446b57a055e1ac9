package com.github.io;

public enum StoreType {
    /**
     * Each constant carries its store app's Android package name.
     */
    GOOGLE_PLAY_STORE("com.android.vending"),
    AMAZON_APP_STORE("com.amazon.venezia");

    private static final OO entries = QO.c(values());
    @QJ0
    private final String packageName;

    @QJ0
    public static OO<StoreType> getEntries() {
        return entries;
    }

    StoreType(String packageName) {
        this.packageName = packageName;
    }

    @QJ0
    public final String getPackageName() {
        return this.packageName;
    }
}
