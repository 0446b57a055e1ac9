/*
 * Holds one banner slide whose item view is itself a GIFView, and loads images into it either
 * through the view's own GIF playback or through the slider's shared image loading service.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import ss.com.bannerslider.Slider;
import ss.com.bannerslider.gif.GIFView;

public class BannerSlideHolder extends RecyclerView.ViewHolder {

    public GIFView gifView;

    public BannerSlideHolder(View itemView) {
        super(itemView);
        gifView = (GIFView) itemView;
    }

    public void loadImageResource(@DrawableRes int imageResource) {
        Slider.getImageLoadingService().c(imageResource, gifView);

    }

    /**
     * A null url loads nothing; any url that contains "gif" anywhere is handed to the GIFView with
     * a "url:" prefix, not only urls ending in it.
     */
    public void loadImage(String url) {
        if (url != null) {
            if (url.contains("gif")) {
                gifView.setGifResource("url:" + url);
            } else {
                Slider.getImageLoadingService().a(url, gifView);
            }
        }
    }

    public void loadImageWithPlaceholder(String url, @DrawableRes int placeHolder, @DrawableRes int errorDrawable) {
        Slider.getImageLoadingService().b(url, placeHolder, errorDrawable, gifView);
    }
}
