package pec.fragment.toll;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ir.quavilin.cynevik.R;
import pec.fragment.Wallet.Steps;

import static org.junit.Assert.assertTrue;

/** Home's car services tile: a plate is added and picked, the tolls of a route or its unpaid tolls are paid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class TollServiceFragmentTest {

    static final String CARD = "6037991234567893";

    /** Adds plate 12 Alef 345 - 67 under freeway tolls and picks it. */
    static Steps plate(String mobile) throws Exception {
        Steps s = new Steps(mobile).tile("Car services").step("tap:Freeway tolls");
        s.step("type:et_part1=12", "type:et_part2=345", "type:etCode=67", "tap:submit").dump("saved");
        return s.step("tap:txtDone", "tap:345 Al 12").dump("toll service");
    }

    @Test
    public void routeTollsAreConfirmedPaidAndTheReceiptShows() throws Exception {
        Steps s = plate("09120001101");
        s.step("tap:sourceFragmLAyout", "tap:Tehran", "tap:destFragmLAyout", "tap:Qom").dump("route");
        s.step("tap:Next").dump("confirm");
        s.tapTop(R.id.submit);
        s.payWithCard(CARD).dump("paid");
        s.step("tap:txtDone", "tap:Freeway tolls").tapTop(R.id.imgHistory).dump("history");
        s.step("tap:toll transaction").dump("receipt");
    }

    @Test
    public void unpaidTollsOfThePlateArePaid() throws Exception {
        Steps s = plate("09120001102");
        assertTrue(s.shows("1 unpaid tolls: 10000 rial"));
        s.step("tap:Pay").payWithCard(CARD).dump("bill paid");
        assertTrue(s.shows("Paid 1 tolls of plate 12 Alef 345 - 67"));
    }

    @Test
    public void aPlateWithAShortPartIsRefused() throws Exception {
        Steps s = new Steps("09120001103").tile("Car services").step("tap:Freeway tolls");
        s.step("type:et_part1=12", "type:et_part2=34", "type:etCode=67", "tap:submit").dump("refused");
        assertTrue(s.shows("plz Fill Plaque Data"));
    }
}
