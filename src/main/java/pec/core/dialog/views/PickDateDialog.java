/*
 * Lets the user pick a Solar Hijri (Shamsi) date on three number pickers and returns it to the
 * fragment that opened the dialog. onCreateView reads the starting date from the arguments, or
 * uses today's date converted from the Gregorian calendar, then fills the pickers and limits the
 * day range to fit the month. On confirm, doTheJob converts the picked date to Gregorian, makes a
 * timestamp, and passes both forms to the fragment named by CONTEXT_PAGE. setContextFragment must
 * be called with a fragment of that type before confirm is tapped.
 */
package pec.core.dialog.views;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.Calendar;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.tools.MiladiToShamsi;
import pec.core.tools.ShamsiCalendar;
import pec.core.tools.Util;
import pec.fragment.view.TrafficPlanEstelamFragment;
import pec.fragment.view.TrafficPlanPurchaseFragment;

public class PickDateDialog extends DialogFragment{
	private View rootView;
	private TextViewPersian confirmButton;

	private NumberPicker yearPicker;
	NumberPicker monthPicker;
	NumberPicker dayPicker;

	private ArrayList<String> monthList;
	private ArrayList<String> yearList;
	ArrayList<String> dayList;

	private String  selectedDate="";
	/**
	 * Holds a simple class name that doTheJob compares to decide which fragment type to cast
	 * contextFragment to.
	 */
	private String contextPage;
	private Fragment contextFragment;

	/**
	 * Shamsi day, month and year as digit strings, set from the argument or from today and parsed
	 * again when the pickers are filled.
	 */
	private String selectedDay;
	private String selectedMonth;
	private String selectedYear;

	int currentDayIndex;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		currentDayIndex = 0;
		rootView = inflater.inflate(R.layout.pick_date_dialog, container, false);
		setWindowSetting();
		defineViews();
		getDataFromLastBundle();
		putValuesToViews();
		
		return rootView;
	}

	public void defineViews() {
		confirmButton = (TextViewPersian) rootView.findViewById(R.id.ConfirmBtn);
		confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				doTheJob();
			}
		});

		yearPicker = (NumberPicker) rootView.findViewById(R.id.year);
		monthPicker = (NumberPicker) rootView.findViewById(R.id.month);
		dayPicker = (NumberPicker) rootView.findViewById(R.id.Day);

		// Blocking focus on the pickers' children stops keyboard editing, so values change only by
		// scrolling or by setValue.
		yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		dayPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

		// Without wrapping, scrolling stops at each end, for example going from day 31 does not
		// roll over to day 1.
		yearPicker.setWrapSelectorWheel(false);
		monthPicker.setWrapSelectorWheel(false);
		dayPicker.setWrapSelectorWheel(false);

	}
	public void getDataFromLastBundle(){
		 // Both keys are needed, and selectedDate must not be null because putValuesToViews calls
		 // equals on it.
		 contextPage = getArguments().getString("CONTEXT_PAGE");
		 selectedDate = getArguments().getString("selectedDate");
	}

	public void putValuesToViews() {
		if (selectedDate.equals("")) {
			setDateToVariables();
		}
		else{
			// Expects "year/month/day" with Shamsi numbers, such as "1402/7/15", because the
			// values go straight into the Shamsi pickers.
			String[] selectedDateArray = selectedDate.split("/");
			selectedYear = selectedDateArray[0];
			selectedMonth = selectedDateArray[1];
			selectedDay = selectedDateArray[2];
		}
		setDateValuesToViews();
	}

	public void setDateToVariables(){
		Calendar calendar = Calendar.getInstance();
		String currentYear = String.valueOf(calendar.get(Calendar.YEAR));
		// Calendar.MONTH is zero-based, so January is 0 and has to become 1 before conversion.
		String currentMonth = String.valueOf(calendar.get(Calendar.MONTH)+1);
		String currentDay = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
		ArrayList<String> todayDateList = new ArrayList<String>();
		// The returned list holds the Shamsi year, month and day at indexes 0, 1 and 2.
		todayDateList =Util.DateAndTime.convertMiladiToShamsi(Integer.valueOf(currentYear),Integer. valueOf(currentMonth),Integer. valueOf(currentDay));
		selectedYear = todayDateList.get(0);
		selectedMonth = todayDateList.get(1);
		selectedDay = todayDateList.get(2);
	}

	public void setDateValuesToViews(){
		String currentYear = String.valueOf(ShamsiCalendar.getCurrentShamsiYear());

		currentDayIndex = Integer.valueOf(ShamsiCalendar.getCurrentShamsiday())-1;
		Integer.valueOf( ShamsiCalendar.getCurrentShamsiMonth());

		yearList = new ArrayList<String>();
		// Builds 22 years, from eleven years before to ten after the current Shamsi year; with
		// 1402 this gives 1391 to 1412.
		for (int i = 11; i > 0; i--) {
			yearList.add(String.valueOf(Integer.valueOf(currentYear) - i));
		}
		yearList.add(currentYear);
		for (int i = 1; i < 11; i++) {
			yearList.add(String.valueOf(Integer.valueOf(currentYear) + i));
		}
		monthList = new ArrayList<String>();
		for (int i = 1; i < 13; i++) {
			monthList.add(Util.UI.putZeroBeforeUnderTenNumbers(i));
		}

		yearPicker.setMinValue(Integer.parseInt(yearList.get(0)));
		yearPicker.setMaxValue(Integer.parseInt(yearList.get(yearList.size() - 1)));
		monthPicker.setMinValue(Integer.parseInt(monthList.get(0)));
		monthPicker.setMaxValue(Integer.parseInt(monthList.get(monthList.size() - 1)));

		dayList = new ArrayList<String>();
		dayPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
				currentDayIndex = dayPicker.getValue();
			}
		});
		monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
				// Months 1 to 6 get 31 days. Months 7 to 11 reach the second branch and get 30,
				// and month 12 gets 29. setMaxValue moves the current day down when it is past the
				// new maximum.
				if (monthPicker.getValue() < 7) {
					dayList = new ArrayList<String>();
					for (int j = 1; j < 32; j++) {
						dayList.add(Util.UI.putZeroBeforeUnderTenNumbers(j));
					}
					dayPicker.setMinValue(Integer.parseInt(dayList.get(0)));
					dayPicker.setMaxValue(Integer.parseInt(dayList.get(dayList.size() - 1)));
				} else if (monthPicker.getValue() > 5 && monthPicker.getValue() < 12) {
					dayList = new ArrayList<String>();
					for (int j = 1; j < 31; j++) {
						dayList.add(Util.UI.putZeroBeforeUnderTenNumbers(j));
					}
					dayPicker.setMinValue(Integer.parseInt(dayList.get(0)));
					dayPicker.setMaxValue(Integer.parseInt(dayList.get(dayList.size() - 1)));
				} else if (monthPicker.getValue() == 12) {
					dayList = new ArrayList<String>();
					for (int j = 1; j < 30; j++) {
						dayList.add(Util.UI.putZeroBeforeUnderTenNumbers(j));
						// Because this runs inside the loop, the range ends as 1 to 29 once the
						// loop finishes.
						dayPicker.setMinValue(Integer.parseInt(dayList.get(0)));
						dayPicker.setMaxValue(Integer.parseInt(dayList.get(dayList.size() - 1)));
					}
				}
			}
		});

		// setValue does not notify the month listener. The day picker has no range yet, so this
		// day value is only set for real by setDayProblemSolve.
		yearPicker.setValue(Integer.valueOf(selectedYear));
		monthPicker.setValue(Integer.valueOf(selectedMonth));
		dayPicker.setValue(Integer.valueOf(selectedDay));

		setDayProblemSolve();
	}

	/**
	 * The selected day is re-applied only when it fits within the month's day range.
	 */
	public void setDayProblemSolve(){
		// Month values here are 1 to 6, and every day up to 31 fits, so the saved day is applied
		// without a check.
		if (monthPicker.getValue() < 7) {
			dayList = new ArrayList<String>();
			for (int j = 1; j < 32; j++) {
				dayList.add(Util.UI.putZeroBeforeUnderTenNumbers(j));
			}
			dayPicker.setMinValue(Integer.parseInt(dayList.get(0)));
			dayPicker.setMaxValue(Integer.parseInt(dayList.get(dayList.size() - 1)));
			dayPicker.setValue(Integer.valueOf(selectedDay));
		} else if(monthPicker.getValue() > 5 && monthPicker.getValue() < 12) {
			dayList = new ArrayList<String>();
			for (int j = 1; j < 31; j++) {
				dayList.add(Util.UI.putZeroBeforeUnderTenNumbers(j));
			}
			dayPicker.setMinValue(Integer.parseInt(dayList.get(0)));
			dayPicker.setMaxValue(Integer.parseInt(dayList.get(dayList.size() - 1)));
			if (Integer.valueOf(selectedDay) <= dayPicker.getMaxValue()){
				dayPicker.setValue(Integer.valueOf(selectedDay));
			}
		}else if (monthPicker.getValue() == 12) {
			dayList = new ArrayList<String>();
			for (int j = 1; j < 30; j++) {
				dayList.add(Util.UI.putZeroBeforeUnderTenNumbers(j));
				dayPicker.setMinValue(Integer.parseInt(dayList.get(0)));
				dayPicker.setMaxValue(Integer.parseInt(dayList.get(dayList.size() - 1)));
			}
			if (Integer.valueOf(selectedDay) <= dayPicker.getMaxValue()){
				dayPicker.setValue(Integer.valueOf(selectedDay));
			}
		}
	}

	/**
	 * Must be the fragment type named by CONTEXT_PAGE, or the cast in doTheJob fails.
	 */
	public void setContextFragment(Fragment fragment) {
		contextFragment = fragment;
	}

	public void doTheJob(){

		MiladiToShamsi shamsi = new MiladiToShamsi();
		// Converts the picked Shamsi values to Gregorian. The string built from them has no zero
		// padding, for example "2023/10/7".
		shamsi.PersianToGregorian(yearPicker.getValue(),monthPicker.getValue() ,dayPicker.getValue());
		selectedDate=String.valueOf(shamsi.getYear())+ "/" + String.valueOf(shamsi.getMonth()) + "/" + String.valueOf(shamsi.getDay());

		int tmpYear = yearPicker.getValue();
		int tmpMonth = monthPicker.getValue();
		int tmpDay = dayPicker.getValue();
		int iYear = shamsi.getYear();
		int iMonth = shamsi.getMonth();
		int iDay = shamsi.getDay();

		// If the conversion throws, the timestamp stays 0 and is still passed on as "0".
		Long timeStamp = 0l;
		try {
			timeStamp = Util.DateAndTime.convertDateToTimeStamp(iYear, iMonth,iDay);
		}
		catch (Exception e){}

		// The callback gets the timestamp, the Gregorian string and the Shamsi string in that
		// order. A page name that matches neither branch only dismisses the dialog.
		if (contextPage.equals("TrafficPlanPurchaseFragment")){
			((TrafficPlanPurchaseFragment)contextFragment).putTimeStamp(String.valueOf(timeStamp), selectedDate, String.valueOf(tmpYear) + "/" +String.valueOf(tmpMonth) + "/" +String.valueOf(tmpDay));
		}
		else if (contextPage.equals("TrafficPlanEstelamFragment")){
			((TrafficPlanEstelamFragment)contextFragment).putTimeStamp(String.valueOf(timeStamp), selectedDate, String.valueOf(tmpYear) + "/" +String.valueOf(tmpMonth) + "/" +String.valueOf(tmpDay));
		}
		dismiss();
	}

	public void setWindowSetting(){
		// A window feature has to be requested before content is added, which is why this runs
		// first in onCreateView.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	}
}
