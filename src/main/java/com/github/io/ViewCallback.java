/*
 * Interface for views that can be told to show an error, show a loading state or show themselves.
 */
package com.github.io;

public interface ViewCallback {
    void showError();

    void showLoading();

    void onShow();
}
