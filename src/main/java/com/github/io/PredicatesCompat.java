/*
 * Static helpers that build androidx Predicate objects for equality, negation, and, or and not.
 * They can also evaluate the same combinations directly against a value.
 */
package com.github.io;

import android.annotation.SuppressLint;

import androidx.core.util.Predicate;

import java.util.Objects;

public final class PredicatesCompat {

    @SuppressLint("MissingNullability")
    public static <T> Predicate<T> isEqualTo(@SuppressLint("MissingNullability") final Object mTargetedValue) {
        // A null target gives a DelegatingPredicate; any other target gives an ObjectPredicate2
        // built on that value.
        return mTargetedValue == null ? new DelegatingPredicate() :
                new ObjectPredicate2(mTargetedValue);
    }

    @SuppressLint("MissingNullability")
    public static <T> Predicate<T> negatePredicate(
            @SuppressLint("MissingNullability") final Predicate<? super T> mPredicate) {
        // Fails at once on a null predicate, then uses Predicate.negate; the cast only changes the
        // type parameter.
        Objects.requireNonNull(mPredicate);
        return (Predicate<T>) mPredicate.negate();
    }

    @SuppressLint("MissingNullability")
    public static Predicate and(final Predicate mBasePredicateImpl,
                                @SuppressLint("MissingNullability") final Predicate secondaryPredicate) {
        // Only the second predicate is checked for null here; the first goes to CombinedPredicate
        // unchecked.
        Objects.requireNonNull(secondaryPredicate);
        return new CombinedPredicate(mBasePredicateImpl, secondaryPredicate);
    }

    public static boolean testAnd(final Predicate mPredicate1,
                                  final Predicate mPredicate2, final Object obj) {
        // Short-circuits, so mPredicate2 is not tested when mPredicate1 returns false.
        return mPredicate1.test(obj) && mPredicate2.test(obj);
    }

    @SuppressLint("MissingNullability")
    public static Predicate not(final Predicate predicate) {
        return new PredicateDelegate(predicate);
    }

    public static boolean testNot(final Predicate predicate, final Object obj) {
        return !predicate.test(obj);
    }

    @SuppressLint("MissingNullability")
    public static Predicate or(final Predicate firstPredicate,
                               @SuppressLint("MissingNullability") final Predicate secondPredicate) {
        Objects.requireNonNull(secondPredicate);
        return new EitherPredicate(firstPredicate, secondPredicate);
    }

    public static boolean testOr(final Predicate firstPredicate,
                                 final Predicate secondPredicate, final Object param) {
        // Short-circuits, so secondPredicate runs only when firstPredicate returns false.
        return firstPredicate.test(param) || secondPredicate.test(param);
    }

    public static boolean objectsEqual(final Object mFormatter,
                                       final Object mTime) {
        // Calls equals on the first argument, so that one must not be null; the second may be
        // null.
        return mFormatter.equals(mTime);
    }

    public static boolean isNullValue(final Object obj) {
        return Objects.isNull(obj);
    }
}
