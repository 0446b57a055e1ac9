/*
 * Lists a booking's flight tickets, lets the user tick some and runs a staged cancellation through
 * CancelFlightPresenter, which is built with this fragment as its view. Ticket lists arriving in
 * showCards or getCancleList fill the adapter and add to running per-type totals. The cancel
 * button checks that a ticket is ticked and compares what would remain. Domestic bookings then go
 * to getCancleTicket and others to verifyCancelation, possibly after a warning dialog. The later
 * callbacks show refund figures, ask for a one-time code with the cancellation id, and finally
 * drop the cancelled tickets. The selection flags on adapter.list are the state shared by every
 * step.
 */
package pec.fragment.buyPlaneTicket.cancelFlight.cancel;

import android.content.res.Resources;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.List;

import tracking.ResourceTracker;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.PinDialog;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.tools.DateUtil;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.model.Card;
import pec.fragment.ref.BaseFragment;
import pec.model.trainTicket.CancleFlight;
import pec.model.trainTicket.ConfirmCancle;
import pec.model.trainTicket.VerifyCancelation;
import pec.model.trainTicket.WebResponse;

/**
 * The fragment is both the presenter's view and the click handler for the cancel button.
 */
public class CancelFlightFragment extends BaseFragment implements CancelFlightFragmentnterface, View.OnClickListener {

    private View rootView;
    private RecyclerView recyclerView;
    /**
     * The adapter's list is read and changed directly here, and its items' selected flags drive
     * every cancellation step; canceledRequest replaces this adapter with a new one.
     */
    CancelAdapter adapter;

    private TextViewPersian cancelButton, messageText;
    CancelFlightPresenter presenter;
    /**
     * Set by onClick to record whether at least one ticket is ticked.
     */
    private boolean hasSelected = false;
    /**
     * Counts of ticked tickets per passenger type, reset and recounted on each cancel-button
     * click.
     */
    private int adultCount = 0;


    private int childCount = 0;
    private int otherCount = 0;
    /**
     * Totals count passengers by type across every list delivered to showCards and getCancleList,
     * less the tickets removed in canceledRequest. No shown code resets them.
     */
    private int adultTotal = 0;
    private int otherTotal = 0;
    private int childTotal = 0;
    /**
     * Values and labels are paired by position to fill the rows of DialogWebserviceResponse; both
     * are rebuilt before each dialog.
     */
    private ArrayList<String> dialogValues;
    private ArrayList<String> dialogLabels;

    public CancelFlightFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_cancel, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter must exist before init runs, and bindView, setHeader and every callback go
        // through it; showLoading is raised first so the screen is covered while the first request
        // is pending.
        presenter = new CancelFlightPresenter(this);
        showLoading();
        presenter.init();
    }

    @Override
    public int getServiceIdCode() {
        return 126;
    }

    @Override
    public void bindView() {
        // Reads from rootView, so it only works after onCreateView has inflated the layout.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Passing the fragment lets the adapter call back into it.
        adapter = new CancelAdapter(getActivity(), this);
        recyclerView.setAdapter(adapter);

        cancelButton = (TextViewPersian) rootView.findViewById(R.id.cancel_button);
        messageText = (TextViewPersian) rootView.findViewById(R.id.text_message);


        cancelButton.setOnClickListener(this);
        // The ripple background is set only when the version check passes; otherwise the layout's
        // own background stays.
        if (Util.System.checkAndroidVersion(19)) {
            cancelButton.setBackgroundResource(R.drawable.ripple);
        }

    }

    @Override
    public void setHeader() {

    }

    /**
     * Walks adapter.list in order and returns the e-ticket numbers of ticked items, or an empty
     * list when none is ticked.
     */
    private List<String> getSelectedTicketNumbers() {
        List<String> tickets = new ArrayList<>();
        for (CancleFlight cancleFlight : adapter.list) {
            if (cancleFlight.isSelected()) {
                tickets.add(cancleFlight.geteTicketNumber());
            }
        }
        return tickets;
    }

    @Override
    public void showCards(WebResponse<List<CancleFlight>> response) {
        // An empty list hides the RecyclerView, but the adapter still gets the empty list so old
        // rows are cleared.
        if (response.getData().size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);


        }
        adapter.setList(response.getData());

        for (CancleFlight flight : response.getData()) {
            // A switch on a String throws NullPointerException if getPassengertype returns null;
            // any type other than ADULT or CHILD is counted as other.
            switch (flight.getPassengertype()) {
                case "ADULT":
                    adultTotal++;

                    break;

                case "CHILD":

                    childTotal++;
                    break;

                default:

                    otherTotal++;
                    break;

            }
        }
    }

    @Override
    public void confirmCanclation(WebResponse<ConfirmCancle> response) {
        dialogValues = new ArrayList<>();
        dialogLabels = new ArrayList<>();

        // Only a refundable answer shows the figures; otherwise the else branch shows a failure
        // message.
        if (response.getData().isRefundable()) {

            ConfirmCancle cancle = response.getData();
            dialogValues.add(cancle.getPaidAmount() + "");
            dialogValues.add(cancle.getRefundedAmount() + "");
            // The date row is added only when getMaxAge is not null.
            if (cancle.getMaxAge() != null) {
                dialogValues.add(DateUtil.getFlightPersianDate(cancle.getMaxAge(), true) + "");
            }
            Resources resources = getContext().getResources();
            ResourceTracker.track(R.string.fine_price, "pec.fragment.buyPlaneTicket.cancelFlight.cancel.CancelFlightFragment");
            dialogLabels.add(resources.getString(R.string.fine_price));
            Resources resources1 = getContext().getResources();
            ResourceTracker.track(R.string.refund_price, "pec.fragment.buyPlaneTicket.cancelFlight.cancel.CancelFlightFragment");
            dialogLabels.add(resources1.getString(R.string.refund_price));
            Resources resources2 = getContext().getResources();
            ResourceTracker.track(R.string.cancle_date, "pec.fragment.buyPlaneTicket.cancelFlight.cancel.CancelFlightFragment");
            dialogLabels.add(resources2.getString(R.string.cancle_date));

            new DialogWebserviceResponse(getActivity(), false, Boolean.TRUE, response.getMessage(), dialogLabels, dialogValues, new SmartDialogButtonClickListener() {
                @Override
                public void OnOkButtonClickedListener() {
                    // OK moves on with the same invoice number and the tickets that are still
                    // ticked, because the selection is not cleared on this path.
                    presenter.verifyCancelation(presenter.getInvoiceNumber(), getSelectedTicketNumbers());
                }

                @Override
                public void OnOkButtonClickedListener(String code, Card card) {
                }

                @Override
                public void OnOkButtonClickedListener(String code, String id) {

                }

                @Override
                public void OnCancelButtonClickedListener() {
                    // Cancelling the dialog unticks everything, so the next click starts from a
                    // clean selection.
                    clearSelection();
                }
            });
        } else {
            // dialogLabels and dialogValues are still empty here, so the dialog carries only the
            // message; the selection is cleared at once.
            DialogWebserviceResponse dialog = new DialogWebserviceResponse(getContext(), false, response.getMessage(), dialogLabels, dialogValues);
            dialog.DialogWebserviceFailedFlightResponse(response.getMessage());
            clearSelection();
        }
    }

    /**
     * Unticks every item and redraws the whole list so the checkboxes match the flags.
     */
    private void clearSelection() {
        for (CancleFlight flight : adapter.list) {
            if (flight.isSelected()) {
                flight.setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void verifyCanclation(WebResponse<VerifyCancelation> response) {
        // Held as final so the anonymous listener below can pass it to cancelRequest.
        final int id = response.getData().getCancelationId();
        PinDialog pinDialog = new PinDialog(getContext(), response.getMessage());
        Resources resources = getContext().getResources();
        ResourceTracker.track(R.string.get_otp, "pec.fragment.buyPlaneTicket.cancelFlight.cancel.CancelFlightFragment");
        String otpTitle = resources.getString(R.string.get_otp);
        Resources resources1 = getContext().getResources();
        ResourceTracker.track(R.string.dialog_text_empty, "pec.fragment.buyPlaneTicket.cancelFlight.cancel.CancelFlightFragment");
        pinDialog.getAction(otpTitle,
                resources1.getString(R.string.dialog_text_empty),
                new SmartDialogButtonClickListener() {
                    @Override
                    public void OnOkButtonClickedListener() {
                    }
                    @Override
                    public void OnOkButtonClickedListener(String code, Card card) {

                    }

                    @Override
                    public void OnOkButtonClickedListener(String code, String value) {

                        presenter.cancelRequest(id, code);
                    }

                    @Override
                    public void OnCancelButtonClickedListener() {
                    }


                });

    }


    @Override
    public void getCancleList(WebResponse<List<CancleFlight>> response) {
        // Same work as showCards, but the list is set before the visibility change; the loop again
        // adds to the totals without resetting them.
        adapter.setList(response.getData());

        if (response.getData().size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);

        }

        for (CancleFlight flight : response.getData()) {
            switch (flight.getPassengertype()) {
                case "ADULT":
                    adultTotal++;

                    break;

                case "CHILD":

                    childTotal++;
                    break;

                default:

                    otherTotal++;
                    break;

            }
        }
    }

    @Override
    public void canceledRequest(String message) {

        // The server message is shown before the local list is trimmed.
        DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), message);

        // iterate backwards so removing an item does not skip the next one
        for (int i = adapter.list.size() - 1; i >= 0; i--) {
            if (adapter.list.get(i).isSelected()) {
                String type = adapter.list.get(i).getPassengertype();
                // Each removed ticket is taken off the total for its type, using the same ADULT,
                // CHILD or other split as the counting loops.
                if ("ADULT".equals(type)) adultTotal--; else if ("CHILD".equals(type)) childTotal--; else otherTotal--;
                adapter.list.remove(i);
            }
        }

        List<CancleFlight> remaining = adapter.list;
        // A fresh adapter is built over the remaining items and attached, so the RecyclerView
        // redraws from the trimmed list.
        adapter = new CancelAdapter(getActivity(), this);
        adapter.setList(remaining);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        if (v == cancelButton) {

            // Counters and the flag start from zero on every click, so earlier clicks never add to
            // them.
            childCount = 0;
            adultCount = 0;
            otherCount = 0;
            hasSelected = false;
            boolean passesRules = false;
            // Stops at the first ticked item; only presence matters here.
            for (CancleFlight cancleFlight : adapter.list) {

                if (cancleFlight.isSelected()) {

                    Logger.i("toplog", "getConfirm: isseleted" + cancleFlight.isSelected());
                    hasSelected = true;
                    break;
                }
            }

            if (!hasSelected) {
                Logger.i("toplog", "getConfirm: hasSelected");
                // Nothing is ticked, so a message is shown and passesRules stays false, which
                // skips all requests.
                DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), "\u0628\u0644\u06cc\u062a \u0628\u0631\u0627\u06cc \u06a9\u0646\u0633\u0644\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0648\u062f.");
            } else {

                passesRules = true;

                // Counts ticked tickets by type so the check below can work out what would remain
                // after cancelling.
                for (int i = 0; i < adapter.list.size(); i++) {
                    if (adapter.list.get(i).isSelected()) {

                        switch (adapter.list.get(i).getPassengertype()) {
                            case "ADULT":
                                adultCount += 1;
                                break;
                            case "CHILD":
                                childCount += 1;
                                break;
                            default:
                                otherCount += 1;
                                break;
                        }
                    }
                }
            }

            // Example: totals of 2 adults, 1 child and 1 other with both adults ticked leave 0
            // adults and 1 child, so the dialog appears. With one adult ticked, 1 adult and 1
            // other remain, 1 > 1 is false and adults are above 0, so the request goes out at
            // once.
            if (passesRules) {
                // warn when the remaining tickets would leave children or infants without enough adults
                if ((otherTotal - otherCount) > (adultTotal - adultCount) || (((adultTotal - adultCount) <= 0) && (childTotal - childCount) > 0) || ((adultTotal - adultCount) <= 0 && (otherTotal - otherCount) > 0)) {
                    dialogValues = new ArrayList<>();
                    dialogLabels = new ArrayList<>();
                    new DialogWebserviceResponse(getActivity(), false, Boolean.TRUE, "\u0628\u0627 \u0627\u0633\u062a\u0631\u062f\u0627\u062f \u0628\u0644\u06cc\u062a \u0628\u0632\u0631\u06af\u0633\u0627\u0644\u060c \u0628\u0644\u06cc\u062a \u062e\u0631\u062f\u0633\u0627\u0644 \u0648 \u06a9\u0648\u062f\u06a9 \u0646\u06cc\u0632 \u06a9\u0646\u0633\u0644 \u0645\u06cc\u0634\u0648\u062f." +
                            "\u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u06cc\u0634\u062a\u0631 \u0628\u0627 \u0634\u0645\u0627\u0631\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0627\u06cc\u0631\u0633\u0627 96621661 \u062a\u0645\u0627\u0633 \u062d\u0627\u0635\u0644 \u0641\u0631\u0645\u0627\u064a\u06cc\u062f.", dialogLabels, dialogValues, new SmartDialogButtonClickListener() {
                        @Override
                        public void OnOkButtonClickedListener() {
                            // Domestic or international is read from the first list item only; the
                            // list cannot be empty here because an item was found ticked.
                            if (adapter.list.get(0).getDomesticFlight()) {
                                presenter.getCancleTicket(presenter.getInvoiceNumber(), getSelectedTicketNumbers());
                            } else {
                                presenter.verifyCancelation(presenter.getInvoiceNumber(), getSelectedTicketNumbers());
                            }
                        }

                        @Override
                        public void OnOkButtonClickedListener(String code, Card card) {

                        }

                        @Override
                        public void OnOkButtonClickedListener(String code, String id) {

                        }

                        @Override
                        public void OnCancelButtonClickedListener() {
                            clearSelection();
                        }
                    });
                } else if (adapter.list.get(0).getDomesticFlight()) {
                    //domestic
                    presenter.getCancleTicket(presenter.getInvoiceNumber(), getSelectedTicketNumbers());

                } else {
                    //international
                    presenter.verifyCancelation(presenter.getInvoiceNumber(), getSelectedTicketNumbers());

                }
            }

        }
    }
}
