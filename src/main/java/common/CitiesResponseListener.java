/*
 * Volley success callback bound to one profile presenter; the city-list UniqueResponse is passed
 * unchanged to PersonalInfoPresenter.onCitiesLoaded together with that presenter.
 */
package common;

import com.android.volley.Response;

import pec.fragment.profile.PersonalInfoPresenter;
import pec.webservice.system.UniqueResponse;

/**
 * Reply of the city list: handed to the profile presenter.
 */
public final class CitiesResponseListener implements Response.Listener<UniqueResponse> {
    private final PersonalInfoPresenter presenter;

    public CitiesResponseListener(PersonalInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(UniqueResponse response) {
        // Failures never come here; they need a separate error listener.
        PersonalInfoPresenter.onCitiesLoaded(presenter, response);
    }
}
