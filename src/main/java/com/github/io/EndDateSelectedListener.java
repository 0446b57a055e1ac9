/*
 * Receives an end date picked in HistoryFragment's date dialog. It stores the year, month and day
 * in the fragment, rewrites the end-date label and reruns the filter.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import java.util.Locale;

class EndDateSelectedListener implements Callback {

    final HistoryFragment fragment;

    EndDateSelectedListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onItemSelected(@NotNull TimestampProvider date) {
        String str = fragment.tag;
        date.getOffset();
        date.getHour();
        date.getDay();
        // getOffset, getHour and getDay are stored as year, month and day, in that order.
        HistoryFragment.setEndYear(fragment, date.getOffset());
        HistoryFragment.setEndMonth(fragment, date.getHour());
        HistoryFragment.setEndDay(fragment, date.getDay());
        // Zero-padded: year 1402, month 5, day 3 shows as 1402/05/03 after the prefix. The digits
        // follow the default locale.
        HistoryFragment.getEndDateText(fragment).setText(String.format(Locale.getDefault(), "تا %04d/%02d/%02d", new Object[]{Integer.valueOf(date.getOffset()), Integer.valueOf(date.getHour()), Integer.valueOf(date.getDay())}));
        HistoryFragment.reapplyFilter(fragment);
    }
}
