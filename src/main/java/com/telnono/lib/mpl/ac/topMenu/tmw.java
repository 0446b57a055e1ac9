/*
 * Deprecated activity that keeps a WebView and an OnComplete callback as private state, and
 * exposes them, along with its download and WebView setup steps, through static package-level
 * helpers that take the activity instance as their first argument.
 */
package com.telnono.lib.mpl.ac.topMenu;

import android.view.View;
import android.webkit.WebView;
import androidx.appcompat.app.AppCompatActivity;
import com.github.io.ActivityNavigator;
import com.telnono.lib.mpl.co.receiver.OnComplete;

import java.io.File;

@Deprecated
public class tmw extends AppCompatActivity implements ActivityNavigator {
    private WebView webView;
    /**
     * Callback stored by accessSetOnComplete and read back by accessOnComplete; it is null until
     * one is set.
     */
    private OnComplete onComplete;

    /**
     * Routes a back-button tap to onBackPressed; the View argument is ignored, so any view may be
     * passed.
     */
    public static void onBackButtonClick(tmw activity, View view) {
        activity.onBackPressed();
    }

    // Static accessors for the private members, used from nested and anonymous classes.
    static OnComplete accessOnComplete(tmw activity) {
        return activity.onComplete;
    }

    static WebView accessWebView(tmw activity) {
        return activity.webView;
    }

    static void accessSetOnComplete(tmw activity, OnComplete complete) {
        activity.onComplete = complete;
    }

    static File accessGetDownloadFile(tmw activity, String fileName) {
        return activity.getDownloadFile(fileName);
    }

    static void accessSetupWebView(tmw activity) {
        activity.setupWebView();
    }

    static void accessStartDownload(tmw activity, String first, String second, String third, String fourth) {
        activity.startDownload(first, second, third, fourth);
    }

    static void accessRequestDownload(tmw activity, String first, String second, String third, String fourth) {
        activity.requestDownload(first, second, third, fourth);
    }
}
