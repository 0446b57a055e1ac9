/*
 * An autocomplete text field that sets AppConfig's normal font from each of its three constructors
 * and always reports enough text to filter.
 */
package com.telnono.lib.mpl.co.custom_view.autocomplete_textview;

import com.github.io.FontNames;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class AutoCompleteTextViewPersian extends AppCompatAutoCompleteTextView {
    public AutoCompleteTextViewPersian(Context context) {
        super(context);
        applyFont();
    }

    private void applyFont() {
        super.setTypeface( com.github.io.AppConfig.getTypeface(FontNames.fontNormal,getContext()));
    }

    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
    }
    @Override
    public boolean enoughToFilter() {
        // Returning true skips the completion threshold, so filtering may run on every text
        // change, even when the field is empty or holds a single character.
        return true;
    }
    public AutoCompleteTextViewPersian(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public AutoCompleteTextViewPersian(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont();
    }

}
