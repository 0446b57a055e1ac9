/*
 * Drives a mobile top-up screen: it loads the package catalogue, shows packages for the chosen
 * operator, opens a payment dialog, sends the charge request and then records the target phone.
 * initialize either refetches the catalogue through fetchChargeConfig or uses the local topup
 * table. Both paths end in refreshAllData, which re-applies the current operator and lists past
 * charge purchases. startPayment opens PayDialogFragment, and its card or result callback calls
 * submitCharge. operator and chargeType are shared state set by selectOperator, applyOperator,
 * setChargeType or restorePurchase. operator must be non-null before paying, since submitCharge
 * and buildPurchase read its code.
 */
package com.github.io;

import com.telnono.lib.mpl.d.json_fields.TransactionFieldsArrayHelper;
import com.telnono.lib.mpl.d.json_fields.repeat_purchase_data.RepeatPurchaseCharge;
import com.telnono.lib.mpl.d.json_fields.repeat_purchase_data.RepeatPurchaseJsonHelper;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.Phone;
import com.telnono.lib.mpl.d.model.Purchase;
import com.telnono.lib.mpl.d.stats.TransactionType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ChargePaymentManager {

    /**
     * Null until an operator is selected, applied or restored; view.showTarget receives it as it
     * stands.
     */
    private MobileOperator2 operator;
    private PurchaseView3 view;
    /**
     * Defaults to HamrahAval, and is sent with the request only when the package id is 0.
     */
    private Operator chargeType;

    public ChargePaymentManager(PurchaseView3 view) {
        this.operator = null;
        this.chargeType = Operator.HamrahAval;
        this.view = view;
    }


    /**
     * Builds receipt fields and a PayTransactionTask with service id 104, then posts
     * CHARGE_PAYMENT with the pay info, the account mobile number, the amount and the target. card
     * is null when the dialog's result listener calls this. Loading is hidden on both error and
     * success, and only success records the phone.
     */
    private void submitCharge(String payInfo, Card card, PaymentItem item) throws Exception {
        view.showProgress();
        // The receipt fields use item.amount, while the task and the Amount param use
        // item.payAmount, so the two figures can differ.
        ArrayList<TransactionFields> fields =
                TransactionFieldsArrayHelper.getChargeFields(view.getPhone(), operator.getName(),
                        String.valueOf(item.amount));

        ApiRequest request = new ApiRequest(view.getContext(), RequestType.CHARGE_PAYMENT, new PayTransactionTask(view.getContext(), card, String.valueOf(item.payAmount), 104, true, buildPurchase(item.payAmount), fields, new PaymentCallback3() {


            @Override
            public void onError(String errorDesc) {
                view.hideLoading();
            }

            @Override
            public void onSuccess() {
                view.hideLoading();
                recordPhoneUsage();
            }

        }));


        request.addParam("PayInfo", payInfo);
        request.addParam("MobileNo", DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.MOBILE));
        request.addParam("Amount", item.payAmount);
        request.addParam("PackageId", item.id);
        // ChargeType is added only when the item id is 0. For any other package id the request
        // carries PackageId without a charge type.
        if(item.id==0)
        request.addParam("ChargeType", chargeType.getCode());
        request.addParam("MobileToCharge", view.getPhone());
        request.addParam("OperatorId", operator.getCode());
        request.send();
    }

    private int getChargeTypeId() {
        return chargeType.getCode();
    }


    private ArrayList<Phone> getSavedPhones() {
        return DaoRegistry.getInstance(view.getContext()).phoneDao.getPhones();
    }

    /**
     * Fetches the charge configuration, stores its two messages and tax value in the configuration
     * table, replaces the local package table and then redraws the screen.
     */
    private void fetchChargeConfig() {
        view.showProgress();

        ApiRequest request = new ApiRequest(view.getContext(), RequestType.CHARGE_CONFIG, new ErrorResponseListener(view.getContext(), new ResultCallback6<ChargeConfig>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ChargeConfig> response) {
                view.hideLoading();
                // The first stored message is the one showProfile later displays.
                DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.CONFIG_WEBSERVICE_IRANCELL_MESSAGE, response.data.message);
                DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.CONFIG_WEBSERVICE_IRANCELL_MESSAGE_W, response.data.secondaryMessage);
                DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.CONFIG_WEBSERVICE_IRANCELL_TAX_VALUE, String.valueOf(response.data.taxValue));
                // Packages are replaced before refreshAllData runs, so the redraw reads the new
                // list.
                replaceWonderfuls(response.data.packages);
                refreshAllData();
            }


        }));
        request.send();
    }

    /**
     * Builds the purchase record used for repeat purchases. Its data is JSON of phone, price,
     * charge type and operator. Its key hashes those four values joined with no separator: for
     * phone N, price 50000, type code 1 and operator code 2, the hashed text is N followed by
     * 5000012.
     */
    private Purchase buildPurchase(long price) {
        Purchase data = new Purchase();
        data.name = "";
        data.type_id = TransactionType.CHARGE.id;

        RepeatPurchaseCharge charge = new RepeatPurchaseCharge();
        charge.number = view.getPhone();
        charge.price = String.valueOf(price);
        charge.chargeTypeId = String.valueOf(getChargeTypeId());
        charge.operatorId = String.valueOf(getOperatorId());
        data.data = RepeatPurchaseJsonHelper.createChargePurchasJson(charge);
        data.key = new KeyHasher().hash(charge.number +
                charge.price +
                getChargeTypeId() +
                getOperatorId());
        return data;
    }

    /**
     * The account's own mobile number is never recorded. Any other number is inserted with usage 1
     * the first time and has its usage incremented by one on later payments.
     */
    private void recordPhoneUsage() {
        if (view.getPhone().equals(DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.MOBILE))) return;
        Phone phone = new Phone();
        phone.number = view.getPhone();

        if (!DaoRegistry.getInstance(view.getContext()).phoneDao.isExist(phone.number)) {

            phone.usage = 1;
            DaoRegistry.getInstance(view.getContext()).phoneDao.insert(phone);
        } else {
            phone.usage = DaoRegistry.getInstance(view.getContext()).phoneDao.getUsage(phone) + 1;
            DaoRegistry.getInstance(view.getContext()).phoneDao.update(phone);
        }
    }

    /**
     * Deletes every cached package before inserting the server list. It then copies the server
     * version into TOPUP_APP_VERSION_NEW, so initialize skips refetching while the two versions
     * match.
     */
    private void replaceWonderfuls(ArrayList<PaymentItem> wonders) {

        DaoRegistry.getInstance(view.getContext()).topupDao.deleteAll();
        for (PaymentItem item : wonders) {
            DaoRegistry.getInstance(view.getContext()).topupDao.insert(item);
        }
        String serverVersion = DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.TOPUP_SERVER_VERSION);
        DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.TOPUP_APP_VERSION_NEW, serverVersion);
    }

    private void loadChargeHistory() {
        view.showPurchases(DaoRegistry.getInstance(view.getContext()).purchaseDao.getAllByType(TransactionType.CHARGE.id)
        );
    }

    /**
     * Re-applying the current operator reloads its full package list before the history and the
     * progress state are updated.
     */
    private void refreshAllData() {
        applyOperator(operator);
        loadChargeHistory();
        view.hideProgress13();
    }


    public int getOperatorId() {
        return operator.getCode();
    }

    /**
     * The user's own number comes first when it is known, followed by the saved phones in the
     * order the DAO returns them.
     */
    public ArrayList<String> getPhoneNumbers() {
        ArrayList<String> phoneNumbers = new ArrayList<>();
        ArrayList<Phone> savedPhones = getSavedPhones();
        List<String> loadedPhones = new ArrayList<>();
        for (int i = 0; i < savedPhones.size(); i++) {
            loadedPhones.add(savedPhones.get(i).number);
        }
        if (new UserProfileStore(view.getContext()).getUserNumber() != null)
            phoneNumbers.add(0, new UserProfileStore(view.getContext()).getUserNumber());
        phoneNumbers.addAll(loadedPhones);
        return phoneNumbers;
    }


    /**
     * Logs an analytics event with service 104, the pay amount and the first four characters of
     * the phone, so the phone must be at least four characters long or substring throws. It then
     * builds two display rows and opens the pay dialog.
     */
    public void startPayment(PaymentItem item) {
        Analytics2.logEvent(view.getContext(), "topupplanconf",
                new AnalyticsEvent("104",
                        String.valueOf(item.payAmount), view.getPhone().substring(0, 4)));

        ArrayList<TransactionFields> fields = new ArrayList<>();
        fields.add(new TransactionFields(0, "شماره همراه", "", view.getPhone(),
                1));
        // The shown amount is item.amount formatted with a currency suffix, not payAmount.
        fields.add(new TransactionFields(0, "مبلغ شارژ", "", String.format("%s ریال", AmountFormatter.format(item.amount)),
                1));


        // Only onCardPay acts; the cancel, dismiss and pay-info callbacks do nothing.
        PaymentCallback paymentCallback = new PaymentCallback() {

            @Override
            public void onCancel() {

            }

            @Override
            public void onDismiss() {

            }

            @Override
            public void onPayInfo(String token, String tokenType) {

            }


            @Override
            public void onCardPay(String payInfo, Card card) {
                try {
                    // Any exception from submitCharge, such as from a null operator, is turned
                    // into an error toast rather than escaping the callback.
                    submitCharge(payInfo, card, item);
                } catch (Exception e) {
                    ToastHelper.c(view.getActivityCompat(), "خطا در خواندن اطلاعات", AppConstants5.MessageType.ERROR);
                }
            }

        };
        new PayDialogFragment.PayDialogBuilder()
                .setAmount((long) item.payAmount)
                .setServiceId(104)
                .setTitle(item.payLabel)
                .setSubtitle(view.getPhone())
                .setTransactions(fields)
                .setPaymentCallback(paymentCallback)
                .setResultListener((cardInfo, paymentType) -> {
                    try {
                        // The result-listener path has no card object, so null is passed through
                        // to PayTransactionTask.
                        submitCharge(cardInfo, null, item);
                    } catch (Exception e) {
                        ToastHelper.c(view.getActivityCompat(), "خطا در خواندن اطلاعات", AppConstants5.MessageType.ERROR);
                    }
                })
                .build()
                .show(view.getActivityCompat().getSupportFragmentManager(), "PayDialogFragment");
    }

    /**
     * Refetches when the local catalogue version differs from the server version or the package
     * table is empty. Otherwise it renders straight from the cache.
     */
    public void initialize() {
        view.showLoading();
        view.hideProgress();
        String serverVersion = DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.TOPUP_SERVER_VERSION);
        if ((!DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.TOPUP_APP_VERSION_NEW).equals(serverVersion))
                || DaoRegistry.getInstance(view.getContext()).topupDao.getCount() < 1) {
            fetchChargeConfig();
        } else {
            refreshAllData();
        }
    }

    /**
     * Restores operator and charge type from a stored purchase's JSON, then shows its number and
     * the operator's packages. Any failure is swallowed. A failure partway leaves the earlier
     * assignments in place, for example a new operator with the old charge type.
     */
    public void restorePurchase(Purchase purchase) {
        RepeatPurchaseCharge charge = new RepeatPurchaseCharge();
        try {
            charge = RepeatPurchaseJsonHelper.getChargeFromJson(new JSONObject(purchase.data));
            this.operator = MobileOperator2.fromCode(Integer.valueOf(charge.operatorId));
            this.chargeType = Operator.fromCode(Integer.valueOf(charge.chargeTypeId));

            view.showTitle(charge.number);

            applyOperator(operator);


            view.showCode(charge.operatorId);
        } catch (Exception e) {

        }
    }

    public void setChargeType(Operator type) {
        this.chargeType = type;

    }

    /**
     * Lists only the subset from getWonderFullByOperatorId, whereas applyOperator lists every
     * package for the operator. Both pass a null operator to showTarget but load items only when
     * it is non-null.
     */
    public void selectOperator(MobileOperator2 operator) {
        this.operator = operator;

        view.showTarget(operator);

        if (this.operator != null) {
            ArrayList<PaymentItem> items = DaoRegistry.getInstance(view.getContext()).topupDao
                    .getWonderFullByOperatorId(this.operator.getCode());
            view.showItems(items);
        }
    }

    public void applyOperator(MobileOperator2 operator) {
        this.operator = operator;

        view.showTarget(operator);

        if (this.operator != null) {
            ArrayList<PaymentItem> items = DaoRegistry.getInstance(view.getContext()).topupDao
                    .getAllByOperatorId(this.operator.getCode());
            view.showItems(items);
        }
    }

    /**
     * Shows the message saved by fetchChargeConfig through showError12.
     */
    public void showProfile() {
        view.showError12(DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.CONFIG_WEBSERVICE_IRANCELL_MESSAGE));
    }
}
