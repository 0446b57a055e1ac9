/*
 * Password field whose left compound drawable, either an icon or a short text label, switches the
 * input between masked and visible when tapped. initAttributes reads the styled attributes and the
 * android inputType, prepares tinted 45-by-45 icons and applies the starting state.
 * applyHiddenState and applyVisibleState each reset the drawable, input type, font, colours and
 * cursor, then record the result in passwordVisible. That flag is stored in SavedState so it
 * survives recreation.
 */
package com.telnono.lib.mpl.co.custom_view.edit_text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.github.io.AppConfig;
import com.github.io.FontNames;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;

public class PasswordEditText extends EditTextPersian {

    /**
     * Size in pixels of the tappable zone around the view's left edge, used in onTouchEvent.
     */
    private final int iconTouchArea = 60;
    /**
     * Set when a press starts on the icon. A release toggles only if this is set, so a drag that
     * begins elsewhere does not toggle.
     */
    private boolean iconPressed;
    private Drawable visibleIcon;
    private Drawable hiddenIcon;
    private boolean showAsText;
    private String showText;
    private String hideText;
    /**
     * True while the text is shown unmasked. It is read when toggling and stored in SavedState.
     */
    private boolean passwordVisible = false;
    /**
     * Input type from the layout, without any password variation. When no attributes are given it
     * stays 0.
     */
    private int inputType;

    public PasswordEditText(Context context) {
        super(context);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0, 0);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, 0, 0);
    }

    private void applyHiddenState() {
        if (showAsText) {
            setCompoundDrawables(new MaskTextDrawable(showText), null, null, null);
        } else {
            setCompoundDrawables(hiddenIcon, null, null, null);
        }

        // Only an exact numeric class gets the number password variation; every other value gets
        // the text variation.
        if (inputType == InputType.TYPE_CLASS_NUMBER) {
            setInputType(inputType | InputType.TYPE_NUMBER_VARIATION_PASSWORD); // for number password input types
        } else {
            setInputType(inputType | InputType.TYPE_TEXT_VARIATION_PASSWORD); // for text password input types
        }
        // setInputType with a password variation can replace the font, so the normal font is set
        // again after it.
        setTypeface(AppConfig.getTypeface(FontNames.fontNormal, getContext()));
        setTextColor(getResources().getColor(R.color.text_color));
        setHintTextColor(getResources().getColor(R.color.hint_color));
        // Puts the cursor after the last character once the input type has changed.
        setSelection(getText().length());
        passwordVisible = false;
    }

    private void initAttributes(Context context,
                                AttributeSet attrs,
                                int defStyleAttr,
                                int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.password_edit_text,
                defStyleAttr, defStyleRes);
        setTypeface(AppConfig.getTypeface(FontNames.fontNormal, getContext()));
        if (attrs != null) {
            final int[] ATTRS = new int[]{
                    android.R.attr.inputType
            };
            TypedArray inputTypeAttrs = getContext().obtainStyledAttributes(attrs, ATTRS);
            // Falls back to the numeric class when the layout sets no inputType.
            inputType = inputTypeAttrs.getInt(0, InputType.TYPE_CLASS_NUMBER);
            inputTypeAttrs.recycle();
            setInputType(inputType);
        }
        String show = "show";
        String hide = "hide";
        // The hide_drawable attribute, default eye, becomes the icon shown while the text is
        // visible. show_drawable, default eye_off, becomes the icon shown while it is masked.
        int hideDrawableResId = R.drawable.eye;
        int showDrawableResId = R.drawable.eye_off;
        try {
            passwordVisible = a.getBoolean(
                    R.styleable.password_edit_text_password_visible,
                    false);
            hideDrawableResId = a.getResourceId(R.styleable.password_edit_text_hide_drawable, hideDrawableResId);
            showDrawableResId = a.getResourceId(R.styleable.password_edit_text_show_drawable, showDrawableResId);

            showAsText = a.getBoolean(R.styleable.password_edit_text_show_as_text, false);
            if (showAsText) {
                showText = a.getString(R.styleable.password_edit_text_show_text);
                hideText = a.getString(R.styleable.password_edit_text_hide_text);
            }

        } finally {
            a.recycle();
            // Done in finally so the icons and label defaults are set even if reading an attribute
            // throws.
            visibleIcon = ContextCompat.getDrawable(getContext(), hideDrawableResId);
            hiddenIcon = ContextCompat.getDrawable(getContext(), showDrawableResId);
            if (showAsText) {
                // Missing or empty labels fall back to the words show and hide.
                hideText = !TextUtils.isEmpty(hideText) ? hideText : hide;
                showText = !TextUtils.isEmpty(showText) ? showText : show;
            }
        }
        DrawableCompat.setTint(hiddenIcon, ContextCompat.getColor(getContext(), R.color.text_color));
        DrawableCompat.setTint(visibleIcon, ContextCompat.getColor(getContext(), R.color.text_color));
        // setCompoundDrawables draws with the bounds a drawable already has, so both icons are
        // given 45 by 45.
        visibleIcon.setBounds(0, 0, 45, 45);
        hiddenIcon.setBounds(0, 0, 45, 45);
        if (passwordVisible) {
            applyVisibleState();
        } else {
            applyHiddenState();
        }
    }

    private void applyVisibleState() {
        if (showAsText) {
            // While visible, the label offered is the hide text; the masked state offers the show
            // text.
            setCompoundDrawables(new MaskTextDrawable(hideText), null, null, null);
        } else {
            setCompoundDrawables(visibleIcon, null, null, null);
        }
        // The plain input type, without the password variation, shows the text unmasked.
        setInputType(inputType);
        setTypeface(AppConfig.getTypeface(FontNames.fontNormal, getContext()));
        setTextColor(getResources().getColor(R.color.text_color));
        setHintTextColor(getResources().getColor(R.color.hint_color));
        setSelection(getText().length());
        passwordVisible = true;
    }

    private void togglePasswordVisibility() {
        if (passwordVisible) {
            applyHiddenState();
        } else {
            applyVisibleState();
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The state must come from this class's onSaveInstanceState, or the cast fails.
        SavedState ss = (SavedState) state;
        passwordVisible = ss.isPasswordVisible();
        // The saved flag is applied before the superclass restores its own state.
        if (passwordVisible) {
            applyVisibleState();
        } else {
            applyHiddenState();
        }
        super.onRestoreInstanceState(ss.getSuperState());
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, passwordVisible);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // x is relative to the view and is compared with the view's own left edge, 0. With a
        // right compound padding of 20, x from -80 to 60 counts as the icon.
        final int x = (int) event.getX();
        final int paddingRight = getCompoundPaddingRight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // A press inside the zone is consumed here and is not passed to the superclass.
                if (x + iconTouchArea >= 0 - paddingRight &&
                        x <= 0 + iconTouchArea) {
                    iconPressed = true;
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (x + iconTouchArea >= 0 - paddingRight &&
                        x <= 0 + iconTouchArea &&
                        iconPressed) {
                    iconPressed = false;
                    togglePasswordVisibility();
                    return true;
                }
                // A release outside the zone, or one without a matching press, clears the flag and
                // goes to the superclass.
                iconPressed = false;
                break;
            }
            // Moves and other actions always go to the superclass.
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Drawable that paints a text label in place of an icon, sized to the label's width and the
     * text size, using the field's own paint and colours.
     */
    private class MaskTextDrawable extends Drawable {

        private String text;
        private ColorStateList textColors;

        public MaskTextDrawable(String text) {
            this.text = text;
            textColors = getTextColors();
            setBounds(0, 0,
                    (int) getPaint().measureText(text),
                    (int) getTextSize());
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Paint paint = getPaint();
            // The colour is picked on each draw from the field's text colours for the current
            // drawable state.
            int color = textColors.getColorForState(getDrawableState(), 0);
            paint.setColor(color);
            // getLineBounds returns the baseline of the first line. Adding it to the clip top puts
            // the label on the same baseline as that text.
            int middle = getLineBounds(0, null);
            canvas.drawText(text, 0, canvas.getClipBounds().top + middle, paint);
        }

        /**
         * Alpha and colour filter are ignored; the colour comes only from the text colours.
         */
        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            // 0 is PixelFormat.UNKNOWN.
            return 0;
        }
    }

    /**
     * Carries passwordVisible on top of the EditText's own saved state.
     */
    private static class SavedState extends BaseSavedState {
        /**
         * Parcelable needs this so the system can rebuild the state from a parcel.
         */
        public static final Creator<SavedState> CREATOR
                = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        private boolean passwordVisible = false;

        public SavedState(Parcelable superState, boolean passwordVisible) {
            super(superState);
            this.passwordVisible = passwordVisible;
        }

        public SavedState(Parcel source) {
            super(source);
            // Reads the one byte that writeToParcel appends after the superclass data, so both
            // must keep the same order.
            passwordVisible = source.readByte() != 0;
        }

        public boolean isPasswordVisible() {
            return passwordVisible;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeByte((byte) (passwordVisible ? 1 : 0));
        }
    }

}
