/*
 * Volley success listener for the status refresh: it keeps the fragment it was built with and
 * hands each reply, unchanged, to the static InsuranceFireShowDetailsFragment.updateStatusText
 * together with that fragment.
 */
package o;

import com.android.volley.Response;

import pec.fragment.view.InsuranceFireShowDetailsFragment;
import pec.webservice.system.UniqueResponse;

/**
 * Reply of the status refresh request (GET_INSURANCE_STATUS) of the fire insurance receipt.
 */
public final class RefreshSuccessListener implements Response.Listener<UniqueResponse> {
    private final InsuranceFireShowDetailsFragment fragment;

    public RefreshSuccessListener(InsuranceFireShowDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(UniqueResponse response) {
        InsuranceFireShowDetailsFragment.updateStatusText(fragment, response);
    }
}
