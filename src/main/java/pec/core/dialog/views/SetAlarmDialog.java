/*
 * A dialog that sets how often the alarm for one purchase repeats: daily, weekly or monthly. On
 * confirm it saves the alarm record and schedules it through AlarmClass. The constructor loads the
 * purchase's stored alarm, or builds a disabled default from the current day and hour, then
 * inflates the layout, wires the four buttons to onClick, paints the buttons for the stored mode
 * and calls show, so constructing the object displays it. repeatMode is the one value the buttons
 * change: the three period buttons set it and repaint, and confirm reads it. After saving, it
 * calls the SetAlarm listener and dismisses.
 */
package pec.core.dialog.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import ir.quavilin.cynevik.R;

import o.ResourceTracker;

import pec.core.alarm.AlarmClass;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.interfaces.SetAlarm;
import pec.core.dialog.old.ParsianDialog;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Alarm;
import pec.database.model.Purchase;

public class SetAlarmDialog extends ParsianDialog implements View.OnClickListener{
    private Context context;
    private SetAlarm alarmListener;
    private TextViewPersian dailyButton;
    private TextViewPersian weeklyButton;
    private TextViewPersian monthlyButton;
    private TextViewPersian confirmButton;
    private Alarm alarm;
    private Purchase purchase;

    /**
     * Mode codes stored as strings in alarm.repeat_mode: 0 means no period chosen, 1 daily, 2
     * weekly and 3 monthly.
     */
    private int periodNone = 0;
    private int periodDaily = 1;
    private int periodWeekly = 2;
    private int periodMonthly = 3;
    private int repeatMode;

    public SetAlarmDialog(Context _context, Purchase _purchase, SetAlarm _alarmListener) {
        super(_context);
        context = _context;
        alarmListener = _alarmListener;
        purchase = _purchase;

        // Inflated with no parent view; the result goes into the inherited parentView field.
        parentView = LayoutInflater.from(_context).inflate(R.layout.set_alarm_dialog, null);

        alarm = Dao.getInstance().Alarms.getPurchaseAlarm(purchase);
        // A null isEnable is taken to mean no alarm is saved for this purchase, so a fresh record
        // replaces it.
        if (alarm.isEnable==null){
            Alarm newAlarm = new Alarm();
            newAlarm.purchase_id = purchase.id;
            newAlarm.day_of_month = Util.DateAndTime.getCurrentMiladiDayOfMonth();
            newAlarm.day_of_week = Util.DateAndTime.getCurrentMiladiDayOfWeek();
            newAlarm.hour = Util.DateAndTime.getCurrentHour();
            // Mode "0" leaves every button unhighlighted, and confirm refuses until a period is
            // picked; isEnable is "false" until the user confirms.
            newAlarm.repeat_mode = "0";
            newAlarm.isEnable = "false";
            alarm = newAlarm;
        }
        // repeat_mode must be a numeric string here, or Integer.valueOf throws inside the
        // constructor.
        repeatMode = Integer.valueOf(alarm.repeat_mode);

        dailyButton = (TextViewPersian) parentView.findViewById(R.id.dailyButton);
        dailyButton.setOnClickListener(this);

        weeklyButton = (TextViewPersian) parentView.findViewById(R.id.weeklyButton);
        weeklyButton.setOnClickListener(this);

        monthlyButton = (TextViewPersian) parentView.findViewById(R.id.monthlyButton);
        monthlyButton.setOnClickListener(this);

        confirmButton = (TextViewPersian) parentView.findViewById(R.id.confirmButton);
        confirmButton.setOnClickListener(this);

        // Buttons are painted before show, so the stored mode is highlighted from the first frame.
        refreshPeriodButtons();
        show();
    }

    @Override
    public void onClick(View view) {
        // One handler serves all four buttons and tells them apart by view identity.
        if (view == dailyButton){
            repeatMode = periodDaily;
            refreshPeriodButtons();
        }
        else if (view == weeklyButton){
            repeatMode = periodWeekly;
            refreshPeriodButtons();
        }
        else if (view == monthlyButton){
            repeatMode = periodMonthly;
            refreshPeriodButtons();
        }
        else if (view == confirmButton){
            boolean isValid=false;
            // With no period chosen, a toast is shown and the dialog stays open.
            if (repeatMode == 0){
                ResourceTracker.trackResource(R.string.select_alarm_time_period_error, "pec.core.dialog.views.SetAlarmDialog");
                Toast.makeText(context, context.getResources().getString(R.string.select_alarm_time_period_error), Toast.LENGTH_SHORT).show();
            }
            else{
                isValid=true;
            }
            if (isValid){
                alarm.isEnable = "true";
                alarm.repeat_mode = String.valueOf(repeatMode);
                // Saves the record with isEnable "true" and the mode as a string, before anything
                // is scheduled.
                Dao.getInstance().Alarms.insertUpdateAlarm(alarm);

                AlarmClass alarmClass = new AlarmClass();
                // The same id, purchase_id plus 10000, goes to cancelAlarm and then to the setter
                // for the chosen mode; purchase 7 gives 10007.
                alarmClass.cancelAlarm(Integer.valueOf(alarm.purchase_id)+10000);
                if (repeatMode == periodDaily)
                    alarmClass.setDailyAlarm(Integer.valueOf(alarm.purchase_id)+10000);
                else if (repeatMode == periodWeekly)
                    alarmClass.setWeeklyAlarm(Integer.valueOf(alarm.purchase_id)+10000);
                else if (repeatMode == periodMonthly)
                    alarmClass.setMonthlyAlarm(Integer.valueOf(alarm.purchase_id)+10000);

                // The listener runs only after a successful save; then the dialog closes.
                alarmListener.OnSaveButtonClick();
                this.dismiss();
            }
        }
    }
    /**
     * Each nonzero mode highlights exactly one button and resets the other two; mode 0 resets all
     * three, and any other value changes nothing.
     */
    private void refreshPeriodButtons(){
        if (repeatMode == 0) {
            resetDailyButton();
            resetWeeklyButton();
            resetMonthlyButton();
        }

        else if (repeatMode == periodDaily) {
            highlightDailyButton();
            resetWeeklyButton();
            resetMonthlyButton();
        }

        else if (repeatMode == periodWeekly) {
            resetDailyButton();
            highlightWeeklyButton();
            resetMonthlyButton();
        }

        else if (repeatMode == periodMonthly) {
            resetDailyButton();
            resetWeeklyButton();
            highlightMonthlyButton();
        }
    }
    /**
     * A highlighted button gets a green background and the light text color; the three highlight
     * methods differ only in the button they paint.
     */
    private void highlightMonthlyButton(){
        ResourceTracker.trackResource(R.color.Green, "pec.core.dialog.views.SetAlarmDialog");
        monthlyButton.setBackgroundColor(context.getResources().getColor(R.color.Green));
        ResourceTracker.trackResource(com.karumi.dexter.R.color.primary_text_default_material_dark, "pec.core.dialog.views.SetAlarmDialog");
        monthlyButton.setTextColor(context.getResources().getColor(com.karumi.dexter.R.color.primary_text_default_material_dark));
    }
    private void highlightWeeklyButton(){
        ResourceTracker.trackResource(R.color.Green, "pec.core.dialog.views.SetAlarmDialog");
        weeklyButton.setBackgroundColor(context.getResources().getColor(R.color.Green));
        ResourceTracker.trackResource(com.karumi.dexter.R.color.primary_text_default_material_dark, "pec.core.dialog.views.SetAlarmDialog");
        weeklyButton.setTextColor(context.getResources().getColor(com.karumi.dexter.R.color.primary_text_default_material_dark));
    }
    private void highlightDailyButton(){
        ResourceTracker.trackResource(R.color.Green, "pec.core.dialog.views.SetAlarmDialog");
        dailyButton.setBackgroundColor(context.getResources().getColor(R.color.Green));
        ResourceTracker.trackResource(com.karumi.dexter.R.color.primary_text_default_material_dark, "pec.core.dialog.views.SetAlarmDialog");
        dailyButton.setTextColor(context.getResources().getColor(com.karumi.dexter.R.color.primary_text_default_material_dark));
    }
    /**
     * Resetting restores the light gray background and darker gray text used for unselected
     * periods.
     */
    private void resetMonthlyButton(){
        ResourceTracker.trackResource(R.color.light_gray, "pec.core.dialog.views.SetAlarmDialog");
        monthlyButton.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        ResourceTracker.trackResource(R.color.darker_gray, "pec.core.dialog.views.SetAlarmDialog");
        monthlyButton.setTextColor(context.getResources().getColor(R.color.darker_gray));
    }
    private void resetWeeklyButton(){
        ResourceTracker.trackResource(R.color.light_gray, "pec.core.dialog.views.SetAlarmDialog");
        weeklyButton.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        ResourceTracker.trackResource(R.color.darker_gray, "pec.core.dialog.views.SetAlarmDialog");
        weeklyButton.setTextColor(context.getResources().getColor(R.color.darker_gray));
    }
    private void resetDailyButton(){
        ResourceTracker.trackResource(R.color.light_gray, "pec.core.dialog.views.SetAlarmDialog");
        dailyButton.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        ResourceTracker.trackResource(R.color.darker_gray, "pec.core.dialog.views.SetAlarmDialog");
        dailyButton.setTextColor(context.getResources().getColor(R.color.darker_gray));
    }
}
