/*
 * Gallery of bank logos. Once start() is called it either scrolls one item to the right every
 * timerSeconds or, with too few items, centres on the middle one and ignores touches. The setters
 * for threshold, real size and timer must be called before start(), since initSelection reads
 * their values. Pending scrolls sit on one handler; they are cancelled on detach and posted again
 * on attach.
 */
package com.telnono.lib.mpl.co.custom_view.banks_slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

import com.github.io.BankLogoAdapter;

public class BanksGallery extends Gallery {

    private Context context;
    /**
     * Minimum adapter count for scrolling and touch handling. An even count below it raises it by
     * one in setUpViewMargin.
     */
    private int itemsEnoughToAnimate = 5;
    private int timerSeconds = 2;
    private int realSize = 0;
    private boolean autoScrolling = false;

    private android.os.Handler handler = new android.os.Handler();
    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            runAutoScroll(BanksGallery.this);
        }
    };

    public BanksGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    static void runAutoScroll(BanksGallery obj) {
        obj.scrollToNext();
    }

    private void scrollToNext() {
        int selectedPosition = this.getSelectedItemPosition();
        this.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
        // Each step posts the next one, so the runnable keeps itself going until its callbacks are
        // removed.
        handler.postDelayed(scrollRunnable, timerSeconds * 1000);
    }

    private void initSelection() {
        final int countItems = getAdapter().getCount();
        if (hasEnoughItems(countItems)) {
            autoScrolling = true;
            // Runs one step at once, which also schedules all the following steps.
            scrollRunnable.run();
            int firstItem = 1000;
            // Starts far into the list at a multiple of realSize; for realSize 7 that is position
            // 7000.
            setSelection(realSize * firstItem);
        } else {
            setSelection(middleIndex(countItems));
        }
    }

    private int middleIndex(int countItems) {
        // For 4 items the centre is 2, and that index is passed to the adapter. For 3 items it is
        // 1, and the adapter is not told.
        if (countItems % 2 == 0) {
            final int centerIndex = countItems / 2;
            setUpViewMargin(centerIndex);
            return centerIndex;
        }
        return countItems / 2;
    }

    private boolean hasEnoughItems(int countItems) {
        // True when countItems is at least itemsEnoughToAnimate. With the default of 5, five items
        // scroll and four do not.
        return countItems > (itemsEnoughToAnimate - 1);
    }

    private void setUpViewMargin(int centerIndex) {
        ((BankLogoAdapter) getAdapter()).setCenterIndex(centerIndex);
        itemsEnoughToAnimate += 1;
    }

    public void start() {
        setOverScrollMode(OVER_SCROLL_NEVER);
        initSelection();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScrolling) {
            // Cleared first so that attaching again never leaves two scroll chains running.
            handler.removeCallbacks(scrollRunnable);
            handler.postDelayed(scrollRunnable, timerSeconds * 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(scrollRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (hasEnoughItems(getAdapter().getCount())) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    public void setItemsEnoughToAnimate(int itemsEnoughToAnimate) {
        this.itemsEnoughToAnimate = itemsEnoughToAnimate;
    }

    public void setRealSize(int itemsCount) {
        this.realSize = itemsCount;
    }

    public void setTimer(int seconds) {
        this.timerSeconds = seconds;
    }
}
