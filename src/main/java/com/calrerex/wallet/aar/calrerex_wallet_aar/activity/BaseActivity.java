package com.calrerex.wallet.aar.calrerex_wallet_aar.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

/**
 * Base of the wallet's screens: the per-activity view cache that the Java screens override, and
 * fromForward, which a screen sets when it hands over to the wallet screen itself.
 */
public class BaseActivity extends AppCompatActivity {
    public static boolean fromForward;
    private HashMap<Integer, View> viewCache;

    /** Opens the wallet screen on top of a cleared stack and closes this one. */
    public void launchWallet() {
        Intent intent = new Intent().setClassName(this, "com.calrerex.wallet.aar.calrerex_wallet_aar.activity.WalletActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    public void _$_clearFindViewByIdCache() {
        if (viewCache != null) viewCache.clear();
    }

    public View _$_findCachedViewById(int id) {
        if (viewCache == null) viewCache = new HashMap<>();
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
