/*
 * Binds the views of an inflated layout with no bound variables. mapBindings collects nine views:
 * slot 0 is the root NestedScrollView, and slots 1 to 8 come from VIEW_ID_MAP. The private
 * constructor casts each slot for the superclass. dirtyFlags is touched inside synchronized (this)
 * by invalidateAll, which sets it and schedules a rebind, by executeBindings, which clears it, and
 * by hasPendingBindings.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public class PhoneDialogBindingImpl extends LoginAgainBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // Slot numbers must match the indexes cast in the private constructor.
        VIEW_ID_MAP.put(R.id.linear_parent, 1);
        VIEW_ID_MAP.put(R.id.title, 2);
        VIEW_ID_MAP.put(R.id.cancel, 3);
        VIEW_ID_MAP.put(R.id.card_view, 4);
        VIEW_ID_MAP.put(R.id.label, 5);
        VIEW_ID_MAP.put(R.id.phone, 6);
        VIEW_ID_MAP.put(R.id.exit, 7);
        VIEW_ID_MAP.put(R.id.txtDone, 8);
    }
    /**
     * -1L marks everything dirty before the first pass; afterwards the value is 1 or 0.
     */
    private long dirtyFlags = -1L;

    public PhoneDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root in slot 0 plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
    }

    private PhoneDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                // views
                , (IcoMoon) bindings[3]
                , (RelativeLayout) bindings[4]
                , (TextViewPersianBold) bindings[7]
                , (TextViewPersian) bindings[5]
                , (LinearLayout) bindings[1]
                , (TextViewPersianBold) bindings[6]
                , (NestedScrollView) bindings[0]
                , (TextViewPersianBold) bindings[2]
                , (MainButtonPersian) bindings[8]
        );
        // init
        this.scrollView.setTag(null);
        // root
        setRootTag(root);
        // Runs last, so the first rebind is requested once every view and the root tag are in
        // place.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    //region bindings


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    //endregion
}
