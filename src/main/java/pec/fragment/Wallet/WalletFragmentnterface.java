/*
 * Callbacks through which wallet network results reach the screen that implements this interface.
 * Some methods take the unwrapped data, others take the raw Retrofit response or throwable for the
 * implementer to inspect.
 */
package pec.fragment.Wallet;

import ir.norrivio.raadcore.model.Account;

import java.util.ArrayList;

import org.nordavex.wallet.model.Card;
import org.nordavex.wallet.model.MerchantsResult;
import org.nordavex.wallet.model.PaymentAuth;

import pec.fragment.ref.BaseFragmentInterface;
import pec.model.trainTicket.Authenticate;
import pec.model.trainTicket.ConsumeTransaction;
import pec.model.trainTicket.InitTopPayment;
import pec.model.trainTicket.WalletTransactionInfo;
import pec.model.trainTicket.WebResponse;

import retrofit2.Call;
import retrofit2.Response;

public interface WalletFragmentnterface extends BaseFragmentInterface {
    void loadingStop();

    void walletProgressStop();

    void swipeRefreshStop();

    void shoWBalance(ArrayList<Card> cards);

    void shoWMerchantBalance(ArrayList<Card> cards);

    void ShowMerchantView(Response<Account> response);

    void initTopPayment(WebResponse<InitTopPayment> webResponse);

    void topPayment(String type, WebResponse<ConsumeTransaction> response);

    /**
     * Receives the Retrofit call together with its response. paymentError is the failure
     * counterpart and gets the same call with the throwable.
     */
    void payment(Call<WebResponse<PaymentAuth>> call, Response<WebResponse<PaymentAuth>> response);

    void paymentError(Call<WebResponse<PaymentAuth>> call, Throwable t);

    void searchAccounts(Response<MerchantsResult> response);

    /**
     * The boolean is passed through unchanged, for the implementer to tell two kinds of
     * authentication result apart.
     */
    void authentication(WebResponse<Authenticate> authenticateWebResponse, boolean typeOfData);

    /**
     * Receives two responses at once: the transaction info and the consume result.
     */
    void transactionPayment(WebResponse<WalletTransactionInfo> webResponse, WebResponse<ConsumeTransaction> response);
}
