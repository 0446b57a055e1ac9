/*
 * Drives a bill list screen: start uses a stored flag to choose between wiping local bills and
 * syncing configuration first, or loading the locally stored bills. An empty local store falls
 * back to a server fetch. A server fetch converts each returned bill into a BillingItem, stores
 * them in bulk and gives the view the list re-read from storage. All persistence goes through
 * DaoRegistry with the view's context.
 */
package com.github.io;

import com.telnono.lib.mpl.d.model.BillingItem;

import java.util.ArrayList;

public class BillListPresenter {

    BillingListListener view;

    public BillListPresenter(BillingListListener billingListListener) {
        this.view = billingListListener;
    }

    /**
     * Local bills are deleted before the sync starts. The reset flag is set once the sync finishes.
     * Bills are then fetched from the server, whether or not the config was updated.
     */
    private void resetAndSync() {
        this.view.showLoading();
        // Deletion happens before the sync, so the fetch started by either callback begins from an
        // empty table.
        DaoRegistry.getInstance(view.getContext2()).billsDao.deleteAll();
        ConfigSyncer.getInstance(this.view.getContext2()).syncConfig(new ConfigSyncer.SyncCallback() {
            @Override
            public void onNoUpdate() {
                view.hideLoading();
                // Both callbacks set the flag before fetching, so later starts take the loadBills
                // path instead of resetting again.
                DaoRegistry.getInstance(view.getContext2()).configurationDao.set(PrefKeys.IS_BILL_RESETSSSSSS, "true");
                fetchBillsFromServer();
            }

            @Override
            public void onComplete() {
                view.hideLoading();
                DaoRegistry.getInstance(view.getContext2()).configurationDao.set(PrefKeys.IS_BILL_RESETSSSSSS, "true");
                fetchBillsFromServer();
            }
        });
    }

    public void loadBills() {
        ArrayList<BillingItem> items = DaoRegistry.getInstance(view.getContext2()).billsDao.getBillItems();
        // An empty local table triggers a server query. For example, zero rows after a reset leads
        // to a fetch, while three stored rows are shown directly.
        if (items.size() == 0)
            fetchBillsFromServer();
        else
            view.onBillingItemsLoaded(items);
    }

    public void start() {
        this.view.setupViews();
        this.view.hideProgress();
        // parseBoolean returns false for anything but "true" (ignoring case), including null, so a
        // missing flag leads to a reset and sync.
        if (!Boolean.parseBoolean(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.IS_BILL_RESETSSSSSS)))
            resetAndSync();
        else
            loadBills();
    }

    public void fetchBillsFromServer() {
        this.view.showLoading();
        ApiRequest req = new ApiRequest(this.view.getContext2(), RequestType.GET_BILLS, new ErrorResponseListener(this.view.getContext2(), new ResultCallback6<ArrayList<ServerBill>>() {
            @Override
            public void onStart() {
                // Loading is hidden on start as well as on result, so hideLoading can run twice
                // for one request.
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<ServerBill>> response) {
                view.hideLoading();
                // An empty response only shows a toast and returns, leaving the table and the
                // view's list unchanged.
                if (response.data.size() == 0) {
                    ToastHelper.show(view.getActivityCompat(), "موردی یافت نشد", AppConstants5.MessageType.INFO);
                    return;
                }
                ArrayList<BillingItem> items = new ArrayList<>();
                for (ServerBill s : response.data) {
                    BillingItem item = new BillingItem();
                    item.server_id = s.serverId;
                    item.type = s.type;
                    item.isActive = true;
                    item.name = s.name;
                    item.isAutoPay = s.autoPay;
                    item.billTypeId = s.billTypeId;
                    item.n_code = s.nationalCode;
                    // code 103 marks a gas bill
                    if (s.serviceCode == 103) {
                        item.sh_gaz = s.billId;
                        item.shenaseh = "";
                    } else {
                        item.shenaseh = s.billId;
                        item.sh_gaz = "";
                    }
                    // phone receives billId for every service code.
                    item.phone = s.billId;
                    items.add(item);
                }
                DaoRegistry.getInstance(view.getContext2()).billsDao.insertBulk(items);
                // The view gets the list re-read from the DAO, not the built list, so it shows
                // whatever the table holds after insertion.
                view.onBillingItemsLoaded(DaoRegistry.getInstance(view.getContext2()).billsDao.getBillItems());
            }
        }));
        req.send();
    }
}
