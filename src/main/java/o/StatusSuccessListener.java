/*
 * Volley success listener for the insurance status request; each reply goes unchanged, with the
 * fragment this listener was built with, to the static handleStatusResponse.
 */
package o;

import com.android.volley.Response;

import pec.fragment.view.InsuranceFireShowDetailsFragment;
import pec.webservice.system.UniqueResponse;

/**
 * Reply of the status request (GET_INSURANCE_STATUS) of the fire insurance receipt.
 */
public final class StatusSuccessListener implements Response.Listener<UniqueResponse> {
    private final InsuranceFireShowDetailsFragment fragment;

    public StatusSuccessListener(InsuranceFireShowDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(UniqueResponse response) {
        InsuranceFireShowDetailsFragment.handleStatusResponse(fragment, response);
    }
}
