package com.github.io;

public enum SynchronizationMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EnumEntryList entries = EnumEntriesFactory.of(values());

    @NotNullAnnotation
    public static EnumEntryList<SynchronizationMode> getEntries() {
        return entries;
    }
}
