package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

/**
 * STAND-IN for the Persian date picker library's dialog (ir.hamsaa.persiandatepicker, not served by
 * Maven Central): an AlertDialog with year, month and day pickers of the Solar Hijri calendar,
 * with only the builder calls the app makes. A year bound of 0 or less means the current year.
 */
public class PersianDatePickerDialog {

    private final Context context;
    private String positiveText = "OK", negativeText = "Cancel", todayText = "Today";
    private boolean todayVisible;
    private int minYear = 1300, maxYear = 0;
    private PersianCalendar initDate = new PersianCalendar();
    private Listener listener;
    private AlertDialog dialog;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    public PersianDatePickerDialog setPositiveButtonString(String text) {
        positiveText = text;
        return this;
    }

    public PersianDatePickerDialog setNegativeButton(String text) {
        negativeText = text;
        return this;
    }

    public PersianDatePickerDialog setTodayButton(String text) {
        todayText = text;
        return this;
    }

    public PersianDatePickerDialog setTodayButtonVisible(boolean visible) {
        todayVisible = visible;
        return this;
    }

    public PersianDatePickerDialog setMinYear(int year) {
        minYear = year;
        return this;
    }

    public PersianDatePickerDialog setMaxYear(int year) {
        maxYear = year;
        return this;
    }

    public PersianDatePickerDialog setInitDate(PersianCalendar date) {
        if (date != null) initDate = date;
        return this;
    }

    public PersianDatePickerDialog setInitDate(PersianCalendar date, boolean forceMode) {
        return setInitDate(date);
    }

    public PersianDatePickerDialog setActionTextColor(int color) {
        return this;
    }

    public PersianDatePickerDialog setBackgroundColor(int color) {
        return this;
    }

    public PersianDatePickerDialog setTitleColor(int color) {
        return this;
    }

    public PersianDatePickerDialog setPickerBackgroundColor(int color) {
        return this;
    }

    public PersianDatePickerDialog setTypeFace(Typeface typeface) {
        return this;
    }

    public PersianDatePickerDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        int thisYear = new PersianCalendar().getPersianYear();
        final NumberPicker year = picker(minYear, maxYear > 0 ? maxYear : thisYear, initDate.getPersianYear());
        final NumberPicker month = picker(1, 12, initDate.getPersianMonth());
        final NumberPicker day = picker(1, 31, initDate.getPersianDay());
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.addView(year);
        row.addView(month);
        row.addView(day);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(row)
                .setPositiveButton(positiveText, (d, w) -> {
                    // Months 7-11 have 30 days and month 12 at most 30, so a larger day is clamped.
                    int m = month.getValue();
                    int dd = Math.min(day.getValue(), m <= 6 ? 31 : 30);
                    PersianCalendar chosen = new PersianCalendar();
                    chosen.setPersianDate(year.getValue(), m, dd);
                    if (listener != null) listener.onDateSelected(chosen);
                })
                .setNegativeButton(negativeText, (d, w) -> d.cancel())
                .setOnCancelListener(d -> {
                    if (listener != null) listener.onDismissed();
                });
        if (todayVisible) {
            builder.setNeutralButton(todayText, (d, w) -> {
                if (listener != null) listener.onDateSelected(new PersianCalendar());
            });
        }
        dialog = builder.show();
    }

    private NumberPicker picker(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(Math.max(min, max));
        picker.setValue(Math.max(min, Math.min(Math.max(min, max), value)));
        return picker;
    }
}
