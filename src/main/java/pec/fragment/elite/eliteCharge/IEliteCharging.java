/*
 * Contract for the elite charging screen. It links a view that shows loading, errors and each
 * server result with an action listener for the six requests, and a base presenter that also adds
 * showPaymentDialog.
 */
package pec.fragment.elite.eliteCharge;

import android.content.Context;

import java.util.ArrayList;

import org.nordavex.wallet.model.Card;
import org.nordavex.wallet.model.PaymentAuth;
import org.nordavex.wallet.model.PaymentResult;

import pec.base.BasePresenter;
import pec.base.BaseView;
import pec.model.elite.EliteGetTicketInfoByToken;
import pec.model.trainTicket.Authenticate;
import pec.model.trainTicket.ConsumeTransaction;
import pec.model.trainTicket.WebResponse;

import retrofit2.Response;

public interface IEliteCharging {
    /**
     * Callbacks the presenter uses to drive the screen; getAppContext also supplies resources for
     * error strings and the context for dialogs.
     */
    interface IView extends BaseView {
         Context getAppContext();

         void onServerRequestFailed(String errorMessage);

         void showLoading();

         void hideLoading();

         void authentication(WebResponse<Authenticate> authenticate);

         void showCards(ArrayList<Card> cards);

         void paymentAuth(PaymentAuth paymentAuth);

         void showStartPay(PaymentResult data);

         void showConsumePayment(Response<WebResponse<ConsumeTransaction>> response);

         void showPinConfirmAgain();

         void showTicketInfoByToken(Response<WebResponse<EliteGetTicketInfoByToken>> response);

         void finish();
     }

    /**
     * Request actions; the implementing presenter reports every outcome back through IView.
     */
    interface IActionListener {
         void auth(String phoneNumber);

         void getCard();

         void initEliteCreditPayment(String posCode, Long amount, String plaque);

         void startPay(String card, String authority);

         void eliteConsumePayment(String phoneNumber, String authority, long amount, int trackingNumber, String plaque, int year, int month);

         void getTicketInfoByToken(String ticketToken, Long fromStationId);

     }

    /**
     * Binds the view type to BasePresenter and adds showPaymentDialog, which is not part of
     * IActionListener.
     */
    abstract class Presenter extends BasePresenter<IEliteCharging.IView> implements IEliteCharging.IActionListener {

         public abstract void showPaymentDialog(long postCode, String plaque);
     }
}
