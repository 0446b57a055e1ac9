package com.calrerex.wallet.aar.calrerex_wallet_aar.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The wallet's text field (the exchange price, minimum and maximum on the receive screen). */
public class MyEditText extends AppCompatEditText {
    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The typed text, "" when empty. */
    public String text() {
        return getText() == null ? "" : getText().toString();
    }
}
