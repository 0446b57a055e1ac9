/*
 * View contract for invoice pay items. setAdapter delivers the item list together with its
 * morabehe, agreement number, media sequence and the isMduPardakhtTaghsit flag. Separate setters
 * fill single fields such as amount, card, due date and sequence, and two methods show or hide the
 * payment-type buttons.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.fragment.ref.BaseFragmentInterface;
import pec.webservice.models.InvoiceInfoResponse_InvoicePayItem;

public interface AghsatInvoiceInfoFragmentnterface extends BaseFragmentInterface {
    void showPaymentTypeButtons();

    void hidePaymentTypeButtons();

    void setAdapter(ArrayList<InvoiceInfoResponse_InvoicePayItem> data, Long morabehe, String agreementNumber, String mediaSeq, boolean isMduPardakhtTaghsit);

    void setPaymentSelection(int selectedPaymentsSize);

    void setAmount(String amount);

    void setCard(String card);

    void setNumber(String number);

    void setCardNumber(String cardNumber);

    void setDueDate(String dueDate);

    void setSequence(String sequence);

    void setMorabehe(Long morabehe);
}
