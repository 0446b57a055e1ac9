/*
 * Fetches the ticket list asynchronously through the Web singleton and routes the outcome to the
 * view. getList shows the loading state before the call, and each callback hides it again. Each
 * callback checks getView() for null before touching the view. Then either showList or
 * onServerRequestFailed runs.
 */
package pec.fragment.urbanTrain.AddOrListTicket;

import android.content.Context;

import ir.quavilin.cynevik.R;

import java.util.List;

import tracker.ResourceTracker;

import pec.model.trainTicket.WebResponse1;
import pec.model.urbanTrain.UrbanTrainTicketList;
import pec.network.Web;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddTicketPresenter extends IAddTicket.Presenter {

    public AddTicketPresenter() {
    }


    @Override
    public void getList(Context context, String request) {

        if (getView() != null) getView().showLoading();
        Web.getInstance().ticketList(request).enqueue(new Callback<WebResponse1<List<UrbanTrainTicketList>>>() {
            @Override
            public void onResponse(Call<WebResponse1<List<UrbanTrainTicketList>>> call,
                                   Response<WebResponse1<List<UrbanTrainTicketList>>> response) {
                if (getView() != null) {
                    getView().hideLoading();
                    // A null response gets a fixed message, and a non-2xx response passes its HTTP
                    // status message. A successful response with a null body ends after hiding the
                    // loading state.
                    if (response == null) getView().onServerRequestFailed("پاسخی دریافت نشد");
                    else if (response.isSuccessful()) {
                        if (response.body() != null) getView().showList(response.body());
                    } else getView().onServerRequestFailed(response.message());
                }
            }

            @Override
            public void onFailure(Call<WebResponse1<List<UrbanTrainTicketList>>> call, Throwable t) {
                if (getView() != null) {
                    getView().hideLoading();
                    // Any transport failure is reported with the same timeout string resource,
                    // whatever the Throwable was.
                    ResourceTracker.track(R.string.webservice_timeout_error_normal,
                            "pec.fragment.urbanTrain.AddOrListTicket.AddTicketPresenter$1");
                    String message = getView().getAppContext().getResources()
                            .getString(R.string.webservice_timeout_error_normal);
                    getView().onServerRequestFailed(message);
                }
            }
        });
    }
}
