/*
 * Static range helpers: factories for closed double, float and Comparable ranges, the same three
 * with an exclusive end, null-rejecting containment checks for comparable ranges, and a check that
 * a step is positive. Each factory passes its bounds unchanged, start first, to the range class it
 * constructs.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

class RangesKt {

public RangesKt() {}

/**
 * Checks if the range contains the specified [value].
 */
@InlineOnly
@SinceKotlin(version = "1.3")
private static final <T, R extends ComparableRange<T> & Iterable<? extends T>> boolean containsComparable(R $receiver, T value) {
    Intrinsics.p($receiver, "<this>");
    // A null value gives false without calling contains; otherwise the value is cast to Comparable
    // for the range check.
    return value != null && $receiver.contains((Comparable) value);
}

/**
 * Checks if the range contains the specified [value].
 */
@OptInMarker(markerClass = ExperimentalMarker.class)
@InlineOnly
@SinceKotlin(version = "1.9")
private static final <T, R extends OpenEndedRange<T> & Iterable<? extends T>> boolean containsComparableOpen(R $receiver, T value) {
    Intrinsics.p($receiver, "<this>");
    return value != null && $receiver.contains((Comparable) value);
}

@NotNull
@SinceKotlin(version = "1.1")
public static final ClosedRange<Double> doubleRange(double start, double endInclusive) {
    // Both bounds go to DoubleRange as given, with no ordering check here.
    return new DoubleRange(start, endInclusive);
}

@NotNull
@SinceKotlin(version = "1.1")
public static final ClosedRange<Float> floatRange(float start, float endInclusive) {
    return new FloatRange2(start, endInclusive);
}

@NotNull
public static final <T extends Comparable<? super T>> ComparableRange<T> comparableRange(@NotNull T $this$rangeTo, @NotNull T that) {
    Intrinsics.p($this$rangeTo, "<this>");
    Intrinsics.p(that, "that");
    // The receiver becomes the start of the range and that becomes the end.
    return new ClosedComparableRange<>($this$rangeTo, that);
}

@OptInMarker(markerClass = ExperimentalMarker.class)
@NotNull
@SinceKotlin(version = "1.9")
public static final OpenEndedRange<Double> doubleOpenRange(double start, double endExclusive) {
    return new OpenDoubleRange(start, endExclusive);
}

@OptInMarker(markerClass = ExperimentalMarker.class)
@NotNull
@SinceKotlin(version = "1.9")
public static final OpenEndedRange<Float> floatOpenRange(float start, float endExclusive) {
    return new OpenFloatRange(start, endExclusive);
}

@OptInMarker(markerClass = ExperimentalMarker.class)
@NotNull
@SinceKotlin(version = "1.9")
public static final <T extends Comparable<? super T>> OpenEndedRange<T> comparableOpenRange(@NotNull T $this$rangeUntil, @NotNull T that) {
    Intrinsics.p($this$rangeUntil, "<this>");
    Intrinsics.p(that, "that");
    // Like comparableRange, but builds an OpenEndRange from the same start and end.
    return new OpenEndRange<>($this$rangeUntil, that);
}

/**
 * Checks that the step is positive.
 *
 * @param step The number defining step.
 * @param isStepPositive: the expression `step > 0`.
 * @throws IllegalArgumentException if the given step is not positive.
 */
public static final void checkStepPositive(boolean isStepPositive, @NotNull Number step) {
    // The caller computes the condition, for example checkStepPositive(step > 0, step). With step
    // 0 this throws "Step must be positive, was: 0."
    Intrinsics.p(step, "step");
    if (!isStepPositive)
        throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
}

}
