package com.github.io;

import com.android.volley.VolleyError;

/**
 * Callback interface for delivering errors.
 */
public interface ErrorListener {
    /**
     * Called when an error has occurred.
     */
    public void onErrorResponse(VolleyError error);
}
