/*
 * Binds the list-order layout's views without any data expressions. A static table maps layout
 * view ids to slot numbers, and `mapBindings` fills an array with those views. The private
 * constructor passes the slot views to the base class. A single dirty flag records a pending
 * rebind: `invalidateAll` sets it and `executeBindings` clears it.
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

public class ListOrderBinding extends ListOrderBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root `LinearLayout`, so the ids start at 1. The four entries plus the root
        // give the 5 slots passed to `mapBindings`.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.empty_mess, 2);
        sViewsWithIds.put(R.id.listOrder, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    // view binding expression tracking
    private long mDirtyFlags = -1;

    public ListOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array has 5 entries indexed by the slot numbers above, and the private
        // constructor reads it by those same indexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListOrderBinding(DataBindingComponent component, View root,
                             Object[] bindings) {
        // Argument order differs from slot order: slot 2 goes first, then 3 and 4, and slot 1
        // (`rl_action`) comes last. Changing a slot number means updating both the table and these
        // casts.
        super(component, root, 0, (RelativeLayout) bindings[2], (LinearLayout) bindings[3], (RecyclerView) bindings[4]
                , (View) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Setting the flag to 1 and requesting a rebind schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at -1, so this reports true until `executeBindings` has run at
            // least once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and returns true for any id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
