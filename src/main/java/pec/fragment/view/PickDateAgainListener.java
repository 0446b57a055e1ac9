/*
 * Reopens the Persian date picker after the rejected-date message's button is pressed, with the
 * same settings the fragment uses on a date tap. It attaches a fresh PersianDateSelectListener for
 * the same view, so a pick after today loops back here again. The loop continues until an allowed
 * date is chosen or the picker is cancelled. A rejected date is never written, so the view still
 * holds the last accepted date or nothing.
 */
package pec.fragment.view;

import android.graphics.Color;
import android.widget.TextView;

import com.karumi.dexter.R;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import pec.App;
import pec.core.custom_view.Fonts;
import pec.core.dialog.interfaces.MessageButtonDialogListener;
import pec.core.tools.ShamsiCalendar;

final class PickDateAgainListener implements MessageButtonDialogListener {

    private InsuranceTravelDataFragment fragment;
    private TextView view;

    PickDateAgainListener(InsuranceTravelDataFragment fragment, TextView v) {
        this.fragment = fragment;
        this.view = v;
    }

    @Override
    public void onOkButtonClicked() {
        // As in the fragment, the default is today's Shamsi month and day twenty years back, used
        // only when the view is empty.
        int yearPlus = Integer.valueOf(ShamsiCalendar.getCurrentShamsiYear());
        int monthPlus = Integer.valueOf(ShamsiCalendar.getCurrentShamsiMonth());
        int dayPlus = Integer.valueOf(ShamsiCalendar.getCurrentShamsiday());

        PersianCalendar initDate = new PersianCalendar();
        initDate.setPersianDate((yearPlus - 20), monthPlus, dayPlus);

        final PersianDatePickerDialog picker = new PersianDatePickerDialog(fragment.getAppContext())
                .setPositiveButtonString("تایید")
                .setNegativeButton("انصراف")
                .setTodayButtonVisible(false)
                .setMaxYear(0)
                .setMinYear(1300)
                .setInitDate(initDate, true)
                .setActionTextColor(fragment.getAppContext().getResources().getColor(R.color.primary_text_default_material_dark))
                .setBackgroundColor(Color.parseColor("#424242"))
                .setTitleColor(Color.WHITE)
                .setPickerBackgroundColor(Color.parseColor("#424242"))
                .setTypeFace(App.getTypeFace(Fonts.fontNormal))
                .setListener(new PersianDateSelectListener(fragment, this.view));


        //check for original date
        if (!this.view.getText().toString().isEmpty()) {
            // The view text is the year/month/day form PersianDateSelectListener writes, so
            // splitting on "/" gives year, month and day in that order, and the last accepted date
            // becomes the picker's starting date.
            String oldDate = this.view.getText().toString();
            PersianCalendar date = new PersianCalendar();
            date.setPersianDate(
                    Integer.parseInt(oldDate.split("/")[0]),
                    Integer.parseInt(oldDate.split("/")[1]),
                    Integer.parseInt(oldDate.split("/")[2])
            );
            picker.setInitDate(date);
        }
        picker.show();
    }

}
