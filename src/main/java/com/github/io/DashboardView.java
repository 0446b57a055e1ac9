/*
 * Declares the callbacks a dashboard screen provides to whatever drives it: dialogs, prompts and
 * toasts, progress and keyboard handling, drawer and back navigation, starting activities from
 * intents, and showing layout pages, deposit results, an empty state or an error.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.utility.home_layout.HomeLayout_Page;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Extends BaseCallbacks, so an implementer must also supply those callbacks.
 */
public interface DashboardView extends BaseCallbacks {
    void dismissDialog5();

    void disableNotifications();

    void showPromptWithCode(String message, int code);

    int getRequestCode();

    Intent getIntent();

    void closeDrawer();

    void setProgressOffset(long offset, int position);

    void finishScreen();

    void hideKeyboard();

    void showItems(ArrayList<HomeLayout_Page> items);

    void openSettings();

    void restoreState();

    void showDialogMessage(String title, String message, int type);

    void startActivityFromIntent(Intent intent);

    void showResults(ArrayList<Deposit> results);

    void clearSelection();

    void showEmptyState();

    void refreshView();

    void showError();

    void reconnectService();

    void scrollToTop();

    void navigateBack();

    void hideProgress12();

    void showToastWithDuration(String message, int duration);
}
