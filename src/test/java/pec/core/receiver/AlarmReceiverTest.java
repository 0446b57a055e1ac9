/*
 * Calls the receiver directly with an empty intent and checks the next scheduled alarm. It must
 * repeat every AlarmManager.INTERVAL_DAY, and its pending intent must target
 * BillAlarmHandlerService.
 */
package pec.core.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import pec.core.service.BillAlarmHandlerService;

/** The alarm broadcast schedules the daily bill check (BillAlarmHandlerService). */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    @Test
    public void schedulesDailyBillCheck() {
        Application app = RuntimeEnvironment.getApplication();
        // The intent carries no action or extras, so the scheduling cannot depend on them.
        new AlarmReceiver().onReceive(app, new Intent());
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        // getSavedIntent returns the intent the pending intent was built from, whose component
        // names the service.
        Intent started = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(BillAlarmHandlerService.class.getName(), started.getComponent().getClassName());
    }
}
