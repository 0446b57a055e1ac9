/*
 * Holds two FlagParameters values. The KeyPairMarker constructor casts both arguments, so it
 * throws ClassCastException for any non-null argument that is not a FlagParameters.
 */
package com.github.io;

public class ItemPair {
    private FlagParameters first;
    private FlagParameters second;

    public ItemPair(KeyPairMarker kk, KeyPairMarker kb) {
        this.first = (FlagParameters) kk;
        this.second = (FlagParameters) kb;
    }

    public ItemPair(FlagParameters kk, FlagParameters kb) {
        this.first = kk;
        this.second = kb;
    }

    public FlagParameters getSecond() {
        return second;
    }

    public FlagParameters getFirst() {
        return first;
    }
}
