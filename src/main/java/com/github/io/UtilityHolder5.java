/*
 * Final el1 subclass whose private constructor stops instances being made elsewhere.
 */
package com.github.io;

public final class UtilityHolder5 extends el1 {

    private UtilityHolder5() {
    }
}
