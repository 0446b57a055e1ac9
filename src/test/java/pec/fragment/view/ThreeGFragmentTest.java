package pec.fragment.view;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.quavilin.cynevik.R;
import start.Start;

import static org.junit.Assert.assertEquals;
import static pec.fragment.view.old.BillFragmentServicesTest.home;
import static pec.fragment.view.old.BillFragmentServicesTest.in;
import static pec.fragment.view.old.BillFragmentServicesTest.on;
import static pec.fragment.view.old.BillFragmentServicesTest.payWithCard;

/** Internet tile (103): a number, its operator's package types (from the config), a package from the server, paid. */
@RunWith(RobolectricTestRunner.class)
public class ThreeGFragmentTest {

    Activity main;

    @Before
    public void openInternet() throws Exception {
        main = home("tap:Internet", "type:mobileNumber=09121234567");
    }

    @Test
    public void buysAPackageOfTheNumbersOperator() {
        assertEquals(main.getString(R.string.transaction_success) + "|Package 1000 MB for 7 days for 09121234567 with card 603799******7893",
                buy(2, 1));
    }

    @Test
    public void packageOfAnotherOperatorIsRefused() {
        on(main, ThreeGFragment.class, R.id.irancellButton);
        assertEquals(main.getString(R.string.transaction_failed) + "|The package is not for this number's operator", buy(1, 2));
    }

    /** Opens the package screen, picks the package type and package at these spinner positions, pays. */
    String buy(int type, int pack) {
        on(main, ThreeGFragment.class, R.id.estelamButton);
        select(R.id.boltonTypesSpinner, type);
        select(R.id.boltonSubTypesSpinner, pack);
        assertEquals(View.VISIBLE, in(main, ThreeGSelectTypeFragment.class).findViewById(R.id.confirmLinear).getVisibility());
        on(main, ThreeGSelectTypeFragment.class, R.id.confirmButton);
        return payWithCard(main);
    }

    /** As a user's choice: reported once, by the spinner's layout (Robolectric's setSelection(int) reports it at once too). */
    void select(int spinner, int position) {
        ((Spinner) in(main, ThreeGSelectTypeFragment.class).findViewById(spinner)).setSelection(position, false);
        Start.settle(main, 1000);
    }
}
