/*
 * Contract a screen implements so other code can reach its contexts and host activity, show wallet
 * items and message pages, manage selection and the intent, refresh or empty the list, hide
 * progress and close itself.
 */
package com.github.io;


import androidx.appcompat.app.AppCompatActivity;
import com.telnono.lib.mpl.co.model.utility.home_layout.HomeLayout_Page;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public interface ActivityView extends BaseCallback {

    Context getContext();

    void hideProgress3();

    Intent getIntent3();

    void setIntent3(Intent intent);

    void showItems(ArrayList<Wallet> dataItems, int index);

    int getSelectedCount();

    void clearSelection();

    void showMessages(ArrayList<HomeLayout_Page> dataItems);

    void refreshList();


    void finishScreen();

    void showEmptyState();

    Context getAppContext();

    AppCompatActivity getHostActivity();

    Context getHostContext();
}
