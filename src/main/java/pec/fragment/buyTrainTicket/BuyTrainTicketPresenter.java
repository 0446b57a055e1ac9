/*
 * Loads the station list from the server and reports the outcome to the attached view. getStations
 * builds request info from the given Context and queues an asynchronous Retrofit call. The
 * callback sends a successful body's data to showSourceStates. Every other outcome goes to
 * onServerRequestFaild, with a message taken from the body, the HTTP status or the thrown error.
 * For non-null responses and for failures, the view is only touched while isViewExists is true.
 */
package pec.fragment.buyTrainTicket;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pec.core.tools.Logger;
import pec.model.trainTicket.Station;
import pec.model.trainTicket.WebResponse;
import pec.network.GenerateRequestInfo;
import pec.network.Web;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no fields of its own; view access goes through getView and isViewExists from the
 * contract's Presenter.
 */
public class BuyTrainTicketPresenter extends IBuyTrainTicketIntract.Presenter {

    public BuyTrainTicketPresenter() {
    }


    @Override
    public void getStations(Context context) {
        // enqueue returns at once, and the result arrives later in onResponse or onFailure, so the
        // view may have detached by then.
        Web.getInstance().getStations(GenerateRequestInfo.getRequest(context)).enqueue(new Callback<WebResponse<List<Station>>>() {
            @Override
            public void onResponse(Call<WebResponse<List<Station>>> call, Response<WebResponse<List<Station>>> response) {
                if (response != null) {
                    if (isViewExists()) {
                        if (response.isSuccessful()) {
                            // A successful HTTP status with null data is still treated as a
                            // failure, and the body's message is shown instead.
                            if (response.body().getData() != null) {
                                getView().showSourceStates(response.body().getData());
                                Logger.i("getStatins", String.valueOf(response.body().getData()));

                            } else {
                                getView().onServerRequestFaild(response.body().getMessage().toString());

                            }
                        } else {
                            // Status 500 gets a fixed message without reading the error body.
                            if (response.code() == 500) {
                                getView().onServerRequestFaild("خطای ۵۰۰");
                            } else {
                                Logger.i("getStatins", response.code() + " ");
                                try {
                                    // Other error bodies are parsed as JSON with a "Message"
                                    // field; if reading or parsing throws, the view gets a
                                    // message with the status code.
                                    JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                    getView().onServerRequestFaild(jsonObject.get("Message").toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    getView().onServerRequestFaild("خطای " + response.code());

                                } catch (IOException e) {
                                    e.printStackTrace();
                                    getView().onServerRequestFaild("خطای " + response.code());

                                }
                            }
                        }
                    }
                    // Logged for every non-null response, even when no view is attached.
                    Logger.i("getStatins", "setFactor");

                } else {
                    Logger.i("getStatins", "onNull");

                    getView().onServerRequestFaild("پاسخی دریافت نشد");
                }
            }

            @Override
            public void onFailure(Call<WebResponse<List<Station>>> call, Throwable t) {
                if (isViewExists()) {
                    // Network errors and failures to convert the body pass the throwable's message
                    // straight to the view.
                    getView().onServerRequestFaild(t.getMessage());
                }
                Logger.i("getStatins", "onFailed");
                Logger.i("getStatins", t.getMessage() + " = message");

            }
        });
    }
}
