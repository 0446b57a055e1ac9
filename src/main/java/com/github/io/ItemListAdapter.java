package com.github.io;

import java.util.ArrayList;

public class ItemListAdapter extends ImageItemProvider {
    /**
     * Kept by reference, so later changes to the list change getCount and bindItem.
     */
    private final ArrayList<ServiceInfo> items;

    public ItemListAdapter(ArrayList<ServiceInfo> items) {
        super();
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public void bindItem(int i, BannerSlideHolder viewHolder) {
        // i must lie in 0..getCount()-1.
        viewHolder.loadImage(items.get(i).imageUrl);
    }
}
