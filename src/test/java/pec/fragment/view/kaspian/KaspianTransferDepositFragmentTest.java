package pec.fragment.view.kaspian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Start;

/** Deposit transfer tile: the owner is confirmed, more than the balance is refused, then the amount moves. */
@RunWith(RobolectricTestRunner.class)
public class KaspianTransferDepositFragmentTest {

    @Test
    public void transferMovesTheAmountAfterOverdraftIsRefused() throws Exception {
        MobileBank bank = MobileBank.open("Deposit transfer", "reza");
        bank.step("type:spinner_origin=1001-810-0497114-1", "type:spinner_dest=1001-850-0497114-2", "type:etPrice=300000000", "tap:tvSubmit");
        assertEquals("reza", bank.text("tvName"));
        bank.step("tap:confirm");
        assertNotNull(Start.find(bank.main, "Insufficient balance"));

        bank.step("tap:txtDone");
        bank.tap("imgClose");
        bank.step("type:etPrice=1000000", "tap:tvSubmit");
        bank.tap("confirm");
        assertEquals("1,000,000 ریال", bank.text("tvBalanceTotal"));
        bank.step("tap:pay");
        bank.tile("Deposits");
        bank.step("tap:btn1");
        assertNotNull(Start.find(bank.main, "249,000,000 ریال"));
        assertNotNull(Start.find(bank.main, "41,000,000 ریال"));
    }

    @Test
    public void destinationEditedDuringTheOwnerLookupIsNotTheOneConfirmed() throws Exception {
        MobileBank bank = MobileBank.open("Deposit transfer", "reza");
        bank.step("type:spinner_origin=1001-810-0497114-1", "type:spinner_dest=1001-850-0497114-2", "type:etPrice=1000");
        Start.apply(bank.main, "tap:tvSubmit"); // the owner of the own deposit is looked up
        bank.step("type:spinner_dest=1001-810-0000001-1"); // edited before the answer arrives
        assertEquals("1001-850-0497114-2", bank.text("tvDeposit"));
    }
}
