/*
 * Six static methods named after lifecycle stages, each marked experimental and each with an empty
 * body. Calling any of them, in any order, has no effect.
 */
package com.github.io;

public final class LifecycleHooks {
    @ExperimentalFeatureMarker
    public static final void onCreate() {
    }

    @ExperimentalFeatureMarker
    public static final void onStart() {
    }

    @ExperimentalFeatureMarker
    public static final void onResume() {
    }

    @ExperimentalFeatureMarker
    public static final void onPause() {
    }

    @ExperimentalFeatureMarker
    public static final void onStop() {
    }

    @ExperimentalFeatureMarker
    public static final void onDestroy() {
    }
}
