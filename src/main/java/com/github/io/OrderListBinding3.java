/*
 * Binds a layout with a LinearLayout root to 5 view slots. Four view ids map to slots 1 to 4,
 * which the private constructor casts and passes to the base class. With no variables or observed
 * fields, the binding cycle only sets a dirty flag in invalidateAll and clears it in
 * executeBindings.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;

public class OrderListBinding3 extends OrderListBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final LinearLayout mRootLayout;

    /**
     * -1 marks the binding as pending until its first pass.
     */
    private long mDirtyFlags = -1;
    static {
        sIncludedLayouts = null;

        // Slot numbers must match the casts below; for example R.id.empty_mess gets slot 2, which
        // is cast to RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.empty_mess, 2);
        sViewsWithIds.put(R.id.listOrder, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public OrderListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root plus 4 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing.
        return true;
    }

    

    private OrderListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order; a wrong index or type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            // views
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (View) bindings[1]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping, then tags the root with this binding and requests
        // the first pass.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
