/*
 * Fixed set of fourteen shared instances, each wrapping a number from 0 to 13, plus a lookup that
 * turns an arbitrary object back into one of them. The static block registers every instance in a
 * map keyed by its wrapped value, getInstance3 converts its argument and searches that map, and
 * toAsn1Object2 hands the wrapped value back out.
 */
package com.github.io;

import java.util.HashMap;
import java.util.Map;

public class EnumeratedCode extends Asn1Base {

    public static final EnumeratedCode CODE_0 = new EnumeratedCode(new org.bouncycastle.asn1.j(0L));
    public static final EnumeratedCode CODE_1 = new EnumeratedCode(new org.bouncycastle.asn1.j(1L));
    public static final EnumeratedCode CODE_2 = new EnumeratedCode(new org.bouncycastle.asn1.j(2L));
    public static final EnumeratedCode CODE_3 = new EnumeratedCode(new org.bouncycastle.asn1.j(3L));
    public static final EnumeratedCode CODE_4 = new EnumeratedCode(new org.bouncycastle.asn1.j(4L));
    public static final EnumeratedCode CODE_5 = new EnumeratedCode(new org.bouncycastle.asn1.j(5L));
    public static final EnumeratedCode CODE_6 = new EnumeratedCode(new org.bouncycastle.asn1.j(6L));
    public static final EnumeratedCode CODE_7 = new EnumeratedCode(new org.bouncycastle.asn1.j(7L));
    public static final EnumeratedCode CODE_8 = new EnumeratedCode(new org.bouncycastle.asn1.j(8L));
    public static final EnumeratedCode CODE_9 = new EnumeratedCode(new org.bouncycastle.asn1.j(9L));
    public static final EnumeratedCode CODE_10 = new EnumeratedCode(new org.bouncycastle.asn1.j(10L));
    public static final EnumeratedCode CODE_11 = new EnumeratedCode(new org.bouncycastle.asn1.j(11L));
    public static final EnumeratedCode CODE_12 = new EnumeratedCode(new org.bouncycastle.asn1.j(12L));
    public static final EnumeratedCode CODE_13 = new EnumeratedCode(new org.bouncycastle.asn1.j(13L));

    /**
     * Wrapped value; it is also the key under which this instance is registered.
     */
    private final org.bouncycastle.asn1.j value;

    /**
     * Filled only in the static block below; static initializers run in textual order, so all
     * fourteen constants already exist when they are registered.
     */
    private static Map valueMap = new HashMap();

    static {
        valueMap.put(CODE_0.value, CODE_0);
        valueMap.put(CODE_1.value, CODE_1);
        valueMap.put(CODE_2.value, CODE_2);
        valueMap.put(CODE_3.value, CODE_3);
        valueMap.put(CODE_4.value, CODE_4);
        valueMap.put(CODE_8.value, CODE_8);
        valueMap.put(CODE_5.value, CODE_5);
        valueMap.put(CODE_6.value, CODE_6);
        valueMap.put(CODE_7.value, CODE_7);
        valueMap.put(CODE_8.value, CODE_8);
        valueMap.put(CODE_9.value, CODE_9);
        valueMap.put(CODE_4.value, CODE_4);
        valueMap.put(CODE_8.value, CODE_8);
        valueMap.put(CODE_10.value, CODE_10);
        valueMap.put(CODE_11.value, CODE_11);
        valueMap.put(CODE_12.value, CODE_12);
        valueMap.put(CODE_13.value, CODE_13);
    }

    private EnumeratedCode(org.bouncycastle.asn1.j value) {
        this.value = value;
    }

    /**
     * Returns the argument unchanged when it already is an instance and null for null; otherwise
     * it converts the object with j.y and returns the registered instance, throwing
     * IllegalArgumentException with the object's class name when no instance matches.
     */
    public static EnumeratedCode getInstance3(Object object) {
        if (object instanceof EnumeratedCode) {
            return (EnumeratedCode) object;
        }

        if (object != null) {
            EnumeratedCode code = (EnumeratedCode) valueMap.get(org.bouncycastle.asn1.j.y(object));

            if (code == null) {
                throw new IllegalArgumentException("unknown object in getInstance(): " + object.getClass().getName());
            }

            return code;
        }

        return null;
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Object2() {
        return value;
    }
}
