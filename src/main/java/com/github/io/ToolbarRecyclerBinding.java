/*
 * Binds a toolbar-and-list layout with no variables for FragmentBinding. mapBindings fills a
 * nine-slot array: slot 0 plus the eight ids in sViewsWithIds. Slots 1 to 8 are cast and passed to
 * the parent constructor. Slot 0, a LinearLayout, is kept in this class's own rootLayout field.
 * mDirtyFlags is the only mutable state; it is set to 1 by invalidateAll and cleared by
 * executeBindings, both under the object's lock.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class ToolbarRecyclerBinding extends FragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Not passed to the parent, so only this class holds slot 0.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 leaves every bit set, so bindings are pending from the moment the object is created.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // main_toolbar takes slot 1 and recyclerView slot 8, the highest index the constructor
        // reads.
        ToolbarRecyclerBinding.sViewsWithIds.put(R.id.main_toolbar, 1);
        ToolbarRecyclerBinding.sViewsWithIds.put(R.id.rl_action, 2);
        ToolbarRecyclerBinding.sViewsWithIds.put(R.id.imgHelp, 3);
        ToolbarRecyclerBinding.sViewsWithIds.put(R.id.info, 4);
        ToolbarRecyclerBinding.sViewsWithIds.put(R.id.imgHistory, 5);
        ToolbarRecyclerBinding.sViewsWithIds.put(R.id.exitmb, 6);
        ToolbarRecyclerBinding.sViewsWithIds.put(R.id.txtTitle, 7);
        ToolbarRecyclerBinding.sViewsWithIds.put(R.id.recyclerView, 8);
    }

    public ToolbarRecyclerBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, ToolbarRecyclerBinding.sIncludes, ToolbarRecyclerBinding.sViewsWithIds));
    }

    private ToolbarRecyclerBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // bindings[6], the exitmb view, is the first argument as an ImageView; this follows the
        // parent's parameter order, not slot order.
        super(bindingComponent, root, 0, (ImageView)bindings[6], (ImageView)bindings[3], (ImageView)bindings[5], (AppCompatImageView)bindings[4], (LinearLayout)bindings[1], (RecyclerView)bindings[8], (RelativeLayout)bindings[2], (TextViewPersian)bindings[7]);
        (this.rootLayout = (LinearLayout)bindings[0]).setTag(null);
        // Associates this binding with the root view after rootLayout's own tag has been cleared.
        this.setRootTag(root);
        // Runs after every field, including rootLayout, is assigned, so the requested rebind sees
        // a complete binding.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Reports success for any variable id without storing it, because none are declared.
        return true;
    }
}
