package com.github.io;

import com.telnono.lib.mpl.d.model.BillingItem;

/**
 * Interface for billing view operations.
 */
public interface BillingView extends BaseCallback {
    /**
     * Sets the loading status.
     *
     * @param status Loading status.
     */
    void setLoading(boolean status);

    /**
     * Shows a message.
     *
     * @param message The message to show.
     */
    @Deprecated
    void showMessage2(String message);

    /**
     * Shows an error task.
     *
     * @param task The error task.
     */
    void showError(PaymentResult task);

    /**
     * Shows progress.
     */
    void showProgress2();

    /**
     * Dismisses dialog.
     */
    void dismissDialog2();

    /**
     * Reports a completed purchase with its bill, item, response code and purchase token.
     */
    void onPurchaseSuccess(BillData billDate, BillingItem billingItem, int responseCode, String purchaseToken);

    /**
     * Reports a purchase outcome for the given request code, with the error text.
     */
    void onPurchaseResult(int requestCode, BillingItem billingItem, String error);

    /**
     * Each of these takes the full response wrapping the pending task.
     */
    void showConfirmation(ApiResponse<PaymentResult> req);

    void showInformation(ApiResponse<PaymentResult> req);

    void showWarning(ApiResponse<PaymentResult> req);
}
