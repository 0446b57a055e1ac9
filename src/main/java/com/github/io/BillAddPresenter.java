/*
 * Sends a new bill to the server and, once the server returns a result, stores it locally and
 * takes the user back to the billing list. submitBillingItem builds one BILL_ADD request. Its
 * callback writes the returned server id into the item, inserts the item through the bills DAO,
 * posts it through MainThreadDispatcher and pops the back stack to BillingFragment. close resets
 * the view and hides its progress.
 */
package com.github.io;

import com.telnono.lib.mpl.d.model.BillingItem;
import com.telnono.lib.mpl.d.model.BillingTypes;

import java.util.ArrayList;

public class BillAddPresenter {
    BillFragmentContract view;

    public BillAddPresenter(BillFragmentContract view) {
        this.view = view;
    }

    public void close() {
        view.init();
        view.hideProgress();
    }

    /**
     * The analytics event and the dialog dismissal both happen before the request is built and
     * sent, so they occur whatever the request's outcome.
     */
    public void submitBillingItem(final BillingItem item, int billType) {
        Analytics2.logEvent(view.getContext2(), "billaddconf", new AnalyticsEvent("100" , billType , item));
        view.dismissDialog();

        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.BILL_ADD,
                new ErrorResponseListener(view.getContext2(),
                        new ResultCallback6<Object>() {

                            @Override
                            public void onStart() {
                                view.hideLoading();
                            }

                            @Override
                            public void onResult(ApiResponse<Object> response) {
                                view.hideLoading();
                                // response.data is cast to String and kept as server_id, which
                                // later edit and delete requests send as Id.
                                item.server_id = (String) response.data;
                                DaoRegistry.getInstance(view.getContext2()).billsDao.insert(item);
                                MainThreadDispatcher.getInstance().post(item);
                                FragmentNavigator.popBackStackUntil(view.getContext2(), BillingFragment.class ,
                                        null);
                            }
                        }
                ));

        request.addParam("TypeId", item.type);

        // Phone-based kinds send the phone number. Other kinds send shenaseh, falling back to
        // sh_gaz, and send no SourceValue at all when both are empty.
        if (item.type == AppConstants5.PaymentKind.MOBILE.getCode() || item.type == AppConstants5.PaymentKind.PHONE.getCode()) {
            request.addParam("SourceValue", item.phone);
        } else {

            if (!item.shenaseh.isEmpty()) {
                request.addParam("SourceValue", item.shenaseh);
            } else if (!item.sh_gaz.isEmpty())
                request.addParam("SourceValue", item.sh_gaz);

        }

        request.addParam("Title", item.name);
        request.addParam("NationalCode", item.n_code);
        request.addParam("BillType" , billType);

        request.send();

    }

    ArrayList<BillingTypes> billingTypes = new ArrayList<>();

}
