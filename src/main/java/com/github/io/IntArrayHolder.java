/*
 * Int sequence backed by its own copy of the input array. The constructor and copyArray both
 * clone, so neither the caller's array nor a returned array aliases the stored one. Equality and
 * hashing both use the array contents.
 */
package com.github.io;

class IntArrayHolder implements IntSequence {
    protected final int[] values;

    IntArrayHolder(int[] source) {
        this.values = ByteUtils2.cloneArray(source);
    }

    @Override
    public int last() {
        // An empty array makes this throw ArrayIndexOutOfBoundsException.
        return this.values[this.values.length - 1];
    }

    @Override
    public int[] copyArray() {
        return ByteUtils2.cloneArray(this.values);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IntArrayHolder)) {
            return false;
        } else {
            IntArrayHolder holder = (IntArrayHolder)other;
            // Equal only to other IntArrayHolder instances with the same elements in the same
            // order.
            return org.bouncycastle.util.Arrays.areEqual(this.values, holder.values);
        }
    }

    @Override
    public int hashCode() {
        return ByteUtils2.hash(this.values);
    }
}
