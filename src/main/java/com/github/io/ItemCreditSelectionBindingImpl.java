/*
 * Builds ItemCreditSelectionBinding for its layout. mapBindings collects eight tagged views
 * through the static id table, including a RecyclerView and an ExpandableLayout, and each slot is
 * cast to the type the base constructor expects. No variables are bound, so the only state is a
 * dirty flag: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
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
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.databinding.ItemCreditSelectionBinding;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * ItemCreditSelectionBinding's implementation for its layout: the views are found by their ids and handed to the base in its
 * constructor's order. It declares no variables.
 */
public class ItemCreditSelectionBindingImpl extends ItemCreditSelectionBinding {

    /**
     * Indexes 1 to 8 follow the base constructor's parameter order, from amount to topLayout.
     * Index 0 is not used here, so mapBindings is given an array size of 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.amount, 1);
        sViewsWithIds.put(R.id.expandableLayout, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.main, 4);
        sViewsWithIds.put(R.id.root, 5);
        sViewsWithIds.put(R.id.select, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.topLayout, 8);
    }

    /**
     * Starts at -1, with every bit set, so a pending rebind is reported from construction; after
     * that the value is only 1 or 0.
     */
    private long mDirtyFlags = -1L;

    public ItemCreditSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is one above the highest index in sViewsWithIds; if a view is added, this
        // number must be raised along with it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemCreditSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 5 are both LinearLayouts, and slots 1, 6 and 7 are all TextViewPersian, so
        // only the index order keeps each view in its proper base field.
        super(bindingComponent, root, 0, (TextViewPersian) bindings[1], (ExpandableLayout) bindings[2], (RecyclerView) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (TextViewPersian) bindings[6], (TextViewPersian) bindings[7], (RelativeLayout) bindings[8]);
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
