/*
 * Data binding for a transaction list layout. The static table maps six view ids to slots 2 to 7.
 * Slot 0 is the root RelativeLayout and slot 1 a footer LinearLayout; both are kept here rather
 * than passed up. The remaining views are cast and handed to FragmentChequeConfirmSheetsBinding.
 * Binding only tracks a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class TransactionListBinding2 extends FragmentChequeConfirmSheetsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_action, 2);
        sViewsWithIds.put(R.id.empty_mess, 3);
        sViewsWithIds.put(R.id.empty_txt, 4);
        sViewsWithIds.put(R.id.listOrder, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.btnTransaction, 7);
    }

    /**
     * Starts at -1 so the binding is dirty until the first pass; access is synchronized on this.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout footerLayout;

    public TransactionListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root, footer and the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TransactionListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order; for example the button at bindings[7] comes
        // first.
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[7]
                , (RelativeLayout) bindings[3]
                , (TextViewPersianBold) bindings[4]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[6]
                , (View) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 has no id in the table, so the footer view is taken from the array and its tag
        // cleared like the root's.
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // No variables exist, so every id is accepted and ignored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only clears the flag, making hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
