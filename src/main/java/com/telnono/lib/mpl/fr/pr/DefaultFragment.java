/*
 * Keeps the inherited button text of 0, so only the server error message shows.
 */
package com.telnono.lib.mpl.fr.pr;

import com.telnono.lib.mpl.R;

/** Status -2: the server failed. */
public class DefaultFragment extends StatusMessageFragment {
    @Override
    int getMessage() {
        return R.string.server_error_message;
    }
}
