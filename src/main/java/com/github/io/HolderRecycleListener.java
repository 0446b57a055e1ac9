/*
 * Callback interface that receives a RecyclerView view holder when it is recycled.
 */
package com.github.io;

import androidx.recyclerview.widget.RecyclerView;

public interface HolderRecycleListener {
    void onHolderRecycled(RecyclerView.ViewHolder holder);
}
