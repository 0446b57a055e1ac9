/*
 * Screen callbacks extending BaseCallbacks for plaque updates, fetched QR tokens, deletions,
 * receipts, loading state and user messages.
 */
package com.github.io;

public interface PlaqueScreenCallbacks extends BaseCallbacks {
    void onPlaqueUpdated(PaymentResult task);
    void onLoadingStarted();
    void onPlaqueFetched(QrTokenResponse qrToken);
    void showMessage(String title, String message);
    void onPlaqueDeleted(PaymentResult plaque);
    void showToast(String message);
    void showError5(String message);

    void showReceipt(PaymentResult transaction);
}
