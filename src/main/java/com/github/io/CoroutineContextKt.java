/*
 * Matches context elements against a key, supporting both plain keys and AbstractKey hierarchies.
 * An AbstractKey matches when isSubKey accepts the element's own key and tryCast returns non-null.
 * Any other key matches only when it is the same object as the element's key.
 * getPolymorphicElement returns the matched element or null, and minusPolymorphicKey returns the
 * empty context on a match or the element unchanged.
 */
package com.github.io;

import kotlin.SinceKotlin;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import java.util.Objects;

public final class CoroutineContextKt {
    @ExperimentalMarker
    @SinceKotlin(version = "1.3")
    @Nullable
    public static final <E extends CoroutineContext.Element> E getPolymorphicElement(@NotNull CoroutineContext.Element receiver$0, @NotNull CoroutineContext.Key<E> key) {
        Intrinsics.checkNotNullParameter(receiver$0, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        // An AbstractKey that does not match returns null here and never falls through to the
        // identity check below.
        if (key instanceof AbstractKey) {
            if (((AbstractKey) key).isSubKey(receiver$0.getKey())) {
                CoroutineContext.Element element = ((AbstractKey) key).tryCast(receiver$0);
                if (Objects.nonNull(element)) {
                    return (E) element;
                }
            }
            return null;
        } else if ((Object) receiver$0.getKey() == key) {
            return (E) receiver$0;
        } else {
            return null;
        }
    }

    @ExperimentalMarker
    @NotNull
    @SinceKotlin(version = "1.3")
    public static final CoroutineContext minusPolymorphicKey(@NotNull CoroutineContext.Element receiver$0, @NotNull CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(receiver$0, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        if (key instanceof AbstractKey) {
            // Removal needs both the sub-key test and a non-null tryCast. If either fails, the
            // receiver itself is returned.
            return ((AbstractKey) key).isSubKey(receiver$0.getKey()) && ((AbstractKey) key).tryCast(receiver$0) != null ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) receiver$0;
        } else if (receiver$0.getKey() == key) {
            return EmptyCoroutineContext.INSTANCE;
        } else {
            return (CoroutineContext) receiver$0;
        }
    }
}
