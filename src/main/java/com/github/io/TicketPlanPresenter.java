/*
 * Presenter for choosing a bus destination state. It loads the states from the server into a list
 * of NamedItem, hands a copy to the view, records the user's choice and packs it into a TaskRecord
 * bundle on confirm. attach must run first, because it sets the view, the context, the empty list
 * and the request object that every other method uses.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;

import com.telnono.lib.binding.R;

import java.util.ArrayList;

public class TicketPlanPresenter {
    private RequestCallbacks presenterView;
    private TaskRecord request;
    private ArrayList<NamedItem> plans;
    private NamedItem selectedPlan;
    private Context context;

    private void loadPlans() {
        this.presenterView.showLoading();
        new ApiRequest(this.presenterView.getViewContext(), RequestType.BUS_DESTINATION_STATES, new ErrorResponseListener(this.presenterView.getViewContext(), new ResultCallback6<ArrayList<CharityItem>>() {
            @Override
            public void onStart() {
                TicketPlanPresenter.this.presenterView.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<CharityItem>> apiResponse) {
                TicketPlanPresenter.this.presenterView.hideLoading();
                // A null payload leaves the previous plans in place.
                if (apiResponse.data != null)
                    TicketPlanPresenter.this.updatePlans(apiResponse.data);
            }
        })).send();
    }

    /**
     * Replaces the whole list. Each item's numeric itemId is kept as a string id, so itemId 12
     * becomes "12".
     */
    private void updatePlans(ArrayList<CharityItem> arrayList) {
        this.plans.clear();
        for (int i = 0; i < arrayList.size(); i++) {
            this.plans.add(new NamedItem(arrayList.get(i).title, String.valueOf(arrayList.get(i).itemId)));
        }
        this.presenterView.hideLoading();
    }

    public void attach(RequestCallbacks requestCallbacks, Context context) {
        this.presenterView = requestCallbacks;
        this.context = context;
        this.plans = new ArrayList<>();
        this.request = new TaskRecord();
    }

    void setTitle(String str) {
    }

    public void selectPlan(NamedItem namedItem) {
        this.selectedPlan = namedItem;
        this.presenterView.showMessage17(namedItem.getName());
        setTitle(namedItem.getId());
    }

    public void showPlans() {
        // Passes a copy so the view cannot change the presenter's own list.
        this.presenterView.showItems(new ArrayList<>(this.plans));
    }

    /**
     * Parses the id back to an int for the priority, so "12" gives 12, and uses the name as the
     * code. Without a selection it shows an error instead of a result.
     */
    public void confirmSelection() {
        NamedItem namedItem = this.selectedPlan;
        if (namedItem != null) {
            this.request.setPriority(Integer.parseInt(namedItem.getId()));
            this.request.setCode(this.selectedPlan.getName());
            Bundle bundle = new Bundle();
            bundle.putSerializable("POJO", this.request);
            this.presenterView.showResult(bundle);
            return;
        }
        this.presenterView.showError9(this.context.getString(R.string.bus_ticket_plan_select_destination_state_error));
    }

    public void refresh() {
        this.presenterView.showLoading();
        loadPlans();
    }
}
