package pec.fragment.buyTrainTicket;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ir.quavilin.cynevik.R;
import pec.database.Dao;
import pec.fragment.TicketSteps;
import pec.fragment.transactionsList.ListOfTransactionsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static pec.fragment.TicketSteps.CARD;

/** Home's train tile: stations and date, a wagon (each leg of a round trip), the passenger, pay; the history. */
@RunWith(RobolectricTestRunner.class)
public class BuyTrainTicketFragmentTest {

    static final String ROUTE = "select:sourceStatesSpinner=1;select:distinationStatesSpinner=1"; // Tehran to Mashhad
    static final String DATE = "tap:relativeLayout_fragment_buy_train_ticket_from_date;tap:OK";
    static final String PASSENGER = "type:editText_fragment_passenger_first_name=Ali;type:editText_fragment_passenger_last_name=Rezaei;"
            + "type:editText_fragment_passenger_detail_national_code=0012345678";
    static final String BIRTH = "tap:relativeLayout_fragment_passenger_detail_birthda_date;tap:تایید";
    static final String NEXT = "tap:imageView_fragment_available_tickets_previous_passenger";

    @Before
    public void newInstall() {
        BuyTrainTicketFragment.cacheLoaded = false; // a new install's first run
    }

    @Test
    public void oneWayTicketIsPaidAndListed() throws Exception {
        TicketSteps s = TicketSteps.home().tile("Train ticket").steps(ROUTE, DATE, "tap:frameLayout_fragment_buy_train_ticket_buy",
                "tap:cardView_list_available", PASSENGER, BIRTH, NEXT, "tap:frameLayout_fragment_info_buy", CARD);
        assertNotNull(s.find(s.main.getString(R.string.transaction_success)));
        assertEquals("1112000", Dao.getInstance().Transaction.getLastTransaction().price); // a four-bed compartment seat

        s.steps("tap:txtDone").tile("Train ticket").steps("tap:imgHistory");
        assertTrue(s.top() instanceof ListOfTransactionsFragment);
        assertEquals(1, ((RecyclerView) s.find("recyclerView")).getAdapter().getItemCount());
    }

    @Test
    public void roundTripPaysBothLegs() throws Exception {
        TicketSteps s = TicketSteps.home().tile("Train ticket").steps(ROUTE, "tap:textView_fragment_buy_train_ticket_going_round", DATE,
                "tap:frameLayout_fragment_buy_train_ticket_buy", "tap:cardView_list_available", "tap:cardView_list_available",
                PASSENGER, BIRTH, NEXT, "tap:frameLayout_fragment_info_buy", CARD);
        assertNotNull(s.find(s.main.getString(R.string.transaction_success)));
        assertEquals("2224000", Dao.getInstance().Transaction.getLastTransaction().price);
    }

    @Test
    public void searchAndPassengerAreChecked() throws Exception {
        TicketSteps s = TicketSteps.home().tile("Train ticket").steps("tap:frameLayout_fragment_buy_train_ticket_buy");
        assertEquals("مبدا را وارد کنید", ShadowToast.getTextOfLatestToast());
        s.steps(ROUTE, "tap:frameLayout_fragment_buy_train_ticket_buy");
        assertEquals("تاریخ رفت را وارد کنید", ShadowToast.getTextOfLatestToast());

        s.steps(DATE, "tap:frameLayout_fragment_buy_train_ticket_buy", "tap:cardView_list_available",
                PASSENGER.replace("0012345678", "00123"), NEXT);
        assertEquals("کد ملی را صحیح وارد کنید", ShadowToast.getTextOfLatestToast());
        s.steps(PASSENGER, NEXT); // no birth date picked on this page yet
        assertEquals("تاریخ تولد را وارد کنید", ShadowToast.getTextOfLatestToast());
    }
}
