/*
 * Runs the urban train ticket purchase over the network. Each public method shows the view's
 * loading state, starts one asynchronous Retrofit call and, in its callback, hides loading and
 * sends either the result or an error text to the view. Ticket, amount, credit-payment and consume
 * calls go through pec.network.Web, while card listing and card payment go through the wallet's
 * Web client. The presenter keeps no fields of its own and reaches the view only through
 * getView(). The view can be gone when a callback runs, so each callback checks getView() again
 * and does nothing if it is null.
 */
package pec.fragment.urbanTrain.BuyTicket;

import android.content.res.Resources;

import ir.norrivio.raadcore.model.Auth;
import ir.norrivio.raadcore.web.PostRequest;
import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import tracking.ResourceTracker;

import org.nordavex.wallet.model.Card;
import org.nordavex.wallet.model.PaymentAuth;
import org.nordavex.wallet.model.PaymentResult;

import pec.model.trainTicket.Authenticate;
import pec.model.trainTicket.ConsumeTransaction;
import pec.model.trainTicket.WebResponse;
import pec.model.trainTicket.WebResponse1;
import pec.model.urbanTrain.UrbanTrainGetTicketInfoByToken;
import pec.model.urbanTrain.UrbanTrainTicketAmount;
import pec.network.Web;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the IBuyTicket.Presenter contract. All per-request data travels in method arguments
 * and callback closures rather than in presenter state, so calls can overlap without sharing
 * anything.
 */
public class BuyTicketPresenter extends IBuyTicket.Presenter {



    @Override
    public void auth(String code) {
        // A final reference is captured so the anonymous callback can reach this presenter's view
        // when the response arrives, after this method has returned.
        final BuyTicketPresenter presenter = this;
        // Loading is shown only if a view is attached, but the request below is sent either way.
        if (getView() != null) {
            getView().showLoading();
        }
        // enqueue returns at once. On Android, Retrofit's default callback executor delivers
        // onResponse or onFailure on the main thread, so the callbacks can touch the view
        // directly.
        Web.getInstance().authenticate(code).enqueue(new Callback<WebResponse<Authenticate>>() {
            @Override
            public void onResponse(Call<WebResponse<Authenticate>> call, Response<WebResponse<Authenticate>> response) {
                if (presenter.getView() != null) {
                    presenter.getView().hideLoading();
                    // A missing response is reported with a fixed literal message. The same
                    // literal is used by every method here.
                    if (response == null) {
                        presenter.getView().onServerRequestFailed("\u067e\u0627\u0633\u062e\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f");
                    } else if (response.body() != null) {
                        // Success needs both an HTTP 2xx and a body status of exactly 0. Retrofit
                        // leaves body() null for non-2xx responses, so the else branch in practice
                        // shows the server message for a non-zero status. If the body is null,
                        // loading is hidden and no other view call follows.
                        if (response.isSuccessful() && response.body().getStatus() == 0) {
                            // The whole WebResponse wrapper is handed to the view, not only its
                            // data.
                            presenter.getView().authentication(response.body());
                        } else {
                            presenter.getView().onServerRequestFailed(response.body().getMessage());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<WebResponse<Authenticate>> call, Throwable t) {
                if (presenter.getView() != null) {
                    presenter.getView().hideLoading();
                    // Any Throwable, whether a timeout, a lost connection or a parse error, leads
                    // to the same timeout message taken from the app's string resources.
                    Resources resources = presenter.getView().getAppContext().getResources();
                    // The resource id is recorded with a label string before it is looked up. The
                    // same pattern repeats in every onFailure below, with a different label each
                    // time.
                    ResourceTracker.track(R.string.webservice_timeout_error_normal, "pec.fragment.urbanTrain.BuyTicket.BuyTicketPresenter$3");
                    String problem = resources.getString(R.string.webservice_timeout_error_normal);
                    presenter.getView().onServerRequestFailed(problem);
                }
            }
        });
    }

    @Override
    public void getCards() {
        final BuyTicketPresenter presenter = this;
        if (getView() != null) {
            getView().showLoading();
        }
        // The wallet service is asked for cards with the arguments null, null and true, passed
        // through unchanged.
        org.nordavex.wallet.web.Web.getInstance().getWebService().getCards(null, null, true).enqueue(new Callback<ArrayList<Card>>() {
            @Override
            public void onResponse(Call<ArrayList<Card>> call, Response<ArrayList<Card>> response) {
                if (presenter.getView() != null) {
                    presenter.getView().hideLoading();
                    if (response == null) {
                        presenter.getView().onServerRequestFailed("\u067e\u0627\u0633\u062e\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f");
                    } else if (response.isSuccessful()) {
                        if (response.body() != null) {
                            presenter.getView().showCards(response.body());
                        }
                    } else {
                        // For a non-2xx response, the HTTP reason phrase from response.message()
                        // is shown, not a message from the body.
                        presenter.getView().onServerRequestFailed(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Card>> call, Throwable t) {
                if (presenter.getView() != null) {
                    presenter.getView().hideLoading();
                    Resources resources = presenter.getView().getAppContext().getResources();
                    ResourceTracker.track(R.string.webservice_timeout_error_normal, "pec.fragment.urbanTrain.BuyTicket.BuyTicketPresenter$5");
                    String problem = resources.getString(R.string.webservice_timeout_error_normal);
                    presenter.getView().onServerRequestFailed(problem);
                }
            }
        });
    }

    @Override
    public void getAmount(String code) {
        final BuyTicketPresenter presenter = this;
        if (getView() != null) {
            getView().showLoading();
        }
        // The amount endpoint wraps its result in WebResponse1. Unlike the other endpoints, its
        // status is a boolean, and true means success.
        Web.getInstance().ticketAmount(code).enqueue(new Callback<WebResponse1<UrbanTrainTicketAmount>>() {
            @Override
            public void onResponse(Call<WebResponse1<UrbanTrainTicketAmount>> call, Response<WebResponse1<UrbanTrainTicketAmount>> response) {
                if (presenter.getView() != null) {
                    presenter.getView().hideLoading();
                    if (response == null) {
                        presenter.getView().onServerRequestFailed("\u067e\u0627\u0633\u062e\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f");
                    } else if (response.isSuccessful() && response.body() != null) {
                        if (!response.body().getStatus()) {
                            presenter.getView().onServerRequestFailed(response.body().getMessage());
                        } else {
                            // The whole WebResponse1 body is passed so the view can read the
                            // amount from it.
                            presenter.getView().showAmount(response.body());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<WebResponse1<UrbanTrainTicketAmount>> call, Throwable t) {
                if (presenter.getView() != null) {
                    presenter.getView().hideLoading();
                    Resources resources = presenter.getView().getAppContext().getResources();
                    ResourceTracker.track(R.string.webservice_timeout_error_normal, "pec.fragment.urbanTrain.BuyTicket.BuyTicketPresenter$2");
                    String problem = resources.getString(R.string.webservice_timeout_error_normal);
                    presenter.getView().onServerRequestFailed(problem);
                }
            }
        });
    }

    @Override
    public void initCreditPayment(String token, int paymentMethodId, String mobile) {
        final BuyTicketPresenter presenter = this;
        if (getView() != null) {
            getView().showLoading();
        }
        // Starts credit payment with the ticket token, the chosen payment method id and the mobile
        // number, all sent as given.
        Web.getInstance().initUrbanTrainCreditPayment(token, paymentMethodId, mobile).enqueue(new Callback<WebResponse<PaymentAuth>>() {
            @Override
            public void onResponse(Call<WebResponse<PaymentAuth>> call, Response<WebResponse<PaymentAuth>> response) {
                if (presenter.getView() != null) {
                    presenter.getView().hideLoading();
                    if (response == null) {
                        presenter.getView().onServerRequestFailed("\u067e\u0627\u0633\u062e\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f");
                    } else if (response.isSuccessful() && response.body() != null) {
                        // Status 0 is success. Only the PaymentAuth inside the body is passed on,
                        // through getData(), and the wrapper is dropped.
                        if (response.body().getStatus() != 0) {
                            presenter.getView().onServerRequestFailed(response.body().getMessage());
                        } else {
                            presenter.getView().paymentAuth(response.body().getData());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<WebResponse<PaymentAuth>> call, Throwable t) {
                if (presenter.getView() != null) {
                    presenter.getView().hideLoading();
                    Resources resources = presenter.getView().getAppContext().getResources();
                    ResourceTracker.track(R.string.webservice_timeout_error_normal, "pec.fragment.urbanTrain.BuyTicket.BuyTicketPresenter$1");
                    String problem = resources.getString(R.string.webservice_timeout_error_normal);
                    presenter.getView().onServerRequestFailed(problem);
                }
            }
        });
    }

    @Override
    public void startPay(String cardInfo, String code) {
        final BuyTicketPresenter presenter = this;
        if (getView() != null) {
            getView().showLoading();
        }

        // The payment request is a map with two keys: token, which is filled from the code
        // argument, and card_info. PostRequest.getRequestBody turns it into the POST body for the
        // wallet pay endpoint.
        Map<String, Object> req = new HashMap<>();
        req.put("token", code);
        req.put("card_info", cardInfo);
        org.nordavex.wallet.web.Web.getInstance().getWebService().pay(PostRequest.getRequestBody(req)).enqueue(new Callback<PaymentResult>() {
            @Override
            public void onResponse(Call<PaymentResult> call, Response<PaymentResult> response) {
                if (presenter.getView() != null) {
                    // checkResponseInsideActivity is called before loading is hidden and returns a
                    // three-way Boolean. Null leads to the fixed failure message, true passes the
                    // PaymentResult body to showStartPay, and false leads to no further view call
                    // from this presenter.
                    Boolean setProgress = org.nordavex.wallet.web.Web.checkResponseInsideActivity(presenter.getView().getAppContext(), response, null);
                    presenter.getView().hideLoading();
                    if (setProgress == null) {
                        presenter.getView().onServerRequestFailed("\u067e\u0627\u0633\u062e\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f");
                    } else if (setProgress) {
                        presenter.getView().showStartPay(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<PaymentResult> call, Throwable t) {
                if (presenter.getView() != null) {
                    presenter.getView().hideLoading();
                    Resources resources = presenter.getView().getAppContext().getResources();
                    ResourceTracker.track(R.string.webservice_timeout_error_normal, "pec.fragment.urbanTrain.BuyTicket.BuyTicketPresenter$4");
                    String problem = resources.getString(R.string.webservice_timeout_error_normal);
                    presenter.getView().onServerRequestFailed(problem);
                }
            }
        });

    }

    @Override
    public void consumePayment(String transactionId, String transactionCode, int paymentMethodId) {
        final BuyTicketPresenter presenter = this;
        if (getView() != null) {
            getView().showLoading();
        }
        // The authorization is read from Auth.getCurrentAuth() when consumePayment is called, not
        // when the response arrives. It is passed along with the transaction id, payment method id
        // and transaction code.
        Web.getInstance().urbanTrainConsumePayment(transactionId, paymentMethodId, Auth.getCurrentAuth().getAuthorization(), transactionCode).enqueue(new Callback<WebResponse<ConsumeTransaction>>() {
            @Override
            public void onResponse(Call<WebResponse<ConsumeTransaction>> call, Response<WebResponse<ConsumeTransaction>> response) {
                if (presenter.getView() != null) {
                    presenter.getView().hideLoading();
                    if (response == null) {
                        presenter.getView().onServerRequestFailed("\u067e\u0627\u0633\u062e\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f");
                    } else if (response.isSuccessful()) {
                        if (response.body() != null) {
                            // Within a 2xx response, a non-zero status shows the server message
                            // and status 0 passes the full Response object, headers included, to
                            // showConsumePayment. A 2xx response with a null body produces no view
                            // call.
                            if (response.body().getStatus() != 0) {
                                presenter.getView().onServerRequestFailed(response.body().getMessage());
                            } else {
                                presenter.getView().showConsumePayment(response);
                            }
                        }
                    } else {
                        // Any non-2xx response asks the view to show the PIN confirmation again
                        // instead of showing an error text. This is the only method that treats an
                        // HTTP error this way.
                        presenter.getView().showPinConfirmAgain();
                    }
                }
            }

            @Override
            public void onFailure(Call<WebResponse<ConsumeTransaction>> call, Throwable t) {
                if (presenter.getView() != null) {
                    presenter.getView().hideLoading();
                    Resources resources = presenter.getView().getAppContext().getResources();
                    ResourceTracker.track(R.string.webservice_timeout_error_normal, "pec.fragment.urbanTrain.BuyTicket.BuyTicketPresenter$8");
                    String problem = resources.getString(R.string.webservice_timeout_error_normal);
                    presenter.getView().onServerRequestFailed(problem);
                }
            }
        });
    }

    @Override
    public void getTicketInfoByToken(String transactionId, Long id) {
        final BuyTicketPresenter presenter = this;
        if (getView() != null) {
            getView().showLoading();
        }
        // Ticket details are fetched with the transaction id and the boxed Long id, which are
        // forwarded as given, including a null id.
        Web.getInstance().metroGetTicketInfoByToken(transactionId, id).enqueue(new Callback<WebResponse<UrbanTrainGetTicketInfoByToken>>() {
            @Override
            public void onResponse(Call<WebResponse<UrbanTrainGetTicketInfoByToken>> call, Response<WebResponse<UrbanTrainGetTicketInfoByToken>> response) {
                if (presenter.getView() != null) {
                    presenter.getView().hideLoading();
                    if (response == null) {
                        presenter.getView().onServerRequestFailed("\u067e\u0627\u0633\u062e\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f");
                    } else if (response.isSuccessful() && response.body() != null) {
                        // A non-zero status shows the server message. Status 0 passes the full
                        // Response to showTicketInfoByToken, so the view unwraps the body itself.
                        if (response.body().getStatus() != 0) {
                            presenter.getView().onServerRequestFailed(response.body().getMessage());
                        } else {
                            presenter.getView().showTicketInfoByToken(response);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<WebResponse<UrbanTrainGetTicketInfoByToken>> call, Throwable t) {
                if (presenter.getView() != null) {
                    presenter.getView().hideLoading();
                    Resources resources = presenter.getView().getAppContext().getResources();
                    // This failure path behaves like the others. Only the label given to
                    // ResourceTracker differs.
                    ResourceTracker.track(R.string.webservice_timeout_error_normal, "pec.fragment.urbanTrain.BuyTicket.BuyTicketPresenter$10");
                    String problem = resources.getString(R.string.webservice_timeout_error_normal);
                    presenter.getView().onServerRequestFailed(problem);
                }
            }
        });
    }

}
