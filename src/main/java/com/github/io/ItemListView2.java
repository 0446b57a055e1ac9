package com.github.io;

import com.telnono.lib.mpl.co.model.utility.home_layout.HomeLayout_Page;

/**
 * Screen callbacks for selecting, adding, removing and counting HomeLayout_Page items.
 */
public interface ItemListView2 extends BaseCallbacks {

    void onItemSelected(HomeLayout_Page selectedItem);

    void onItemRemoved(HomeLayout_Page removedItem);

    int getItemCount();

    void onItemAdded(HomeLayout_Page newItem);

}
