package pec.fragment.buyTrainTicket;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import ir.quavilin.cynevik.R;
import pec.database.Dao;
import pec.fragment.TicketSteps;
import pec.model.trainTicket.PersonalInfo;
import pec.model.trainTicket.TrainDate;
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
        assertEquals("603799******7893", Dao.getInstance().Transaction.getLastTransaction().card_number); // the card saved while paying, masked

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
    public void restoredRouteCanBeChanged() throws Exception {
        TicketSteps s = TicketSteps.home().tile("Train ticket").steps(ROUTE, DATE, "tap:frameLayout_fragment_buy_train_ticket_buy", "back", "back");
        s.tile("Train ticket").steps("select:sourceStatesSpinner=2;select:distinationStatesSpinner=1", DATE,
                "tap:frameLayout_fragment_buy_train_ticket_buy"); // the saved Tehran to Mashhad shows first
        assertEquals("Mashhad به Tehran", s.text("textView_fragment_available_tickets_from_to"));
    }

    @Test
    public void previousDayOfMehrFirstIsShahrivar31() throws Exception {
        TicketSteps s = TicketSteps.home().tile("Train ticket").steps(ROUTE, DATE, "tap:frameLayout_fragment_buy_train_ticket_buy");
        TrainDate date = (TrainDate) s.top().getArguments().getSerializable("trainDate");
        date.setYear(1406);
        date.setMonth(7);
        date.setDay(1);
        s.steps("tap:view_fragment_available_tickets_previous_day");
        assertEquals("1406/06/31", s.text("textView_fragment_available_tickets_date")); // Shahrivar has 31 days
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

    @Test
    public void roundTripReviewHasEachPassengerAsTheirPageShows() throws Exception {
        TicketSteps s = TicketSteps.home().tile("Train ticket").steps(ROUTE, "tap:textView_fragment_buy_train_ticket_going_round",
                "select:spinner_fragment_buy_train_ticket_number_of_passengers=1", DATE, "tap:frameLayout_fragment_buy_train_ticket_buy",
                "tap:cardView_list_available", "tap:cardView_list_available", PASSENGER, "tap:textView_fragment_passenger_detail_foreigners", BIRTH, NEXT);
        View second = ((ViewGroup) s.find("pager_passnger")).getChildAt(1); // the pager keeps both pages, whose ids repeat
        ((EditText) second.findViewById(R.id.editText_fragment_passenger_first_name)).setText("Sara");
        ((EditText) second.findViewById(R.id.editText_fragment_passenger_last_name)).setText("Karimi");
        ((EditText) second.findViewById(R.id.editText_fragment_passenger_detail_national_code)).setText("00123");
        second.findViewById(R.id.relativeLayout_fragment_passenger_detail_birthda_date).performClick();
        ViewGroup dayMonthYear = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.custom)).getChildAt(0);
        ((NumberPicker) dayMonthYear.getChildAt(2)).setValue(1370);
        s.steps("tap:تایید", NEXT); // shown as Iranian: the national code is checked
        assertEquals("کد ملی را صحیح وارد کنید", ShadowToast.getTextOfLatestToast());

        ((EditText) second.findViewById(R.id.editText_fragment_passenger_detail_national_code)).setText("0012345679");
        s.steps("tap:imageView_fragment_available_tickets_next_passenger", NEXT, NEXT); // back to the first passenger, then on
        List<PersonalInfo> passengers = (List<PersonalInfo>) s.top().getArguments().getSerializable("personalInfoList");
        assertEquals(1, passengers.get(0).getPassengerType());
        assertEquals(0, passengers.get(1).getPassengerType());
        assertTrue(passengers.get(0).getBirthDate() != passengers.get(1).getBirthDate());
        assertTrue(String.valueOf(passengers.get(1).getBirthDate()).startsWith("1370"));
        assertTrue(s.text("textView_fragment_destination").startsWith("رفت:Tehran به Mashhad"));
        assertTrue(s.text("textView_fragment_destination_return").startsWith("برگشت:Mashhad به Tehran"));
    }
}
