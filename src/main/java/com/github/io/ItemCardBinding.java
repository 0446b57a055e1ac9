/*
 * Binds an item-card layout to typed view fields for Android data binding. A static table maps
 * fourteen view ids to slots of the array that mapBindings fills, and the private constructor
 * casts each slot into the base class fields. No variables are bound, so binding work reduces to a
 * dirty flag: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it,
 * all under this object's lock.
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

public class ItemCardBinding extends ItemCardBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts=null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Indices start at 1 because slot 0 of the 15-slot bindings array holds the root view;
        // each index must match a cast in the private constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.linear_parent, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.cancel, 3);
        viewIdMap.put(R.id.main, 4);
        viewIdMap.put(R.id.number_tv, 5);
        viewIdMap.put(R.id.alias_tv, 6);
        viewIdMap.put(R.id.name_tv, 7);
        viewIdMap.put(R.id.logo_imgview, 8);
        viewIdMap.put(R.id.drag_handle, 9);
        viewIdMap.put(R.id.defaultCard, 10);
        viewIdMap.put(R.id.img1, 11);
        viewIdMap.put(R.id.line_auto, 12);
        viewIdMap.put(R.id.delete, 13);
        viewIdMap.put(R.id.img2, 14);
    }
    /**
     * Starts at -1 (all bits set) so the binding counts as pending before its first pass.
     */
    private long dirtyFlags=-1;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; every id and value is accepted and true is returned.
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The rebind request leads to executeBindings, which clears the flag set just above.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is the fourteen mapped views plus the root; mapBindings places each view
        // found under root at its mapped index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }
    private ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; the arguments follow the base
        // constructor's order, not slot order, so slot 6 (alias_tv) comes first and slot 0, the
        // root, is second to last.
        super(bindingComponent, root, 0
            , (TextViewPersian) bindings[6]
            , (IcoMoon) bindings[3]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[13]
            , (ImageView) bindings[9]
            , (IcoMoon) bindings[11]
            , (IcoMoon) bindings[14]
            , (View) bindings[12]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[4]
            , (TextViewPersian) bindings[7]
            , (TextViewPersianBold) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextViewPersianBold) bindings[2]
            );
        // The root's tag is cleared, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, the pass only marks the binding clean, so hasPendingBindings
            // returns false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
