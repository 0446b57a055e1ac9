/*
 * An ImageView dot for a slider that sets its own size and margins on construction and shows
 * selection by scaling around its centre, up to 110% when selected and back to 100% when not.
 * setIndicatorSelected acts only on a real change of state. It animates over ANIMATION_DURATION
 * when mustAnimateChange is true and applies the final scale at once otherwise.
 */
package com.github.io;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class SliderIndicator extends ImageView {

    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_DISABLED = 2;
    public static final int DEFAULT_COUNT = 3;
    private static final int ANIMATION_DURATION = 150;
    /**
     * In pixels; 0 means the default_indicator_size dimension resource is used instead.
     */
    private int size;
    private boolean mustAnimateChange;
    /**
     * Starts false, so an initial call with false does nothing.
     */
    private boolean selected = false;

    public SliderIndicator(final Context context, final int size,
                           final boolean animateChanges) {
        super(context);
        this.size = size;
        this.mustAnimateChange = animateChanges;
        initLayout();

    }

    private void animateDeselect() {
        this.animateShrink(ANIMATION_DURATION);
    }

    /**
     * setFillAfter keeps the ending scale; without it the view would spring back to its unscaled
     * size after the animation.
     */
    private void animateShrink(final int animationDuration) {
        final Animation animation =
                new ScaleAnimation(1.1F, 1.0F, 1.1F, 1.0F,
                        Animation.RELATIVE_TO_SELF,
                        0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        animation.setDuration(animationDuration);
        animation.setFillAfter(true); // Needed to keep the result of
        // the animation
        this.startAnimation(animation);
    }

    private void animateSelect() {
        this.animateGrow(ANIMATION_DURATION);

    }

    private void animateGrow(final int animationDuration) {
        final Animation animation =
                new ScaleAnimation(1.0F, 1.1F, 1.0F, 1.1F,
                        Animation.RELATIVE_TO_SELF, 0.5F,
                        Animation.RELATIVE_TO_SELF, 0.5F);
        animation.setDuration(animationDuration);
        animation.setFillAfter(true); // Needed to keep the result of
        // the animation
        this.startAnimation(animation);
    }


    /**
     * getDimension returns a float that the cast truncates, so a value of 10.7 becomes 10. The
     * parameters assume a LinearLayout parent and give equal left and right margins.
     */
    private void initLayout() {
        if (this.size == 0) {
            this.size =
                    (int) this.getResources()
                            .getDimension(ss.com.bannerslider.R.dimen.default_indicator_size);
        }

        final LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(this.size, this.size);
        final int margins =
                this.getResources()
                        .getDimensionPixelSize(
                                ss.com.bannerslider.R.dimen.default_indicator_margins);
        params.gravity = Gravity.CENTER_VERTICAL;
        params.setMargins(margins, 0, margins, 0);
        this.setLayoutParams(params);
    }

    public void setIndicatorSelected(final boolean isSelected) {
        if (this.selected != isSelected) {
            // With animation off, a zero-length animation still applies the final scale, because
            // fillAfter keeps it.
            if (this.mustAnimateChange) {
                if (isSelected) {
                    this.animateSelect();
                } else {
                    this.animateDeselect();
                }
            } else {
                if (isSelected) {
                    this.animateGrow(0);
                } else {
                    this.animateShrink(0);
                }
            }
            this.selected = isSelected;
        }
    }

    /**
     * Affects only later selection changes, not an animation already running.
     */
    public void setMustAnimateChange(final boolean mustAnimateChange) {
        this.mustAnimateChange = mustAnimateChange;
    }

}
