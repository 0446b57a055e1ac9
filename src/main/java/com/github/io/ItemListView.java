/*
 * Callbacks a view implements to show source items, strings or deposits, and to dismiss or close
 * itself.
 */
package com.github.io;

import java.util.ArrayList;

public interface ItemListView extends BaseCallbacks {

    void showItems(ArrayList<SourceItem> items);
    void dismiss();

    void showStrings(ArrayList<String> items);

    void showSourceItems(ArrayList<Deposit> items);

    void onClose();

}
