package com.github.io;

/**
 * The mobile operator picked for a charge; ids and codes follow OperatorType (1 MCI .. 4 Shatel).
 */
public enum MobileOperator {
    HamrahAval(1, "همراه اول"),
    Irancell(2, "ایرانسل"),
    Rightel(3, "رایتل"),
    Shatel(4, "شاتل");

    private final int id;
    private final String name;

    MobileOperator(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * An unknown code gives null.
     */
    public static MobileOperator fromCode(int code) {
        for (MobileOperator operator : values()) {
            if (operator.id == code) return operator;
        }
        return null;
    }

    public int getId() {
        return id;
    }

    public int getCode() {
        return id;
    }

    public String getName() {
        return name;
    }
}
