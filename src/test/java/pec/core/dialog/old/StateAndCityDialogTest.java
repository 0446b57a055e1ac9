package pec.core.dialog.old;

import android.app.Dialog;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ir.quavilin.cynevik.R;
import pec.activity.main.MainActivity;
import pec.core.custom_view.old.SpinnerView;
import pec.database.Dao;
import pec.database.stats.Preferenses;
import start.Start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static pec.fragment.view.AboutTopFragmentTest.home;
import static pec.fragment.view.old.FriendFragmentTest.party;

/** Before the wallet opens, home's wallet button asks for the province and city once (GetPartyAddressInfo, UpdatePartyAddress). */
@RunWith(RobolectricTestRunner.class)
public class StateAndCityDialogTest {

    @Test
    public void walletAsksProvinceAndCityThenOpens() throws Exception {
        MainActivity main = home();
        Start.settle(Start.apply(main, "tap:btn_wallet"), 1500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        SpinnerView states = spinner(dialog, R.id.statesSpinner), cities = spinner(dialog, R.id.citiesSpinner);

        dialog.findViewById(R.id.txtDone).performClick(); // nothing chosen: marked, nothing sent
        assertEquals("", String.valueOf(((android.widget.TextView) states.findViewById(R.id.txtHint)).getError()));
        assertTrue(dialog.isShowing());

        pick(main, states, 1); // Isfahan: its cities load
        assertEquals("Isfahan", states.getSelectedItemText());
        pick(main, cities, 1);
        assertEquals("Kashan", cities.getSelectedItemText());
        dialog.findViewById(R.id.txtDone).performClick();
        Start.settle(main, 1000);
        assertNotNull(Start.find(main, "Your address is saved: Kashan, Isfahan")); // its OK opens the wallet (WalletFragment)
        assertEquals(2, Dao.getInstance().Preferences.getInteger(Preferenses.ProfileState, 0));
        assertEquals(202, Dao.getInstance().Preferences.getInteger(Preferenses.ProfileCity, 0));
        assertEquals(202, party().cityId);
    }

    static SpinnerView spinner(Dialog dialog, int frame) {
        return (SpinnerView) ((ViewGroup) dialog.findViewById(frame)).getChildAt(0);
    }

    /** Taps the entry at this position in the spinner's list, as a user does. */
    static void pick(MainActivity main, SpinnerView spinner, int position) {
        spinner.spinner.getAdapter().getDropDownView(position, null, spinner.spinner).findViewById(R.id.text1).performClick();
        Start.settle(main, 1000);
    }
}
