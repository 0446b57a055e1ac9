/*
 * Builds the data binding for the resend list item. A static table gives each view id a slot
 * number, mapBindings fills an array from the inflated root, and the private constructor casts
 * slots 1 to 14 to the base class's view types in its parameter order. The layout has no
 * variables, so the dirty flag is the only state. The constructor sets it, requestRebind schedules
 * executeBindings, executeBindings clears it, and hasPendingBindings reports whether that has
 * happened yet.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * ItemResendMainListBinding's implementation for its layout: the views are found by their ids and handed to the base in its
 * constructor's order. It declares no variables.
 */
public class ItemResendMainListBindingImpl extends ItemResendMainListBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number here must match the argument position in the super call below. If one
        // changes without the other, the base receives a view of the wrong type and the cast
        // throws.
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.leftLayout, 3);
        sViewsWithIds.put(R.id.rightLayout, 4);
        sViewsWithIds.put(R.id.subtitleText, 5);
        sViewsWithIds.put(R.id.amountText, 6);
        sViewsWithIds.put(R.id.leftIcon, 7);
        sViewsWithIds.put(R.id.dividerTop, 8);
        sViewsWithIds.put(R.id.dividerBottom, 9);
        sViewsWithIds.put(R.id.rightIcon, 10);
        sViewsWithIds.put(R.id.bottomLayout, 11);
        sViewsWithIds.put(R.id.labelText, 12);
        sViewsWithIds.put(R.id.valueText, 13);
        sViewsWithIds.put(R.id.statusText, 14);
    }

    /**
     * Starts at -1 so the binding counts as pending even before invalidateAll runs. Any nonzero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ItemResendMainListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots, one more than the highest slot number (14) in the table, and
        // slot 0 is not passed to the base.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ItemResendMainListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextViewPersian) bindings[1], (RelativeLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (TextViewPersian) bindings[5], (TextViewPersian) bindings[6], (ImageView) bindings[7], (View) bindings[8], (View) bindings[9], (ImageView) bindings[10], (LinearLayout) bindings[11], (TextViewPersian) bindings[12], (TextViewPersian) bindings[13], (TextViewPersian) bindings[14]);
        // Tags the root view with this binding so later lookups on the same view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so only the flag is cleared. It uses the
            // same lock as invalidateAll and hasPendingBindings.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty, and requestRebind below then schedules
            // executeBindings, which resets the flag to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so no observed field exists that could
        // ask for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returning false reports that this layout does not know the variable id.
        return false;
    }
}
