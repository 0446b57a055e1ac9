/*
 * Holds the views of a progress dialog layout by mapping each view id to a fixed slot in a
 * bindings array, which the private constructor casts into the superclass's typed view fields. No
 * variables or observable fields are bound: setVariable accepts anything without storing it, and
 * executeBindings only clears the dirty flag that construction and invalidateAll set.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class ProgressDialogBinding extends DescriptionBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its index in the array built by mapBindings; index 0 is left for
     * the root view, which the constructor passes on as the NestedScrollView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.linear_parent, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.label, 5);
        sViewsWithIds.put(R.id.desc, 6);
        sViewsWithIds.put(R.id.txtError, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.txtDone, 9);
    }

    public ProgressDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root at index 0 plus the nine ids registered above at indices 1
        // through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    
    private ProgressDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IcoMoon) bindings[3]
            , (RelativeLayout) bindings[4]
            , (EditTextPersian) bindings[6]
            , (TextViewPersian) bindings[5]
            , (LinearLayout) bindings[1]
            , (ProgressBar) bindings[8]
            , (NestedScrollView) bindings[0]
            , (TextViewPersianBold) bindings[2]
            , (MainButtonPersian) bindings[9]
            , (TextViewPersian) bindings[7]
            );
        this.scrollView.setTag(null);
        
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without keeping the value, as this binding has no variable
        // fields to update.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
