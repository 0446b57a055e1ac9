/*
 * Keeps a single dirty flag and has no variables or observed fields, so a binding pass only clears
 * that flag; its real work is building the view references. Construction walks the root's view
 * tree once through mapBindings, then tags the root and marks everything invalid so the first pass
 * is scheduled.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * ListOfTransactionsBinding's implementation for its layout: the views are found by their ids and handed to the base in its
 * constructor's order. It declares no variables.
 */
public class ListOfTransactionsBindingImpl extends ListOfTransactionsBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 1 to 9 follow the
     * base constructor's parameter order, and slot 0 is not read.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.deleteAll, 1);
        sViewsWithIds.put(R.id.deleteAllLinear, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
        sViewsWithIds.put(R.id.rahnama, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.rlAction, 6);
        sViewsWithIds.put(R.id.sync, 7);
        sViewsWithIds.put(R.id.syncLinear, 8);
        sViewsWithIds.put(R.id.txt, 9);
    }

    /**
     * Starts at -1, all bits set, so a binding already counts as pending before invalidateAll
     * runs. After that, 1 means a pass is due and 0 means none is.
     */
    private long mDirtyFlags = -1L;

    public ListOfTransactionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, one more than the highest slot, 9. The null means no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ListOfTransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextViewPersian) bindings[1], (LinearLayout) bindings[2], (TextViewPersian) bindings[3], (LinearLayout) bindings[4], (RecyclerView) bindings[5], (View) bindings[6], (TextViewPersian) bindings[7], (LinearLayout) bindings[8], (TextViewPersian) bindings[9]);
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
        // Called after leaving the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns false for every id because no variables are declared, so a caller learns that
        // nothing was stored.
        return false;
    }
}
