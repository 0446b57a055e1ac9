/*
 * Loads moo-lib once when the class initialises. Every method is a native boolean check that takes
 * file, path, query or package strings.
 */
package com.telnono.lib.platform.tools;

public class RO {
    static {
        System.loadLibrary("moo-lib");
    }

    public native boolean statfile(String FileName);
    public native boolean runls(String Path,String query, boolean debug);
    public native boolean runsu(String arg1);
    public native boolean checkfopen(String Filename);
    public native boolean checkifstream(String Filename);
    public native boolean runpmlist(String pkg, boolean Android4PlusDetection);


}
