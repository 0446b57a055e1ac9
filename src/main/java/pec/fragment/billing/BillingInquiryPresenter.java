/*
 * Keeps a bill list screen filled from the local database, fetching from the web service only when
 * nothing is stored. init binds the view and calls getBills, which either shows stored items or
 * calls sync. sync starts a BILL_GET_LIST request whose callback ends in onBillListResponse, which
 * inserts each returned bill and then shows the list read back from the database.
 */
package pec.fragment.billing;

import android.widget.Toast;

import java.util.ArrayList;

import callbacks.BillSyncCallback;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.database.Dao;
import pec.database.model.BillingItem;
import pec.fragment.interfaces.BillingMainFragmentInterface;
import pec.webservice.models.BillGetListResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class BillingInquiryPresenter {
    private BillingMainFragmentInterface view;

    public BillingInquiryPresenter(BillingMainFragmentInterface view) {
        this.view = view;
    }

    public void init() {
        view.bindView();
        view.setHeader();
        getBills();
    }

    public void getBills() {
        ArrayList<BillingItem> items = Dao.getInstance().Bill.getBillItems();
        // An empty store triggers a network fetch, so the loading indicator only appears when
        // there is nothing to show.
        if (items.size() == 0)
            sync();
        else view.showData(items);
    }

    public void sync() {
        view.showLoading();
        new WebserviceManager(view.getAppContext(), Operation.BILL_GET_LIST, new BillSyncCallback(this)).start();
    }

    /**
     * Static, so it reaches the view through p; hideLoading runs first, so every outcome, errors
     * included, ends the loading state.
     */
    public static void onBillListResponse(BillingInquiryPresenter p, UniqueResponse response) {
        p.view.hideLoading();
        // Only status 0 counts as success; any other status shows the server's Message in a
        // dialog.
        if (response.Status == 0) {
            ArrayList<BillGetListResponse> billItems = (ArrayList<BillGetListResponse>) response.Data;
            if (billItems.size() == 0)
                Toast.makeText(p.view.getAppContext(), "مواردی یافت نشد", Toast.LENGTH_SHORT).show();
            else {
                for (BillGetListResponse bill : billItems) {
                    BillingItem bi = new BillingItem();
                    bi.server_id = bill.ServerId;
                    bi.type = bill.TypeId;
                    bi.isActive = true;
                    bi.name = bill.Title;
                    bi.n_code = bill.NationalCode;
                    bi.shenaseh = bill.SourceValue;
                    bi.phone = bill.SourceValue;
                    Dao.getInstance().Bill.insert(bi);
                }
                // Reads back from the database rather than using the response, so the screen shows
                // whatever the database holds after the inserts.
                p.view.showData(Dao.getInstance().Bill.getBillItems());
            }
        } else
            DialogWebserviceResponse.showDialogWebserviceResponse(p.view.getAppContext(), response.Message);
    }
}
