/*
 * Finds the six views of its layout by id through ViewDataBinding.mapBindings and passes them to
 * ScanQrBinding. No variables are declared, so the only binding state is a dirty flag:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * ScanQrBinding's implementation for its layout: the views are found by their ids and handed to the base in its
 * constructor's order. It declares no variables.
 */
public class ScanQrBindingImpl extends ScanQrBinding {

    /**
     * Maps each view id to the slot of the bindings array that the private constructor reads.
     * Slots 1 to 6 are used, within the seven-slot array requested below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scanEmptyView, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.scanButton, 4);
        sViewsWithIds.put(R.id.scanContainer, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
    }

    /**
     * The flag starts at -1, so the binding counts as pending before the first invalidateAll.
     * Afterwards 1 means dirty and 0 means clean.
     */
    private long mDirtyFlags = -1L;

    public ScanQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 7 must exceed the highest slot in sViewsWithIds, which is 6; a higher
        // slot would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ScanQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base expects, in the same order. If a view's type in
        // the layout changes, this line throws ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextViewPersianBold) bindings[2], (ImageView) bindings[3], (MainButtonPersian) bindings[4], (RelativeLayout) bindings[5], (TextViewPersian) bindings[6]);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, which only clears the flag
        // because there is nothing to bind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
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
        return false;
    }

    /**
     * With no variables declared, every id is rejected with false and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}
