/*
 * Runs the traffic plan purchase screen. It loads plan types and plate characters from Dao, resets
 * the view, sends an inquiry built from the plate and date, and shows the returned amount with a
 * countdown until the result expires. A confirmation dialog then opens PayDialog. init must run
 * before the other calls, because estelam, reset and the repeat and lookup methods all index the
 * two lists it loads. The CountDown inner class reads resultShown, amount and view from the
 * enclosing presenter.
 */
package pec.fragment.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import androidx.appcompat.app.AlertDialog;

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import tracking.ResourceTracker;

import org.json.JSONObject;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.PayDialog;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.json_fields.repeat_purchase_data.RepeatPurchaseJsonHelper;
import pec.database.json_fields.repeat_purchase_data.RepeatPurchaseTrafficPlan;
import pec.database.model.Purchase;
import pec.database.model.TrafficPlanNumberPlateChars;
import pec.database.model.TrafficPlanTypes;
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;
import pec.fragment.interfaces.TrafficPlanPurchaseFragmentnterface;
import pec.webservice.models.TrafficPlanEstelamResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class TrafficPlanPurchasePresenter
{
    public String engSelectedDate = "";
    public String perSelectedDate = "";
    /**
     * Gates the countdown: while false, CountDown.delaying neither updates the view nor schedules
     * another tick.
     */
    boolean resultShown = false;
    public String timeStamp = "";
    TrafficPlanPurchaseFragmentnterface view;
    public String iranNumber;
    public String firstNumber;
    public String secondNumber;
    public String typeId;
    public String numberPlate;
    int requestId;
    int amount;
    /**
     * Replaced with a fresh instance on every reset.
     */
    private CountDown countDown;
    private ArrayList<TrafficPlanTypes> trafficPlanTypes;
    private ArrayList<TrafficPlanNumberPlateChars> numberPlateChars;
    /**
     * Treated as minutes: putResultToView multiplies it by 60 before starting the countdown, so 5
     * gives 300 seconds.
     */
    private int validDuration;

    public TrafficPlanPurchasePresenter(TrafficPlanPurchaseFragmentnterface view)
    {
        this.view = view;
    }

    public void init()
    {
        // The lists must be loaded before reset, since reset passes numberPlateChars to the view.
        trafficPlanTypes = Dao.getInstance().TrafficPlanTypeList.get();
        numberPlateChars = Dao.getInstance().TrafficPlanNumberPlates.get();
        view.bindView();
        view.showTypes(trafficPlanTypes);
        view.showNumberPlates(numberPlateChars);
        reset();
        view.enableFields();
    }

    public void reset()
    {
        resultShown = false;
        // resultShown is cleared first, so invoke(-1) runs a single delaying check that does
        // nothing and schedules nothing.
        countDown = new CountDown();
        countDown.invoke(-1);
        engSelectedDate = "";
        perSelectedDate = "";
        timeStamp = "";
        view.enableFields();
        view.showEstelamButton();
        view.resetTimePickText();
        // Offers earlier stored purchases of the traffic plan transaction type for reuse.
        view.showRepeatRecycler(Dao.getInstance().Purchase.getAllByType(TransactionType.TRAFFIC_PLAN_PURCHASE.id));
        view.hideBuyButton();
        view.hideRetryButton();
        view.hideResultsLinear();
        view.setFirstNumber("");
        view.setSecondNumber("");
        view.setIranNumber("");
        view.resetNumberPlateSelection(numberPlateChars);
    }


    public void putRepeatPurchaseValuesToView(Purchase purchase) {
        RepeatPurchaseTrafficPlan rpc = new RepeatPurchaseTrafficPlan();
        // Any parse failure, including a null or malformed purchase.data, leaves the empty default
        // object in place.
        try {
            rpc = RepeatPurchaseJsonHelper.getTrafficPlanFromJson(new JSONObject(purchase.data));
        }catch (Exception e){
        }
        view.setFirstNumber(rpc.firstNumber);
        view.setSecondNumber(rpc.secondNumber);
        view.setIranNumber(rpc.iranNumber);
        // Keeps the last matching index and falls back to 0 when nothing matches; with type ids
        // "1","2","3" and rpc.typeId "2", b ends as 1.
        int b = 0;
        for(int a = 0;a<trafficPlanTypes.size();a++){
            if(trafficPlanTypes.get(a).type_id.equals(rpc.typeId)){
                b = a;
            }
        }
        view.setType(b);
        int c = 0;
        for(int a = 0;a<numberPlateChars.size();a++){
            if(numberPlateChars.get(a).char_id.equals(rpc.numberPlate)){
                c = a;
            }
        }
        view.setNumberPlate(c);
    }

    /**
     * timeStamp is later sent as ReserveDate. The Persian date text is what the view shows.
     */
    public void getTimeFromPicker(String timeStamp, String selectedDateEn, String selectedDatePer)
    {
        engSelectedDate = selectedDateEn;
        perSelectedDate = selectedDatePer;
        this.timeStamp = timeStamp;
        view.showTimePick(selectedDatePer);
    }

    /**
     * number_plate and type are positions in the loaded lists, and get throws if either is out of
     * range.
     */
    public void estelam(final Context context, String firstNumbers, int number_plate, String secondNumbers, String iranNumbers, int type)
    {
        view.disableFields();
        view.showEstelamButton();
        view.hideBuyButton();
        view.hideRetryButton();
        view.hideResultsLinear();
        firstNumber = firstNumbers;
        secondNumber = secondNumbers;
        iranNumber = iranNumbers;
        numberPlate = numberPlateChars.get(number_plate).char_id;
        typeId = trafficPlanTypes.get(type).type_id;
        view.showLoading();
        // Captured so the anonymous listener can call putResultToView on this presenter.
        final TrafficPlanPurchasePresenter presenter = this;
        WebserviceManager manager = new WebserviceManager(context, Operation.ESTELAM_TRAFFIC_PLAN, new Response.Listener<UniqueResponse>()
        {
            public void onResponse(UniqueResponse response)
            {
                view.hideLoading();

                // Status 0 means success and stores the quote. Any other status shows the server
                // message and re-enables input, and the inquiry button shown at the start stays
                // visible for another try.
                if (response.Status == 0)
                {
                    requestId = ((TrafficPlanEstelamResponse) response.Data).RequestId;
                    amount = ((TrafficPlanEstelamResponse) response.Data).Amount;
                    validDuration = ((TrafficPlanEstelamResponse) response.Data).ValidDuration;
                    presenter.putResultToView();
                }
                else
                {
                    DialogWebserviceResponse.showDialogWebserviceResponse(context, response.Message);
                    view.enableFields();
                }
            }
        });
        manager.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
        // Integer.valueOf throws NumberFormatException for empty or non-digit text. That happens
        // after fields are disabled and loading is shown, but before start, so no request is sent.
        // "12" is sent as the number 12, while the other plate parts are sent as strings.
        manager.addParams("FirstNumber", Integer.valueOf(firstNumber));
        manager.addParams("Diction", numberPlate);
        manager.addParams("SecondNumber", secondNumber);
        manager.addParams("IranNumber", iranNumber);
        manager.addParams("ProductTypeId", typeId);
        manager.addParams("ReserveDate", timeStamp);
        manager.start();
    }

    /**
     * Swaps the inquiry button for buy and retry, then starts the expiry countdown.
     */
    public void putResultToView()
    {
        view.hideEstelamButton();
        view.showBuyButton();
        view.showRetryButton();
        view.showResultsLinear();
        view.showResultAmount(String.valueOf(amount));
        resultShown = true;
        // invoke runs the first tick at once: with validDuration 2, invoke(120) immediately shows
        // 119 seconds. Later ticks count down once a second.
        countDown.invoke(validDuration * 60);
    }

    /**
     * Builds the confirmation text from the view's current date, type and plate-char texts plus
     * the stored plate numbers and amount.
     */
    public void askBeforePayment(final Context context)
    {
        AlertDialog.Builder alertDialogBuilder;

        // Material alert theme only from Lollipop on; older devices get the default theme.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            alertDialogBuilder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog_Alert);
        else
            alertDialogBuilder = new AlertDialog.Builder(context);

        ResourceTracker.track(R.string.traffic_plan_confirm_title, "pec.fragment.presenter.TrafficPlanPurchasePresenter");
        alertDialogBuilder.setTitle(context.getResources().getString(R.string.traffic_plan_confirm_title));
        ResourceTracker.track(R.string.traffic_plan_confirm_type, "pec.fragment.presenter.TrafficPlanPurchasePresenter");
        ResourceTracker.track(R.string.bill_dialog_date, "pec.fragment.presenter.TrafficPlanPurchasePresenter");
        ResourceTracker.track(R.string.traffic_plan_confirm_pelak, "pec.fragment.presenter.TrafficPlanPurchasePresenter");
        ResourceTracker.track(R.string.traffic_plan_confirm_price, "pec.fragment.presenter.TrafficPlanPurchasePresenter");
        // The plate is written as iranNumber, a fixed literal, secondNumber, the plate char and
        // firstNumber, and the amount is followed by a fixed currency literal.
        alertDialogBuilder.setMessage(context.getResources().getString(R.string.bill_dialog_date) + " " + view.getDateText() + "\n" + context.getResources().getString(R.string.traffic_plan_confirm_pelak) + " " + iranNumber + " ایران " + secondNumber + " " + view.getNumberPlateText() + " " + firstNumber + "\n" + context.getResources().getString(R.string.traffic_plan_confirm_type) + " " + view.getTypeText() + "\n" + context.getResources().getString(R.string.traffic_plan_confirm_price) + " " + amount + " ریال");
        final TrafficPlanPurchasePresenter presenter = this;
        ResourceTracker.track(R.string.alarm_disable_yes, "pec.fragment.presenter.TrafficPlanPurchasePresenter");
        alertDialogBuilder.setPositiveButton(context.getResources().getString(R.string.alarm_disable_yes), new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                // PayDialog calls TrafficPlanPurchasePresenter_3 with card and pay info. That
                // class sends the actual purchase.
                new PayDialog(context, Long.valueOf(amount), new TrafficPlanPurchasePresenter_3(presenter, context));
            }
        });
        ResourceTracker.track(R.string.alarm_disable_no, "pec.fragment.presenter.TrafficPlanPurchasePresenter");
        // The negative button only closes the dialog; no state changes.
        alertDialogBuilder.setNegativeButton(context.getResources().getString(R.string.alarm_disable_no), new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
            }
        }).show();
    }

    /**
     * Linear lookup of the text for the stored char id; returns "" when nothing matches, for
     * example while numberPlate is still null before the first inquiry.
     */
    String getNumberPlateCharText()
    {
        for (int i = 0; i < numberPlateChars.size(); i++)
        {
            if (numberPlateChars.get(i).char_id.equals(numberPlate))
            {
                return numberPlateChars.get(i).char_text;
            }
        }

        return "";
    }

    /**
     * Same lookup for the plan type title, returning "" if typeId matches no loaded type.
     */
    String getTypeTitle()
    {
        for (int i = 0; i < trafficPlanTypes.size(); i++)
        {
            if (trafficPlanTypes.get(i).type_id.equals(typeId))
            {
                return trafficPlanTypes.get(i).type_title;
            }
        }

        return "";
    }

    /**
     * One-second ticker that shows the remaining validity of the quote and resets the screen when
     * it runs out.
     */
    public class CountDown
    {
        private TrafficPlanPurchasePresenter presenter = TrafficPlanPurchasePresenter.this;
        private int remainingSeconds = 0;
        /**
         * The no-argument Handler binds to the Looper of the thread that creates it, so ticks run
         * on that thread.
         */
        private Handler handler = new Handler();
        private Runnable ticker;

        public CountDown()
        {
            ticker = new Runnable()
            {
                public void run()
                {
                    delaying();
                }
            };
        }

        /**
         * Sets the counter and runs the first tick synchronously, without waiting a second.
         */
        public void invoke(int seconds)
        {
            remainingSeconds = seconds;
            ticker.run();
        }

        public void delaying()
        {
            // Once resultShown is false, the tick neither updates the view nor reschedules itself,
            // which ends the chain.
            if (presenter.resultShown)
            {
                // After reset, resultShown is false. The tick posted below still fires once, then
                // stops at the check above.
                if (remainingSeconds == 0)
                {
                    presenter.view.showResultTime("منقضی شده");
                    presenter.reset();
                }
                else
                {
                    // The counter is decremented before display, so invoke(n) shows n-1 first and
                    // reaches 0 after n-1 more ticks. The expiry text appears one tick later.
                    remainingSeconds--;
                    presenter.view.showResultTime(Util.Convert.convertSecondToTimeFormat(remainingSeconds));
                }
                handler.postDelayed(ticker,1000);
            }
        }
    }
}
