package com.github.io;

final class Platform {
    @NotNull
    public static final Platform INSTANCE = new Platform();
    @NotNull
    @FieldOnlyMarker
    public static final String LINE_SEPARATOR;

    private Platform() {
    }

    static {
        // Read once at class load and shared by all callers.
        String property = System.getProperty("line.separator");
        Intrinsics2.checkNotNull(property);
        LINE_SEPARATOR = property;
    }
}
