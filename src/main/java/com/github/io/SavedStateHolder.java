/*
 * Contract for saving state into a Parcelable and later restoring it from one.
 */
package com.github.io;

import android.os.Parcelable;

import androidx.annotation.NonNull;

public interface SavedStateHolder {

    @NonNull
    Parcelable saveState();

    void restoreState(@NonNull Parcelable savedState);
}
