/*
 * Drives a ticket-selection screen: refreshSummary fetches trips for the store's priority,
 * updateTripNames offers them in a picker, and selectTrip fetches the chosen trip's ticket types,
 * which are split into two lists by type label. The view shows the first list, confirmSelection
 * adds the second, and recalculateTotal sums the price of used tickets. validateSelection checks
 * the chosen counts and hands the selected tickets, with the total, to a bottom sheet through the
 * shared store record. initialize must run first, since it creates every list and sets the view
 * and store.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;

import com.telnono.lib.binding.R;

import java.util.ArrayList;

public class TicketSelectionPresenter {

    private TicketSelectionView view;
    private Context context;
    private TaskRecord store;

    /**
     * Replaced on each trip load; its entries back the picker and the lookup in selectTrip.
     */
    private ArrayList<ProductInfo> trips;
    private ArrayList<Voucher> enteringTickets;
    private ArrayList<Voucher> exitingTickets;
    private ArrayList<Voucher> selectedTickets;
    private ProductInfo selectedTrip;


    /**
     * Cached by recalculateTotal and read by validateSelection and refreshSummary, so it holds
     * whatever the last recalculation produced.
     */
    private int totalPrice = 0;

    private void loadSessionDetails(int sessionId) {
        view.showLoading();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.TICKET_TYPES,
            new ErrorResponseListener(view.getContext2(), new ResultCallback6<ArrayList<CharityItem>>() {
                @Override
                public void onStart() {
                    view.hideLoading();
                }

                @Override
                public void onResult(ApiResponse<ArrayList<CharityItem>> response) {
                    view.hideLoading();
                    if (response.data != null) {
                        // Null data leaves both ticket lists as they were, so the view is not
                        // updated.
                        splitTicketsByDirection(response.data);
                    }
                }
            })
        );
        request.addParam("Id", sessionId);
        request.send();
    }

    private void loadTicketList(int tripId) {
        view.showLoading();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.TICKET_TRIPS,
            new ErrorResponseListener(view.getContext2(), new ResultCallback6<ArrayList<CharityItem>>() {
                @Override
                public void onStart() {
                    view.hideLoading();
                }

                @Override
                public void onResult(ApiResponse<ArrayList<CharityItem>> response) {
                    view.hideLoading();
                    if (response.data != null) {
                        // As with session details, a null data field skips the update and keeps
                        // the previous trips.
                        storeTripList(response.data);
                    }
                }
            })
        );
        request.addParam("Id", tripId);
        request.send();
    }

    // Sorts the tickets of every item into the Iranian and the foreign list by their type label.
    private void splitTicketsByDirection(ArrayList<CharityItem> list) {
        for (int i = 0; i < list.size(); i++) {
            for (Voucher ticket : list.get(i).amountTypes) {
                if (ticket.getVoucherType().equals("ایرانی")) {
                    ticket.setVoucherType(list.get(i).title);
                    ticket.status = 1;
                    // A modelId of 1 marks the ticket with quantity 1, which validateSelection
                    // treats as the ticket whose count limits the others.
                    if (list.get(i).modelId == 1) {
                        ticket.quantity = list.get(i).modelId;
                    }
                    enteringTickets.add(ticket);
                } else if (ticket.getVoucherType().equals("خارجی")) {
                    ticket.setVoucherType(list.get(i).title);
                    ticket.status = 1;
                    if (list.get(i).modelId == 1) {
                        ticket.quantity = list.get(i).modelId;
                    }
                    // Only the second group starts selected.
                    ticket.selected = true;
                    exitingTickets.add(ticket);
                }
            }
        }
        view.showAddNew();
        view.showIraniItems();
        view.showFirstList(enteringTickets);
        view.hideLoading();
    }

    private void storeTripList(ArrayList<CharityItem> list) {
        // Cleared first so a repeated load replaces the trips rather than appending duplicates.
        trips.clear();
        for (int i = 0; i < list.size(); i++) {
            ProductInfo trip = new ProductInfo();
            trip.setDescription(list.get(i).description);
            trip.setId(list.get(i).itemId);
            trip.setCategory(list.get(i).imageUrl);
            trip.setCode(list.get(i).title);
            trip.setName(list.get(i).locationAddress);
            trips.add(trip);
        }
        view.hideLoading();
    }

    /**
     * Each used ticket adds amount times status, so a ticket of amount 50000 with status 2 adds
     * 100000; unused tickets add nothing.
     */
    public void recalculateTotal() {
        totalPrice = 0;
        for (Voucher ticket : enteringTickets) {
            totalPrice += ticket.isUsed() ? (ticket.getAmount() * ticket.status) : 0;
        }
        for (Voucher ticket : exitingTickets) {
            totalPrice += ticket.isUsed() ? (ticket.getAmount() * ticket.status) : 0;
        }
        view.setTotalPrice(totalPrice);
    }

    /**
     * Must be called before any other method, because every list and the view and store references
     * start out null.
     */
    public void initialize(TicketSelectionView view, Context context, TaskRecord store) {
        this.view = view;
        this.context = context;
        this.store = store;
        trips = new ArrayList<>();
        enteringTickets = new ArrayList<>();
        exitingTickets = new ArrayList<>();
        selectedTickets = new ArrayList<>();
        selectedTrip = new ProductInfo();
    }

    public void updateTripNames() {
        ArrayList<NamedItem> data = new ArrayList<>();
        for (int i = 0; i < trips.size(); i++) {
            // The label is the trip's code and the value its id as text, which selectTrip parses
            // back into an int.
            data.add(new NamedItem(trips.get(i).getCode(), String.valueOf(trips.get(i).getId())));
        }
        view.showLocationPicker(new ArrayList<>(data));
    }

    public void selectTrip(String tripId) {
        // Both lists are emptied before the new session load, so tickets from the previous trip
        // are not mixed in.
        enteringTickets.clear();
        exitingTickets.clear();
        view.hideItems();
        // Throws NumberFormatException when the id is not a number, before any trip is chosen.
        int id = Integer.parseInt(tripId);
        for (int i = 0; i < trips.size(); i++) {
            // With duplicate ids the last match wins; with no match the previously chosen trip, or
            // the empty initial one, stays selected.
            if (id == trips.get(i).getId()) {
                selectedTrip = trips.get(i);
            }
        }
        store.setName(selectedTrip.getDescription());
        store.setDescription(selectedTrip.getCategory());
        store.setLabel(selectedTrip.getCode());
        store.setCount(selectedTrip.getId());
        loadSessionDetails(id);
    }

    public void confirmSelection() {
        for (Voucher ticket : exitingTickets) {
            int quantity = ticket.quantity;
        }
        view.setSecondList(exitingTickets);
        view.showKharejItems();
        view.hideAddNew();
        recalculateTotal();
    }

    public void validateSelection() {
        selectedTickets.clear();
        int entering = 0;
        int exiting = 0;
        int enteringMax = 0;
        int exitingMax = 0;
        boolean hasSelection = false;
        for (Voucher ticket : enteringTickets) {
            if (ticket.isUsed()) {
                selectedTickets.add(ticket);
                // The quantity-1 ticket's status is the reference count; every other used ticket
                // in the group must not exceed it, so a reference of 2 with another ticket at 3
                // shows the mismatch message and stops.
                if (ticket.quantity == 1) {
                    entering = ticket.status;
                } else {
                    enteringMax = Math.max(enteringMax, ticket.status);
                }
                hasSelection = true;
            }
        }
        if (entering < enteringMax) {
            view.showMessage("کاربر گرامی\nتعداد بلیت ورودی انتخاب شده با تعداد سایر بلیت های انتخابی مطابقت ندارد.");
            return;
        }
        // Tickets from the first group are already in selectedTickets, so an early return here
        // still leaves them there.
        for (Voucher ticket : exitingTickets) {
            if (ticket.isUsed()) {
                selectedTickets.add(ticket);
                if (ticket.quantity == 1) {
                    exiting = ticket.status;
                } else {
                    exitingMax = Math.max(exitingMax, ticket.status);
                }
                hasSelection = true;
            }
        }
        if (exiting < exitingMax) {
            view.showMessage("کاربر گرامی\nتعداد بلیت ورودی انتخاب شده با تعداد سایر بلیت های انتخابی مطابقت ندارد.");
            return;
        }
        // The handed-over list holds the selected tickets from last to first, so second-group
        // tickets come before first-group ones.
        ArrayList<Voucher> reversed = new ArrayList<>();
        for (int i = selectedTickets.size() - 1; i >= 0; i--) {
            reversed.add(selectedTickets.get(i));
        }
        if (hasSelection) {
            // Uses the cached total, so recalculateTotal must have run after the last change to
            // the tickets for the sheet to show a current price.
            store.setStatus(totalPrice);
            store.setItems(reversed);
            Bundle args = new Bundle();
            args.putSerializable("POJO", store);
            view.showBottomSheet(args);
        } else {
            view.showMessage("لطفا بلیت را انتخاب کنید.");
        }
    }

    public void refreshSummary() {
        view.showLoading();
        view.setTotalPrice(totalPrice);
        view.setTitleText(store.getCode());
        view.setSearchHint(context.getString(R.string.availableLocationForProvince) + " " + store.getCode());
        view.hideKharejItems();
        // The stored priority serves as the id for the trip request, whose result refills trips
        // for the picker.
        loadTicketList(store.getPriority());
    }
}
