/*
 * Binds a layout rooted at a LinearLayout with a title, a cancel icon, three bold text fields and
 * a done button. mapBindings fills a seven-slot array from the inflated view, with slot 0 as the
 * root. The private constructor passes every slot to the parent, which exposes the root as
 * container. Only rebind bookkeeping is kept here, because no variables or observable fields are
 * handled.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class DeviceDetailBinding extends BshSelSesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids 1 to 6 give the array slots for the inner views; the 7 passed to mapBindings is this
     * count plus the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.deviceName, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.ip, 5);
        sViewsWithIds.put(R.id.txtDone, 6);
    }

    private long mDirtyFlags = -1L;
    public DeviceDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeviceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IcoMoon) bindings[2]
            , (TextViewPersianBold) bindings[4]
            , (TextViewPersianBold) bindings[3]
            , (TextViewPersianBold) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextViewPersianBold) bindings[1]
            , (MainButtonPersian) bindings[6]
            );
        // Clears the root layout's own tag before setRootTag attaches this binding to the root
        // view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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

    /**
     * Accepts any variable id and value without storing them, and reports true to the caller.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; the pass only lowers the flag, and it takes the
            // same lock as invalidateAll.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
