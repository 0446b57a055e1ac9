package pec.core.receiver;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import o.qg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The pinning library's failure broadcast ("Report") is logged and reported; one without a report is dropped. */
@RunWith(RobolectricTestRunner.class)
public class PinningFailureReportBroadcastReceiverTest {

    @Test
    public void reportIsLoggedAndAMissingOneDropped() {
        qg report = new qg();
        report.serverHostname = "gateway.example";
        report.serverPort = 443;
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(RuntimeEnvironment.getApplication(), PinningFailureReportBroadcastReceiver.class).putExtra("Report", report));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(RuntimeEnvironment.getApplication(), PinningFailureReportBroadcastReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        long reported = ShadowLog.getLogsForTag("ssl pinning").stream().filter(log -> log.type == android.util.Log.WARN).count();
        assertEquals(1, reported);
        assertEquals("pinning failure gateway.example:443", ShadowLog.getLogsForTag("ssl pinning").stream()
                .filter(log -> log.type == android.util.Log.WARN).findFirst().get().msg);
    }
}
