/*
 * Reflection type for an array whose element type is the given Type. equals accepts any
 * GenericArrayType with an equal component type, not only this class, and hashCode uses the
 * component's hash, so equal components give equal hashes. The type name is TypeNames.nameOf of
 * the component with "[]" appended, and toString returns that same name.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

@ExperimentalMarker
final class SimpleGenericArrayType implements GenericArrayType, NamedType {

    @NotNull
    private final Type componentType;

    public SimpleGenericArrayType(@NotNull Type type) {
        // A null element type throws here, so componentType is never null.
        Intrinsics.checkNotNullParameter(type, "elementType");
        this.componentType = type;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return (obj instanceof GenericArrayType) && Intrinsics.areEqual(getGenericComponentType(), ((GenericArrayType) obj).getGenericComponentType());
    }

    @Override
    @NotNull
    public Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    @NotNull
    public String getTypeName() {
        return TypeNames.nameOf(this.componentType) + "[]";
    }

    @Override
    public int hashCode() {
        return getGenericComponentType().hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return getTypeName();
    }
}
