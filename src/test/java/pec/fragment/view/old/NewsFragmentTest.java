package pec.fragment.view.old;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import ir.quavilin.cynevik.R;
import pec.activity.main.MainActivity;
import pec.database.Dao;
import pec.database.model.NewsList;
import start.Start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static pec.fragment.view.AboutTopFragmentTest.current;
import static pec.fragment.view.AboutTopFragmentTest.home;
import static org.robolectric.Shadows.shadowOf;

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

    @Test
    public void aShortNewsLinkOpens() throws Exception {
        MainActivity main = home();
        NewsList news = new NewsList();
        news.id = "2";
        news.title = "Rates";
        news.messageContent = "New rates";
        news.messageDateTime = "0";
        news.moreLink = "top.ir";
        ArrayList<NewsList> list = new ArrayList<>();
        list.add(news);
        Dao.getInstance().NewsList.insertNews(list);
        Start.settle(Start.apply(main, "tap:btn_news"), 500);
        View row = (View) Start.find(main, "Rates").getParent();
        row.findViewById(R.id.linearLink).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("top.ir", opened.getDataString());
    }
}
