package com.mohamadamin.persianmaterialdatetimepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import ir.hamsaa.persiandatepicker.util.PersianCalendarUtils;

/**
 * STAND-IN for the persian material date-time picker library's DatePickerDialog
 * (com.mohamadamin.persianmaterialdatetimepicker, not served by Maven Central): a DialogFragment
 * with day, month and year pickers in the Solar Hijri calendar. The month is 0-based in and out,
 * as in the library. Only the members the app calls.
 */
public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener listener;
    private int year, month, day;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.month = monthOfYear;
        dialog.day = dayOfMonth;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final NumberPicker y = picker(Math.min(1300, year), Math.max(1500, year), year);
        final NumberPicker m = picker(1, 12, month + 1);
        final NumberPicker d = picker(1, 31, day);
        NumberPicker.OnValueChangeListener clampDay = (p, oldVal, newVal) ->
                d.setMaxValue(m.getValue() <= 6 ? 31 : m.getValue() <= 11 ? 30 : PersianCalendarUtils.isPersianLeapYear(y.getValue()) ? 30 : 29);
        y.setOnValueChangedListener(clampDay);
        m.setOnValueChangedListener(clampDay);
        clampDay.onValueChange(y, 0, 0);
        LinearLayout row = new LinearLayout(getActivity());
        row.setGravity(Gravity.CENTER);
        row.addView(d);
        row.addView(m);
        row.addView(y);
        return new AlertDialog.Builder(getActivity()).setView(row)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) listener.onDateSet(this, y.getValue(), m.getValue() - 1, d.getValue());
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
