package com.elconfidencial.bubbleshowcase;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

/**
 * STAND-IN for BubbleShowCase (com.elconfidencial.bubbleshowcase, not on Maven Central): the
 * bubble's title in a dialog over a dimmed screen; dismissing it runs the next bubble, if any.
 */
public class BubbleShowCase {
    private final BubbleShowCaseBuilder builder;
    private final Runnable onDismissed;
    private Dialog dialog;

    BubbleShowCase(BubbleShowCaseBuilder builder, Runnable onDismissed) {
        this.builder = builder;
        this.onDismissed = onDismissed;
    }

    void show() {
        TextView text = new TextView(builder.activity);
        text.setText(builder.title);
        text.setBackgroundColor(Color.WHITE);
        text.setPadding(32, 32, 32, 32);
        text.setOnClickListener(v -> {
            if (builder.listener != null) builder.listener.onBubbleClick(this);
        });
        dialog = new Dialog(builder.activity);
        dialog.setContentView(text);
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(d -> {
            if (builder.listener != null) builder.listener.onBackgroundDimClick(this);
        });
        dialog.setOnDismissListener(d -> {
            if (onDismissed != null) onDismissed.run();
        });
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
