/*
 * Gives typed access to the views of a credit-invoice fragment layout. The static ID table assigns
 * ten views to slots 1 to 10. The constructor fills an 11-entry array from the view tree, passes
 * cast views to the superclass, tags the root and marks the binding dirty. Rebinding only toggles
 * the dirty flag, because the layout binds no variables.
 */
package com.telnono.lib.mpl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.mpl.R;

public class FragmentCreditInvoiceBindingImpl extends FragmentCreditInvoiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers are indexes into the array built by mapBindings; slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.hesab, 4);
        sViewsWithIds.put(R.id.segment, 5);
        sViewsWithIds.put(R.id.data_layout, 6);
        sViewsWithIds.put(R.id.list, 7);
        sViewsWithIds.put(R.id.amount, 8);
        sViewsWithIds.put(R.id.lay, 9);
        sViewsWithIds.put(R.id.submit, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundRoot;

    public FragmentCreditInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 entries are the root plus ten ID slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCreditInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in superclass parameter order. For example, R.id.amount is slot 8 and
        // goes first, cast to TextViewPersian, while slot 10, R.id.submit, goes last.
        super(bindingComponent, root, 0
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[8]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[2]
            , (android.view.View) bindings[1]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[5]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[10]
            );
        // Here the root is a RelativeLayout, unlike the LinearLayout roots above.
        this.boundRoot = (android.widget.RelativeLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 is enough to make hasPendingBindings true until executeBindings
                // runs.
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
        // Any id reports success, but the variable is not stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; no view updates happen.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
