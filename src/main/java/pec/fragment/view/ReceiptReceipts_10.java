package pec.fragment.view;

import android.widget.TextView;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import java.util.Locale;

import pec.core.tools.ShamsiCalendar;

/**
 * Picker result handler. It writes a date of today or earlier into the field and sends later dates
 * to the error dialog.
 */
final class ReceiptReceipts_10 implements Listener
{
    private ReceiptReceipts fragment;

    private TextView dateView;

    ReceiptReceipts_10(ReceiptReceipts fragment, TextView dateView)
    {
        this.fragment = fragment;
        this.dateView = dateView;
    }

    @Override
    public void onDateSelected(PersianCalendar persianCalendar)
    {
        // Year, then month, then day are compared in turn. A pick equal to today counts as not
        // after today and is accepted.
        int currentYear = Integer.valueOf(ShamsiCalendar.getCurrentShamsiYear());
        int currentMonth = Integer.valueOf(ShamsiCalendar.getCurrentShamsiMonth());
        int currentDay = Integer.valueOf(ShamsiCalendar.getCurrentShamsiday());
        int selectedYear = persianCalendar.getPersianYear();
        int selectedMonth = persianCalendar.getPersianMonth();
        int selectedDay = persianCalendar.getPersianDay();

        //if selected date is after today
        if ((selectedYear > currentYear) || (selectedYear == currentYear && selectedMonth > currentMonth) || (selectedYear == currentYear && selectedMonth == currentMonth && selectedDay > currentDay))
        {
            ReceiptReceipts.showFutureDateError(fragment, dateView);
        } else
        {
            // Zero-padded year/month/day joined by "/". showDatePicker splits on "/" to reopen the
            // picker at this date.
            String format = String.format(Locale.getDefault(), "%04d/%02d/%02d", persianCalendar.getPersianYear(), persianCalendar.getPersianMonth(), persianCalendar.getPersianDay());
            dateView.setText(format);
        }
    }

    @Override
    public void onDismissed()
    {

    }
}
