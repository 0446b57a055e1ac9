/*
 * One test signs up a new install, puts CardBalanceFragment on screen with
 * Util.Fragments.addFragment, and checks two PINs. A four-digit PIN is refused with a field error,
 * while a five-digit PIN lists a balance of 50,000,000. step() applies each step and settles 1 s.
 */
package pec.fragment.view.old;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ir.quavilin.cynevik.R;
import pec.activity.view.SplashActivity;
import pec.core.tools.Util;
import start.Start;
import stubs.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The card balance screen (home service 110): a short PIN is refused, then the card's account is listed. */
@RunWith(RobolectricTestRunner.class)
public class CardBalanceFragmentTest {

    Activity main;

    @Test
    public void balanceIsListedAfterShortPinIsRefused() throws Exception {
        Start.newInstall();
        StubServer.startForApp();
        main = Start.settle(Robolectric.buildActivity(SplashActivity.class).setup().get(), 3000);
        step("type:edtMobile=09121234567", "tap:btnRegister", "tap:linearOk", "type:edtMobile=sms:09121234567");
        for (int i = 0; i < 30 && Start.find(main, "confirmButton") == null; i++) Start.settle(main, 1000); // the key the stand-in makes at sign-up
        step("tap:confirmButton");
        // The fragment is added directly over the activity instead of being opened from a home
        // tile.
        Util.Fragments.addFragment(main, new CardBalanceFragment());
        // wait:500 idles the looper so the added fragment's views exist before the card number,
        // dashes included, is typed.
        step("wait:500", "type:txt_cardNo=6221-0612-3456-7891", "type:edt2=1234", "tap:txtEstelam");
        assertEquals(main.getString(R.string.dialog_text_empty), String.valueOf(((EditText) Start.find(main, "edt2")).getError()));

        step("type:edt2=12345", "tap:txtEstelam");
        // The row is found by its full text: the bill_price label, a colon, the grouped amount and
        // the notification_title2 label.
        assertNotNull(Start.find(main, main.getString(R.string.bill_price) + ": 50,000,000 " + main.getString(R.string.notification_title2)));
    }

    void step(String... steps) {
        for (String step : steps) Start.settle(Start.apply(main, step), 1000);
    }
}
