/*
 * Binds a wallet layout to the view fields of FragmentTopWaBinding, without binding any variables
 * or observed fields. The static map ties 19 view ids to slots 1 to 19 of the array that
 * mapBindings fills, and slot 0 holds the root FrameLayout. The private constructor casts each
 * slot to its view type for the superclass. A single pendingFlags value, guarded by the object's
 * lock, tracks whether a rebind is pending.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class WalletBinding extends FragmentTopWaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Each value is the slot in the bindings array where mapBindings puts the view with that
        // id. The order of these lines does not matter, only the slot numbers do.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.main_appbar, 1);
        viewIdMap.put(R.id.main_collapsing, 2);
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.center, 4);
        viewIdMap.put(R.id.topIcon, 5);
        viewIdMap.put(R.id.imgClose, 6);
        viewIdMap.put(R.id.imgHelp, 7);
        viewIdMap.put(R.id.viewPager, 8);
        viewIdMap.put(R.id.indicator2, 9);
        viewIdMap.put(R.id.btnConnect, 10);
        viewIdMap.put(R.id.btnInvoice, 11);
        viewIdMap.put(R.id.btnWpg, 12);
        viewIdMap.put(R.id.btnWithdraw, 13);
        viewIdMap.put(R.id.btnCharge, 14);
        viewIdMap.put(R.id.btnMoneyTransfer, 15);
        viewIdMap.put(R.id.btnRules, 16);
        viewIdMap.put(R.id.card_list, 17);
        viewIdMap.put(R.id.info, 18);
        viewIdMap.put(R.id.btnTransaction, 19);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout5;

    /**
     * Starts at -1, so the binding counts as pending even before invalidateAll runs. A value of 1
     * means pending and 0 means bound.
     */
    private long pendingFlags = -1L;

    public WalletBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root at 0 plus the 19 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewIdMap));
    }

    private WalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the superclass's count of local observable fields. Each cast must match the
        // view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[14],
                (LinearLayout) bindings[10], (LinearLayout) bindings[11],
                (LinearLayout) bindings[15], (LinearLayout) bindings[16],
                (FloatingActionButton) bindings[19], (LinearLayout) bindings[13],
                (LinearLayout) bindings[12], (RecyclerView) bindings[17], (Guideline) bindings[4],
                (ImageView) bindings[6], (ImageView) bindings[7], (CardSliderIndicator) bindings[9],
                (TextViewPersian) bindings[18], (AppBarLayout) bindings[1],
                (CollapsingToolbarLayout) bindings[2], (ConstraintLayout) bindings[3],
                (ImageView) bindings[5], (CardSliderViewPager) bindings[8]);

        rootLayout5 = (FrameLayout) bindings[0];
        rootLayout5.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Marks everything pending and schedules the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only clears the pending flag.
            pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled and discards the value.
        return true;
    }
}
