/*
 * Declares the contract for the passenger details and payment step. The presenter registers
 * tickets, prices them and fetches ticket links, then reports back through IView, which also
 * supplies it with the phone number and an Android Context. Payment outcomes reach the view as a
 * WebResponse<PaymentResponse> paired with the Card used.
 */
package pec.fragment.buyTrainTicket.infoDetail;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import pec.base.BasePresenter;
import pec.base.BaseView;
import pec.database.model.Card;
import pec.model.trainTicket.PaymentResponse;
import pec.model.trainTicket.PersonalInfo;
import pec.model.trainTicket.TicketResult;
import pec.model.trainTicket.Wagon;
import pec.model.trainTicket.WebResponse;

public interface IInfoDetailIntract {
    interface IView extends BaseView {
        void showData(String s);

        void setSavedPhones(ArrayList<String> list);

        void showTotalPrice(Long priceFinal);

        void getLink(WebResponse<TicketResult> url, WebResponse<PaymentResponse> paymentResponse, Card card);

        void saveData(WebResponse<PaymentResponse> paymentResponse, Card card);

        void saveFailData(WebResponse<PaymentResponse> paymentResponse, Card card);

        void onServerRequestFaild(String message);

        void onServerRequestFaildtoRetry(String message);

        /**
         * Lets the presenter pull values from the view, so the view is a source of data as well as
         * a receiver of results.
         */
        String getPhoneNumber();
        
        Context getAppContext();
    }

    interface IActionListener {

        void registerTicket(List<PersonalInfo> personalInfoList, Wagon wagon, int approximatePrice
                , String tokenForServerRequests, String phoneNumber, Long departureTime
                , String nudDate, String TicketPrintType, Card card);

        void getTicketTotalPrice(int persons, int approximatePrice, String tokenForServerRequests, List<PersonalInfo> personalInfoList);

        /**
         * Takes the same WebResponse<PaymentResponse> and Card pair that saveData, saveFailData
         * and getLink deliver to the view.
         */
        void getTicketInfoByTokens(int approximatePrice, int persons, String tokenForServerRequests, Card card, WebResponse<PaymentResponse> paymentWebResponse);

        void TicketURLByTicketNo(int approximatePrice, String tokenForServerRequests);

        void TicketURLTwoWayByTicketNo(int approximatePrice, int resultPr, String tokenForServerRequests);
    }

    abstract class Presenter extends BasePresenter<IView> implements IActionListener {

    }
}
