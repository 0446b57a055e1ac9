/*
 * A plain TextView variant that applies the app's bold typeface after each constructor's
 * superclass call, so an XML typeface is replaced, and supports a checked state. Changing the
 * state through setChecked or toggle refreshes the drawable state, and onCreateDrawableState adds
 * state_checked to it while the view is checked.
 */
package pec.core.custom_view.old;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.TextView;

import pec.core.custom_view.Fonts;

import pec.App;

public class TextViewPersianBold extends TextView implements Checkable {
    /**
     * State set that is added to the drawable state while the view is checked.
     */
    private static final int[] checkedStateSet = {android.R.attr.state_checked};

    public TextViewPersianBold(Context context) {
        super(context);
        super.setTypeface(App.getTypeFace(Fonts.fontBold));
    }

    public TextViewPersianBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setTypeface(App.getTypeFace(Fonts.fontBold));
    }

    public TextViewPersianBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setTypeface(App.getTypeFace(Fonts.fontBold));
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    @Override
    public void setBackground(Drawable background) {
        // Below Jelly Bean only the deprecated setBackgroundDrawable exists, so the call is routed
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            super.setBackground(background);
        else
            setBackgroundDrawable(background);
    }

    /**
     * False until setChecked or toggle changes it.
     */
    private boolean checked;

    @Override
    public void setChecked(boolean checked) {
        // Setting the same value again causes no refresh.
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
        // The slot reserved here holds state_checked, which is merged in only when isChecked is
        // true.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, checkedStateSet);
        }
        return drawableState;
    }
}
