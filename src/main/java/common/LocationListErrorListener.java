/*
 * Volley error callback for the province places request; the VolleyError goes unchanged to the
 * presenter's onLocationFailed.
 */
package common;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import pec.fragment.tourism.tourismLocation.TourismLocationPresenter;

/**
 * Failure of the tourism places of a province (TOURISM_LOCATION_LIST).
 */
public final class LocationListErrorListener implements Response.ErrorListener {
    private final TourismLocationPresenter host;

    public LocationListErrorListener(TourismLocationPresenter host) {
        this.host = host;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // This is an instance call on the presenter, not a static handler as the charity listeners
        // use.
        host.onLocationFailed(error);
    }
}
