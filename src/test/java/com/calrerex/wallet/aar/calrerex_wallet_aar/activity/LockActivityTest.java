package com.calrerex.wallet.aar.calrerex_wallet_aar.activity;

import android.content.Context;
import android.os.Looper;

import com.calrerex.wallet.aar.calrerex_wallet_aar.R;
import com.calrerex.wallet.aar.calrerex_wallet_aar.utils.SharedPreferencesHandler;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.UnknownHostException;
import java.time.Duration;

import cn.iwgang.countdownview.CountdownView;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The host locks the wallet: the lock screen counts down what is left of the 20-minute period, then asks for the PIN. */
@RunWith(RobolectricTestRunner.class)
public class LockActivityTest {

    @Test
    public void theLockCountsDownThenAsksForThePin() {
        Context ctx = RuntimeEnvironment.getApplication();
        try {
            // the host's Picasso (its provider does not run here), offline: the lock icon's host is not looked up
            Picasso.setSingletonInstance(new Picasso.Builder(ctx).downloader(new OkHttp3Downloader(new OkHttpClient.Builder()
                    .dns(host -> { throw new UnknownHostException(host); }).build())).build());
        } catch (IllegalStateException alreadySet) {
        }
        new SharedPreferencesHandler(ctx); // the wallet's screens opened earlier in the session give the store its context
        // the host recorded when the lock period began, 5 minutes ago
        ctx.getSharedPreferences("calrerex_user", Context.MODE_PRIVATE).edit()
                .putString("start_lock_time", String.valueOf(System.currentTimeMillis() - 300_000)).commit();
        LockActivity lock = Robolectric.buildActivity(LockActivity.class, LockActivity.Companion.newInstance(ctx)).setup().get();

        long left = ((CountdownView) lock.findViewById(R.id.timer)).getRemainTime();
        assertTrue(left + " ms left", left > 890_000 && left <= 900_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertEquals(WalletManagerActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
    }
}
