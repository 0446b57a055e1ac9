/*
 * Loads the bill list into a view from a local bills table, falling back to a server bill-list
 * request. start() reads a stored reset flag. When the flag is not "true", it empties the table,
 * runs a config sync and then fetches from the server. Otherwise loadBills() shows the cached rows
 * and goes to the network only when the table is empty. fetchBills() turns each server bill into a
 * local row, bulk-inserts the rows and then shows what the table holds. Every step reaches
 * storage, toasts and UI through the view, including inside the async callbacks.
 */
package com.github.io;

import com.telnono.lib.mpl.d.model.BillingItem;

import java.util.ArrayList;

public class BillingPresenter {

    /**
     * The one listener that receives every loading, toast and list call. The constructor sets it,
     * and nothing in this class replaces it.
     */
    BillingItemsListener view;

    public BillingPresenter(BillingItemsListener view) {
        this.view = view;
    }

    /**
     * All local bills are deleted before the sync. The reset flag is written in onComplete and in
     * onNoUpdate, so the reset runs only once.
     */
    private void clearAndSync() {
        view.showLoading();

        // The table is emptied before the sync starts, so the fetch that follows either callback
        // writes into an empty table.
        DaoRegistry.getInstance(view.getViewContext()).billsDao.deleteAll();

        // Both sync outcomes lead to the same steps, so the flag is stored and bills are fetched
        // whether or not the configuration changed.
        ConfigSyncer.getInstance(view.getViewContext()).syncConfig(new ConfigSyncer.SyncCallback() {
            @Override
            public void onNoUpdate() {
                view.hideLoading();
                DaoRegistry.getInstance(view.getViewContext()).configurationDao.set(PrefKeys.IS_BILL_RESETSSSSSS, "true");
                fetchBills();
            }

            @Override
            public void onComplete() {
                // Update the data after sync is complete
                view.hideLoading();
                DaoRegistry.getInstance(view.getViewContext()).configurationDao.set(PrefKeys.IS_BILL_RESETSSSSSS, "true");
                fetchBills();
            }
        });
    }

    public void loadBills() {
        ArrayList<BillingItem> items = DaoRegistry.getInstance(view.getViewContext()).billsDao.getBillItems();
        // An empty table is the only case that contacts the server here. With three cached rows,
        // those rows are shown and no request is made.
        if (items.size() == 0) {
            fetchBills();
        } else {
            view.showBillingItems(items);
        }
    }

    public void start() {
        view.hideProgress();
        view.init();
        // clear the local cache and sync with the server once, until the reset flag is stored
        boolean isBillReset = Boolean.parseBoolean(DaoRegistry.getInstance(view.getViewContext()).configurationDao.get(PrefKeys.IS_BILL_RESETSSSSSS));
        if (!isBillReset) {
            clearAndSync();
        } else {
            loadBills();
        }
    }


    public void fetchBills() {
        // Ensure the loading indicator is shown
        view.showLoading();

        new ApiRequest(
                view.getViewContext(),
                RequestType.BILL_LIST,
                new ErrorResponseListener(view.getViewContext(), new ResultCallback6<ArrayList<ServerBill>>() {
                    @Override
                    public void onStart() {
                        view.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<ArrayList<ServerBill>> response) {
                        view.hideLoading();

                        // An empty server list inserts nothing. It shows an info toast and then
                        // displays the current table, which is still empty right after
                        // clearAndSync.
                        if (response.data.size() == 0) {
                            ToastHelper.show(view.getHostActivity(), "\u0645\u0648\u0631\u062f\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f", AppConstants5.MessageType.INFO);
                            view.showBillingItems(DaoRegistry.getInstance(view.getViewContext()).billsDao.getBillItems());
                            return;
                        }

                        // Each server bill becomes a new active row. The server id, type, name,
                        // auto-pay flag, bill type and national code are copied across one to one.
                        ArrayList<BillingItem> localItems = new ArrayList<>();
                        for (ServerBill item : response.data) {
                            BillingItem dbLink = new BillingItem();
                            dbLink.server_id = item.serverId;
                            dbLink.type = item.type;
                            dbLink.isActive = true;
                            dbLink.name = item.name;
                            dbLink.isAutoPay = item.autoPay;
                            dbLink.billTypeId = item.billTypeId;
                            dbLink.n_code = item.nationalCode;
                            // Service code 103 stores billId in sh_gaz and clears shenaseh, and
                            // every other code does the reverse. For example, code 103 with billId
                            // "A" gives sh_gaz "A" and shenaseh "", while code 5 gives shenaseh
                            // "A" and sh_gaz "".
                            if (item.serviceCode == 103) { // gas bill
                                dbLink.sh_gaz = item.billId;
                                dbLink.shenaseh = "";
                            } else {
                                dbLink.shenaseh = item.billId;
                                dbLink.sh_gaz = "";
                            }
                            // phone takes billId for every service code, gas included.
                            dbLink.phone = item.billId;


                            localItems.add(dbLink);
                        }

                        DaoRegistry.getInstance(view.getViewContext()).billsDao.insertBulk(localItems);
                        // The list shown is read back from the table after the insert, not taken
                        // from localItems, so the view shows every stored row, including any that
                        // were already present.
                        view.showBillingItems(DaoRegistry.getInstance(view.getViewContext()).billsDao.getBillItems());
                    }
                })).send();
    }
}
