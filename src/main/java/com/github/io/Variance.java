/*
 * Lists the three variance kinds, INVARIANT, IN and OUT, and exposes them through an EnumEntries
 * built once from values().
 */
package com.github.io;

import kotlin.enums.EnumEntries;

import kotlin.SinceKotlin;

@SinceKotlin(version = "1.1")
public enum Variance {
    INVARIANT,
    IN,
    OUT;
    
    private static final EnumEntries<Variance> ENTRIES = EnumEntriesFactory.of(values());

    public static EnumEntries<Variance> getEntries() {
        return ENTRIES;
    }
}
