package com.github.io;

/**
 * Billing screen callbacks that add empty state, title and search display.
 */
public interface BillingView2 extends BaseCallback {
    void showEmpty();

    void showTitle(String title);

    void showSearch();
}
