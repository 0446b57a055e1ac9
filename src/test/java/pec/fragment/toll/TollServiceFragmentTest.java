package pec.fragment.toll;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ir.quavilin.cynevik.R;
import pec.fragment.Wallet.Steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Home's car services tile: a plate is added and picked, the tolls of a route or its unpaid tolls are paid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class TollServiceFragmentTest {

    static final String CARD = "6037991234567893";

    /** Adds plate 12 Alef 345 - 67 under freeway tolls and picks it. */
    static Steps plate(String mobile) throws Exception {
        Steps s = new Steps(mobile).tile("Car services").step("tap:Freeway tolls");
        s.step("type:et_part1=12", "type:et_part2=345", "type:etCode=67", "tap:submit");
        assertTrue(s.shows("پلاک جدید با موفقیت ثبت شد."));
        return s.step("tap:txtDone", "tap:345 Al 12");
    }

    @Test
    public void routeTollsAreConfirmedPaidAndListed() throws Exception {
        Steps s = plate("09120001101");
        s.step("tap:انتخاب عوارضی", "tap:sourceFragmLAyout", "tap:Tehran", "tap:destFragmLAyout", "tap:Qom", "tap:Next"); // the first tab: the screen opens on the second
        assertEquals("40,000 ریال", ((TextView) s.topView(R.id.totalPrice_value)).getText().toString()); // the confirm screen
        s.tapTop(R.id.submit).payWithCard(CARD);
        assertTrue(s.shows("Toll passes for plate 12 Alef 345 - 67"));
        s.step("tap:txtDetails"); // the receipt of the tolls bought
        assertEquals("ایران 67 - 345 Alef 12", s.text(R.id.tvPlaque));
        assertTrue(s.shows("Tehran-Qom freeway"));
        s.step("back", "tap:Freeway tolls").tapTop(R.id.imgHistory); // the plate list's toll history: its row opens the same receipt
        s.tapTop(R.id.main);
        assertEquals("ایران 67 - 345 Alef 12", s.text(R.id.tvPlaque));
    }

    @Test
    public void unpaidTollsOfThePlateArePaid() throws Exception {
        Steps s = plate("09120001102");
        assertTrue(s.shows("1 unpaid tolls: 10000 rial"));
        s.step("tap:Pay").payWithCard(CARD);
        assertTrue(s.shows("Paid 1 tolls of plate 12 Alef 345 - 67"));
    }

    @Test
    public void aPlateWithAShortPartIsRefused() throws Exception {
        Steps s = new Steps("09120001103").tile("Car services").step("tap:Freeway tolls");
        s.step("type:et_part1=12", "type:et_part2=34", "type:etCode=67", "tap:submit");
        assertTrue(s.shows("plz Fill Plaque Data"));
    }
}
