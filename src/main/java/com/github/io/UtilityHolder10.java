/*
 * A final class whose only constructor is private, so no other class can create an instance.
 */
package com.github.io;

public final class UtilityHolder10 {

    private UtilityHolder10() {
    }
}
