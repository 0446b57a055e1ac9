package com.elconfidencial.bubbleshowcase;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the BubbleShowCase library's sequence (not served on Maven Central): shows the
 * added bubbles one after another, each when the previous one is dismissed.
 */
public class BubbleShowCaseSequence {
    private final List<BubbleShowCaseBuilder> showCases = new ArrayList<>();

    public BubbleShowCaseSequence addShowCase(BubbleShowCaseBuilder builder) {
        showCases.add(builder);
        return this;
    }

    public void show() {
        showNext(0);
    }

    private void showNext(int index) {
        if (index >= showCases.size()) return;
        BubbleShowCaseBuilder builder = showCases.get(index);
        builder.onDismiss = () -> showNext(index + 1);
        builder.show();
    }
}
