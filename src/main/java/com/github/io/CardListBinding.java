/*
 * Concrete binding for a layout with an action view and a RecyclerView. It finds the views through
 * a static id-to-slot map and passes them to SesFragmentBinding. No variables are declared, so the
 * dirty flag only records whether the first binding pass is still due.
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

public class CardListBinding extends SesFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slot 0 of the mapped array holds the root, and these ids fill slots 1 and 2. That is why
        // mapBindings is asked for 3 slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_action, 1);
        viewIdMap.put(R.id.card_list, 2);
    }

    private long dirtyFlags;

    @NonNull
    private final RelativeLayout rootLayout;

    public CardListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root
                , mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private CardListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[2]
                , (View) bindings[1]);

        // Any nonzero value marks bindings as pending. invalidateAll below replaces this value
        // with 1 and schedules the pass.
        dirtyFlags = -1L;
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag, since no view takes a bound value. After this,
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
