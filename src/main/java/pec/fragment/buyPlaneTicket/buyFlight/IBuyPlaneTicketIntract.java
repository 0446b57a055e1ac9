/*
 * Sets out the contract between the flight-ticket purchase screen and its presenter. IView lists
 * the callbacks the presenter uses to report errors, deliver the base URL or ticket link, save
 * successful or failed payments and offer a retry. IActionListener lists the four requests the
 * screen can start. Presenter ties BasePresenter<IView> to those requests.
 */
package pec.fragment.buyPlaneTicket.buyFlight;

import android.content.Context;

import pec.base.BasePresenter;
import pec.base.BaseView;
import pec.database.model.Card;
import pec.model.trainTicket.FlightTicketResult;
import pec.model.trainTicket.PaymentResponse;
import pec.model.trainTicket.RegisterFlightPayment;
import pec.model.trainTicket.WebResponse;

public interface IBuyPlaneTicketIntract {
    interface IView extends BaseView {

        void onServerRequestFaild(String message);
        void onPaymentRequestFaild(String message);
        void getLink(WebResponse<FlightTicketResult> flightTicketResultWebResponse ,
                     WebResponse<PaymentResponse> paymentResult);
        void setFlightUrl(String baseUrl);
        void saveFailData(WebResponse<PaymentResponse> body);
        /**
         * The parameter names give barCode, traceNo, ResNo and score in that order. Callers must
         * pass values in this declared order.
         */
        void saveFailDataAfter2001(int status, String message, String barCode, int traceNo, Long ResNo, int score);

        void saveData(WebResponse<PaymentResponse> body);
        void saveDataAfter2001(int status, String barCode, int traceNo, Long ResNo, int score);

        /**
         * Receives the token, payload and card so the view can call registerTicketV2 again with
         * the same data.
         */
        void retryPayment(WebResponse<PaymentResponse> body, String token, RegisterFlightPayment data , Card card);

        void getProductViewTryAgainResult(WebResponse<PaymentResponse> paymentResult , RegisterFlightPayment data , Card card);
        Context getAppContext();


    }

    interface IActionListener{
        void getFlightBaseUrl(String token);
        void registerTicketV2(final String token , RegisterFlightPayment obj, Card card);
        void getFlightTicketInfoByToken(int SID, String token ,WebResponse<PaymentResponse> paymentResult);
        void getProductViewTryAgain(String token, String value, PaymentResponse paymentResponse);

    }


    /**
     * Abstract with no members. A concrete presenter extends it to get view binding and must
     * implement every IActionListener request.
     */
    abstract class Presenter extends BasePresenter<IView> implements IActionListener {
    }
}
