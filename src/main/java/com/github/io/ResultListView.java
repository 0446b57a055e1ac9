/*
 * Callbacks to show or clear a toll list and show deposits.
 */
package com.github.io;

import java.util.ArrayList;

public interface ResultListView extends BaseCallbacks {
    void showTolls(ArrayList<SourceItem> arrayList, int highScore);

    void clearTolls();

    void showPlaques(ArrayList<Deposit> list);
}
