/*
 * View contract for showing a list of strings and toggling the empty and loading indicators.
 */
package com.github.io;

import java.util.ArrayList;

public interface ItemsView extends BaseCallback {
    void showItems(ArrayList<String> iranUniversities);

    void setEmptyVisible(boolean b);

    void setLoadingVisible(boolean b);
}
