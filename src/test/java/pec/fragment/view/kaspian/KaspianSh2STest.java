package pec.fragment.view.kaspian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Start;

/** IBAN to deposit tile: an IBAN with a wrong check number is refused, a right one gives its deposit. */
@RunWith(RobolectricTestRunner.class)
public class KaspianSh2STest {

    @Test
    public void ibanGivesItsDeposit() throws Exception {
        MobileBank bank = MobileBank.open("IBAN to deposit", "ali");
        bank.step("type:etDeposit=670620000100181000966701", "tap:submit");
        assertNotNull(Start.find(bank.main, "Invalid IBAN"));

        bank.step("tap:txtDone", "type:etDeposit=660620000100181000966701", "tap:submit");
        assertEquals("1001-810-0096670-1", bank.text("tvSheba"));
    }
}
