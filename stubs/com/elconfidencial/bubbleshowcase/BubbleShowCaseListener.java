package com.elconfidencial.bubbleshowcase;

/** STAND-IN for BubbleShowCase's listener (com.elconfidencial.bubbleshowcase, not on Maven Central). */
public interface BubbleShowCaseListener {
    void onTargetClick(BubbleShowCase bubbleShowCase);

    void onCloseActionImageClick(BubbleShowCase bubbleShowCase);

    void onBackgroundDimClick(BubbleShowCase bubbleShowCase);

    void onBubbleClick(BubbleShowCase bubbleShowCase);
}
