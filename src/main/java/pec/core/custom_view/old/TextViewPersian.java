/*
 * A text view that swaps in the app's normal typeface when it is built and can be checked, so
 * state-list backgrounds and colors can react to a checked state. Each constructor lets the
 * superclass read its arguments first and then replaces the typeface, so a typeface set through
 * XML attributes does not survive. setChecked stores the flag and requests a drawable-state
 * refresh, after which the framework calls onCreateDrawableState, where state_checked is added.
 */
package pec.core.custom_view.old;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;

import pec.core.custom_view.Fonts;

import pec.App;

public class TextViewPersian extends AppCompatTextView implements Checkable {
    /**
     * Single-entry state set that is merged into the drawable state only while the view is
     * checked.
     */
    private static final int[] checkedStateSet = {android.R.attr.state_checked};

    public TextViewPersian(Context context) {
        super(context);
        super.setTypeface(App.getTypeFace(Fonts.fontNormal));
    }

    public TextViewPersian(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setTypeface(App.getTypeFace(Fonts.fontNormal));
    }

    public TextViewPersian(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setTypeface(App.getTypeFace(Fonts.fontNormal));
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    @Override
    public void setBackground(Drawable background) {
        // View.setBackground does not exist below Jelly Bean, so older devices take the deprecated
        // setBackgroundDrawable path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            super.setBackground(background);
        else
            setBackgroundDrawable(background);
    }

    /**
     * Starts false and changes only through setChecked, which toggle also goes through.
     */
    private boolean checked;

    @Override
    public void setChecked(boolean checked) {
        // Equal values return early, which avoids a needless drawable-state refresh and redraw.
        if (checked != this.checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is asked for so that mergeDrawableStates has room to add state_checked to
        // the array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, checkedStateSet);
        }
        return drawableState;
    }
}
