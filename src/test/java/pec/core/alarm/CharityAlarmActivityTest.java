package pec.core.alarm;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

import ir.quavilin.cynevik.R;
import pec.fragment.view.charity.CharityNewFragment;
import start.Registered;
import start.Start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pec.fragment.view.old.BillFragmentServicesTest.home;
import static pec.fragment.view.old.BillFragmentServicesTest.in;
import static pec.fragment.view.old.BillFragmentServicesTest.on;
import static pec.fragment.view.old.BillFragmentServicesTest.payWithCard;

/** A saved donation gets a daily alarm (its row's alarm icon); the alarm's notification opens CharityAlarmActivity, which pays it again. */
@RunWith(RobolectricTestRunner.class)
public class CharityAlarmActivityTest {

    @Test
    public void dailyAlarmRepeatsTheDonation() throws Exception {
        Activity main = home();
        Registered.tile(main, "Charity");
        on(main, CharityNewFragment.class, R.id.searchBtn);
        Start.settle(Start.apply(main, "tap:Children's home"), 1000);
        on(main, CharityNewFragment.class, R.id.priceView, "50000");
        on(main, CharityNewFragment.class, R.id.payButton);
        payWithCard(main);
        Start.apply(main, "type:edt=Children"); // kept for repeating under this name
        Start.settle(Start.apply(main, "tap:txtDone"), 1000);
        Registered.tile(main, "Charity");
        RecyclerView repeats = in(main, CharityNewFragment.class).findViewById(R.id.repeatRecycler);
        repeats.getChildAt(0).findViewById(R.id.alarmImage).performClick();
        Start.apply(main, "tap:dailyButton");
        Start.settle(Start.apply(main, "tap:confirmButton"), 500);

        AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        alarm.operation.send(); // a day later
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> shown = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        Notification reminder = shown.get(shown.size() - 1);
        assertEquals("Children", reminder.extras.getString(Notification.EXTRA_TEXT));

        CharityAlarmActivity repeat = Robolectric.buildActivity(CharityAlarmActivity.class, shadowOf(reminder.contentIntent).getSavedIntent()).setup().get();
        EditText price = repeat.findViewById(R.id.priceView);
        price.setText("");
        Start.apply(repeat, "tap:payButton");
        assertEquals(repeat.getString(R.string.charity_insert_price), String.valueOf(price.getError()));
        price.setText("50000");
        Start.settle(Start.apply(repeat, "tap:payButton"), 500);
        assertEquals(repeat.getString(R.string.transaction_success) + "|Purchase of 50000 at terminal 41000001 with card 603799******7893", payWithCard(repeat));
        assertEquals("Children's home", ((TextView) repeat.findViewById(R.id.selectedCharityTitle)).getText().toString());
    }

    @Test
    public void closeLeavesWithoutAPrice() throws Exception {
        home();
        CharityAlarmActivity repeat = Robolectric.buildActivity(CharityAlarmActivity.class, new Intent().putExtra("purchase_id", "1")).setup().get();
        ((EditText) repeat.findViewById(R.id.priceView)).setText("");
        Start.apply(repeat, "tap:imgClose");
        assertTrue(repeat.isFinishing());
    }
}
