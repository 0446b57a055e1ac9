package pec.fragment.view.old;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import ir.quavilin.cynevik.R;
import pec.activity.main.MainActivity;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.view.FrontFragment;
import start.Start;
import stubs.GatewayHandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static pec.fragment.view.AboutTopFragmentTest.current;
import static pec.fragment.view.AboutTopFragmentTest.home;

/** Home's invite tile (service 107): numbers typed one by one, sent in one FriendsInvite. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class FriendFragmentTest {

    MainActivity main;

    @Test
    public void invitesTheNumbersAdded() throws Exception {
        openInvite();
        int before = party().invited.size();
        step("type:edtPhoneNumber=0912", "tap:txtPlus");
        assertEquals(main.getString(R.string.err_charge_invalid_number), String.valueOf(((EditText) Start.find(main, "edtPhoneNumber")).getError()));
        step("type:edtPhoneNumber=09351112233", "tap:txtPlus", "type:edtPhoneNumber=09191234500", "tap:txtPlus", "tap:btnSend");
        assertNotNull(Start.find(main, "An invitation was sent to 2 friends"));
        assertEquals(List.of("09351112233", "09191234500"), party().invited.subList(before, party().invited.size()));
    }

    @Test
    public void aSixthNumberIsRefusedAndTheOwnNumberByTheServer() throws Exception {
        openInvite();
        int before = party().invited.size();
        for (int i = 0; i < 6; i++) step("type:edtPhoneNumber=0935111220" + i, "tap:txtPlus");
        assertNotNull(Start.find(main, "امکان دعوت بیش از ۵ کاربر به صورت همزمان وجود ندارد"));
        ShadowDialog.getLatestDialog().dismiss();
        step("tap:btnSend");
        assertEquals(before + 5, party().invited.size());
        ShadowDialog.getLatestDialog().dismiss();

        step("type:edtPhoneNumber=09121234567", "tap:txtPlus", "tap:btnSend"); // the caller's own number
        assertNotNull(Start.find(main, "09121234567 can not be invited"));
        assertEquals(before + 5, party().invited.size());
    }

    void openInvite() throws Exception {
        main = home();
        RecyclerView tiles = ((FrontFragment) current(main)).getView().findViewById(R.id.recyclerView);
        tiles.scrollToPosition(tiles.getAdapter().getItemCount() - 1); // the tile is on the last row
        Start.settle(main, 300);
        step("tap:Invite");
        assertTrue(current(main) instanceof FriendFragment);
    }

    public static GatewayHandlers.Party party() {
        return GatewayHandlers.party(Collections.singletonMap("Token", Dao.getInstance().Configuration.get(Configuration.app_token)));
    }

    void step(String... steps) {
        for (String step : steps) Start.settle(Start.apply(main, step), 500);
    }
}
