/*
 * Callback contract that receives a list of ProductInfo2 entries, plus BaseCallbacks.
 */
package com.github.io;

import java.util.ArrayList;

public interface ListCallback2 extends BaseCallbacks {

    void onListLoaded(ArrayList<ProductInfo2> productList);
}
