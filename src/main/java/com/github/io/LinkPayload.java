/*
 * Immutable value object pairing a label and a category with a Uri and its PayloadSettings. All
 * four fields are final, set once by the constructor and returned as they are by the getters;
 * @KeepForSdk marks the class and its members for the SDK-facing surface.
 */
package com.github.io;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class LinkPayload {
    private final String category;
    private final String label;
    private final Uri uri;
    private final PayloadSettings settings;

    /**
     * Arguments come in label, uri, category, settings order, which differs from the order the
     * fields are declared in.
     */
    @KeepForSdk
    public LinkPayload(@NonNull String label, @NonNull Uri uri, @NonNull String category, @NonNull PayloadSettings settings) {
        this.label = label;
        this.uri = uri;
        this.category = category;
        this.settings = settings;
    }

    @NonNull
    @KeepForSdk
    public String getCategory() {
        return this.category;
    }

    @NonNull
    @KeepForSdk
    public String getLabel() {
        return this.label;
    }

    @NonNull
    @KeepForSdk
    public PayloadSettings getSettings() {
        return this.settings;
    }

    @NonNull
    @KeepForSdk
    public Uri getUri() {
        return this.uri;
    }
}
