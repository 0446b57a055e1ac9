/*
 * Binds a layout made of a root RelativeLayout, a view with ID rl_action and a RecyclerView with
 * ID list. The public constructor maps the root's views into a three-slot array and hands the
 * slots to ParentChildBinding. After that, the dirty flag only records whether a rebind is
 * pending: invalidateAll sets it and executeBindings clears it without binding any expression.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;

public class ActionListBinding extends ParentChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout IDs to slots in the array built by mapBindings; slot 0 carries no ID and is cast
     * to the root RelativeLayout, so rl_action lands in slot 1 and list in slot 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.list, 2);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until executeBindings runs;
     * the constructor's invalidateAll keeps it non-zero.
     */
    private long dirtyFlags = -1L;

    public ActionListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActionListBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (View) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable ID and stores nothing, as this binding keeps no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
