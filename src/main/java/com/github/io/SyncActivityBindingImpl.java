/*
 * Binds a layout with a RelativeLayout root and nine child views found by id. It binds no
 * variables, so executeBindings only clears the dirty flag. The public constructor maps the views
 * into a 10-slot array; the private one passes slots 1 to 9 to ListOfTransactionsBinding and keeps
 * slot 0 as the root.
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

public class SyncActivityBindingImpl extends ListOfTransactionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the mapped array; slot 0, the root, is not listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags;

    public SyncActivityBindingImpl(@Nullable DataBindingComponent bindin, @NonNull View view) {
        this(bindin, view, mapBindings(bindin, view, 10, sIncludes, sViewsWithIds));
    }

    private SyncActivityBindingImpl(DataBindingComponent bindin, View root, Object[] objArray) {
        // Slots are passed in the superclass parameter order, not slot order, so adding a view
        // changes both this call and the id table.
        super(bindin, root, 0, (TextViewPersian) objArray[7], (LinearLayout) objArray[6], (TextViewPersian) objArray[5], (LinearLayout) objArray[2], (RecyclerView) objArray[4], (View) objArray[1], (TextViewPersian) objArray[9], (LinearLayout) objArray[8], (TextViewPersian) objArray[3]);
        mDirtyFlags = -1;

        rootLayout = (RelativeLayout) objArray[0];
        // Clears the root's tag before setRootTag attaches this binding to the root.
        rootLayout.setTag((Object) null);
        setRootTag(root);
        // Marks the bindings dirty and requests a rebind, so the first pass runs.
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.rahnama, 2);
        sViewsWithIds.put(R.id.txt, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.empty, 5);
        sViewsWithIds.put(R.id.deleteAllLinear, 6);
        sViewsWithIds.put(R.id.deleteAll, 7);
        sViewsWithIds.put(R.id.syncLinear, 8);
        sViewsWithIds.put(R.id.sync, 9);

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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        // No observable fields are bound, so a change never requires a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }
}
