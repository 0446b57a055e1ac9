/*
 * Clears the current choice by passing null to its view's setSelectedItem.
 */
package com.github.io;

public class SelectionController {

    SelectionView view;

    public SelectionController(SelectionView view) {
        this.view = view;
    }

    public void clearSelection() {
        view.setSelectedItem(null);
    }


}
