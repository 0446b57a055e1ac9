/*
 * Data binding for a layout with a RelativeLayout root, an add button, a card, a detail text, a
 * list, an empty-message layout and a plain view, and with no binding variables. viewIdMap gives
 * each id a slot in the array that mapBindings fills, with slot 0 as the root, and the private
 * constructor passes the slots to BindingBase in its parameter order. dirtyFlags starts at -1;
 * executeBindings clears it, and invalidateAll sets it to 1 and then requests a rebind.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;

public class PlaqueListBinding3 extends BindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.r2, 1);
        viewIdMap.put(R.id.detail_txt, 2);
        viewIdMap.put(R.id.card, 3);
        viewIdMap.put(R.id.recyclerView, 4);
        viewIdMap.put(R.id.addNewPlaque, 5);
        viewIdMap.put(R.id.empty_message, 6);
    }

    private long dirtyFlags = -1;

    public PlaqueListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus six mapped views numbered 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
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

    private PlaqueListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow viewIdMap: 5 is addNewPlaque, 3 card, 2 detail_txt, 6 empty_message, 1
        // r2, 4 recyclerView and 0 the root.
        super(bindingComponent, root, 0
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.view.View) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }
}
