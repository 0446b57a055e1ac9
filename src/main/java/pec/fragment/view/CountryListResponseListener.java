/*
 * Handles the Volley reply to a country and travel-coverage lookup for
 * InsuranceTravelDataFragment. On a zero status it appends the returned countries, coverages and
 * travel times to the fragment's lists, hides the loading dialog and opens the picker that was
 * asked for; otherwise it hides the dialog and shows the server message.
 */
package pec.fragment.view;

import com.android.volley.Response;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.CountryAndTravelCoverage;
import pec.webservice.system.UniqueResponse;

final class CountryListResponseListener implements Response.Listener {

    private InsuranceTravelDataFragment fragment;
    /**
     * Picks the dialog to open after success: 1 coverage, 2 country, 3 travel time; any other
     * value opens none.
     */
    private int requestCode;

    CountryListResponseListener(InsuranceTravelDataFragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public void onResponse(Object response) {
        // The cast expects the reply to be a UniqueResponse; any other type throws
        // ClassCastException.
        UniqueResponse webserviceResponse = (UniqueResponse) response;
        if (webserviceResponse.Status == 0) {
            // These add to the fragment's existing lists rather than replacing them.
            fragment.countries.addAll(((CountryAndTravelCoverage) webserviceResponse.Data).getCountryArrayList());
            fragment.coverages.addAll(((CountryAndTravelCoverage) webserviceResponse.Data).getInsuranceCoverageArrayList());
            fragment.travelTimes.addAll(((CountryAndTravelCoverage) webserviceResponse.Data).getTimeOfTravelArrayList());
            fragment.hideLoadingDialog();
            switch (requestCode) {
                case 1:
                    fragment.showCoverageDialog();
                    break;
                case 2:
                    fragment.showCountryDialog();
                    break;
                case 3:
                    fragment.showTravelTimeDialog();
                    break;

            }
        } else {
            fragment.hideLoadingDialog();
            DialogWebserviceResponse.showDialogWebserviceResponse(fragment.getContext(), webserviceResponse.Message);
        }
    }

}
