package com.github.io;

class IdentityHelper extends BaseHelper {
    public IdentityHelper() {
    }

    /**
     * Returns its argument unchanged.
     */
    @InlineMarker
    @SinceVersion(version = "2.2")
    private static final <A extends Object> A identity(A a) {
        return a;
    }
}
