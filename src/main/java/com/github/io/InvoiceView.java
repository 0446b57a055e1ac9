/*
 * Declares what a caller can ask of the invoice screen. It can read the screen's context and
 * arguments and show each invoice field as text. It can also toggle the payment-type buttons,
 * select a tab, and show the installment list with its remaining amount.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

/** The contract InvoicePaymentFragment fulfils for its callers. */
public interface InvoiceView {
    Context getContext();
    Bundle getArguments();
    void initViews();
    void hideProgress();
    void showAmount(String amount);
    void showCardNumber(String card);
    void showNumber(String number);
    void showCard(String card);
    void showDueDate(String dueDate);
    void showSequenceNumber(String seqNum);
    void showPenalty(Long morabehe);
    void showPaymentTypeButtons();
    void hidePaymentTypeButtons();
    void selectTab(int index);
    void showInstallments(ArrayList<InstallmentItem2> installmentItems, Long remainingAmount, String embrace, String noAssignedAmount, boolean hasNoAssignedTerm);
}
