/*
 * Volley success callback for the province places request; the UniqueResponse goes unchanged to
 * the presenter's onLocationReceived.
 */
package common;

import com.android.volley.Response;

import pec.fragment.tourism.tourismLocation.TourismLocationPresenter;
import pec.webservice.system.UniqueResponse;

/**
 * Reply of the tourism places of a province (TOURISM_LOCATION_LIST).
 */
public final class LocationListResponseListener implements Response.Listener<UniqueResponse> {
    private final TourismLocationPresenter host;

    public LocationListResponseListener(TourismLocationPresenter host) {
        this.host = host;
    }

    @Override
    public void onResponse(UniqueResponse response) {
        // Only successes arrive here; failures reach LocationListErrorListener.
        host.onLocationReceived(response);
    }
}
