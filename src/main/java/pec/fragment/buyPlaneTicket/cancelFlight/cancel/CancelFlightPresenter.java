/*
 * Runs the flight-ticket cancellation steps against the web service reached through
 * Web.getInstance(). It loads the e-tickets of an invoice, asks whether chosen tickets can be
 * cancelled, verifies a cancellation, and submits a cancel request with a reason. Each step
 * follows the same path: show loading on the view, enqueue a Retrofit call, stop loading through
 * the MainActivity context when an answer arrives, then either hand the result to a view method or
 * show a message dialog. The invoice number read in init is kept in a field and sent again by
 * cancelRequest, so init must run before that call. The view's context must be a MainActivity,
 * since every callback casts to it.
 */
package pec.fragment.buyPlaneTicket.cancelFlight.cancel;

import android.content.res.Resources;

import ir.quavilin.cynevik.R;

import java.io.IOException;
import java.util.List;

import tracker.ResourceTracker;

import org.json.JSONException;
import org.json.JSONObject;

import pec.activity.main.MainActivity;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.tools.Logger;
import pec.model.trainTicket.CancelationRequest;
import pec.model.trainTicket.CancleFlight;
import pec.model.trainTicket.ConfirmCancle;
import pec.model.trainTicket.VerifyCancelation;
import pec.model.trainTicket.WebResponse;
import pec.network.Web;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CancelFlightPresenter {

    /**
     * The screen this presenter drives, set once in the constructor; every callback reads it to
     * reach the context and deliver results.
     */
    CancelFlightFragmentnterface view;
    /**
     * Filled from the "invoiceNumber" bundle entry in init, and sent by cancelRequest as its third
     * argument next to the parameter of the same name.
     */
    private int invoiceNumber;
    /**
     * Only read and written through the accessor pair below; no request in this class fills it, so
     * it stays null until a caller sets it.
     */
    private List<String> eTicketList;


    public CancelFlightPresenter(CancelFlightFragmentnterface view) {
        this.view = view;
    }


    /**
     * bindView runs first so the view's widgets exist before loading or a result touches them. If
     * the bundle has no "invoiceNumber" entry, Bundle.getInt yields 0 and that 0 is sent to the
     * service.
     */
    public void init() {
        view.bindView();
        invoiceNumber = view.getLastBundle().getInt("invoiceNumber");
        view.showLoading();
        getFlightETicketNumbers(invoiceNumber);
    }


    public List<String> geteTicketList() {
        return eTicketList;
    }

    public void seteTicketList(List<String> eTicketList) {
        this.eTicketList = eTicketList;
    }


    public int getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(int invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }


    /**
     * Loads the tickets of the given invoice. A successful response with non-null data is passed
     * whole to view.getCancleList, so the view gets both the list and the server message. A
     * successful response with null data shows the server message in a dialog instead.
     */
    public void getFlightETicketNumbers(int invoiceNumber) {

        view.showLoading();

        final CancelFlightPresenter presenter = this;
        // enqueue returns at once; the result arrives later in onResponse or onFailure, so nothing
        // after this call can rely on the result.
        Web.getInstance().getFlightETicketNumbers(invoiceNumber).enqueue(new Callback<WebResponse<List<CancleFlight>>>() {
            @Override
            public void onResponse(Call<WebResponse<List<CancleFlight>>> call, Response<WebResponse<List<CancleFlight>>> response) {

                ((MainActivity) view.getAppContext()).stopLoading();

                // A null response shows a fixed message and sends nothing to the view.
                if (response == null) {
                    Logger.i("ticketURL", "onNull");
                    DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), "پاسخی دریافت نشد");
                } else {
                    // isSuccessful is true only for HTTP codes 200 to 299; any other code falls to
                    // the error branch below.
                    if (response.isSuccessful()) {

                        if (response.body().getData() != null) {
                            presenter.view.getCancleList(response.body());
                        } else {
                            Logger.i("ticketURL", "2");

                            DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), response.body().getMessage().toString());
                        }

                    } else {

                        // A 500 shows a fixed text and the error body is never read.
                        if (response.code() == 500) {
                            DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), "خطای ۵۰۰");
                        } else {
                            Logger.i("getStatins", response.code() + " ");
                            // If the error body cannot be read or is not JSON, the exception is
                            // printed and a dialog with the error code appears.
                            try {
                                // For any other code the error body is parsed as a JSON object and
                                // its "Message" value is shown; for example, a 400 with the body
                                // {"Message":"x"} shows x. If the object has no "Message" key,
                                // JSONObject.get throws JSONException and the dialog with the
                                // status code is shown instead.
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), jObjError.get("Message").toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                                DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), "خطای " + response.code());
                            } catch (IOException e) {
                                e.printStackTrace();
                                DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), "خطای " + response.code());
                            }
                            Logger.i("ticketURL", "3");
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<WebResponse<List<CancleFlight>>> call, Throwable t) {
                // Called when no HTTP response was obtained, for example on a timeout or lost
                // connection. It always shows the timeout text from the string resources, whatever
                // the cause.
                if (view != null)
                    ((MainActivity) view.getAppContext()).stopLoading();
                // The text is loaded through the view's context, so it follows that context's
                // locale.
                Resources resources = view.getAppContext().getResources();
                ResourceTracker.track(R.string.webservice_timeout_error_normal,
                        "pec.fragment.buyPlaneTicket.cancelFlight.cancel.CancelFlightPresenter$3");
                String messageError = resources.getString(R.string.webservice_timeout_error_normal);
                DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), messageError);
            }
        });
    }

    /**
     * Asks the service whether the given ticket numbers of the invoice can be cancelled. Non-null
     * data goes to view.confirmCanclation. Errors take the same path as in
     * getFlightETicketNumbers.
     */
    public void getCancleTicket(int invoiceNumber, List<String> cancleNumber) {
        view.showLoading();

        final CancelFlightPresenter presenter = this;
        Web.getInstance().cancelationFeasibility(invoiceNumber, cancleNumber).enqueue(new Callback<WebResponse<ConfirmCancle>>() {
            @Override
            public void onResponse(Call<WebResponse<ConfirmCancle>> call, Response<WebResponse<ConfirmCancle>> response) {

                ((MainActivity) view.getAppContext()).stopLoading();

                if (response == null) {
                    Logger.i("ticketURL", "onNull");
                    DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), "پاسخی دریافت نشد");
                } else {
                    if (response.isSuccessful()) {

                        // Success here depends on non-null data, not on the body's status field.
                        if (response.body().getData() != null) {
                            presenter.view.confirmCanclation(response.body());
                        } else {
                            Logger.i("ticketURL", "2");

                            DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), response.body().getMessage().toString());
                        }

                    } else {

                        // A 500 gets the fixed text; any other code shows the error body's
                        // "Message", or the dialog with the status code if that body cannot be
                        // read or parsed.
                        if (response.code() == 500) {
                            DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), "خطای ۵۰۰");
                        } else {
                            Logger.i("getStatins", response.code() + " ");
                            try {
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), jObjError.get("Message").toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                                DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), "خطای " + response.code());
                            } catch (IOException e) {
                                e.printStackTrace();
                                DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), "خطای " + response.code());
                            }
                            Logger.i("ticketURL", "3");
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<WebResponse<ConfirmCancle>> call, Throwable t) {
                if (view != null)
                    ((MainActivity) view.getAppContext()).stopLoading();
                Resources resources = view.getAppContext().getResources();
                ResourceTracker.track(R.string.webservice_timeout_error_normal,
                        "pec.fragment.buyPlaneTicket.cancelFlight.cancel.CancelFlightPresenter$5");
                String messageError = resources.getString(R.string.webservice_timeout_error_normal);
                DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), messageError);
            }
        });
    }


    /**
     * Sends the invoice and the chosen ids for verification. Non-null data goes to
     * view.verifyCanclation. The error handling matches the two calls above.
     */
    public void verifyCancelation(int invoiceNumber, List<String> id) {
        view.showLoading();

        final CancelFlightPresenter presenter = this;
        Web.getInstance().verifyCancelation(invoiceNumber, id).enqueue(new Callback<WebResponse<VerifyCancelation>>() {
            @Override
            public void onResponse(Call<WebResponse<VerifyCancelation>> call, Response<WebResponse<VerifyCancelation>> response) {

                ((MainActivity) view.getAppContext()).stopLoading();

                if (response == null) {
                    Logger.i("ticketURL", "onNull");
                    DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), "پاسخی دریافت نشد");
                } else {
                    if (response.isSuccessful()) {

                        if (response.body().getData() != null) {
                            // The whole WebResponse is passed on, so the view can read the message
                            // as well as the verification data.
                            presenter.view.verifyCanclation(response.body());
                        } else {
                            Logger.i("ticketURL", "2");

                            DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), response.body().getMessage().toString());
                        }

                    } else {

                        if (response.code() == 500) {
                            DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), "خطای ۵۰۰");
                        } else {
                            Logger.i("getStatins", response.code() + " ");
                            try {
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), jObjError.get("Message").toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                                DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), "خطای " + response.code());
                            } catch (IOException e) {
                                e.printStackTrace();
                                DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), "خطای " + response.code());
                            }
                            Logger.i("ticketURL", "3");
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<WebResponse<VerifyCancelation>> call, Throwable t) {
                if (view != null)
                    ((MainActivity) view.getAppContext()).stopLoading();
                Resources resources = view.getAppContext().getResources();
                ResourceTracker.track(R.string.webservice_timeout_error_normal,
                        "pec.fragment.buyPlaneTicket.cancelFlight.cancel.CancelFlightPresenter$4");
                String messageError = resources.getString(R.string.webservice_timeout_error_normal);
                DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), messageError);
            }
        });
    }


    /**
     * Submits the cancellation with the user's reason. It sends both the invoiceNumber argument
     * and the field set in init. Unlike the other three calls, only the message string reaches the
     * view, through canceledRequest.
     */
    public void cancelRequest(int invoiceNumber, String cancelReson) {
        view.showLoading();

        final CancelFlightPresenter presenter = this;
        Web.getInstance().cancelationRequest(invoiceNumber, cancelReson, this.invoiceNumber).enqueue(new Callback<WebResponse<CancelationRequest>>() {
            @Override
            public void onResponse(Call<WebResponse<CancelationRequest>> call, Response<WebResponse<CancelationRequest>> response) {
                ((MainActivity) view.getAppContext()).stopLoading();
                if (response == null) {
                    Logger.i("ticketURL", "onNull");
                    DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), "پاسخی دریافت نشد");
                } else {
                    if (response.isSuccessful()) {

                        // Success is decided by the body's status field being 0, not by non-null
                        // data. For example, status 0 with null data still calls canceledRequest,
                        // while status 1 shows the message as an error dialog.
                        if (response.body().getStatus() == 0) {
                            presenter.view.canceledRequest(response.body().getMessage());
                        } else {
                            Logger.i("ticketURL", "2");

                            DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), response.body().getMessage().toString());
                        }

                    } else {

                        if (response.code() == 500) {
                            DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), "خطای ۵۰۰");
                        } else {
                            Logger.i("getStatins", response.code() + " ");
                            try {
                                // A non-500 failure shows the "Message" value of the error body,
                                // as in the other calls.
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), jObjError.get("Message").toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                                DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), "خطای " + response.code());
                            } catch (IOException e) {
                                e.printStackTrace();
                                DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), "خطای " + response.code());
                            }
                            Logger.i("ticketURL", "3");
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<WebResponse<CancelationRequest>> call, Throwable t) {
                if (view != null)
                    ((MainActivity) view.getAppContext()).stopLoading();
                // As in the other failure handlers, the timeout text is shown for any failure
                // cause.
                Resources resources = view.getAppContext().getResources();
                ResourceTracker.track(R.string.webservice_timeout_error_normal,
                        "pec.fragment.buyPlaneTicket.cancelFlight.cancel.CancelFlightPresenter$2");
                String messageError = resources.getString(R.string.webservice_timeout_error_normal);
                DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), messageError);
            }
        });
    }
}
