/*
 * Holds four font-name keys as public static, reassignable string fields.
 */
package pec.core.custom_view;

public class Fonts {
    public static String fontAwesome = "fontAwesome";
    public static String icomoon = "icomoon";
    public static String fontNormal = "fontNormal";
    public static String fontBold = "fontBold";

}
