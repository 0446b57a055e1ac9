/*
 * Binds a service list layout that has no binding variables. It finds four child views by id and
 * hands them, together with the root RelativeLayout, to BaseServiceListBinding. dirtyFlags only
 * records whether a rebind is pending, and executeBindings just clears it because nothing else is
 * bound.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;

public class ServiceListBinding extends BaseServiceListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        includedLayouts = null;
        // Each id maps to its slot in the array that mapBindings returns, and the private
        // constructor casts by slot: 1 is rl_action, 2 is desc, 3 is search and 4 is the
        // RecyclerView, while slot 0 holds the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_action, 1);
        viewIdMap.put(R.id.desc, 2);
        viewIdMap.put(R.id.search, 3);
        viewIdMap.put(R.id.recyclerView, 4);
    }

    public ServiceListBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 5 is the array size: the root plus the four mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns false, since no observable field is tracked.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    private ServiceListBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (ServiceTextView) objects[2], (RecyclerView) objects[4], (View) objects[1], (EditTextPersian) objects[3]);
        // Starts with every flag set; invalidateAll below sets it to 1 and requests the first
        // rebind.
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
