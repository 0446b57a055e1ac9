/*
 * Volley success listener for the ticket-type request. It passes the raw UniqueResponse straight
 * to onServiceListReceived of the tourism location presenter, with no parsing or status check
 * here.
 */
package common;

import com.android.volley.Response;

import pec.fragment.tourism.tourismLocation.TourismLocationPresenter;
import pec.webservice.system.UniqueResponse;

/**
 * Reply of the ticket types of a tourism place (TOURISM_SERVICE_LIST).
 */
public final class ServiceListResponseListener implements Response.Listener<UniqueResponse> {
    private final TourismLocationPresenter host;

    public ServiceListResponseListener(TourismLocationPresenter host) {
        this.host = host;
    }

    @Override
    public void onResponse(UniqueResponse response) {
        host.onServiceListReceived(response);
    }
}
