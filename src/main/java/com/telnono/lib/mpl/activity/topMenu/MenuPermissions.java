/*
 * Handles web view download requests by choosing a path from the running API level. Exactly API 29
 * goes through runFourStringTask and anything above 29 through runDownloadTask. Lower levels first
 * run a Dexter storage permission check, whose result and error are handled by listener objects
 * that receive this instance.
 */
package com.telnono.lib.mpl.activity.topMenu;

import android.os.Build;
import android.webkit.DownloadListener;
import android.widget.Toast;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.DexterError;

class MenuPermissions implements DownloadListener {
    /**
     * The owning activity serves as the context for toasts and Dexter, and is passed to the
     * download tasks.
     */
    final TopMenuActivity menu;
    MenuPermissions(TopMenuActivity menu) {
        this.menu = menu;
    }

    /**
     * Shows a short toast on the listener's activity for any error value.
     */
    public static void showAccessError(MenuPermissions listener, DexterError error) {
        Toast.makeText(listener.menu, "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633\u06cc", 0).show();
    }

    @Override
    public void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimetype, long contentLength) {
        final int sdk = Build.VERSION.SDK_INT;
        // The exact match for 29 is tested before the greater-than branch, so API 29 never reaches
        // runDownloadTask.
        if (sdk == 29) {
            try {
                TopMenuActivity.runFourStringTask(this.menu, mimetype, userAgent, url, contentDisposition);
            } catch (Exception e) {
                // Showing the toast is itself guarded, so a failure there only prints a stack
                // trace instead of escaping the download callback.
                try {
                    Toast.makeText(this.menu, "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0627\u0646\u0644\u0648\u062f", 0).show();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } else if (sdk > 29) {
            try {
                TopMenuActivity.runDownloadTask(this.menu, mimetype, userAgent, url, contentDisposition);
            } catch (Exception e) {
                try {
                    Toast.makeText(this.menu, "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0627\u0646\u0644\u0648\u062f", 0).show();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } else {
            // Before Android 10 the storage permissions have to be granted first
            Dexter.withActivity(this.menu).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new PermissionResultListener(this, mimetype, userAgent, url, contentDisposition)).withErrorListener(new PermissionErrorListener(this)).check();
        }
    }
}
