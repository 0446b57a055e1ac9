package pec.fragment.view.kaspian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.quavilin.cynevik.R;
import start.Start;

/** A bank tile asks for the mobile-bank sign-in; a short local password and a refused password keep it asking. */
@RunWith(RobolectricTestRunner.class)
public class KaspianPasswordFragmentTest {

    @Test
    public void tileOpensAfterSignInOnceBadEntriesAreRefused() throws Exception {
        MobileBank bank = MobileBank.home();
        bank.tile("Deposits");
        bank.step("type:username=mina", "type:password=secret1", "type:pass_local=123456", "tap:pay");
        assertEquals(bank.main.getString(R.string.err_local_pass_invalid), String.valueOf(((EditText) Start.find(bank.main, "pass_local")).getError()));

        bank.step("type:password=abc", "type:pass_local=1234567", "tap:pay");
        assertNotNull(Start.find(bank.main, "Wrong user name or password"));

        bank.step("tap:txtDone", "type:password=secret1", "tap:pay");
        if (Start.find(bank.main, "cancel") != null) bank.step("tap:cancel"); // the fingerprint offer
        bank.tile("Deposits");
        assertNotNull(Start.find(bank.main, "Deposit balances"));
    }
}
