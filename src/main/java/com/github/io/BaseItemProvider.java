package com.github.io;

public abstract class BaseItemProvider implements CurveLookupTable {

    /**
     * Delegates straight to lookup with the same index.
     */
    @Override
    public ECPoint2 getItem(int i) {
        return lookup(i);
    }

}
