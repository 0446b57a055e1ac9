package com.github.io;

/**
 * The view SelectionController clears; null means no operator is selected.
 */
public interface SelectionView {
    void setSelectedItem(MobileOperator item);
}
