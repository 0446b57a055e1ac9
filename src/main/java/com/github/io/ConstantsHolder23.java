/*
 * Final BaseConstants subclass; the private constructor means it can never be instantiated.
 */
package com.github.io;

public final class ConstantsHolder23 extends BaseConstants {
    private ConstantsHolder23() {
        // no-op
    }
}
