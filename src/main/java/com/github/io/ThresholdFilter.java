package com.github.io;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;

/**
 * Pairs a float predicate with a threshold value.
 */
public class ThresholdFilter {

    /**
     * Build a filter from a predicate and a threshold.
     * 
     * @param predicate The predicate held by the filter.
     * @param threshold The threshold held by the filter.
     * @param spare Unused.
     */
    ThresholdFilter(FloatPredicate predicate, float threshold, SpareHolder spare) {
        // spare is never stored or read.
        mPredicate = predicate;
        mThreshold = threshold;

    }

    /**
     * Predicate held by this filter.
     */
    private final FloatPredicate mPredicate;

    /**
     * Threshold value held by this filter.
     */
    private final float mThreshold;

    /**
     * Access the threshold value.
     * @return The threshold of this filter.
     */
    public final float getThreshold() {
        return mThreshold;
    }

    /**
     * Access the predicate that was used to create the filter.
     * @return The predicate of this filter.
     */
    @NonNull
    public final FloatPredicate getPredicate() {
        return mPredicate;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ThresholdFilter)) {
            return false;
        }
        ThresholdFilter that = (ThresholdFilter) o;
        // Thresholds are compared with ==, so 0.0f equals -0.0f. A filter with a NaN threshold
        // equals no other filter, only itself through the identity check above.
        return Objects.equal(mPredicate, that.mPredicate) &&
                mThreshold == that.mThreshold;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return Objects.hashCode(mPredicate, mThreshold == 0.0f ? 0.0f : mThreshold);
    }

    /**
     * Builder for a {@link ThresholdFilter}.
     */
    public static class ThresholdBuilder {

        /**
         * Create a builder using a predicate.
         * @param predicate the predicate of the built filter.
         */
        public ThresholdBuilder(@NonNull FloatPredicate predicate) {
            mPredicate = predicate;

        }

        /**
         * Build a filter from the parameters passed in through the builder.
         * @return The built filter.
         */
        @NonNull
        public ThresholdFilter build() {
            // The threshold is 0 unless setThreshold was called. spare is always passed as null.
            return new ThresholdFilter(mPredicate,
                    mThreshold, null);
        }

        /**
         * Set the threshold value of the built filter. The default value is 0.
         * @param threshold       The threshold value.
         * @return This builder instance, for chaining.
         */
        @NonNull
        public ThresholdBuilder setThreshold(float threshold) {
            mThreshold = threshold;
            return this;
        }

        /**
         * Fixed when the builder is created, so every build() reuses the same predicate.
         */
        private final FloatPredicate mPredicate;
        private float mThreshold;

    }

    /**
     * Predicate on a float value.
     */
    public interface FloatPredicate {
        /**
         * @param value     The value to test.
         * @return The result of the test.
         */
        boolean test(float value);
    }
}
