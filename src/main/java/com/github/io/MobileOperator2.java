/*
 * Enum of four mobile operators, each holding a numeric code and a display name. fromCode maps
 * codes 1 to 3 back to their constants; any other code, including Shatel's 4, returns null.
 */
package com.github.io;

public enum  MobileOperator2 {
    HamrahAval(1, "همراه اول"),
    Irancell(2, "ایرانسل"),
    Rightel(3, "رایتل"),
    Shatel(4, "شاتل");

    int code;
    String name;

    MobileOperator2(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public static MobileOperator2 fromCode(int code) {
        switch (code) {
            case 1:
                return HamrahAval;
            case 2:
                return Irancell;
            case 3:
                return Rightel;
            default:
                return null;
        }
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
