package pec.fragment.view.old;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pec.activity.main.MainActivity;
import start.Start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static pec.fragment.view.AboutTopFragmentTest.current;
import static pec.fragment.view.AboutTopFragmentTest.home;

/** Home's news button lists the news home fetched (GetNews) and kept. */
@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    @Test
    public void newsButtonListsTheFetchedNews() throws Exception {
        MainActivity main = home();
        Start.settle(Start.apply(main, "tap:btn_news"), 500);
        assertTrue(current(main) instanceof NewsFragment);
        assertNotNull(Start.find(main, "Welcome, 09121234567"));
    }
}
