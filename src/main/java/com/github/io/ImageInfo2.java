/*
 * Contract for an item with a text label and an integer height.
 */
package com.github.io;

public interface ImageInfo2 {
    String getLabel();

    int getHeight();
}
