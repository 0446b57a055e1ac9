package pec.fragment.elite.eliteCharge;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ir.quavilin.cynevik.R;
import pec.fragment.Wallet.Steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Car services' elite charging: a plate's elite balance is shown and charged from the wallet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class EliteChargingFragmentTest {

    @Test
    public void plateIsChargedFromTheWallet() throws Exception {
        Steps s = new Steps("09120003301").openWallet().chargeWallet("200000", "1234");
        s.step("back").tile("Car services").step("tap:Elite charging", "type:et_part1=12", "type:et_part2=345", "type:etCode=67", "tap:submit", "tap:txtDone");
        s.step("tap:345 Al 12");
        assertEquals("0 ریال", ((TextView) s.topView(R.id.txt_price)).getText().toString()); // the plate's elite balance
        s.step("select:sp_charge=1", "tap:payment_btn"); // 50,000 rial
        s.step("tap:txtDone").alert("1234"); // the wallet, then its PIN
        assertTrue(s.shows("Elite parking"));
        s.step("tap:txtDone").tile("Car services").step("tap:Elite charging", "tap:345 Al 12");
        assertEquals("50,000 ریال", ((TextView) s.topView(R.id.txt_price)).getText().toString());
    }
}
