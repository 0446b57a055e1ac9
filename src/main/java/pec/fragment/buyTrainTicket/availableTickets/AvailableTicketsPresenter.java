/*
 * Asks the remote service, through the shared Web instance, for available wagons or for a seat
 * lock, and hands each answer to the attached view. Each request is enqueued asynchronously, and
 * its callback chooses one outcome. Usable data goes to showData or passengerPage. A server
 * message goes to failData, as do a fixed text for HTTP 500, the "Message" field of a JSON error
 * body, or the network failure's message. The three methods share no state of their own; they only
 * use the view reference inherited from the presenter base.
 */
package pec.fragment.buyTrainTicket.availableTickets;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import pec.core.tools.Logger;
import pec.model.trainTicket.LockSeat;
import pec.model.trainTicket.LockSeatProxyResponseV3V2Data;
import pec.model.trainTicket.Station;
import pec.model.trainTicket.Travel;
import pec.model.trainTicket.Wagon;
import pec.model.trainTicket.WagonInfoResponseData;
import pec.model.trainTicket.WebResponse;
import pec.network.Web;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The view reached through getView() and isViewExists() is inherited from
 * IAvailableTicketsIntract.Presenter, so both callbacks read whatever view is attached when the
 * response arrives, not when the request was made.
 */
public class AvailableTicketsPresenter extends IAvailableTicketsIntract.Presenter {
    @Override
    public void requestLockSeat(final Station originStation, final Station destinationStation, Wagon selectedWagon,
                                int adult, int child, String phoneNumber, String nationalCode, String birthDate, long time, long seash) {
        // enqueue returns at once; the result reaches the view only later, in onResponse or
        // onFailure.
        Web.getInstance().LocKSeat(originStation, destinationStation, selectedWagon, adult, child, phoneNumber, nationalCode, birthDate, time, seash
        ).enqueue(new Callback<WebResponse<LockSeat>>() {
            @Override
            public void onResponse(Call<WebResponse<LockSeat>> call, final Response<WebResponse<LockSeat>> response) {
                // A null response carries nothing to read, so the view gets a fixed message and no
                // body or code is inspected.
                if (response == null) {
                    Logger.i("LocKSeat", "onNull");
                    getView().failData("پاسخی دریافت نشد");
                } else {
                    // The response is read and forwarded only while a view is attached; otherwise
                    // it is logged and dropped.
                    if (isViewExists()) {
                        if (response.isSuccessful()) {
                            // A 2xx reply can still be a refusal: when the body's data is null,
                            // the server's own message is shown instead of opening the passenger
                            // page.
                            if (response.body().getData() != null) {
                                getView().passengerPage(response.body().getData());
                            } else {
                                getView().failData(response.body().getMessage());
                            }

                        } else {
                            // A 500 is answered with fixed text before the error body is touched,
                            // so a non-JSON 500 page never reaches the JSON parser. Any other
                            // non-2xx code, for example 400, falls through to parsing the body's
                            // "Message".
                            if (response.code() == 500) {
                                getView().failData("خطای ۵۰۰");
                            } else {
                                Logger.i("LocKSeat", response.code() + " ");
                                JSONObject jObjError = null;
                                try {
                                    // errorBody().string() consumes the body stream, so it is read
                                    // once into the JSONObject and not again.
                                    jObjError = new JSONObject(response.errorBody().string());

                                    // If the body is not JSON or has no "Message" key, or cannot
                                    // be read, the view gets a generic failure.
                                    getView().failData(jObjError.get("Message").toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    getView().failData("خطا");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    getView().failData("خطا");
                                }
                                Logger.i("LocKSeat", response.code() + " ");
                            }
                        }
                    } else {
                        Logger.i("LocKSeat", "view detached");
                    }
                    // Logged for every non-null response, whether or not a view was attached or
                    // the call succeeded.
                    Logger.i("LocKSeat", "setFactor");
                }
            }

            @Override
            public void onFailure(Call<WebResponse<LockSeat>> call, Throwable t) {
                // onFailure covers transport errors such as no connection or a timeout.
                // Throwable.getMessage() may be null, and it is passed to failData unchanged.
                if (isViewExists()) {
                    getView().failData(t.getMessage());
                }
                Logger.i("LocKSeat", t.getMessage()+" = message onFailed");
            }
        });
    }

    /**
     * Looks up the wagons for one route, date and passenger count. The round-trip flag and
     * fromRoundTrip are passed straight to getAvailableWagons, and a non-null result is shown
     * through showData.
     */
    @Override
    public void requestGetAvailableTickets(final String onlineKey, final Station originStation, Station destinationStation, long time
            , int passengersCount, boolean isRoundTrip, String fromRoundTrip) {

        Web.getInstance().getAvailableWagons(onlineKey, originStation, destinationStation,
                time, passengersCount, isRoundTrip, fromRoundTrip).enqueue(new Callback<WebResponse<WagonInfoResponseData>>() {
            @Override
            public void onResponse(Call<WebResponse<WagonInfoResponseData>> call, final Response<WebResponse<WagonInfoResponseData>> response) {
                if (response == null) {
                    Logger.i("getAvailableWagons", "onNull");
                    getView().failData("پاسخی دریافت نشد");
                } else {
                    if (isViewExists()) {
                        if (response.isSuccessful()) {
                            if (response.body().getData() != null) {
                                // The data is shown before it is logged, so the view is updated
                                // even if logging its string form fails.
                                getView().showData(response.body().getData());
                                Logger.i("getAvailableWagons", response.body().getData() + "  = available");

                            } else {
                                getView().failData(response.body().getMessage());
                            }
                        } else {
                            // Follows the same rule as the lock-seat path: a 500 gets fixed text,
                            // and other error codes are read for a JSON "Message".
                            if (response.code() == 500) {
                                getView().failData("خطای ۵۰۰");
                            } else {
                                Logger.i("getAvailableWagons", response.code() + " ");
                                JSONObject jObjError = null;
                                try {
                                    jObjError = new JSONObject(response.errorBody().string());
                                    getView().failData(jObjError.get("Message").toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    getView().failData("خطا");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    getView().failData("خطا");
                                }
                                Logger.i("getAvailableWagons", response.code() + " ");
                            }
                        }
                    } else {
                        // The view is gone here, so nothing is passed to failData.
                        Logger.i("getAvailableWagons", "view detached");
                    }
                    // Runs for every non-null response, including a detached view.
                    Logger.i("getAvailableWagons", "setFactor");
                }

            }

            @Override
            public void onFailure(Call<WebResponse<WagonInfoResponseData>> call, Throwable t) {

                // Without an attached view, the failure is only logged.
                if (isViewExists()) {
                    getView().failData(t.getMessage());
                }
                Logger.i("getAvailableWagons", "onFailed");
                Logger.i("getAvailableWagons", t.getMessage()+" = message");
            }
        });
    }

    /**
     * A second seat-lock request: a Travel and a single users count take the place of the wagon
     * and the separate adult and child counts. Its result leads to the same passengerPage as
     * requestLockSeat.
     */
    @Override
    public void requestLockSeat2(Station originStation, Station destinationStation, Travel travel,
                                 int users, String phoneNumber, String nationalCode, String birthDate, long time) {
        // destinationStation is passed as the first argument of locKSeatV2 and originStation as
        // the second.
        Web.getInstance().locKSeatV2(destinationStation, originStation, travel,
                users, phoneNumber, nationalCode, birthDate, time
        ).enqueue(new Callback<WebResponse<LockSeatProxyResponseV3V2Data>>() {
            @Override
            public void onResponse(Call<WebResponse<LockSeatProxyResponseV3V2Data>> call, final Response<WebResponse<LockSeatProxyResponseV3V2Data>> response) {
                if (response == null) {
                    Logger.i("LocKSeat", "onNull");
                    getView().failData("پاسخی دریافت نشد");
                } else {
                    if (isViewExists()) {
                        if (response.isSuccessful()) {
                            if (response.body().getData() != null) {
                                // passengerPage receives LockSeatProxyResponseV3V2Data here but
                                // LockSeat in requestLockSeat, so the view must accept both types.
                                getView().passengerPage(response.body().getData());
                            } else {
                                getView().failData(response.body().getMessage());
                            }

                        } else {
                            // The same 500 and error-body handling as requestLockSeat; both lock
                            // paths log under the "LocKSeat" tag, so their entries cannot be told
                            // apart by tag.
                            if (response.code() == 500) {
                                getView().failData("خطای ۵۰۰");
                            } else {
                                Logger.i("LocKSeat", response.code() + " ");
                                JSONObject jObjError = null;
                                try {
                                    jObjError = new JSONObject(response.errorBody().string());

                                    getView().failData(jObjError.get("Message").toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    getView().failData("خطا");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    getView().failData("خطا");
                                }
                                Logger.i("LocKSeat", response.code() + " ");
                            }
                        }
                    } else {
                        Logger.i("LocKSeat", "view detached");
                    }
                    Logger.i("LocKSeat", "setFactor");
                }
            }

            @Override
            public void onFailure(Call<WebResponse<LockSeatProxyResponseV3V2Data>> call, Throwable t) {
                // A network failure reaches the view only when one is attached, and it is always
                // logged with the Throwable's message.
                if (isViewExists()) {
                    getView().failData(t.getMessage());
                }
                Logger.i("LocKSeat", t.getMessage()+" = message onFailed");
            }
        });
    }
}
