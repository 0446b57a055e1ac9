package com.elconfidencial.bubbleshowcase;

import java.util.ArrayList;
import java.util.List;

/** STAND-IN for BubbleShowCaseSequence (com.elconfidencial.bubbleshowcase, not on Maven Central): shows its bubbles one after another. */
public class BubbleShowCaseSequence {
    private final List<BubbleShowCaseBuilder> builders = new ArrayList<>();

    public BubbleShowCaseSequence addShowCase(BubbleShowCaseBuilder builder) {
        builders.add(builder);
        return this;
    }

    public void show() {
        show(0);
    }

    private void show(final int index) {
        if (index < builders.size()) {
            new BubbleShowCase(builders.get(index), () -> show(index + 1)).show();
        }
    }
}
