/*
 * Gives read access to values keyed by string name, with caller-supplied defaults for int and long
 * lookups. The nested Buffer adds put, remove and apply methods that return the Buffer, so calls
 * can be chained.
 */
package com.valvirix.cbps.impl.repo;

public interface NamedProperties {
    int nameCount();

    String[] names();

    boolean contains(String name);

    boolean containsAll(String... names);

    String getString(String name);

    int getInt(String name, int defaultValue);

    long getLong(String name, long defaultValue);

    byte[] getBytes(String name);

    interface Buffer extends NamedProperties {
        Buffer putString(String name, String value);

        Buffer putInt(String name, int value);

        Buffer putLong(String name, long value);

        Buffer putBytes(String name, byte[] value);

        Buffer remove(String name);

        Buffer apply(NamedProperties modifier);
    }
}
