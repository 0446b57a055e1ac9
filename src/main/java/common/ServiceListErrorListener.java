/*
 * Volley error listener for the ticket-type request. It forwards the VolleyError unchanged to
 * onServiceListFailed of the tourism location presenter it was built with.
 */
package common;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import pec.fragment.tourism.tourismLocation.TourismLocationPresenter;

/**
 * Failure of the ticket types of a tourism place (TOURISM_SERVICE_LIST).
 */
public final class ServiceListErrorListener implements Response.ErrorListener {
    private final TourismLocationPresenter host;

    public ServiceListErrorListener(TourismLocationPresenter host) {
        this.host = host;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        host.onServiceListFailed(error);
    }
}
