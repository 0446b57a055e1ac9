/*
 * Data binding for a dialog layout with a title, cancel and call icons and a RecyclerView, and
 * with no binding variables. The static map gives each view id a slot in the array that
 * mapBindings fills, with slot 0 as the root, and the private constructor passes those slots to
 * DialogBindingBase2. dirtyFlags is nonzero while work is pending: executeBindings clears it, and
 * invalidateAll sets it and requests a rebind.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;

public class CallDialogBinding extends DialogBindingBase2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // The numbers are slot indices 1 to 4, which the private constructor reads back from the
        // bindings array.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.cancel, 2);
        viewIdMap.put(R.id.call, 3);
        viewIdMap.put(R.id.recyclerView, 4);
    }

    /**
     * Starts at -1 so a new binding reports pending bindings until its first execution.
     */
    private long dirtyFlags = -1;

    public CallDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object value) {
        // No variables exist, yet every id is reported as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    private CallDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match its slot in viewIdMap and the parameter order of
        // DialogBindingBase2: 3 is call, 2 cancel, 4 the list, 0 the root and 1 the title.
        super(bindingComponent, root, 0
                , (com.telnono.lib.mpl.co.custom_view.old.IcoMoon) bindings[3]
                , (com.telnono.lib.mpl.co.custom_view.old.IcoMoon) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[1]
        );
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that its first pass gets scheduled.
        invalidateAll();
    }
}
