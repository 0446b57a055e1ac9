package com.github.io;

import android.animation.TimeInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * {@link Expandable} is a layout that can be expanded and collapsed with animation.
 */
public interface Expandable {

    int COLLAPSED = 0;
    int EXPANDED = 1;

    boolean DEFAULT_EXPANDED = false;

    int DEFAULT_DURATION = 300;

    /**
     * Expand the layout with the given duration and interpolator.
     */
    void expand(long duration, @Nullable TimeInterpolator interpolator);

    /**
     * Collapse the layout with the given duration and interpolator.
     */
    void collapse(long duration, @Nullable TimeInterpolator interpolator);

    /**
     * Toggle the expand and collapse state of layout
     */
    void toggle();

    /**
     * Toggle the layout state to change expand or collapse with particular duration and interpolator
     *
     * @param duration     animation duration
     * @param interpolator animation interpolator
     */
    void animateToggle(long duration, @Nullable TimeInterpolator interpolator);

    /**
     * Stops the already running animation and change the expand/collapse state
     */
    void finishAnimation();

    /**
     * Stops immediately the running animation and leaves the view in its intermediate state
     */
    void stopAnimation();

    /**
     * change the duration of animation
     *
     * @param duration animation duration
     */
    void setDuration(int duration);

    /**
     * Specifies the current expanded state for the {@link android.view.View}
     *
     * @param expanded initial expanded state of layout
     */
    void setExpanded(boolean expanded);

    boolean isExpanded();


    /**
     * Change the default {@link TimeInterpolator} of the transition
     *
     * @param interpolator {@link TimeInterpolator}
     */
    void setInterpolator(@NonNull TimeInterpolator interpolator);

    /**
     * Register a callback to be invoked when layout is expanding or collapsing
     *
     * @param listener the callback to be invoked
     */
    void setListener(@NonNull ExpandableListener listener);

    @Retention(RetentionPolicy.SOURCE)
    @interface Marker {

    }
}
