/*
 * Declares a binder interface of four billing calls and its server-side Stub. A subclass of Stub
 * implements the four calls. onTransact unpacks each incoming Parcel in argument order, calls the
 * matching method and writes the result into the reply. Every call begins with apiVersion and
 * packageName. isBillingSupported returns an int, and the other three return a Bundle that may be
 * null.
 */
package ir.quavilin.cynevik.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * The billing interface other apps bind to (action ...CyneVikBillingService.BIND), in the form the
 * AIDL compiler gives it: the calls, and Stub, which reads them from the binder.
 */
public interface CyneVikBillingService extends IInterface {

    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    Bundle getPurchaseIntent(int apiVersion, String packageName, String posPin, int amount, Bundle developerPayload) throws RemoteException;

    Bundle getChargeIntent(int apiVersion, String packageName, String phone, int type, int amount, Bundle developerPayload) throws RemoteException;

    Bundle getBillPaymentIntent(int apiVersion, String packageName, String billId, String paymentId, Bundle developerPayload) throws RemoteException;

    abstract class Stub extends Binder implements CyneVikBillingService {
        /**
         * The interface token: callers must write it first, because enforceInterface checks it. It
         * is also the reply to INTERFACE_TRANSACTION.
         */
        private static final String DESCRIPTOR = "ir.quavilin.cynevik.billing.CyneVikBillingService";
        /**
         * The codes run consecutively from FIRST_CALL_TRANSACTION, so onTransact can range-check
         * against the first and the last. A new call must take the next code and widen that check.
         */
        static final int TRANSACTION_isBillingSupported = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getPurchaseIntent = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getChargeIntent = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getBillPaymentIntent = IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            // Registers this object under DESCRIPTOR, so an in-process lookup with the same
            // descriptor returns it directly.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes outside the four calls fall back to Binder's default handling.
            if (code < TRANSACTION_isBillingSupported || code > TRANSACTION_getBillPaymentIntent)
                return super.onTransact(code, data, reply, flags);
            data.enforceInterface(DESCRIPTOR);
            // All four calls start with apiVersion and then packageName, so these two are read
            // once before dispatch.
            int apiVersion = data.readInt();
            String packageName = data.readString();
            if (code == TRANSACTION_isBillingSupported) {
                int result = isBillingSupported(apiVersion, packageName, data.readString());
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            Bundle result;
            // The remaining arguments must be read in exactly the order the caller wrote them. For
            // example, getChargeIntent reads phone, then type, then amount, then the payload
            // bundle.
            if (code == TRANSACTION_getPurchaseIntent)
                result = getPurchaseIntent(apiVersion, packageName, data.readString(), data.readInt(), readBundle(data));
            else if (code == TRANSACTION_getChargeIntent)
                result = getChargeIntent(apiVersion, packageName, data.readString(), data.readInt(), data.readInt(), readBundle(data));
            else
                result = getBillPaymentIntent(apiVersion, packageName, data.readString(), data.readString(), readBundle(data));
            // The Bundle result is written as a presence flag: 1 followed by the Bundle, or just 0
            // for null. This mirrors the format readBundle expects on input.
            reply.writeNoException();
            if (result != null) {
                reply.writeInt(1);
                result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            } else {
                reply.writeInt(0);
            }
            return true;
        }

        private static Bundle readBundle(Parcel data) {
            // A leading int of 0 means a null bundle was sent; any other value means a Bundle
            // follows.
            return data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        }
    }
}
