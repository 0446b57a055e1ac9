package pec.fragment.profile;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ir.quavilin.cynevik.R;
import pec.activity.main.MainActivity;
import start.Start;
import stubs.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pec.fragment.view.AboutTopFragmentTest.current;
import static pec.fragment.view.AboutTopFragmentTest.drawerItem;
import static pec.fragment.view.AboutTopFragmentTest.home;
import static pec.fragment.view.old.FriendFragmentTest.party;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the drawer slides in as it draws
public class ProfileFragmentTest {

    @Test
    public void drawerOpensPersonalInfo() throws Exception {
        MainActivity main = home();
        drawerItem(main, main.getString(R.string.profile_title));
        assertTrue(current(main) instanceof ProfileFragment);
        assertEquals(main.getString(R.string.profile_personal_info_title),
                ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.viewpager)).getAdapter().getPageTitle(1).toString());
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(main.findViewById(R.id.edt_national_code) instanceof EditText);
    }

    @Test
    public void cityListStaysThatOfTheProvinceAfterACityIsPicked() throws Exception {
        StubServer.startForApp();
        Map<String, StubServer.Handler> handlers = ReflectionHelpers.getStaticField(StubServer.class, "HANDLERS");
        StubServer.Handler cities = handlers.get("/api/Party/GetCityList");
        List<String> answers = new ArrayList<>();
        StubServer.register("/api/Party/GetCityList", (path, headers, body) -> { answers.add(cities.handle(path, headers, body)); return answers.get(answers.size() - 1); });
        try {
            MainActivity main = home();
            drawerItem(main, main.getString(R.string.profile_title));
            for (String step : new String[]{"tap:edt_state", "tap:Tehran", "tap:edt_city", "tap:Shemiran", "tap:edt_city"}) Start.settle(Start.apply(main, step), 500);
            assertEquals(2, answers.size());
            assertEquals(answers.get(0), answers.get(1)); // Tehran's cities both times
        } finally {
            StubServer.register("/api/Party/GetCityList", cities);
        }
    }

    @Test
    public void savedNamesShowWhenTheDrawerOpensTheProfileAgain() throws Exception {
        MainActivity main = home();
        drawerItem(main, main.getString(R.string.profile_title));
        for (String step : new String[]{"type:edt_name=Ali", "type:edt_last_name=Rezaei", "tap:btn_save", "tap:" + main.getString(R.string.alarm_disable_yes)}) Start.settle(Start.apply(main, step), 300);
        for (int i = 0; i < 50 && Start.find(main, "txtDone") == null; i++) Start.settle(main, 100);
        assertEquals("Ali", party().profile.get("FName").getAsString());
        assertEquals("Rezaei", party().profile.get("LName").getAsString());
        Start.settle(Start.apply(main, "tap:txtDone"), 300);
        drawerItem(main, main.findViewById(R.id.btn_drawer), main.getString(R.string.profile_title)); // home's, under the profile
        android.view.View reopened = ((ProfileFragment) current(main)).getView();
        assertEquals("Ali", ((EditText) reopened.findViewById(R.id.edt_name)).getText().toString());
        assertEquals("Rezaei", ((EditText) reopened.findViewById(R.id.edt_last_name)).getText().toString());
    }
}
