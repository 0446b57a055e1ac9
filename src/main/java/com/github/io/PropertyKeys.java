/*
 * Collects the string keys type, id, name, value, typedProperties and frames as constants. The
 * package-private constructor is exposed only for tests.
 */
package com.github.io;

import androidx.annotation.VisibleForTesting;

public final class PropertyKeys {
    public static final String typeKey = "type";

    public static final String idKey = "id";

    public static final String nameKey = "name";

    public static final String valueKey = "value";

    public static final String typedPropertiesKey = "typedProperties";

    public static final String framesKey = "frames";

    @VisibleForTesting
    PropertyKeys() {

    }
}
