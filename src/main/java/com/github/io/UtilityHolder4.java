/*
 * Final subclass of BaseConstants whose private constructor prevents creating instances elsewhere.
 */
package com.github.io;

public final class UtilityHolder4 extends BaseConstants {
    private UtilityHolder4() {
    }
}
