package com.github.io;

import com.app.bytes.PersianDate;

/**
 * Date conversions of the SDK's codecs. Callers pick the operation by a pair of keys whose sum is
 * the case number: 0 a date to its millis, 1 millis to a date with zone offset 0.
 */
public final class Converter {

    private Converter() {
    }

    public static Object convert(Object[] args, int key, int salt, int hash) {
        switch (key + salt) {
            case 0:
                return ((PersianDate) args[0]).toMillis();
            case 1:
                return PersianDate.ofUtcMillis(((Number) args[0]).longValue());
            default:
                throw new IllegalArgumentException();
        }
    }
}
