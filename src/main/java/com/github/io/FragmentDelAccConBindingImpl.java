/*
 * Builds the binding by having mapBindings collect three views into a four-slot array and passing
 * slots 1 to 3 to the base constructor. The three views are an input field, a divider and a submit
 * button. The binding has no variables or observed fields, so rebinding only manages a dirty flag.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;

/**
 * FragmentDelAccConBinding's implementation for its layout: the views are found by their ids and handed to the base in its
 * constructor's order. It declares no variables.
 */
public class FragmentDelAccConBindingImpl extends FragmentDelAccConBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id is mapped to its slot in the array that mapBindings fills, and these slot
        // numbers must match the indices the private constructor reads.
        sViewsWithIds.put(R.id.inputField, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.submitButton, 3);
    }

    /**
     * Any non-zero value means a rebind is pending. The initial -1 is replaced by 1 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentDelAccConBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: three views with ids plus slot 0, which the constructor does not
        // read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentDelAccConBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0, (EditTextPersian) bindings[1], (View) bindings[2], (MainButtonPersian) bindings[3]);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Every method that touches mDirtyFlags locks on this, so a rebind request and a pending
        // check made on different threads see a consistent value.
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
        // Runs outside the lock; requestRebind schedules executeBindings instead of running it at
        // once.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // No variables are declared, so every id is rejected with false.
        return false;
    }
}
