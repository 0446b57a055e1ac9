/*
 * Binds the views of an inflated layout with no bound variables. mapBindings fills five slots:
 * slot 0 is the root LinearLayout, and slots 1 to 4 come from VIEW_ID_MAP. The private constructor
 * casts each slot for the superclass. dirtyFlags, guarded by synchronized (this), is set by
 * invalidateAll before a rebind is scheduled and cleared by executeBindings.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public class TitledRecyclerBindingImpl extends BshSelIdTiListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Slot numbers must match the indexes cast in the private constructor.
        VIEW_ID_MAP.put(R.id.title, 1);
        VIEW_ID_MAP.put(R.id.cancel, 2);
        VIEW_ID_MAP.put(R.id.title2, 3);
        VIEW_ID_MAP.put(R.id.recyclerView, 4);
    }
    /**
     * -1L marks everything dirty before the first pass.
     */
    private long dirtyFlags = -1L;

    public TitledRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root in slot 0 plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ID_MAP));
    }

    private TitledRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                // views
                , (IcoMoon) bindings[2]
                , (RecyclerView) bindings[4]
                , (LinearLayout) bindings[0]
                , (TextViewPersianBold) bindings[1]
                , (TextViewPersian) bindings[3]
        );
        // init
        this.container.setTag(null);
        // root
        setRootTag(root);
        // Runs last, so the first rebind is requested once the views and root tag are set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    //region bindings


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    //endregion
}
