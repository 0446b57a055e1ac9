/*
 * Builds and immediately shows a result dialog for a train-ticket payment. The constructor
 * inflates the layout and fills it with the invoice number, score and trace number from the
 * payment response and the seat sell serials from the ticket. It then picks success or failure
 * styling from the response status, wires the click handlers and calls show(). Clicks are routed
 * through onClick to the SmartDialogButtonClickListener passed in, and each handled click also
 * closes the dialog via cancelDialog(). Callers therefore only construct the object; no further
 * call is needed to display it.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import support.ResourceTracker;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.old.TextViewPersianBold;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.tools.Logger;
import pec.fragment.buyTrainTicket.Train;
import pec.model.trainTicket.PaymentResponse;
import pec.model.trainTicket.TrainTicket;
import pec.model.trainTicket.WebResponse;

/**
 * Implements View.OnClickListener itself, so one onClick method serves the details and done views
 * registered in the constructor.
 */
public class TicketDialog extends ParsianDialog implements View.OnClickListener {

    private Context context;
    /**
     * getData() supplies the invoice number, score, trace number and status; the constructor
     * dereferences it with no null checks, so it must be non-null.
     */
    private WebResponse<PaymentResponse> paymentResponse;
    /**
     * Serials are read from getLockSeat(), and for any type other than Train.JUSTWENT.id also from
     * getRetlockSeat(), which must then be non-null.
     */
    private TrainTicket ticket;
    private TextViewPersian doneButton, downloadButton, detailsText, ticketTraceText, ticketScoreText, invoiceNumberText, ticketNumberText, ticketValueText, returnTicketNumberText, returnTicketValueText;
    private TextViewPersianBold statusText;
    private View dialogView;

    public TicketDialog(Context context, SmartDialogButtonClickListener listener, WebResponse<PaymentResponse> stringWebResponse, TrainTicket ticket) {
        super(context);
        this.context = context;
        this.ticket = ticket;
        paymentResponse = stringWebResponse;
        setListener(listener);
        // Inflated without a parent; every lookup below searches this tree, and it becomes the
        // dialog content only at setParentView.
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_ticket, null);
        // closeImage is an inherited field, assigned here so its icon and click handler can be set
        // further down.
        closeImage = (ImageView) dialogView.findViewById(R.id.imgClose);
        downloadButton = (TextViewPersian) dialogView.findViewById(R.id.txtDownload);
        doneButton = (TextViewPersian) dialogView.findViewById(R.id.txtDone);
        ticketTraceText = (TextViewPersian) dialogView.findViewById(R.id.txtTicketTraceValue);
        ticketScoreText = (TextViewPersian) dialogView.findViewById(R.id.txtTicketScoreValue);
        invoiceNumberText = (TextViewPersian) dialogView.findViewById(R.id.txtTicketInvoiceNumberValue);
        ticketNumberText = (TextViewPersian) dialogView.findViewById(R.id.txtTicketNumber);
        ticketValueText = (TextViewPersian) dialogView.findViewById(R.id.txtTicketValue);
        returnTicketNumberText = (TextViewPersian) dialogView.findViewById(R.id.txtRetTicketNumber);
        returnTicketValueText = (TextViewPersian) dialogView.findViewById(R.id.txtRetTicketValue);
        statusText = (TextViewPersianBold) dialogView.findViewById(R.id.txtStatus);
        detailsText = (TextViewPersian) dialogView.findViewById(R.id.txtDetails);

        invoiceNumberText.setText(paymentResponse.getData().getInvoiceNumber().toString());
        ticketScoreText.setText(String.valueOf(paymentResponse.getData().getScore()));
        ticketTraceText.setText(String.valueOf(paymentResponse.getData().getTraceNo()));
        ticketValueText.setText(String.valueOf(ticket.getLockSeat().getSellSerial()));

        // A type equal to Train.JUSTWENT.id hides both return-seat views and uses the plain serial
        // label. Any other type shows those views, uses the alternate label and fills the return
        // serial.
        if (ticket.getType() == Train.JUSTWENT.id) {
            returnTicketNumberText.setVisibility(View.GONE);
            returnTicketValueText.setVisibility(View.GONE);
            // Each string or color resource is passed to ResourceTracker.track, with this class
            // name, just before it is read.
            ResourceTracker.track(R.string.ticket_seriai, "pec.core.dialog.old.TicketDialog");
            ticketNumberText.setText(context.getString(R.string.ticket_seriai));
        } else {
            returnTicketNumberText.setVisibility(View.VISIBLE);
            returnTicketValueText.setVisibility(View.VISIBLE);
            ResourceTracker.track(R.string.ticket_seriai_went, "pec.core.dialog.old.TicketDialog");
            ticketNumberText.setText(context.getString(R.string.ticket_seriai_went));
            returnTicketValueText.setText(String.valueOf(ticket.getRetlockSeat().getSellSerial()));


        }


        // download is disabled
        downloadButton.setVisibility(View.GONE);


        // Only status 0 takes the success branch. Any other value, such as 2 or -1, shows the done
        // button, the failure text in the card_parsian color and the error icon.
        if (paymentResponse.getData().getStatus() != 0) {
            doneButton.setVisibility(View.VISIBLE);
            downloadButton.setVisibility(View.GONE);
            ResourceTracker.track(R.color.card_parsian, "pec.core.dialog.old.TicketDialog");
            statusText.setTextColor(context.getResources().getColor(R.color.card_parsian));
            ResourceTracker.track(R.string.transaction_failed, "pec.core.dialog.old.TicketDialog");
            statusText.setText(context.getString(R.string.transaction_failed));
            closeImage.setImageResource(R.drawable.dialog_error_icon);
        } else {
            // On success the done button is hidden, leaving the close icon and the details text as
            // the clickable ways out.
            doneButton.setVisibility(View.GONE);
            ResourceTracker.track(R.string.transaction_success, "pec.core.dialog.old.TicketDialog");
            statusText.setText(context.getString(R.string.transaction_success));
            ResourceTracker.track(R.color.aplus_dialog, "pec.core.dialog.old.TicketDialog");
            statusText.setTextColor(context.getResources().getColor(R.color.aplus_dialog));
            closeImage.setImageResource(R.drawable.dialog_success_icon);

        }
        detailsText.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        downloadButton.setVisibility(View.GONE);
        // The close icon gets its own anonymous listener rather than this; it calls the
        // no-argument callback before cancelDialog().
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TicketDialog.this.listener.OnOkButtonClickedListener();
                cancelDialog();

            }
        });
        // setParentView runs before show() so the populated view is what appears; showing happens
        // inside the constructor.
        setParentView(dialogView);
        show();
    }

    @Override
    public void onClick(View v) {
        Logger.i("", "onClick:ticket urlllll ");

        switch (v.getId()) {
            case R.id.imgClose:
                listener.OnOkButtonClickedListener();
                cancelDialog();
                break;
            case R.id.txtDone:
                // Done passes null and an empty string to the two-argument callback, while details
                // uses the no-argument form, so the listener can tell which was pressed.
                listener.OnOkButtonClickedListener(null, "");
                cancelDialog();
                break;

            case R.id.txtDetails:
                listener.OnOkButtonClickedListener();
                cancelDialog();
                break;
            case R.id.txtDownload:

                // The two values depend on ticket type: for JUSTWENT the lock seat and token,
                // otherwise the outbound token and the return token.
                if (ticket.getType() == Train.JUSTWENT.id)
                    listener.OnOkButtonClickedListener(String.valueOf(ticket.getLockSeat()), String.valueOf(ticket.getToken()));
                else
                    listener.OnOkButtonClickedListener(String.valueOf(ticket.getToken()), String.valueOf(ticket.getRetToken()));
                cancelDialog();
                break;

        }
    }
}
