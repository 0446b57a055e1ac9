/*
 * Callback that hands over a selected file's Uri together with an int type code.
 */
package com.github.io;

import android.net.Uri;

public interface UriResultListener {
    void onUriResult(Uri selectedFileUri, int type);
}
