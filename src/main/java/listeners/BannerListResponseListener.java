/*
 * Volley calls onResponse with the parsed UniqueResponse on success; the listener passes it with
 * its presenter to the static BannerListPresenter.onBannersResponse. Errors are not handled here.
 */
package listeners;

import com.android.volley.Response;

import pec.fragment.banner.BannerListPresenter;
import pec.webservice.system.UniqueResponse;

/**
 * Reply of the banner list: handed to the presenter.
 */
public final class BannerListResponseListener implements Response.Listener<UniqueResponse> {
    private final BannerListPresenter presenter;

    public BannerListResponseListener(BannerListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(UniqueResponse response) {
        BannerListPresenter.onBannersResponse(presenter, response);
    }
}
