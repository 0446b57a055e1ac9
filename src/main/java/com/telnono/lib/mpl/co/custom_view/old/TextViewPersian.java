/*
 * A text view that replaces its typeface with one from AppConfig and can show a checked state. The
 * attribute constructors read android:textStyle, choosing the bold font for BOLD and the normal
 * font for any other value. The one-argument constructor always uses the normal font. The checked
 * flag changes only through setChecked or toggle, which refresh the drawable state so that
 * onCreateDrawableState can add state_checked for selectors.
 */
package com.telnono.lib.mpl.co.custom_view.old;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.io.AppConfig;
import com.github.io.FontNames;
import com.telnono.lib.binding.R;

public class TextViewPersian extends AppCompatTextView implements Checkable {



    /**
     * Read by onCreateDrawableState; change it only through setChecked so that drawables update.
     */
    private boolean checked;
    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };



    public TextViewPersian(Context context) {
        super(context);
        initTypeface();
    }


    /**
     * Public, so callers can reset the font to normal after construction.
     */
    public void initTypeface() {
        super.setTypeface(AppConfig.getTypeface(FontNames.fontNormal, getContext()));
    }

    private void setTypefaceByStyle(int type) {




        Typeface typeface;
        // Example: bold (1) maps to fontBold, while italic (2) and bold|italic (3) both fall
        // through to fontNormal.
        switch (type) {
            case Typeface.BOLD:
                typeface = AppConfig.getTypeface(FontNames.fontBold, getContext());
                break;
            default:
                typeface = AppConfig.getTypeface(FontNames.fontNormal, getContext());
                break;


        }
        super.setTypeface(typeface);

    }

    public TextViewPersian(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextViewPersian);
        // When textStyle is absent, 0 (normal) is used, which gives the normal font.
        int typeface = ta.getInteger(R.styleable.TextViewPersian_android_textStyle, 0);
        ta.recycle();
        // Runs after super, so the AppConfig font replaces whatever typeface the superclass
        // applied from XML.
        setTypefaceByStyle(typeface);
    }

    public TextViewPersian(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextViewPersian);
        int typeface = ta.getInteger(R.styleable.TextViewPersian_android_textStyle, 0);
        ta.recycle();
        setTypefaceByStyle(typeface);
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
        // Asks for one extra slot so that mergeDrawableStates has room for state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same value again does nothing, so no drawable refresh takes place.
        if (checked != this.checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }
}
