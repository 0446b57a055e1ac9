/*
 * Adds onItemsLoaded, which receives a list of IdTitleItem and a code string, to BaseCallbacks.
 */
package com.github.io;

import java.util.ArrayList;

public interface ListCallback extends BaseCallbacks {

    void onItemsLoaded(ArrayList<IdTitleItem> result, String code);

}
