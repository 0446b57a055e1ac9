/*
 * Shows a dialog with year, month and day number pickers and reports the chosen date to a target
 * fragment. onCreateView inflates the layout, drops the title, finds the views, reads the
 * CONTEXT_PAGE and selectedDate arguments, and then fills the pickers from the given date, or from
 * today's date via DateUtils.getDateSummary. The month picker's listener resizes the day range to
 * 31, 30 or 29 days. On confirm, submitDate builds two date strings and a timestamp, passes them
 * to the target chosen by the context page, and dismisses. For a matching context page,
 * setTargetFragment must be called before the user confirms.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;
import java.util.Calendar;

public class DatePickerDialogFragment extends DialogFragment {
    //view
    View rootView;
    /**
     * Picker values are plain numbers: years run from the current year minus 11 to plus 10, months
     * from 1 to 12, and days from 1 to 29, 30 or 31.
     */
    NumberPicker yearPicker;
    NumberPicker monthPicker;
    NumberPicker dayPicker;
    TextViewPersian confirmButton;


    /**
     * Holds the date as "year/month/day" text, and an empty value means the pickers start from
     * today. After confirm it holds the holder's fields without padding.
     */
    String selectedDate;

    /**
     * Chooses which fragment callback submitDate calls. Any value other than the two names it
     * checks sends nothing and only dismisses.
     */
    String contextPage;

    String yearValue;
    String monthValue;
    String dayValue;

    /**
     * Starts as the current month minus one, but the day picker's listener overwrites it with the
     * chosen day. updateDayRange compares it with 29 or 28 before it reapplies the stored day.
     */
    int currentMonthIndex;

    /**
     * Must be a ProfilePlateFragment or a TrafficPlanEstelamFragment matching contextPage, because
     * submitDate casts it.
     */
    Fragment targetFragment;

    ArrayList<String> yearItems;
    ArrayList<String> monthItems;
    ArrayList<String> dayItems;

    public DatePickerDialogFragment(){
        selectedDate = "";
        currentMonthIndex = 0;
    }

    public void setupViews() {
        confirmButton = (TextViewPersian) rootView.findViewById(R.id.ConfirmBtn);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                submitDate();
            }
        });
        yearPicker = rootView.findViewById(R.id.year);
        monthPicker = rootView.findViewById(R.id.month);
        dayPicker = rootView.findViewById(R.id.Day);

        // Keeps each picker's inner text field from taking focus, so values change by scrolling
        // rather than by typing.
        yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        dayPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        // Stops scrolling from wrapping between the last and first values, for example from month
        // 12 back to 1.
        yearPicker.setWrapSelectorWheel(false);
        monthPicker.setWrapSelectorWheel(false);
        dayPicker.setWrapSelectorWheel(false);
    }

    public void submitDate() {
        PersianDateHolder chosenJalali = new PersianDateHolder();

        chosenJalali.setDate(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());

        // If the holder reads back year 1402, month 5 and day 3, this gives "1402/5/3", without
        // zero padding.
        selectedDate = String.valueOf(chosenJalali.getYear()) + "/" + String.valueOf(chosenJalali.getMonth()) + "/" + String.valueOf(chosenJalali.getDay());

        // These raw picker values build the third string passed to the target, kept apart from the
        // holder's values.
        int mSelectedYear = yearPicker.getValue();
        int mSelectedMonth = monthPicker.getValue();
        int mSelectedDay = dayPicker.getValue();

        int cSelectedYear = chosenJalali.getYear();
        int cSelectedMonth = chosenJalali.getMonth();
        int cSelectedDay = chosenJalali.getDay();

        // Stays 0 when DateUtils.toTimestamp throws, so the target then receives "0" as the
        // timestamp text.
        Long timeStampResult = 0L;
        try {
            timeStampResult = DateUtils.toTimestamp(cSelectedYear, cSelectedMonth, cSelectedDay);
        } catch (Exception e) {

        }

        // Requires a CONTEXT_PAGE argument, because a null contextPage cannot be compared here.
        if (contextPage.equals("TrafficPlanPurchaseFragment")) {
            ProfilePlateFragment fragment = (ProfilePlateFragment) targetFragment;

            fragment.requestResult(String.valueOf(timeStampResult), selectedDate, String.valueOf(mSelectedYear) + "/" + String.valueOf(mSelectedMonth) + "/" + String.valueOf(mSelectedDay));
        } else if (contextPage.equals("TrafficPlanEstelamFragment")) {
            TrafficPlanEstelamFragment fragment = (TrafficPlanEstelamFragment) targetFragment;

            fragment.requestEstelam(String.valueOf(timeStampResult), selectedDate, String.valueOf(mSelectedYear) + "/" + String.valueOf(mSelectedMonth) + "/" + String.valueOf(mSelectedDay));
        }

        dismiss();
    }

    /**
     * Expects arguments that hold CONTEXT_PAGE and selectedDate. selectedDate must be non-null for
     * initSelectedDate.
     */
    public void readArguments() {
        contextPage = getArguments().getString("CONTEXT_PAGE");
        selectedDate = getArguments().getString("selectedDate");
    }

    public void initSelectedDate() {
        if (selectedDate.equals("")) {
            setToToday();
        } else {
            // A given date must have at least three slash-separated parts, year first. For
            // example, "1402/05/03" gives "1402", "05" and "03".
            String[] datePartSplitted = selectedDate.split("/");

            yearValue = datePartSplitted[0];
            monthValue = datePartSplitted[1];
            dayValue = datePartSplitted[2];
        }
        // Runs on both branches after yearValue, monthValue and dayValue are set, because
        // setupPickers parses them.
        setupPickers();
    }

    public void setTargetFragment(Fragment fragment) {
        this.targetFragment = fragment;
    }

    /**
     * Reads today's year, month and day from Calendar, adding 1 to the zero-based month. It then
     * takes elements 0 to 2 of DateUtils.getDateSummary as the values to preselect.
     */
    public void setToToday() {

        Calendar calendar1 = Calendar.getInstance();
        String daySpanYear = String.valueOf(calendar1.get(Calendar.YEAR));
        String daySpanMonth = String.valueOf(calendar1.get(Calendar.MONTH) + 1);
        String daySpanDay = String.valueOf(calendar1.get(Calendar.DAY_OF_MONTH));

        ArrayList<String> daySpanJalaliData = new ArrayList<String>();
        daySpanJalaliData = DateUtils.getDateSummary(Integer.valueOf(daySpanYear), Integer.valueOf(daySpanMonth), Integer.valueOf(daySpanDay));

        yearValue = daySpanJalaliData.get(0);
        monthValue = daySpanJalaliData.get(1);
        dayValue = daySpanJalaliData.get(2);
    }

    public void setupPickers() {
        // Subtracting 1 turns a current month of 5 into index 4.
        currentMonthIndex = Integer.valueOf(DateFormatter.getCurrentMonth()) - 1;
        Integer.valueOf(DateFormatter.getCurrentDay());

        String currentYears = DateFormatter.getCurrentYear();

        //prepare years
        yearItems = new ArrayList<>();
        // Adds eleven earlier years, then the current one, then ten later ones. For a current year
        // of 1402 the list runs from 1391 to 1412, 22 entries in all.
        for (int i = 11; i > 0; i--) {
            yearItems.add(String.valueOf(Integer.valueOf(currentYears) - i));
        }
        //add the central
        yearItems.add(currentYears);
        //add the following years
        for (int i = 1; i < 11; i++) {
            yearItems.add(String.valueOf(Integer.valueOf(currentYears) + i));
        }

        //prepare the months
        monthItems = new ArrayList<>();
        // Two-digit text such as "01" is parsed back by Integer.parseInt, so the month bounds
        // become 1 and 12.
        for (int i = 1; i < 13; i++) {
            monthItems.add(UiHelper.padTwoDigits(i));
        }

        yearPicker.setMinValue(Integer.parseInt(yearItems.get(0)));
        yearPicker.setMaxValue(Integer.parseInt(yearItems.get(yearItems.size() - 1)));
        monthPicker.setMinValue(Integer.parseInt(monthItems.get(0)));
        monthPicker.setMaxValue(Integer.parseInt(monthItems.get(monthItems.size() - 1)));

        dayItems = new ArrayList<>();

        // Each day change copies the day value into currentMonthIndex, which updateDayRange later
        // reads.
        dayPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                currentMonthIndex = dayPicker.getValue();

            }
        });

        monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Months 1 to 6 get days 1 to 31. Month 6 also passes the next test, but this
                // branch wins, so the next branch covers months 7 to 11 with days 1 to 30.
                if (monthPicker.getValue() < 7) {
                    dayItems = new ArrayList<>();
                    for (int i = 1; i < 32; i++) {
                        dayItems.add(UiHelper.padTwoDigits(i));
                    }
                    dayPicker.setMinValue(Integer.parseInt(dayItems.get(0)));
                    dayPicker.setMaxValue(Integer.parseInt(dayItems.get(dayItems.size() - 1)));

                } else if (monthPicker.getValue() > 5 && monthPicker.getValue() < 12) {
                    dayItems = new ArrayList<>();
                    for (int i = 1; i < 31; i++) {
                        dayItems.add(UiHelper.padTwoDigits(i));
                    }
                    dayPicker.setMinValue(Integer.parseInt(dayItems.get(0)));
                    dayPicker.setMaxValue(Integer.parseInt(dayItems.get(dayItems.size() - 1)));

                    //case (month 12)
                } else if (monthPicker.getValue() == 12) {
                    // Month 12 ends with days 1 to 29, because the bounds are reset on each loop
                    // pass and the last pass sets 29.
                    dayItems = new ArrayList<>();
                    for (int i = 1; i < 30; i++) {
                        dayItems.add(UiHelper.padTwoDigits(i));

                        dayPicker.setMinValue(Integer.parseInt(dayItems.get(0)));
                        dayPicker.setMaxValue(Integer.parseInt(dayItems.get(dayItems.size() - 1)));
                    }

                }
            }
        });

        //apply initial values (from selection )
        yearPicker.setValue(Integer.valueOf(yearValue));
        // Month and day are set before the day range is fixed, and updateDayRange then sizes the
        // day range for the chosen month.
        monthPicker.setValue(Integer.valueOf(monthValue));
        dayPicker.setValue(Integer.valueOf(dayValue));

        updateDayRange();
    }

    /**
     * Applies the same month-to-length rule as the month listener, then reapplies dayValue. It
     * always does so for months 1 to 6; for months 7 to 11 only while currentMonthIndex is under
     * 29, and for month 12 only while it is under 28.
     */
    public void updateDayRange() {
        if (monthPicker.getValue() < 7) {
            dayItems = new ArrayList<>();
            for (int i = 1; i < 32; i++) {
                dayItems.add(UiHelper.padTwoDigits(i));
            }
            dayPicker.setMinValue(Integer.parseInt(dayItems.get(0)));
            dayPicker.setMaxValue(Integer.parseInt(dayItems.get(dayItems.size() - 1)));

            dayPicker.setValue(Integer.valueOf(dayValue));

        } else if (monthPicker.getValue() > 5 && monthPicker.getValue() < 12) {
            dayItems = new ArrayList<>();
            for (int i = 1; i < 31; i++) {
                dayItems.add(UiHelper.padTwoDigits(i));
            }
            dayPicker.setMinValue(Integer.parseInt(dayItems.get(0)));
            dayPicker.setMaxValue(Integer.parseInt(dayItems.get(dayItems.size() - 1)));

            // With currentMonthIndex at 4, dayValue is reapplied; at 29 or above, the picker keeps
            // its current day.
            if (currentMonthIndex < 29) {
                dayPicker.setValue(Integer.valueOf(dayValue));
            }

            //case (month 12)
        } else if (monthPicker.getValue() == 12) {
            dayItems = new ArrayList<>();
            for (int i = 1; i < 30; i++) {
                dayItems.add(UiHelper.padTwoDigits(i));

                dayPicker.setMinValue(Integer.parseInt(dayItems.get(0)));
                dayPicker.setMaxValue(Integer.parseInt(dayItems.get(dayItems.size() - 1)));

            }
            if (currentMonthIndex < 28) {
                dayPicker.setValue(Integer.valueOf(dayValue));
            }

        }

    }

    /**
     * Window.requestFeature must run before the window's content is set, so it is called early in
     * onCreateView.
     */
    public void requestNoTitle() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.pick_date_dialog, container, false);

        requestNoTitle();

        // Views must be found before initSelectedDate fills them, and readArguments must supply
        // selectedDate before initSelectedDate reads it.
        setupViews();
        readArguments();
        initSelectedDate();

        return rootView;
    }
}
