package com.elconfidencial.bubbleshowcase;

/**
 * Stand-in for the BubbleShowCase library's listener (the library is not served on Maven Central).
 */
public interface BubbleShowCaseListener {
    void onTargetClick(BubbleShowCase bubbleShowCase);

    void onCloseActionImageClick(BubbleShowCase bubbleShowCase);

    void onBackgroundDimClick(BubbleShowCase bubbleShowCase);

    void onBubbleClick(BubbleShowCase bubbleShowCase);
}
