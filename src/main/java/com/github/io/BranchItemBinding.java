/*
 * Connects an inflated branch-item layout to its base binding class without binding any data. The
 * static table maps eleven layout ids to slots 1 to 11 of the array that mapBindings fills, with
 * slot 0 for the root. The private constructor casts each slot to its widget type and hands the
 * views to the base. A single dirty flag is the only state: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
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
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class BranchItemBinding extends BranchItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        // Slot numbers must match the indices read in the private constructor; for example
        // R.id.address goes to slot 9, which becomes the first TextViewPersian argument to the
        // base.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main, 1);
        sViewsWithIds.put(R.id.click_lay, 2);
        sViewsWithIds.put(R.id.optionMenu, 3);
        sViewsWithIds.put(R.id.branch_name_lay, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.subTitle, 6);
        sViewsWithIds.put(R.id.logo_lay, 7);
        sViewsWithIds.put(R.id.logo_imgview, 8);
        sViewsWithIds.put(R.id.address, 9);
        sViewsWithIds.put(R.id.tel, 10);
        sViewsWithIds.put(R.id.select, 11);
    }

    private long mDirtyFlags = -1L;

    public BranchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size, 12, is the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private BranchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextViewPersian) bindings[9], (LinearLayout) bindings[4], (LinearLayout) bindings[2], (ImageView) bindings[8], (RelativeLayout) bindings[7], (LinearLayout) bindings[1], (IcoMoon) bindings[3], (TextViewPersian) bindings[11], (TextViewPersian) bindings[6], (TextViewPersian) bindings[10], (TextViewPersianBold) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag after mapping; setRootTag then associates this binding with
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag set, so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
