/*
 * View-side contract for a request screen. It covers messages, errors, result bundles, item lists,
 * progress show and hide, and the view's Context.
 */
package com.github.io;


import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public interface RequestCallbacks extends BaseCallbacks {

    void showMessage17(String message);

    void showError9(String errorMessage);

    void showResult(Bundle bundle);

    void showItems(ArrayList<NamedItem> items);

    void hideProgress8();

    Context getViewContext();

    void showLoading();
}
