/*
 * Binds a layout with parent and child card texts, their logos, a message text, a RecyclerView, a
 * done button and an action view. It maps the tagged views of an inflated root into a nine-slot
 * array and hands them to the superclass constructor. There are no variables or expressions, so
 * mDirtyFlags is the only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public class ParentChildCardBinding extends FragmentParentChildFeaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each number is the array slot the private constructor casts; slot 0 is the root, so the
        // ids take slots 1 through 8.
        viewIdMap.put(R.id.rl_action, 1);
        viewIdMap.put(R.id.parentCard, 2);
        viewIdMap.put(R.id.parentLogo, 3);
        viewIdMap.put(R.id.childCard, 4);
        viewIdMap.put(R.id.childLogo, 5);
        viewIdMap.put(R.id.message, 6);
        viewIdMap.put(R.id.recyclerView, 7);
        viewIdMap.put(R.id.done, 8);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ParentChildCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }
    private ParentChildCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not by slot number, so slot 4 goes
        // first and slot 1 last; reordering the casts would hand views to the wrong fields.
        super(bindingComponent, root, 0
            , (TextViewPersian) bindings[4]
            , (ImageView) bindings[5]
            , (MainButtonPersian) bindings[8]
            , (TextViewPersianBold) bindings[6]
            , (TextViewPersian) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[7]
            , (View) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind right after construction.
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and keeps nothing.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
