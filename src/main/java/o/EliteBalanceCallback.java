/*
 * Retrofit callback for the Elite balance request of a plate. It keeps the plate parts, code and
 * plate id from the request, so a successful reply can pass them on to
 * SelectPlaquePresenter.onEliteBalance. Every other outcome goes to onEliteBalanceFailed with a
 * message.
 */
package o;

import android.app.Activity;

import ir.quavilin.cynevik.R;

import pec.fragment.toll.selectPlaque.SelectPlaquePresenter;
import pec.model.elite.EliteGetBalance;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Elite balance reply for the plate picked on SelectPlaqueFragment; the plate parts sent with the
 * request go on to the charging screen.
 */
public final class EliteBalanceCallback implements Callback<EliteGetBalance> {
    private final SelectPlaquePresenter presenter;
    private final int part1;
    private final String letterName;
    private final int part2;
    private final int code;
    private final String plaqueId;
    private final Activity activity;

    public EliteBalanceCallback(SelectPlaquePresenter presenter, int part1, String letterName, int part2, int code, String plaqueId, Activity activity) {
        this.presenter = presenter;
        this.part1 = part1;
        this.letterName = letterName;
        this.part2 = part2;
        this.code = code;
        this.plaqueId = plaqueId;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<EliteGetBalance> call, Response<EliteGetBalance> response) {
        // isSuccessful is true only for HTTP 200 to 299. A 404 reply, for example, goes to
        // onEliteBalanceFailed with its HTTP status message.
        if (response.isSuccessful()) {
            SelectPlaquePresenter.onEliteBalance(presenter, response.body(), part1, letterName, part2, code, plaqueId);
        } else {
            SelectPlaquePresenter.onEliteBalanceFailed(presenter, response.message());
        }
    }

    @Override
    public void onFailure(Call<EliteGetBalance> call, Throwable t) {
        // For network or conversion failures, the standard timeout text is shown when there is an
        // activity; without one, the throwable's own message is passed on.
        SelectPlaquePresenter.onEliteBalanceFailed(presenter,
                activity == null ? t.getMessage() : activity.getString(R.string.webservice_timeout_error_normal));
    }
}
