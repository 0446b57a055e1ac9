package com.telnono.lib.mpl.co.custom_view.snack;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A snackbar shown at the top of a container, with a message and two actions (ChargeActivity's
 * snack messages): make builds it, setAction sets the action, setSecondaryAction the second action,
 * show shows it. A duration of -2 keeps it until an action is tapped; a positive one is the time
 * in milliseconds.
 */
public class TSnackbar {

    private final ViewGroup parent;
    private final LinearLayout view;
    private final int duration;

    private TSnackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = new LinearLayout(parent.getContext());
        view.setBackgroundColor(0xff323232);
        TextView message = new TextView(parent.getContext());
        message.setTextColor(Color.WHITE);
        message.setText(text);
        view.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    public static TSnackbar make(View view, CharSequence text, int duration) {
        return new TSnackbar((ViewGroup) view, text, duration);
    }

    public TSnackbar setAction(CharSequence text, View.OnClickListener listener) {
        return addAction(text, listener);
    }

    public TSnackbar setSecondaryAction(CharSequence text, View.OnClickListener listener) {
        return addAction(text, listener);
    }

    private TSnackbar addAction(CharSequence text, View.OnClickListener listener) {
        Button button = new Button(parent.getContext());
        button.setText(text);
        button.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
        view.addView(button);
        return this;
    }

    public void show() {
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        if (duration > 0) view.postDelayed(this::dismiss, duration);
    }

    private void dismiss() {
        parent.removeView(view);
    }
}
