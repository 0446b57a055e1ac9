/*
 * Feeds two bill SMS texts straight into SmsReceiver.onReceive as raw PDUs. The text with longer
 * ids must be saved in the Bill table and notified, while the text with short ids must be neither
 * saved nor notified.
 */
package receiver.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pec.database.Dao;

/** A bill SMS is stored and notified; one whose ids are too short fails the receiver's own check. */
@RunWith(RobolectricTestRunner.class)
public class SmsReceiverTest {

    @Test
    public void billSmsIsStoredAndShortIdsIgnored() {
        Application app = RuntimeEnvironment.getApplication();
        receive(app, "Bill 123456718\nPay: 1200013\n");
        receive(app, "Bill 12345\nPay: 1200\n");
        assertTrue(Dao.getInstance().Bill.isBillExist("123456718"));
        assertFalse(Dao.getInstance().Bill.isBillExist("12345"));
        // A single notification in total means only the first message raised one.
        assertEquals(1, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    /** Delivers the text as one SMS-DELIVER PDU (UCS-2) from +989121234567, as the system does. */
    private static void receive(Context context, String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        // The body is UTF-16BE, two bytes per character, and its byte length goes into the
        // header's last byte, so a text has to stay within 127 characters.
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        byte[] head = {0x00, 0x04, 0x0C, (byte) 0x91, (byte) 0x89, 0x19, 0x12, 0x32, 0x54, 0x76,
                0x00, 0x08, 0x52, 0x10, 0x10, 0x21, 0x43, 0x65, 0x00, (byte) body.length};
        pdu.write(head, 0, head.length);
        pdu.write(body, 0, body.length);
        Intent intent = new Intent("android.provider.Telephony.SMS_RECEIVED");
        // onReceive is called directly with the SMS_RECEIVED action and a one-element pdus array,
        // without sending a broadcast.
        intent.putExtra("pdus", new Object[]{pdu.toByteArray()});
        new SmsReceiver().onReceive(context, intent);
    }
}
