package pec.fragment.view.kaspian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Start;

/** IBAN owner tile: a valid IBAN of no customer is refused by the bank; a customer's IBAN gives the owner. */
@RunWith(RobolectricTestRunner.class)
public class KaspianIbanOwnerFragmentTest {

    @Test
    public void ownerOfIbanIsShown() throws Exception {
        MobileBank bank = MobileBank.open("IBAN owner", "ali");
        bank.step("type:etDeposit=IR820620000000000000000001", "tap:submit");
        assertNotNull(Start.find(bank.main, "IBAN owner not found"));

        bank.step("tap:txtDone", "type:etDeposit=IR530620000100185000966702", "tap:submit");
        assertEquals("ali ", bank.text("tvIbanName")); // first name, a space, the stand-in's empty last name
    }
}
