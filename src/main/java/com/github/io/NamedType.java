/*
 * Reflection Type whose getTypeName is declared to return a non-null name.
 */
package com.github.io;

import java.lang.reflect.Type;

@ExperimentalMarker
interface NamedType extends Type {
    @Override
    @NotNullMarker
    String getTypeName();
}
