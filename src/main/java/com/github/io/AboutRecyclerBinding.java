/*
 * Binds a layout holding a top frame, a bottom layout, a RecyclerView and a bold empty-message
 * text by mapping the tagged views of an inflated root into an array and passing them to the
 * superclass constructor. The public constructor fills the array and the private one casts each
 * slot to its view type. With no variables or expressions, mDirtyFlags is the only state:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public class AboutRecyclerBinding extends FragmentAboutTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The numbers are the array slots the private constructor reads; slot 0 is kept for the
        // root, so a new id must take the next free slot and raise the count passed to
        // mapBindings.
        viewIdMap.put(R.id.frmAboutTop, 1);
        viewIdMap.put(R.id.rlbottom, 2);
        viewIdMap.put(R.id.recycler, 3);
        viewIdMap.put(R.id.empty_message, 4);
    }
    @NonNull
    private final RelativeLayout rootLayout3;

    public AboutRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the root in slot 0 plus the four ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private AboutRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextViewPersianBold) bindings[4]
            , (FrameLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (RelativeLayout) bindings[2]
            );
        this.rootLayout3 = (RelativeLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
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
        // Returns true for any id and stores nothing.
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
