/*
 * Single-method callback that is handed a Uri through onUriReceived.
 */
package com.github.io;

import android.net.Uri;

public interface UriCallback {
    void onUriReceived(Uri uri);
}
