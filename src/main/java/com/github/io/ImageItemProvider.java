/*
 * Abstract banner slide source: subclasses give the count and bind each slide, and every index
 * reports the IMAGE type.
 */
package com.github.io;

public abstract class ImageItemProvider {

    public abstract int getCount();

    public abstract void bindItem(int index, BannerSlideHolder holder);

    public final ImageType getImageType(int index)
    {
        return ImageType.IMAGE;
    }
}
