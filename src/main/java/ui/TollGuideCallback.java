package ui;

import com.android.volley.Response;

import pec.fragment.toll.car.CarPresenter;
import pec.webservice.system.UniqueResponse;

/**
 * TOLL_GUIDE reply: hands it to CarPresenter, which shows the guide's HTML.
 */
public final class TollGuideCallback implements Response.Listener<UniqueResponse> {
    private final CarPresenter presenter;

    public TollGuideCallback(CarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(UniqueResponse response) {
        presenter.onHelpResponse(response);
    }
}
