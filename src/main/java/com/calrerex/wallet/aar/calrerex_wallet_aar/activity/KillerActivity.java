/*
 * Screen that shows the activity_killer layout, starts loading a remote logo into its MyImageView
 * and then closes itself in the same onCreate call. Because finish runs before onCreate returns,
 * the activity ends right after creation.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calrerex.wallet.aar.calrerex_wallet_aar.R;
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.MyImageView;

import java.util.AbstractMap;
import java.util.HashMap;

public final class KillerActivity extends AppCompatActivity {
    private HashMap viewCache;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the cached lookup below, or R.id.logo_fa_en cannot be
        // found.
        setContentView(R.layout.activity_killer);

        // Load a content
        ((MyImageView) _$_findCachedViewById(R.id.logo_fa_en)).loadImage("https://wallet.example/top/mipmap/logo_fa_en.png");

        // Close this activity
        finish();
    }

    public final void _$_clearFindViewByIdCache() {
        AbstractMap cache = this.viewCache;
        if (cache != null) cache.clear();
    }

    /**
     * The map is created on first use; a missing or null entry triggers findViewById, and the
     * result is stored for later calls.
     */
    public final View _$_findCachedViewById(int id) {
        if (this.viewCache == null) this.viewCache = new HashMap();
        AbstractMap cache = this.viewCache;
        View view = (View) cache.get(Integer.valueOf(id));
        if (view == null) {
            view = this.findViewById(id);
            cache = this.viewCache;
            cache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
