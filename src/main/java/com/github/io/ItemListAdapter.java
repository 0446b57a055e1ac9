/*
 * Feeds a banner slider from a list of ServiceInfo entries: the slide count is the list size, and
 * the slide at each position binds the imageUrl of the entry at the same index.
 */
package com.github.io;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;
import java.util.ArrayList;

public class ItemListAdapter extends SliderAdapter {
    private final ArrayList<ServiceInfo> items;

    public ItemListAdapter(ArrayList<ServiceInfo> items) {
        super();
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindImageSlide(int i, ImageSlideViewHolder viewHolder) {
        viewHolder.bindImageSlide(items.get(i).imageUrl);
    }
}
