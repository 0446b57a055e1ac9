/*
 * Maps the withdraw layout's views into an eight-slot array in one tree walk, forwards seven of
 * them to the superclass and keeps the root RelativeLayout. Its update cycle carries no data:
 * invalidateAll sets a dirty flag and schedules a rebind, and executeBindings only clears it.
 */
package com.telnono.lib.mpl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.mpl.R;

public class FragmentTopWalletWithdrawBindingImpl extends FragmentTopWalletWithdrawBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the IDs take slots 1 to 7 and the array needs 8 slots.
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.remain, 2);
        sViewsWithIds.put(R.id.iban, 3);
        sViewsWithIds.put(R.id.setIban, 4);
        sViewsWithIds.put(R.id.amount, 5);
        sViewsWithIds.put(R.id.desc, 6);
        sViewsWithIds.put(R.id.submit, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTopWalletWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTopWalletWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in superclass parameter order: amount from slot 5, desc 6, iban 3, remain
        // 2, rlAction 1, setIban 4 and submit 7.
        super(bindingComponent, root, 0
            , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[5]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[6]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[3]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[2]
            , (android.view.View) bindings[1]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[4]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Frees the root's binding lookup tag after mapping.
        this.mboundView0.setTag(null);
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
        // Ignores the ID and the value, stores nothing and reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
