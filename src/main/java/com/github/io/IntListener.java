package com.github.io;

import ss.com.bannerslider.event.OnSlideClickListener;

/**
 * Callback that receives a single int value each time it fires.
 */
public interface IntListener extends OnSlideClickListener {
    void onValue(int value);

    /** A banner slider's tap reports the tapped slide's position as the value. */
    @Override
    default void onSlideClick(int position) {
        onValue(position);
    }
}
