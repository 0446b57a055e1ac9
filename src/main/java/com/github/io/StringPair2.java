/*
 * Pairs two strings, either of which may be null, with value equality and a matching hash. The
 * fields have no setters.
 */
package com.github.io;

public class StringPair2 {
    private String first;
    private String second;

    public StringPair2(String first, String second) {
        this.first = first;
        this.second = second;
    }

    private int nullSafeHash(String value) {
        // A null part hashes as 1.
        return value == null ? 1 : value.hashCode();
    }

    private boolean nullSafeEquals(String valueOne, String valueTwo) {
        if (valueOne == valueTwo)
            return true;
        if (valueOne == null || valueTwo == null)
            return false;

        return valueOne.equals(valueTwo);
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StringPair2))
            return false;
        StringPair2 otherPair = (StringPair2) o;
        // && binds tighter than ||, so the same reference returns true before either part is
        // compared.
        return otherPair == this || nullSafeEquals(first, otherPair.first) &&
                nullSafeEquals(second, otherPair.second);
    }

    @Override
    public int hashCode() {
        // Order matters: (null, null) hashes to 1 + 1 * 31 = 32, and swapping two different parts
        // usually changes the hash.
        return nullSafeHash(first) + nullSafeHash(second) * 31;
    }
}
