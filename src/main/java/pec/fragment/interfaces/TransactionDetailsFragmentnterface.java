/*
 * Declares the view side of a transaction-detail screen over BaseFragmentInterface. It covers a
 * TransactionFields adapter, title, date, time and status display, and visibility switches for
 * cancel, try-again and download. Payment and flight results arrive wrapped in WebResponse,
 * alongside failure messages and opening a URL.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.model.Card;
import pec.fragment.ref.BaseFragmentInterface;
import pec.model.trainTicket.FlightTicketResult;
import pec.model.trainTicket.PaymentResponse;
import pec.model.trainTicket.RegisterFlightPayment;
import pec.model.trainTicket.WebResponse;

public interface TransactionDetailsFragmentnterface extends BaseFragmentInterface {
    void setAdapter(ArrayList<TransactionFields> fields);

    void setTitle(String title);

    /**
     * changeColor is overloaded, taking a string here and an int below, so implementers must
     * handle both forms.
     */
    void changeColor(String color);

    void changeColor(int color);

    void setCancleVisibility(boolean b);

    void setTryAgainVisibility(boolean b);

    void setDownloadVisibility(boolean b);

    void finishFragment();

    void onPaymentRequestFaild(String message);

    void getLink(WebResponse<FlightTicketResult> result, WebResponse<PaymentResponse> response);

    void onServerRequestFaild(String faild);

    void openBrowser(String url);

    void getProductViewTryAgainResult(WebResponse<PaymentResponse> result, RegisterFlightPayment params, Card card);

    /**
     * Takes the same parameters as saveDataAfter2001 plus an amount string after
     * tryAgainParameters. The code is a boxed Long in both, so callers can pass null.
     */
    void saveFailDataAfter2001(int type, String tryAgainParameters, String amount, int status, Long code, int billType);

    void saveDataAfter2001(int type, String tryAgainParameters, int status, Long code, int billType);

    void showDate(String date);

    void showTime(String time);

    void showStatus(boolean isSuccess);
}
