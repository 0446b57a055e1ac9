package com.valvirix.cbps;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.io.NoOpListener;
import com.github.io.SM1;
import com.valvirix.cbps.impl.MobilePaymentService;
import com.valvirix.cbps.impl.TransactionHistory;
import com.valvirix.cbps.impl.TspClient;

/**
 * Entry class to the SDK.
 *
 * Creates the payment service by calling
 * {@link MobilePaymentService#create(Context)}
 * when {@link Provider} is created.
 */
public class CbpsSdk {

    /**
     * Payment service instance.
     */
    private static volatile MobilePaymentService paymentService;

    /**
     * Creates the payment service.
     *
     * @param context application context
     */
    static void initialize(Context context) {
        dispatch(new Object[]{context}, 1097736730, -1097736730, (int)System.currentTimeMillis());
    }

    /**
     * Retrieves instance of the payment service.
     *
     * @return payment service instance, or null if it has not been created yet
     */
    public static PaymentService getPaymentService() {
        stateA = (stateB + 49) % 128;
        MobilePaymentService paymentService = CbpsSdk.paymentService;
        int v = stateA;
        int shifted = (v ^ 0x73 | v & 0x73) << 1;
        int negated = -(~v & 0x73 | v & ~0x73);
        int step = ((shifted | negated) << 1) - (negated ^ shifted);
        stateB = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return paymentService;
    }

    /**
     * Retrieves service for access to transaction history stored by the payment service
     *
     * @return instance of the transaction history
     * @throws IllegalStateException if the payment service has not been created
     */
    public static TransactionHistory getTransactionHistory() {

        int v = stateA;
        int masked = v & 0x33;
        int step = masked - ~-(-(v ^ 0x33 | masked)) - 1;
        stateB = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        MobilePaymentService paymentService = CbpsSdk.paymentService;
        TransactionHistory transactionHistory;
        if (paymentService != null) {
            transactionHistory = paymentService.getTransactionHistory();
        } else {
            throw new IllegalStateException();
        }
        int next = stateB + 109;
        stateA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return transactionHistory;
    }

    /**
     * Retrieves the TSP client of the payment service for {@code host}.
     *
     * @param host passed to the payment service
     * @return instance of the TSP service client
     * @throws IllegalStateException if the payment service has not been created
     */
    public static TspClient getTspClient(@NonNull String host) {

          int step = stateA + 101;
          stateB = step % 128;
          if (step % 2 != 0) {
            throw null;
          }
          MobilePaymentService paymentService = CbpsSdk.paymentService;
          TspClient tspClient;
          if (paymentService != null) {
            tspClient = paymentService.getTspClient(host);
          } else {
            throw new IllegalStateException();
          }
          int v = stateA;
          stateB = (((v | 0x74) << 1) - (v ^ 0x74) - 1) % 128;
          return tspClient;
    }

    ////////////////////////
    //                    //
    //      INTERNAL      //
    //                    //
    ////////////////////////

    private static int stateA = 1;
    private static int stateB = 0;

    private static Object createService(Object[] p1) {

        Context context = (Context)p1[0];
        int v = stateA;
        int shifted = (v | 0x19) << 1;
        int negated = -(~v & 0x19 | v & ~0x19);
        int step = (shifted & negated) + (negated | shifted);
        stateB = step % 128;
        if (step % 2 != 0) {
            paymentService = MobilePaymentService.create(context);
            int unused = 13 / 0;
        } else {
            paymentService = MobilePaymentService.create(context);
        }
        return null;
    }

    public static Object dispatch(Object[] p1, int p2, int p3, int p4) {

        return createService(p1);
    }

    /**
     * Implicitly creates and initializes instance of the payment service.
     */
    public static final class Provider extends ContentProvider
    {
        private static int indexA = 1;
        private static int indexB = 0;

        @Nullable
        @Override
        public final Cursor query(
                @NonNull final Uri uri,
                @Nullable final String[] projection,
                @Nullable final String selection,
                @Nullable final String[] selectionArgs,
                @Nullable final String sortOrder) {

            throw new UnsupportedOperationException();
        }

        @Nullable
        @Override
        public final String getType(@NonNull final Uri uri) {

            throw new UnsupportedOperationException();
        }

        @Nullable
        @Override
        public final Uri insert(
                @NonNull final Uri uri,
                @Nullable final ContentValues values) {

            throw new UnsupportedOperationException();
        }

        @Override
        public final int delete(
                @NonNull final Uri uri,
                @Nullable final String selection,
                @Nullable final String[] selectionArgs) {

            throw new UnsupportedOperationException();
        }

        @Override
        public final int update(
                @NonNull final Uri uri,
                @Nullable final ContentValues values,
                @Nullable final String selection,
                @Nullable final String[] selectionArgs) {

            throw new UnsupportedOperationException();
        }

        /**
         * Installs the logging sink and creates the payment service.
         *
         * @return true
         */
        @Override
        public final boolean onCreate() {

            indexA = (indexB + 81) % 128;
            SM1.setSink(new NoOpListener());
            dispatch(new Object[]{getContext()}, 1097736730, -1097736730, (int)System.currentTimeMillis());
            ExpandableListView.getPackedPositionForChild(0, 0);
            indexB = (indexA + 67) % 128;
            return true;
        }

        private static char[] keyChars = { };
        private static int magic = 1238231775;
        private static boolean enabled = true;
        private static boolean active = true;
    }
}
