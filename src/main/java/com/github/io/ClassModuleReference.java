/*
 * Describes a Java class paired with a module name for ClassProvider callers when Kotlin
 * reflection is not available: asking for members throws, while equality, hashing and text depend
 * only on the class.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import java.util.Collection;

@SinceKotlin(version = "1.1")
public final class ClassModuleReference implements ClassProvider {
    @NotNull
    private final Class<?> jClass;

    @NotNull
    private final String moduleName;

    public ClassModuleReference(@NotNull Class<?> jClass, @NotNull String moduleName) {
        // If a null reaches this constructor from Java, both checks throw before any field is set.
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        this.jClass = jClass;
        this.moduleName = moduleName;
    }

    @Override
    @NotNull
    public Collection<ReflectCallable<?>> getMembers() {
        throw new NotSupportedFailure();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // moduleName is ignored, so two references to the same class with different modules are
        // equal.
        return ((other instanceof ClassModuleReference) && Intrinsics.areEqual(getClassType(), ((ClassModuleReference) other).getClassType()));
    }

    @Override
    @NotNull
    public Class<?> getClassType() {
        return this.jClass;
    }

    @Override
    public int hashCode() {
        return getClassType().hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return getClassType().toString() + " (Kotlin reflection is not available)";
    }
}
