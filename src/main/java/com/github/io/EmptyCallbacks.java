/*
 * Static callback hooks for lifecycle, state, progress, error and message events, each with an
 * empty body, so calling them has no effect.
 */
package com.github.io;

public class EmptyCallbacks {

    public static void onCreate() {

    }

    public static void onDestroy() {

    }

    public static void onStateChanged(int newState) {

    }

    public static void onProgress(int progress) {

    }

    public static void onError(int e) {

    }

    public static void onMessage(String message) {

    }

}
