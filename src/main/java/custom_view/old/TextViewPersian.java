/*
 * TextView that renders with the iransans.ttf font and implements Checkable, so a background or
 * drawable with a state_checked selector follows the checked flag. setChecked and toggle update
 * the flag and refresh the drawable state. onCreateDrawableState adds state_checked while the flag
 * is set.
 */
package custom_view.old;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.TextView;

public class TextViewPersian extends TextView implements Checkable {

    /**
     * Shared single-entry state set that is merged into the drawable state while the view is
     * checked.
     */
    private static final int[] checkedStateSet = {android.R.attr.state_checked};
    private boolean checked;

    public TextViewPersian(Context context) {
        super(context);
        applyPersianFont();
    }

    public TextViewPersian(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyPersianFont();
    }

    public TextViewPersian(final Context context, final AttributeSet attrs,
                           final int defStyle) {
        super(context, attrs, defStyle);

        applyPersianFont();
    }

    private void applyPersianFont() {
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf");
        super.setTypeface(font);
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    @Override
    public void setBackground(Drawable background) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            super.setBackground(background);
        } else {
            setBackgroundDrawable(background);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // Refreshes only on an actual change, so repeated calls with the same value do not redraw.
        if (checked != this.checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so that mergeDrawableStates has room for state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, checkedStateSet);
        }
        return drawableState;
    }
}
