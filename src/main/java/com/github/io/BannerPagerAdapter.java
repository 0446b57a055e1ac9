package com.github.io;

import java.util.ArrayList;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

/**
 * The banner slider's slides: one image per banner, in list order. The list is kept by reference,
 * so the count and the bound image follow its current contents.
 */
public class BannerPagerAdapter extends SliderAdapter {
    private final ArrayList<AdvertisementData> banners;

    public BannerPagerAdapter(ArrayList<AdvertisementData> banners) {
        this.banners = banners;
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder imageSlideViewHolder) {
        imageSlideViewHolder.bindImageSlide(banners.get(position).imageUrl);
    }
}
