/*
 * The public constructor calls ViewDataBinding.mapBindings, which collects the layout's views into
 * an eight-slot array using the static id-to-slot table. Slots 1 to 7 are then cast and passed to
 * the base constructor. Dirty tracking is a single flag: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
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
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * BshSelListSerBinding's implementation for its layout: the views are found by their ids and handed to the base in its
 * constructor's order. It declares no variables.
 */
public class BshSelListSerBinding2 extends BshSelListSerBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to the array slot that the constructor casts. A slot number that disagrees
        // with the cast below hands the base the wrong view or throws ClassCastException; the
        // constructor does not use slot 0.
        sViewsWithIds.put(R.id.iconView, 1);
        sViewsWithIds.put(R.id.searchEdit, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.listRecycler, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.boldTitleView, 6);
        sViewsWithIds.put(R.id.subtitleView, 7);
    }

    /**
     * Starts at -1L, with every bit set, so the binding counts as pending even before
     * invalidateAll first runs.
     */
    private long mDirtyFlags = -1L;

    public BshSelListSerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private BshSelListSerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (IcoMoon) bindings[1], (EditTextPersian) bindings[2], (TextViewPersian) bindings[3], (RecyclerView) bindings[4], (LinearLayout) bindings[5], (TextViewPersianBold) bindings[6], (TextViewPersian) bindings[7]);
        // Tags the root view so that DataBindingUtil can later find this binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the same lock as invalidateAll and hasPendingBindings keeps it
        // consistent across threads; nothing is bound because the layout has no variables.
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
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returning false tells callers that this layout has no variable with the given id, so the
        // value is ignored.
        return false;
    }
}
