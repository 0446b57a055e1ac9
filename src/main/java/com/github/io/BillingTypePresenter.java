/*
 * Fills a bill-type picker and drives bill inquiry and payment display through a BillingCallback2
 * view. refresh resets the view, rebuilds billingTypes either from a fixed set or from JSON stored
 * under PrefKeys.BILL_CONFIG, then pushes only the titles to the view. sendBillPayment sends an
 * inquiry and, on a non-empty result, hands the data to the view and stores its description.
 * confirmPayment reuses that stored description, so it holds inquiry text only after a successful
 * inquiry and is the empty string before one.
 */
package com.github.io;

import com.google.gson.Gson;
import com.telnono.lib.mpl.co.model.old.Bill;
import com.telnono.lib.mpl.d.model.BillingItem;
import com.telnono.lib.mpl.d.model.BillingTypes;

import java.util.ArrayList;

@Deprecated
public class BillingTypePresenter {

    BillingCallback2 view;
    /**
     * Set only when stored config JSON is present; after a refresh that used the fixed list it
     * stays null or keeps an earlier value, so getResponse callers must allow for both.
     */
    private BillCategoryResponse response;

    public BillCategoryResponse getResponse() {
        return response;
    }

    /**
     * Index 0 is always a placeholder with id 0, so position i in the titles pushed to the view
     * matches position i here.
     */
    ArrayList<BillingTypes> billingTypes = new ArrayList<>();

    private String description = "";

    public BillingTypePresenter(BillingCallback2 view) {
        this.view = view;
    }

    public void refresh() {
        view.hideProgress();
        view.init();
        loadBillingTypes();
        pushTypeTitles();
    }


    private void loadBillingTypes() {

        String data = DaoRegistry.getInstance(view.getViewContext())
                .configurationDao.get(PrefKeys.BILL_CONFIG);

        // An empty stored value selects the built-in types with ids 100 and 200 after the
        // placeholder.
        if (data.isEmpty()) {

            billingTypes.clear();
            billingTypes.add(0, new BillingTypes(0, "انتخاب نوع قبض"));
            billingTypes.add(new BillingTypes(100, ("قبض تلفن همراه / تلفن ثابت")));
            billingTypes.add(new BillingTypes(200, ("قبض آب / برق/ گاز")));

        } else {

            billingTypes.clear();
            billingTypes.add(0, new BillingTypes(0, "انتخاب نوع قبض"));
            // Each parsed category becomes one entry after the placeholder, in the JSON's order.
            response = new Gson().fromJson(data, BillCategoryResponse.class);
            for (BillCategoryResponse.Category category : response.categoryList) {
                billingTypes.add(new BillingTypes(category.categoryId, category.categoryTitle));
            }
        }
    }

    private void pushTypeTitles() {
        ArrayList<String> billTitleData = new ArrayList<String>();
        for (int i = 0; i < billingTypes.size(); i++)
            billTitleData.add(billingTypes.get(i).title);
        // The view receives titles only; a selected position maps back to billingTypes by index.
        view.onResultsLoaded(billTitleData);
    }

    public void sendBillPayment(BillingItem item) {

        view.showLoading();
        ApiRequest apiRequest = new ApiRequest(view.getViewContext(), RequestType.BILL_INQUIRY, new
                ErrorResponseListener(view.getViewContext(), new ResultCallback6<BillData>() {
                    @Override
                    public void onStart() {
                        view.hideLoading();
                    }
                    @Override
                    public void onResult(ApiResponse<BillData> result) {
                        view.hideLoading();
                        // A missing or empty item list gives no view callback and leaves
                        // description unchanged.
                        if (result.data != null && result.data.items != null && result.data.items.size() > 0)
                        {
                            view.onItemSelected2(result.data, item, result.data.description);
                            // Kept so a later confirmPayment can show the same description.
                            setDescription(BillingTypePresenter.this, result.data.description);
                        }
                    }
                }));

        apiRequest.addParam("TypeId", item.type);

        // Mobile and phone bills are looked up by phone number; all other types use shenaseh, or
        // sh_gaz when shenaseh is empty (gas bills).
        if (item.type == AppConstants5.PaymentKind.MOBILE.getCode() || item.type == AppConstants5.PaymentKind.PHONE.getCode()) {
            apiRequest.addParam("SourceValue", item.phone);
        } else if (item.shenaseh == null || item.shenaseh.isEmpty()) {
            apiRequest.addParam("SourceValue", item.sh_gaz);
        } else {
            apiRequest.addParam("SourceValue", item.shenaseh);
        }
        apiRequest.send();
    }


    public void confirmPayment(BillingItem item, String barcode, String payId) {
        BillData data = new BillData();
        BillPaymentItem paymentItem = new BillPaymentItem();
        paymentItem.billId = barcode;
        paymentItem.payId = payId;
        // The amount is derived from payId alone, and the title embeds it through %s.
        paymentItem.amount = Bill.getAmountInRials(payId);
        paymentItem.title = String.format("مبلغ قابل پرداخت %s ریال", paymentItem.amount);


        // The view gets a one-item list holding the bill identified by barcode.
        data.items = new ArrayList<>();
        data.items.add(paymentItem);
        view.onItemSelected2(data, item, description);
    }

    /**
     * For example, "09121234567" and "0991" return true, while "091" is too short and returns
     * false.
     */
    public boolean isMciNumber(String phone_number) {
        return phone_number.length() >= 4 &&
                (phone_number.startsWith("091") || phone_number.startsWith("099"));
    }

    /**
     * Mode 0 is idle, 1 loading without retry, and 2 and 3 both show retry without loading; any
     * other value changes nothing.
     */
    public void applyBillingMode(int mode) {
        if (mode == 0) {
            view.setRetryVisible(false);
            view.setLoading(false);

        } else if (mode == 1) {
            view.setLoading(true);
            view.setRetryVisible(false);
        } else if (mode == 2) {
            view.setRetryVisible(true);
            view.setLoading(false);
        } else if (mode == 3) {

            view.setRetryVisible(true);
            view.setLoading(false);
        }
    }

    /**
     * Static so the anonymous inquiry callback can write the outer presenter's description field.
     */
    static void setDescription(BillingTypePresenter billingTypePresenter, String retrieved) {
        billingTypePresenter.description=retrieved;
    }
}
