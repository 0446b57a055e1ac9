/*
 * Creates FragmentTopWalletWithdrawBinding from an inflated tree. Eleven ids are given slots,
 * mapBindings collects the views with those ids, and the private constructor casts them to input,
 * text, icon, button and container types in the base constructor's order. A dirty flag is the only
 * state. setVariable and onFieldChange reject everything, so after construction only invalidateAll
 * sets the flag again.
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
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * FragmentTopWalletWithdrawBinding's implementation for its layout: the views are found by their ids and handed to the base in its
 * constructor's order. It declares no variables.
 */
public class FragmentTopWalletWithdrawBindingImpl extends FragmentTopWalletWithdrawBinding {

    /**
     * Numbers 1 to 11 are the slot indexes the constructor reads back; slot 0 is left unread.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.amountInput, 1);
        sViewsWithIds.put(R.id.balanceText, 2);
        sViewsWithIds.put(R.id.hintText, 3);
        sViewsWithIds.put(R.id.totalLabel, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.subtitleText, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.label, 9);
        sViewsWithIds.put(R.id.submitButton, 10);
        sViewsWithIds.put(R.id.container, 11);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll turns it into 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentTopWalletWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is eleven ids plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentTopWalletWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is accepted as any View and slot 8 must be an IcoMoon; every cast must match its
        // layout element, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (EditTextPersian) bindings[1], (TextViewPersian) bindings[2], (TextViewPersian) bindings[3], (TextViewPersian) bindings[4], (TextViewPersian) bindings[5], (TextViewPersian) bindings[6], (View) bindings[7], (IcoMoon) bindings[8], (TextViewPersian) bindings[9], (MainButtonPersian) bindings[10], (LinearLayout) bindings[11]);
        setRootTag(root);
        // Without this call the binding would start with all flag bits set but no rebind
        // requested.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // No variable id is accepted, so callers setting one get false and nothing changes.
        return false;
    }
}
