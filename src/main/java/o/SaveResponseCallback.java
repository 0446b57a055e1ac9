/*
 * Volley success listener for saving a bill item: it holds the presenter and the item that was
 * submitted, and passes both with the reply to the static
 * BillingAddNewItemPresenter.handleSaveResponse.
 */
package o;

import com.android.volley.Response;

import pec.database.model.BillingItem;
import pec.fragment.billing.BillingAddNewItemPresenter;
import pec.webservice.system.UniqueResponse;

/**
 * Web service listener that hands the reply of saving a bill item to
 * BillingAddNewItemPresenter.handleSaveResponse.
 */
public class SaveResponseCallback implements Response.Listener<UniqueResponse> {

    private final BillingAddNewItemPresenter presenter;
    /**
     * The item as it was sent, so the handler knows which item the reply belongs to.
     */
    private final BillingItem item;

    public SaveResponseCallback(BillingAddNewItemPresenter presenter, BillingItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onResponse(UniqueResponse response) {
        BillingAddNewItemPresenter.handleSaveResponse(presenter, item, response);
    }
}
