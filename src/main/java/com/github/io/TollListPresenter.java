/*
 * Drives a two-step toll picker: it fetches toll data from the API for the container's id, then
 * offers source entries, then destination cities, then the toll options of the chosen city. Source
 * choice fills filteredGroups, city choice fills currentOptions, and openNext packs the selected
 * options into a bundle for the detail screen. The fields are shared state across these calls.
 * start must run first, because loading reads the container it sets.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;

import com.telnono.lib.mpl.co.model.TollContainerPOJO;

import java.util.ArrayList;

@Deprecated
public class TollListPresenter {

    private TollView view;
    private TollResponse response;

    private Context context;

    private Bundle bundle;
    /**
     * Source entries, one per toll item, with the tollId as a string id; filled only by a
     * successful load.
     */
    private ArrayList<NamedItem> items;
    private ArrayList<NamedItem> displayItems;
    private TollContainerPOJO container;
    /**
     * Destination cities of the source picked in onFilterSelected; empty until a source is picked.
     */
    private ArrayList<TollResponse.TollItem.DestinationCity> filteredGroups;
    /**
     * Options of the picked destination; their selected flags are what hasSelected and
     * collectSelected read.
     */
    private ArrayList<TollResponse.TollItem.TollOption> currentOptions;
    private ArrayList<TollResponse.TollItem> groups;

    public TollListPresenter(TollView view, Context context) {
        this.view = view;
        this.context = context;
        bundle = new Bundle();
        items = new ArrayList<>();
        displayItems = new ArrayList<>();
        filteredGroups = new ArrayList<>();
        currentOptions = new ArrayList<>();
        groups = new ArrayList<>();
    }

    /**
     * Appends into the caller's list rather than returning one, keeping the order of
     * currentOptions.
     */
    private void collectSelected(ArrayList<TollResponse.TollItem.TollOption> chosenTolls) {
        for (int i = 0; i < currentOptions.size(); i++) {
            if (currentOptions.get(i).selected) {
                chosenTolls.add(currentOptions.get(i));
            }
        }
    }

    /**
     * Needs container to be set, since its dto id is sent as the "Id" parameter. A response with
     * null data leaves items and displayItems as they were.
     */
    private void loadTolls() {
        view.showLoading();
        ApiRequest request = new ApiRequest(view.getContext(), RequestType.TOLL_LIST, new ErrorResponseListener(view.getContext(), new ResultCallback6<TollResponse>() {

            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<TollResponse> response) {
                view.hideLoading();
                if (response.data == null) {
                    return;
                }
                items.clear();
                displayItems.clear();
                setResponse(TollListPresenter.this, response.data);
                view.showEmptyMessage(getResponse(TollListPresenter.this).comment);
                getContainer(TollListPresenter.this).setCreditMessage(getResponse(TollListPresenter.this).creditMessage);
                // Copies the tolls list into groups, so later changes to groups leave the
                // response's list as it is.
                setGroups(TollListPresenter.this, new ArrayList<>(getResponse(TollListPresenter.this).tolls));
                for (TollResponse.TollItem tollItem : (ArrayList<TollResponse.TollItem>) getGroups(TollListPresenter.this)) {
                    items.add(new NamedItem(tollItem.title, String.valueOf(tollItem.tollId)));
                }

            }
        }));

        request.addParam("Id", container.getDto().getId());
        request.send();
    }

    /**
     * These static accessors give the anonymous callback access to the presenter's fields through
     * the holder.
     */
    static TollResponse getResponse(TollListPresenter holder) {
        return holder.response;
    }

    static ArrayList getGroups(TollListPresenter holder) {
        return holder.groups;
    }

    static TollContainerPOJO getContainer(TollListPresenter holder) {
        return holder.container;
    }

    static void setResponse(TollListPresenter holder, TollResponse response) {
        holder.response = response;
    }

    static void setGroups(TollListPresenter holder, ArrayList groups) {
        holder.groups = groups;
    }

    private boolean hasSelected() {
        for (int i = 0; i < currentOptions.size(); i++) {
            if (currentOptions.get(i).selected) {
                return true;
            }
        }
        return false;
    }

    static TollView getView(TollListPresenter holder) {
        return holder.view;
    }

    static ArrayList getDisplayItems(TollListPresenter holder) {
        return holder.displayItems;
    }

    static ArrayList getItems(TollListPresenter holder) {
        return holder.items;
    }

    /**
     * Rebuilds destination entries from filteredGroups, e.g. two cities give two entries, and
     * hands the view a copy.
     */
    public void refreshDisplayItems() {
        displayItems.clear();
        for (int i = 0; i < filteredGroups.size(); i++) {
            displayItems.add(new NamedItem(filteredGroups.get(i).cityTitle, String.valueOf(filteredGroups.get(i).cityId)));
        }
        view.showDestCityPicker(new ArrayList<>(displayItems));
    }

    /**
     * The loop doesn't stop at a match, so the last city with the id wins; with no match
     * currentOptions keeps its previous list. A non-numeric id makes parseInt throw
     * NumberFormatException.
     */
    public void onGroupSelected(NamedItem item) {

        for (int i = 0; i < filteredGroups.size(); i++) {
            if (Integer.parseInt(item.getId()) == filteredGroups.get(i).cityId) {
                currentOptions = filteredGroups.get(i).tolls;
            }
        }
        // A city with no options resets the destination; otherwise every option starts selected.
        if (currentOptions.size() == 0) {
            view.resetDestCity();
            return;
        } else {
            for (int i = 0; i < currentOptions.size(); i++) {
                currentOptions.get(i).selected = true;
            }
        }
        view.showLoading();
        view.showTollDetails();
        view.setDestCity(item.getName());
        view.resetTotalPrice();
        view.showSubmitButton();
        view.showTollItems(currentOptions);
        view.hideLoading();
    }

    public void sendItems() {
        view.showSourceCityPicker(new ArrayList<>(items));
    }

    /**
     * Same last-match rule as onGroupSelected; with no match filteredGroups stays as before.
     */
    public void onFilterSelected(NamedItem item) {
        for (TollResponse.TollItem tollItem : groups) {
            if (Integer.parseInt(item.getId()) == tollItem.tollId) {
                filteredGroups = tollItem.destinationCities;
            }
        }
        view.setSourceCity(item.getName());
        refreshDisplayItems();
    }

    /**
     * Only options still marked selected are passed on; an empty choice shows an error instead of
     * opening the next screen.
     */
    public void openNext(int type) {
        ArrayList<TollResponse.TollItem.TollOption> chosenTolls = new ArrayList<>();
        collectSelected(chosenTolls);
        if (chosenTolls.size() == 0) {
            ToastHelper.show(view.getHostActivity(), "عوارضی مبدا و مقصد را مشخص نمایید.", ((AppConstants5.MessageType) null).ERROR);
        } else {
            container.setTollList(chosenTolls);

            // This local bundle hides the field of the same name, so each call sends a fresh
            // bundle.
            Bundle bundle = new Bundle();

            bundle.putSerializable("POJO", container);


            bundle.putSerializable("sType", type);

            view.openDetailScreen(bundle);
        }

    }

    /**
     * Loads only while items is empty, so a load that returned no data is tried again on the next
     * start.
     */
    public void start() throws Exception {
        container = view.getTollContainer();
        if (items.size() == 0)
        {
            loadTolls();
        }

        // With no options selected, including before any city is picked, the toll details stay
        // hidden.
        if (!hasSelected()) {
            view.hideTollDetails();
        }
    }
}
