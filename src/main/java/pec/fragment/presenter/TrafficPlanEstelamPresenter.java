/*
 * Handles a traffic-plan inquiry screen. The date picker hands its values to getTimeFromPicker,
 * which stores them and shows perSelectedDate. callService later sends the stored timestamp with
 * the saved mobile number and shows either the server's text result or an error dialog.
 */
package pec.fragment.presenter;

import android.content.Context;

import com.android.volley.Response;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.database.Dao;
import pec.database.stats.Preferenses;
import pec.fragment.interfaces.TrafficPlanEstelamFragmentnterface;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class TrafficPlanEstelamPresenter  {
    TrafficPlanEstelamFragmentnterface view;

    public TrafficPlanEstelamPresenter(TrafficPlanEstelamFragmentnterface view){this.view=view;}

    public String engSelectedDate = "";
    public String perSelectedDate = "";
    /**
     * Empty until getTimeFromPicker runs; if callService is called first, ReserveDate is sent as
     * an empty string.
     */
    public String timeStamp = "";

    public void init() {
        view.bindView();
        view.hideResult();
        view.resetTimePickText();
    }

    public void getTimeFromPicker(String timeStamp, String engSelectedDate, String perSelectedDate) {
        this.engSelectedDate = engSelectedDate;
        this.perSelectedDate = perSelectedDate;
        this.timeStamp = timeStamp;
        view.showTimePick(perSelectedDate);
    }

    public void callService(final Context context, String departCode) {
        // The old result is hidden before the request, so a failed call never leaves a previous
        // answer on screen.
        view.hideResult();
        view.showLoading();
        WebserviceManager webserviceManager = new WebserviceManager(context, Operation.ESTELAM_TRAFFIC_PLAN_KHARID_GHABLI, new Response.Listener<UniqueResponse<String>>() {
            @Override
            public void onResponse(UniqueResponse<String> response) {
                view.hideLoading();
                // Status 0 is success; any other status shows the server's Message in a dialog.
                if (response.Status == 0) {
                    view.showResult(response.Data);
                }
                else
                    DialogWebserviceResponse.showDialogWebserviceResponse(context, response.Message);
            }
        });
        webserviceManager.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile,""));
        webserviceManager.addParams("ReserveDate", timeStamp);
        webserviceManager.start();
    }

}
