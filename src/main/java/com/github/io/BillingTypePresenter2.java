/*
 * Fills an items view with bill type titles and sends new bills to the server. load sets up the
 * view, builds the type list from stored configuration or from fixed defaults, then shows the
 * titles in list order. saveBillingItem posts an ADD_BILL request. On a result, it stores the
 * returned server id, saves the bill locally and announces it.
 */
package com.github.io;

import com.google.gson.Gson;
import com.telnono.lib.mpl.d.model.BillingItem;
import com.telnono.lib.mpl.d.model.BillingTypes;

import java.util.ArrayList;

@Deprecated
public class BillingTypePresenter2 {
    /**
     * Entries are only appended, never cleared, so position i here matches title i shown by
     * submitTypes.
     */
    ArrayList<BillingTypes> types = new ArrayList<>();
    ItemsView view;

    public BillingTypePresenter2(ItemsView view) {
        this.view = view;
    }

    private void loadBillingTypes() {

        // The local name types shadows the field, which is why the field is written as this.types
        // below.
        String types = DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.BILL_CONFIG);

        // With no stored configuration, a fixed list is used: the entry with id 0 first, then ids
        // 100 and 200.
        if (types.isEmpty()) {
            this.types.add(0, new BillingTypes(0, "انتخاب نوع قبض"));
            this.types.add(new BillingTypes(100, "قبض تلفن همراه / تلفن ثابت"));
            this.types.add(new BillingTypes(200, "قبض آب / برق/ گاز"));
        } else {
            this.types.add(0, new BillingTypes(0, "انتخاب نوع قبض"));
            // The stored text is parsed as JSON into categories, each added after the id 0 entry
            // in the order given.
            BillCategoryResponse response = new Gson().fromJson(types, BillCategoryResponse.class);

            for (BillCategoryResponse.Category category : response.categoryList) {
                this.types.add(new BillingTypes(category.categoryId, category.categoryTitle));
            }
        }
    }


    private void submitTypes() {
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            titles.add(types.get(i).title);
        }
        view.showItems(titles);
    }


    public void load() {
        view.setupViews();
        view.hideProgress();
        loadBillingTypes();
        submitTypes();
    }

    public void saveBillingItem(final BillingItem item) {
        view.dismissDialog();

        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.ADD_BILL, new ErrorResponseListener(view.getContext2(), new ResultCallback6<Object>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Object> result) {
                view.hideLoading();
                // The response data is taken as the new bill's server id before the bill is saved
                // and posted.
                item.server_id = (String) result.data;
                DaoRegistry.getInstance(view.getContext2()).billsDao.insert(item);
                MainThreadDispatcher.getInstance().post(item);
                view.onSuccess();
            }
        }));

        request.addParam("TypeId", item.type);

        // Mobile and landline bills send the phone number as SourceValue; every other type sends
        // shenaseh.
        if (item.type == AppConstants5.PaymentKind.MOBILE.getCode() || item.type == AppConstants5.PaymentKind.PHONE.getCode()) {
            request.addParam("SourceValue", item.phone);
        } else {
            request.addParam("SourceValue", item.shenaseh);
        }

        request.addParam("Title", item.name);
        request.addParam("NationalCode", item.n_code);
        request.send();
    }

    public void setPaymentMode(int mode) {
        // Mode 0 hides both indicators, 1 shows loading only, and 2 and 3 show empty only. Any
        // other value changes nothing.
        if (mode == 0) {
            view.setEmptyVisible(false);
            view.setLoadingVisible(false);
        } else if (mode == 1) {
            view.setLoadingVisible(true);
            view.setEmptyVisible(false);
        } else if (mode == 2) {
            view.setEmptyVisible(true);
            view.setLoadingVisible(false);
        } else if (mode == 3) {
            view.setEmptyVisible(true);
            view.setLoadingVisible(false);
        }
    }
}
