/*
 * A Volley success listener that keeps the presenter given at construction. For each
 * UniqueResponse it calls the static handler with that presenter and the response. Only
 * Response.Listener is implemented, so request errors never reach this class.
 */
package internal;

import com.android.volley.Response;

import pec.fragment.presenter.CharityPresenter;
import pec.webservice.system.UniqueResponse;

/**
 * Web service listener that hands the response to CharityPresenter.handleCharityDataResponse.
 */
public class CharityDataResponse implements Response.Listener<UniqueResponse> {

    private final CharityPresenter presenter;

    public CharityDataResponse(CharityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(UniqueResponse response) {
        CharityPresenter.handleCharityDataResponse(presenter, response);
    }
}
