/*
 * Binds a layout of a LinearLayout root and twelve views found by id, and hands them to
 * SelectBillBinding. The private constructor takes the array from mapBindings and passes its slots
 * in the superclass's parameter order, which differs from slot order. Rebind state is just
 * dirtyFlags: invalidateAll sets it to 1 and schedules a rebind, hasPendingBindings reports it
 * while it is nonzero, and executeBindings clears it without touching any view.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class PlaqueListBinding4 extends SelectBillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts noIncludes = null;
    /**
     * Slots 1 to 12 come from these ids and slot 0 is the root, giving the 13 slots passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.cancel, 2);
        viewIdMap.put(R.id.new_bill, 3);
        viewIdMap.put(R.id.main, 4);
        viewIdMap.put(R.id.optionMenu, 5);
        viewIdMap.put(R.id.name_tv, 6);
        viewIdMap.put(R.id.alias_tv, 7);
        viewIdMap.put(R.id.number_tv, 8);
        viewIdMap.put(R.id.logo_imgview, 9);
        viewIdMap.put(R.id.drag_handle, 10);
        viewIdMap.put(R.id.title2, 11);
        viewIdMap.put(R.id.recyclerView, 12);
    }

    private long dirtyFlags = -1L;

    public PlaqueListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, noIncludes, viewIdMap));
    }

    private PlaqueListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which fits onFieldChange returning false. Each cast must
        // match the view at that slot or construction throws ClassCastException; for example, slot
        // 7, alias_tv, is the first view argument.
        super(bindingComponent, root, 0
                , (TextViewPersian) bindings[7]
                , (IcoMoon) bindings[2]
                , (ImageView) bindings[10]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[4]
                , (TextViewPersianBold) bindings[6]
                , (CardView) bindings[3]
                , (TextViewPersian) bindings[8]
                , (ImageView) bindings[5]
                , (RecyclerView) bindings[12]
                , (LinearLayout) bindings[0]
                , (TextViewPersianBold) bindings[1]
                , (TextViewPersian) bindings[11]
        );

        // Removes this view's tag once all views have been mapped.
        footerLayout.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is updated here.
            this.dirtyFlags = 0;
        }
    }

}
