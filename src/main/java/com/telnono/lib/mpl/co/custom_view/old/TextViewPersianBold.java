/*
 * The bold counterpart of TextViewPersian: every constructor applies AppConfig's bold font without
 * reading textStyle. The same checked flag adds state_checked to the drawable state, and
 * setChecked and toggle refresh it.
 */
package com.telnono.lib.mpl.co.custom_view.old;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.io.AppConfig;
import com.github.io.FontNames;

public class TextViewPersianBold extends AppCompatTextView implements Checkable {
    private boolean checked;
    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    public TextViewPersianBold(Context context) {
        super(context);
        initTypeface();
    }



    /**
     * Called last in each constructor, so it overrides any typeface that came from XML attributes.
     */
    private void initTypeface() {
        super.setTypeface(AppConfig.getTypeface(FontNames.fontBold, getContext()));
    }

    public TextViewPersianBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypeface();
    }

    public TextViewPersianBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTypeface();
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested so that state_checked fits when merged.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void toggle() {
        // Goes through setChecked so that the drawable state is refreshed.
        setChecked(!checked);
    }

    @Override
    public void setChecked(boolean checked) {
        // Only an actual change triggers refreshDrawableState.
        if (checked != this.checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }
}
