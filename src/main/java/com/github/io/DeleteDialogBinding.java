/*
 * Gives a dialog layout typed references to its views and binds no data. The public constructor
 * calls mapBindings to put the root and six id-tagged views into a seven-slot array. The private
 * constructor casts each slot and passes it to the base class, then marks the binding dirty. A
 * rebind only resets the dirty flag, because the class has no variables and no observed fields.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeleteDialogBinding extends BaseDeleteDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.telnono.lib.binding.R.id.linear_parent, 1);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.title, 2);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.cancel, 3);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.delete, 4);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.deletetxt, 5);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.img2, 6);
    }

    /**
     * All bits set means a rebind is pending from the moment the binding is built. Any nonzero
     * value counts as pending.
     */
    private long mDirtyFlags = -1L;

    public DeleteDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DeleteDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, so none are tracked. Arguments follow the base
        // constructor's order, not slot order. For example, slot 3 (the cancel id) goes first and
        // slot 0 (the root) goes sixth.
        super(bindingComponent, root, 0
                , (com.telnono.lib.mpl.co.custom_view.old.IcoMoon) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[5]
                , (com.telnono.lib.mpl.co.custom_view.old.IcoMoon) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[2]
        );
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view after the root's plain tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the flag set just above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock on this makes the check see flag writes made on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
