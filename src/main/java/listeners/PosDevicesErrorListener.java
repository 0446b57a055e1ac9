/*
 * Volley calls onErrorResponse on a failed request; the VolleyError is dropped and only the
 * fragment reaches the static handler, so failure kinds are not told apart.
 */
package listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import pec.fragment.view.ReceiptPOSes;

/**
 * Web service error listener that hands the failure to ReceiptPOSes.handleFailure.
 */
public class PosDevicesErrorListener implements Response.ErrorListener {

    private final ReceiptPOSes fragment;

    public PosDevicesErrorListener(ReceiptPOSes fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ReceiptPOSes.handleFailure(fragment);
    }
}
