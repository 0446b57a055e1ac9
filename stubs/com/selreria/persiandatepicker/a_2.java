/*
 * Stand-in for the Persian date-picker dialog that version B's screens build as
 * com.selreria.persiandatepicker.a_2 (a JitPack-only library, not served): a plain dialog with
 * year, month and day pickers. Only the calls the screens make: wa (button text), Ca (today button
 * shown), X9 (colour), Ea (typeface), za (title colour), pa/oa (min/max year), la (callback),
 * da (initial date) and show.
 */
package com.selreria.persiandatepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.github.io.Callback;
import com.github.io.PersianDateHolder;

public class a_2 extends DialogFragment {
    private String buttonText = "OK";
    private boolean todayVisible;
    private int color;
    private Typeface typeface;
    private int titleColor;
    private int minYear = 1300;
    private int maxYear = 1410;
    private int year = 1400, month = 1, day = 1;
    private Callback callback;

    public a_2 wa(String text) { buttonText = text; return this; }

    public a_2 Ca(boolean visible) { todayVisible = visible; return this; }

    public a_2 X9(int c) { color = c; return this; }

    public a_2 Ea(Typeface t) { typeface = t; return this; }

    public a_2 za(int c) { titleColor = c; return this; }

    public a_2 pa(int y) { minYear = y; return this; }

    public a_2 oa(int y) { maxYear = y; return this; }

    public a_2 la(Callback c) { callback = c; return this; }

    public void da(int y, int m, int d) { year = y; month = m; day = d; }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout row = new LinearLayout(requireContext());
        NumberPicker y = picker(minYear, maxYear, Math.max(minYear, Math.min(maxYear, year)));
        NumberPicker m = picker(1, 12, month);
        NumberPicker d = picker(1, 31, day);
        row.addView(y);
        row.addView(m);
        row.addView(d);
        AlertDialog.Builder b = new AlertDialog.Builder(requireContext()).setView(row)
                .setPositiveButton(buttonText, (dlg, w) -> {
                    if (callback == null) return;
                    PersianDateHolder date = new PersianDateHolder();
                    date.setDate(y.getValue(), m.getValue(), d.getValue());
                    callback.onItemSelected(date);
                });
        if (todayVisible) b.setNeutralButton("Reset", (dlg, w) -> { if (callback != null) callback.onReset(); });
        return b.create();
    }

    private NumberPicker picker(int min, int max, int value) {
        NumberPicker p = new NumberPicker(requireContext());
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(Math.max(min, Math.min(max, value)));
        return p;
    }
}
