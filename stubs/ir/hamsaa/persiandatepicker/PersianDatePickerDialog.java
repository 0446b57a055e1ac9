package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;
import ir.hamsaa.persiandatepicker.util.PersianCalendarUtils;

/**
 * STAND-IN for the Persian date picker library's PersianDatePickerDialog (ir.hamsaa.persiandatepicker,
 * not served by Maven Central): an AlertDialog with year, month and day pickers in the Solar Hijri
 * calendar, with only the builder members the app calls. A max year of 0 or less is this year.
 */
public class PersianDatePickerDialog {

    private final Context context;
    private String positiveButton = "OK";
    private String negativeButton = "Cancel";
    private String todayButton = "";
    private boolean todayButtonVisible;
    private int minYear = 1300;
    private int maxYear = -1;
    private PersianCalendar initDate = new PersianCalendar();
    private Listener listener;
    private int backgroundColor;
    private boolean hasBackgroundColor;
    private Typeface typeFace;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    public PersianDatePickerDialog setPositiveButtonString(String text) { positiveButton = text; return this; }

    public PersianDatePickerDialog setNegativeButton(String text) { negativeButton = text; return this; }

    public PersianDatePickerDialog setTodayButton(String text) { todayButton = text; return this; }

    public PersianDatePickerDialog setTodayButtonVisible(boolean visible) { todayButtonVisible = visible; return this; }

    public PersianDatePickerDialog setMinYear(int year) { minYear = year; return this; }

    public PersianDatePickerDialog setMaxYear(int year) { maxYear = year; return this; }

    public PersianDatePickerDialog setInitDate(PersianCalendar date) { initDate = date; return this; }

    /** forceMode (keep the date in range) is how this picker always works. */
    public PersianDatePickerDialog setInitDate(PersianCalendar date, boolean forceMode) { return setInitDate(date); }

    public PersianDatePickerDialog setListener(Listener l) { listener = l; return this; }

    /**
     * Ignores the colour in this stub, while the library paints the dialog's action buttons with
     * it.
     */
    public PersianDatePickerDialog setActionTextColor(int color) { return this; }

    /**
     * Ignores the colour in this stub, while the library applies it to the dialog's title.
     */
    public PersianDatePickerDialog setTitleColor(int color) { return this; }

    public PersianDatePickerDialog setBackgroundColor(int color) { backgroundColor = color; hasBackgroundColor = true; return this; }

    public PersianDatePickerDialog setPickerBackgroundColor(int color) { return setBackgroundColor(color); }

    /**
     * Only stored in this stub: the pickers and buttons keep the system font, while the library
     * draws its text in this typeface.
     */
    public PersianDatePickerDialog setTypeFace(Typeface typeface) { typeFace = typeface; return this; }

    public void show() {
        int lastYear = maxYear > 0 ? maxYear : new PersianCalendar().getPersianYear();
        final NumberPicker year = picker(Math.min(minYear, lastYear), lastYear, initDate.getPersianYear());
        final NumberPicker month = picker(1, 12, initDate.getPersianMonth());
        final NumberPicker day = picker(1, 31, initDate.getPersianDay());
        NumberPicker.OnValueChangeListener clampDay = (p, oldVal, newVal) -> day.setMaxValue(monthLength(year.getValue(), month.getValue()));
        year.setOnValueChangedListener(clampDay);
        month.setOnValueChangedListener(clampDay);
        clampDay.onValueChange(year, 0, 0);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        row.addView(day);
        row.addView(month);
        row.addView(year);
        if (hasBackgroundColor) row.setBackgroundColor(backgroundColor);
        final boolean[] picked = {false};
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(row)
                .setPositiveButton(positiveButton, (d, w) -> {
                    picked[0] = true;
                    PersianCalendar date = new PersianCalendar();
                    date.setPersianDate(year.getValue(), month.getValue(), day.getValue());
                    if (listener != null) listener.onDateSelected(date);
                })
                .setNegativeButton(negativeButton, null);
        if (todayButtonVisible) {
            builder.setNeutralButton(todayButton, (d, w) -> {
                picked[0] = true;
                if (listener != null) listener.onDateSelected(new PersianCalendar());
            });
        }
        AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(d -> {
            if (!picked[0] && listener != null) listener.onDismissed();
        });
        dialog.show();
    }

    private NumberPicker picker(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
        return picker;
    }

    private static int monthLength(int year, int month) {
        if (month <= 6) return 31;
        if (month <= 11) return 30;
        return PersianCalendarUtils.isPersianLeapYear(year) ? 30 : 29;
    }
}
