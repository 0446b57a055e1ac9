/*
 * One Robolectric test takes a fresh install through sign-up to home and opens the card-to-card
 * tile. It fills in the source card, amount and description, and checks that one destination
 * number is refused. A second destination number is then looked up, paid through the pay dialog
 * and shown on the receipt. step() applies each step and settles 1 s, and text() reads a TextView
 * by id from the activity.
 */
package pec.fragment.view;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ir.quavilin.cynevik.R;
import pec.activity.view.SplashActivity;
import start.Start;
import stubs.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Home's card-to-card tile: look up the destination's owner, pay with PayDialog, read the receipt. */
@RunWith(RobolectricTestRunner.class)
public class CardToCardFragmentTest {

    Activity main;

    @Test
    public void transferShowsReceiptAfterBadDestinationIsRefused() throws Exception {
        Start.newInstall();
        StubServer.startForApp();
        main = Start.settle(Robolectric.buildActivity(SplashActivity.class).setup().get(), 3000);
        step("type:edtMobile=09121234567", "tap:btnRegister", "tap:linearOk", "type:edtMobile=sms:09121234567");
        for (int i = 0; i < 30 && Start.find(main, "confirmButton") == null; i++) Start.settle(main, 1000); // the key the stand-in makes at sign-up
        step("tap:confirmButton", "tap:Card to card",
                "type:sourceCardView=6037991234567893", "type:amountView=2500000", "type:descView=rent");

        Start.find(main, "destinationCardView").requestFocus(); // the field being typed in, as under a user's finger
        step("type:destinationCardView=6104337654321090", "tap:butonEstelam");
        // The refused number differs from the accepted one below only in its last digit; the check
        // reads the error set on the field.
        assertEquals("شماره کارت وارد شده صحیح نمی باشد.", String.valueOf(((EditText) Start.find(main, "destinationCardView")).getError()));

        step("type:destinationCardView=6104337654321098", "tap:butonEstelam");
        // After the lookup the amount field shows 2500000 grouped by thousands, as 2,500,000.
        assertEquals("2,500,000", text(R.id.amountView));
        String owner = text(R.id.destinationCardOwnerName);
        // The owner's name comes from the server's lookup; the test fixes only that it is
        // non-empty, then reuses it in the receipt text.
        assertTrue(owner.length() > 0);
        // edt2, edt_cvv, edt_day and edt_month are fields of the pay dialog, and txtDone submits
        // them.
        step("tap:confirmButton", "type:edt2=123456", "type:edt_cvv/edt=321", "type:edt_day/edt=07", "type:edt_month/edt=05", "tap:txtDone");
        // The receipt masks the destination card, keeping the first six and last four digits:
        // 6104337654321098 becomes 610433******1098.
        assertNotNull(Start.find(main, "Transferred 2500000 rial to " + owner + " (card 610433******1098)"));
    }

    void step(String... steps) {
        for (String step : steps) Start.settle(Start.apply(main, step), 1000);
    }

    String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
