/*
 * Presenter for an elite charging screen that talks to remote services and reports back to an
 * attached view. Each network method shows loading, enqueues an asynchronous Retrofit call, and in
 * the callback hides loading before sending the result either to a view method or to
 * onServerRequestFailed. The only state the methods share is the view from getView(), which may be
 * null and is re-read inside every callback. Tokens, card info and codes all come in as arguments,
 * so this class enforces no call order. showPaymentDialog is the one path that goes through a
 * PayDialog and WebserviceManager instead of Retrofit.
 */
package pec.fragment.elite.eliteCharge;

import android.content.res.Resources;

import ir.norrivio.raadcore.model.Auth;
import ir.norrivio.raadcore.web.PostRequest;
import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import common.ResourceTracker;

import org.nordavex.wallet.model.PaymentAuth;
import org.nordavex.wallet.model.PaymentResult;

import pec.core.dialog.old.PayDialog;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.model.Card;
import pec.database.stats.TransactionType;
import pec.model.elite.EliteGetTicketInfoByToken;
import pec.model.trainTicket.Authenticate;
import pec.model.trainTicket.ConsumeTransaction;
import pec.model.trainTicket.WebResponse;
import pec.network.Web;
import pec.webservice.responses.PaymentResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The methods hold no fields of their own; every reference to the view goes through getView(), so
 * the view's attach and detach state decides whether any UI call happens.
 */
public class EliteChargingPresenter extends IEliteCharging.Presenter {

    @Override
    public void auth(final String elitePhoneNumber) {
        // Loading is shown only when a view is attached; if the view is gone at this point, the
        // request is still enqueued.
        if (getView() != null)
            getView().showLoading();

        // The presenter, not the view, is captured so that each callback reads getView() when the
        // response arrives and skips UI work if the view has detached by then.
        final EliteChargingPresenter presenter = this;
        Web.getInstance().authenticate(elitePhoneNumber).enqueue(new Callback<WebResponse<Authenticate>>() {
            @Override
            public void onResponse(Call<WebResponse<Authenticate>> call, Response<WebResponse<Authenticate>> response) {
                // Unlike the other callbacks, this one returns early, so a detached view gets
                // neither hideLoading nor any error.
                if (presenter.getView() == null)
                    return;

                presenter.getView().hideLoading();

                // A fixed message goes to the view when Retrofit hands over no Response object;
                // every Retrofit callback in this class repeats this guard.
                if (response == null) {
                    presenter.getView().onServerRequestFailed("پاسخی دریافت نشد");
                    return;
                }

                // Retrofit leaves body() null for non-2xx replies, so in that case, or for an
                // empty 2xx body, the view only has loading hidden and gets no message.
                if (response.body() != null) {

                    // Status 0 inside the WebResponse envelope counts as success. For example,
                    // HTTP 200 with status 0 calls authentication, while HTTP 200 with status 5
                    // shows the server's message.
                    if (response.isSuccessful() && response.body().getStatus() == 0) {
                        // The whole envelope is passed, not its data field, so the view unwraps
                        // the Authenticate payload itself.
                        presenter.getView().authentication(response.body());
                    } else {
                        presenter.getView().onServerRequestFailed(response.body().getMessage());
                    }
                }

            }

            @Override
            public void onFailure(Call<WebResponse<Authenticate>> call, Throwable t) {
                if (presenter.getView() != null) {
                    presenter.getView().hideLoading();

                    // Retrofit calls onFailure when it cannot complete the exchange or handle the
                    // reply. Every such cause is shown to the user as the same localized timeout
                    // string.
                    Resources res = presenter.getView().getAppContext().getResources();
                    // The resource id is registered with ResourceTracker under a fixed label just
                    // before it is resolved; each onFailure in this class does the same with its
                    // own label.
                    ResourceTracker.track(R.string.webservice_timeout_error_normal,
                            "pec.fragment.elite.eliteCharge.EliteChargingPresenter$3");
                    final String errorMessage = res.getString(R.string.webservice_timeout_error_normal);
                    presenter.getView().onServerRequestFailed(errorMessage);
                }
            }
        });
    }

    @Override
    public void getCard() {
        if (getView() != null)
            getView().showLoading();

        final EliteChargingPresenter presenter = this;
        // The card list comes from the wallet package's own Web singleton, not from the app's Web
        // client used elsewhere in this class.
        org.nordavex.wallet.web.Web.getInstance().getWebService().getCards(null, null, true).enqueue(new Callback<ArrayList<org.nordavex.wallet.model.Card>>() {
            @Override
            public void onResponse(Call<ArrayList<org.nordavex.wallet.model.Card>> call, Response<ArrayList<org.nordavex.wallet.model.Card>> response) {
                if (presenter.getView() != null) {
                    presenter.getView().hideLoading();

                    if (response == null) {
                        presenter.getView().onServerRequestFailed("پاسخی دریافت نشد");
                        return;
                    }

                    // No envelope status applies here: the body is the card list itself. On a
                    // non-2xx reply the HTTP reason phrase is shown.
                    if (response.isSuccessful()) {
                        // A successful reply with no body shows nothing beyond hiding loading.
                        if (response.body() != null)
                            presenter.getView().showCards(response.body());
                    } else {
                        presenter.getView().onServerRequestFailed(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<org.nordavex.wallet.model.Card>> call, Throwable t) {
                if (presenter.getView() != null) {
                    presenter.getView().hideLoading();

                    Resources res = presenter.getView().getAppContext().getResources();
                    ResourceTracker.track(R.string.webservice_timeout_error_normal,
                            "pec.fragment.elite.eliteCharge.EliteChargingPresenter$5");
                    final String errorMessage = res.getString(R.string.webservice_timeout_error_normal);
                    presenter.getView().onServerRequestFailed(errorMessage);
                }
            }
        });
    }

    @Override
    public void initEliteCreditPayment(String elitePhoneNumber, Long postCode, String plaque) {
        if (getView() != null)
            getView().showLoading();

        final EliteChargingPresenter presenter = this;
        Web.getInstance().initEliteCreditPayment(elitePhoneNumber, postCode, plaque).enqueue(new Callback<WebResponse<PaymentAuth>>() {
            @Override
            public void onResponse(Call<WebResponse<PaymentAuth>> call, Response<WebResponse<PaymentAuth>> response) {
                if (presenter.getView() != null) {
                    presenter.getView().hideLoading();

                    if (response == null) {
                        presenter.getView().onServerRequestFailed("پاسخی دریافت نشد");
                        return;
                    }

                    // Only a 2xx reply with a body reaches the status check; any other reply
                    // leaves the view with loading hidden and no message.
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus() != 0) {
                            presenter.getView().onServerRequestFailed(response.body().getMessage());
                        } else {
                            // Unlike auth, this unwraps getData() and passes the PaymentAuth
                            // itself.
                            presenter.getView().paymentAuth(response.body().getData());
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<WebResponse<PaymentAuth>> call, Throwable t) {
                if (presenter.getView() != null) {
                    presenter.getView().hideLoading();
                    Resources res = presenter.getView().getAppContext().getResources();
                    ResourceTracker.track(R.string.webservice_timeout_error_normal,
                            "pec.fragment.elite.eliteCharge.EliteChargingPresenter$2");
                    final String errorMessage = res.getString(R.string.webservice_timeout_error_normal);
                    presenter.getView().onServerRequestFailed(errorMessage);
                }
            }
        });
    }

    @Override
    public void startPay(String cardInfo, String token) {
        if (getView() != null)
            getView().showLoading();

        // The token and card info are sent as a form built by PostRequest.getRequestBody from this
        // map; neither value is checked here for null.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("card_info", cardInfo);

        final EliteChargingPresenter presenter = this;
        org.nordavex.wallet.web.Web.getInstance().getWebService()
                .pay(PostRequest.getRequestBody(params))
                .enqueue(new Callback<PaymentResult>() {
                    @Override
                    public void onResponse(Call<PaymentResult> call, Response<PaymentResult> response) {
                        if (presenter.getView() != null) {
                            presenter.getView().hideLoading();

                            // checkResponseInsideActivity gives a three-way result: null leads to
                            // the no-response message, true shows the payment result, and false
                            // makes no further view call from this method.
                            Boolean status = org.nordavex.wallet.web.Web.checkResponseInsideActivity(presenter.getView().getAppContext(), response, null);

                            if (status == null) {
                                presenter.getView().onServerRequestFailed("پاسخی دریافت نشد");
                                return;
                            }
                            if (status) {
                                presenter.getView().showStartPay(response.body());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentResult> call, Throwable t) {
                        if (presenter.getView() != null) {
                            presenter.getView().hideLoading();

                            Resources res = presenter.getView().getAppContext().getResources();
                            ResourceTracker.track(R.string.webservice_timeout_error_normal,
                                    "pec.fragment.elite.eliteCharge.EliteChargingPresenter$4");
                            final String errorMessage = res.getString(R.string.webservice_timeout_error_normal);
                            presenter.getView().onServerRequestFailed(errorMessage);
                        }
                    }
                });
    }

    @Override
    public void eliteConsumePayment(String elitePhoneNumber, String token, long postCode, int transactionId, String plaque, int year, int month) {
        if (getView() != null)
            getView().showLoading();

        final EliteChargingPresenter presenter = this;
        // The authorization is read from the current Auth at the moment the request is built, so
        // it reflects whatever session is active when this method runs.
        Web.getInstance().eliteConsumePayment(elitePhoneNumber,
                postCode, transactionId, plaque, year, month, Auth.getCurrentAuth().getAuthorization(), token).enqueue(new Callback<WebResponse<ConsumeTransaction>>() {
            @Override
            public void onResponse(Call<WebResponse<ConsumeTransaction>> call, Response<WebResponse<ConsumeTransaction>> response) {
                if (presenter.getView() != null) {
                    presenter.getView().hideLoading();

                    if (response == null) {
                        presenter.getView().onServerRequestFailed("پاسخی دریافت نشد");
                        return;
                    }

                    // Two envelope statuses take the success path: 0 and 2002. Both pass the full
                    // Response so the view can tell them apart; any other status shows the
                    // server's message.
                    if (response.isSuccessful()) {
                        if (response.body() != null)
                            if (response.body().getStatus() == 0) {
                                presenter.getView().showConsumePayment(response);
                            }
                            else if (response.body().getStatus() == 2002) {
                                presenter.getView().showConsumePayment(response);
                            }
                            else {
                                presenter.getView().onServerRequestFailed(response.body().getMessage());
                            }
                    } else {
                        // A non-2xx reply does not show an error. Instead the view is asked to
                        // confirm the PIN again.
                        presenter.getView().showPinConfirmAgain();
                    }

                }
            }

            @Override
            public void onFailure(Call<WebResponse<ConsumeTransaction>> call, Throwable t) {
                if (presenter.getView() != null) {

                    presenter.getView().hideLoading();
                    Resources res = presenter.getView().getAppContext().getResources();
                    ResourceTracker.track(R.string.webservice_timeout_error_normal,
                            "pec.fragment.elite.eliteCharge.EliteChargingPresenter$1");
                    final String errorMessage = res.getString(R.string.webservice_timeout_error_normal);
                    presenter.getView().onServerRequestFailed(errorMessage);

                }
            }
        });
    }

    //ELITE
    @Override
    public void getTicketInfoByToken(String token, Long gateFactorCode) {
        // Looks up ticket details for a token and gate factor code, using the same loading and
        // status-0 handling as initEliteCreditPayment.
        if (getView() != null)
            getView().showLoading();

        final EliteChargingPresenter presenter = this;
        Web.getInstance().eliteGetTicketInfoByToken(token, gateFactorCode).enqueue(new Callback<WebResponse<EliteGetTicketInfoByToken>>() {
            @Override
            public void onResponse(Call<WebResponse<EliteGetTicketInfoByToken>> call, Response<WebResponse<EliteGetTicketInfoByToken>> response) {
                if (presenter.getView() != null) {
                    presenter.getView().hideLoading();

                    if (response == null) {
                        presenter.getView().onServerRequestFailed("پاسخی دریافت نشد");
                        return;
                    }

                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus() != 0) {
                            presenter.getView().onServerRequestFailed(response.body().getMessage());
                        } else {
                            // Unlike initEliteCreditPayment, the full Response is handed over here
                            // and not its data.
                            presenter.getView().showTicketInfoByToken(response);
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<WebResponse<EliteGetTicketInfoByToken>> call, Throwable t) {
                if (presenter.getView() != null) {
                    presenter.getView().hideLoading();

                    Resources res = presenter.getView().getAppContext().getResources();
                    ResourceTracker.track(R.string.webservice_timeout_error_normal,
                            "pec.fragment.elite.eliteCharge.EliteChargingPresenter$9");
                    final String errorMessage = res.getString(R.string.webservice_timeout_error_normal);
                    presenter.getView().onServerRequestFailed(errorMessage);
                }
            }
        });
    }

    @Override
    public void showPaymentDialog(final long postCode, final String plaque) {
        // Nothing happens without an attached view. Loading is not shown when the dialog opens,
        // only after the user confirms in it.
        if (getView() != null) {
            final EliteChargingPresenter presenter = this;

            // The dialog receives postCode along with a listener. Of its four callbacks, only the
            // overload that takes payInfo and a Card does any work; the others are left empty.
            new PayDialog(getView().getAppContext(), postCode, new SmartDialogButtonClickListener() {
                @Override
                public void OnOkButtonClickedListener() {

                }

                @Override
                public void OnOkButtonClickedListener(String payInfo, Card card) {

                    // The view is checked again at click time because the dialog can still be open
                    // after the view has detached.
                    if (presenter.getView() != null) {

                        presenter.getView().showLoading();
                        // An empty list of extra transaction fields is passed to PaymentResponse.
                        ArrayList<TransactionFields> mTransactionFields = new ArrayList<>();

                        // The payment runs as Operation.ELITE_PAY. Its response is handled by a
                        // PaymentResponse built for TransactionType.ELITE, which passes the
                        // outcome to an ElitePaymentStatusResponse holding this presenter.
                        // postCode is turned into text with String.valueOf, so 12345 becomes
                        // "12345".
                        WebserviceManager manager = new WebserviceManager(
                                presenter.getView().getAppContext(),
                                Operation.ELITE_PAY,
                                new PaymentResponse(presenter.getView().getAppContext(),
                                        card,
                                        String.valueOf(postCode),
                                        TransactionType.ELITE,
                                        false,
                                        null,
                                        mTransactionFields,
                                        new ElitePaymentStatusResponse(presenter)
                                )
                        );
                        // The plaque, postCode and payInfo are added as parameters before start()
                        // is called, so they are in place when the manager runs.
                        manager.addParams("PlaqueId", plaque);
                        manager.addParams("Amount", postCode);
                        manager.addParams("PayInfo", payInfo);

                        // Nothing in this method hides the loading shown above; this method leaves
                        // that to the response objects passed into the manager.
                        manager.start();
                    }

                }

                @Override
                public void OnOkButtonClickedListener(String category, String month) {

                }

                @Override
                public void OnCancelButtonClickedListener() {
                }
            });
        }
    }
}
