/*
 * Bridges the Persian date picker's callback to the transaction list. The picked year, monthOfYear
 * and dayOfMonth go unchanged to setStartDate with the stored fragment, so the picker's own month
 * numbering reaches the fragment as is.
 */
package helpers;

import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;

import pec.fragment.transactionsList.ListOfTransactionsFragment;

/**
 * Transaction list: the picked date goes to ListOfTransactionsFragment.setStartDate.
 */
public final class StartDateSetListener implements DatePickerDialog.OnDateSetListener {
    private final ListOfTransactionsFragment fragment;

    public StartDateSetListener(ListOfTransactionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The dialog argument is dropped; only the date parts travel on.
        ListOfTransactionsFragment.setStartDate(fragment, year, monthOfYear, dayOfMonth);
    }
}
