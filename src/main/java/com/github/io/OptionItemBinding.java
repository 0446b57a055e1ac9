/*
 * Binds an option item layout's views for its superclass and binds no variables. The public
 * constructor maps the view tree into four slots through the id table built in the static block.
 * The private constructor hands slots 1 to 3 to the superclass and keeps slot 0, the root
 * LinearLayout, in its own field. dirtyFlags tracks whether a rebind is pending, and
 * executeBindings only resets it.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class OptionItemBinding extends ItemSelectBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdToIndex;
    /**
     * Set to -1 in the constructor, to 1 by invalidateAll and to 0 by executeBindings; every
     * access is synchronized on this.
     */
    private long dirtyFlags;
    /**
     * Root view from slot 0, which has no entry in the id table.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public OptionItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four slots: main, optionMenu and name_tv fill indexes 1 to 3 from the table, and index 0
        // holds the root.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includedLayouts, viewIdToIndex));
    }

    private OptionItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The superclass order differs from the slot order: index 1 is main as a LinearLayout,
        // index 3 is name_tv as a TextViewPersian and index 2 is optionMenu as an ImageView.
        super(dataBindingComponent, view, 0, (LinearLayout) views[1], (TextViewPersian) views[3], (ImageView) views[2]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) views[0];
        this.rootLayout = linearLayout;
        // The root's tag is cleared after mapping has read it.
        linearLayout.setTag(null);
        setRootTag(view);
        // Requests the first rebind so that executeBindings clears the flags.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Filled before any constructor runs, which mapBindings relies on.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.main, 1);
        sparseIntArray.put(R.id.optionMenu, 2);
        sparseIntArray.put(R.id.name_tv, 3);
    }
}
