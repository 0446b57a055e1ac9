/*
 * Builds the data binding for a list row of three identical cells. The static table gives each
 * cell's container, icon, frame and text a slot, mapBindings fills a 13-slot array from the root,
 * and the private constructor casts slots 1 to 12 to the base class's view types in its parameter
 * order. The dirty flag is the only state: the constructor sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * ListLayoutAdapterBinding's implementation for its layout: the views are found by their ids and handed to the base in its
 * constructor's order. It declares no variables.
 */
public class ListLayoutAdapterBindingImpl extends ListLayoutAdapterBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots come in groups of four per cell (container, icon, frame, text): 1 to 4 for the
        // first cell, 5 to 8 for the second and 9 to 12 for the third. The constructor's casts
        // follow the same cycle of LinearLayout, ImageView, FrameLayout and TextViewPersian.
        sViewsWithIds.put(R.id.firstContainer, 1);
        sViewsWithIds.put(R.id.firstIcon, 2);
        sViewsWithIds.put(R.id.firstFrame, 3);
        sViewsWithIds.put(R.id.firstText, 4);
        sViewsWithIds.put(R.id.secondContainer, 5);
        sViewsWithIds.put(R.id.secondIcon, 6);
        sViewsWithIds.put(R.id.secondFrame, 7);
        sViewsWithIds.put(R.id.secondText, 8);
        sViewsWithIds.put(R.id.thirdContainer, 9);
        sViewsWithIds.put(R.id.thirdIcon, 10);
        sViewsWithIds.put(R.id.thirdFrame, 11);
        sViewsWithIds.put(R.id.thirdText, 12);
    }

    /**
     * Starts at -1 so the binding counts as pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ListLayoutAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: twelve views in slots 1 to 12, plus slot 0, which the constructor does not
        // use.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ListLayoutAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the table. For example, slot 7 is the second cell's frame
        // and is cast to FrameLayout, so swapping two ids in the table would make that cast fail.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[2], (FrameLayout) bindings[3], (TextViewPersian) bindings[4], (LinearLayout) bindings[5], (ImageView) bindings[6], (FrameLayout) bindings[7], (TextViewPersian) bindings[8], (LinearLayout) bindings[9], (ImageView) bindings[10], (FrameLayout) bindings[11], (TextViewPersian) bindings[12]);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables, clearing the flag under the lock is the whole binding pass.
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
        // The local field count is 0, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returning false reports that this layout has no variable with that id.
        return false;
    }
}
