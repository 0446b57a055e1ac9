package com.github.io;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls {@link #onHide()} or {@link #onShow()} once the vertical scroll in one direction passes a threshold.
 */
public abstract class ScrollDirectionListener extends RecyclerView.OnScrollListener {

    private static final int SCROLL_THRESHOLD = 20;
    private int scrollDistance = 0;
    private boolean isVisibleState = true;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // The check uses the distance before this event's dy, so a change fires one event late.
        // For example, dy 15 then 10 gives 25, and onHide runs on the third event.
        if (scrollDistance > SCROLL_THRESHOLD && isVisibleState) {
            onHide();
            isVisibleState = false;
            scrollDistance = 0;
        } else if (scrollDistance < -SCROLL_THRESHOLD && !isVisibleState) {
            onShow();
            isVisibleState = true;
            scrollDistance = 0;
        }

        // Only accumulate scrolling that moves toward the next state change
        if ((isVisibleState && dy > 0) || (!isVisibleState && dy < 0)) {
            scrollDistance += dy;
        }
    }

    public abstract void onHide();

    public abstract void onShow();
}
