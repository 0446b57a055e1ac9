/*
 * Builds ItemBillingMainListOldBinding for its layout. mapBindings finds the thirteen tagged views
 * through the static id table, and the constructor casts each array slot to the type the base
 * expects. The layout binds no variables, so the only state is a dirty flag: invalidateAll sets it
 * to 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports
 * whether it is non-zero.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * ItemBillingMainListOldBinding's implementation for its layout: the views are found by their ids and handed to the base in its
 * constructor's order. It declares no variables.
 */
public class ItemBillingMainListOldBindingImpl extends ItemBillingMainListOldBinding {

    /**
     * Indexes run from 1 (rootLayout) to 13 (statusText) and index 0 is not used, which is why the
     * array size is 14. Adding a view means adding an entry here, raising that size, and adding a
     * matching cast in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.checkBox, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.detailsLayout, 4);
        sViewsWithIds.put(R.id.actionsLayout, 5);
        sViewsWithIds.put(R.id.firstIcon, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.secondIcon, 8);
        sViewsWithIds.put(R.id.secondaryLayout, 9);
        sViewsWithIds.put(R.id.amountText, 10);
        sViewsWithIds.put(R.id.dateText, 11);
        sViewsWithIds.put(R.id.statusIcon, 12);
        sViewsWithIds.put(R.id.statusText, 13);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is already true during construction;
     * later it only switches between 1 and 0.
     */
    private long mDirtyFlags = -1L;

    public ItemBillingMainListOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 must stay one above the highest index in sViewsWithIds, or mapBindings
        // has no slot for statusText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ItemBillingMainListOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the index order of sViewsWithIds and the parameter order of the base
        // constructor. Index 7, the divider, is passed as a plain View, so any view type there is
        // accepted.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (CheckBox) bindings[2], (TextViewPersian) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (ImageView) bindings[6], (View) bindings[7], (ImageView) bindings[8], (LinearLayout) bindings[9], (TextViewPersian) bindings[10], (TextViewPersian) bindings[11], (ImageView) bindings[12], (TextViewPersian) bindings[13]);
        setRootTag(root);
        // Marks every binding dirty and requests a rebind, so the first frame runs executeBindings
        // and clears the flag.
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
        // The flag is set under the lock, but requestRebind is called outside it, so scheduling a
        // rebind does not run while this object is locked.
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
