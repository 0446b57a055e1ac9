/*
 * Builds ItemBillNewBinding for its layout. ViewDataBinding.mapBindings finds the tagged views
 * using the id-to-index table filled once in the static block, and the resulting array slots go to
 * the base constructor. The layout binds no variables, so the only state is a dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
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
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * ItemBillNewBinding's implementation for its layout: the views are found by their ids and handed to the base in its
 * constructor's order. It declares no variables.
 */
public class ItemBillNewBindingImpl extends ItemBillNewBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. The indexes run from 1
     * to 8 and index 0 is not used here, which is why the array size passed in is 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.delete, 1);
        sViewsWithIds.put(R.id.go, 2);
        sViewsWithIds.put(R.id.iconImage, 3);
        sViewsWithIds.put(R.id.imgOperatorBg, 4);
        sViewsWithIds.put(R.id.parentLayout, 5);
        sViewsWithIds.put(R.id.clickArea, 6);
        sViewsWithIds.put(R.id.numberText, 7);
        sViewsWithIds.put(R.id.titleText, 8);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending before anything else
     * runs; after that it holds only 1 or 0.
     */
    private long mDirtyFlags = -1L;

    public ItemBillNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is one more than the highest index in sViewsWithIds (8); a smaller size would
        // leave no slot for titleText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemBillNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that index in sViewsWithIds; if the layout changes
        // a view's type, this line throws ClassCastException.
        super(bindingComponent, root, 0, (TextViewPersian) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (RelativeLayout) bindings[4], (RelativeLayout) bindings[5], (LinearLayout) bindings[6], (TextViewPersianBold) bindings[7], (TextViewPersian) bindings[8]);
        // Tags the root with this binding so that the data binding library can later return this
        // same binding for that view.
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so executeBindings runs once and clears the
        // flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // executeBindings, hasPendingBindings and invalidateAll all lock this object, so clearing
        // the flag cannot interleave with invalidateAll setting it.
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
        // Returning false tells the caller that no variable id is accepted, because the layout
        // declares none.
        return false;
    }
}
