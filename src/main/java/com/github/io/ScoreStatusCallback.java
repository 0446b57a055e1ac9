/*
 * Receives the score status reply for one order and shows it in the score area of a ReceiptDialog,
 * reaching the views through the dialog's static accessors. Every update is skipped once the
 * dialog is no longer showing. A processing status with a description adds a retry button that
 * resends the request for the same order.
 */
package com.github.io;

import android.view.View;

import com.telnono.lib.mpl.co.model.old.ScoreClubStatus;

class ScoreStatusCallback implements ResultCallback6<ScoreClubResponse> {
    final ReceiptDialog receiptDialog;
    /**
     * Kept so a retry resends the request for the same order.
     */
    final String orderId;

    ScoreStatusCallback(ReceiptDialog receiptDialog, String orderId) {
        this.receiptDialog = receiptDialog;
        this.orderId = orderId;
    }

    @Override
    public void onStart() {
        // Hides the progress bar, score text and retry view that requestScore had just shown.
        if (receiptDialog.isShowing()) {
            ReceiptDialog.getProgressBar(receiptDialog).setVisibility(View.GONE);
            ReceiptDialog.getScoreView(receiptDialog).setVisibility(View.GONE);
            ReceiptDialog.getRetryView(receiptDialog).setVisibility(View.GONE);
        }
    }

    @Override
    public void onResult(ApiResponse<ScoreClubResponse> response) {
        if (receiptDialog.isShowing()) {
            ReceiptDialog.getProgressBar(receiptDialog).setVisibility(View.GONE);
            // Any reply reveals the loading and content views and hides retry before the text is
            // chosen.
            ReceiptDialog.getLoadingView(receiptDialog).setVisibility(View.VISIBLE);
            ReceiptDialog.getContentView(receiptDialog).setVisibility(View.VISIBLE);
            ReceiptDialog.getRetryView(receiptDialog).setVisibility(View.GONE);
            // Reject and not-found show the server description, or a fixed fallback text when it
            // is null; neither offers a retry.
            if (response.data.status == ScoreClubStatus.reject.id) {
                if (response.data.description != null) {
                    ReceiptDialog.getScoreView(receiptDialog).setText(response.data.description);
                } else {
                    ReceiptDialog.getScoreView(receiptDialog).setText("در حال پردازش");
                }
            } else if (response.data.status == ScoreClubStatus.processing.id) {
                if (response.data.description != null) {
                    ReceiptDialog.getScoreView(receiptDialog).setText(response.data.description);
                    // retryLoad calls requestScore, which hides retry and shows progress again.
                    ReceiptDialog.getRetryView(receiptDialog).setVisibility(View.VISIBLE);
                    ReceiptDialog.getRetryView(receiptDialog).setOnClickListener(view -> {
                        try {
                            ReceiptDialog.retryLoad(receiptDialog, orderId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                } else {
                    ReceiptDialog.getScoreView(receiptDialog).setText("در حال پردازش");
                }
            } else if (response.data.status == ScoreClubStatus.notFoundTransaction.id) {
                if (response.data.description != null) {
                    ReceiptDialog.getScoreView(receiptDialog).setText(response.data.description);
                } else {
                    ReceiptDialog.getScoreView(receiptDialog).setText("در حال پردازش");
                }
            } else {

                // Any other status joins firstPart and secondPart with one space.
                ReceiptDialog.getScoreView(receiptDialog).setText(response.data.firstPart + " " + response.data.secondPart);
            }
        }

    }

}
