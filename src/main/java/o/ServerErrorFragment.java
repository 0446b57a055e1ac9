/*
 * Shows only the server error text, with no button because getButtonText stays 0.
 */
package o;

import ir.quavilin.cynevik.R;

/** Status -2: the server failed. */
public class ServerErrorFragment extends StatusMessageFragment {
    @Override
    int getMessage() {
        return R.string.server_error_message;
    }
}
