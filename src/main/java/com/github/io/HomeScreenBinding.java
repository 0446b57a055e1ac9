/*
 * Binds a home screen view tree that holds an app bar, a card slider with its indicator and a
 * list, and it carries no data variables. The public constructor has mapBindings gather the views
 * into a 17-slot array: slots 0 and 1 are the root relative layout and an inner linear layout, and
 * slots 2 to 16 are placed by the id table in the static block. The private constructor casts each
 * slot to the type the parent class expects. mDirtyFlags is the only state: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class HomeScreenBinding extends FragmentHbCardBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts nonzero, so hasPendingBindings is true before the first executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootRelative;
    @NonNull
    private final LinearLayout containerLinear;

    public HomeScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the two layouts kept in this class plus the 15 ids mapped in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to write to views, so clearing the flag is what
            // marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings, which later clears the flag set just above.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value.
        return true;
    }

    private HomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match sViewsWithIds. For example, bindings[14] is the view with
        // R.id.viewPagerBankCard cast to CardSliderViewPager, and a type mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (ImageView) bindings[11], (ImageView) bindings[12], (TextViewPersian) bindings[10], (Guideline) bindings[7]
                , (RelativeLayout) bindings[9], (Guideline) bindings[13], (View) bindings[3], (View) bindings[2], (CardSliderIndicator) bindings[15]
                , (AppBarLayout) bindings[4], (CollapsingToolbarLayout) bindings[5], (RecyclerView) bindings[16], (ConstraintLayout) bindings[6]
                , (ImageView) bindings[8], (CardSliderViewPager) bindings[14]);
        this.rootRelative = (RelativeLayout) bindings[0];
        this.rootRelative.setTag(null);
        this.containerLinear = (LinearLayout) bindings[1];
        this.containerLinear.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    static {
        // Maps each view id to its slot in the array; slots 0 and 1 are left for the root and the
        // inner linear layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hb_progress_lay, 2);
        sViewsWithIds.put(R.id.hb_empty_lay, 3);
        sViewsWithIds.put(R.id.main_appbar, 4);
        sViewsWithIds.put(R.id.main_collapsing, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.center, 7);
        sViewsWithIds.put(R.id.topLogoW, 8);
        sViewsWithIds.put(R.id.exit_button, 9);
        sViewsWithIds.put(R.id.cc, 10);
        sViewsWithIds.put(R.id.bankLogo, 11);
        sViewsWithIds.put(R.id.btn_news, 12);
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.viewPagerBankCard, 14);
        sViewsWithIds.put(R.id.indicatorBankCard, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
    }
}
