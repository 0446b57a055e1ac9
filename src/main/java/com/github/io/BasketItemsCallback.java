/*
 * Callback contract that hands a loaded list of basket items to its implementer.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.BasketItem;

import java.util.ArrayList;

public interface BasketItemsCallback extends BaseCallbacks {

    void onBasketItemsLoaded(ArrayList<BasketItem> items);
}
