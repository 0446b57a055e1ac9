/*
 * Holds the setup and saving logic behind the add-bill screen and reaches the screen only through
 * the view interface. init binds the view and fills the type spinner from a three-entry list whose
 * positions match the screen's selectedType values. showView toggles the two input layouts by
 * position. saveBillingItem sends the item to the bill-register web service; handleSaveResponse
 * then either stores the item locally, posts it on the app bus and closes the screen, or shows the
 * server message.
 */
package pec.fragment.billing;

import java.util.ArrayList;

import o.SaveResponseCallback;

import pec.bus.AppBus;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.helper.Constants;
import pec.database.Dao;
import pec.database.model.BillingItem;
import pec.database.model.BillingTypes;
import pec.fragment.interfaces.BillingAddNewItemFragmentnterface;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class BillingAddNewItemPresenter {
    private BillingAddNewItemFragmentnterface   view;
    /**
     * Order matters: position 0 is a placeholder, 1 is phone numbers and 2 is electricity bills,
     * matching the positions that showView and the screen's submit handler compare against.
     */
    private ArrayList<BillingTypes> billingTypes = new ArrayList<>();


    public BillingAddNewItemPresenter(BillingAddNewItemFragmentnterface view) {
        this.view = view;
    }

    public void init() {
        // bindView must run before showTypes, because it assigns the spinner that showTypes fills.
        view.bindView();
        view.setHeader();

        // The placeholder is inserted at index 0 so that an unchosen spinner maps to position 0.
        billingTypes.add(0, new BillingTypes(0, "\u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0648\u0639 \u0633\u0631\u0648\u06cc\u0633"));
        billingTypes.add(new BillingTypes(100, "\u062a\u0644\u0641\u0646 \u0647\u0645\u0631\u0627\u0647 - \u062a\u0644\u0641\u0646 \u062b\u0627\u0628\u062a"));
        billingTypes.add(new BillingTypes(200, "\u0642\u0628\u0636 \u0628\u0631\u0642"));

        ArrayList<String> types = new ArrayList<>();
        // Only the titles reach the spinner; the numeric codes stay in billingTypes.
        for(int i=0;i<billingTypes.size();i++){
            types.add(billingTypes.get(i).title);
        }

        view.showTypes(types);
    }

    @SuppressWarnings("ConstantConditions")
    public void showView(int selected) {
        // Any position other than 0, 1 or 2 leaves both layouts as they are.
        if (selected == 0) {
            view.showBargh(false);
            view.showMobile(false);
        } else if (selected == 1) {
            view.showMobile(true);
            view.showBargh(false);
        } else if (selected == 2) {
            view.showBargh(true);
            view.showMobile(false);
        }
    }

    public void saveBillingItem(final BillingItem item) {
        // The loading indicator stays visible until handleSaveResponse hides it.
        view.showLoading();

        WebserviceManager manager = new WebserviceManager(view.getAppContext(), Operation.BILL_REGISTER, new SaveResponseCallback(this, item));
        manager.addParams("TypeId", item.type);
        // SourceValue carries the number for mobile and landline items and the bill id for
        // electricity items; any other type sends no SourceValue.
        if(item.type == Constants.BillingType.MOBILE.getCode() || item.type == Constants.BillingType.PHONE.getCode()){
            manager.addParams("SourceValue", item.phone);
        }else if(item.type == Constants.BillingType.GHABZ.getCode()){
            manager.addParams("SourceValue",item.shenaseh);
        }
        manager.addParams("Title", item.name);
        manager.addParams("NationalCode", item.n_code);
        manager.start();
    }

    public static void handleSaveResponse(BillingAddNewItemPresenter billingAddNewItemPresenter, BillingItem item, UniqueResponse response) {
        billingAddNewItemPresenter.view.hideLoading();
        // Status 0 means success. The returned Data becomes the item's server id before the local
        // insert, so the stored row carries it; the item is then posted on the bus and the screen
        // goes back.
        if(response.Status == 0){
            item.server_id = (String) response.Data;
            Dao.getInstance().Bill.insert(item);
            AppBus.getInstance().postQueue(item);
            billingAddNewItemPresenter.view.onBack();
        }else{
            // Any other status keeps the screen open and shows the server's message.
            DialogWebserviceResponse.showDialogWebserviceResponse(billingAddNewItemPresenter.view.getAppContext(), response.Message);
        }
    }
}
