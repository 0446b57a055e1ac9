/*
 * Provides seven shared instances, each wrapping an org.bouncycastle.asn1.j built from 0 or from 2
 * through 7, with none for 1. A static map keyed by the wrapped values lets getInstance turn an
 * object back into the shared instance. toASN1Primitive hands the wrapped value out for encoding.
 */
package com.github.io;

import java.util.HashMap;
import java.util.Map;

public class CodeEnum extends Asn1Base {
    public static final CodeEnum ZERO = new CodeEnum(new org.bouncycastle.asn1.j(0L));
    public static final CodeEnum TWO = new CodeEnum(new org.bouncycastle.asn1.j(2L));
    public static final CodeEnum THREE = new CodeEnum(new org.bouncycastle.asn1.j(3L));
    public static final CodeEnum FOUR = new CodeEnum(new org.bouncycastle.asn1.j(4L));
    public static final CodeEnum FIVE = new CodeEnum(new org.bouncycastle.asn1.j(5L));
    public static final CodeEnum SIX = new CodeEnum(new org.bouncycastle.asn1.j(6L));
    public static final CodeEnum SEVEN = new CodeEnum(new org.bouncycastle.asn1.j(7L));

    private static Map valuesByCode = new HashMap();

    private final org.bouncycastle.asn1.j code;

    private CodeEnum(org.bouncycastle.asn1.j code) {
        this.code = code;
    }


    static {
        // Runs after valuesByCode is created because static initializers run in text order;
        // placing this block above the map field would throw a NullPointerException.
        valuesByCode.put(ZERO.code, ZERO);
        valuesByCode.put(TWO.code, TWO);
        valuesByCode.put(THREE.code, THREE);
        valuesByCode.put(FOUR.code, FOUR);
        valuesByCode.put(FIVE.code, FIVE);
        valuesByCode.put(SIX.code, SIX);
        valuesByCode.put(SEVEN.code, SEVEN);
    }

    public static CodeEnum getInstance(Object obj) {
        if (obj instanceof CodeEnum) {
            return (CodeEnum) obj;
        } else if (obj != null) {
            // Converts obj through j.y and looks the result up; an unmatched value throws, while a
            // null obj returns null.
            CodeEnum ch = (CodeEnum) valuesByCode.get(org.bouncycastle.asn1.j.y(obj));
            if (ch == null) {
                throw new IllegalArgumentException("unknown object in getInstance(): " + obj.getClass().getName());
            }
            return ch;

        }
        return null;
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive() {
        return code;
    }
}
