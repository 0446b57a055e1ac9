package com.telnono.lib.mpl.co.custom_view.old;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.github.io.AppConfig;
import com.github.io.FontNames;
import com.telnono.lib.binding.R;

public class EditTextPersian extends AppCompatEditText {

    boolean hasError;

    /**
     * if keepCursorAtEnd is true, the cursor will be kept after the last
     * character when adding/removing characters.
     */
    private boolean keepCursorAtEnd = false;

    /**
     * sets how many chars from the end of the string the cursor should be.
     */
    private int cursorOffset = 0;

    String[] values;

    public EditTextPersian(final Context context) {
        super(context);
        init();

    }

    private void init() {
        super.setTypeface(AppConfig.getTypeface(FontNames.fontNormal, this.getContext()));

        // Sets the shared text and hint colours. setTextSize(14) is in sp, the default unit.
        setTextColor(getResources().getColor(R.color.text_color));
        setHintTextColor(getResources().getColor(R.color.hint_color));
        setTextSize(14);

    }


    /**
     * Sets the amount of characters from the end for the cursor to be offset by
     * whenever a new character is added or removed.
     *
     * @param shuoldKeepCursorAtEnd true if the cursor should always be placed
     *                              offset from the last character, false if you want the system to handle
     *                              the cursor
     * @param offset                how many characters the cursor should be placed from the end
     */
    public void setCursorOffset(boolean shuoldKeepCursorAtEnd, int offset) {
        keepCursorAtEnd = shuoldKeepCursorAtEnd;
        cursorOffset = offset;
    }


    @Override
    protected void onSelectionChanged(int start, int end) {
        super.onSelectionChanged(start, end);
        // Example: length 10 with offset 2 puts the cursor at 8. Empty text is left alone.
        if (keepCursorAtEnd && length() > 0) {
            setSelection(Math.max(0, length() - cursorOffset));
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Any edit clears a shown error. The hasError flag avoids a setError(null) call when no
        // error is present.
        if (hasError) {
            setError(null);
        }
    }

    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
    }

    @Override
    public void setError(CharSequence error) {
        // Kept in sync so onTextChanged knows whether an error is currently shown.
        hasError = (error != null);
        super.setError(error);
    }

    public EditTextPersian(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextPersian(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

}
