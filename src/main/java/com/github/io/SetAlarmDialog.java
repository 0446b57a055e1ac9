/*
 * Shows a dialog for choosing how often a purchase's alarm repeats (daily, weekly or monthly),
 * then saves that choice and schedules the matching notification. The constructor loads the stored
 * alarm, or a disabled default when the stored one has no enabled flag. It then binds the four
 * buttons and paints them from the loaded mode before showing the dialog. Clicks on the mode
 * buttons only change selectedRepeatMode and the highlight. The confirm button persists the alarm,
 * replaces its scheduled notification and tells the callback before closing.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.Alarm;
import com.telnono.lib.mpl.d.model.Purchase;

@Deprecated
public class SetAlarmDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Repeat-mode codes, stored in the alarm as their decimal string, so mode 2 is saved as "2".
     */
    int modeNone = 0;
    int modeDaily = 1;
    int modeWeekly = 2;
    int modeMonthly = 3;
    TextViewPersian dailyButton;
    TextViewPersian weeklyButton;
    TextViewPersian monthlyButton;
    TextViewPersian confirmButton;
    Context ownerContext;
    AlarmDialogCallback listener;
    Purchase purchase;
    Alarm alarm;
    /**
     * Current choice, one of the four mode codes above; it starts from the loaded alarm and
     * changes on each mode-button click.
     */
    int selectedRepeatMode;

    public SetAlarmDialog(Context context, Purchase purchase, AlarmDialogCallback fragment) {
        super(context);
        this.ownerContext = context;
        this.listener = fragment;
        this.purchase = purchase;
        this.contentView = LayoutInflater.from(context).inflate(R.layout.set_alarm_dialog, null);
        loadAlarm();
        bindViews();
        // Runs after loadAlarm and bindViews, since it reads the loaded mode and colors the bound
        // buttons.
        updateButtonStyles();
        showDialog();
    }

    private void bindViews() {
        this.dailyButton = (TextViewPersian) contentView.findViewById(R.id.dailyButton);
        this.dailyButton.setOnClickListener(this);
        this.weeklyButton = (TextViewPersian) contentView.findViewById(R.id.weeklyButton);
        this.weeklyButton.setOnClickListener(this);
        this.monthlyButton = (TextViewPersian) contentView.findViewById(R.id.monthlyButton);
        this.monthlyButton.setOnClickListener(this);
        this.confirmButton = (TextViewPersian) contentView.findViewById(R.id.confirmButton);
        this.confirmButton.setOnClickListener(this);
    }

    private void resetDailyStyle() {
        this.dailyButton.setBackgroundColor(ownerContext.getResources().getColor(R.color.light_gray));
        this.dailyButton.setTextColor(ownerContext.getResources().getColor(R.color.darker_gray));
    }

    private void resetMonthlyStyle() {
        this.monthlyButton.setBackgroundColor(ownerContext.getResources().getColor(R.color.light_gray));
        this.monthlyButton.setTextColor(ownerContext.getResources().getColor(R.color.darker_gray));
    }

    private void resetWeeklyStyle() {
        this.weeklyButton.setBackgroundColor(ownerContext.getResources().getColor(R.color.light_gray));
        this.weeklyButton.setTextColor(ownerContext.getResources().getColor(R.color.darker_gray));
    }




    /**
     * Builds an unsaved alarm for this purchase set to the current day of month, weekday and hour,
     * with mode none and disabled, so the dialog opens with no button highlighted.
     */
    private Alarm createDefaultAlarm() {
        Alarm alarm = new Alarm();
        alarm.purchase_id = this.purchase.id;
        alarm.day_of_month = DateUtils.getCurrentDayOfMonth();
        alarm.day_of_week = DateUtils.getCurrentWeekday();
        alarm.hour = DateUtils.getCurrentHour();
        alarm.repeat_mode = String.valueOf(modeNone);
        alarm.isEnable = "false";
        return alarm;
    }

    private void loadAlarm() {
        this.alarm = DaoRegistry.getInstance(ownerContext).alarmsDao.getPurchaseAlarm(purchase);
        // A missing enabled flag is taken to mean no alarm is stored for this purchase, and the
        // default replaces it.
        if (this.alarm.isEnable == null) this.alarm = createDefaultAlarm();
        this.selectedRepeatMode = Integer.valueOf(this.alarm.repeat_mode);
    }


    /**
     * Runs only after validateSelection passes, so selectedRepeatMode is daily, weekly or monthly
     * here.
     */
    private void saveAlarm() {
        this.alarm.isEnable = "true";
        this.alarm.repeat_mode = String.valueOf(selectedRepeatMode);
        DaoRegistry.getInstance(ownerContext).alarmsDao.insertUpdateAlarm(alarm);
        AlarmScheduler notificationRequest = new AlarmScheduler(ownerContext);
        // The notification id is the purchase id plus 10000, so purchase "42" gives 10042;
        // cancelling it first keeps a previous schedule from running alongside the new one.
        notificationRequest.cancelAlarm(Integer.valueOf(alarm.purchase_id) + 10000);
        scheduleNotification(notificationRequest);
        this.listener.onAlarmSaved();
        dismissDialog();
    }

    private void highlightDaily() {
        this.dailyButton.setBackgroundColor(ownerContext.getResources().getColor(R.color.Green));
        this.dailyButton.setTextColor(ownerContext.getResources().getColor(R.color.White));
    }

    private void highlightMonthly() {
        this.monthlyButton.setBackgroundColor(ownerContext.getResources().getColor(R.color.Green));
        this.monthlyButton.setTextColor(ownerContext.getResources().getColor(R.color.White));
    }

    private void highlightWeekly() {
        this.weeklyButton.setBackgroundColor(ownerContext.getResources().getColor(R.color.Green));
        this.weeklyButton.setTextColor(ownerContext.getResources().getColor(R.color.White));
    }

    /**
     * Schedules under the same purchase-based id that saveAlarm cancelled; mode none schedules
     * nothing.
     */
    private void scheduleNotification(AlarmScheduler notificationRequest) {
        if (selectedRepeatMode == modeDaily) {
            notificationRequest.scheduleDaily(Integer.valueOf(this.alarm.purchase_id) + 10000);
        } else if (selectedRepeatMode == modeWeekly) {
            notificationRequest.scheduleWeekly(Integer.valueOf(this.alarm.purchase_id) + 10000);
        } else if (selectedRepeatMode == modeMonthly) {
            notificationRequest.scheduleMonthly(Integer.valueOf(this.alarm.purchase_id) + 10000);
        }
    }

    /**
     * Highlights the button for the selected mode and resets the other two; a value outside 0 to 3
     * leaves all styles unchanged.
     */
    private void updateButtonStyles() {
        if (selectedRepeatMode == modeNone) {
            resetDailyStyle();
            resetWeeklyStyle();
            resetMonthlyStyle();
        }
        else if (selectedRepeatMode == modeDaily) {
            highlightDaily();
            resetWeeklyStyle();
            resetMonthlyStyle();
        }
        else if (selectedRepeatMode == modeWeekly) {
            resetDailyStyle();
            highlightWeekly();
            resetMonthlyStyle();
        }
        else if (selectedRepeatMode == modeMonthly) {
            resetDailyStyle();
            resetWeeklyStyle();
            highlightMonthly();
        }
    }

    private boolean validateSelection() {
        // Mode none means no button was clicked and the loaded alarm had no mode, so a toast asks
        // for a choice and nothing is saved.
        if (this.selectedRepeatMode == modeNone) {
            ToastHelper.makeText(ownerContext, ownerContext.getResources().getString(R.string.select_alarm_time_period_error), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        if (view == dailyButton) {
            this.selectedRepeatMode = modeDaily;
            updateButtonStyles();
        }
        else if (view == weeklyButton) {
            this.selectedRepeatMode = modeWeekly;
            updateButtonStyles();
        }
        else if (view == monthlyButton) {
            this.selectedRepeatMode = modeMonthly;
            updateButtonStyles();
        }
        else if (view == confirmButton && validateSelection()) {
            saveAlarm();
        }
    }
}
