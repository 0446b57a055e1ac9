package com.github.io;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal strip that scrolls itself (the card-to-card screen's carousel of the banks the transfer works with):
 * after startAutoScroll it moves a few pixels every frame; with looping on it goes back to the start when it
 * reaches the end. With touch off, the user cannot drag it.
 */
public class AutoScrollRecyclerView extends RecyclerView {

    private static final int STEP_PX = 2;
    private static final long FRAME_MS = 16;
    private boolean canTouch = true;
    private boolean loopEnabled;
    private boolean running;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (!canScrollHorizontally(1)) {
                if (!loopEnabled) {
                    running = false;
                    return;
                }
                scrollToPosition(0);
            } else {
                scrollBy(STEP_PX, 0);
            }
            postDelayed(this, FRAME_MS);
        }
    };

    public AutoScrollRecyclerView(Context context) {
        super(context);
    }

    public AutoScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    public void setLoopEnabled(boolean loopEnabled) {
        this.loopEnabled = loopEnabled;
    }

    public void startAutoScroll() {
        if (running) {
            return;
        }
        running = true;
        post(step);
    }

    public void stopAutoScroll() {
        running = false;
        removeCallbacks(step);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return canTouch && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return canTouch && super.onTouchEvent(e);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }
}
