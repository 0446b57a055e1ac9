/*
 * Binds a list screen's views into FragmentHbChequeRegisterReportSheetsBinding with no variables.
 * mapBindings fills eight slots. Slot 0 is the root RelativeLayout and slot 1 a LinearLayout, both
 * kept as private fields, while slots 2 to 7 come from the id table and are cast into the
 * superclass constructor. invalidateAll at the end of construction sets the single dirty flag, and
 * executeBindings clears it.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;

public class TransactionListBinding4 extends FragmentHbChequeRegisterReportSheetsBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    private long dirtyFlags = -1;

    static {
        // Only slots 2 to 7 are listed; each must match an index cast below and stay under the 8
        // passed to mapBindings.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.rl_action, 2);
        viewsWithIds.put(R.id.empty_mess, 3);
        viewsWithIds.put(R.id.empty_txt, 4);
        viewsWithIds.put(R.id.listOrder, 5);
        viewsWithIds.put(R.id.recyclerView, 6);
        viewsWithIds.put(R.id.btnTransaction, 7);
    }

    public TransactionListBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private TransactionListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.view.View) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        // Both layouts held here have their tags cleared before setRootTag links the root to this
        // binding.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id without storing it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, only the dirty flag is cleared, which makes hasPendingBindings return
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
