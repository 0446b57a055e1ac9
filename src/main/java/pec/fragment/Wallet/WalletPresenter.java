/*
 * Connects a wallet screen to two remote services: the app's own Web client and the wallet
 * library's web service. Each public method usually turns on the view's loading state, queues an
 * asynchronous Retrofit call, and in the callback either passes the result to a matching view
 * method or shows an error dialog and stops loading. The only shared state is the walletView
 * field, which every callback uses for its context and its UI hooks. getWalletTransactionInfo
 * takes the same kind of ConsumeTransaction response that confirmTopPayment passes to the view, so
 * it can only run once such a response exists.
 */
package pec.fragment.Wallet;

import android.content.res.Resources;

import com.nordaro.sdk.Event;

import instrumentation.ResourceTracker;

import ir.norrivio.raadcore.model.Account;
import ir.norrivio.raadcore.model.Auth;
import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import org.nordavex.wallet.model.Card;
import org.nordavex.wallet.model.MerchantsResult;
import org.nordavex.wallet.model.SearchedAccount;

import pec.activity.main.MainActivity;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.old.CardClass;
import pec.core.tools.Logger;
import pec.model.trainTicket.Authenticate;
import pec.model.trainTicket.ConsumeTransaction;
import pec.model.trainTicket.InitTopPayment;
import pec.model.trainTicket.WalletTransactionInfo;
import pec.model.trainTicket.WebResponse;
import pec.network.Web;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter with no state of its own beyond the view, so several requests can be in flight at once
 * and each callback works on the same view.
 */
public class WalletPresenter {
    /**
     * The view that every callback reports to; callbacks read it when the response arrives, not
     * when the request is made, so it must still be valid for as long as calls are pending.
     */
    WalletFragmentnterface walletView;

    public WalletPresenter(WalletFragmentnterface walletView) {
        this.walletView = walletView;

    }

    /**
     * Hands setup to the view in a fixed order: binding first, then the header.
     */
    public void init() {
        walletView.bindView();
        walletView.setHeader();
    }

    /**
     * Authenticates with the sign-in token. On success the body goes to the view's authentication
     * method and loading is not stopped here. On every other outcome an error dialog is shown, and
     * when isPopBack is true the current fragment is popped from MainActivity's back stack at
     * once.
     */
    public void auth(final String SignInToken, final boolean isPopBack) {
        walletView.showLoading();
        Logger.i("toplog", "auth: start");
        Web.getInstance().authenticate(SignInToken).enqueue(new Callback<WebResponse<Authenticate>>() {
            @Override
            public void onResponse(Call<WebResponse<Authenticate>> call, Response<WebResponse<Authenticate>> response) {
                if (response != null) {
                    // Both HTTP success and a body status of 0 are required; for example, an HTTP
                    // 200 whose body has status 3 takes the error branch.
                    if (response.isSuccessful() && response.body().getStatus() == 0) {
                        walletView.authentication(response.body(), isPopBack);
                    } else {
                        // An error response with no body makes getMessage throw; catching it skips
                        // only the dialog, so the pop and loadingStop below still run.
                        try {
                            DialogWebserviceResponse.showDialogWebserviceResponse(walletView.getAppContext(), response.body().getMessage());
                        } catch (NullPointerException e) {
                        }
                        // The cast assumes the view's context is a MainActivity; any other context
                        // would throw ClassCastException.
                        if (isPopBack)
                            ((MainActivity) walletView.getAppContext()).getSupportFragmentManager().popBackStackImmediate();
                        walletView.loadingStop();
                    }
                    Logger.i("toplog", "auth: stop");
                } else {
                    walletView.loadingStop();
                    Logger.i("ticketURL", "onNull");
                    DialogWebserviceResponse.showDialogWebserviceResponse(walletView.getAppContext(), "پاسخی دریافت نشد");
                    if (isPopBack)
                        ((MainActivity) walletView.getAppContext()).getSupportFragmentManager().popBackStackImmediate();
                }
            }

            @Override
            public void onFailure(Call<WebResponse<Authenticate>> call, Throwable t) {

                // On a transport failure such as a timeout, the message comes from the timeout
                // string resource and not from the server.
                if (walletView != null) {
                    walletView.loadingStop();
                    Resources res = walletView.getAppContext().getResources();
                    // Records the read of this string resource under a fixed label before the
                    // resource is fetched.
                    ResourceTracker.onResourceRead(R.string.webservice_timeout_error_normal, "pec.fragment.Wallet.WalletPresenter$5");
                    String text = res.getString(R.string.webservice_timeout_error_normal);
                    DialogWebserviceResponse.showDialogWebserviceResponse(walletView.getAppContext(), text);

                    if (isPopBack)
                        ((MainActivity) walletView.getAppContext()).getSupportFragmentManager().popBackStackImmediate();
                }
            }
        });
    }

    /**
     * Loads the user's cards from the wallet service with the fixed arguments null, null, true. No
     * loading indicator is turned on here. On success the list goes to shoWBalance and loading is
     * left running; the error paths stop it.
     */
    public void getCard() {
        Logger.i("toplog", "getCard: start");
        org.nordavex.wallet.web.Web.getInstance().getWebService().getCards(null, null, true).enqueue(new Callback<ArrayList<Card>>() {
            @Override
            public void onResponse(Call<ArrayList<Card>> call, Response<ArrayList<Card>> response) {
                if (response != null) {
                    if (response.isSuccessful()) {
                        // Casting null gives null, so this only checks that a context still exists
                        // before the view is updated.
                        if (((MainActivity) walletView.getAppContext()) != null)
                            walletView.shoWBalance(response.body());
                    } else {
                        // For a non-2xx reply the dialog shows the HTTP status message, since no
                        // parsed body is used here.
                        DialogWebserviceResponse.showDialogWebserviceResponse(walletView.getAppContext(), response.message());
                        if (((MainActivity) walletView.getAppContext()) != null) {
                            walletView.loadingStop();
                        }
                    }
                    Logger.i("toplog", "getCard: stop");
                } else {
                    // A null response ends both the swipe-refresh spinner and the loading state,
                    // so neither stays on screen.
                    walletView.swipeRefreshStop();
                    walletView.loadingStop();
                    Logger.i("ticketURL", "onNull");
                    DialogWebserviceResponse.showDialogWebserviceResponse(walletView.getAppContext(), "پاسخی دریافت نشد");
                }

            }

            // Stops loading and swipe refresh when the view exists, then shows the timeout
            // message.
            @Override
            public void onFailure(Call<ArrayList<Card>> call, Throwable t) {
                if (walletView != null) {
                    walletView.loadingStop();
                    walletView.swipeRefreshStop();
                }
                Resources res = walletView.getAppContext().getResources();
                ResourceTracker.onResourceRead(R.string.webservice_timeout_error_normal, "pec.fragment.Wallet.WalletPresenter$1");
                String text = res.getString(R.string.webservice_timeout_error_normal);
                DialogWebserviceResponse.showDialogWebserviceResponse(walletView.getAppContext(), text);
            }
        });
    }

    /**
     * Starts a cash top-up for the given amount, transaction type and description. Every response
     * path ends with loadingStop. A status of 0 hands the body to the view so the flow can
     * continue to confirmTopPayment.
     */
    public void initTopPayment(final String SignInToken, final Long amount, final String transactionType, final String description) {
        walletView.showLoading();
        Web.getInstance().initCashPayment(SignInToken, amount, transactionType, description).enqueue(new Callback<WebResponse<InitTopPayment>>() {
            @Override
            public void onResponse(Call<WebResponse<InitTopPayment>> call, Response<WebResponse<InitTopPayment>> response) {
                if (response != null) {
                    if (response.isSuccessful() && response.body().getStatus() == 0) {
                        walletView.initTopPayment(response.body());
                        // Creates an Event named successful-transaction with false as its second
                        // argument, and only on this success path.
                        new Event("successful-transaction", false);
                    } else if (response.body() != null) {
                        DialogWebserviceResponse.showDialogWebserviceResponse(walletView.getAppContext(), response.body().getMessage());
                    }
                    walletView.loadingStop();
                } else {
                    Logger.i("registerTicket", "onNull");
                    DialogWebserviceResponse.showDialogWebserviceResponse(walletView.getAppContext(), "پاسخی دریافت نشد");
                    walletView.loadingStop();
                }
            }

            @Override
            public void onFailure(Call<WebResponse<InitTopPayment>> call, Throwable t) {
                walletView.loadingStop();
                Resources res = walletView.getAppContext().getResources();
                ResourceTracker.onResourceRead(R.string.webservice_timeout_error_normal, "pec.fragment.Wallet.WalletPresenter$2");
                String text = res.getString(R.string.webservice_timeout_error_normal);
                DialogWebserviceResponse.showDialogWebserviceResponse(walletView.getAppContext(), text);
            }
        });

    }

    /**
     * Confirms the payment with the card mask, the transaction token and the current Auth's
     * authorization and id. On status 0 the card is saved with its expiry masked, and the view
     * receives firstCurrency and the result. A non-zero status, an HTTP error or a null response
     * blanks the expiry and passes the card to checkSaveCardAndRemove. A transport failure leaves
     * the card unchanged.
     */
    public void confirmTopPayment(String SignInToken, final String transactionId, final Long amount, String cardMask, final String transactionToken, final pec.database.model.Card card, final String firstCurrency) {
        walletView.showLoading();
        Logger.i("toplog", "confirmTopPayment: strt");
        // Auth.getCurrentAuth() is read at call time, so an auth must be in place before this
        // method is called.
        Web.getInstance().cashPayment(SignInToken, transactionId, amount, cardMask, transactionToken, Auth.getCurrentAuth().getAuthorization(), Auth.getCurrentAuth().getId(),null).enqueue(new Callback<WebResponse<ConsumeTransaction>>() {
            @Override
            public void onResponse(Call<WebResponse<ConsumeTransaction>> call, Response<WebResponse<ConsumeTransaction>> response) {
                if (response != null) {
                    if (response.isSuccessful()) {
                        if (response.body().getStatus() == 0) {
                            // Overwrites both expiry fields with "**" before saving, so the stored
                            // card keeps no real month or year.
                            card.ExpM = "**";
                            card.ExpY = "**";
                            CardClass.checkSaveCard(walletView.getAppContext(), card, false);
                            walletView.loadingStop();
                            walletView.topPayment(firstCurrency, response.body());
                        } else {
                            walletView.loadingStop();
                            // Blanks the expiry before checkSaveCardAndRemove, so the card passed
                            // along on failure carries empty expiry fields.
                            card.ExpM = "";
                            card.ExpY = "";
                            CardClass.checkSaveCardAndRemove(walletView.getAppContext(), card, false);
                            DialogWebserviceResponse.showDialogWebserviceResponse(walletView.getAppContext(), response.body().getMessage());
                        }

                    } else {
                        // HTTP error path: loading stops and the card is handled as on a failed
                        // status, but a dialog appears only when a body exists.
                        walletView.loadingStop();
                        card.ExpM = "";
                        card.ExpY = "";
                        CardClass.checkSaveCardAndRemove(walletView.getAppContext(), card, false);
                        if (response.body() != null)
                            DialogWebserviceResponse.showDialogWebserviceResponse(walletView.getAppContext(), response.body().getMessage());
                    }
                    Logger.i("toplog", "confirmTopPayment: stop");
                } else {
                    card.ExpM = "";
                    card.ExpY = "";
                    CardClass.checkSaveCardAndRemove(walletView.getAppContext(), card, false);
                    Logger.i("registerTicket", "onNull");
                    DialogWebserviceResponse.showDialogWebserviceResponse(walletView.getAppContext(), "پاسخی دریافت نشد");

                    walletView.loadingStop();
                }
            }

            // Only a dialog and loadingStop here; unlike the response branches, the card is
            // neither saved nor removed.
            @Override
            public void onFailure(Call<WebResponse<ConsumeTransaction>> call, Throwable t) {
                walletView.loadingStop();
                Resources res = walletView.getAppContext().getResources();
                ResourceTracker.onResourceRead(R.string.webservice_timeout_error_normal, "pec.fragment.Wallet.WalletPresenter$4");
                String text = res.getString(R.string.webservice_timeout_error_normal);
                DialogWebserviceResponse.showDialogWebserviceResponse(walletView.getAppContext(), text);
            }
        });

    }

    /**
     * Fetches transaction info for the token and type. A status of 0 passes the new info and the
     * earlier ConsumeTransaction response together to transactionPayment. loadingStop runs on
     * every response path, including after a success.
     */
    public void getWalletTransactionInfo(final String SignInToken, final String transactionType, final WebResponse<ConsumeTransaction> response) {
        walletView.showLoading();
        Logger.i("toplog", "getWalletTransactionInfo: start");
        Web.getInstance().getWalletTransactionInfo(SignInToken, transactionType).enqueue(new Callback<WebResponse<WalletTransactionInfo>>() {
            @Override
            public void onResponse(Call<WebResponse<WalletTransactionInfo>> call, Response<WebResponse<WalletTransactionInfo>> res) {
                if (res != null) {
                    // Success needs HTTP 2xx and a body status of 0; a failed status with a body
                    // shows its message, and a failed status with no body shows nothing.
                    if (res.isSuccessful() && res.body().getStatus() == 0) {
                        walletView.transactionPayment(res.body(), response);
                    } else if (res.body() != null)
                        DialogWebserviceResponse.showDialogWebserviceResponse(walletView.getAppContext(), res.body().getMessage());
                    Logger.i("toplog", "getWalletTransactionInfo: stop");
                    walletView.loadingStop();
                } else {
                    Logger.i("registerTicket", "onNull");
                    DialogWebserviceResponse.showDialogWebserviceResponse(walletView.getAppContext(), "پاسخی دریافت نشد");
                    walletView.loadingStop();
                }
            }

            @Override
            public void onFailure(Call<WebResponse<WalletTransactionInfo>> call, Throwable t) {
                walletView.loadingStop();
                Resources res = walletView.getAppContext().getResources();
                ResourceTracker.onResourceRead(R.string.webservice_timeout_error_normal, "pec.fragment.Wallet.WalletPresenter$3");
                String text = res.getString(R.string.webservice_timeout_error_normal);
                DialogWebserviceResponse.showDialogWebserviceResponse(walletView.getAppContext(), text);
            }
        });
    }

    /**
     * Searches accounts with the fixed arguments 200, 1, "admin" and "finance". The whole Retrofit
     * Response, not just its body, goes to the view. This method neither starts nor stops the
     * loading state.
     */
    public void searchAccounts() {
        Logger.i("toplog", "searchAccounts: start");
        org.nordavex.wallet.web.Web.getInstance().getWebService().searchAccounts(200, 1, "admin", "finance").enqueue(new Callback<MerchantsResult>() {
            @Override
            public void onResponse(Call<MerchantsResult> call, Response<MerchantsResult> response) {
                if (response != null) {
                    if (response.isSuccessful()) {
                        walletView.searchAccounts(response);
                    } else {
                        // The HTTP status message is shown because no body is parsed on error.
                        DialogWebserviceResponse.showDialogWebserviceResponse(walletView.getAppContext(), response.message());
                    }
                    Logger.i("toplog", "searchAccounts: stop");
                } else {
                    Logger.i("ticketURL", "onNull");
                    DialogWebserviceResponse.showDialogWebserviceResponse(walletView.getAppContext(), "پاسخی دریافت نشد");
                }
            }

            // A transport failure shows only the timeout message; no loading or refresh state
            // needs clearing here.
            @Override
            public void onFailure(Call<MerchantsResult> call, Throwable t) {
                Resources res = walletView.getAppContext().getResources();
                ResourceTracker.onResourceRead(R.string.webservice_timeout_error_normal, "pec.fragment.Wallet.WalletPresenter$8");
                String text = res.getString(R.string.webservice_timeout_error_normal);
                DialogWebserviceResponse.showDialogWebserviceResponse(walletView.getAppContext(), text);
            }
        });

    }


    /**
     * Loads the cards of the given account. On success the list goes to shoWMerchantBalance and
     * loading is left running; the error and null-response paths stop it.
     */
    public void getUserCards(String accountId) {
        walletView.showLoading();
        org.nordavex.wallet.web.Web.getInstance().getWebService().getUserCards(accountId).enqueue(new Callback<ArrayList<Card>>() {
            @Override
            public void onResponse(Call<ArrayList<Card>> call, Response<ArrayList<Card>> response) {
                if (response != null) {
                    if (response.isSuccessful()) {
                        if (((MainActivity) walletView.getAppContext()) != null)
                            walletView.shoWMerchantBalance(response.body());
                    } else {
                        DialogWebserviceResponse.showDialogWebserviceResponse(walletView.getAppContext(), response.message());
                        walletView.loadingStop();
                    }
                } else {
                    walletView.loadingStop();
                    Logger.i("ticketURL", "onNull");
                    DialogWebserviceResponse.showDialogWebserviceResponse(walletView.getAppContext(), "پاسخی دریافت نشد");
                }
            }

            // Like getCard's failure path: stops loading and refresh when the view exists, then
            // shows the timeout message.
            @Override
            public void onFailure(Call<ArrayList<Card>> call, Throwable t) {
                if (walletView != null) {
                    walletView.loadingStop();
                    walletView.swipeRefreshStop();
                }
                Resources res = walletView.getAppContext().getResources();
                ResourceTracker.onResourceRead(R.string.webservice_timeout_error_normal, "pec.fragment.Wallet.WalletPresenter$6");
                String text = res.getString(R.string.webservice_timeout_error_normal);
                DialogWebserviceResponse.showDialogWebserviceResponse(walletView.getAppContext(), text);
            }
        });
    }

    /**
     * Fetches account info for the account's id, with 1 as the second argument. On success the
     * full Response goes to the view's ShowMerchantView. Unlike the card loaders, every non-null
     * response then stops both loading and swipe refresh, whether the call succeeded or not.
     */
    public void ShowMerchantView(SearchedAccount account) {
        walletView.showLoading();
        org.nordavex.wallet.web.Web.getInstance().getWebService().getAccountInfo(account.get_id(), 1).enqueue(new Callback<Account>() {
            @Override
            public void onResponse(Call<Account> call, Response<Account> response) {
                if (response != null) {
                    if (response.isSuccessful()) {
                        if ((MainActivity) walletView.getAppContext() != null)
                            walletView.ShowMerchantView(response);
                    } else {
                        DialogWebserviceResponse.showDialogWebserviceResponse(walletView.getAppContext(), response.message());
                    }
                    // This runs after both the success and the error branch, so the spinners stop
                    // once the view has been updated or the dialog shown.
                    if ((MainActivity) walletView.getAppContext() != null) {
                        walletView.loadingStop();
                        walletView.swipeRefreshStop();
                    }
                } else {
                    // A null response ends both spinners before the fixed no-response message is
                    // shown.
                    walletView.loadingStop();
                    walletView.swipeRefreshStop();
                    DialogWebserviceResponse.showDialogWebserviceResponse(walletView.getAppContext(), "پاسخی دریافت نشد");
                }
            }

            @Override
            public void onFailure(Call<Account> call, Throwable t) {
                if (walletView != null) {
                    walletView.loadingStop();
                    walletView.swipeRefreshStop();
                }
                Resources res = walletView.getAppContext().getResources();
                ResourceTracker.onResourceRead(R.string.webservice_timeout_error_normal, "pec.fragment.Wallet.WalletPresenter$7");
                String text = res.getString(R.string.webservice_timeout_error_normal);
                DialogWebserviceResponse.showDialogWebserviceResponse(walletView.getAppContext(), text);
            }
        });
    }
}
