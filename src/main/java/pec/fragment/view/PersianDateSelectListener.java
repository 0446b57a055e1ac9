/*
 * Checks a date picked in the Persian date picker against today's Shamsi date. A date after today
 * opens a message dialog whose button, through PickDateAgainListener, reopens the picker. Any
 * other date is written as zero-padded year/month/day text into the given view and the fragment's
 * travelData. That text is the format the fragment and PickDateAgainListener later split on "/".
 */
package pec.fragment.view;

import android.widget.TextView;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import java.util.Locale;

import pec.core.dialog.views.MessageButtonDialog;
import pec.core.tools.ShamsiCalendar;
import pec.core.tools.Util;

final class PersianDateSelectListener implements Listener {

    private InsuranceTravelDataFragment fragment;
    private TextView view;

    PersianDateSelectListener(InsuranceTravelDataFragment fragment, TextView v) {
        this.fragment = fragment;
        this.view = v;
    }

    @Override
    public void onDateSelected(PersianCalendar persianCalendar) {
        int yearPlus = Integer.valueOf(ShamsiCalendar.getCurrentShamsiYear());
        int monthPlus = Integer.valueOf(ShamsiCalendar.getCurrentShamsiMonth());
        int dayPlus = Integer.valueOf(ShamsiCalendar.getCurrentShamsiday());
        int year = persianCalendar.getPersianYear();
        int month = persianCalendar.getPersianMonth();
        int day = persianCalendar.getPersianDay();
        // Year, then month, then day are compared. If today is day 10 of month 3, picking day 11
        // of that month is rejected, while day 10 itself is accepted.
        if (year > yearPlus || (year == yearPlus && month > monthPlus) || (year == yearPlus && month == monthPlus && day > dayPlus)) {

            MessageButtonDialog dialog = new MessageButtonDialog();
            dialog.setMessage(fragment.getAppContext().getResources().getString(ir.quavilin.cynevik.R.string.pick_date_before_today_error));
            dialog.setButtonText(fragment.getAppContext().getResources().getString(ir.quavilin.cynevik.R.string.pick_date_select_again_text));
            dialog.setListener(new PickDateAgainListener(fragment, view));
            Util.UI.ShowDialogs(dialog, fragment.getAppContext());
        } else {
            // Padding to four, two and two digits turns month 5 into 05, which parses back to 5
            // when the picker reopens.
            String input_month = String.format(Locale.getDefault(), "%04d/%02d/%02d", persianCalendar.getPersianYear(), persianCalendar.getPersianMonth(), persianCalendar.getPersianDay());
            this.view.setText(input_month);
            fragment.travelData.setDate(input_month);
            fragment.deadlineView.setError(null);
        }
    }

    @Override
    public void onDismissed() {
    }
}
