/*
 * A Volley success listener bound to one InterViewRegisterFragment. Each UniqueResponse is passed,
 * with that fragment, to the static handler. Failed requests are not seen here, because only
 * Response.Listener is implemented.
 */
package internal;

import com.android.volley.Response;

import pec.fragment.view.old.InterViewRegisterFragment;
import pec.webservice.system.UniqueResponse;

/**
 * Sign-up code screen: the gateway's reply goes to InterViewRegisterFragment.handleRegisterResponse.
 */
public final class ConfirmCodeCallback implements Response.Listener<UniqueResponse> {
    private final InterViewRegisterFragment fragment;

    public ConfirmCodeCallback(InterViewRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(UniqueResponse response) {
        InterViewRegisterFragment.handleRegisterResponse(fragment, response);
    }
}
