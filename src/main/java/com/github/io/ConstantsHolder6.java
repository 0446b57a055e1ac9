/*
 * An uninstantiable subclass of BaseConstants that declares no members.
 */
package com.github.io;

public final class ConstantsHolder6 extends BaseConstants {
    private ConstantsHolder6() {
    }
}
