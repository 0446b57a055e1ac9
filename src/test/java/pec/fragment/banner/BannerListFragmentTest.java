package pec.fragment.banner;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.quavilin.cynevik.R;
import pec.activity.main.MainActivity;
import start.Start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static pec.fragment.view.AboutTopFragmentTest.current;
import static pec.fragment.view.AboutTopFragmentTest.drawerItem;
import static pec.fragment.view.AboutTopFragmentTest.home;
import static pec.fragment.view.old.FriendFragmentTest.party;

/** The drawer's banner row (service 142): the gateway's banners, a tap chooses one (SetBanner). */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the drawer slides in as it draws
public class BannerListFragmentTest {

    @Test
    public void drawerListsBannersAndATapChoosesOne() throws Exception {
        MainActivity main = home();
        main.getContentResolver().acquireContentProviderClient(main.getPackageName() + ".com.squareup.picasso"); // Picasso's provider: a device creates it as the app starts
        drawerItem(main, main.getString(R.string.banner));
        android.view.View screen = ((BannerListFragment) current(main)).getView();
        assertEquals("Banners", ((android.widget.TextView) screen.findViewById(R.id.txtTitle)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.list);
        assertEquals(3, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image).performClick();
        Start.settle(main, 1000);
        assertNotNull(Start.find(main, "Your banner is now Charity week"));
        assertEquals(12, party().banner);
    }
}
