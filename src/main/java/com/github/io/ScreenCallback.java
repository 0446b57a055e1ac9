package com.github.io;

/** The contract of a screen that only shows what its fragment base offers (RequestDetailsFragment). */
public interface ScreenCallback extends BaseCallbacks {
}
