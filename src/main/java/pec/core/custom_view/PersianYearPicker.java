/*
 * Shows two year wheels side by side, one for Persian (Shamsi) years and one for Gregorian
 * (Miladi) years, inflated from a layout and configured from PersianDatePicker styled attributes.
 * The constructor reads bounds and the selected year and widens the bounds so they contain the
 * selection. It then calls updatePickers, which every setter also calls to push ranges, values,
 * typeface, divider color and change listeners into the wheels. The two value-change listeners
 * keep selectedFaYear and selectedEnYear in step with the wheels and forward the year to optional
 * callbacks, with month and day fixed at 1. changeNumPickerAlpha records which wheel is active,
 * getSelectedYear and getCurrentYear answer for that wheel, and saved state keeps only the start
 * of the selected Persian year.
 */
package pec.core.custom_view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;
import ir.hamsaa.persiandatepicker.util.PersianCalendarUtils;
import ir.hamsaa.persiandatepicker.util.PersianHelper;
import ir.hamsaa.persiandatepicker.view.PersianNumberPicker;
import ir.quavilin.cynevik.R;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;

import tracking.ResourceTracker;

/**
 * <p>
 * A view for selecting a year
 * <p>
 */

public class PersianYearPicker extends LinearLayout {


    /**
     * Values stored in activeState by changeNumPickerAlpha; the default 0 is treated by
     * getSelectedYear and getCurrentYear the same as STATE_SHAMSI_ACTIVE.
     */
    public static final int STATE_MILADI_ACTIVE = 2;
    public static final int STATE_SHAMSI_ACTIVE = 1;
    private PersianNumberPicker yearFaPicker;
    private PersianNumberPicker yearEnPicker;
    private TextView descriptionView;

    /**
     * Used only to supply today's Persian year as the default for bounds and selection in the
     * constructor.
     */
    private final PersianCalendar persianCalendar;
    /**
     * Used only to supply today's Gregorian year as the default for bounds and selection in the
     * constructor.
     */
    private final Calendar gregorianCalendar;


    private boolean showTitle, showDescription;

    private OnDateChangedListener faDateChangedListener, enDateChangedListener;

    /**
     * In updatePickers the min values become wheel minimums, while the max values only clamp the
     * selected year; the wheel maximum comes from currentFaYear and currentEnYear.
     */
    private int minFaYear;
    private int maxFaYear;
    private int minEnYear;
    private int maxEnYear;
    /**
     * Margin added on either side of today's or the selected year when bounds are defaulted or
     * widened.
     */
    private int yearRange;
    private int selectedFaYear;
    private int selectedEnYear;
    /**
     * Upper limit handed to each wheel; defaults to today's year in that calendar.
     */
    private int currentFaYear;
    private int currentEnYear;
    private Typeface typeface;
    /**
     * 0 means no custom divider, because updatePickers skips the reflection call for 0.
     */
    private int dividerColor;


    // Active picker: 0 (none), STATE_SHAMSI_ACTIVE or STATE_MILADI_ACTIVE
    private int activeState = 0;

    public PersianYearPicker(Context context) {
        this(context, null);
    }

    public PersianYearPicker(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PersianYearPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //Inflate Layout
        View view = LayoutInflater.from(context).inflate(R.layout.layout_year_picker, this);

        //Init Pickers
        yearFaPicker = (PersianNumberPicker) view.findViewById(R.id.yearFaNumberPicker);
        yearEnPicker = (PersianNumberPicker) view.findViewById(R.id.yearEnNumberPicker);
        descriptionView = (TextView) view.findViewById(R.id.descriptionTextView);

        // Only the Persian wheel renders its digits in Persian script; the Gregorian wheel keeps
        // NumberPicker's own formatting.
        yearFaPicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int i) {
                return PersianHelper.toPersianNumber(String.valueOf(i));
            }
        });

        // Init Calendars
        persianCalendar = new PersianCalendar();
        gregorianCalendar = Calendar.getInstance();


        // The same styleable index feeds both calendars, so a configured bound or selection is
        // taken as a year by both wheels alike, while the defaults differ by calendar.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ir.hamsaa.persiandatepicker.R.styleable.PersianDatePicker, 0, 0);

        // With the default range of 40 and a current Persian year Y, the Persian bounds default to
        // Y-40 and Y+40.
        yearRange = typedArray.getInteger(7, 40);
        minFaYear = typedArray.getInt(3, persianCalendar.getPersianYear() - yearRange);
        maxFaYear = typedArray.getInt(2, persianCalendar.getPersianYear() + yearRange);
        minEnYear = typedArray.getInt(3, gregorianCalendar.get(Calendar.YEAR) - yearRange);
        maxEnYear = typedArray.getInt(2, gregorianCalendar.get(Calendar.YEAR) + yearRange);
        showTitle = typedArray.getBoolean(1, false);
        showDescription = typedArray.getBoolean(0, false);
        selectedFaYear = typedArray.getInt(6, persianCalendar.getPersianYear());
        selectedEnYear = typedArray.getInt(6, gregorianCalendar.get(Calendar.YEAR));
        currentFaYear = typedArray.getInt(6, persianCalendar.getPersianYear());
        currentEnYear = typedArray.getInt(6, gregorianCalendar.get(Calendar.YEAR));

        // A configured bound that excludes the selected year is rebuilt around it: a selected year
        // of 1400 with min 1410 and range 40 gives min 1360.
        if (minFaYear > selectedFaYear)
            minFaYear = selectedFaYear - yearRange;

        if (maxFaYear < selectedFaYear)
            maxFaYear = selectedFaYear + yearRange;

        if (minEnYear > selectedEnYear)
            minEnYear = selectedEnYear - yearRange;

        if (maxEnYear < selectedEnYear)
            maxEnYear = selectedEnYear + yearRange;

        // Released before updatePickers because no further attributes are read.
        typedArray.recycle();
        updatePickers();
    }

    /**
     * Changes only the Persian upper bound, which in updatePickers clamps selectedFaYear; the
     * wheel's own maximum stays currentFaYear.
     */
    public void setMaxYear(int maxYear) {
        this.maxFaYear = maxYear;
        updatePickers();
    }

    /**
     * Becomes the Persian wheel minimum and raises selectedFaYear if the selection falls below it.
     */
    public void setMinYear(int minYear) {
        this.minFaYear = minYear;
        updatePickers();
    }

    public void setTypeFace(Typeface typeFace) {
        this.typeface = typeFace;
        updatePickers();
    }

    /**
     * Applied only to the Persian wheel; passing 0 leaves the existing divider in place.
     */
    public void setDividerColor(@ColorInt int color) {
        dividerColor = color;
        updatePickers();
    }


    // Replaces NumberPicker's private selection divider drawable through reflection
    private static void applyDividerColor(final NumberPicker picker,
                                          @ColorInt final int color) {
        ResourceTracker.track(NumberPicker.class, "pec.core.custom_view.PersianYearPicker");
        // Scanning the declared fields by name instead of calling getDeclaredField means a
        // platform without mSelectionDivider just keeps its divider, with nothing thrown.
        final Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(picker, new ColorDrawable(color));
                } catch (IllegalArgumentException e) {
                    // Failures are printed and swallowed, so the wheel keeps its previous divider.
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                // Stops at the one matching field whether or not the assignment succeeded.
                break;
            }
        }
    }

    private void updatePickers() {
        // The typeface and the divider go only to the Persian wheel.
        if (typeface != null) {
            yearFaPicker.setTypeFace(typeface);
        }

        if (dividerColor != 0) {
            applyDividerColor(yearFaPicker, dividerColor);
        }

        // Bounds are set before setValue so the value is fitted into the new range; the upper
        // bound is the current year, not maxFaYear or maxEnYear.
        yearFaPicker.setMinValue(minFaYear);
        yearFaPicker.setMaxValue(currentFaYear);
        yearEnPicker.setMinValue(minEnYear);
        yearEnPicker.setMaxValue(currentEnYear);

        // With maxFaYear 1440 and selectedFaYear 1450 the selection becomes 1440 before it reaches
        // the wheel.
        if (selectedFaYear > maxFaYear)
            selectedFaYear = maxFaYear;
        if (selectedFaYear < minFaYear)
            selectedFaYear = minFaYear;
        if (selectedEnYear > maxEnYear)
            selectedEnYear = maxEnYear;
        if (selectedEnYear < minEnYear)
            selectedEnYear = minEnYear;

        yearFaPicker.setValue(selectedFaYear);
        // Attached on every call, replacing the previous listener instance, which is the same
        // object.
        yearFaPicker.setOnValueChangedListener(faValueChangeListener);
        yearEnPicker.setValue(selectedEnYear);
        yearEnPicker.setOnValueChangedListener(enValueChangeListener);
    }

    /**
     * Called from the Persian wheel's listener with the wheel value and month and day of 1; null
     * stops the callbacks.
     */
    public void setOnFaDateChangedListener(OnDateChangedListener listener) {
        faDateChangedListener = listener;
    }

    /**
     * Called from the Gregorian wheel's listener with the wheel value and month and day of 1; null
     * stops the callbacks.
     */
    public void setOnEnDateChangedListener(OnDateChangedListener listener) {
        enDateChangedListener = listener;
    }


    /**
     * Returns the first day of the year selected in the Persian picker.
     */
    public Date getDisplayDate() {
        // Reads the wheel's value, not selectedFaYear, so the result follows the wheel directly.
        PersianCalendar cal = new PersianCalendar();
        cal.setPersianDate(yearFaPicker.getValue(), 1, 1);
        return cal.getTime();
    }

    /**
     * Only the Persian year of the instant reaches the wheel; a null date throws at getTime.
     */
    public void setDisplayDate(Date displayDate) {
        PersianCalendar persianCalendar1 = new PersianCalendar(displayDate.getTime());
        setDisplayPersianDate(persianCalendar1);
    }

    /**
     * Returns a new calendar on each call, always at month 1, day 1.
     */
    public PersianCalendar getDisplayPersianDate() {
        PersianCalendar cal = new PersianCalendar();
        cal.setPersianDate(yearFaPicker.getValue(), 1, 1);
        return cal;
    }


    public void setDisplayPersianDate(PersianCalendar persianCalendar) {
        int year = persianCalendar.getPersianYear();
        int month = persianCalendar.getPersianMonth();
        int day = persianCalendar.getPersianDay();

        if (month <= 6 || month >= 12 || day != 31) {
            PersianCalendarUtils.isPersianLeapYear(year);
        }

        // Bounds are widened around the new year as in the constructor, but the wheel maximum is
        // set again to currentFaYear rather than to the widened maxFaYear.
        selectedFaYear = year;
        if (minFaYear > selectedFaYear) {
            minFaYear = selectedFaYear - yearRange;
            yearFaPicker.setMinValue(minFaYear);
        }
        if (maxFaYear < selectedFaYear) {
            maxFaYear = selectedFaYear + yearRange;
            yearFaPicker.setMaxValue(currentFaYear);
        }

        yearFaPicker.setValue(year);
        // Read back because NumberPicker.setValue does not invoke the change listener, so
        // selectedFaYear must take whatever value the wheel accepted.
        selectedFaYear = yearFaPicker.getValue();
    }


    /**
     * Only the start instant of the selected Persian year is saved; the Gregorian selection,
     * bounds and active state come from the constructor again on recreation.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        SavedState savedState = new SavedState(parcelable);
        savedState.savedTime = getDisplayDate().getTime();
        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // States not created here go straight to the superclass.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
        } else {
            SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getSuperState());
            // Restoring goes through setDisplayDate, which may widen the Persian bounds to fit the
            // saved year.
            setDisplayDate(new Date(savedState.savedTime));

        }
    }

    /**
     * Parcels the superclass state followed by one long; the readLong in the Parcel constructor
     * must stay in the same order as the writeLong in writeToParcel.
     */
    static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
        long savedTime;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            savedTime = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeLong(savedTime);
        }

    }

    /**
     * Both callers here pass the wheel's year with month and day of 1.
     */
    public interface OnDateChangedListener {
        void onDateChanged(int year, int month, int day);
    }

    /**
     * true marks Shamsi active and dims the Gregorian wheel to 0.3, and false does the reverse;
     * only alpha changes, so both wheels still take input.
     */
    public void changeNumPickerAlpha(boolean faLayout) {
        if (faLayout) {
            activeState = STATE_SHAMSI_ACTIVE;
            yearFaPicker.setAlpha(1);
            yearEnPicker.setAlpha((float) 0.3);
        } else {
            activeState = STATE_MILADI_ACTIVE;
            yearFaPicker.setAlpha((float) 0.3);
            yearEnPicker.setAlpha(1);
        }
    }

    /**
     * Before changeNumPickerAlpha is first called, activeState is 0 and the Persian selection is
     * returned.
     */
    public int getSelectedYear() {
        if (activeState == STATE_SHAMSI_ACTIVE)
            return selectedFaYear;
        else if (activeState == STATE_MILADI_ACTIVE)
            return selectedEnYear;
        else
            return selectedFaYear;
    }

    public int getCurrentYear() {
        if (activeState == STATE_SHAMSI_ACTIVE)
            return currentFaYear;
        else if (activeState == STATE_MILADI_ACTIVE)
            return currentEnYear;
        else
            return currentFaYear;
    }

    /**
     * selectedFaYear follows every change of the picker, whether or not a listener is registered.
     */
    private NumberPicker.OnValueChangeListener faValueChangeListener = new NumberPicker.OnValueChangeListener() {
        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            PersianCalendarUtils.isPersianLeapYear(yearFaPicker.getValue());

            // Shows the long form of day 1 of the Persian wheel's year, refreshed only while
            // showDescription is true.
            if (showDescription)
                descriptionView.setText(getDisplayPersianDate().getPersianLongDate());

            // Stored before the callback so a listener that calls getSelectedYear sees the new
            // year.
            selectedFaYear = yearFaPicker.getValue();
            if (faDateChangedListener != null) {
                faDateChangedListener.onDateChanged(yearFaPicker.getValue(), 1, 1);
            }
        }
    };
    /**
     * Mirrors the Persian listener for the Gregorian wheel; the description text is still built
     * from the Persian wheel's year.
     */
    private NumberPicker.OnValueChangeListener enValueChangeListener = new NumberPicker.OnValueChangeListener() {
        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            PersianCalendarUtils.isPersianLeapYear(yearFaPicker.getValue());

            if (showDescription)
                descriptionView.setText(getDisplayPersianDate().getPersianLongDate());

            // Stored before the callback so getSelectedYear returns the new Gregorian year inside
            // it.
            selectedEnYear = yearEnPicker.getValue();
            if (enDateChangedListener != null) {
                enDateChangedListener.onDateChanged(yearEnPicker.getValue(), 1, 1);
            }
        }
    };
}
