/*
 * Shows a Persian-calendar date picker dialog with year, month and day wheels, and hands the
 * chosen date to a registered callback as a year/month/day string. The constructor inflates the
 * dialog through DialogUtil, binds the three wheels and the submit button, then fills and
 * preselects the wheels. Set the callback before the user taps submit, because onClick calls it
 * directly.
 */
package pec.core.tools;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.Button;

import com.aigestudio.wheelpicker.WheelPicker;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DatePickerDialog implements View.OnClickListener {
    private FragmentActivity activity;
    private Dialog dialog;
    private WheelPicker yearPicker, monthPicker, dayPicker;
    private Button submitButton;

    /**
     * Stores the receiver of the formatted date; until it is set, the listener field stays null.
     */
    public void setShowDialogComunication(ShowDialogComunication listener) {
        this.listener = listener;
    }

    private ShowDialogComunication listener;


    public DatePickerDialog(FragmentActivity activity) {
        this.activity = activity;
        dialog = DialogUtil.showDialog(this.activity, R.layout.dialog_date_picker);
        yearPicker = (WheelPicker) dialog.findViewById(R.id.wheelPicker_dialog_date_picker_year);
        monthPicker = (WheelPicker) dialog.findViewById(R.id.wheelPicker_dialog_date_picker_month);
        dayPicker = (WheelPicker) dialog.findViewById(R.id.wheelPicker_dialog_date_picker_day);
        submitButton = (Button) dialog.findViewById(R.id.button_view_dialog_date_picker_submit);
        submitButton.setOnClickListener(this);
        initWheelPickers();
    }

    private void initWheelPickers() {
        List<String> yearList = new ArrayList<>();
        // Builds 96 entries, years 1300 through 1395 inclusive, so a year's wheel position is its
        // value minus 1300.
        for (int i = 0; i < 96; i++) {
            yearList.add("" + (1300 + i));
        }
        List<String> monthList = Arrays.asList(activity.getResources().getStringArray(R.array.persian_months_name));
        List<String> dayList = Arrays.asList(activity.getResources().getStringArray(R.array.month_days));
        yearPicker.setData(yearList);
        monthPicker.setData(monthList);
        dayPicker.setData(dayList);
        // Month and day sit at indexes 1 and 2 as 1-based numbers, so subtracting 1 gives the
        // wheel position; for example, month 7 selects position 6.
        Integer[] cTime = ConvertToPersianDate.getChurrentPersianTime();
        // preselects the year 1372
        yearPicker.setSelectedItemPosition(72);
        monthPicker.setSelectedItemPosition(cTime[1] - 1);
        dayPicker.setSelectedItemPosition(cTime[2] - 1);
        Typeface font = Typeface.createFromAsset(activity.getAssets(), "iransans.ttf");
        yearPicker.setTypeface(font);
        monthPicker.setTypeface(font);
        dayPicker.setTypeface(font);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_view_dialog_date_picker_submit:
                Bundle data = new Bundle();
                List<Object> datay = yearPicker.getData();
                // The year is read back as its label text because only the year wheel's position
                // does not equal its value minus one.
                String yearString = datay.get(yearPicker.getCurrentItemPosition()).toString();
                // Wheel positions are zero-based, so adding 1 restores calendar numbers; position
                // 2 becomes month 3.
                int monthString = monthPicker.getCurrentItemPosition() + 1;
                int day = dayPicker.getCurrentItemPosition() + 1;
                // month and day are zero-padded to two digits
                listener.showDialogButtonClicked(yearString + "/" + (monthString > 9 ? monthString : "0" + monthString) + "/" + (day > 9 ? day : "0" + day));
                dialog.dismiss();
                break;
        }
    }

    /**
     * Receives dates such as 1372/03/05.
     */
    public interface ShowDialogComunication {
        void showDialogButtonClicked(String date);
    }
}
