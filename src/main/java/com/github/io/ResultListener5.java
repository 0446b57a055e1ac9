package com.github.io;

/**
 * Receives the row picked in a search list (SearchListDialog, CarSearchAdapter).
 */
public interface ResultListener5 {
    void onResult(NamedItem item);
}
