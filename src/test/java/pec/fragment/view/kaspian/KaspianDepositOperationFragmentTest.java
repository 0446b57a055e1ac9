package pec.fragment.view.kaspian;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Start;

/** Deposits tile: its balances entry lists each deposit with its balance. */
@RunWith(RobolectricTestRunner.class)
public class KaspianDepositOperationFragmentTest {

    @Test
    public void depositBalancesAreListed() throws Exception {
        MobileBank bank = MobileBank.open("Deposits", "ali");
        bank.step("tap:btn1");
        assertNotNull(Start.find(bank.main, "1001-850-0096670-2"));
        assertNotNull(Start.find(bank.main, "40,000,000 ریال"));
    }
}
