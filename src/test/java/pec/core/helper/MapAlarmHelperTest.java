/*
 * Sets the map helper's alarm, fires its pending intent directly, then polls until the GeoPoints
 * table has rows. The server's locations must leave three points, the first holding the latitude
 * "35.7006" as a string.
 */
package pec.core.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pec.database.Dao;
import stubs.StubServer;

/** The daily alarm downloads the store locations into the map's points. */
@RunWith(RobolectricTestRunner.class)
public class MapAlarmHelperTest {

    @Test
    public void alarmStoresLocations() throws Exception {
        StubServer.startForApp();
        Application app = RuntimeEnvironment.getApplication();
        new MapAlarmHelper().setAlarm(app);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        // Up to 100 checks, 50 ms apart, idling the main looper between them. The loop stops at
        // the first non-empty read, so the count check assumes all three rows are stored together.
        for (int i = 0; i < 100 && Dao.getInstance().GeoPoints.getAll().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, Dao.getInstance().GeoPoints.getAll().size());
        assertEquals("35.7006", Dao.getInstance().GeoPoints.getAll().get(0).latitude);
    }
}
