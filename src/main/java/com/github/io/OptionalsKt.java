/*
 * Provides Kotlin-style extension helpers on java.util.Optional, each taking the Optional as its
 * first parameter. Every method first checks that receiver with Intrinsics.checkNotNullParameter,
 * which throws for a null argument. It then branches on isPresent to either use the contained
 * value or fall back. The fallbacks are a supplied default, a provider invoked lazily, null, the
 * destination left untouched, or empty list, set and sequence values.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import java.util.Optional;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class OptionalsKt {
    @FormerlyExperimental(markerClass = {ExperimentalMarker.class})
    @SinceKotlin(version = "1.8")
    @NotNull
    public static final <T> ItemIterable<T> asFlow(@NotNull Optional<? extends T> asFlow) {
        Intrinsics.checkNotNullParameter(asFlow, "<this>");
        if (asFlow.isPresent()) {
            return PrivateHelper.sequenceOf(asFlow.get());
        } else {
            return PrivateHelper.emptySequence();
        }
    }

    @FormerlyExperimental(markerClass = {ExperimentalMarker.class})
    @SinceKotlin(version = "1.8")
    public static final <T> T getOrDefault(@NotNull Optional<? extends T> getOrDefault, T defaultValue) {
        Intrinsics.checkNotNullParameter(getOrDefault, "<this>");
        // defaultValue is evaluated by the caller before this call, whether or not the Optional
        // holds a value; getOrElseCompute defers that work instead.
        return getOrDefault.isPresent() ? getOrDefault.get() : defaultValue;
    }

    @FormerlyExperimental(markerClass = {ExperimentalMarker.class})
    @SinceKotlin(version = "1.8")
    public static final <T> T getOrElseCompute(@NotNull Optional<? extends T> getOrElseCompute, @NotNull ValueProvider2<? extends T> defaultValue) {
        Intrinsics.checkNotNullParameter(getOrElseCompute, "<this>");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        // defaultValue.invoke() runs only when the Optional is empty, so the provider is not
        // called for a present value.
        return getOrElseCompute.isPresent() ? getOrElseCompute.get() : defaultValue.invoke();
    }

    @FormerlyExperimental(markerClass = {ExperimentalMarker.class})
    @SinceKotlin(version = "1.8")
    @Nullable
    public static final <T> T orNull(@NotNull Optional<T> orNull) {
        Intrinsics.checkNotNullParameter(orNull, "<this>");
        return orNull.orElse(null);
    }

    @FormerlyExperimental(markerClass = {ExperimentalMarker.class})
    @NotNull
    @SinceKotlin(version = "1.8")
    public static final <T, C extends Collection<? super T>> C toCollection(@NotNull Optional<T> toCollection, @NotNull C destination) {
        Intrinsics.checkNotNullParameter(toCollection, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        if (toCollection.isPresent()) {
            T value = toCollection.get();
            // The value from get() is checked as non-null before it is added; destination is
            // returned in both cases, unchanged when the Optional is empty, so calls can be
            // chained.
            Intrinsics.checkNotNullExpressionValue(value, "get(...)");
            destination.add(value);
        }
        return destination;
    }

    @FormerlyExperimental(markerClass = {ExperimentalMarker.class})
    @NotNull
    @SinceKotlin(version = "1.8")
    public static final <T> List<T> toList(@NotNull Optional<? extends T> toList) {
        Intrinsics.checkNotNullParameter(toList, "<this>");
        // Produces at most one element: a present value becomes a single-item list, and an empty
        // Optional gives the emptyList result.
        if (toList.isPresent()) {
            return ListFactory.listOf(toList.get());
        }
        return ListFactory.emptyList();
    }


    @FormerlyExperimental(markerClass = {ExperimentalMarker.class})
    @NotNull
    @SinceKotlin(version = "1.8")
    public static final <T> Set<T> toSet(@NotNull Optional<? extends T> toSet) {
        Intrinsics.checkNotNullParameter(toSet, "<this>");
        if (toSet.isPresent()) {
            return UtilityHolder5.setOf(toSet.get());
        }
        return UtilityHolder5.emptySet();
    }
}
