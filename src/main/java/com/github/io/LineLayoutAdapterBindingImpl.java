/*
 * Builds the data binding for the line row. A one-entry table maps lineText to slot 1, mapBindings
 * fills a 2-slot array from the root, and the private constructor passes slot 1, cast to TextView,
 * to LineLayoutBinding. The only state is the dirty flag: the constructor sets it, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;

public class LineLayoutAdapterBindingImpl extends LineLayoutBinding {

    /**
     * Null means the layout includes no other layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so the binding counts as pending before invalidateAll is first called.
     */
    private long mDirtyFlags = (long) -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lineText, 1);
    }

    public LineLayoutAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 1 for lineText and slot 0, which is not passed on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LineLayoutAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // The local field count is 0, so there are no observable fields; the cast requires the
        // view with id lineText to be a TextView.
        super(bindingComponent, root, 0, (TextView) objArr[1]);
        setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            // There are no variables to apply, so clearing the flag under the lock is the whole
            // binding pass.
            this.mDirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever causes a rebind.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
