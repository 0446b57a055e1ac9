/*
 * Builds ItemCaAbBinding for its layout by mapping five tagged views through the static id table
 * and casting each array slot to the type the base constructor expects. No variables are declared,
 * so the only state is a dirty flag. invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * ItemCaAbBinding's implementation for its layout: the views are found by their ids and handed to the base in its
 * constructor's order. It declares no variables.
 */
public class ItemCaAbBindingImpl extends ItemCaAbBinding {

    /**
     * Indexes run from 1 to 5, one for each view the base stores; index 0 is not used here, so the
     * array size is 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textViewPersianBold, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.textViewPersianBold2, 3);
        sViewsWithIds.put(R.id.textViewPersianBold3, 4);
        sViewsWithIds.put(R.id.textViewPersianBold4, 5);
    }

    /**
     * Starts at -1, with every bit set, so the binding reports pending work from construction
     * onward; after that it only takes the values 1 and 0.
     */
    private long mDirtyFlags = -1L;

    public ItemCaAbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 must exceed the highest index (5) in sViewsWithIds, or mapBindings leaves no
        // slot for textViewPersianBold4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemCaAbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3, 4 and 5 are all TextViewPersianBold, so only their order keeps each one in
        // the right base field. Slot 2 must be a LinearLayout or the cast throws.
        super(bindingComponent, root, 0, (TextViewPersianBold) bindings[1], (LinearLayout) bindings[2], (TextViewPersianBold) bindings[3], (TextViewPersianBold) bindings[4], (TextViewPersianBold) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}
