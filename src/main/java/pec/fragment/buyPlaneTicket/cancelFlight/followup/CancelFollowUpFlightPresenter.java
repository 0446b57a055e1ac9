/*
 * Loads and refreshes the follow-up status of flight-ticket cancellations and passes each result
 * list to the view's getFollowUpList. init reads the invoice number from the view's bundle and
 * checks the shared static flag AppConstant.isFirstTime. When the flag is true, init only clears
 * it and sends no request. When it is false, init fetches the list for that invoice.
 * cancelationStatus refreshes the status of a list of invoice-item ids and feeds the same view
 * method. Both calls show loading first and stop it through the MainActivity context.
 * getFollowUpFlight also disables the view's refresh control on some error paths and calls
 * finishAll when the request fails.
 */
package pec.fragment.buyPlaneTicket.cancelFlight.followup;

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
import pec.fragment.buyTrainTicket.AppConstant;
import pec.model.trainTicket.FollowUp;
import pec.model.trainTicket.WebResponse;
import pec.network.Web;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CancelFollowUpFlightPresenter {

    /**
     * The screen being driven; callbacks use it for the context, for dialogs and to deliver lists.
     */
    CancelFollowUpFlightFragmentnterface view;
    /**
     * Read from the "invoiceNumber" bundle entry in init; Bundle.getInt gives 0 if the entry is
     * missing.
     */
    private int invoiceNumber ;


    public CancelFollowUpFlightPresenter(CancelFollowUpFlightFragmentnterface view) {
        this.view = view;
    }


    /**
     * bindView runs first because the later result callbacks use the adapter and widgets it sets
     * up.
     */
    public void init() {
        view.bindView();
        invoiceNumber = view.getLastBundle().getInt("invoiceNumber");
        Logger.i("toplog", "init: " + AppConstant.isFirstTime);
        // AppConstant.isFirstTime is static, so clearing it here affects every later init. On the
        // first pass the list stays empty until init runs again with the flag false, or something
        // calls getFollowUpFlight directly.
        if (AppConstant.isFirstTime){
            Logger.i("toplog", "IF: " + AppConstant.isFirstTime);
            AppConstant.isFirstTime = false;
        }else {
            getFollowUpFlight(invoiceNumber);
        }

    }


    /**
     * Fetches the follow-up entries for the given invoice. Non-null data is passed whole to
     * getFollowUpList. A null-data success shows the server message and leaves the current list as
     * it is.
     */
    public void getFollowUpFlight(int invoiceNumber) {
        view.showLoading();

        final CancelFollowUpFlightPresenter presenter = this;

        Web.getInstance().getFollowUpCancelationInfo(invoiceNumber).enqueue(new Callback<WebResponse<List<FollowUp>>>() {
            @Override
            public void onResponse(Call<WebResponse<List<FollowUp>>> call, Response<WebResponse<List<FollowUp>>> response) {

                ((MainActivity) view.getAppContext()).stopLoading();

                if (response == null) {
                    Logger.i("ticketURL", "onNull");
                    DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), "پاسخی دریافت نشد");
                    // Refresh is turned off here, so no status refresh can be requested after an
                    // empty answer.
                    view.disableRefresh();
                } else {
                    if (response.isSuccessful()) {

                        if (response.body().getData() != null) {
                            presenter.view.getFollowUpList(response.body());
                        } else {
                            Logger.i("ticketURL", "2");

                            DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), response.body().getMessage().toString());
                        }

                    } else {

                        if (response.code() == 500) {
                            DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), "خطای ۵۰۰");
                            // A 500 also disables refresh, the same as the null-response path.
                            view.disableRefresh();
                        } else {
                            Logger.i("getStatins", response.code() + " ");
                            try {
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), jObjError.get("Message").toString());
                                // Refresh is disabled only when the error body parsed. If
                                // JSONException or IOException is thrown, the code-only dialog
                                // appears and refresh keeps its current state.
                                view.disableRefresh();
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

            // A failure here also calls view.finishAll after the dialog, which pops the fragment
            // back stack; cancelationStatus failures do not do this.
            @Override
            public void onFailure(Call<WebResponse<List<FollowUp>>> call, Throwable t) {
                if (view != null)
                    ((MainActivity) view.getAppContext()).stopLoading();
                Resources resources = view.getAppContext().getResources();
                ResourceTracker.track(R.string.webservice_timeout_error_normal,
                        "pec.fragment.buyPlaneTicket.cancelFlight.followup.CancelFollowUpFlightPresenter$1");
                String messageError = resources.getString(R.string.webservice_timeout_error_normal);
                DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), messageError);
                view.finishAll();
            }
        });
    }

    public int getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(int invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }


    /**
     * Asks for the current status of the given invoice-item ids. On success it replaces the view's
     * list through getFollowUpList. None of its error paths disable refresh or call finishAll, so
     * the user can press refresh again.
     */
    public void cancelationStatus(List<Integer> idList) {
        view.showLoading();

        final CancelFollowUpFlightPresenter presenter = this;
        Web.getInstance().cancelationStatus(idList).enqueue(new Callback<WebResponse<List<FollowUp>>>() {
            @Override
            public void onResponse(Call<WebResponse<List<FollowUp>>> call, Response<WebResponse<List<FollowUp>>> response) {

                ((MainActivity) view.getAppContext()).stopLoading();

                if (response == null) {
                    Logger.i("ticketURL", "onNull");
                    DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), "پاسخی دریافت نشد");
                } else {
                    if (response.isSuccessful()) {
                        // Success here requires status 0, unlike getFollowUpFlight, which checks
                        // for non-null data. A status-0 body is passed on even when its data is
                        // null.
                        if (response.body().getStatus() == 0) {
                            presenter.view.getFollowUpList(response.body());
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
                                // A non-500 failure shows the error body's "Message", or the
                                // dialog with the status code if that body cannot be read or
                                // parsed.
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
            public void onFailure(Call<WebResponse<List<FollowUp>>> call, Throwable t) {
                if (view != null)
                    ((MainActivity) view.getAppContext()).stopLoading();
                // Shows the timeout text for any failure cause; the screen stays open.
                Resources resources = view.getAppContext().getResources();
                ResourceTracker.track(R.string.webservice_timeout_error_normal,
                        "pec.fragment.buyPlaneTicket.cancelFlight.followup.CancelFollowUpFlightPresenter$5");
                String messageError = resources.getString(R.string.webservice_timeout_error_normal);
                DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), messageError);
            }
        });
    }
}
