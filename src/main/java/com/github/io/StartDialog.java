package com.github.io;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * A plain, untitled dialog whose content is the view handed to setView (CardRemainFragment's balance
 * result).
 */
public class StartDialog extends Dialog {

    public StartDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setView(View view) {
        setContentView(view);
    }
}
