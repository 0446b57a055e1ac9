/*
 * Loads mec-lib once when the class initialises. Every method is native and maps one string
 * argument to a string result, so calling any of them before the library loads fails.
 */
package com.telnono.lib.platform.tools;

public class Sec {
    static {
        System.loadLibrary("mec-lib");
    }

    public native String getONE(String s1);
    public native String getMB(String s1);
    /**
     * Each of these native getters takes a privateModule argument, while the two above take a
     * generic s1.
     */
    public native String getTrid(String privateModule);
    public native String getPK(String privateModule);
    public native String getDb(String privateModule);
    public native String getSEED(String privateModule);
    public native String getAP(String privateModule);
    public native String getSIGN(String privateModule);
    public native String getCA(String privateModule);
    public native String getTOP(String privateModule);
}
