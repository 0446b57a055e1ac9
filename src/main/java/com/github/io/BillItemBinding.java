/*
 * Binds a bill item layout. The constructor collects the layout's views into an index array and
 * passes them, cast, to the parent binding. No variables or observable fields are bound, so the
 * dirty-flag methods only track whether a rebind is pending, and executeBindings just clears the
 * flag.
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

public class BillItemBinding extends ItemBillNewBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.txtBillNumber, 2);
        sViewsWithIds.put(R.id.txt_operator, 3);
        sViewsWithIds.put(R.id.delete, 4);
        sViewsWithIds.put(R.id.imgOperatorBg, 5);
        sViewsWithIds.put(R.id.imgOperator, 6);
        sViewsWithIds.put(R.id.go, 7);
    }

    public BillItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the array for slots 0 through 7: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    
    private BillItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextViewPersian) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (TextViewPersianBold) bindings[2]
            , (TextViewPersian) bindings[3]
            );
        // Clears the tag of the slot 0 layout; setRootTag then attaches this binding to the root
        // view, and invalidateAll requests the first rebind.
        this.parentLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because nothing else can become dirty.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
