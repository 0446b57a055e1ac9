/*
 * Opens the main screen through helpers shared from AboutTopFragmentTest and picks the profile
 * entry from the drawer by its title. ProfileFragment must then be shown with its view pager on
 * page 1, the personal information page, and a national code field present.
 */
package pec.fragment.profile;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.quavilin.cynevik.R;
import pec.activity.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pec.fragment.view.AboutTopFragmentTest.current;
import static pec.fragment.view.AboutTopFragmentTest.drawerItem;
import static pec.fragment.view.AboutTopFragmentTest.home;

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
        // Index 1 is both the page titled for personal information above and the page selected on
        // opening.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        // The field is looked up through the activity, so it must already be part of the current
        // view hierarchy.
        assertTrue(main.findViewById(R.id.edt_national_code) instanceof EditText);
    }
}
