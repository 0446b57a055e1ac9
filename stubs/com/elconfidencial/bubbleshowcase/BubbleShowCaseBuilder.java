package com.elconfidencial.bubbleshowcase;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the BubbleShowCase library's builder (not served on Maven Central): collects the
 * title, target view and listener of one bubble; show() opens it.
 */
public class BubbleShowCaseBuilder {
    final Activity activity;
    String title;
    View targetView;
    BubbleShowCaseListener listener;
    Runnable onDismiss;

    public BubbleShowCaseBuilder(Activity activity) {
        this.activity = activity;
    }

    public BubbleShowCaseBuilder title(String title) {
        this.title = title;
        return this;
    }

    public BubbleShowCaseBuilder targetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public BubbleShowCaseBuilder listener(BubbleShowCaseListener listener) {
        this.listener = listener;
        return this;
    }

    public BubbleShowCase show() {
        BubbleShowCase bubble = new BubbleShowCase(this);
        bubble.show();
        return bubble;
    }
}
