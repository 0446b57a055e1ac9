package com.github.io;

import android.content.Context;

/**
 * TrafficPlanEstelamFragment's presenter: the day the user picks and the traffic plan inquiry of a
 * mobile number for that day (version A's TrafficPlanEstelamPresenter, through ApiRequest).
 */
public class TrafficPlanPresenter {

    private final TrafficPlanView view;
    /** The picked day as the date picker shows it ("year/month/day"); empty until a day is picked. */
    public String selectedDate = "";
    /** The picked day's time stamp, sent as ReserveDate; empty until a day is picked. */
    public String selectedTime = "";

    public TrafficPlanPresenter(TrafficPlanView view) {
        this.view = view;
    }

    public void start() {
        view.init();
        view.clearEstelamResult();
        view.showTimeNotPicked();
    }

    /** The date picker's answer: time stamp, the picked day and its other calendar form. */
    public void fetchEstelam(String timeStamp, String date, String otherDate) {
        selectedTime = timeStamp;
        selectedDate = date;
        view.showSelectedTime(date);
    }

    /** Asks whether the number holds a traffic plan for the picked day. */
    public void onEstelamClicked(Context context, String mobileNumber) {
        view.clearEstelamResult();
        view.showLoading();
        ApiRequest apiRequest = new ApiRequest(context, RequestType.TRAFFIC_PLAN_INQUIRY_BY_DATE, new ErrorResponseListener(context, new ResultCallback6<String>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<String> response) {
                view.hideLoading();
                if (response.status == 0) {
                    view.showEstelamResult(response.data);
                } else {
                    view.showMessage(response.message);
                }
            }
        }));
        apiRequest.addParam("MobileNo", mobileNumber);
        apiRequest.addParam("ReserveDate", selectedTime);
        apiRequest.send();
    }
}
