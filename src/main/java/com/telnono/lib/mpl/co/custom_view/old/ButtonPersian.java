/*
 * Button that sets the app's normal typeface after each constructor's super call. Buttons inflated
 * from XML and buttons built in code both end up with it.
 */
package com.telnono.lib.mpl.co.custom_view.old;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.github.io.AppConfig;
import com.github.io.FontNames;

/**
 * AppCompat button with the normal app font from AppConfig applied in every constructor.
 */
public class ButtonPersian extends AppCompatButton {

    public ButtonPersian(Context context) {
        super(context);
        // getContext() is only usable after super(...), so the font is set afterwards, and it
        // replaces any typeface the XML attributes set.
        super.setTypeface(AppConfig.getTypeface(FontNames.fontNormal, getContext()));
    }

    public ButtonPersian(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setTypeface(AppConfig.getTypeface(FontNames.fontNormal, getContext()));
    }

    public ButtonPersian(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setTypeface(AppConfig.getTypeface(FontNames.fontNormal, getContext()));
    }
}
