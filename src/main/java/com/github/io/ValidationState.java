package com.github.io;

public enum ValidationState {
    VALID, INVALID, UNKNOWN;

    @NotNull
    public static EnumList<ValidationState> getOptions() {
        return cachedOptions;
    }

    /**
     * Built once when the class loads, after the constants exist. getOptions returns this same
     * instance.
     */
    private static final EnumList<ValidationState> cachedOptions = EnumEntriesFactory.entriesOf(values());
}
