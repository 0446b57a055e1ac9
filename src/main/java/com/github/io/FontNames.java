/*
 * Holds four public static font keys, each string equal to its own field name.
 */
package com.github.io;

public class FontNames {

    public static String fontAwesome = "fontAwesome";
    public static String icomoon = "icomoon";
    public static String fontNormal = "fontNormal";
    public static String fontBold = "fontBold";
}
