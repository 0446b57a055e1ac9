/*
 * Volley success callback bound to one charity presenter; each UniqueResponse goes unchanged to
 * the presenter's static handler, while request failures need a separate Response.ErrorListener.
 */
package common;

import com.android.volley.Response;

import pec.fragment.view.charity.CharityNewPresenter;
import pec.webservice.system.UniqueResponse;

/**
 * Web service listener that hands the response to CharityNewPresenter.handleCharityDataResponse.
 */
public class CharityDataResponseListener implements Response.Listener<UniqueResponse> {

    private final CharityNewPresenter presenter;

    public CharityDataResponseListener(CharityNewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(UniqueResponse response) {
        // The presenter is passed as an argument, so the handler can be static.
        CharityNewPresenter.handleCharityDataResponse(presenter, response);
    }
}
