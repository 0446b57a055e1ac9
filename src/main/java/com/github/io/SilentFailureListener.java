/*
 * Task failure listener that ignores every exception passed to it.
 */
package com.github.io;

import com.google.android.gms.tasks.OnFailureListener;

public final class SilentFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception it) {
    }
}
