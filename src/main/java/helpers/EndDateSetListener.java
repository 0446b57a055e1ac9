/*
 * Bridges the Persian date picker's callback to the transaction list. The year, monthOfYear and
 * dayOfMonth go unchanged to setEndDate along with the stored fragment. Whatever month numbering
 * the picker uses therefore reaches the fragment as is.
 */
package helpers;

import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;

import pec.fragment.transactionsList.ListOfTransactionsFragment;

/**
 * Transaction list: the picked date goes to ListOfTransactionsFragment.setEndDate.
 */
public final class EndDateSetListener implements DatePickerDialog.OnDateSetListener {
    private final ListOfTransactionsFragment fragment;

    public EndDateSetListener(ListOfTransactionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker dialog itself is not passed on, only the three date parts.
        ListOfTransactionsFragment.setEndDate(fragment, year, monthOfYear, dayOfMonth);
    }
}
