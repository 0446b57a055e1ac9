/*
 * Connects a date range filter layout to the view fields of FilterTransactionBinding, with no data
 * variables bound. mapBindings walks the root view and fills a six-slot array: slot 0 holds the
 * root and slots 1 to 5 hold the ids in sViewsWithIds. The private constructor passes these to the
 * superclass and registers this binding on the root. invalidateAll sets a single dirty flag and
 * executeBindings clears it, binding nothing.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class DateRangeBinding extends FilterTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.refId, 2);
        sViewsWithIds.put(R.id.tvToDate, 3);
        sViewsWithIds.put(R.id.tvFromDate, 4);
        sViewsWithIds.put(R.id.tvSubmit, 5);
    }

    private long mDirtyFlags = -1;

    public DateRangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private DateRangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 2 (refId) comes
        // first. Each cast must match the view type the layout declares.
        super(bindingComponent, root, 0
                , (EditTextPersian) bindings[2]
                , (RelativeLayout) bindings[0]
                , (View) bindings[1]
                , (TextViewPersian) bindings[4]
                , (MainButtonPersian) bindings[5]
                , (TextViewPersian) bindings[3]
        );
        // Clears the tag the layout put on the root for mapBindings, now that mapping is finished.
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
