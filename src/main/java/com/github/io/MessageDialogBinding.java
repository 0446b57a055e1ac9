/*
 * Binds the message dialog layout's views for its superclass and binds no variables. The public
 * constructor maps the view tree into eight slots using the id table filled in the static block.
 * The private constructor then passes each slot to the superclass in that class's parameter order.
 * dirtyFlags records whether a rebind is pending, and executeBindings only clears it.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class MessageDialogBinding extends ResultItemBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdToIndex;
    /**
     * Nonzero means a rebind is pending: -1 after construction, 1 after invalidateAll, and 0 once
     * executeBindings has run; reads and writes are synchronized on this.
     */
    private long dirtyFlags;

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

    public MessageDialogBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Eight slots are allocated: ids from viewIdToIndex fill indexes 1 to 7, which leaves
        // index 0 for the root panel.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, includedLayouts, viewIdToIndex));
    }

    private MessageDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Each index follows the id table, so index 3 is the cancel view cast to IcoMoon and index
        // 7 is the done view cast to MainButtonPersian; changing an id's index means changing the
        // cast here too.
        super(dataBindingComponent, view, 0, (IcoMoon) views[3], (MainButtonPersian) views[7], (LinearLayout) views[1], (TextViewPersian) views[5], (TextViewPersian) views[4], (ProgressBar) views[6], (LinearLayout) views[0], (TextViewPersianBold) views[2]);
        this.dirtyFlags = -1L;
        // The root panel at index 0 has no id entry, and its tag is cleared once mapping is done.
        this.contentPanel.setTag(null);
        setRootTag(view);
        // Sets the flags to 1 and requests a rebind, so executeBindings runs at least once after
        // construction.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Runs before any constructor, so the table is complete when mapBindings reads it.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.linear_parent, 1);
        sparseIntArray.put(R.id.title, 2);
        sparseIntArray.put(R.id.cancel, 3);
        sparseIntArray.put(R.id.message, 4);
        sparseIntArray.put(R.id.link, 5);
        sparseIntArray.put(R.id.progress, 6);
        sparseIntArray.put(R.id.done, 7);
    }
}
