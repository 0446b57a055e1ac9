package com.github.io;

/**
 * Screen callbacks for selecting, adding, removing and counting HomeData items.
 */
public interface ItemListView2 extends BaseCallback {

    void onItemSelected(HomeData selectedItem);

    void onItemRemoved(HomeData removedItem);

    int getItemCount();

    void onItemAdded(HomeData newItem);

}
