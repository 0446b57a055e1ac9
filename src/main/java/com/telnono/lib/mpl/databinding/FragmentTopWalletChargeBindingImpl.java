/*
 * Binds the wallet-charge fragment layout to typed view references, with no variables or binding
 * expressions. mapBindings fills a ten-slot array: slots 2 to 9 come from the static id table,
 * while slots 0 and 1 have no id and are kept locally as the root RelativeLayout and an inner
 * LinearLayout. The private constructor passes the slots that have ids to the superclass, clears
 * the tags on the two local views, stores the binding on the root and marks it dirty. Later
 * rebinds only reset the flag.
 */
package com.telnono.lib.mpl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.R;

public class FragmentTopWalletChargeBindingImpl extends FragmentTopWalletChargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 are reserved for the two views located
        // without ids.
        sViewsWithIds.put(R.id.rl_action, 2);
        sViewsWithIds.put(R.id.click_lay, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.amount_remain, 5);
        sViewsWithIds.put(R.id.amount, 6);
        sViewsWithIds.put(R.id.desc, 7);
        sViewsWithIds.put(R.id.submit_lay, 8);
        sViewsWithIds.put(R.id.submit, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    private long mDirtyFlags = -1L;

    public FragmentTopWalletChargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTopWalletChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[6]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.telnono.lib.mpl.co.custom_view.old.ServiceTextView) bindings[7]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[4]
            , (android.view.View) bindings[2]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, since both the -1
            // start value and the 1 set by invalidateAll are non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
