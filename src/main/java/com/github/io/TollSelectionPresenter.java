/*
 * Drives a toll-selection screen through two picker steps. initialize takes the toll container
 * from the view and, on first use, requests toll data whose categories fill the source-city list.
 * Choosing a source sets the destination groups and shows their picker, and choosing a destination
 * selects all of that city's toll options. goToSearchResults stores the selected options in the
 * container and passes it, with the date values, to the detail screen.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;

import com.telnono.lib.mpl.co.model.TollContainerPOJO;

import java.util.ArrayList;

public class TollSelectionPresenter {
    private TollView view;
    private Context context;
    private TollResponse tollResponse;
    private TollContainerPOJO tollContainer;
    private ArrayList<NamedItem> displayItems;
    private ArrayList<NamedItem> filterItems;
    private Bundle bundle;
    /**
     * Refers to the toll list of the chosen destination city, so setting selected flags changes
     * the objects inside the loaded response.
     */
    private ArrayList<TollResponse.TollItem.TollOption> options;
    private ArrayList<TollResponse.TollItem> categories;
    private ArrayList<TollResponse.TollItem.DestinationCity> filterGroups;

    public TollSelectionPresenter(TollView view, Context context) {
        this.view = view;
        this.context = context;
        bundle = new Bundle();
        displayItems = new ArrayList<>();
        filterItems = new ArrayList<>();
        filterGroups = new ArrayList<>();
        options = new ArrayList<>();
        categories = new ArrayList<>();
    }


    /**
     * Needs tollContainer set by initialize first, since both the Id parameter and the success
     * path read it.
     */
    private void loadTollData() {
        view.showLoading();
        ApiRequest request = new ApiRequest(
                view.getHostActivity(),
                RequestType.TOLL_INFO,
                new ErrorResponseListener(view.getHostActivity(), new ResultCallback6<TollResponse>() {
                    @Override
                    public void onStart() {
                        view.hideLoading();
                    }

                    @Override
                    public void onResult(final ApiResponse<TollResponse> response) {
                        view.hideLoading();
                        // Both lists are cleared so a repeated load does not append duplicates,
                        // and each category becomes an item whose id is its tollId as text.
                        displayItems.clear();
                        filterItems.clear();
                        tollResponse = response.data;
                        view.showEmptyMessage(tollResponse.comment);
                        tollContainer.setCreditMessage(tollResponse.creditMessage);
                        categories = new ArrayList<>(tollResponse.tolls);
                        for (TollResponse.TollItem item : categories) {
                            displayItems.add(new NamedItem(item.title, String.valueOf(item.tollId)));
                        }
                    }
                })
        );
        request.addParam("Id", tollContainer.getDto().getId());
        request.send();
    }


    private void collectChecked(ArrayList<TollResponse.TollItem.TollOption> selectedOptions) {
        for (TollResponse.TollItem.TollOption option : options) {
            if (option.selected) {
                selectedOptions.add(option);
            }
        }
    }

    private boolean hasCheckedOption() {
        for (TollResponse.TollItem.TollOption option : options) {
            if (option.selected) return true;
        }
        return false;
    }

    public void updateFilterItems() {
        filterItems.clear();
        for (int i = 0; i < filterGroups.size(); i++) {
            filterItems.add(new NamedItem(filterGroups.get(i).cityTitle, String.valueOf(filterGroups.get(i).cityId)));
        }
        view.showDestCityPicker(new ArrayList<>(filterItems));
    }

    public void applyFilter(NamedItem namedItem) {
        for (int i = 0; i < filterGroups.size(); i++) {
            // The ids were made with String.valueOf, so parsing round-trips, and a non-numeric id
            // would throw NumberFormatException. If no city matches, options keeps its previous
            // list.
            if (Integer.parseInt(namedItem.getId()) == filterGroups.get(i).cityId) {
                options = filterGroups.get(i).tolls;
            }
        }

        // An empty toll list for the chosen city resets the destination and stops before any
        // selection is shown.
        if (options.size() == 0) {
            view.resetDestCity();
            return;
        }

        // Every toll of the city starts selected, so hasCheckedOption and collectChecked see them
        // all.
        for (int i = 0; i < options.size(); i++) {
            options.get(i).selected = true;
        }

        view.showLoading();
        view.resetTotalPrice();
        view.setDestCity(namedItem.getName());
        view.showTollDetails();
        view.showSubmitButton();
        view.showTollItems(options);
        view.hideLoading();
    }

    public void showItems() {
        view.showSourceCityPicker(new ArrayList<>(displayItems));
    }

    public void onCategorySelected(NamedItem namedItem) {
        for (TollResponse.TollItem item : categories) {
            // If no category matches, filterGroups keeps its earlier value, and the destination
            // picker lists those cities.
            if (Integer.parseInt(namedItem.getId()) == item.tollId) {
                filterGroups = item.destinationCities;
            }
        }
        view.setSourceCity(namedItem.getName());
        updateFilterItems();
    }

    public void goToSearchResults(int sType, long longDate, String documentDate) {
        ArrayList<TollResponse.TollItem.TollOption> selectedOptions = new ArrayList<>();
        collectChecked(selectedOptions);
        // With nothing selected, this shows an error toast and stops before the container is
        // changed.
        if (selectedOptions.size() == 0) {
            ToastHelper.show(view.getViewContext(), "عوارضی مبدا و مقصد را مشخص نمایید.", AppConstants5.MessageType.ERROR);
            return;
        }
        tollContainer.setTollList(selectedOptions);

        Bundle args = new Bundle();
        args.putSerializable("POJO", tollContainer);
        args.putSerializable("sType", sType);
        args.putLong("date_long", longDate);
        args.putString("date", documentDate);
        view.openDetailScreen(args);
    }

    public void initialize() {
        tollContainer = view.getTollContainer();
        // Data loads only while the source list is empty, so calling initialize again after a load
        // does not request it twice.
        if (displayItems.size() == 0) {
            loadTollData();
        }
        // Details stay visible only when an earlier selection still has a checked option.
        if (!hasCheckedOption()) {
            view.hideTollDetails();
        }
    }
}
