/*
 * Playback controls over a position and duration given as doubles, plus a showing state.
 */
package com.github.io;

public interface PlaybackControl
{
    void pause();
    
    double getCurrentPosition();

    void seekTo(double position);

    double getDuration();
    
    boolean isShowing();
    
    void start();

    void stop();
}
