package com.github.io;

import com.telnono.lib.mpl.d.model.Profile;

public interface ProfileListener {
    /**
     * Single abstract method, so a lambda or method reference fits.
     */
    void onProfile(Profile profile);
}
