/*
 * Binds a layout with fourteen ID-mapped views plus the root. The public constructor maps the root
 * into a fifteen-slot array and passes the slots to NewWalletBinding in that class's parameter
 * order. After that it only tracks whether a rebind is pending, because no variables or observable
 * fields are bound.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

public class WalletOverviewBinding extends NewWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot indices start at 1 in put order; index 0 has no ID entry, and bindings[0] is passed on
     * as a RelativeLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.walletStatus, 4);
        sViewsWithIds.put(R.id.btnInvoice, 5);
        sViewsWithIds.put(R.id.btnWpg, 6);
        sViewsWithIds.put(R.id.btnWithdraw, 7);
        sViewsWithIds.put(R.id.btnCharge, 8);
        sViewsWithIds.put(R.id.btnMoneyTransfer, 9);
        sViewsWithIds.put(R.id.btnRules, 10);
        sViewsWithIds.put(R.id.btnConnect, 11);
        sViewsWithIds.put(R.id.btnTransaction, 12);
        sViewsWithIds.put(R.id.card_list, 13);
        sViewsWithIds.put(R.id.info, 14);
    }

    /**
     * Starts at -1, so every bit is set; invalidateAll narrows it to 1 and executeBindings clears
     * it, which is all that hasPendingBindings checks.
     */
    private long dirtyFlags = -1L;

    public WalletOverviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private WalletOverviewBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are not passed in index order: btnCharge maps to 8, and bindings[8] is the first
        // view argument, while bindings[0] goes in twelfth place. Changing the ID map or this
        // argument list without the other hands the superclass wrong views or causes a
        // ClassCastException.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (RelativeLayout) bindings[12]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[13]
                , (CardSliderIndicator) bindings[3]
                , (TextViewPersian) bindings[14]
                , (RelativeLayout) bindings[0]
                , (View) bindings[1]
                , (CardSliderViewPager) bindings[2]
                , (TextViewPersian) bindings[4]
        );
        // rootLayout is not declared in this class and comes from NewWalletBinding. Its tag is
        // cleared, and the binding is attached to root before the first invalidate.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
