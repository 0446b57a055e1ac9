/*
 * Base screen for popup-style activities. onCreate installs a shared frame layout holding a
 * toolbar and a content container, then inflates the layout id that each subclass returns from
 * setContent into that container. The toolbar becomes the action bar, showing an up arrow that
 * acts like the Back button and no title. Views are looked up through a lazily built cache that
 * maps ids to views.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.calrerex.wallet.aar.calrerex_wallet_aar.R;

import java.util.AbstractMap;
import java.util.HashMap;

public abstract class BasePopupActivity extends BaseActivity {
    /**
     * Subclasses return the layout resource to place inside content_container; it is called once
     * per onCreate, after the frame layout is set.
     */
    public abstract int setContent();
    private HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_popup);
        ActionBar supportActionBar = this.getSupportActionBar();
        // Hides the title on any action bar present before the toolbar takes over; the same is
        // done again below for the toolbar-backed bar.
        if (supportActionBar != null) supportActionBar.setDisplayShowTitleEnabled(false);
        // Must follow setContentView, since content_container is looked up in the frame layout set
        // just above.
        View.inflate((Context) this, setContent(), (CoordinatorLayout) _$_findCachedViewById(R.id.content_container));
        setSupportActionBar((Toolbar) _$_findCachedViewById(R.id.toolbar));
        ActionBar supportActionBar1 = this.getSupportActionBar();
        if (supportActionBar1 != null) supportActionBar1.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar2 = this.getSupportActionBar();
        if (supportActionBar2 != null) supportActionBar2.setDisplayShowHomeEnabled(false);
        ActionBar supportActionBar3 = this.getSupportActionBar();
        if (supportActionBar3 != null) supportActionBar3.setDisplayShowTitleEnabled(false);
        ((Toolbar) _$_findCachedViewById(R.id.toolbar)).setNavigationOnClickListener((View.OnClickListener) new View.OnClickListener() {
            @Override
            final public void onClick(View it) {
                // Up navigation reuses the Back behavior, so a subclass that overrides
                // onBackPressed changes both.
                BasePopupActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        AbstractMap cache = this.viewCache;
        if (cache != null) cache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) this.viewCache = new HashMap();
        AbstractMap cache = this.viewCache;
        View view = (View) cache.get(Integer.valueOf(id));
        // A miss stores the findViewById result, null included; a stored null reads as a miss next
        // time, so the lookup is retried.
        if (view == null) {
            view = this.findViewById(id);
            cache = this.viewCache;
            cache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
