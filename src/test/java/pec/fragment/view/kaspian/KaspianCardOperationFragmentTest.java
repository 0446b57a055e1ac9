package pec.fragment.view.kaspian;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import start.Start;

/**
 * Cards tile: the card statement of the picked card, after its data, lists the lines of its deposit;
 * its card-to-card row transfers to another card and shows the receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class KaspianCardOperationFragmentTest {

    @Test
    public void cardStatementIsListed() throws Exception {
        MobileBank bank = MobileBank.open("Cards", "ali");
        bank.step("tap:btn2", "select:spinner=1", "tap:tvSubmit", "type:edt2=12345", "type:edt_cvv/edt=321", "type:edt_day/edt=07", "type:edt_month/edt=05", "tap:txtDone");
        assertNotNull(Start.find(bank.main, "Opening balance"));
        assertNotNull(Start.find(bank.main, "250,000,000 ریال"));
    }

    @Test
    public void cardStatementSurvivesRecreation() throws Exception {
        MobileBank bank = MobileBank.open("Cards", "ali");
        bank.step("tap:btn2", "select:spinner=1", "tap:tvSubmit", "type:edt2=12345", "type:edt_cvv/edt=321", "type:edt_day/edt=07", "type:edt_month/edt=05", "tap:txtDone");
        // as on a rotation: the statement screen is made anew without the card's data
        Activity main = Start.settle(((ActivityController<?>) ReflectionHelpers.getField(shadowOf(bank.main), "controller")).recreate().get(), 1000);
        assertNotNull(Start.find(main, "جزییات صورتحساب کارت"));
    }

    @Test
    @Config(qualifiers = "h1400dp") // a screen tall enough for both lines
    public void cardStatementShowsEachLine() throws Exception {
        MobileBank bank = MobileBank.open("Deposit transfer", "mina"); // a customer of its own: the other tests read ali's balances
        bank.step("type:spinner_origin=1001-810-0351631-1", "type:spinner_dest=1001-850-0351631-2", "type:etPrice=1000000", "tap:tvSubmit", "tap:confirm", "tap:pay");
        bank.tile("Cards");
        bank.step("tap:btn2", "select:spinner=1", "tap:tvSubmit", "type:edt2=12345", "type:edt_cvv/edt=321", "type:edt_day/edt=07", "type:edt_month/edt=05", "tap:txtDone");
        assertNotNull(Start.find(bank.main, "Transfer to 1001-850-0351631-2"));
        assertNotNull(Start.find(bank.main, "Opening balance"));
    }

    @Test
    public void cardToCardShowsTheReceipt() throws Exception {
        MobileBank bank = MobileBank.open("Cards", "ali");
        bank.step("tap:btn3", "type:sourceCardView=6037991234567893", "type:amountView=1500000", "type:descView=gift");
        Start.find(bank.main, "destinationCardView").requestFocus(); // the field being typed in
        bank.step("type:destinationCardView=6104337654321098", "tap:butonEstelam");
        String owner = ((TextView) Start.find(bank.main, "destinationCardOwnerName")).getText().toString();
        bank.step("tap:confirmButton", "type:edt2=123456", "type:edt_cvv/edt=321", "type:edt_day/edt=07", "type:edt_month/edt=05", "tap:txtDone");
        assertNotNull(Start.find(bank.main, "Transferred 1500000 rial to " + owner + " (card 610433******1098)"));
    }
}
