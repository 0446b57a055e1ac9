package pec.fragment.view.kaspian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ir.quavilin.cynevik.R;
import start.Start;

/**
 * ACH transfer (Deposits tile): a short IBAN is refused, the transfer goes out; the Bank reports tile
 * lists it for the day, and it is canceled once (a second cancel is refused by the bank).
 */
@RunWith(RobolectricTestRunner.class)
public class KaspianPayaTransferFragmentTest {

    @Test
    public void achTransferIsReportedAndCanceledOnce() throws Exception {
        MobileBank bank = MobileBank.open("Deposits", "sara");
        bank.step("tap:btn3", "select:spinner=1", "type:etSecondPassword=1234", "type:etShebaDestination=30062000010018500522813", "type:etPrice=500000", "tap:tvSubmit");
        assertEquals("شماره شبای حساب مقصد را وارد نمایید", String.valueOf(((EditText) Start.find(bank.main, "etShebaDestination")).getError()));

        bank.step("type:etShebaDestination=300620000100185005228132", "tap:tvSubmit", "type:etdesc=rent", "tap:confirm");
        assertEquals("500,000 ریال", bank.text("tvBalanceTotal"));
        String reference = bank.text("tvBalance");

        bank.step("tap:pay");
        bank.tile("Bank reports");
        bank.step("tap:btn1");
        bank.pickDate("tvFromIssueDate", 0);
        bank.pickDate("tvToIssueDate", 0);
        bank.step("tap:submit", "tap:tvName");
        assertEquals(reference, bank.text("tvRefCode"));
        assertEquals("ACCEPTED", bank.text("status"));

        bank.step("tap:cancel");
        assertEquals("تراکنش با موفقیت لغو شد", ShadowToast.getTextOfLatestToast());
        bank.step("tap:tvName", "tap:cancel");
        assertNotNull(Start.find(bank.main, "No cancelable transfer with this reference"));
    }
}
