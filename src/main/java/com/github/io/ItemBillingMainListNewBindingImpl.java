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
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * BillingMainListItemBinding's implementation for item_billing_main_list_new: the views are found by their ids and handed to the base in its
 * constructor's order. It declares no variables.
 */
public class ItemBillingMainListNewBindingImpl extends BillingMainListItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.billAutoPayOff, 1);
        sViewsWithIds.put(R.id.billAutoPayState, 2);
        sViewsWithIds.put(R.id.billAutoPayOn, 3);
        sViewsWithIds.put(R.id.billAutoPay, 4);
        sViewsWithIds.put(R.id.billFooter, 5);
        sViewsWithIds.put(R.id.billIcon, 6);
        sViewsWithIds.put(R.id.billRow, 7);
        sViewsWithIds.put(R.id.billName, 8);
        sViewsWithIds.put(R.id.billNumber, 9);
        sViewsWithIds.put(R.id.billMenu, 10);
        sViewsWithIds.put(R.id.billDrag, 11);
    }

    private long mDirtyFlags = -1L;

    public ItemBillingMainListNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ItemBillingMainListNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextViewPersian) bindings[2], (TextViewPersian) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (ImageView) bindings[6], (RelativeLayout) bindings[7], (TextViewPersianBold) bindings[8], (TextViewPersian) bindings[9], (ImageView) bindings[10], (IcoMoon) bindings[11]);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}
