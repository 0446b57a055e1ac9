package com.mohamadamin.persianmaterialdatetimepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

/**
 * STAND-IN for the Persian material date picker library's DatePickerDialog (not served by Maven
 * Central): a dialog with year, month and day pickers of the Solar Hijri calendar. As in that
 * library, months are counted from 0.
 */
public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener listener;
    private int year, month, day;
    private PersianCalendar minDate;
    private boolean themeDark;
    private String typeface;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.month = monthOfYear;
        dialog.day = dayOfMonth;
        return dialog;
    }

    /** Days before this one cannot be picked: the year picker starts at its year, earlier picks become it. */
    public void setMinDate(PersianCalendar minDate) {
        this.minDate = minDate;
    }

    /** The font asset name the library draws its labels with; the stand-in's number pickers keep the system font. */
    public void setTypeface(String typeface) {
        this.typeface = typeface;
    }

    public void setThemeDark(boolean themeDark) {
        this.themeDark = themeDark;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final NumberPicker yearPicker = picker(minDate != null ? minDate.getPersianYear() : 1300, Math.max(1500, year), year);
        final NumberPicker monthPicker = picker(1, 12, month + 1);
        final NumberPicker dayPicker = picker(1, 31, day);
        LinearLayout row = new LinearLayout(getActivity());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.addView(yearPicker);
        row.addView(monthPicker);
        row.addView(dayPicker);
        return new AlertDialog.Builder(getActivity(), themeDark ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert).setView(row)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    int y = yearPicker.getValue();
                    int m = monthPicker.getValue();
                    int dd = Math.min(dayPicker.getValue(), m <= 6 ? 31 : 30);
                    if (minDate != null && (y * 10000 + m * 100 + dd) < (minDate.getPersianYear() * 10000
                            + (minDate.getPersianMonth() + 1) * 100 + minDate.getPersianDay())) {
                        y = minDate.getPersianYear();
                        m = minDate.getPersianMonth() + 1;
                        dd = minDate.getPersianDay();
                    }
                    if (listener != null) listener.onDateSet(this, y, m - 1, dd);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private NumberPicker picker(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getActivity());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
        return picker;
    }
}
