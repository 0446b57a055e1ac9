/*
 * Asynchronously fetches a train ticket price through the shared Web client and reports failures
 * to the attached view. The request is queued with Retrofit, so results arrive later in one of two
 * callbacks. Transport errors go to onFailure. HTTP replies go to onResponse, which sorts them
 * into three cases: success with data, success without data, and HTTP error codes. The successful,
 * data-bearing path only logs the result.
 */
package pec.fragment.buyTrainTicket.pasengarDetail;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import pec.core.tools.Logger;
import pec.model.trainTicket.PersonalInfo;
import pec.model.trainTicket.Station;
import pec.model.trainTicket.TrainViewTicketPrice;
import pec.model.trainTicket.Wagon;
import pec.model.trainTicket.WebResponse;
import pec.network.Web;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PassengarDetailPresenter extends IPassengarDetailIntact.Presenter {

    @Override
    public void trainTicketPrice(String requestInfo, Wagon wagon, Station sorce, Station destination, int trainId) {

        // enqueue returns at once, so this method gives no result to its caller; any outcome
        // reaches the view only through failData inside the callbacks.
        Web.getInstance().trainTicketPrice(requestInfo, wagon, sorce, destination, trainId ).enqueue(new Callback<WebResponse<TrainViewTicketPrice>>(){

            @Override
            public final void onFailure(Call<WebResponse<TrainViewTicketPrice>> call, Throwable e) {
                getView().failData(e.getMessage());
                Logger.i("trainTicketPrice", "onFailed");
                Logger.i("trainTicketPrice", e.getMessage() + " = message");
            }

            @Override
            public final void onResponse(Call<WebResponse<TrainViewTicketPrice>> call, Response<WebResponse<TrainViewTicketPrice>> response) {

                if (response == null) {

                    Logger.i("trainTicketPrice", "onNull");

                    getView().failData("پاسخی دریافت نشد");

                } else {

                    // The body and error branches run only while a view is attached; otherwise the
                    // reply is logged and dropped.
                    if (isViewExists()) {
                        if (response.isSuccessful()) {


                            // An HTTP success can still carry null data, in which case the
                            // server's message from the body is shown instead.
                            if (response.body().getData() != null) {

                                Logger.i("trainTicketPrice", String.valueOf(response.body().getData()) + "" + String.valueOf(" = available"));

                            } else {
                                getView().failData(response.body().getMessage());
                            }
                        } else {
                            // Status 500 gets a fixed message rather than a parse of the error
                            // body.
                            if (response.code() == 500) {

                                getView().failData("خطای ۵۰۰");

                            }
                            else {

                                Logger.i("trainTicketPrice", String.valueOf(response.code()) + " ");
                                try {
                                    // The error body must be a JSON object with a "Message" key;
                                    // if it is not, the exception is caught and failData is not
                                    // called.
                                    JSONObject jObjError = new JSONObject(response.errorBody().string());



                                    getView().failData(jObjError.get("Message").toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                Logger.i("trainTicketPrice", String.valueOf(response.code()) + " ");
                            }
                        }
                    } else {
                        Logger.i("trainTicketPrice", "view detached");
                    }
                    // Logged for every non-null response, whichever branch ran above.
                    Logger.i("trainTicketPrice", "setFactor");
                }
            }
        });

    }

    @Override
    public void fillPersonList(PersonalInfo personalInfo) {

    }
}
