/*
 * Drives a charity payment screen through the PurchaseView2 it is given and keeps the chosen
 * charity as title and termNo, where termNo 0 means nothing is chosen. init compares the stored
 * app and server charity versions. It then either downloads and saves the list with an E1 request
 * or goes straight to showing the saved charity purchases. sendPaymentRequest opens a PayDialog,
 * and its card or wallet callback leads to startPayment, which sends an E2 request carrying a
 * PayTransactionTask built from the selection and the selected account amount. Settings and lists
 * are read through DaoRegistry for the view's Context.
 */
package com.github.io;

import com.android.volley.Response;
import com.telnono.lib.mpl.d.json_fields.TransactionFieldsArrayHelper;
import com.telnono.lib.mpl.d.json_fields.repeat_purchase_data.RepeatPurchaseCharity;
import com.telnono.lib.mpl.d.json_fields.repeat_purchase_data.RepeatPurchaseJsonHelper;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.CharityListObject;
import com.telnono.lib.mpl.d.model.Purchase;
import com.telnono.lib.mpl.d.stats.TransactionType;
import com.telnono.lib.binding.R;

import java.util.ArrayList;

import org.json.JSONObject;

@Deprecated
public class CharityPurchasePresenter {
    /**
     * These hold the selection; reset restores both defaults, and validateSelection fails while
     * termNo is 0.
     */
    private String title="";
    private int termNo = 0;
    private final PurchaseView2 presenter;

    public CharityPurchasePresenter(PurchaseView2 presenter) {
        this.presenter = presenter;
    }

    // Reloads the charity list when the stored version differs from the server's one.
    private void checkSelection() {

        // equals is called on the stored app version, so that value must not be null here; equal
        // versions skip the network request.
        if (!DaoRegistry.getInstance(presenter.getContext()).configurationDao.get(PrefKeys.CHARITY_APP_VERSION)
                .equals(DaoRegistry.getInstance(presenter.getContext()).configurationDao.get(PrefKeys.CHARITY_SERVER_VERSION))) {
            fetchCharityList();
        } else {
            refreshCharities();
        }
    }

    /**
     * Builds the Purchase handed to PayTransactionTask: type CHARITY, JSON data from the
     * selection, and a key hashed from termNo followed by price, e.g. termNo 12 and price 50000
     * hash the text 1250000.
     */
    private Purchase buildPurchase() {
        Purchase purchase = new Purchase();
        purchase.name = "";
        purchase.type_id = TransactionType.CHARITY.id;
        RepeatPurchaseCharity repeatPurchaseCharity = new RepeatPurchaseCharity();
        repeatPurchaseCharity.termNo = String.valueOf(termNo);
        repeatPurchaseCharity.price = String.valueOf(BankCardUtils.stripSeparators(presenter.getSelectedAccount()));
        repeatPurchaseCharity.title = String.valueOf(title);
        purchase.data = RepeatPurchaseJsonHelper.createCharitiyPurchasJson(repeatPurchaseCharity);
        purchase.key = new KeyHasher().hash(repeatPurchaseCharity.termNo + repeatPurchaseCharity.price);
        return purchase;
    }

    private void saveCharityList(ArrayList<TermInfo> list) {
        DaoRegistry.getInstance(presenter.getContext()).charitySubjectKindListDao.insertCharityList(list);
    }


    private void startPayment(final String smartRoute, final Card card) {
        // The view's dialog is dismissed before the request is built, and both callback branches
        // only hide loading.
        presenter.dismissDialog();

        ArrayList<TransactionFields> tr = TransactionFieldsArrayHelper.getCharityFields(title);
        ApiRequest apiRequest = new ApiRequest(
                presenter.getContext(),
                RequestType.E2,
                new PayTransactionTask(
                        presenter.getContext(),
                        card,
                        BankCardUtils.stripSeparators(presenter.getSelectedAccount()),
                        102,
                        true,
                        buildPurchase(),
                        tr,
                        new PaymentCallback3() {
                            @Override
                            public void onError(String id) {
                                presenter.hideLoading();
                            }

                            @Override
                            public void onSuccess() {
                                presenter.hideLoading();

                            }
                        }));
        apiRequest.addParam("PayInfo", smartRoute);
        apiRequest.addParam("MobileNo", DaoRegistry.getInstance(presenter.getContext()).configurationDao.get(PrefKeys.MOBILE));
        apiRequest.addParam("Token", (String) null);
        // Here the amount is parsed as an int, while sendPaymentRequest parses the same text as a
        // long, so amounts above Integer.MAX_VALUE throw NumberFormatException at this point.
        apiRequest.addParam("Amount", Integer.valueOf(BankCardUtils.stripSeparators(presenter.getSelectedAccount())));
        apiRequest.addParam("TermNo", String.valueOf(termNo));
        apiRequest.send();
    }


    private void refreshCharities() {

        hideLoading();
        showCharityList();

    }

    /**
     * Only clears the view's purchases; refreshCharities calls it so the list is emptied before
     * showPurchases fills it.
     */
    private void hideLoading() {
        presenter.clearPurchases();
    }

    private void fetchCharityList() {
        presenter.dismissDialog();

        ApiRequest apiRequest = new ApiRequest(
                presenter.getContext(),
                RequestType.E1,
                (Response.Listener<ApiResponse>) response -> {
                    // Loading is hidden before the status check, so it goes away on both success
                    // and error.
                    presenter.hideLoading();

                    if (response.status == 0) {
                        // Copying the server version first makes the next checkSelection see equal
                        // versions and skip this download.
                        copySelection();
                        saveCharityList((ArrayList<TermInfo>) response.data);
                        refreshCharities();
                    } else {
                        ToastHelper.show(presenter.getActivityCompat(), response.message, AppConstants5.MessageType.ERROR);
                    }

                });
        apiRequest.send();
    }


    /**
     * Marks the saved list as current by storing the server version as the app version.
     */
    private void copySelection() {
        String charityVersion = DaoRegistry.getInstance(presenter.getContext()).configurationDao.get(PrefKeys.CHARITY_SERVER_VERSION);
        DaoRegistry.getInstance(presenter.getContext()).configurationDao.set(PrefKeys.CHARITY_APP_VERSION, charityVersion);
    }

    /**
     * Clears the selection so validateSelection fails until a new charity is chosen, then resets
     * the view's fields and empties the amount message.
     */
    public void reset() {
        title = "";
        termNo = 0;
        presenter.showProgress4();
        presenter.onCancel();
        presenter.onConfirm();
        presenter.showMessage10("");
        presenter.refreshList();
    }

    public void init() {

        presenter.init();
        presenter.hideProgress();
        presenter.showProgress4();

        checkSelection();

    }

    /**
     * If parsing purchase.data throws, the exception is dropped and a fresh RepeatPurchaseCharity
     * is used; termNo is then parsed with Integer.valueOf, which throws NumberFormatException for
     * null or non-integer text.
     */
    public void restoreFromPurchase(Purchase purchase){

        RepeatPurchaseCharity repeatPurchaseCharity = new RepeatPurchaseCharity();
        try{
            repeatPurchaseCharity = RepeatPurchaseJsonHelper.getCharityFromJson(new JSONObject(purchase.data));
        }catch (Exception e){
        }
        presenter.showEmpty();
        presenter.showErrorMessage(repeatPurchaseCharity.title);
                                presenter.showMessage10(repeatPurchaseCharity.price);
                                presenter.hideProgress5();
        this.title = repeatPurchaseCharity.title;
        this.termNo = Integer.valueOf(repeatPurchaseCharity.termNo);

    }

    /**
     * position is used as a term number for the lookup; the returned item must be non-null, and
     * its title and term_no replace the selection before the view is updated.
     */
    public void selectCharity(String position, String price) {

        CharityListObject item = DaoRegistry.getInstance(presenter.getContext()).charityDao.getAllCharityListByTermNo(position);
        setSelection(item.title,item.term_no);
        presenter.showErrorMessage(item.title);
        presenter.showMessage10(price);
        presenter.onCancel();
        presenter.showEmpty();
        presenter.hideProgress5();
    }

    public void showCharityList() {

        // Shows only purchases whose type is CHARITY.id, the same type that buildPurchase writes.
        presenter.showPurchases(DaoRegistry.getInstance(presenter.getContext()).purchaseDao.getAllByType(TransactionType.CHARITY.id));
    }

    /**
     * Stores the selection and, unlike setSelection, also clears the amount message and shows the
     * title on the view.
     */
    public void setCharity(String title, int termNo){
        this.termNo = termNo;
        this.title = title;
        presenter.showEmpty();
        presenter.onCancel();
        presenter.onConfirm();
        presenter.showMessage10("");
        presenter.showErrorMessage(this.title);
        presenter.hideProgress5();
    }


    /**
     * Stores the selection without touching the view; selectCharity calls it before doing its own
     * view updates.
     */
    public void setSelection(String title, int termNo) {
        this.termNo = termNo;
        this.title = title;
    }

    /**
     * The dialog's amount is the selected account text passed through
     * BankCardUtils.stripSeparators and parsed as a long; text that is not numeric throws
     * NumberFormatException.
     */
    public void sendPaymentRequest(){
        new PayDialog(
                presenter.getContext(),
                Long.parseLong(BankCardUtils.stripSeparators(presenter.getSelectedAccount())),
                102,
                new PaymentCallback() {
                    @Override
                    public void onPayInfo(String token, String smartRoute) {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onCardPay(String smartRoute, Card card) {
                        startPayment(smartRoute, card);
                    }

                    @Override
                    public void onDismiss() {

                    }
                }
                , new ResultListener2() {
            // The wallet path reuses startPayment with a null card; onPayInfo, onCancel and
            // onDismiss do nothing.
            @Override
            public void fetch(String smartRoute, Wallet wallet) {
                startPayment(smartRoute, null);
            }
        }
        );
    }

    public boolean validateSelection(){

        // termNo 0, the value after construction or reset, shows the not-selected error and
        // returns false.
        if(termNo == 0){
            ToastHelper.show(
                    presenter.getActivityCompat(),
                    presenter.getContext().getResources().getString(R.string.charity_vip_not_selected_error),
                    AppConstants5.MessageType.ERROR
                    );
            return false;
        }

            return true;
    }


}
