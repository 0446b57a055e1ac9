/*
 * Handles the flight ticket purchase steps against the backend. It fetches the flight service base
 * URL, registers a ticket payment, asks the server to retry delivery after a paid transaction, and
 * fetches ticket details for a session ID. Each method takes a call from the shared Web instance,
 * enqueues it, and sorts the result into one of five cases: application status, HTTP 500, another
 * HTTP error with a JSON body, no response, or network failure. The Card given to registerTicketV2
 * is changed inside the callbacks: its expiry fields are overwritten, and it is saved or removed
 * through CardClass depending on the outcome.
 */
package pec.fragment.buyPlaneTicket.buyFlight;

import android.os.CountDownTimer;
import android.text.TextUtils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import com.nordaro.sdk.Event;
import com.nordaro.sdk.Nordaro;

import pec.core.model.old.CardClass;
import pec.core.tools.Logger;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;
import pec.model.trainTicket.FlightTicketResult;
import pec.model.trainTicket.FlightURL;
import pec.model.trainTicket.PaymentResponse;
import pec.model.trainTicket.RegisterFlightPayment;
import pec.model.trainTicket.WebResponse;
import pec.network.Web;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Presenter for the flight ticket screen. Each method enqueues one Retrofit call and reports the
 * outcome to the view through exactly one of its callbacks.
 */
public class BuyPlaneTicketPresenter extends IBuyPlaneTicketIntract.Presenter {


    /**
     * Asks the server for the base URL of the flight service and passes a non-empty URL to
     * setFlightUrl; every other outcome goes to onServerRequestFaild.
     */
    @Override
    public void getFlightBaseUrl(String token) {

        retrofit2.Call<WebResponse<FlightURL>> call =
                Web.getInstance().getFlightBaseUrl(token);

        call.enqueue(new retrofit2.Callback<WebResponse<FlightURL>>() {
            @Override
            public void onResponse(Call<WebResponse<FlightURL>> call, Response<WebResponse<FlightURL>> response) {

                // The null-response case is handled before the attachment check, so it calls
                // getView() directly.
                if (response == null) {
                    getView().onServerRequestFaild("پاسخی دریافت نشد");
                    return;
                }
                //Check view is attached
                if (isViewExists()) {

                    if (response.isSuccessful()) {

                        // When data is missing, the server's own message from the body is shown
                        // instead of a fixed text.
                        if (response.body().getData() != null) {
                            // TextUtils.isEmpty is true for both null and "", so a data object
                            // without a usable URL is treated as a failure.
                            if (!TextUtils.isEmpty(response.body().getData().getBaseUrl()))
                                getView().setFlightUrl(response.body().getData().getBaseUrl());
                            else
                                getView().onServerRequestFaild("پاسخی دریافت نشد");
                        } else
                            getView().onServerRequestFaild(response.body().getMessage());

                    } else {

                        // An HTTP 500 gets a fixed message, and the error body is never read.
                        if (response.code() == 500) {
                            getView().onServerRequestFaild("خطای ۵۰۰");
                        } else {

                            // Other HTTP errors carry a JSON body with a "Message" field. If the
                            // body cannot be read or parsed, the stack trace is printed and the
                            // view gets a generic failure.
                            try {
                                JSONObject errorString = new JSONObject(response.errorBody().string());
                                getView().onServerRequestFaild(errorString.get("Message").toString());

                            } catch (JSONException e) {
                                e.printStackTrace();
                                getView().onServerRequestFaild("خطا");
                            } catch (IOException e) {
                                e.printStackTrace();
                                getView().onServerRequestFaild("خطا");
                            }
                        }
                    }

                } else {

                    getView().onServerRequestFaild("خطا");
                }

            }

            @Override
            public void onFailure(Call<WebResponse<FlightURL>> call, Throwable t) {

                // Transport failures are reported only while the view is attached; the text is the
                // Throwable's message, which may be null.
                if (isViewExists())
                    getView().onServerRequestFaild(t.getMessage());
            }
        });
    }

    /**
     * Registers a flight ticket payment for obj and decides from the returned status whether to
     * report success, retry, save failure data or show an error. On most failure paths it also
     * clears the card's expiry and removes the card through CardClass.
     */
    @Override
    public void registerTicketV2(final String token, final RegisterFlightPayment obj , final Card card) {

        retrofit2.Call<WebResponse<PaymentResponse>> call =
                Web.getInstance().RegisterTicketV2(token,obj);

        call.enqueue(new retrofit2.Callback<WebResponse<PaymentResponse>>() {
            @Override
            public void onResponse(Call<WebResponse<PaymentResponse>> call, Response<WebResponse<PaymentResponse>> response) {

                // Reaches the view without the isViewExists check that guards the branches below.
                if (response == null) {
                    Logger.i("registerTicket", "onNull");

                    getView().onPaymentRequestFaild("پاسخی دریافت نشد");
                    return;
                }

                //Check view is attached
                if (isViewExists()) {

                    if (response.isSuccessful()) {

                        // The status is turned into text so the prefix test below can match a
                        // family of codes, e.g. -32749 becomes "-32749".
                        String statusCode = String.valueOf(response.body().getStatus());

                        // -3006 is tested first, so that status only ever saves fail data and goes
                        // through none of the card handling below.
                        if (response.body().getStatus() == -3006)
                            getView().saveFailData(response.body());

                        else if (response.body().getStatus() == 2001) {
                            // Status 2001 counts as a successful transaction: it fires an
                            // analytics event with the transaction type, stored mobile number and
                            // OS, then saves the card.
                            Event event = new Event("successful-transaction", false);
                            event.setCustomParameter("TransType", TransactionType.Flight_TICKET.id);
                            event.setCustomParameter("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
                            event.setCustomParameter("OS", "Android");
                            Nordaro.getInstance().fireEvent(event);

                            // Expiry fields are masked with "**" on this card object, but the card
                            // saved is obj.getCard(); the masked card is the one passed on to the
                            // view.
                            card.ExpM = "**";
                            card.ExpY = "**";
                            CardClass.checkSaveCard(getView().getAppContext(), obj.getCard(), false);
                            getView().getProductViewTryAgainResult(response.body(), obj, card);

                        } else if (statusCode.startsWith("-32") && statusCode.length() == 6) {
                            // Within the -32 family, -32749 stores fail data and every other code
                            // asks the view to retry with the same token, request and card.
                            if (response.body().getStatus() == -32749)
                                getView().saveFailData(response.body());
                            else
                                getView().retryPayment(response.body() , token, obj , card);

                            // After either callback, the expiry is blanked and the card removed;
                            // any exception is swallowed so that a removal problem cannot disturb
                            // the callbacks already made.
                            try {
                                card.ExpM = "";
                                card.ExpY = "";

                                if (getView() != null)
                                    CardClass.checkSaveCardAndRemove(getView().getAppContext(), card, false);
                            } catch (Exception ignored) {
                            }

                        } else {
                            // For every other status the outcome is read from the inner data
                            // object rather than the top-level code.
                            if (response.body().getData() != null) {
                                // Both conditions are needed. Invoice 12345 with inner status 0 is
                                // a success; invoice 0, or any non-zero inner status, goes to the
                                // failure branch.
                                if (response.body().getData().getInvoiceNumber() != 0 && response.body().getData().getStatus() == 0) {
                                    Event event = new Event("successful-transaction", false);
                                    event.setCustomParameter("TransType", TransactionType.Flight_TICKET.id);
                                    event.setCustomParameter("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
                                    event.setCustomParameter("OS", "Android");
                                    Nordaro.getInstance().fireEvent(event);

                                    card.ExpM = "**";
                                    card.ExpY = "**";
                                    CardClass.checkSaveCard(getView().getAppContext(), obj.getCard(), false);
                                    getView().saveData(response.body());

                                } else {
                                    card.ExpM = "";
                                    card.ExpY = "";
                                    CardClass.checkSaveCardAndRemove(getView().getAppContext(), card, false);
                                    getView().saveFailData(response.body());
                                }

                                // Runs for both the success and failure branches above, logging
                                // the invoice number whenever data is present.
                                Logger.i("registerTicket", String.valueOf(response.body().getData().getInvoiceNumber()));
                            } else {
                                Logger.i("registerTicket", "2");

                                // Without data there is no invoice to judge, so the server message
                                // is shown and the card is left as it is.
                                getView().onPaymentRequestFaild(response.body().getMessage());
                            }
                        }

                    } else {

                        // An HTTP 500 reports the error first and then clears the expiry and
                        // removes the card.
                        if (response.code() == 500) {
                            getView().onPaymentRequestFaild("خطای ۵۰۰");
                            card.ExpM = "";
                            card.ExpY = "";
                            CardClass.checkSaveCardAndRemove(getView().getAppContext(), card, false);
                        } else {

                            // Other HTTP errors log the code, show the "Message" field of the JSON
                            // error body or a generic text, and then remove the card in the same
                            // way.
                            Logger.i("getStatins", response.code() + " ");
                            try {
                                // The card is removed after the error is reported, whether or
                                // not the error message could be parsed.
                                JSONObject errorString = new JSONObject(response.errorBody().string());
                                getView().onPaymentRequestFaild(errorString.get("Message").toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                                getView().onPaymentRequestFaild("خطا");
                            } catch (IOException e) {
                                e.printStackTrace();
                                getView().onPaymentRequestFaild("خطا");
                            }
                            card.ExpM = "";
                            card.ExpY = "";
                            CardClass.checkSaveCardAndRemove(getView().getAppContext(), card, false);
                            Logger.i("registerTicket", "3");
                        }
                    }

                } else {
                    // When the view is detached, a failure is still sent to getView() and the card
                    // is still cleared and removed.
                    Logger.i("registerTicket", "4");

                    getView().onPaymentRequestFaild("خطا");
                    card.ExpM = "";
                    card.ExpY = "";
                    CardClass.checkSaveCardAndRemove(getView().getAppContext(), card, false);
                }
            }

            // No response was received, so the card is left untouched and the whole registration
            // is scheduled to run again.
            @Override
            public void onFailure(Call<WebResponse<PaymentResponse>> call, Throwable t) {

                // Retry the registration after one minute
                new CountDownTimer(60000, 1000) {

                    // The timer ticks every second, but only completion matters, so onTick does
                    // nothing.
                    public void onTick(long millisUntilFinished) {
                    }

                    // Calls registerTicketV2 again with the same token, request and card, which
                    // builds a new call. Each further failure schedules another attempt, so
                    // retries continue until a response arrives.
                    public void onFinish() {
                        registerTicketV2(token,obj , card);
                    }
                }.start();

                // The logging runs right after the timer starts, not after the retry.
                Logger.i("registerTicket", "onFailed");
                Logger.i("registerTicket", t.getMessage() + " = message");

            }
        });
    }

    /**
     * Asks the server to retry product delivery for value after a payment. It reports the outcome
     * with the score, invoice number and trace number taken from the earlier paymentResponse.
     */
    @Override
    public void getProductViewTryAgain(String token, final String value, final PaymentResponse paymentResponse) {
        retrofit2.Call<WebResponse<Void>> call =
                Web.getInstance().getProductViewTryAgain(token, value);
        call.enqueue(new retrofit2.Callback<WebResponse<Void>>() {
            @Override
            public void onResponse(Call<WebResponse<Void>> call, Response<WebResponse<Void>> response) {
                if (response == null) {
                    Logger.i("registerTicket", "onNull");

                    getView().onPaymentRequestFaild("پاسخی دریافت نشد");
                    return;
                }

                //Check view is attached
                if (isViewExists()) {

                    if (response.isSuccessful()) {

                        int statusCode = response.body().getStatus();

                        // Both -3006 and 2001 are reported through saveFailDataAfter2001 with the
                        // server message, so a repeated 2001 here is treated as a failure.
                        if (response.body().getStatus() == -3006)
                            getView().saveFailDataAfter2001(response.body().getStatus(), response.body().getMessage(), value, paymentResponse.getScore(), paymentResponse.getInvoiceNumber(), paymentResponse.getTraceNo());

                        else if (response.body().getStatus() == 2001)
                            getView().saveFailDataAfter2001(response.body().getStatus(), response.body().getMessage(), value, paymentResponse.getScore(), paymentResponse.getInvoiceNumber(), paymentResponse.getTraceNo());

                        else if (response.body().getStatus() == 0) {
                            // Status 0 is the only success case, and it carries the original
                            // payment's score, invoice and trace number.
                            getView().saveDataAfter2001(response.body().getStatus(), value, paymentResponse.getScore(), paymentResponse.getInvoiceNumber(), paymentResponse.getTraceNo());

                        } else {
                            // Any other status shows the server message. No card handling happens
                            // in this method.
                            Logger.i("registerTicket", "2");

                            getView().onPaymentRequestFaild(response.body().getMessage());
                        }

                    } else {

                        // HTTP errors are handled as in the other methods: a fixed text for 500,
                        // and otherwise the "Message" field of the JSON error body or a generic
                        // text.
                        if (response.code() == 500) {
                            getView().onPaymentRequestFaild("خطای ۵۰۰");
                        } else {

                            Logger.i("getStatins", response.code() + " ");
                            try {
                                JSONObject errorString = new JSONObject(response.errorBody().string());
                                getView().onPaymentRequestFaild(errorString.get("Message").toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                                getView().onPaymentRequestFaild("خطا");
                            } catch (IOException e) {
                                e.printStackTrace();
                                getView().onPaymentRequestFaild("خطا");
                            }
                            Logger.i("registerTicket", "3");
                        }
                    }

                } else {
                    // When the view is detached, the failure is still sent to getView() with a
                    // generic message.
                    Logger.i("registerTicket", "4");

                    getView().onPaymentRequestFaild("خطا");
                }
            }

            // A transport failure is reported only if the view is attached and is never retried,
            // unlike registerTicketV2.
            @Override
            public void onFailure(Call<WebResponse<Void>> call, Throwable t) {

                if (isViewExists())
                    getView().onPaymentRequestFaild(t.getMessage());

                Logger.i("registerTicket", "onFailed");
                Logger.i("registerTicket", t.getMessage() + " = message");

            }
        });
    }

    /**
     * Fetches ticket details for session SID and hands them, together with the earlier payment
     * result, to the view's getLink.
     */
    @Override
    public void getFlightTicketInfoByToken(final int SID, String token , final WebResponse<PaymentResponse> paymentResult) {
        retrofit2.Call<WebResponse<FlightTicketResult>> call =
                Web.getInstance().getFlightTicketInfoByToken(token , SID);
        call.enqueue(new retrofit2.Callback<WebResponse<FlightTicketResult>>() {

            @Override
            public void onResponse(final Call<WebResponse<FlightTicketResult>>

                                           call, retrofit2.Response<WebResponse<FlightTicketResult>> response) {


                // A null response is reported without first checking that the view is attached.
                if (response == null) {

                    Logger.i("ticketURL", "onNull");

                    getView().onServerRequestFaild("پاسخی دریافت نشد");
                    return;
                }

                if (isViewExists()) {
                    if (response.isSuccessful()) {

                        // Either condition is enough. A body with null data but status 0 still
                        // goes to getLink, and non-null data is accepted whatever the status.
                        if (response.body().getData() != null || response.body().getStatus() == 0)
                            getView().getLink(response.body(),paymentResult);
                        else {
                            Logger.i("ticketURL", "2");

                            // Reached only when data is null and the status is non-zero; the
                            // server message is shown to the user.
                            getView().onServerRequestFaild(response.body().getMessage().toString());
                        }

                    } else {

                        // HTTP 500 gets a fixed message, and other codes use the "Message" field
                        // of the JSON error body or a generic text on parse or read errors.
                        if (response.code() == 500) {
                            getView().onServerRequestFaild("خطای ۵۰۰");
                        } else {

                            Logger.i("getStatins", response.code() + " ");
                            try {
                                JSONObject errorString = new JSONObject(response.errorBody().string());
                                getView().onServerRequestFaild(errorString.get("Message").toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                                getView().onServerRequestFaild("خطا");
                            } catch (IOException e) {
                                e.printStackTrace();
                                getView().onServerRequestFaild("خطا");
                            }

                            Logger.i("ticketURL", "3");                        }
                    }

                } else {

                    // When the view is detached, a generic failure is still sent to getView().
                    Logger.i("ticketURL", "4");

                    getView().onServerRequestFaild("خطا");
                }


            }

            @Override
            public void onFailure(Call<WebResponse<FlightTicketResult>> call, Throwable t) {

                // Network failures are reported only while the view is attached, and the call is
                // not retried.
                if (isViewExists())
                    getView().onServerRequestFaild(t.getMessage());

            }
        });
    }
}
