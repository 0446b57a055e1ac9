/*
 * Binds a bank-accounts layout: mapBindings collects the view tree into a 16-slot array, the typed
 * views go to BankAccountsBindingBase, and the two containers at slots 0 and 1 stay in this class.
 * No variables or observables are bound, so the dirty flag is the only state and a rebind just
 * clears it.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

public class BankAccountsBinding extends BankAccountsBindingBase {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Id-to-slot table for slots 2 to 15; slots 0 and 1 have no entry here.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Every bit is set until invalidateAll in the constructor narrows it to 1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout secondaryLayout;

    public BankAccountsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
    }

    private BankAccountsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the base constructor's parameter types. For example, exit_button maps
        // to 8 below, so bindings[8] is the fifth view argument, a RelativeLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[10], (ImageView) bindings[11], (TextViewPersian) bindings[9], (Guideline) bindings[6],
                (RelativeLayout) bindings[8], (Guideline) bindings[12], (View) bindings[2], (CardSliderIndicator) bindings[14], (AppBarLayout) bindings[3],
                (CollapsingToolbarLayout) bindings[4], (RecyclerView) bindings[15], (ConstraintLayout) bindings[5], (ImageView) bindings[7],
                (CardSliderViewPager) bindings[13]);

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        secondaryLayout = (LinearLayout) bindings[1];
        secondaryLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which later runs executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a rebind only clears the flag, and hasPendingBindings
            // then reports false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observables are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value.
        return true;
    }

    static {
        // Filled at class initialisation, before any constructor calls mapBindings; for example,
        // main_appbar goes to slot 3, the AppBarLayout argument.
        viewsWithIds.put(R.id.hb_progress_lay, 2);
        viewsWithIds.put(R.id.main_appbar, 3);
        viewsWithIds.put(R.id.main_collapsing, 4);
        viewsWithIds.put(R.id.toolbar, 5);
        viewsWithIds.put(R.id.center, 6);
        viewsWithIds.put(R.id.topLogoW, 7);
        viewsWithIds.put(R.id.exit_button, 8);
        viewsWithIds.put(R.id.cc, 9);
        viewsWithIds.put(R.id.bankLogo, 10);
        viewsWithIds.put(R.id.btn_news, 11);
        viewsWithIds.put(R.id.guideline, 12);
        viewsWithIds.put(R.id.viewPagerBankAcc, 13);
        viewsWithIds.put(R.id.indicatorBankAcc, 14);
        viewsWithIds.put(R.id.recyclerView, 15);
    }
}
