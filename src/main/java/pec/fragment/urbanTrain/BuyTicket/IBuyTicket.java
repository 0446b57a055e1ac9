/*
 * Declares the contract between the urban-train ticket screen and its presenter. The view receives
 * loading toggles, error strings and each step's result, and the presenter exposes one request
 * method per step. A single abstract class joins the presenter base with the action interface.
 */
package pec.fragment.urbanTrain.BuyTicket;

import android.content.Context;

import java.util.ArrayList;

import org.nordavex.wallet.model.Card;
import org.nordavex.wallet.model.PaymentAuth;
import org.nordavex.wallet.model.PaymentResult;

import pec.base.BasePresenter;
import pec.base.BaseView;
import pec.model.trainTicket.Authenticate;
import pec.model.trainTicket.ConsumeTransaction;
import pec.model.trainTicket.WebResponse;
import pec.model.trainTicket.WebResponse1;
import pec.model.urbanTrain.UrbanTrainGetTicketInfoByToken;
import pec.model.urbanTrain.UrbanTrainTicketAmount;

import retrofit2.Response;

public interface IBuyTicket {
    /**
     * Callbacks the presenter drives. Each request ends with `hideLoading` followed by at most one
     * result or error call.
     */
    interface IView extends BaseView {

        void authentication(WebResponse<Authenticate> value);

        void paymentAuth(PaymentAuth url);

        void showCards(ArrayList<Card> cards);

        void showAmount(WebResponse1<UrbanTrainTicketAmount> body);

        void showStartPay(PaymentResult body);

        /**
         * Receives the raw Retrofit response, not just its body, as does `showTicketInfoByToken`.
         */
        void showConsumePayment(retrofit2.Response<WebResponse<ConsumeTransaction>> consumeTransaction);

        /**
         * Called only when payment consumption gets a non-2xx HTTP reply.
         */
        void showPinConfirmAgain();

        void finish();

        void showLoading();

        void hideLoading();

        void onServerRequestFailed(String message);

        /**
         * Used by the presenter to resolve string resources for network-failure messages.
         */
        Context getAppContext();

        void showTicketInfoByToken(retrofit2.Response<WebResponse<UrbanTrainGetTicketInfoByToken>> response);

    }

    /**
     * Operations the screen can request. Every one of them is asynchronous and reports back only
     * through `IView`.
     */
    interface IActionListener {
        void auth(String auth);

        void initCreditPayment(String transactionId, int paymentMethodId,
                                          String mobile);

        void getCards();

        void getAmount(String transactionId);

        void startPay(String  cardInfo, String code);

        void consumePayment(String transactionId, String transactionCode, int paymentMethodId);

        void getTicketInfoByToken(String transactionId, Long id);
    }

    /**
     * Gives a concrete presenter both `getView()` from the base and the action methods to
     * implement.
     */
    abstract class Presenter extends BasePresenter<IBuyTicket.IView> implements IBuyTicket.IActionListener {
    }
}
