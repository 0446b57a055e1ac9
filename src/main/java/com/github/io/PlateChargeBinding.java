/*
 * Binds the plate charge layout's 20 views, with no data expressions. A static id-to-slot table
 * and `mapBindings` build a slot array. The private constructor casts 18 slots into the base
 * class's fields and keeps slots 0 and 1 as private layouts. A dirty flag guarded by `this` tracks
 * a pending rebind: `invalidateAll` sets it to 1, `executeBindings` resets it to 0, and
 * `hasPendingBindings` reports it.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

public class PlateChargeBinding extends PlateChargeBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids start at slot 2 because slot 0 is the root `FrameLayout` and slot 1 is the inner
        // `LinearLayout`. Neither has an entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_action, 2);
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.plaqueRoot, 4);
        sViewsWithIds.put(R.id.irIranImage, 5);
        sViewsWithIds.put(R.id.plaqueValue, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.plate_iran, 8);
        sViewsWithIds.put(R.id.stateValue, 9);
        sViewsWithIds.put(R.id.txt_car_tag_title, 10);
        sViewsWithIds.put(R.id.txt_price, 11);
        sViewsWithIds.put(R.id.sp_charge, 12);
        sViewsWithIds.put(R.id.txt_ya, 13);
        sViewsWithIds.put(R.id.input_desired_amount, 14);
        sViewsWithIds.put(R.id.txt_charging_desired_msg, 15);
        sViewsWithIds.put(R.id.payment_btn, 16);
        sViewsWithIds.put(R.id.frmLoading, 17);
        sViewsWithIds.put(R.id.imgLoading_big, 18);
        sViewsWithIds.put(R.id.imgLoading_small, 19);
    }

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final LinearLayout infoLayout;
    // view binding expression tracking
    private long mDirtyFlags = -1;

    public PlateChargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one past the highest slot, 19, so the loading images at slots 18 and 19 still fit
        // in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private PlateChargeBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast must match the layout's widget type. Arguments are grouped by the base class's
        // parameter order, not by slot: slot 3 (`desc`) comes first and slot 2 (`rl_action`)
        // appears near the end. Adding a view means updating the table, the array size and this
        // call together.
        super(component, root, 0, (ServiceTextView) bindings[3], (FrameLayout) bindings[17], (ImageView) bindings[18],
                (ImageView) bindings[19], (EditTextPersian) bindings[14], (ImageView) bindings[5], (View) bindings[7],
                (TextViewPersian) bindings[16], (ConstraintLayout) bindings[4], (TextViewPersian) bindings[6],
                (ImageView) bindings[8], (View) bindings[2], (Spinner) bindings[12], (TextViewPersian) bindings[9],
                (TextView) bindings[10], (TextView) bindings[15], (TextView) bindings[11], (TextView) bindings[13]);
        // Slots 0 and 1 are the only views this class keeps itself. The tag on each is cleared
        // right after it is read from the array.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoLayout = (LinearLayout) bindings[1];
        this.infoLayout.setTag(null);
        setRootTag(root);
        // Starts the first binding pass once both private layouts and the root tag are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The flag is set inside the lock and the rebind request is made outside it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first `executeBindings`, because the field starts at -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every id falls to the default and the method returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
