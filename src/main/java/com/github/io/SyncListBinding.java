/*
 * Concrete data binding for a sync list layout with no variables, built on FragmentResendBinding.
 * The static block maps view ids to slots 1 to 5; the public constructor has mapBindings fill a
 * 6-slot array, and the private constructor casts slots into the parent's fields and keeps slot 0,
 * the root RelativeLayout, in its own field. One dirty flag is set by invalidateAll, which then
 * requests a rebind, and cleared by executeBindings.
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

public class SyncListBinding extends FragmentResendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers are the slots cast in the private constructor; keep the two in step.
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.sync_lay, 3);
        sViewsWithIds.put(R.id.submit, 4);
        sViewsWithIds.put(R.id.cc, 5);
    }

    /**
     * Starting at -1 sets every bit, so pending work is reported until the first executeBindings.
     */
    private long invalidateLayoutChanged = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    public SyncListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole rebind.
            invalidateLayoutChanged = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return invalidateLayoutChanged != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit; requestRebind below runs outside the lock.
            invalidateLayoutChanged = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // No observable fields, so no change triggers a rebind.
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
    }

    private SyncListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: bindings[5] is cc, [2] recyclerView, [1]
        // rl_action, [4] submit, [3] sync_lay.
        super(bindingComponent, root, 0, (TextViewPersian) bindings[5], (RecyclerView) bindings[2],
                (View) bindings[1], (RelativeLayout) bindings[4], (LinearLayout) bindings[3]);
        rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root.
        rootLayout.setTag(null);

        setRootTag(root);
        // Stores the binding on the root, then marks it dirty and schedules the first
        // executeBindings.
        invalidateAll();
    }

}
