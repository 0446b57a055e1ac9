/*
 * Volley error listener for the insurance status request; the VolleyError is not read, and every
 * failure calls the static onStatusError with the stored fragment.
 */
package o;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import pec.fragment.view.InsuranceFireShowDetailsFragment;

/**
 * Failure of the status request (GET_INSURANCE_STATUS) of the fire insurance receipt.
 */
public final class StatusErrorListener implements Response.ErrorListener {
    private final InsuranceFireShowDetailsFragment fragment;

    public StatusErrorListener(InsuranceFireShowDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        InsuranceFireShowDetailsFragment.onStatusError(fragment);
    }
}
