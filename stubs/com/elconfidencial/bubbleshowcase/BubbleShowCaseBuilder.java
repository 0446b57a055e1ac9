package com.elconfidencial.bubbleshowcase;

import android.app.Activity;
import android.view.View;

/** STAND-IN for BubbleShowCaseBuilder (com.elconfidencial.bubbleshowcase, not on Maven Central). */
public class BubbleShowCaseBuilder {
    final Activity activity;
    String title;
    BubbleShowCaseListener listener;
    View targetView;

    public BubbleShowCaseBuilder(Activity activity) {
        this.activity = activity;
    }

    public BubbleShowCaseBuilder title(String title) {
        this.title = title;
        return this;
    }

    public BubbleShowCaseBuilder listener(BubbleShowCaseListener listener) {
        this.listener = listener;
        return this;
    }

    public BubbleShowCaseBuilder targetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public BubbleShowCase show() {
        BubbleShowCase bubble = new BubbleShowCase(this, null);
        bubble.show();
        return bubble;
    }
}
