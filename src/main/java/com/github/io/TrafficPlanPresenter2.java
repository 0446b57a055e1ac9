/*
 * Drives a traffic plan purchase screen through TrafficPlanView2. loadData reads plan types and
 * plate characters from the DAOs, fills the view and calls resetState, which creates the
 * countdown. inquire stores the plate parts and sends a reserve request; on success it keeps the
 * price and duration, and startPurchase counts down once per second in the plan title. When the
 * count reaches zero, the title shows it expired and resetState runs. confirmPurchase shows a
 * summary, and its yes button opens a pay dialog for the stored price. restoreFromPurchase,
 * inquire and startPurchase depend on loadData having run first.
 */
package com.github.io;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.json_fields.repeat_purchase_data.RepeatPurchaseJsonHelper;
import com.telnono.lib.mpl.d.json_fields.repeat_purchase_data.RepeatPurchaseTrafficPlan;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.Purchase;
import com.telnono.lib.mpl.d.model.TrafficPlanNumberPlateChars;
import com.telnono.lib.mpl.d.model.TrafficPlanTypes;
import com.telnono.lib.mpl.d.stats.TransactionType;

import java.util.ArrayList;

import org.json.JSONObject;

@Deprecated

public class TrafficPlanPresenter2 {
    public String plateInfoA = "";
    public String plateInfoB = "";
    public String plateInfoC = "";
    public String firstNumber;
    public String secondNumber;
    public String iranNumber;
    public String numberPlate;
    public String typeId;
    TrafficPlanView2 view;
    /**
     * Shared by the presenter and the inner countdown. tick only acts and reschedules while this
     * is true.
     */
    boolean countdownRunning=false;
    private int retryCount;
    private int price;
    private int durationMinutes;
    ArrayList<TrafficPlanTypes> trafficPlanTypes;
    ArrayList<TrafficPlanNumberPlateChars> numberPlateChars;
    /**
     * Created in resetState; startPurchase dereferences it, so resetState must have run.
     */
    PurchaseCountdown countdown;

    public TrafficPlanPresenter2(TrafficPlanView2 view) {
        this.view = view;
    }

    /**
     * An inner, non-static class, so tick reads the presenter's countdownRunning and view
     * directly.
     */
    public class PurchaseCountdown {
        int remainingSeconds = 0;

        // Runs once per second while countdownRunning is set
        public void tick() {
            if (countdownRunning) {
                // At zero, resetState clears the flag and installs a new countdown. This
                // countdown's runnable is still posted once, then finds the flag false and stops.
                if (remainingSeconds == 0) {
                    view.setPlanTitle("منقضی شده");
                    resetState();
                } else {
                    // Decrements before displaying. start(900) shows 899 at once, reaches 0 about
                    // 899 seconds later, and shows expired on the next tick.
                    remainingSeconds--;
                    view.setPlanTitle(AmountFormatter.formatTime(remainingSeconds));
                }
                handler.postDelayed(tickRunnable, 1000);
            }
        }

        /**
         * new Handler() binds to the looper of the thread that builds the countdown, and the ticks
         * run on that thread.
         */
        Handler handler = new Handler();
        Runnable tickRunnable = new Runnable() {
            @Override
            public void run() {
                tick();
            }
        };


        public void start(int seconds) {
            this.remainingSeconds = seconds;
            // The first tick runs synchronously; later ticks follow at one-second delays.
            tickRunnable.run();
        }
    }

    private String buildConfirmMessage(Context context) {
        String message = "";

        // The message joins four lines, in order: date, plate, national code, and price in rials.
        String id = context.getResources().getString(R.string.traffic_plan_confirm_type) + " " + view.getNationalCode();
        String date = context.getResources().getString(R.string.traffic_plan_confirm_date) + " " + view.getPlanTitle();
        String pelak = context.getResources().getString(R.string.traffic_plan_confirm_pelak) + " " + iranNumber + " ایران " + secondNumber + " " + view.getPlateNumber() + " " + firstNumber;
        String price = context.getResources().getString(R.string.traffic_plan_confirm_price) + " " + this.price + " ریال";

        message = date + "\n" + pelak + "\n" + id + "\n" + price;


        return message;
    }


    private String buildPlateText() {
        String message = "";


        // Builds the plate text as first number, plate letter title, second number and Iran
        // number, for example "12 - <title> - 345 - ایران - 67".
        message = firstNumber + " - " + getNumberPlateTitle() + " - " + secondNumber + " - ایران - " + iranNumber;
        return message;

    }

    public void confirmPurchase(Context context) {
        new AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog_Alert)
                .setTitle(context.getResources().getString(R.string.traffic_plan_confirm_title))
                .setMessage(buildConfirmMessage(context))
                .setPositiveButton(context.getResources().getString(R.string.alarm_disable_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showPayDialog(context);
                    }
                })
                .setNegativeButton(context.getResources().getString(R.string.alarm_disable_no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    private String getNumberPlateTitle() {
        // A linear search by char_id; with no match the title is empty text.
        for (int i = 0; i < numberPlateChars.size(); i++) {
            if (numberPlateChars.get(i).char_id.equals(numberPlate))
                return numberPlateChars.get(i).char_text;
        }
        return "";

    }

    private Purchase buildPurchase() {
        Purchase purchase = new Purchase();
        purchase.name = "";
        purchase.type_id = TransactionType.TRAFFIC_PLAN_PURCHASE.id;

        RepeatPurchaseTrafficPlan trafficPlanPurchase = new RepeatPurchaseTrafficPlan();
        trafficPlanPurchase.firstNumber = firstNumber;
        trafficPlanPurchase.secondNumber = secondNumber;
        trafficPlanPurchase.iranNumber = iranNumber;
        trafficPlanPurchase.numberPlate = numberPlate;
        trafficPlanPurchase.typeId = typeId;

        purchase.data = RepeatPurchaseJsonHelper.createTrafficPlanPurchasJson(trafficPlanPurchase);
        KeyHasher keyHasher = new KeyHasher();

        // The key is a hash of first number, second number, plate char id and Iran number joined
        // in that order.
        purchase.key = keyHasher.hash(trafficPlanPurchase.firstNumber + trafficPlanPurchase.secondNumber + trafficPlanPurchase.numberPlate + trafficPlanPurchase.iranNumber);
        return purchase;
    }

    private String getTypeTitle() {
        // Looks up the type title by type_id and returns empty text when nothing matches.
        for (int i = 0; i < trafficPlanTypes.size(); i++) {
            if (trafficPlanTypes.get(i).type_id.equals(typeId))
                return trafficPlanTypes.get(i).type_title;
        }
        return "";
    }

    private void showPayDialog(Context context) {
        new PayDialogFragment.PayDialogBuilder()
                .setAmount((long) price)
                .setServiceId(105)
                .setPaymentCallback(new PaymentCallback() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onDismiss() {

                    }

                    @Override
                    public void onPayInfo(String token, String maskedCard) {

                    }

                    @Override
                    public void onCardPay(String requestId, Card selectedCard) {
                        // A card payment passes the chosen card on; the wallet result below passes
                        // null.
                        handlePayment(context, requestId, selectedCard);

                    }

                })
                .setResultListener(new ResultListener2() {
                    @Override
                    public void fetch(String requestId, Wallet data) {
                        handlePayment(context, requestId, null);
                    }
                })
                .build()
                .show(view.getActivityCompat().getSupportFragmentManager(), "PayDialogFragment");
    }


    private void handlePayment(Context context, String requestId, Card selectedCard) {

    }


    /**
     * The parameters arrive in the order c, a, b. b is also shown as the plan code, and c is later
     * sent as ReserveDate by inquire.
     */
    public void setPlateInfo(String c, String a, String b){
        plateInfoA=a;
        plateInfoB=b;
        plateInfoC=c;
        view.setPlanCode(b);
    }
    public void loadData() {

        // Both lists are loaded before the views are set up and filled, since the later calls show
        // them.
        trafficPlanTypes = DaoRegistry.getInstance(view.getContext2()).trafficPlanTypeListDao.get();


        this.numberPlateChars = DaoRegistry.getInstance(view.getContext2()).trafficPlanNumberPlatesDao.get();
        // binds the screen's views (version A's bindView) before they are filled
        view.setupViews();

        view.showTrafficPlanTypes(trafficPlanTypes);
        view.updateNumberPlateChars(numberPlateChars);
        resetState();
        view.resetForm();

    }

    /**
     * Asks the price and hold time of the plan for this plate on the picked day (version A's
     * estelam); plateChar and planType are list positions. On success the countdown starts.
     */
    public void inquire(Context context, String first, int plateChar, String second, String iran, int planType) {
        firstNumber = first;
        secondNumber = second;
        iranNumber = iran;
        // plateChar and planType index the lists from loadData, so an out-of-range position throws
        // before any request is built.
        numberPlate = numberPlateChars.get(plateChar).char_id;
        typeId = trafficPlanTypes.get(planType).type_id;
        view.showLoading();
        ApiRequest apiRequest = new ApiRequest(context, RequestType.TRAFFIC_PLAN_RESERVE, new ErrorResponseListener(context, new ResultCallback6<TrafficPlanInfo>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<TrafficPlanInfo> response) {
                view.hideLoading();
                // Status 0 is success. Any other status shows the server message and leaves the
                // countdown alone.
                if (response.status == 0) {
                    price = response.data.amount;
                    durationMinutes = response.data.validDuration;
                    // durationMinutes is converted to seconds in startPurchase, so 15 becomes 900.
                    startPurchase();
                } else {
                    view.showMessage(response.message);
                }
            }
        }));
        apiRequest.addParam("MobileNo", DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.MOBILE));
        // Integer.valueOf throws NumberFormatException here on non-numeric text, before send.
        apiRequest.addParam("FirstNumber", Integer.valueOf(firstNumber));
        apiRequest.addParam("Diction", numberPlate);
        apiRequest.addParam("SecondNumber", secondNumber);
        apiRequest.addParam("IranNumber", iranNumber);
        apiRequest.addParam("ProductTypeId", typeId);
        // This is the first argument of setPlateInfo. It is empty after resetState.
        apiRequest.addParam("ReserveDate", plateInfoC);
        apiRequest.send();
    }

    public void restoreFromPurchase(Purchase purchase) {
        RepeatPurchaseTrafficPlan plan = new RepeatPurchaseTrafficPlan();
        try {
            // If parsing fails, plan stays the fresh object made above.
            plan = RepeatPurchaseJsonHelper.getTrafficPlanFromJson(new JSONObject(purchase.data));
        } catch (Exception ignored) {

        }
        // Fields map as follows: firstNumber goes to the national code, secondNumber through
        // showMessage14, and iranNumber to the plate number.
        view.setNationalCode(plan.firstNumber);
        view.showMessage14(plan.secondNumber);
        view.setPlateNumber(plan.iranNumber);
        int selected = 0, selectedNumberPlate = 0;

        // The last matching index wins, and with no match the first position is selected.
        for (int i = 0; i < trafficPlanTypes.size(); i++) {
            if (trafficPlanTypes.get(i).type_id.equals(plan.typeId))
                selected = i;
        }
        view.setSelectedPosition(selected);

        for (int i = 0; i < numberPlateChars.size(); i++) {
            if (numberPlateChars.get(i).char_id.equals(plan.numberPlate))
                selectedNumberPlate = i;
        }
        view.setPageIndex(selectedNumberPlate);
    }

    public void startPurchase() {

        view.showPlanList();
        view.hideProgress7();
        view.hideDialog();
        view.showEmptyState();

        view.setPlanType(String.valueOf(price));
        countdownRunning = true;
        // A tick already pending on this countdown is removed first, so two chains never both
        // decrement it each second.
        countdown.handler.removeCallbacks(countdown.tickRunnable);
        countdown.start(durationMinutes * 60);
    }

    public void reserved(Context context, String desc, int duration, String serial, String title, int price) {

    }

    public void resetState() {
        countdownRunning = false;
        countdown = new PurchaseCountdown();
        // The flag is already false, so this start runs one tick that does nothing and schedules
        // nothing.
        countdown.start(-1);

        this.plateInfoA = "";
        this.plateInfoB = "";
        this.plateInfoC = "";
        view.resetForm();
        view.clearSelection();
        view.showConfirm();
        // The purchase history is reloaded from the DAO, filtered to the traffic plan transaction
        // type.
        view.showPurchases(DaoRegistry.getInstance(view.getContext2()).purchaseDao.getAllByType(TransactionType.TRAFFIC_PLAN_PURCHASE.id));

        view.hideEmptyState();

        view.showProgress8();
        view.navigateBack();
        view.setNationalCode("");
        view.showMessage14("");
        view.setPlateNumber("");
        view.showNumberPlateChars(numberPlateChars);

    }
}
