/*
 * Binds a key/value row layout to typed view fields. Three view ids map to slots 1 to 3 of a
 * four-slot array that mapBindings fills, with slot 0 being the root LinearLayout kept in
 * rootLayout. No variables are bound: invalidateAll sets a dirty flag, executeBindings clears it
 * and hasPendingBindings reads it under the object's lock.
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
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class KeyValueRowBinding extends KeyValueRowBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts=null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.main, 1);
        viewIdMap.put(R.id.value, 2);
        viewIdMap.put(R.id.key, 3);
    }
    /**
     * -1 keeps the binding pending until the first executeBindings sets it to 0.
     */
    private long dirtyFlags=-1;
    @NonNull
    private final LinearLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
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

    public KeyValueRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the three mapped views plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private KeyValueRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 3, 1, 2, that is key, main, value, to match the base
        // constructor.
        super(bindingComponent, root, 0
            , (TextViewPersian) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextViewPersianBold) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the row dirty so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
