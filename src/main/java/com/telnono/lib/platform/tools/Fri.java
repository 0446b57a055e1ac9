/*
 * Loads the fri-lib native library at class initialisation; isExist runs natively.
 */
package com.telnono.lib.platform.tools;

public class Fri {
    static {
        System.loadLibrary("fri-lib");
    }
    public native boolean isExist();
}
