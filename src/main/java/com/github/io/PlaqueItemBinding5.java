/*
 * Binds a list-item layout that has no bound variables. mapBindings finds the root and sixteen
 * id-mapped views once, and the constructor passes them as typed fields to the DestMenuBinding
 * constructor. The dirty flag only records whether a rebind is pending, because executeBindings
 * sets no view values.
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

public class PlaqueItemBinding5 extends DestMenuBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 so the binding counts as pending; invalidateAll sets it to 1 and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public PlaqueItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0, plus slots 1 to 16 from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }

    private PlaqueItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order, and each index must
        // equal the slot viewIdMap gives that view; for example bindings[6] is alias_tv, which
        // maps to slot 6.
        super(bindingComponent, root, 0, (TextViewPersian)bindings[6], (IcoMoon)bindings[3], (RelativeLayout)bindings[15], (ImageView)bindings[9], (RelativeLayout)bindings[13], (IcoMoon)bindings[14], (IcoMoon)bindings[16], (IcoMoon)bindings[12], (LinearLayout)bindings[1], (ImageView)bindings[8], (LinearLayout)bindings[4], (TextViewPersian)bindings[7], (TextViewPersianBold)bindings[5], (RelativeLayout)bindings[10], (TextViewPersianBold)bindings[11], (LinearLayout)bindings[0], (TextViewPersianBold)bindings[2]);
        // footerLayout is bindings[0], the root LinearLayout; its tag is cleared before setRootTag
        // tags the root with this binding.
        this.footerLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Schedules executeBindings, which resets the flag to 0.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever reported.
        return false;
    }

    static {
        // Each view id's number is its slot in the bindings array; slot 0 is left to the root.
        viewIdMap.put(R.id.linear_parent, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.cancel, 3);
        viewIdMap.put(R.id.main, 4);
        viewIdMap.put(R.id.number_tv, 5);
        viewIdMap.put(R.id.alias_tv, 6);
        viewIdMap.put(R.id.name_tv, 7);
        viewIdMap.put(R.id.logo_imgview, 8);
        viewIdMap.put(R.id.drag_handle, 9);
        viewIdMap.put(R.id.share_card, 10);
        viewIdMap.put(R.id.sharetxt, 11);
        viewIdMap.put(R.id.img3, 12);
        viewIdMap.put(R.id.edit, 13);
        viewIdMap.put(R.id.img1, 14);
        viewIdMap.put(R.id.delete, 15);
        viewIdMap.put(R.id.img2, 16);
    }
}
