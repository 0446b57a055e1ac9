/*
 * An AppCompatEditText that shows a clear icon in its left or right compound-drawable slot while
 * it is focused and non-empty, and empties the text when that icon area is tapped. The view
 * registers itself as its own touch and focus listener in init. The public setOnTouchListener and
 * setOnFocusChangeListener overrides only store a delegate, which is called after this view's own
 * handling. The clear icon is taken from the drawable already in the chosen slot, or from
 * ic_clear_grey, and is re-resolved whenever the compound drawables or the icon location change.
 * Setting an error marks hasError so that the next text change removes it.
 */
package com.telnono.lib.mpl.co.custom_view.old;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.github.io.AppConfig;
import com.github.io.FontNames;
import com.telnono.lib.binding.R;

public class ClearableEditTextPersian extends AppCompatEditText implements View.OnTouchListener, View.OnFocusChangeListener {

    private Drawable clearIcon;
    boolean hasError;

    /**
     * compoundIndex is the position in the left, top, right, bottom array returned by
     * getCompoundDrawables, so LEFT maps to 0 and RIGHT to 2.
     */
    public enum IconLocation {
        LEFT(0), RIGHT(2);

        final int compoundIndex;

        IconLocation(int compoundIndex) {
            this.compoundIndex = compoundIndex;
        }
    }

    public interface ClearListener {
        void onClear();
    }

    /**
     * Delegates set through the public setters; they receive events only after this view's own
     * handling.
     */
    private ClearListener clearListener;
    private OnTouchListener touchListener;
    private OnFocusChangeListener focusListener;
    /**
     * if keepCursorAtEnd is true, the cursor will be kept after the last
     * character when adding/removing characters.
     */
    private boolean keepCursorAtEnd = false;

    /**
     * sets how many chars from the end of the string the cursor should be.
     */
    private int cursorOffset = 0;

    /**
     * With a null location getDisplayedDrawable returns null and setClearIconVisible writes back
     * the existing drawables, so the icon never appears.
     */
    private IconLocation iconLocation = IconLocation.LEFT;
    String[] values;

    public ClearableEditTextPersian(final Context context) {
        super(context);
        init();

    }

    private void init() {
        super.setTypeface(AppConfig.getTypeface(FontNames.fontNormal, this.getContext()));
        this.setTextColor(Color.parseColor("#000000"));

        // super is used because this class's overrides of these setters only store delegates and
        // would not register the view itself.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);

        // Bounds are resolved before hiding, because hiding empties the slot the icon is read
        // from.
        this.updateIconBounds();
        this.setClearIconVisible(false);
    }

    private void updateIconBounds() {
        clearIcon = null;
        if (iconLocation != null) {
            // Reusing the drawable already in the slot lets a drawable set on that side serve as
            // the clear icon.
            clearIcon = getCompoundDrawables()[iconLocation.compoundIndex];
        }
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.drawable.ic_clear_grey);
        }
        // setCompoundDrawables draws with the drawable's own bounds, unlike the
        // WithIntrinsicBounds variant, so they must be set here.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        // For example, padding 8 + icon 24 + padding 8 gives a minimum height of 40 px, so the
        // icon is not clipped.
        int minHeight = getPaddingTop() + clearIcon.getIntrinsicHeight() + getPaddingBottom();
        if (this.getSuggestedMinimumHeight() < minHeight) {
            this.setMinimumHeight(minHeight);
        }
    }

    /**
     * Non-null whenever any drawable occupies the location's slot; setClearIconVisible and onTouch
     * use this as the visibility test.
     */
    private Drawable getDisplayedDrawable() {
        if (iconLocation != null) {
            return this.getCompoundDrawables()[iconLocation.compoundIndex];
        }
        return null;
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
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(!TextUtils.isEmpty(getText()));
        } else {
            setClearIconVisible(false);
        }
        if (focusListener != null) {
            focusListener.onFocusChange(view, hasFocus);
        }
    }

    @Override
    protected void onSelectionChanged(int start, int end) {
        super.onSelectionChanged(start, end);
        if (keepCursorAtEnd && length() > 0) {
            // Example: with 10 characters and cursorOffset 3 the cursor goes to index 7; Math.max
            // keeps an offset longer than the text from producing a negative index.
            setSelection(Math.max(0, length() - cursorOffset));
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (hasError) {
            setError(null);
        }
        // Only while focused, matching onFocusChange, which hides the icon on blur.
        if (isFocused()) {
            setClearIconVisible(!TextUtils.isEmpty(text));
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (getDisplayedDrawable() != null) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // The hit area runs from the view's edge to the inner edge of the icon, padding
            // included; for example width 300, paddingRight 10 and icon 24 give RIGHT an x range
            // of 266 to 300.
            int left = (iconLocation == IconLocation.LEFT) ? 0
                    : getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth();
            int right = (iconLocation == IconLocation.LEFT) ? getPaddingLeft()
                    + clearIcon.getIntrinsicWidth() : getWidth();
            boolean tappedX = x >= left && x <= right && y >= 0 && y <= (getBottom() - getTop());
            if (tappedX) {
                // Only ACTION_UP clears, but returning true for every action inside the area keeps
                // the whole gesture away from the delegate.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    setText("");
                    if (clearListener != null) {
                        clearListener.onClear();
                    }
                }
                return true;
            }
        }
        // Touches outside the icon go to the delegate, or are left unconsumed when none is set.
        if (touchListener != null) {
            return touchListener.onTouch(view, motionEvent);
        } else {
            return false;
        }
    }

    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
    }

    protected void setClearIconVisible(boolean visible) {
        // Any drawable in the slot counts as visible, not only clearIcon.
        boolean wasVisible = (getDisplayedDrawable() != null);
        if (visible != wasVisible) {
            Drawable[] compoundDrawables = getCompoundDrawables();
            Drawable x = visible ? clearIcon : null;
            // Calling super skips this class's override, which would re-read the slot; after
            // hiding it would find the slot empty and fall back to ic_clear_grey.
            super.setCompoundDrawables((iconLocation == IconLocation.LEFT) ? x : compoundDrawables[0],
                    compoundDrawables[1], (iconLocation == IconLocation.RIGHT) ? x : compoundDrawables[2],
                    compoundDrawables[3]);
        }
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        // External calls refresh clearIcon, so a new drawable placed in the icon slot becomes the
        // clear icon.
        updateIconBounds();
    }

    @Override
    public void setError(CharSequence error) {
        hasError = (error != null);
        super.setError(error);
    }

    public void setIconLocation(IconLocation location) {
        iconLocation = location;
        updateIconBounds();
    }

    public void setListener(ClearListener clearListener) {
        this.clearListener = clearListener;
    }

    /**
     * Stores a delegate instead of replacing this view as its own focus listener, which init
     * registered through super.
     */
    public void setOnFocusChangeListener(OnFocusChangeListener focusListener) {
        this.focusListener = focusListener;
    }

    public void setOnTouchListener(OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public ClearableEditTextPersian(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableEditTextPersian(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

}
