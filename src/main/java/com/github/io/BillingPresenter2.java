package com.github.io;

import android.content.Context;

import com.telnono.lib.mpl.d.model.BillingItem;

/**
 * BillDetailFragment's presenter (service 100). The bill and charge payments are BillPayPresenter's,
 * the presenter of its twin screen BillingDetailPageOneFragment, under the names this screen calls;
 * the charge amounts are the stored top-up packages of the phone's operator, as the charge screen
 * (ChargePaymentManager) lists them.
 */
public class BillingPresenter2 extends BillPayPresenter {
    private final BillDetailView view;
    private Operator chargeType;

    public BillingPresenter2(BillDetailView view) {
        super(view);
        this.view = view;
    }

    /** Sets up the screen, then its header. */
    public void start() {
        resetView();
    }

    /**
     * A bill not stored on the server: a mobile number that is not a Hamrah Aval bill is charged
     * (amount form), any other bill asks for its bill and payment ids (the twin screen's test).
     */
    public void loadBill(BillingItem item, int index, boolean inquiry) {
        if (item.type == 1 && !isHamrahAvalMobile(item.phone)) {
            view.showAmountInput();
        } else {
            view.setupBillIdInput();
        }
    }

    public void loadByServerId(String serverId) {
        fetchBillInfo(serverId);
    }

    /** The screen picks the phone's operator, which lists that operator's amounts. */
    public void loadChargeAmounts() {
        view.loadInitialData();
    }

    public void payCharge(String mobile, String amount) {
        showChargePayDialog(mobile, amount);
    }

    public void submitBill(String billId, String payId) {
        showBillPayDialog(billId, payId);
    }

    public void payBill(Context context, BillingItem item, int index) {
        showPayBillDialog(context, item);
    }

    public void setOperator(Operator type) {
        this.chargeType = type;
    }

    /** The operator of a mobile number by its prefix, or null for an unknown prefix. */
    public MobileOperator2 resolveOperator(String phone) {
        if (phone.startsWith("091") || phone.startsWith("099")) {
            return MobileOperator2.HamrahAval;
        } else if (phone.startsWith("093") || phone.startsWith("090")) {
            return MobileOperator2.Irancell;
        } else if (phone.startsWith("092")) {
            return MobileOperator2.Rightel;
        }
        return null;
    }

    /** Lists the operator's stored top-up packages; a null operator leaves the list as it was. */
    public void applyOperator(MobileOperator2 operator) {
        if (operator != null) {
            view.updateChargeList(DaoRegistry.getInstance(view.getContext2()).topupDao.getAllByOperatorId(operator.getCode()));
        }
    }

    public void selectBillType(BillPaymentItem item) {
        setBill(item);
    }
}
