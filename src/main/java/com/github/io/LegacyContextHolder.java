/*
 * Deprecated holder that keeps a Context in a package-visible field. Its release method does
 * nothing.
 */
package com.github.io;

import android.content.Context;

@Deprecated
public class LegacyContextHolder {
    Context context;
    public LegacyContextHolder(Context context) {
        this.context = context;
    }

    public void release() {
    }
}
