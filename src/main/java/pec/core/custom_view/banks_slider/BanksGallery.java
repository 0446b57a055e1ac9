/*
 * Runs an auto-scrolling carousel on top of Gallery, stepping one item to the right by a simulated
 * D-pad press every timerSeconds, but only when the adapter holds at least itemsEnoughToAnimate
 * items. Callers set the adapter, and call setRealSize and any setters, before init(), which
 * either starts the loop or centres the selection on a static row. Attach and detach restart and
 * stop the loop through the shared handler. With too few items, touch is ignored so the row stays
 * put.
 */
package pec.core.custom_view.banks_slider;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;


public class BanksGallery extends Gallery {

    /**
     * Threshold for hasEnoughItems; with the default 5, four items stay static and five animate.
     */
    private int itemsEnoughToAnimate = 5;
    private int timerSeconds = 2;
    private int realSize = 0;
    private Handler handler = new Handler();
    /**
     * Set only by init(); onAttachedToWindow reads it to decide whether to restart the loop.
     */
    private boolean animating = false;
    // Moves to the next item and schedules itself again
    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            BanksGallery.this.getSelectedItemPosition();
            BanksGallery.this.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
            // Delay is in milliseconds, so the default 2 gives 2000 ms; a later setTimer affects
            // the next post.
            handler.postDelayed(scrollRunnable, timerSeconds * 1000);
        }
    };

    public BanksGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init() {
        this.setOverScrollMode(Gallery.OVER_SCROLL_NEVER);
        // Needs an adapter already set, or getAdapter() returns null and this throws.
        if (!hasEnoughItems(this.getAdapter().getCount())) {
            int emptySpace = this.getAdapter().getCount();
            // For 4 items, margin 2 is added and selection 2 is chosen; for 3 items, no margin and
            // selection 1, the middle.
            if (emptySpace % 2 == 0) {
                emptySpace = (emptySpace / 2);
                setUpViewMargin(emptySpace);
            } else {
                emptySpace = emptySpace / 2;
            }
            setSelection(emptySpace);
        } else {
            animating = true;
            // Clears any pending post so repeated init() calls don't run parallel loops.
            handler.removeCallbacks(scrollRunnable);
            scrollRunnable.run();
            // Starts far into the list, for example 6000 for realSize 6, so the carousel has room
            // to move in either direction.
            setSelection(realSize * 1000);
        }
    }

    public void setItemsEnoughToAnimate(int itemsEnoughToAnimate) {
        this.itemsEnoughToAnimate = itemsEnoughToAnimate;
    }

    public void setTimer(int timerSeconds) {
        this.timerSeconds = timerSeconds;
    }

    /**
     * The adapter must be a BanksGalleryAdapter, or the cast throws.
     */
    private void setUpViewMargin(int px) {
        BanksGalleryAdapter adapter = ((BanksGalleryAdapter) this.getAdapter());
        adapter.addEmptySpace(px);
        // Later touch checks compare against the raised threshold.
        itemsEnoughToAnimate++;
    }

    private boolean hasEnoughItems(int count) {
        return count > itemsEnoughToAnimate - 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the gesture unconsumed.
        if (hasEnoughItems(this.getAdapter().getCount()))
            return super.onTouchEvent(event);
        else
            return false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animating) {
            // Removing first means that attaching again never stacks a second schedule.
            handler.removeCallbacks(scrollRunnable);
            handler.postDelayed(scrollRunnable, timerSeconds * 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(scrollRunnable);
        super.onDetachedFromWindow();
    }

    public void setRealSize(int realSize) {
        this.realSize = realSize;
    }
}
