/*
 * A Gallery of bank items that starts on a middle item and, once it holds enough items, advances
 * one step right every few seconds. init() must run after the adapter is set, and after
 * setRealSize if auto-scroll is wanted, because it reads the adapter's count and realSize. The
 * timer runnable is posted on a Handler. It is cancelled when the view is detached and rescheduled
 * when the view is attached again. Touch input is ignored while there are too few items to scroll.
 */
package custom_view.refactor.banks_slider;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Gallery;

import pec.core.custom_view.banks_slider.BanksGalleryAdapter;

public class BanksGallery extends Gallery {
    private Context       context;
    /**
     * itemsEnoughToAnimate is the item count at which scrolling and touch are enabled. timer is
     * the auto-scroll interval in seconds.
     */
    private int itemsEnoughToAnimate = 5, timer = 2;
    private int realSize = 0;
    private Handler handler = new Handler();
    private boolean autoScrollStarted = false;
    private Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            autoScrollStep();
        }
    };

    public BanksGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void init() {
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        scrollToCenter();
    }

    public void setItemsEnoughToAnimate(int itemsEnoughToAnimate) {
        this.itemsEnoughToAnimate = itemsEnoughToAnimate;
    }

    public void setTimer(int timer) {
        this.timer = timer;
    }

    private void scrollToCenter() {

        // Enough items: the runnable is run directly, which advances once and schedules the next
        // step, and the selection jumps to realSize * 1000. For example, 4 real items give
        // position 4000.
        if(hasEnoughItems(getAdapter().getCount())) {
            autoScrollStarted = true;
            autoScrollRunnable.run();
            setSelection(realSize * 1000);
        } else {
            setSelection(computeCenterPosition(getAdapter().getCount()));
        }

    }

    private int computeCenterPosition(int size) {
        int centerPosition;

        // An even count has no single middle item, so empty space is added through the adapter.
        // For example, size 4 adds 2 and centres on 2, while size 5 centres on 2 with no padding.
        if(size % 2 == 0) {
            setUpViewMargin(size / 2);
            centerPosition = size  / 2;
        } else {
            centerPosition = size / 2;
        }

        return centerPosition;
    }

    private void setUpViewMargin(int margin) {
        ((BanksGalleryAdapter) getAdapter()).addEmptySpace(margin);
        // The threshold is raised by one after padding, so the added space is not counted as an
        // item towards enabling animation.
        itemsEnoughToAnimate++;
    }

    private void autoScrollStep() {
        // Advance to the next item and schedule the following step
        int currentSelection = getSelectedItemPosition();
        // The right D-pad key press moves the selection to the next item the same way a hardware
        // key would.
        onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
        // The step reschedules itself, so scrolling continues until the callbacks are removed. A
        // timer of 2 gives 2000 ms.
        handler.postDelayed(autoScrollRunnable, timer * 1000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(autoScrollStarted) {
            // Any pending step is removed before posting, so re-attaching never leaves two chains
            // of steps running.
            handler.removeCallbacks(autoScrollRunnable);
            handler.postDelayed(autoScrollRunnable, timer * 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoScrollRunnable);
        super.onDetachedFromWindow();
    }

    private boolean hasEnoughItems(int size) {
        return size >= itemsEnoughToAnimate;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // With fewer items than the threshold the event is reported as unhandled, so the gallery
        // cannot be swiped.
        if(hasEnoughItems(getAdapter().getCount())) {
            return super.onTouchEvent(e);
        } else {
            return false;
        }
    }

    public void setRealSize(int size) {
       realSize = size;
    }

}
