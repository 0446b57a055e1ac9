/*
 * Builds the data binding for the transaction detail item. The static table gives each of six view
 * ids a slot, mapBindings fills a 7-slot array from the root, and the private constructor casts
 * slots 1 to 6 to the base's view types in its parameter order. The only state is the dirty flag:
 * the constructor sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * ItemTrDeBinding's implementation for its layout: the views are found by their ids and handed to the base in its
 * constructor's order. It declares no variables.
 */
public class ItemTrDeBindingImpl extends ItemTrDeBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number must equal the argument position in the super call. For example, slot 6
        // is passed last and is cast to TextViewPersianBold, while slots 1 and 2 are cast to
        // TextViewPersian.
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.valueText, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.arrow, 5);
        sViewsWithIds.put(R.id.amountText, 6);
    }

    /**
     * Starts at -1, which is nonzero, so the binding counts as pending from the moment it is
     * created.
     */
    private long mDirtyFlags = -1L;

    public ItemTrDeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: one for each of slots 1 to 6, plus slot 0, which the constructor
        // does not use.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemTrDeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextViewPersian) bindings[1], (TextViewPersian) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[4], (ImageView) bindings[5], (TextViewPersianBold) bindings[6]);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so that executeBindings runs once for the
        // new views.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no variables to apply, so clearing the flag under the shared lock is the
            // whole binding pass.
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
        // The local field count is 0, so no observed field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returning false reports that this layout declares no variable with that id.
        return false;
    }
}
