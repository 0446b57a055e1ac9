/*
 * Declares, on top of BaseCallback, the callbacks an implementing screen provides: navigation and
 * lifecycle events, loading, error and progress display, title and message setting, and reads of
 * the title, the input and the item count.
 */
package com.github.io;

public interface ActionContract extends BaseCallback {

    void dismiss();

    void onBack();

    void onRefresh();

    void onSubmit();

    void hideLoading5();

    void onCancel();

    void onNext();

    void onError();

    void reset();

    void setTitle(String pTitle);

    void setMessage(String pMessage);

    void onClose();

    void setProgress(int pProgress);

    void scrollToTop();

    void showError3(String pError);

    String getTitle();

    int getItemCount();

    void onFinish();

    void onResume();

    void openSettings();

    void clearInput();

    String getInput();

    void showLoading();

    void onRetry();

}
