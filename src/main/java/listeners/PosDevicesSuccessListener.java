/*
 * Volley delivers the parsed UniqueResponse to onResponse; the listener forwards it, together with
 * the fragment it was created with, to the static handler, which does the processing.
 */
package listeners;

import com.android.volley.Response;

import pec.fragment.view.ReceiptPOSes;
import pec.webservice.system.UniqueResponse;

/**
 * Web service listener that hands the response to ReceiptPOSes.handleResponse.
 */
public class PosDevicesSuccessListener implements Response.Listener<UniqueResponse> {

    private final ReceiptPOSes fragment;

    public PosDevicesSuccessListener(ReceiptPOSes fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(UniqueResponse response) {
        ReceiptPOSes.handleResponse(fragment, response);
    }
}
