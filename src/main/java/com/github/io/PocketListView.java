/*
 * Callbacks for a screen listing Pocket items: loading shown and hidden, error, empty state, and
 * the list itself.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.Pocket;

import java.util.ArrayList;

public interface PocketListView extends BaseCallbacks {
    void showLoading();

    void hideLoading8();

    void showError();

    void showEmpty();

    void showPockets(ArrayList<Pocket> pocketList);
}
