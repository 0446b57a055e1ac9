package com.github.io;

import java.util.ArrayList;

/**
 * Receives the loaded Transaction2 list. BaseCallbacks methods are also inherited.
 */
public interface ItemsLoadedCallback extends BaseCallbacks {
     void onItemsLoaded(ArrayList<Transaction2> items);

    void showLoading();

    /** Empties the shown history before a reload. */
    void clear();

    /** Paging starts again. */
    void reset();
}
