package pec.fragment.view.charity;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;


import ir.quavilin.cynevik.R;
import pec.core.list.SearchListFav;
import start.Registered;
import start.Start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static pec.fragment.view.old.BillFragmentServicesTest.home;
import static pec.fragment.view.old.BillFragmentServicesTest.in;
import static pec.fragment.view.old.BillFragmentServicesTest.on;
import static pec.fragment.view.old.BillFragmentServicesTest.payWithCard;

/** Charity tile (102): an institution from the server's directory, an amount, paid at its terminal; then repeated. */
@RunWith(RobolectricTestRunner.class)
public class CharityNewFragmentTest {

    Activity main;

    @Before
    public void openCharity() throws Exception {
        main = home();
        tapCharityTile();
    }

    /** The Charity tile is on the home list's third row, below the fold: scrolls down to it and taps it. */
    void tapCharityTile() {
        Registered.tile(main, "Charity");
    }

    @Test
    public void donatesToAnInstitutionFoundBySearchThenRepeatsIt() {
        on(main, CharityNewFragment.class, R.id.searchBtn);
        Start.settle(Start.apply(main, "tap:Children's home"), 1000);
        on(main, CharityNewFragment.class, R.id.priceView, "50000");
        on(main, CharityNewFragment.class, R.id.payButton);
        assertEquals(main.getString(R.string.transaction_success) + "|Purchase of 50000 at terminal 41000001 with card 603799******7893", payWithCard(main));

        Start.apply(main, "type:edt=Children"); // the receipt keeps the payment for repeating under this name
        Start.settle(Start.apply(main, "tap:txtDone"), 1000);
        tapCharityTile();
        RecyclerView repeats = in(main, CharityNewFragment.class).findViewById(R.id.repeatRecycler);
        repeats.getChildAt(0).findViewById(R.id.parent).performClick();
        Start.settle(main, 500);
        on(main, CharityNewFragment.class, R.id.payButton);
        assertEquals(main.getString(R.string.transaction_success) + "|Purchase of 50000 at terminal 41000001 with card 603799******7893", payWithCard(main));
    }

    @Test
    public void searchClosesWhenTheScreenIsMadeAnew() {
        on(main, CharityNewFragment.class, R.id.searchBtn);
        // as on a rotation: the search list is made anew without its list and listeners
        main = Start.settle(((ActivityController<?>) ReflectionHelpers.getField(shadowOf(main), "controller")).recreate().get(), 1000);
        assertNull(in(main, SearchListFav.class));
        assertNotNull(in(main, CharityNewFragment.class));
    }

    @Test
    public void needsAnInstitutionAndAnAmountOfAThousandAtLeast() {
        on(main, CharityNewFragment.class, R.id.payButton);
        assertEquals(main.getString(R.string.charity_vip_not_selected_error), ShadowToast.getTextOfLatestToast());
        on(main, CharityNewFragment.class, R.id.searchBtn);
        Start.settle(Start.apply(main, "tap:School builders"), 1000);
        on(main, CharityNewFragment.class, R.id.priceView, "500");
        on(main, CharityNewFragment.class, R.id.payButton);
        assertEquals(main.getString(R.string.charity_insert_price_correctly),
                String.valueOf(((EditText) in(main, CharityNewFragment.class).findViewById(R.id.priceView)).getError()));
    }
}
