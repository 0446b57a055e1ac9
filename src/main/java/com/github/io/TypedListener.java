/*
 * Callback contract that adds host activity, view context, loading display and view closing to
 * BaseCallbacks.
 */
package com.github.io;



import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
public interface TypedListener extends BaseCallbacks {

    AppCompatActivity getHostActivity();

    Context getViewContext();

    void showLoading();

    void closeView();
}
