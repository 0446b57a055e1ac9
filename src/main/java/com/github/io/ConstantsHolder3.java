/*
 * Final subclass of IdentityHelper whose private constructor prevents instantiation from outside.
 */
package com.github.io;

public final class ConstantsHolder3 extends IdentityHelper {

    private ConstantsHolder3() {
    }
}
