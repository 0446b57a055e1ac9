/*
 * Sends the parsed home layout reply to FrontPresenter's static onLayoutResponse, together with
 * the presenter instance stored at construction; nothing in the reply is read here.
 */
package support;

import com.android.volley.Response;

import pec.fragment.presenter.FrontPresenter;
import pec.webservice.system.UniqueResponse;

/**
 * Volley listener for the home layout request started in FrontPresenter.init.
 */
public final class LayoutResponseListener implements Response.Listener<UniqueResponse> {

    private final FrontPresenter presenter;

    public LayoutResponseListener(FrontPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(UniqueResponse response) {
        FrontPresenter.onLayoutResponse(presenter, response);
    }
}
