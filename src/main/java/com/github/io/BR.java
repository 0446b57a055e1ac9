package com.github.io;

/**
 * The data-binding field ids of this package's bindings. No layout declares a variable, so only the
 * id of a whole-object change is used (by the bindings' onFieldChange).
 */
public class BR {
    public static final int _all = 0;
}
