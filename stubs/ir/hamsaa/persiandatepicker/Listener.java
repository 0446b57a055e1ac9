package ir.hamsaa.persiandatepicker;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

/**
 * STAND-IN for the Persian date picker library's Listener (ir.hamsaa.persiandatepicker, not served
 * by Maven Central): told the picked date, or that the dialog closed without one.
 */
public interface Listener {

    void onDateSelected(PersianCalendar persianCalendar);

    void onDismissed();
}
