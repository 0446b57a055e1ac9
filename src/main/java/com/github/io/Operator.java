package com.github.io;

/**
 * The charge type sent as ChargeType with a top-up: a normal charge of each operator, or
 * Irancell's wonderful charge. Normal charges share code 2, so fromCode(2) gives IrancellNormal.
 */
public enum Operator {
    IrancellNormal(2),
    IrancellWonderful(3),
    HamrahAval(2),
    Rightel(7),
    Shatel(2);

    private final int code;

    Operator(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * An unknown code gives null.
     */
    public static Operator fromCode(int code) {
        for (Operator operator : values()) {
            if (operator.code == code) return operator;
        }
        return null;
    }
}
