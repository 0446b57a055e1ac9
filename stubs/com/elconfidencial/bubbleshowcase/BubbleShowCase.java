package com.elconfidencial.bubbleshowcase;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Stand-in for the BubbleShowCase library's bubble (not served on Maven Central): a popup with the
 * title under the target view (or centred when there is none). A tap on it is a bubble click, a tap
 * outside a background click; both go to the listener, which decides whether to dismiss.
 */
public class BubbleShowCase {
    private final BubbleShowCaseBuilder builder;
    private final PopupWindow popup;

    BubbleShowCase(BubbleShowCaseBuilder builder) {
        this.builder = builder;
        TextView text = new TextView(builder.activity);
        text.setText(builder.title);
        text.setTextColor(Color.WHITE);
        text.setPadding(32, 24, 32, 24);
        text.setOnClickListener(v -> {
            if (builder.listener != null) builder.listener.onBubbleClick(this);
        });
        popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(0xCC000000));
        popup.setOutsideTouchable(true);
        popup.setTouchInterceptor((v, event) -> {
            if (event.getAction() == android.view.MotionEvent.ACTION_OUTSIDE && builder.listener != null) {
                builder.listener.onBackgroundDimClick(this);
                return true;
            }
            return false;
        });
        popup.setOnDismissListener(() -> {
            if (builder.onDismiss != null) builder.onDismiss.run();
        });
    }

    void show() {
        if (builder.targetView != null) popup.showAsDropDown(builder.targetView);
        else popup.showAtLocation(builder.activity.getWindow().getDecorView(), android.view.Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        popup.dismiss();
    }
}
