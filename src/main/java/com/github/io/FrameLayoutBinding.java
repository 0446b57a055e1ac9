/*
 * Binds a layout whose only mapped view is its FrameLayout root, passed to the base as container.
 * With no variables or observed fields, a binding pass only sets and clears a dirty flag through
 * invalidateAll and executeBindings.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FrameLayoutBinding extends FrameLayoutBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 sets every bit, so a pass is pending until executeBindings runs.
     */
    private long mDirtyFlags = -1;
    static {
        sIncludedLayouts = null;

        // Null because no view other than the root gets a slot.
        sViewsWithIds = null;
    }

    public FrameLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludedLayouts, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing.
        return true;
    }

    

    private FrameLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            // views
            , (FrameLayout) bindings[0]
            );
        // Clears the root's tag after mapping, then tags the root with this binding and schedules
        // the first pass.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
