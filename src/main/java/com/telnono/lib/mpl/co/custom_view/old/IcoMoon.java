/*
 * A text view drawn with the icomoon typeface that also implements Checkable. Its checked flag is
 * merged into the drawable state as android's state_checked, so state-list backgrounds or colours
 * can react to it. setChecked and toggle refresh the drawable state only when the flag actually
 * changes.
 */
package com.telnono.lib.mpl.co.custom_view.old;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.io.AppConfig;
import com.github.io.FontNames;

public class IcoMoon extends AppCompatTextView implements Checkable {

    private boolean checked;
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    public IcoMoon(Context context) {
        super(context);
        init();
    }

    private void init() {
        super.setTypeface(AppConfig.getTypeface(FontNames.icomoon, this.getContext()));
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested so the merged state_checked entry has room in the returned
        // array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
    }

    @Override
    public void setChecked(boolean checked) {
        // Calling refreshDrawableState makes Android call onCreateDrawableState again, which adds
        // or leaves out state_checked based on the new flag.
        if (checked != this.checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public IcoMoon(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IcoMoon(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

}
