/*
 * Drives a bus-ticket confirmation screen. It reads the chosen trip from the view's arguments,
 * reserves the selected seats on the server and keeps a ten-minute hold timer running, then pays
 * for the reservation through a PayDialog. Control goes from checkIfReserverd to
 * reserveSeatsOnServer and, once a reserveId exists, back to checkIfReserverd, so the first call
 * reserves and the second opens payment. The fields reserveId, discountApplied, discount,
 * discountCode, paymentDone and countDownActive are shared across these callbacks; they decide the
 * amount sent and whether cancelReserveIfRequired asks the server to drop the hold. init must run
 * before the other methods because it loads busTicket.
 */
package pec.fragment.presenter;

import android.os.Handler;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.HashMap;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.PayDialog;
import pec.core.interfaces.PaymentStatusResponse;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.BusTicketObject;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.json_fields.TransactionFieldsArrayHelper;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.model.Card;
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;
import pec.fragment.interfaces.BusTicketSendDetailsFragmentnterface;
import pec.webservice.models.BusDiscount;
import pec.webservice.models.BusReserveSeat;
import pec.webservice.responses.PaymentResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class BusTicketSendDetailsPresenter {

    BusTicketSendDetailsFragmentnterface view;
    private CountDown countDown;
    private BusTicketObject busTicket;
    /**
     * True from a successful reservation until the timer reaches zero or setCountDouwn(false) is
     * called; it controls both the tick loop and the cancel request.
     */
    boolean countDownActive = false;

    boolean discountApplied = false;
    /**
     * Set only after the payment service reports success, so cancelReserveIfRequired sends nothing
     * for a paid reservation.
     */
    boolean paymentDone = false;
    BusDiscount discount;
    String discountCode;
    /**
     * Null until the reserve call succeeds; once it is set, checkIfReserverd opens payment instead
     * of reserving.
     */
    String reserveId;

    public BusTicketSendDetailsPresenter(BusTicketSendDetailsFragmentnterface view) {
        this.view = view;
    }

    public void init() {
        view.bindView();
        view.setHeader();
        // Expects a BusTicketObject serialized under the key "obj"; every later method reads
        // busTicket, so this line must run first.
        busTicket = (BusTicketObject) view.getLastBundle().getSerializable("obj");

        view.showSource(busTicket.SourceTerminalTitle);
        view.showDestination(busTicket.DestinationTerminalTitle);
        // ReserveDate is held as a numeric string; Long.valueOf throws NumberFormatException if it
        // does not parse.
        view.showDate(Util.DateAndTime.convertTimeStampToShamsiDate(Long.valueOf(busTicket.ReserveDate)));
        view.showTime(busTicket.DepartTime);
        view.showBusType(busTicket.BusType);
        view.showCompanyName(busTicket.CompanyName);

        // Joins the seat numbers with " - " and skips the separator after the last item, so seats
        // 3, 4 and 7 give "3 - 4 - 7"; an empty list gives an empty string.
        String seats = "";
        for (int i = 0; i < busTicket.selectedSeats.size(); i++) {
            seats = seats + busTicket.selectedSeats.get(i);
            if (i != busTicket.selectedSeats.size() - 1)
                seats = seats + " - ";
        }
        view.showSeats(seats);
        // The total is seat count times unit price, so 2 seats at 150000 show 300000; Price must
        // parse as an int.
        view.showPrice(String.valueOf(busTicket.selectedSeats.size() * Integer.valueOf(busTicket.Price)));
    }

    /**
     * Returns false and starts a reservation when no reserveId exists yet; otherwise returns true
     * and opens the payment dialog. The reservation callback calls this method again, so one user
     * action normally leads to both steps.
     */
    public boolean checkIfReserverd() {
        boolean result = false;
        if (reserveId == null) {
            reserveSeatsOnServer();
        } else {
            result = true;
            // The dialog and the recorded transaction are given the discounted total when a
            // discount is applied, matching the Amount parameter below.
            final long payAmount = discountApplied ? Long.valueOf(String.valueOf(discount.NewAmount)) : (long) (busTicket.selectedSeats.size() * Integer.valueOf(busTicket.Price));
            new PayDialog(view.getAppContext(), payAmount, new SmartDialogButtonClickListener() {
                @Override
                public void OnOkButtonClickedListener(String smartPayInfo, Card card) {
                    view.showLoading();
                    ArrayList<TransactionFields> otherData = TransactionFieldsArrayHelper.getBusTicketOtherFields(
                            busTicket.SourceStateTitle,
                            busTicket.SourceTerminalTitle,
                            busTicket.DestinationStateTitle,
                            busTicket.DestinationTerminalTitle,
                            busTicket.CompanyName,
                            busTicket.BusType,
                            busTicket.PassCount,
                            busTicket.getSeatsString(),
                            Util.DateAndTime.convertTimeStampToShamsiDate(Long.valueOf(busTicket.ReserveDate)),
                            busTicket.DepartTime,
                            view.getName(),
                            String.valueOf(busTicket.Token),
                            null
                    );

                    // PaymentResponse gets the same payAmount and the otherData used for the
                    // stored transaction; on success paymentDone is set before finishAll.
                    WebserviceManager wsManager = new WebserviceManager(view.getAppContext(), Operation.PAY_BUS_TICKET,
                            new PaymentResponse(view.getAppContext(), card, String.valueOf(payAmount)
                                    , TransactionType.BUS_TICKET, false, null, otherData, new PaymentStatusResponse() {
                                @Override
                                public void OnSuccessResponse() {
                                    view.hideLoading();
                                    paymentDone = true;
                                    view.finishAll();
                                }

                                @Override
                                public void OnFailureResponse() {
                                    view.hideLoading();
                                }
                            }));
                    // The payment carries the reserveId from the earlier reservation and the same
                    // Token used to reserve, which ties it to that hold.
                    wsManager.addParams("payinfo", smartPayInfo);
                    wsManager.addParams("ReserveId", reserveId);
                    wsManager.addParams("Token", busTicket.Token);
                    // With a discount, the server gets the code captured when the discount was
                    // fetched plus its NewAmount; otherwise it gets the undiscounted seat total.
                    if (discountApplied) {
                        wsManager.addParams("DiscountCode", discountCode);
                        wsManager.addParams("Amount", discount.NewAmount);
                    } else
                        wsManager.addParams("Amount", busTicket.selectedSeats.size() * Integer.valueOf(busTicket.Price));
                    wsManager.start();
                }

                // The other listener overloads are left empty, so only the payinfo-and-card
                // callback above starts a payment.
                @Override
                public void OnOkButtonClickedListener(String CVV2, String ExpM) {

                }

                @Override
                public void OnCancelButtonClickedListener() {

                }

                @Override
                public void OnOkButtonClickedListener() {

                }
            });


        }
        return result;
    }

    /**
     * Reserves every selected seat for the entered name and gender and the stored mobile number.
     * On Status 0 it stores reserveId, starts a 600-second hold timer and calls checkIfReserverd
     * again to open payment; any other status shows the server message.
     */
    public void reserveSeatsOnServer() {
        view.showLoading();
        WebserviceManager wsManager = new WebserviceManager(view.getAppContext(), Operation.BUS_TICKET_RESERVE_SEAT, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                UniqueResponse res = (UniqueResponse) response;
                view.hideLoading();
                if (res.Status == 0) {
                    reserveId = ((BusReserveSeat) res.Data).ReserveId;
                    // count down start
                    countDownActive = true;
                    countDown = new CountDown();
                    countDown.invoke(600);
                    checkIfReserverd();
                } else {
                    DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), res.Message);
                }
            }
        });

        wsManager.addParams("CompanyNo", busTicket.CompanyNo);
        wsManager.addParams("ServiceNo", busTicket.ServiceNo);
        // Falls back to an empty string when no mobile number is saved.
        wsManager.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
        wsManager.addParams("GenderId", view.getGender());
        wsManager.addParams("Name", view.getName());
        wsManager.addParams("Token", busTicket.Token);

        // Builds one map per seat, pairing SeatId with the gender at the same index, so
        // selectedGenders must be at least as long as selectedSeats.
        ArrayList SeatItems = new ArrayList();
        for (int i = 0; i < busTicket.selectedSeats.size(); i++) {
            HashMap seatItem = new HashMap<>();
            seatItem.put("SeatId", busTicket.selectedSeats.get(i));
            seatItem.put("GenderId", busTicket.selectedGenders.get(i));
            SeatItems.add(seatItem);
        }
        wsManager.addParams("Seats", SeatItems);

        wsManager.start();
    }

    /**
     * Asks the server to price the current seat total with the entered code; on success it stores
     * the BusDiscount, marks it applied and shows NewAmount.
     */
    public void getDiscountFromServer() {
        view.showLoading();
        WebserviceManager wsManager = new WebserviceManager(view.getAppContext(), Operation.BUS_TICKET_DISCOUNT, new Response.Listener() {

            @Override
            public void onResponse(Object response) {
                UniqueResponse res = (UniqueResponse) response;
                view.hideLoading();
                if (res.Status == 0) {
                    discount = (BusDiscount) res.Data;
                    discountApplied = true;
                    view.changeDiscountVisibility(true);
                    view.showDiscountAmount(String.valueOf(discount.NewAmount));
                    // The code is read again after the response, so the value later sent with
                    // payment is whatever the field holds at this moment.
                    discountCode = view.getDiscountCode();
                } else {
                    DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), res.Message);
                }
            }
        });
        wsManager.addParams("DiscountCode", view.getDiscountCode());
        wsManager.addParams("Amount", busTicket.selectedSeats.size() * Integer.valueOf(busTicket.Price));
        wsManager.addParams("PassCount", busTicket.PassCount);
        wsManager.start();

    }

    /**
     * Only clears the flag; the stored discount and code remain, but payment ignores them while
     * discountApplied is false.
     */
    public void disableDiscount() {
        discountApplied = false;
        view.changeDiscountVisibility(false);
    }

    public BusTicketObject getObj() {
        return this.busTicket;
    }

    public void setCountDouwn(boolean active) {
        this.countDownActive = active;
    }

    /**
     * Sends a cancel with the ticket Token only while a hold is counting down and no payment has
     * succeeded; the response is ignored. After the timer reaches zero the flag is false, so no
     * cancel is sent.
     */
    public void cancelReserveIfRequired() {
        if (!paymentDone && countDownActive) {
            WebserviceManager wsManager = new WebserviceManager(view.getAppContext(), Operation.BUS_TICKET_CANCEL, new Response.Listener() {

                @Override
                public void onResponse(Object response) {

                }
            });
            wsManager.addParams("Token", busTicket.Token);
            wsManager.start();
        }
    }

    /**
     * Counts down once per second on the Handler's thread, updating the timer text, and sends the
     * view back when it reaches zero.
     */
    public class CountDown {
        private BusTicketSendDetailsPresenter presenter = BusTicketSendDetailsPresenter.this;
        private int remainingSeconds = 0;
        private Handler handler;
        private Runnable tickTask;

        public CountDown() {
            handler = new Handler();

            tickTask = new Runnable() {
                public void run() {
                    delaying();
                }
            };
        }

        /**
         * Runs the first tick at once, so invoke(600) shows 599 immediately and then steps down
         * once per second.
         */
        public void invoke(int seconds) {
            remainingSeconds = seconds;
            tickTask.run();
        }

        /**
         * At zero the flag is cleared before the next post, so that run finds it false and the
         * loop stops. setCountDouwn(false) stops the loop the same way within one second.
         */
        public void delaying() {
            if (presenter.countDownActive) {
                if (remainingSeconds == 0) {
                    presenter.view.onBack();
                    presenter.countDownActive = false;
                } else {
                    remainingSeconds--;
                    presenter.view.setTimerText(Util.Convert.convertSecondToTimeFormat(remainingSeconds));
                }
                handler.postDelayed(tickTask, 1000);
            }
        }
    }
}
