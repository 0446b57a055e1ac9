package pec.activity.topMenu;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.quavilin.cynevik.R;
import pec.activity.main.MainActivity;
import pec.activity.view.PurchaseReceiveActivityTest;
import pec.database.Dao;
import pec.fragment.view.FrontFragment;
import start.Start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pec.fragment.view.AboutTopFragmentTest.current;
import static pec.fragment.view.AboutTopFragmentTest.home;

/** A partner's tile (WebUrl) opens its page; the page's payment link is paid in the app (WebViewPayment) and its callback page opens. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class TopMenuWebViewActivityTest {

    @Test
    public void partnersPageIsPaidAndItsCallbackOpens() throws Exception {
        MainActivity main = home("09121230001"); // its own party: its payments stay apart from the other tests' user
        RecyclerView tiles = ((FrontFragment) current(main)).getView().findViewById(R.id.recyclerView);
        tiles.scrollToPosition(tiles.getAdapter().getItemCount() - 1);
        Start.settle(main, 300);
        Start.apply(main, "tap:Shop");
        TopMenuWebViewActivity page = (TopMenuWebViewActivity) Start.settle(main, 500);
        WebView web = page.findViewById(R.id.webView1);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith("https://shop.example/?"));

        // the page leads to its payment link: the web view hands it back to home
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://top.ir/newpayment?amount=15000&token=ORDER-1&callback=shop.example/done", null);
        assertTrue(page.isFinishing());
        shadowOf(main).receiveResult(new Intent(main, TopMenuWebViewActivity.class), shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        Start.settle(main, 300);
        Activity callback = PurchaseReceiveActivityTest.pay(main);
        String invoice = Dao.getInstance().Transaction.getLastTransaction().invoice_number;
        assertEquals("https://shop.example/done?TransactionStatus=0&Token=ORDER-1&ReferenceCode=" + invoice,
                shadowOf((WebView) callback.findViewById(R.id.webView1)).getLastLoadedUrl());
    }
}
