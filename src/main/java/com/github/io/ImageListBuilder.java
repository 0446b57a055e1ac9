/*
 * Collects FramedMessage entries through addImage and turns them into an ImageList on build. A
 * null image is rejected before anything is stored.
 */
package com.github.io;

import java.util.ArrayList;
import java.util.List;

public class ImageListBuilder {
    private List entries = new ArrayList<>();

    public ImageList build() {
        // Copies the collected entries into a new array sized to the current count.
        return new ImageList((ImageElement[]) this.entries.toArray(new ImageElement[entries.size()]));
    }

    public void addImage(
            int tagNo,
            byte[] image) {
        if (image == null) {
            throw new IllegalArgumentException("attempt to set null image");
        }
        entries.add(new FramedMessage(tagNo, image));
    }
}
