/*
 * Answers billing requests from other apps by validating their arguments. When the arguments pass,
 * it returns a Bundle holding a PendingIntent that opens the matching receive screen with the
 * request values as extras. Each of the three request methods first calls isBillingSupported with
 * its own fixed type and forwards any nonzero code with an empty message. It then runs its own
 * checks in order and stops at the first failure. Failures are reported through RESPONSE_CODE and
 * RESPONSE_MESSAGE, and no method here throws RemoteException itself.
 */
package pec.core.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import ir.quavilin.cynevik.R;
import ir.quavilin.cynevik.billing.CyneVikBillingService;

import common.ResourceTracker;

import pec.activity.view.BillReceiveActivity;
import pec.activity.view.ChargeReceiveActivity;
import pec.activity.view.PurchaseReceiveActivity;
import pec.core.model.old.Bill;
import pec.core.model.old.OperatorType;

public class CyneVikBillingServiceStub extends CyneVikBillingService.Stub {
    /**
     * Used to build the intents and PendingIntents and to load the localized error strings.
     */
    private Context context;

    public CyneVikBillingServiceStub(Context context) {
        this.context = context;
    }

    @Override // ir.quavilin.cynevik.billing.CyneVikBillingService
    public int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException {
        if (apiVersion != 1) {
            return 3;
        }
        if (!packageName.equalsIgnoreCase("ir.quavilin.cynevik")) {
            return 4;
        }
        if (!type.equals("billPayment") && !type.equals("purchase") && !type.equals("charge")) {
            return 5;
        }
        return 0;
    }

    @Override // ir.quavilin.cynevik.billing.CyneVikBillingService
    public Bundle getPurchaseIntent(int apiVersion, String packageName, String posPin, int amount, Bundle developerPayload) throws RemoteException {
        Bundle bundle = new Bundle();
        // The type argument is fixed, so only 3 or 4 can come back here, never 5.
        int IsBillingSupported = isBillingSupported(apiVersion, packageName, "purchase");
        if (IsBillingSupported != 0) {
            bundle.putInt("RESPONSE_CODE", IsBillingSupported);
            bundle.putString("RESPONSE_MESSAGE", "");
        } else if (amount == 0) {
            bundle.putInt("RESPONSE_CODE", 12);
            bundle.putString("RESPONSE_MESSAGE", "price not valid");
        } else if (posPin == null || TextUtils.isEmpty(posPin)) {
            bundle.putInt("RESPONSE_CODE", 13);
            bundle.putString("RESPONSE_MESSAGE", "posPin phone invalid");
        } else {
            Intent intent = new Intent(this.context, PurchaseReceiveActivity.class);
            intent.putExtra("Pin", posPin);
            intent.putExtra("Price", amount);
            // Every method uses request code 50 and the same flags, but the target activities
            // differ, so the three PendingIntents stay distinct. Repeated calls to one method
            // address the same PendingIntent identity, because extras are not part of it.
            bundle.putParcelable("INTENT", PendingIntent.getActivity(this.context, 50, intent, 134217728));
        }
        return bundle;
    }

    @Override // ir.quavilin.cynevik.billing.CyneVikBillingService
    public Bundle getChargeIntent(int apiVersion, String packageName, String phone, int type, int amount, Bundle developerPayload) throws RemoteException {
        Bundle bundle = new Bundle();
        int IsBillingSupported = isBillingSupported(apiVersion, packageName, "charge");
        if (IsBillingSupported != 0) {
            bundle.putInt("RESPONSE_CODE", IsBillingSupported);
            bundle.putString("RESPONSE_MESSAGE", "");
        } else if (OperatorType.isNumberInvalid(phone)) {
            bundle.putInt("RESPONSE_CODE", 8);
            Resources resources = this.context.getResources();
            ResourceTracker.track(R.string.err_charge_invalid_number, "pec.core.service.CyneVikBillingServiceStub");
            // Codes 8 and 10 carry a localized message loaded from resources, unlike the other
            // failures, which use fixed English text.
            bundle.putString("RESPONSE_MESSAGE", resources.getString(R.string.err_charge_invalid_number));
        } else if (phone.startsWith("0932")) {
            bundle.putInt("RESPONSE_CODE", 10);
            Resources resources = this.context.getResources();
            ResourceTracker.track(R.string.err_charge_invalid_tel, "pec.core.service.CyneVikBillingServiceStub");
            bundle.putString("RESPONSE_MESSAGE", resources.getString(R.string.err_charge_invalid_tel));
        } else if (type != 2 && type != 3 && type != 4 && type != 5) {
            bundle.putInt("RESPONSE_CODE", 11);
            bundle.putString("RESPONSE_MESSAGE", "type not valid");
        } else if (amount != 10000 && amount != 20000 && amount != 50000 && amount != 100000 && amount != 200000 && amount != 500000) {
            bundle.putInt("RESPONSE_CODE", 12);
            bundle.putString("RESPONSE_MESSAGE", "price not valid");
        } else {
            Intent intent = new Intent(this.context, ChargeReceiveActivity.class);
            intent.putExtra("CellNumber", phone);
            intent.putExtra("Price", amount);
            intent.putExtra("Type", type);
            // The result is stored under INTENT_CHARGE, not INTENT as in the other two methods, so
            // callers read a different key for charges.
            bundle.putParcelable("INTENT_CHARGE", PendingIntent.getActivity(this.context, 50, intent, 134217728));
        }
        return bundle;
    }

    @Override // ir.quavilin.cynevik.billing.CyneVikBillingService
    public Bundle getBillPaymentIntent(int apiVersion, String packageName, String billId, String paymentId, Bundle developerPayload) throws RemoteException {
        Bundle bundle = new Bundle();
        int IsBillingSupported = isBillingSupported(apiVersion, packageName, "billPayment");
        if (IsBillingSupported != 0) {
            bundle.putInt("RESPONSE_CODE", IsBillingSupported);
            bundle.putString("RESPONSE_MESSAGE", "");
        } else if (Bill.isBillIdInvalid(billId)) {
            bundle.putInt("RESPONSE_CODE", 6);
            bundle.putString("RESPONSE_MESSAGE", "billId invalid");
        } else if (Bill.isPaymentIdInvalid(paymentId)) {
            bundle.putInt("RESPONSE_CODE", 7);
            bundle.putString("RESPONSE_MESSAGE", "paymentId invalid");
        } else {
            Intent intent = new Intent(this.context, BillReceiveActivity.class);
            intent.putExtra("Bill_Id", billId);
            intent.putExtra("Pay_Id", paymentId);
            bundle.putParcelable("INTENT", PendingIntent.getActivity(this.context, 50, intent, 134217728));
        }
        return bundle;
    }
}
