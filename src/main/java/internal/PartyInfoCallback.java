/*
 * A Volley success listener bound to one InterViewRegisterFragment. Each UniqueResponse goes with
 * that fragment to the static handler. Only Response.Listener is implemented, so request failures
 * bypass this class.
 */
package internal;

import com.android.volley.Response;

import pec.fragment.view.old.InterViewRegisterFragment;
import pec.webservice.system.UniqueResponse;

/**
 * Sign-up code screen: the gateway's reply goes to InterViewRegisterFragment.handlePartyInfoResponse.
 */
public final class PartyInfoCallback implements Response.Listener<UniqueResponse> {
    private final InterViewRegisterFragment fragment;

    public PartyInfoCallback(InterViewRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(UniqueResponse response) {
        InterViewRegisterFragment.handlePartyInfoResponse(fragment, response);
    }
}
