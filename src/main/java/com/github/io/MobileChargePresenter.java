/*
 * Drives the mobile package purchase screen. loadArguments reads the number, operator and SIM type
 * from the view's arguments, fills the view and calls loadPackages. Its response replaces the
 * cached groups, packages, best sellers and selected package, then showOperatorGroups lists the
 * operators and the full package list. onFilterChanged re-filters that cache without a new
 * request. showPayDialog opens a payment dialog whose card or token result goes to payPackage,
 * which sends BUY_PACKAGE and, on success, records the number via saveRecentNumber. loadArguments
 * must run first, because the other methods read the fields it sets.
 */
package com.github.io;

import android.content.Context;

import com.telnono.lib.mpl.d.json_fields.TransactionFieldsArrayHelper;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.Phone;

import java.util.ArrayList;

public class MobileChargePresenter {

    PaymentType simType;
    MobileOperator operatorType;

    String mobileNumber;
    CardManagerView view;
    private ArrayList<PackageModel.OperatorGroup> operatorGroups = new ArrayList<>();
    private ArrayList<PackageModel.PackageItem> packages = new ArrayList<>();
    private ArrayList<PackageModel.FilterOption> bestSellers = new ArrayList<>();
    private PackageModel.PackageItem selectedPackage;

    public MobileChargePresenter(CardManagerView view) {
        this.view = view;
    }

    private void payPackage(Context context, String payInfo, Card card, PackageModel.PackageItem item) {

        // Logs the first four characters of the number as a prefix, so a number shorter than four
        // characters throws here.
        Analytics2.logEvent(view.getContext2(), "ipplanselect", new AnalyticsEvent("103", mobileNumber.substring(0, 4), simType.getId(), "", item.productId));

        view.dismissDialog();
        ArrayList<TransactionFields> fields = TransactionFieldsArrayHelper.getThreeGFields(mobileNumber, operatorType.getName(), "", "");

        // The request uses item.amount, as does the Amount param; the dialog was shown
        // item.payAmount.
        ApiRequest request = new ApiRequest(context, RequestType.BUY_PACKAGE, new PayTransactionTask(context, card, String.valueOf(item.amount), 103, false, null, fields, new PaymentCallback3() {
            @Override
            public void onError(String cardReference) {
                view.hideLoading();
            }

            @Override
            public void onSuccess() {
                view.hideLoading();
                saveRecentNumber();
            }
        }));

        request.addParam("PayInfo", payInfo);
        request.addParam("ProductId", item.productId);
        request.addParam("Amount", item.amount);
        // MobileNo is the user's own stored number, while MobileToCharge is the target.
        request.addParam("MobileNo", DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MOBILE));
        request.addParam("MobileToCharge", mobileNumber);

        request.send();
    }

    private void saveRecentNumber() {
        // Charging one's own number is not recorded as a recent number.
        if (mobileNumber.equals(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MOBILE))) {
            return;
        }

        Phone phone = new Phone();
        phone.number = mobileNumber;


        // New numbers start with usage 1, known ones are incremented, for example a stored usage
        // of 3 becomes 4. The update is given a fresh Phone with only number and usage set.
        if (!DaoRegistry.getInstance(view.getContext2()).phoneDao.isExist(phone.number)) {
            phone.usage = 1;
            DaoRegistry.getInstance(view.getContext2()).phoneDao.insert(phone);
        } else {
            int usage = DaoRegistry.getInstance(view.getContext2()).phoneDao.getUsage(phone);
            phone.usage = usage + 1;
            DaoRegistry.getInstance(view.getContext2()).phoneDao.update(phone);
        }
    }

    // groupPosition 0 means all operators, type 1000 means all package types
    private void filterPackages(int groupPosition, int type) {
        ArrayList<PackageModel.PackageItem> packagesFiltered = new ArrayList<>();

        if (groupPosition == 0 && type == 1000) {
            packagesFiltered.addAll(packages);

        } else if (groupPosition == 0) {
            for (int i = 0; i < packages.size(); i++) {
                if (packages.get(i).type == type) {
                    packagesFiltered.add(packages.get(i));
                }
            }

        } else if (type == 1000) {
            // Minus one because index 0 of the options list is the prepended all-operators label,
            // so groupPosition 2 maps to operatorGroups.get(1). A position past the list throws
            // IndexOutOfBoundsException.
            int operatorId = operatorGroups.get(groupPosition - 1).id;

            for (int i = 0; i < packages.size(); i++) {
                if (packages.get(i).operatorId == operatorId) {
                    packagesFiltered.add(packages.get(i));
                }
            }

        } else {
            int operatorId = operatorGroups.get(groupPosition - 1).id;

            for (int i = 0; i < packages.size(); i++) {
                if (packages.get(i).operatorId == operatorId && packages.get(i).type == type) {
                    packagesFiltered.add(packages.get(i));
                }
            }

        }
        // The view also gets the server's selected package and the position, so it can mark both.
        view.showCardList(packagesFiltered, selectedPackage, groupPosition);
    }

    private void showOperatorGroups() {
        ArrayList<String> operatorNames = new ArrayList<>();
        // This fixed label at index 0 is what shifts every operator position by one in
        // filterPackages.
        operatorNames.add(0, "همه");

        for (int i = 0; i < operatorGroups.size(); i++) {
            operatorNames.add(operatorGroups.get(i).name);
        }

        view.showOptions(operatorNames);
        // The first display is always unfiltered: all operators, all types.
        filterPackages(0, 1000);
    }

    public void onFilterChanged(int groupPosition, int type) {
        this.filterPackages(groupPosition, type);
    }

    public void loadPackages(boolean refresh) {
        view.dismissDialog();
        final ApiRequest request = new ApiRequest(view.getContext2(), RequestType.GET_PACKAGES, new ErrorResponseListener(view.getContext2(), new ResultCallback6<PackageModel>() {
            @Override
            public void onStart() {
                // Hiding first keeps a single loading indicator when a reload starts while one is
                // showing.
                view.hideLoading();
                view.showLoading();

            }

            @Override
            public void onResult(ApiResponse<PackageModel> response) {
                view.hideLoading();
                operatorGroups = response.data.operatorGroups;
                packages = response.data.packages;
                bestSellers = response.data.bestSellers;
                selectedPackage = response.data.selectedPackage;

                showOperatorGroups();

            }
        }));
        request.addParam("OperatorId", operatorType.getId());
        request.addParam("SymTypeId", simType.getId());
        request.addParam("MobileToCharge", mobileNumber);
        // The refresh flag is sent as OrderBestSellers; loadArguments passes false.
        request.addParam("OrderBestSellers", refresh);

        request.send();
    }

    public ArrayList<PackageModel.FilterOption> getBestSellers() {
        return bestSellers;
    }

    public void showPayDialog(PackageModel.PackageItem item) {
        ArrayList<TransactionFields> payDialogParams = new ArrayList<>();
        payDialogParams.add(new TransactionFields(0, "شماره همراه", "", mobileNumber, 1));
        // Summary rows for the dialog: the target number and the package amount formatted with a
        // currency suffix.
        payDialogParams.add(new TransactionFields(0, "مبلغ بسته", "", String.format("%s \u0631\u06cc\u0627\u0644", AmountFormatter.format(item.amount)), 1));

        PaymentCallback callback = new PaymentCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onDismiss() {

            }

            @Override
            public void onPayInfo(String token, String cardReference) {
            }

            @Override
            public void onCardPay(String payInfo, Card card) {

                // The card path passes the dialog's payInfo together with the chosen card.
                payPackage(view.getContext2(), payInfo, card, item);
            }
        };

        PayDialogFragment dialog = new PayDialogFragment.PayDialogBuilder()
                .setAmount(item.payAmount)
                .setServiceId(103)
                .setTitle(item.title)
                .setMobile(mobileNumber)

                .setTransactions(payDialogParams)
                .setPaymentCallback(callback)
                .setResultListener((token, data) -> payPackage(view.getContext2(), token, null, item))
                .build();

        dialog.show(view.getActivityCompat().getSupportFragmentManager(), "PayDialogFragment");
    }

    public void loadArguments() {

        mobileNumber = view.getArgs().getString("Mobile");
        operatorType = (MobileOperator) view.getArgs().getSerializable("OperatorType");
        simType = (PaymentType) view.getArgs().getSerializable("SimType");
        view.init();
        view.hideProgress();
        view.showInfoText(mobileNumber);
        view.showResult(operatorType);
        view.showDetails(simType);
        loadPackages(false);

    }
}
