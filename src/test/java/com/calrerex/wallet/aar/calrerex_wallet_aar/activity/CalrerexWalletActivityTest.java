package com.calrerex.wallet.aar.calrerex_wallet_aar.activity;

import android.webkit.WebView;

import com.calrerex.wallet.aar.calrerex_wallet_aar.R;
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.WebConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web wallet loads the stand-in's page; the page reports ready through the bridge and is sent the host's top code. */
@RunWith(RobolectricTestRunner.class)
public class CalrerexWalletActivityTest {

    @Test
    public void pageReadyGetsTheTopCode() throws Exception {
        TestWallet.open();
        CalrerexWalletActivity screen = Robolectric.buildActivity(CalrerexWalletActivity.class,
                CalrerexWalletActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "top-7781")).setup().get();
        WebView web = screen.findViewById(R.id.wv_wallet);
        assertEquals(System.getProperty("calrerex.webwallet.url"), shadowOf(web).getLastLoadedUrl());

        // As the web view does: the page starts, and its script calls the bridge.
        shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
        Object bridge = shadowOf(web).getJavascriptInterface(WebConnection.BRIDGE);
        Method ready = bridge.getClass().getMethod("ready");
        ready.setAccessible(true);
        ready.invoke(bridge);

        String sent = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(sent, sent.contains("\"type\":\"topCode\"") && sent.contains("\"code\":\"top-7781\""));
    }
}
