/*
 * Gives read access to values keyed by int number, with caller-supplied defaults for int and long
 * lookups. The nested Buffer adds put, remove and apply methods that return the Buffer, so calls
 * can be chained.
 */
package com.valvirix.cbps.impl.repo;

public interface NumberedProperties {
    int numberCount();

    int[] numbers();

    boolean contains(int number);

    boolean containsAll(int... numbers);

    String getString(int number);

    int getInt(int number, int defaultValue);

    long getLong(int number, long defaultValue);

    byte[] getBytes(int number);

    interface Buffer extends NumberedProperties {
        Buffer putString(int number, String value);

        Buffer putInt(int number, int value);

        Buffer putLong(int number, long value);

        Buffer putBytes(int number, byte[] value);

        Buffer remove(int number);

        Buffer apply(NumberedProperties modifier);

    }
}
