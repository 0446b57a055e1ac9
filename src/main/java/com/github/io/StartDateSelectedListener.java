/*
 * Handles the start of the range, mirroring the end-date listener. It stores the picked year,
 * month and day in HistoryFragment, rewrites the start-date label and reruns the filter.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import java.util.Locale;

class StartDateSelectedListener implements Callback {

    final HistoryFragment fragment;

    StartDateSelectedListener(HistoryFragment fragment) {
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
        // getOffset, getHour and getDay are read as year, month and day.
        HistoryFragment.setStartYear(fragment, date.getOffset());
        HistoryFragment.setStartMonth(fragment, date.getHour());
        HistoryFragment.setStartDay(fragment, date.getDay());
        // Zero-padded: year 1402, month 7, day 9 shows as 1402/07/09 after the prefix, with digits
        // in the default locale.
        HistoryFragment.getStartDateText(fragment).setText(String.format(Locale.getDefault(), "از %04d/%02d/%02d", new Object[]{Integer.valueOf(date.getOffset()), Integer.valueOf(date.getHour()), Integer.valueOf(date.getDay())}));
        HistoryFragment.reapplyFilter(fragment);
    }
}
